/*
 * Drives a cash drawer through byte-wide port reads and writes on an EloJPosIO object, which open
 * creates and initializes and close releases. getDrawerOpened writes 0xFF to the GPE0_STS3 port,
 * waits 10 ms, and reads the same port back, testing bit 0x20. openDrawer does nothing if the
 * drawer already reads open; otherwise it clears GPIO_2 at GP_LVL3 for 50 ms and then sets it
 * again. waitForDrawerClose polls every 100 ms and, once beep_timeout ms have passed, beeps every
 * beep_delay ms until the drawer reads closed.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawer15A1 implements EloCashDrawer
{
	public EloCashDrawer15A1()
	{}

	public String getPhysicalDeviceDescription() throws JposException {
		return physicalDeviceDescription;
	}

	public String getPhysicalDeviceName() throws JposException {
		return physicalDeviceName;
	}

	public boolean getDrawerOpened() throws JposException
	{
		if( eloJPosIO == null )
		{
			throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
		}

		eloJPosIO.outport_byte((short) GPE0_STS3, (byte) 0xFF);
		try {
			Thread.sleep(10);
		} catch (Exception e) {
			throw new JposException( JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e );
		}

		byte io = eloJPosIO.inport_byte((short) GPE0_STS3);
		// The mask keeps only bit 5, so the result is nonzero exactly when that bit was set in the
		// byte read back.
		io = (byte) (io & 0x0020);

		if (io == 0)
			return false;
		else
			return true;
	}

	public void close() throws JposException
	{
		if( eloJPosIO != null )
			eloJPosIO.uninit();
		eloJPosIO = null;
	}

	public void open( String device_name, EventCallbacks callbacks ) throws JposException
	{
		if( eloJPosIO == null )
		{
			eloJPosIO = new EloJPosIO();
			if( ! eloJPosIO.init() )
			{
				// Dropping the failed object lets later calls throw JPOS_E_NOSERVICE, and lets a
				// later open try to initialize again.
				eloJPosIO = null;
				throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
			}
		}
	}

	public void openDrawer() throws JposException
	{
		if( eloJPosIO == null )
		{
			throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
		}

		// An open drawer is not pulsed again.
		if (getDrawerOpened()) {
			return;
		}

		byte io = eloJPosIO.inport_byte((short) GP_LVL3);
		// The other bits keep the values that were read. For example, a byte read as 0x0F is
		// written as 0x07, then restored to 0x0F after the delay.
		io = (byte) (io & ~GPIO_2);

		eloJPosIO.outport_byte((short) GP_LVL3, io);
		try {
			Thread.sleep(50);
		} catch (Exception e) {
			throw new JposException( JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e );
		}

		io = (byte) (io | GPIO_2);
		eloJPosIO.outport_byte((short) GP_LVL3, io);
		return;
	}


	public void waitForDrawerClose(int beep_timeout, int beep_frequency, int beep_duration,
			int beep_delay) throws JposException {
		// beep_frequency and beep_duration are not used. Example: with beep_timeout 250, three 100
		// ms sleeps bring duration to 300, and every later pass beeps; a beep_delay of 0 beeps
		// without a pause. The loop returns only when the drawer reads closed or a sleep fails.
		int timeout = 100;
		int duration = 0;
		
		if( eloJPosIO == null )
		{
			throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
		}

		while(true)
		{
			if (getDrawerOpened()) {
				if (duration < beep_timeout) {
					try {
						Thread.sleep(timeout);
						duration += timeout;
					} catch (Exception e) {
						throw new JposException( JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e );
					}
				}
				else
				{
					Toolkit.getDefaultToolkit().beep();	
					try {
						Thread.sleep(beep_delay);
					} catch (Exception e) {
						throw new JposException( JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e );
					}
				}
			}
			else
			{
				return;
			}
		}
	}

	private EloJPosIO eloJPosIO = null;
	private static final byte GPIO_2 = 8;
	private static final short GP_LVL3 = 0x048F;
	private static final short GPE0_STS3 = 0x082B;

	private static final String physicalDeviceDescription = "Elo 15A1 Cash Drawer(JavaPOS)";
	public static final String physicalDeviceName = "Elo15A1";
}
