/*
 * Drives one cash drawer on the PayPoint-WP800 by reading and writing I/O port bytes through a
 * shared EloJPosIO object. open() accepts only the logical name in physicalDeviceName1 and creates
 * the static port accessor once. Off Linux it also creates a WinEventMonitor, whose suspend and
 * resume flags getDrawerOpened checks before touching the port. The static g_bOpenService flag
 * lets only one service be open per process, and close() clears it and releases the shared
 * objects. getDrawerOpened, openDrawer and waitForDrawerClose need a successful open() first;
 * otherwise they log and return without throwing.
 */
package com.brivetor.jpos;

import com.sun.jna.Platform;

import java.awt.Toolkit;

class EloCashDrawerPayPointWP800 implements EloCashDrawer
{
	private static EloJPosIO 	   g_EloJPosIO = null;
	private static WinEventMonitor g_EventMonitor = null;

	private boolean m_bInitialized = false;
	private boolean m_bOpenStatus = false;
	private static boolean g_bOpenService = false; // Only ONE service is allowed!

	private Object lock = getClass(); // a “monitor lock” !
	private static final String physicalDeviceDescription = "Elo CashDrawer JPos for PayPoint-WP800";
	
	public static final String physicalDeviceName  = "EloPayPoint-WP800";
	public static final String physicalDeviceName1 = "EloPayPointWP800CD1";
	
	private String m_gpioCDControl = "";
	private String m_gpioCDSense = "";
	
	private short STATUS_ADDR = 0x0A01;	// Bit 3 - Status (1:Open, 0:Closed)
	private short CTRL_ADDR = 0x0A03;	// Bit 0 - Control (0:Open, 1:Closed)

	public EloCashDrawerPayPointWP800()
	{
		m_bInitialized = false;
		m_bOpenStatus = false;
		Log.i("WP800: ctor");
	}// END-OF-CONSTRUCTOR()

	public String getPhysicalDeviceDescription() throws jpos.JposException
	{		
		Log.i("WP800::getPhysicalDeviceDescription: enter");
		return physicalDeviceDescription;
	}
	
	public String getPhysicalDeviceName() throws jpos.JposException
	{
		Log.i("WP800::getPhysicalDeviceName: enter");
		return physicalDeviceName;
	}

	public void open(String logicalName, jpos.services.EventCallbacks eventCallbacks) throws jpos.JposException
	{
		Log.i("WP800::open: enter");
		// Any other logical name returns silently instead of throwing, so the instance stays
		// uninitialized and later calls only log.
		if (!logicalName.equals(physicalDeviceName1)) 
		{
			Log.e("WP800::open: logicalName: [%s] unexpected", logicalName);
			return;
		}
		
		// The flag is static, so a second instance is refused while another one holds the service.
		if (g_bOpenService)
		{
			String strError = "The Service is opened already!";
			Log.e("WP800::open: %s", strError);
			return;
		}
		
		// You can call open(), close(), then open() again.
		if (m_bInitialized)
			return;
		
		// The port accessor is shared by all instances. If init() fails it is reset to null, so
		// the next open() tries again.
		if (g_EloJPosIO==null)
		{
			g_EloJPosIO = new EloJPosIO();
			Log.i("WP800::open: created instance of EloJPosIO");
		
			boolean bInit = g_EloJPosIO.init();
			if (!bInit)
			{
				Log.e("WP800: open: g_EloJPosIO.init() failed");
				g_EloJPosIO = null;
				return;
			}
		}
		
		// The power-event monitor is a Windows window; Linux has none, as in EloCashDrawerPos.
		if (g_EventMonitor == null && !Platform.isLinux())
		{
			g_EventMonitor.bSuspending = false;
			g_EventMonitor.bResuming = false;
			g_EventMonitor = new WinEventMonitor();
			Log.i("WP800: open: created instance of Win32SystemMonitor");
		}
		
		// Both flags are set only after every setup step has succeeded.
		m_bInitialized = true;
		g_bOpenService = true;

		Log.i("WP800::open: end. Success");
	}// END-OF-open()

	public void close() throws jpos.JposException 
	{
		Log.i("WP800::close: enter");
		if (m_bInitialized) 
		{
			Log.i("WP800::close: m_bInitialized is true");
			
			if (g_bOpenService)
			{
				g_EventMonitor.bSuspending = false;
				g_EventMonitor.bResuming = false;
				if (g_EventMonitor != null)
					g_EventMonitor.CloseWindow();
			    g_EventMonitor = null;
			    
			    if (g_EloJPosIO != null)
			    {
			    	g_EloJPosIO.uninit();
			    	g_EloJPosIO = null;
			    }
			}
			
			g_bOpenService = false;
			m_bInitialized = false;
			// After close() the GPIO name fields are null, not the empty strings they started
			// with.
			m_gpioCDControl = null;
			m_gpioCDSense = null;
		}
		
	}// END-OF-close()

	public boolean getDrawerOpened() throws jpos.JposException 
	{
		Log.i("WP800::getDrawerOpened: enter");
		if (m_bInitialized == false) {
			String strError = "The Service is not available (m_bInitialized is false)";
			Log.e("WP800::getDrawerOpened: %s", strError);
			return false;// Should we throw a JposException instead?
		}
		// if this is kind of sleep state. return immediately
		if (g_EventMonitor.bSuspending) {
			Log.i("WP800::getDrawerOpened: Between suspend and resume...");
			return m_bOpenStatus;
		}
		// if this is the first time to query after resume.
		// return the last status to avoid the getDrawerOpened problem.
		if (g_EventMonitor.bResuming) {
			g_EventMonitor.bResuming = false;
			Log.i("WP800::getDrawerOpened: Resuming...");
			
			// Drawer status is faulty if checked immediately after resuming from sleep
			Util.sleep(2000);
			return m_bOpenStatus;
		}
		// lock is this class's Class object, so port access is serialized across all instances,
		// not just this one.
		synchronized(lock)
		{
			// Bit 3 of the status byte gives the state. For example, 0x0C & 0x08 is non-zero, so
			// the drawer is open; 0x04 gives closed. The cached value is what the suspend and
			// resume paths return.
			m_bOpenStatus = ( ( g_EloJPosIO.inport_byte(STATUS_ADDR) & (0x08) ) == 0) ? false : true;
			Log.i("WP800::getDrawerOpened: m_bOpenStatus = %s", (m_bOpenStatus ? "true" : "false") );
		}
		return m_bOpenStatus;
	}// END-OF-getDrawerOpened()

	public void openDrawer() throws jpos.JposException 
	{
		Log.i("WP800::openDrawer: enter");
		if (m_bInitialized == false) 
		{
			Log.e("WP800::openDrawer: m_bInitialized is false, service not initialized");
			return;
		}
		
		if (g_EloJPosIO == null)
		{
			Log.i("WP800::openDrawer: error, g_EloJPosIO is null");
			return;
		}
		
		byte ctrlValue;
		
		synchronized(lock)
		{
			Log.i("WP800::openDrawer: oepn the drawer");
			// This is a read-modify-write, so only bit 0 changes. For example, 0x0B becomes 0x0A,
			// which opens the drawer; the other control bits are kept.
			ctrlValue = g_EloJPosIO.inport_byte(CTRL_ADDR);
			g_EloJPosIO.outport_byte(CTRL_ADDR, (byte)(ctrlValue & (~1)));
			Log.i("WP800::openDrawer: close the drawer to avoid burn");
			Util.sleep(100);
			// The port is re-read after the 100 ms pulse, so setting bit 0 back does not overwrite
			// bits changed in the meantime.
			ctrlValue = g_EloJPosIO.inport_byte(CTRL_ADDR);
			g_EloJPosIO.outport_byte(CTRL_ADDR, (byte)(ctrlValue | 0x01));

		}

	}// END-OF-openDrawer()

	public void waitForDrawerClose(int beepTimeout, int beepFrequency,
			int beepDuration, int beepDelay) throws jpos.JposException {
		if (m_bInitialized == false) {
			String strError = "The Service is not available (m_bInitialized is false)";
			Log.e("WP800::waitForDrawerClose: %s", strError);
			return;
		}
		Log.i("WP800::waitForDrawerClose: timeout=%d, freq=%d, duration=%d, delay=%d",
				beepTimeout, beepFrequency, beepDuration, beepDelay);

		int nStartTime = 100;
		int nWaitTime = 0;

		// The loop polls every 100 ms with no sound until the counted wait reaches beepTimeout.
		// After that it beeps every beepDelay ms and no longer adds to nWaitTime. For example,
		// beepTimeout 1000 gives ten silent polls before the first beep. beepFrequency and
		// beepDuration are only logged.
		while (getDrawerOpened()) {
			if (nWaitTime < beepTimeout) {
				Util.sleep(nStartTime); // sleep 100 ms
				nWaitTime += nStartTime;
			} else {
				Toolkit.getDefaultToolkit().beep();
				Util.sleep(beepDelay);
			}
		}

	}// END-OF-waitForDrawerClose()

}// END-OF-CLASS-EloCashDrawerPayPointWP800
