/*
 * Drives one of two cash drawers through memory-mapped registers. open picks the drawer register
 * from the logical name and creates the I/O object, which openDrawer and waitForDrawerClose then
 * use. The open state comes from bit 0 of a single status register, so both selections see the
 * same status. Opening sends a set, clear, set sequence on bit 0 of the chosen register, with 300
 * ms between steps. Every hardware call throws JPOS_E_NOSERVICE until open has created the I/O
 * object, and close releases it.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawerESeries implements EloCashDrawer
{
	public EloCashDrawerESeries()
	{
	}
	
	public String getPhysicalDeviceDescription()
		throws JposException
	{
		return physicalDeviceDescription;
	}

	public String getPhysicalDeviceName()
		throws JposException
	{
		return physicalDeviceName;
	}

	public boolean getDrawerOpened()
		throws JposException
	{
		if(eloJPosIO == null)
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");

		long data = 0;

		// Bit 0 of the status register set means open; the other bits are ignored.
		data = eloJPosIO.read_register_long(mmioAddressStatus);

		data = data & (long)1;
			
		if(data == 1) return true;
		else return false;
	}

	/* (non-Javadoc)
	 * @see com.brivetor.jpos.EloCashDrawer#close()
	 */
	public void close()
			throws JposException
	{
		if ( eloJPosIO != null ) eloJPosIO.uninit();
		eloJPosIO = null;
	}

	/**
	 * Only physicalDeviceName1 and physicalDeviceName2 are accepted; any other name, including
	 * physicalDeviceName, throws JPOS_E_ILLEGAL before any I/O is created. The name is checked on
	 * every call, so reopening with the other name switches drawers while keeping the existing I/O
	 * object. A null name throws NullPointerException.
	 */
	public void open(String LogicalDeviceName, EventCallbacks cb)
		throws JposException
	{
		if ( LogicalDeviceName.equals(physicalDeviceName1) )
		{
			m_SelectMMIO = E_SERIES_FIRST_MMIO;
		}
		else
		{
			if ( LogicalDeviceName.equals(physicalDeviceName2) )
			{
				m_SelectMMIO = E_SERIES_SECOND_MMIO;
			}
			else
			{
				throw new JposException(JposConst.JPOS_E_ILLEGAL, LogicalDeviceName);
			}
		}

		if ( eloJPosIO == null )
		{
			eloJPosIO = new EloJPosIO();
			if(!eloJPosIO.init())
			{
				eloJPosIO = null;
				throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.brivetor.jpos.EloCashDrawer#openDrawer()
	 */
	public void openDrawer() throws JposException
	{
		if ( eloJPosIO == null )
		{
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}
		
		if (getDrawerOpened()) return;
		
		switch ( m_SelectMMIO )
		{
		case E_SERIES_FIRST_MMIO:
			openCashDrawerMMIO(mmioAddressCD1);
			break;
			
		case E_SERIES_SECOND_MMIO:
			openCashDrawerMMIO(mmioAddressCD2);
			break;
			
		default:
			break;
		}
			
	}
	
	/**
	 * Polls every 100 ms until beepTimeout ms have passed, then beeps and waits beepDelay ms on
	 * each loop until bit 0 of the status register clears.
	 */
	public void waitForDrawerClose( int beepTimeout, int beepFrequency, int beepDuration, int beepDelay) throws JposException
	{
		if(eloJPosIO == null)
		{
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}

		int interval = 100;
		int totalTime = 0;

		while(getDrawerOpened())
		{
			if(totalTime < beepTimeout) {
				try {
					Thread.sleep(interval);
					totalTime += interval;
				} catch (Exception e) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
				}
			}
			else {
				Toolkit.getDefaultToolkit().beep();
				try 
				{
					Thread.sleep(beepDelay);
				}
				catch (Exception e) 
				{
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
				}
			}
		}
	}


	//////////////////////////////////////////////////////////////////////////////////////////////
	// private method & variables
	
	private EloJPosIO eloJPosIO = null;
	
	private static final int NO_E_SERIES = 0;				//no E-series
	private static final int E_SERIES_TWO_MMIO = 1;			//have both E-series
	private static final int E_SERIES_FIRST_MMIO = 2;		//have first E-series
	private static final int E_SERIES_SECOND_MMIO = 3;		//have second E-series
	private int m_SelectMMIO = NO_E_SERIES;

	/**
	 * Sets bit 0, waits 300 ms, clears it, waits 300 ms and sets it again. The register ends with
	 * bit 0 set and its other bits as first read. If a sleep fails, JPOS_E_FAILURE is thrown with
	 * the bit left at the step it had reached. The return value is always true.
	 */
	private boolean openCashDrawerMMIO ( long mmioAddress ) throws JposException
	{
		long data = 0;
		long bit = 1;

		data = eloJPosIO.read_register_long(mmioAddress) | bit;
		eloJPosIO.write_register_long(mmioAddress,data);

		try {
			Thread.sleep(300);
		} catch (Exception e) {
			throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
		}

		data = data & ~bit;
		eloJPosIO.write_register_long(mmioAddress,data);

		try {
			Thread.sleep(300);
		} catch (Exception e) {
			throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
		}

		data = data | bit;
		eloJPosIO.write_register_long(mmioAddress,data);

		return true;
	}

	private static final String physicalDeviceDescription = "Elo E-Series Cash Drawer(JavaPOS)";
	public static final String physicalDeviceName = "Elo E-Series";	
	public static final String physicalDeviceName1 = "EloE-Series1";	//first e-series
	public static final String physicalDeviceName2 = "EloE-Series2";	//second e-series

	/**
	 * These addresses are passed as full 64-bit values to the I/O object. Both drawer selections
	 * read the single status address.
	 */
	private static final long mmioAddressCD1 = 0xFFFFFFFFFED0C398L;	//first e-series MMIO
	private static final long mmioAddressCD2 = 0xFFFFFFFFFED0C308L;	//second e-series MMIO
	private static final long mmioAddressStatus = 0xFFFFFFFFFED0C338L;
}
