/*
 * Drives up to two cash drawers through the EloCashDrawer interface, using GPIO lines on Linux and
 * port I/O on Windows. The constructor detects the platform and reads the drawer polarity setting;
 * on Linux it also derives the GPIO line names. open() claims one of two logical names and creates
 * the static I/O objects that all instances share. close() releases those objects only when
 * neither drawer is still open. getDrawerOpened, openDrawer and waitForDrawerClose need a prior
 * successful open, and they serialize hardware access on one shared lock.
 */
package com.brivetor.jpos;

import com.sun.jna.Platform;

import java.awt.Toolkit;

import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawerPosPack implements EloCashDrawer
{
	/**
	 * Indexes drawerName, gpioSense and gpioControl; it stays -1 until open() accepts a name.
	 */
	private               int       m_nDrawerIndex       = -1;
	/**
	 * Static, so the most recent constructor call decides the sense polarity for every instance.
	 */
	private static        boolean   m_bApgDrawer         = true;

	private static        EloJPosIO      g_EloJPosIO     = null;
	private static        LinuxGpioOp    g_LinuxGpio     = null;
	private static        WinEventMonitor g_EventMonitor = null;
	/**
	 * Open flags for each drawer, shared by all instances: open() rejects a second open of the
	 * same name, and close() frees the shared hardware only when both flags are false.
	 */
	private static        boolean[] m_bServiceOpened     = { false, false };

	public static final String drawerName[]         = { "EloPOSPackCD1", "EloPOSPackCD2" };
	/**
	 * The constructor fills both entries with the same line name; they stay empty when no GPIO
	 * base is found.
	 */
	private final static String gpioSense[]         = { "", "" }; // sense of A and B share one gpio.
	private final static String gpioControl[]       = { "", "" };

	private               boolean   m_bIsLinux         = false;
	private               boolean   m_bInitialized     = false;
	private               boolean   m_bOpenStatus      = false;
    /**
     * getClass() returns one Class object for every instance of this class, so the lock serializes
     * port and GPIO access across both drawers.
     */
    private               Object    lock = this.getClass();

    private static CLibInterface m_JnaLib = null;

	final int O_RDONLY = 0;
	final int GPIOHANDLES_MAX = 64;

	class gpiohandle_request {
		int[] lineoffsets;
		int flags;
		byte[] default_values;
		String consumer_label;
		int lines;
		int fd;
	}

	
	public EloCashDrawerPosPack(){
		Log.i( "EloCashDrawerPosPack: ctor: enter" );

		m_bInitialized  = false;
		m_bOpenStatus = false;
		
		m_bIsLinux = Platform.isLinux();
		if( m_bIsLinux ){
			Log.i( "EloCashDrawerPosPack: ctor: Linux detected" );
			
			// On Linux this configuration file decides m_bApgDrawer, which inverts how the sense
			// bit is read.
			m_bApgDrawer = Util.isApgDrawer( "/usr/local/elo_cash_drawer/EloUPOS.ini" );
			
			int nDistro = Util.getDistro();
			Log.e( "EloCashDrawerPosPack: ctor: Linux distro detected: %d", nDistro );

			int baseNo = Util.getGpioBase();
			// A base of -1 means no gpiochip was found, so the GPIO names below stay empty.
			if( baseNo == -1 ){
				m_JnaLib = CLibInterface.INSTANCE;
				m_JnaLib.printf("\nHello World\n");

				Log.e( "EloCashDrawerPosPack: ctor: no /sys/class/gpio/gpiochipxxx info" );
			}else{
				// Lines are offsets from the chip base; with base 480, both drawers sense gpio502,
				// drawer A drives gpio499 and drawer B drives gpio498.
				int nGpioNo = baseNo + 22;
				gpioSense[ 0 ] = "gpio" + String.valueOf( nGpioNo );
				gpioSense[ 1 ] = gpioSense[ 0 ];
				
				gpioControl[ 0 ] = "gpio" + String.valueOf( baseNo + 19 );
				gpioControl[ 1 ] = "gpio" + String.valueOf( baseNo + 18 );
				
				Log.i( "EloCashDrawerPosPack: ctor: gpioSense[0]   = [%s]", gpioSense[ 0 ] );
				Log.i( "EloCashDrawerPosPack: ctor: gpioSense[1]   = [%s]", gpioSense[ 1 ] );
				Log.i( "EloCashDrawerPosPack: ctor: gpioControl[0] = [%s]", gpioControl[ 0 ] );
				Log.i( "EloCashDrawerPosPack: ctor: gpioControl[1] = [%s]", gpioControl[ 1 ] );
			}
		}else{
			Log.i( "EloCashDrawerPosPack: ctor: Windows detected" );
			m_bApgDrawer = Util.isApgDrawer( "C:\\Program Files (x86)\\Elo UPOS\\EloUPOS.ini" );
		}

		return;
	}


	// implement interface EloCashDrawer

	@Override
	public String getPhysicalDeviceDescription() throws JposException{

		return  "EloPOS Pack Cash Drawer (JavaPOS)";
	}

	
	@Override
	public String getPhysicalDeviceName() throws JposException{

		return  "EloPOS Pack";
	}

	
	@Override
	public boolean getDrawerOpened() throws JposException{

		if( ! m_bInitialized )
			throw new JposException( jpos.JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		
		if(m_bIsLinux) {
            synchronized( lock ){
                m_bOpenStatus = g_LinuxGpio.getState( gpioSense[ m_nDrawerIndex ], m_bApgDrawer );
            }
        } else {
			// While the system is suspending, the method returns the cached status and leaves the
			// ports untouched.
			if( WinEventMonitor.bSuspending ){
				Log.i( "getDrawerOpened, Between suspend and resume..." );
				return m_bOpenStatus;		//System may suspend or hibernate.
			}
			
			// The resume flag is cleared first, so only one call re-runs init_drawer. This call
			// waits 2 s before and 1 s after init_drawer, then returns the cached status instead
			// of a fresh reading.
			if( WinEventMonitor.bResuming ){
				WinEventMonitor.bResuming = false;
				Log.i( "getDrawerOpened, Resuming..." );
				Util.sleep( 2000 );

                synchronized( lock ){
                    init_drawer();
                }

				Util.sleep( 1000 );
				return m_bOpenStatus;		//System may resume.
			}				
			
            synchronized( lock ){
                // command to get cash drawer status
                g_EloJPosIO.outport_byte( (short)0xb3, (byte)0x04 );
                g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xEE );
                Util.sleep( 100 );

                // The status is read 100 ms after the query command. Bit 0x02 means open for an
                // APG drawer and closed otherwise; a reading of 0x02 yields true for APG and false
                // for non-APG.
                byte bCashDrawerStatus = g_EloJPosIO.inport_byte( (short)0xb3 );

                if( m_bApgDrawer )
                    m_bOpenStatus = ((bCashDrawerStatus & 0x02) == 0x02);
                else
                    m_bOpenStatus = ((bCashDrawerStatus & 0x02) == 0x00);
            }
        }

		return m_bOpenStatus;
	}

	
	@Override
	public void close() throws JposException{
		
		Log.i( "EloCashDrawerPosPack::close(): enter" );
		
		if( m_bInitialized ){
			Log.i( "EloCashDrawerPosPack::close(): m_bInitialized = true" );
			
			// Only this drawer's flag is cleared. The shared objects are dropped, and on Windows
			// the monitor and port layer are shut down, only after both drawers are closed.
			m_bServiceOpened[ m_nDrawerIndex ] = false;
			if( !m_bServiceOpened[ 0 ] && !m_bServiceOpened[ 1 ] ){
				if( m_bIsLinux ){
					g_LinuxGpio = null;
				}else{
					WinEventMonitor.bSuspending = false;
					WinEventMonitor.bResuming = false;
					g_EventMonitor.CloseWindow();
					g_EventMonitor = null;
					if( g_EloJPosIO != null ){
						g_EloJPosIO.uninit();
						g_EloJPosIO = null;
					}
				}
			}
			m_bInitialized = false;
		}else{
			Log.w( "EloCashDrawerPosPack::close(): not yet initialized" );
		}
		
		return;
	}

	@Override
	public void open( String logicalName, EventCallbacks cb ) throws JposException{
		
		// The previous index is kept so that an instance which is already initialized can restore
		// it below.
		int nPrevIndex = m_nDrawerIndex;
		if( logicalName.equals( drawerName[0] ) ){
			m_nDrawerIndex = 0;
			Log.i( "open: drawer [%s]", drawerName[ 0 ] );
			if( m_bServiceOpened[ 0 ] ){
				throw new JposException(jpos.JposConst.JPOS_E_ILLEGAL, "The Service is opened already");
			}
		}else if( logicalName.equals( drawerName[1] ) ){
			m_nDrawerIndex = 1;
			Log.i( "open: drawer [%s]", drawerName[ 1 ] );
			if( m_bServiceOpened[ 1 ] ){
				throw new JposException(jpos.JposConst.JPOS_E_ILLEGAL, "The Service is opened already");
			}
		}else{
			m_nDrawerIndex = -1;
			throw new JposException(jpos.JposConst.JPOS_E_ILLEGAL, "The DeviceName is wrong");
		}
		
		// If this instance is already open, it keeps its earlier drawer and claims no new flag.
		if( m_bInitialized ){
			m_nDrawerIndex = nPrevIndex;
			return;
		}
		
		if( m_bIsLinux ){
			if( g_LinuxGpio == null )
				g_LinuxGpio = new LinuxGpioOp();
		}else{
			// The port layer is created once for all instances; if init fails, the field is reset
			// to null so a later open retries.
			if( g_EloJPosIO == null ){
				g_EloJPosIO = new EloJPosIO();
				Log.i( "open: g_EloJPosIO" );
				if( !g_EloJPosIO.init() ){
					g_EloJPosIO = null;
					throw new JposException( jpos.JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
				}
			}
			
			// init_drawer runs only when no event monitor exists, which means the first Windows
			// open. On failure the port layer is torn down again, so the next open starts fresh.
			if( g_EventMonitor == null ){
				if( !init_drawer() ){
					g_EloJPosIO.uninit();
					g_EloJPosIO = null;
					throw new JposException( jpos.JposConst.JPOS_E_NOSERVICE, "Failed to initialize cash drawer!");
				}
				WinEventMonitor.bSuspending = false;
				WinEventMonitor.bResuming   = false;
				g_EventMonitor = new WinEventMonitor();
			}
		}

		// Reached only after all setup succeeded, so any exception above leaves this instance
		// unopened.
		m_bInitialized = true;
		m_bServiceOpened[ m_nDrawerIndex ] = true;
		
		return;
	}
	
	
	@Override
	public void openDrawer() throws JposException{
		
		if( ! m_bInitialized )
			throw new JposException( jpos.JposConst.JPOS_E_NOSERVICE, "The Service is not available!");

		if( m_nDrawerIndex == 0 ){
			Log.i( "openDrawer: Drawer-A" );
			if( m_bIsLinux ){
                synchronized( lock ){
                    g_LinuxGpio.openDrawer( gpioControl[ m_nDrawerIndex ], m_bApgDrawer );
                }
            } else {
                // Drawer A writes 0x01 to port 0xb3 and then 0xEE to 0xb2, holds for 200 ms, and
                // repeats with 0x09. Drawer B below uses 0x05 and then 0x0A.
                synchronized( lock ){
                    //Enable cash drawer signal through strobe
                    //Clear strobe low
                    g_EloJPosIO.outport_byte( (short)0xb3, (byte)0x01 );
                    g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xEE );

                    Util.sleep( 200 );

                    //clear strobe high
                    g_EloJPosIO.outport_byte( (short)0xb3, (byte)(0x01 | 0x08) );
                    g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xEE );
                }
			}
		}else if( m_nDrawerIndex == 1 ){
			Log.i( "openDrawer: Drawer-B" );
			if( m_bIsLinux ){
                synchronized( lock ){
                    g_LinuxGpio.openDrawer( gpioControl[ m_nDrawerIndex ], m_bApgDrawer );
                }
            } else {
                synchronized( lock ){
                    //Enable cash drawer signal through strobe
                    //Clear strobe low
                    g_EloJPosIO.outport_byte( (short)0xb3, (byte)0x05 );
                    g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xee );

                    Util.sleep( 200 );

                    //clear strobe high
                    g_EloJPosIO.outport_byte( (short)0xb3, (byte)0x0A );
                    g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xee );
                }
			}
		}
				
		return;
	}

	@Override
	public void waitForDrawerClose(final int beepTimeout, final int beepFrequency, final int beepDuration, final int beepDelay) throws JposException
	{
		
		if(! m_bInitialized )
			throw new JposException( jpos.JposConst.JPOS_E_NOSERVICE, "The Service is not available!");

		// Each pass before the timeout adds 200 to nTime, matching its two 100 ms sleeps. With
		// beepTimeout 1000, beeping starts on the sixth pass, and each later pass beeps once and
		// sleeps 100 ms plus beepDelay.
		int nTime = 0;
		int nSleep = 100;
		// Loops until the drawer reads closed; an exception from getDrawerOpened, such as a close
		// on another thread, ends the wait.
		while( getDrawerOpened() ){
			Util.sleep( 100 );
			if( nTime >= beepTimeout ){
				Toolkit.getDefaultToolkit().beep();
				Util.sleep( beepDelay );
			}else{
				nTime += nSleep + 100;
				Util.sleep( nSleep );
			}
		}
		return;
	}

	/**
	 * Resets the status with 0x00 on port 0xb3 and 0xee on port 0xb2. It then polls port 0xb3 ten
	 * times, 10 ms apart, for 0xf1 and gives up after about 100 ms.
	 */
	private boolean enableDrawerControl() throws JposException{

		// reset status
		g_EloJPosIO.outport_byte( (short)0xb3, (byte)0x00 );
		Util.sleep( 10 );
		g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xee );

		int nTries = 10;
		while( nTries-- != 0 ){
			Util.sleep( 10 );

			// read status
			byte bCashDrawerStatus = g_EloJPosIO.inport_byte( (short)0xb3 );
			if( bCashDrawerStatus == (byte)0xf1 ) {
				Log.i( "enableDrawerControl: drawer enabled" );
				return true;
			}
		}

		Log.e( "enableDrawerControl: failed to enable drawer control" );
		return false;

	}

	/**
	 * First tries enableDrawerControl directly. If that fails, it sets the control flag and polls
	 * for 0xf2, retrying the enable on each 0xf2 reading. It returns false after ten polls.
	 */
	private boolean init_drawer() throws JposException{
		
		Log.i( "init_drawer: enter" );
		
		boolean bRet = enableDrawerControl();
		if( bRet ) {
			Log.i( "init_drawer: success without setting CD control flag" );
			return true;
		}

		Log.w( "init_drawer: set CD control flag and try to enable drawer control again..." );

		// set CD control flag

		g_EloJPosIO.outport_byte( (short)0xb3, (byte)0x02 );
		Util.sleep( 10 );
		g_EloJPosIO.outport_byte( (short)0xb2, (byte)0xee );

		int nTries = 10;
		while( nTries-- != 0 ){
			Util.sleep( 10 );

			// read status
			byte bCashDrawerStatus = g_EloJPosIO.inport_byte( (short)0xb3 );
			if( bCashDrawerStatus == (byte)0xf2 ) {
				bRet = enableDrawerControl();
				if( bRet ) {
					Log.i( "init_drawer: drawer enabled after setting CD control flag" );
					return true;
				}
			}
		}

		Log.e( "init_drawer: failed" );
		return false;
	}

}
