/*
 * Drives one of two cash drawers through a JCP210XX device handle. open picks the GPIO bit to
 * pulse from the logical name and creates the handle; openDrawer pulses that bit, and
 * getDrawerOpened reads the drawer state from bit 0 of the port word. The chosen bit is kept in
 * m_SelectGPIO and the handle in deviceHandle, and every later call reads both. Until open has
 * created the handle, the hardware calls throw JPOS_E_NOSERVICE. close releases the handle, and
 * the next open creates a new one.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

//Common Cash Drawer class for I-series from Windows.
// "EloUsbExpModule1" : use 1st I-series. 
// "EloUsbExpModule2" : use 2nd I-series. 

class EloCashDrawerISeriesWin implements EloCashDrawer
{
	public EloCashDrawerISeriesWin()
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
		if(deviceHandle == null)
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");

		long data = 0;

		// Bit 0 of the port word set means open. Both drawer selections read this same bit.
		data = deviceHandle.readPortWORD();
		
		data = data&1;
		
		if(data == 0) return false;
		else return true;
	}

	/* (non-Javadoc)
	 * @see com.brivetor.jpos.EloCashDrawer#close()
	 */
	public void close()
			throws JposException
	{
		if ( deviceHandle != null ) deviceHandle.uninit();
		deviceHandle = null;
	}

	public void open(String LogicalDeviceName, EventCallbacks cb)
		throws JposException
	{
		// The name is checked before the handle is created, so an unknown name throws
		// JPOS_E_ILLEGAL without touching the device. Reopening with the other name switches the
		// bit while reusing the existing handle.
		if ( LogicalDeviceName.equals(physicalDeviceName1) )
		{
			m_SelectGPIO = I_SERIES_FIRST_GPIO; 
		}
		else
		{
			if ( LogicalDeviceName.equals(physicalDeviceName2) )
			{
				m_SelectGPIO = I_SERIES_SECOND_GPIO; 
			}
			else
			{
				throw new JposException(JposConst.JPOS_E_ILLEGAL, LogicalDeviceName);
			}
		}

		if ( deviceHandle == null )
		{
			deviceHandle = new JCP210XX();
			if(!deviceHandle.init())
			{
				deviceHandle = null;
				throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.brivetor.jpos.EloCashDrawer#openDrawer()
	 */
	public void openDrawer() throws JposException
	{
		if( deviceHandle == null)
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		
		if( getDrawerOpened() ) return;
		
		// For the selected drawer, the bit mask is written with value 0, held for 300 ms, and then
		// written again with the mask itself as the value. If the sleep fails, the second write is
		// skipped and JPOS_E_FAILURE is thrown. When m_SelectGPIO holds neither selection, nothing
		// is written.
		switch (m_SelectGPIO)
		{
		case I_SERIES_FIRST_GPIO:	
			deviceHandle.writePortWORD(CP210x_GPIO_1,(short)0);

			try {
				Thread.sleep(300);
			} catch (Exception e) {
				throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
			}

			deviceHandle.writePortWORD(CP210x_GPIO_1,CP210x_GPIO_1);

			break;
			
		case I_SERIES_SECOND_GPIO:	
			deviceHandle.writePortWORD(CP210x_GPIO_2,(short)0);

			try {
				Thread.sleep(300);
			} catch (Exception e) {
				throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
			}

			deviceHandle.writePortWORD(CP210x_GPIO_2,CP210x_GPIO_2);

			break;
		}
	}

	/**
	 * Polls every 100 ms until beepTimeout ms have accumulated, then beeps and sleeps beepDelay ms
	 * on each loop until bit 0 reads 0. With beepTimeout 300, the first beep comes on the fourth
	 * check, after three polls.
	 */
	public void waitForDrawerClose( int beepTimeout, int beepFrequency, int beepDuration, int beepDelay) 
		throws JposException
	{
		if( deviceHandle == null)
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");

		int interval = 100;
		int totalTime = 0;
		
		while(getDrawerOpened())
		{
			if(totalTime < beepTimeout) 
			{
				try 
				{
					Thread.sleep(interval);
					totalTime += interval;
				} catch (Exception e) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);	
				}
			}
			else 
			{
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
	
	private static final int NO_I_SERIES = 		0;		//no i-series
	private static final int I_SERIES_TWO_GPIO = 	1;		//have both i-series
	private static final int I_SERIES_FIRST_GPIO =	2;		//have first i-series
	private static final int I_SERIES_SECOND_GPIO = 3;		//have second i-series

	/**
	 * Records which drawer bit openDrawer pulses; open sets it. It stays NO_I_SERIES until a valid
	 * name is given.
	 */
	private int m_SelectGPIO = NO_I_SERIES;
	private JCP210XX deviceHandle = null;
	
	private static final String physicalDeviceDescription = "Elo USB EXP Module Cash Drawer(JavaPOS)";
	public static final String physicalDeviceName = "Elo USB EXP Module";
	public static final String physicalDeviceName1 = "EloUsbExpModule1";	//first i-series
	public static final String physicalDeviceName2 = "EloUsbExpModule2";	//second i-series

	/**
	 * These are single-bit masks for the handle's port word. openDrawer uses CP210x_GPIO_1
	 * (0x0002) for the first drawer and CP210x_GPIO_2 (0x0004) for the second.
	 */
	private static final short CP210x_GPIO_0 = 	(short)0x0001;
	private static final short CP210x_GPIO_1 =	(short)0x0002;
	private static final short CP210x_GPIO_2 = 	(short)0x0004;
	private static final short CP210x_GPIO_3 = 	(short)0x0008;
	private static final short CP210x_GPIO_4 = 	(short)0x0010;
	private static final short CP210x_GPIO_5 = 	(short)0x0020;
	private static final short CP210x_GPIO_6 = 	(short)0x0040;
	private static final short CP210x_GPIO_7 = 	(short)0x0080;
	private static final short CP210x_GPIO_8 = 	(short)0x0100;
	private static final short CP210x_GPIO_9 = 	(short)0x0200;
	private static final short CP210x_GPIO_10 = (short)0x0400;
	private static final short CP210x_GPIO_11 = (short)0x0800;
	private static final short CP210x_GPIO_12 = (short)0x1000;
	private static final short CP210x_GPIO_13 = (short)0x2000;
	private static final short CP210x_GPIO_14 = (short)0x4000;
}
