/*
 * Drives a cash drawer through a JFTD2XXX handle instead of through port I/O. open initializes the
 * handle and calls set_bit_mode('0', ' '). getDrawerOpened tests bit 0x04 of get_bit_mode.
 * openDrawer switches set_bit_mode to 0x33 for 200 ms and then back to '0'. waitForDrawerClose
 * repeats the polling and beeping loop of the other drawer models.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawer15D1 implements EloCashDrawer
{
	public EloCashDrawer15D1()
	{}

	public String getPhysicalDeviceDescription() throws JposException {
		return physicalDeviceDescription;
	}

	public String getPhysicalDeviceName() throws JposException {
		return physicalDeviceName;
	}

	public boolean getDrawerOpened() throws JposException
	{
		if( deviceHandle == null )
		{
			throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
		}

		int result = (int)deviceHandle.get_bit_mode();
		// Only bit 2 of the value read decides the result; for example, 0x04 and 0x37 both read as
		// open, and 0x33 reads as closed.
		if(( result & 0x04) == 0 )
			return false;
		else
			return true;
	}

	public void close() throws JposException
	{
		if( deviceHandle != null )
			deviceHandle.uninit();
		deviceHandle = null;
	}

	public void open( String device_name, EventCallbacks callbacks ) throws JposException
	{ 
		if( deviceHandle == null )
		{
			deviceHandle = new JFTD2XXX();
			if( ! deviceHandle.init() )
			{
				// The failed handle is dropped, so later calls throw JPOS_E_NOSERVICE and a later
				// open tries again.
				deviceHandle = null;
				throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
			}

			deviceHandle.set_bit_mode( '0', ' ' );
		}
	}

	public void openDrawer() throws JposException
	{
		if( deviceHandle == null )
		{
			throw new JposException( JposConst.JPOS_E_NOSERVICE, "The Service is not available!" );
		}

		// An open drawer is not pulsed again.
		if (getDrawerOpened()) {
			return;
		}

		deviceHandle.set_bit_mode( (char) 0x33, ' ' );
		try {
			Thread.sleep(200);
		} catch (Exception e) {
			throw new JposException( JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e );
		}

		// Puts back the same mode that open set, so the handle ends each pulse as it was after
		// open.
		deviceHandle.set_bit_mode( '0', ' ' );
		return;
	}


	public void waitForDrawerClose(int beep_timeout, int beep_frequency, int beep_duration,
			int beep_delay) throws JposException
	{
		// beep_frequency and beep_duration are not used. The drawer is polled every 100 ms until
		// beep_timeout ms have passed, then a beep sounds every beep_delay ms until the drawer
		// reads closed.
		int timeout = 100;
		int duration = 0;
		
		if( deviceHandle == null )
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


	private JFTD2XXX deviceHandle = null;

	private static final String physicalDeviceDescription = "Elo 15D1 Cash Drawer(JavaPOS)";
	public static final String physicalDeviceName = "Elo15D1";
}
