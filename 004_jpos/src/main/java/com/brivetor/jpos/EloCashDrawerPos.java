package com.brivetor.jpos;

import com.sun.jna.Platform;

import java.awt.Toolkit;

import jpos.JposException;
import jpos.services.EventCallbacks;

/**
 * Drives two drawers, A (index 0) and B (index 1): GPIO lines on Linux, USB vendor control
 * transfers otherwise. Device handles, the event monitor and the APG flag are static and shared by
 * all instances.
 */
class EloCashDrawerPos implements EloCashDrawer
{
	private int m_nDrawerIndex = -1; // 0->Drawer-A, 1->Drawer-B.
	/**
	 * Static, so each constructor re-reads the ini file and overwrites this value for every
	 * instance.
	 */
	private static boolean m_bApgDrawer = true; // Default drawer is APG drawer.
	private static JLibUsbPOS g_JLibUsbPOS = null; 
	private static LinuxGpioOp g_LinuxGpio = null;
	private static WinEventMonitor g_EventMonitor = null;
	
	/**
	 * Per-drawer open flags shared by all instances. Each drawer can be open in one instance at a
	 * time, and shared resources are released only when both flags are false.
	 */
	private static boolean[] m_bServiceOpened = { false, false }; // 0->Drawer-A,
																  // 1->Drawer-B.
    public final static String[] drawerName = { "EloPOSCD1", "EloPOSCD2"  };
	/**
	 * The arrays are final, but their contents are filled in by the constructor. If no GPIO base
	 * is found, they stay empty strings.
	 */
	private  final static String[] gpioSense  	= { "", "" }; // 0->Drawer-A	 1->Drawer-B.
	private  final static String[] gpioControl   = { "", "" }; // 0->Drawer-A	 1->Drawer-B.
	
	private boolean	m_bIsLinux = true;
	private boolean m_bInitialized = false;
	private boolean m_bOpenStatus = false;
	private byte[] m_buffer = new byte[2];

	/**
	 * getClass() is one object for all instances, so this lock serializes device access across
	 * both drawers.
	 */
	private Object lock = getClass(); // a “monitor lock” !

	public EloCashDrawerPos()
	{
		m_bInitialized = false;
		m_bOpenStatus = false;
		m_bIsLinux = Platform.isLinux();
		if (m_bIsLinux)
		{
			Log.i("EloCashDrawerPos: ctor: Linux detected");

			m_bApgDrawer = Util.isApgDrawer("/usr/local/elo_cash_drawer/EloUPOS.ini");
			int distroNum = Util.getDistro();
			Log.e("EloCashDrawerPos: ctor: Linux distro detected: %d", distroNum);		
			
			int gpioBase = Util.getGpioBase();
			if (gpioBase == -1)
			{
				Log.e("EloCashDrawerPos: ctor: no /sys/class/gpio/gpiochipxxx info");
			}
			else
			{
				// Both drawers share the same sense GPIO.
				gpioSense[0] = "gpio" + String.valueOf(gpioBase + 22);
				// Example: a base of 512 gives sense gpio534, control gpio531 for A and gpio530
				// for B.
				gpioSense[1] = gpioSense[0];
				gpioControl[0] = "gpio" + String.valueOf(gpioBase + 19);
				gpioControl[1] = "gpio" + String.valueOf(gpioBase + 18);
				
				Log.i("EloCashDrawerPos: ctor: gpioSense[0]   = [%s]", gpioSense[0]);
				Log.i("EloCashDrawerPos: ctor: gpioSense[1]   = [%s]", gpioSense[1]);
				Log.i("EloCashDrawerPos: ctor: gpioControl[0] = [%s]", gpioControl[0]);
				Log.i("EloCashDrawerPos: ctor: gpioControl[1] = [%s]", gpioControl[1]);
			}
		}
		else
		{
			Log.i("EloCashDrawerPos: ctor: Windows detected");
			m_bApgDrawer = Util.isApgDrawer("C:\\Program Files (x86)\\Elo UPOS\\EloUPOS.ini");
		}
	}// END-OF-CONSTRUCTOR()

	public String getPhysicalDeviceDescription() throws jpos.JposException 
	{
		String strPhyDevDesc = "EloPOS Cash Drawer (JavaPOS)";
		return strPhyDevDesc;
	}// END-OF-getPhysicalDeviceDescription()

	public String getPhysicalDeviceName() throws jpos.JposException 
	{
		String strPhyDevName = "EloPOS";
		return strPhyDevName;
	}// END-OF-getPhysicalDeviceName()

	public boolean getDrawerOpened() throws jpos.JposException 
	{
		if (m_bInitialized == false) {
			throw new jpos.JposException(jpos.JposConst.JPOS_E_NOSERVICE, "EloCashDrawerPos: getDrawerOpened: The Service is not available!");
		}
		
		if (m_bIsLinux)
		{
			synchronized(lock)
			{
				// Both drawers share one sense line, so on Linux both report the same state. No
				// suspend or resume handling is done on this path.
				m_bOpenStatus = g_LinuxGpio.getState(gpioSense[m_nDrawerIndex], m_bApgDrawer);
			}
		}// END-OF-if
		else
		{
			// if we are between resume and suspend, return immediately to avoid the getDrawerOpened problem.
			if (g_EventMonitor.bSuspending) {
				Log.i("EloCashDrawerPos: getDrawerOpened: Between suspend and resume...");
				return m_bOpenStatus;
			}
			// if we just resumed, re-initialize the drawers and return the last status.
			boolean bResumed = false;
			synchronized(lock)
			{
				if (g_EventMonitor.bResuming) {
					// Cleared first, so only one query re-initializes.
					g_EventMonitor.bResuming = false;
					bResumed = true;
				}
			}
			if (bResumed) {
				// This path takes about 3 s and returns the cached state.
				Log.i("EloCashDrawerPos: getDrawerOpened: Resuming...");
				Util.sleep(2000);
				
				synchronized(lock)
				{
					CashDrawerInitial();
				}
				Util.sleep(1000);
				
				return m_bOpenStatus;
			}
			
			int iRet = 0;
			
			synchronized(lock)
			{
				CashDrawerInitialStatus();
				Util.sleep(100);
				// 0xC1 is a device-to-host vendor request to the interface. A full reply is 2
				// bytes, which is what iRet == 2 checks.
				iRet = g_JLibUsbPOS.usbControlMsg(
					(short) 0xC1, // bmRequestType = 0xC1
					(byte) 0, // bRequest 
					(short)0, 
					(short) 0x0010,// [wIndex]	D3: drawerA D5: drawerB 
					m_buffer, // receive buffer
					m_buffer.length, 
					200); // timeout = 200 milliseconds.
			}
			
			if (iRet == 2) // Successfully get the Status 
			{ 
				
				// If the raw bit disagrees with the cached state read as APG polarity, the ports
				// are prepared and read again. The final state comes from that second read.
				if ((m_buffer[1] & 0x02) == 0x02)  
				{
					if (m_bOpenStatus != true) // only when changed.
					{
						synchronized(lock)
						{
							CashDrawerInitialStatus();
							Util.sleep(100);
							iRet = g_JLibUsbPOS.usbControlMsg(
								(short) 0xC1, // bmRequestType = 0xC1
								(byte) 0, // bRequest 
								(short)0, 
								(short) 0x0010,// [wIndex] D3: drawerA D5: drawerB D4: Power-up)
								m_buffer, // receive buffer
								m_buffer.length, // length of the receive buffer is 2
								200); // timeout = 200 milliseconds.
						}
					}
				}
				else
				{
					if (m_bOpenStatus != false) // only when changed.
					{
						synchronized(lock)
						{
							CashDrawerInitialStatus();
							Util.sleep(100);
							iRet = g_JLibUsbPOS.usbControlMsg(
								(short) 0xC1, // bmRequestType = 0xC1
								(byte) 0, // bRequest 
								(short)0, 
								(short) 0x0010,// [wIndex] D3: drawerA D5: drawerB D4: Power-up)
								m_buffer, // receive buffer
								m_buffer.length, // length of the receive buffer is 2
								200); // timeout = 200 milliseconds.
						}
					}
				}

				// Polarity depends on drawer type: an APG drawer reads open when bit 0x02 of byte
				// 1 is set, other drawers when it is clear.
				if (m_bApgDrawer)
					m_bOpenStatus = ((m_buffer[1] & 0x02) == 0x02);
				else
					m_bOpenStatus = ((m_buffer[1] & 0x02) == 0x00);
			}
			else 
			{ // fail to get status
				// On a failed read: wait 2 s, prepare the ports again, wait 1 s, and keep the
				// cached state. One failed poll therefore costs about 3 s.
				Log.i("EloCashDrawerPos: getDrawerOpened: Failed to query status!");
				
				Util.sleep(2000);
				synchronized(lock)
				{
					CashDrawerInitialStatus();
				}
				Util.sleep(1000);
			}
		}// END-OF-else

		return m_bOpenStatus;
	}// END-OF-getDrawerOpened()

	public void close() throws jpos.JposException {
		Log.i("EloCashDrawerPos::close(): enter");
		
		if (m_bInitialized) 
		{			
			m_bServiceOpened[m_nDrawerIndex] = false; // reset the status.
			
			// Only the last drawer to close releases the GPIO object, the event monitor and the
			// USB library.
			if (m_bServiceOpened[0] == false && m_bServiceOpened[1] == false)
			{
				if (m_bIsLinux)
				{
					g_LinuxGpio = null;
				}
				else 
				{
					Log.i("EloCashDrawerPos: close: CloseWindow");
					g_EventMonitor.bSuspending = false;
					g_EventMonitor.bResuming = false;
					g_EventMonitor.CloseWindow();
					g_EventMonitor = null;
					
					if (g_JLibUsbPOS != null)
					{
						g_JLibUsbPOS.uninit(); // release lib-usb 
						g_JLibUsbPOS = null;
					}
				}
			}
			m_bInitialized = false;
		} else {
			Log.w("EloCashDrawerPos::close(): not yet initialized");
		}

	}// END-OF-close()

	public void open(String logicalName, EventCallbacks eventCallbacks) throws jpos.JposException 
	{
		Log.i("open: enter. logicalName: [%s]", logicalName);
		// m_nDrawerIndex is set before the already-opened check. An unknown name throws 106 and
		// leaves the index at -1.
		int nPrevIndex = m_nDrawerIndex;
		if (logicalName.equals(drawerName[0])) 
		{
			m_nDrawerIndex = 0;
			Log.i("open: drawer [%s]", drawerName[0]);
			if (m_bServiceOpened[0]) {
				throw new jpos.JposException(jpos.JposConst.JPOS_E_ILLEGAL, "The Service is opened already");
			}
		} 
		else if (logicalName.equals(drawerName[1])) 
		{
			m_nDrawerIndex = 1;
			Log.i("open: drawer [%s]", drawerName[1]);
			if (m_bServiceOpened[1]) {
				throw new jpos.JposException(jpos.JposConst.JPOS_E_ILLEGAL, "The Service is opened already");
			}
		} 
		else
		{
			m_nDrawerIndex = -1;
			throw new jpos.JposException(jpos.JposConst.JPOS_E_ILLEGAL, "The DeviceName is wrong");
		}
		
		// open() , close() , than open() again is allowed
		if (m_bInitialized) {
			Log.i("open: inited already");
			m_nDrawerIndex = nPrevIndex;
			return;
		}

		if (m_bIsLinux)
		{
			if (g_LinuxGpio == null) 
			{
				g_LinuxGpio = new LinuxGpioOp();
			}
		}
		else 
		{
	    	if (g_JLibUsbPOS == null) 
	    	{
	    		Log.i("open: g_JLibUsbPOS is null");
	    		g_JLibUsbPOS = new JLibUsbPOS();
	    		Log.i("open: created instance of g_JLibUsbPOS");
	    		
	    		// On init failure the library object is dropped and open throws 104 without
	    		// setting the flags.
	    		boolean bInit = g_JLibUsbPOS.init();
	    		if (!bInit)
	    		{
	    			Log.e("open: g_JLibUsbPOS.init() failed");
	    			g_JLibUsbPOS = null;
	    			throw new jpos.JposException(jpos.JposConst.JPOS_E_NOSERVICE, "open: The Service is not available!");
	    		}
      	   
	    		// Both drawers are initialized once, when the USB library is first created, and
	    		// then given 1 s to settle.
	    		synchronized(lock) // init the drawers.
	    		{
	    			CashDrawerInitial();
	    		}
	    		Util.sleep(1000);
			} else {
				Log.i("open: g_JLibUsbPOS is NOT null");
			}

			if (g_EventMonitor == null) 
			{
				// Windows event monitor
				Log.i("open: to create g_EventMonitor...");
				g_EventMonitor.bSuspending = false;
				g_EventMonitor.bResuming = false;				
						
				g_EventMonitor = new WinEventMonitor();						
				Log.i("open: g_EventMonitor created");
			}
		}

		// if everything is done well, we assert the flag.
		m_bInitialized = true;
		m_bServiceOpened[m_nDrawerIndex] = true;
		
	}// END-OF-open()

	public void openDrawer() throws jpos.JposException 
	{
		if (m_bInitialized == false) {
			throw new jpos.JposException(jpos.JposConst.JPOS_E_NOSERVICE, "openDrawer: The Service is not available!");
		}

		// Any index other than 0 or 1 sends nothing.
		if (m_nDrawerIndex == 0)
		{
			Log.i("openDrawer: Drawer-A");
			if (m_bIsLinux)
			{
				synchronized(lock)
				{
					g_LinuxGpio.openDrawer(gpioControl[m_nDrawerIndex], m_bApgDrawer);
				}
			}// END-OF-if
			else
			{
				synchronized(lock)
				{
					// Ports are re-initialized before each pulse. 0x41 is a host-to-device vendor
					// request with no data stage, hence length 0.
					CashDrawerInitial();
					Util.sleep(10);
					
					g_JLibUsbPOS.usbControlMsg(
						(short) 0x41, // bmRequestType = 0x41
						(byte) 0, // bRequest = 0
						(short)0x0040, // wValue = 0x0040(Pulse off)
						(short)0x000F, // wIndex= 0x000F (Drawer-A)
						m_buffer, // transfer_buffer
						0, // length of the transfer buffer is 0
						200); // timeout = 200 milliseconds.
					
					// The two writes 500 ms apart form the pulse. Both run under the lock, so no
					// status read from another instance can fall between them.
					Util.sleep(500);
					
					g_JLibUsbPOS.usbControlMsg(
							(short) 0x41, // bmRequestType = 0x41
							(byte) 0, // bRequest = 0
							(short)0x0040, // wValue = 0x0040 (Pulse off)
							(short)0x000E, // wIndex= 0x000E (Drawer-A)
							m_buffer, // transfer_buffer
							0, // length of the transfer buffer is 0
							200); // timeout = 200 milliseconds.
				}
			}
		}// END-OF-if
		else if (m_nDrawerIndex == 1)
		{
			Log.i("openDrawer: Drawer-B");
			if (m_bIsLinux)
			{
				synchronized(lock)
				{
					g_LinuxGpio.openDrawer(gpioControl[m_nDrawerIndex], m_bApgDrawer);
				}
			}// END-OF-if
			else 
			{
				synchronized(lock)
				{
					CashDrawerInitial();
					Util.sleep(10);
					
					// Same sequence as Drawer-A, with 0x02 in the high byte of wIndex.
					g_JLibUsbPOS.usbControlMsg(
							(short) 0x41, // bmRequestType = 0x41
							(byte) 0, // bRequest = 0
							(short)0x0040, // wValue = 0x0040 (Pulse off)
							(short)0x020F, // wIndex= 0x020F (Drawer-B)
							m_buffer, // transfer_buffer
							0, // length of the transfer buffer is 0
							200); // timeout = 200 milliseconds.
						
					Util.sleep(500);
					
					g_JLibUsbPOS.usbControlMsg(
							(short) 0x41, // bmRequestType = 0x41
							(byte) 0, // bRequest = 0
							(short)0x0040, // wValue = 0x0040 (Pulse off)
							(short)0x020E, // wIndex= 0x020E (Drawer-B)
							m_buffer, // transfer_buffer
							0, // length of the transfer buffer is 0
							200); // timeout = 200 milliseconds.
				}
			}
		}// END-OF-if
		
	}// END-OF-openDrawer()

	public void waitForDrawerClose(int beepTimeout, int beepFrequency,
			int beepDuration, int beepDelay) throws jpos.JposException 
	{
		if (m_bInitialized == false) { /** if not init, throw JposException */
			throw new jpos.JposException(jpos.JposConst.JPOS_E_NOSERVICE, "waitForDrawerClose: The Service is not available!");
		}

		int nStartTime = 100;
		int nWaitTime = 0;

		// Polls until beepTimeout ms of sleeps have passed, then beeps every beepDelay ms until
		// the drawer reads closed. On Windows each poll also sleeps 100 ms inside getDrawerOpened,
		// so a beepTimeout of 1000 takes about 2 s before the first beep.
		while (getDrawerOpened()) {
			if (nWaitTime < beepTimeout) {
				Util.sleep(nStartTime); // sleep 100ms
				nWaitTime += nStartTime;
			} else {
				Toolkit.getDefaultToolkit().beep();
				Util.sleep(beepDelay);
			}
		}

	}// END-OF-waitForDrawerClose()

	/***************************************************************************
	 * Prepares the drawer ports before reading the status.
	 * @return true
	 **************************************************************************/
    private boolean CashDrawerInitialStatus() throws JposException
    {
        Log.i("CashDrawerInitialStatus: enter");
    	
        // Transfer results are ignored and the method always returns true. Callers hold lock, so
        // this sequence does not interleave with another instance's transfers to the device.
        int iRet = g_JLibUsbPOS.usbControlMsg(
        		(short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0, // wValue = 0
                (short) 0x000C, // wIndex= 0x000C (drawer A)
                m_buffer, // transfer_buffer
                0, // length of the sending buffer
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
        		(short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0, // wValue = 0
                (short) 0x020C, // wIndex= 0x020C (drawer B)
                m_buffer,// transfer_buffer
                0, // length of the sending buffer
                200); // timeout = 200 milliseconds.
	        
        // read the current port value and set bit 0x0100 in it
        m_buffer[0] = 0;
        m_buffer[1] = 0;
        iRet = g_JLibUsbPOS.usbControlMsg(
        		(short) 0xC1, // bmRequestType = 0xC1
                (byte) 0, // bRequest = 0
                (short) 0, // Dummy
                (short) 0x020D, // wIndex = 0x020D
                m_buffer, // transfer_buffer
                2, // Set frame length to 2.
                200); // timeout = 200 milliseconds.
        // High byte first; e.g. a reply of {0x00, 0x28} gives 0x0028, which is written back as
        // 0x0128.
        short sTemp = (short) ((m_buffer[0] << 8) | (m_buffer[1] & 0xFF));
        sTemp |= 0x0100;
        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                sTemp, // wValue = read value | 0x0100
                (short) 0x020D, // wIndex = 0x020D
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0x0100, // wValue = 0x0100
                (short) 0x020F, // wIndex = 0x020F
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.

        return true;
    }

	/**
	 * Initializes the drawer ports of both drawers.
	 * @return true
	 */
    private boolean CashDrawerInitial() throws JposException
    {
        int i = 0;
		Log.i("CashDrawerInitial: enter");
        // Always returns true; no transfer result is checked. Callers hold lock, so both drawers
        // are set up without another instance's transfers in between.
        int iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0, // wValue = 0
                (short) 0x000C, // wIndex= 0x000C (drawer A)
                m_buffer, // transfer_buffer
                0, // length of the sending buffer
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0, // wValue = 0
                (short) 0x020C, // wIndex= 0x020C (drawer B)
                m_buffer,// transfer_buffer
                0, // length of the sending buffer
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0x0140, // wValue = 0x0140 (Drawer-A)
                (short) 0x000E, // wIndex= 0x000E
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0x0240, // wValue = 0x0240 (Drawer-B)
                (short) 0x020E, // wIndex= 0x020E
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0x0100, // wValue = 0x0100
                (short) 0x020F, // wIndex= 0x020F
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0x0168, // wValue = 0x0168
                (short) 0x000D, // wIndex= 0x000D
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.

        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0x41, // bmRequestType = 0x41
                (byte) 0, // bRequest = 0
                (short) 0x0368, // wValue = 0x0368
                (short) 0x020D, // wIndex= 0x020D
                m_buffer, // transfer_buffer
                0, // length of the transfer buffer is 0
                200); // timeout = 200 milliseconds.
        
        // read the current port value and set bit 0x0200 if it is not set
        m_buffer[0] = 0;
        m_buffer[1] = 0;
        iRet = g_JLibUsbPOS.usbControlMsg(
                (short) 0xC1, // bmRequestType = 0xC1
                (byte) 0, // bRequest = 0
                (short) 0x0000, // Dummy
                (short) 0x0014, // wIndex
                m_buffer, // transfer_buffer
                2, // Set frame length to 2.
                200); // timeout = 200 milliseconds.
        // E.g. a reply of {0x01, 0x00} gives 0x0100; bit 0x0200 is clear, so 0x0300 is written. A
        // value that already has 0x0200 set is not written back.
        short sTemp = (short) ((m_buffer[0] << 8) | (m_buffer[1] & 0xFF));
        if ((sTemp & 0x0200) == 0)
        {
            sTemp |= 0x0200;
            iRet = g_JLibUsbPOS.usbControlMsg(
                    (short) 0x41, // bmRequestType = 0x41
                    (byte) 0, // bRequest = 0
                    sTemp, // wValue = read value | 0x0200
                    (short) 0x0014, // wIndex = 0x0014
                    m_buffer, // transfer_buffer
                    0, // length of the transfer buffer is 0
                    200); // timeout = 200 milliseconds.
        }
        return true;
    }


}// END-OF-CLASS-EloCashDrawerPos
