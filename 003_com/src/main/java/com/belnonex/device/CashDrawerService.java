/*
 * Provides a JavaPOS cash drawer service that opens the drawer and reads its status through a
 * ConnectorIfc, by default the shell-based CommandConnector. Callers go in JavaPOS order: open
 * reads the configuration and sets isOpen, then setDeviceEnabled allows openDrawer,
 * getDrawerOpened and waitForDrawerClose. Drawer status is decided by matching text in the
 * connector's reply. A Sound started by waitForDrawerClose is interrupted later by a status poll
 * that finds the drawer closed, or by release or close. Most property getters only require the
 * service to be open.
 */
package com.belnonex.device;

import com.belnonex.device.util.Sound;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.services.CashDrawerService18;
import jpos.services.CashDrawerService19;
import jpos.services.EventCallbacks;

/**
 * @packagename com.belnonex.device
 * @description CashdrawerService implemetation class
 *
 */

public class CashDrawerService extends DeviceService implements Runnable,CashDrawerService18, CashDrawerService19, DeviceConstantIfc, JposServiceInstance {

	static {
		// Loads the native library "Drawer" when the class is initialised; if it cannot be found,
		// an UnsatisfiedLinkError stops the class from loading at all.
		System.loadLibrary("Drawer");
	}

	/**
	 * The connector is the only route to the hardware; ApiDeviceConnector implements the same
	 * interface and could take its place.
	 */
	private ConnectorIfc connector = new CommandConnector();
	/**
	 * Set by open and cleared by close; almost every public method checks it first.
	 */
	private boolean isOpen = false;
	/**
	 * Drawer index from the DrawerNumber property, sent to the connector as text, so 0 becomes
	 * "0".
	 */
	private int drawerNumber;

	/**
	 * Holds 1 until a successful openDrawer sets it to 2; close puts it back to 1, and getState
	 * returns it unchanged.
	 */
	private int state = 1;
	private int m_iCapPowerReporting = JposConst.JPOS_PR_NONE;
	private int m_iPowerNotify = JposConst.JPOS_PN_DISABLED;
	private boolean m_DeviceEnabled = false;
	private String m_DeviceServiceDescription = "Fujitsu Cash Drawer";
	private boolean m_CapStatus = false;// ReadOnly
	/**
	 * Cached result, written by openDrawer, getDrawerOpened, run and close.
	 */
	private boolean m_DrawerOpened = false;
	private String m_strCheckHealthText = "";
	private String m_strDeviceServiceDescription = "Cashdrawer Service.";
	private String m_strPhysicalDeviceDescription = "Fujitsu Cashdrawer";
	private String m_strPhysicalDeviceName = "Fujitsu Cashdrawer";
	private boolean m_bFreezeEvents = false;
	private boolean m_Claimed = false;
	private int m_iPowerState = JposConst.JPOS_PS_UNKNOWN;
	/**
	 * Default used unless the version property in the configuration overrides it.
	 */
	private int m_iDeviceServiceVersion = 1008000;
	/**
	 * Lets resetBeep tell whether a beep started by waitForDrawerClose may still need stopping.
	 */
	private boolean m_bWaitingForDrawerClose = false;
	/**
	 * Not cleared after a beep stops, so later null checks only show that waitForDrawerClose once
	 * started one.
	 */
	Sound sound = null;

	/**
	 * Public constructor of the cash drawer service
	 * 
	 */
	public CashDrawerService() {
		drawerNumber = 0;
	}

	/**
	 * Code to read the values from jpos.xml in the jpos library (jpos.config.JposEntry)
	 * 
	 * @param je
	 */
	@Override
	protected void getConfig(JposEntry je) {
		// Resets drawerNumber to 0 before reading, so an entry without DrawerNumber falls back to
		// drawer 0. Integer.parseInt throws an unchecked NumberFormatException if DrawerNumber or
		// version is not numeric, and it escapes from open and openDrawer.
		super.getConfig(je);
		this.drawerNumber = 0;
		if (je != null) {
			if (je.hasPropertyWithName(DRAWER_NO)) {
				this.drawerNumber = Integer.parseInt((String) je.getPropertyValue(DRAWER_NO));
			}
			if (je.hasPropertyWithName(LOGICAL_NAME)) {
				// The logicalName property overwrites the physical device name, which openDrawer
				// later uses in its already-open message.
				this.m_strPhysicalDeviceName = (String) je.getPropertyValue(LOGICAL_NAME);
			}
			if (je.hasPropertyWithName(DESCRIPTION)) {
				this.m_DeviceServiceDescription = (String) je.getPropertyValue(DESCRIPTION);
			}
			if (je.hasPropertyWithName(VERSION)) {
				this.m_iDeviceServiceVersion = Integer.parseInt((String) je.getPropertyValue(VERSION));
			}
		}

	}

	
	/**
	 * @throws JposException
	 *             if the device control is not open
	 */
	private void checkOnLine() throws JposException {
		// Pairs the numeric closed code from JposConst with the message string of the same name
		// from DeviceConstantIfc.
		if (!isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, JPOS_E_OFFLINE);
		}
	}

	/**
	 * @param logicalName
	 * @param cb
	 * @throws JposException
	 * @description Implements Interface Cashdrawer open() method
	 */
	public void open(String logicalName, EventCallbacks cb) throws JposException {
		// The configuration is read again before the already-open check, so a second open still
		// refreshes the fields before it throws.
		getConfig(this.jposEntry);
		if (this.isOpen) {
			throw new JposException(JPOS_E_ILLEGAL, 0, " Control is already open");
		}
		logMsg("<fjTP15cashdrawer.open> open device control - ".concat(logicalName), 0);
		this.isOpen = true;
	}

	/**
	 * @param timeout
	 * @description Implements the interface (CashDrawerService)
	 *              
	 */
	public void claim(int timeout) throws JposException {
		// Both the not-open and the already-claimed cases use the closed code. Only getClaimed,
		// release and close read the claim flag; the drawer operations do not require a claim.
		if (!this.isOpen)
			throw new JposException(JposConst.JPOS_E_CLOSED, 0, "<CashDrawerService.claim> device not opened");
		else if (this.m_Claimed)
			throw new JposException(JposConst.JPOS_E_CLOSED, 0, "The device is already claimed");
		this.m_Claimed = true;
		logMsg("Device claimed.", 0);
	}

	/**
	 * @description Implements the interface (CashDrawerService18) method openDrawer()
	 */
	public void openDrawer() throws JposException {
		logMsg("<CashDrawerService.openDrawer()> Drawer open request for CashDrawer " + this.drawerNumber,
				0);
		// The configuration is read again here, so a changed DrawerNumber takes effect on the next
		// open request.
		getConfig(this.jposEntry);
		if (!isOpen)
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.openDrawer> service not opened");
		else if (!this.m_DeviceEnabled) {
			logMsg("<fjTP15cashdrawer.waitForDrawerClose> Device Disabled", 0);
			throw new JposException(JposConst.JPOS_E_DISABLED, 0, "Enable the device to perform this operation.");
		}

		try {
			// Checks with no delay; if the drawer already reads open, JPOS_E_ILLEGAL (106) is
			// thrown before the connector is asked to open it.
			if (checkDrawerOpenStatus(0)) {
				throw new JposException(JPOS_E_ILLEGAL, 0,
						" Drawer \"" + this.getPhysicalDeviceName() + "\" is already open");
			}

			try {
				logMsg("Opening the drawer : " + drawerNumber, 0);
				// The reply is only logged and never parsed, so any reply that comes back without
				// an exception counts as success.
				String response = connector.openDrawer(String.valueOf(drawerNumber));
				logMsg(response,0);
				isOpen = true;
				// Only a successful open moves the state to 2 and marks the drawer opened.
				state = 2;
				m_DrawerOpened = true;
				logMsg("Successfully opened drawer : " + drawerNumber, 0);
			} catch (Exception e) {
				logMsg("Error occurred while opening the cash drawer " + drawerNumber, 0);
				// Any connector failure becomes a disabled error that keeps the connector's
				// message.
				throw new JposException(JposConst.JPOS_E_DISABLED, 0, e.getMessage());
			}
			logMsg("Drawer opened successfully.", 0);
		} catch (JposException e) {
			// Rethrown unchanged so that the already-open and disabled errors keep their codes
			// rather than being wrapped again below.
			throw e;
		} catch (Exception e) {
			throw new JposException(JposConst.JPOS_E_DISABLED, 0, e.getMessage());
		}
	}

	/**
	 * @return boolean
	 * @description Implements the interface (CashDrawerService18) method getDrawerOpened()
	 */
	public boolean getDrawerOpened() throws JposException {
		if (!isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getDrawerOpened> service not opened");
		}
		if (!m_DeviceEnabled) {
			throw new JposException(JposConst.JPOS_E_DISABLED, "Enable the device to perform this operation.");
		}
		// Sleeps 500 ms on the calling thread before the query, so each call to this getter takes
		// at least half a second.
		if (checkDrawerOpenStatus(500)) {
			m_DrawerOpened = true;
		} else {
			m_DrawerOpened = false;
		}
		// Interrupts a running beep if waitForDrawerClose is pending and a further status query
		// now reads the drawer as closed.
		resetBeep("status");
		return m_DrawerOpened;
	}

	/**
	 * @description Checks cashdrawer status
	 * @return true if cashdrawer opened
	 */
	private boolean checkDrawerOpenStatus(int wait) {
		// An interruption during the sleep is swallowed, so the status query still runs.
		try {
			Thread.sleep(wait);
		} catch (Exception e) {

		}

		try {
			// Looks for "<n> is Open" in the reply; with drawer 0, CommandConnector's "Drawer 0 is
			// Open" gives true. Any other text, and any exception, gives false, so a failed query
			// reads as closed.
			String response = connector.checkStatus(String.valueOf(drawerNumber));
			if (response.contains(String.valueOf(drawerNumber) + " is Open"))
				return true;
			else if (response.contains(String.valueOf(drawerNumber) + " is Close"))
				return false;
			else
				return false;
		} catch (Exception e) {
			return false;
		}
	}
	

	/**
	 * Implements the interface (CashDrawerService) method waitForDrawerClose()
	 */
	public void waitForDrawerClose(int beepTimeout, int beepFrequency, int beepDuration, int beepDelay) throws JposException {
		// Set before the checks below, so the flag stays true even when one of them throws.
		m_bWaitingForDrawerClose = true;
		logMsg(String.valueOf(new StringBuffer("waitForDrawerClose(").append(beepTimeout).append(", ").append(beepFrequency).append(", ")
				.append(beepDuration).append(", ").append(beepDelay).append(")")), 0);
		if (!isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "Control not opened");
		}
		if (!m_DeviceEnabled) {
			throw new JposException(JposConst.JPOS_E_DISABLED, "Enable the device to perform this operation.");
		}
		// These repeat the open and enabled checks above, using the message strings from
		// DeviceConstantIfc.
		checkEnabled();
		checkOnLine();

		// A beep is set up only if the drawer reads open now. The method returns at once and does
		// not wait for the drawer to close.
		if (checkDrawerOpenStatus(0)) {
			sound = new Sound();
			Sound.tone(beepTimeout, beepFrequency, beepDuration, beepDelay);
			sound.start();
		}
		logMsg("waitForDrawerClose: OK", 0);
	}

	/**
	 * Stops the beep sound if drawer closed
	 */
	private void resetBeep(String operation) {
		// With "status", the beep is interrupted only once the drawer reads closed. Any other
		// operation name interrupts it whenever a wait is pending. Either way the pending flag is
		// cleared, and nothing happens if no Sound was ever created.
		if (sound != null) {
			if (operation.equalsIgnoreCase("status")) {
				if (m_bWaitingForDrawerClose && !checkDrawerOpenStatus(0)) {
					sound.interrupt();
					m_bWaitingForDrawerClose = false;
				}
			} else {
				if (m_bWaitingForDrawerClose) {
					sound.interrupt();
					m_bWaitingForDrawerClose = false;
				}
			}
		}
	}

	/**
	 * Implements the interface (CashDrawerService) method getState()
	 */
	public int getState() throws JposException {
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getState> service not opened");
		}
		return this.state;

	}
	
	
	/**
	 * @see jpos.services.CashDrawerService18#release()
	 */
	public void release() throws JposException {
		// Requires the service to be open and claimed; it stops any pending beep before dropping
		// the claim.
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "The service is not opened");
		}
		if (!this.m_Claimed) {
			throw new JposException(JposConst.JPOS_E_NOTCLAIMED, "The service is not claimed");
		}

		resetBeep("release");
		this.m_Claimed = false;
		logMsg("Device released.", 0);
	}

	/**
	 * @see jpos.services.CashDrawerService18#close()
	 */
	public void close() throws JposException {
		if (!this.isOpen)
			throw new JposException(JPOS_E_ILLEGAL, 0, "<CashDrawerService.close> illegal command");
		else {
			// Release runs while isOpen is still true, because release throws on a closed service.
			// isOpen is therefore cleared last.
			if (this.m_Claimed) {
				this.release();
			}
			if (this.m_DeviceEnabled) {
				this.m_DeviceEnabled = false;
			}
			this.state = 1;
			this.m_DrawerOpened = false;
			resetBeep("close");
			this.isOpen = false;
		}
		logMsg("Device control closed.", 0);
	}

	/**
	 * The external and interactive levels return 106 along with a text, and checkHealth turns that
	 * into an exception. The internal level succeeds without touching the hardware.
	 */
	protected int doCheckHealthExternal() {
		this.m_strCheckHealthText = "External HCheck: Not Supported";
		return JPOS_E_ILLEGAL;
	}

	protected int doCheckHealthInteractive() {
		this.m_strCheckHealthText = "Interactive HCheck: Not Supported";
		return JPOS_E_ILLEGAL;
	}

	protected int doCheckHealthInternal() {
		this.m_strCheckHealthText = "Internal HCheck: Successful";
		return 0;
	}

	/**
	 * @description Checks whether the given cashdrawer is open
	 */
	public boolean isDrawerOpen(int drawerNo) {
		
		// Uses the same text match as checkDrawerOpenStatus, but for any drawer number, with no
		// delay and no open or enabled check.
		try {
			String response = connector.checkStatus(String.valueOf(drawerNo));
			if (response.contains(String.valueOf(drawerNo) + " is Open"))
				return true;
			else if (response.contains(String.valueOf(drawerNo) + " is Close"))
				return false;
			else
				return false;
		} catch (Exception e) {
			return false;
		}
	}


	/**
	 * First interrupts the beep and clears the opened flag if the drawer reads closed. It then
	 * sleeps 3 seconds. If the flag is still set, state 1 with an open drawer becomes state 2, and
	 * any other case clears the flag and stops the sound. An interrupt during the sleep only logs.
	 */
	@Override
	public void run() {
		if (sound != null && !checkDrawerOpenStatus(0)) {
			sound.interrupt();
			m_DrawerOpened = false;
		}

		try {
			Thread.sleep(3000);
			if (m_DrawerOpened) {
				if (state == 1 && checkDrawerOpenStatus(0)) {
					state = 2;

					this.isOpen = true;
					this.m_DrawerOpened = true;

				} else {
					m_DrawerOpened = false;
					if (sound != null)
						sound.stop();
				}

			}
		} catch (InterruptedException e) {
			logMsg("Thread intruppted..", 0);
		}

	}
	
	/**
	 * stop the device beep sound here
	 */
	public void stopBeepSound() {
		if (sound != null)
			sound.stop();
	}

	private void checkEnabled() throws JposException {
		// getDeviceEnabled itself throws the closed error when the service is not open, so this
		// also covers that case.
		if (!getDeviceEnabled()) {
			throw new JposException(JposConst.JPOS_E_CLOSED, JPOS_E_DISABLED);
		}
	}
	

	/**
	 * @see jpos.services.CashDrawerService18#getDeviceServiceVersion()
	 */
	public int getDeviceServiceVersion() throws JposException {

		// Unlike the other getters, this one works before open.
		return this.m_iDeviceServiceVersion;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getFreezeEvents()
	 */
	public boolean getFreezeEvents() throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getFreezeEvents> service is not opened");
		}
		return this.m_bFreezeEvents;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getPhysicalDeviceDescription()()
	 */
	public String getPhysicalDeviceDescription() throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getPhysicalDeviceDescription> service not opened");
		}
		return this.m_strPhysicalDeviceDescription;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getPhysicalDeviceName()
	 */
	public String getPhysicalDeviceName() throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getPhysicalDeviceName> service not opened");
		}
		return this.m_strPhysicalDeviceName;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getCapStatusMultiDrawerDetect()
	 */
	public boolean getCapStatusMultiDrawerDetect() throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getCapStatusMultiDrawerDetect> service not opened");
		}
		// Always true once the service is open.
		return true;
	}


	/**
	 * @see jpos.services.CashDrawerService18#getCapPowerReporting()
	 */
	public int getCapPowerReporting() throws JposException {
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getCapPowerReporting> service not opened");
		}
		return this.m_iCapPowerReporting;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getPowerNotify()
	 */
	public int getPowerNotify() throws JposException {
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getPowerNotify> service not opened");
		}
		return this.m_iPowerNotify;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getPowerState()
	 */
	public int getPowerState() throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getPowerState> service not opened");
		}
		return this.m_iPowerState;
	}

	/**
	 * @see jpos.services.CashDrawerService18#setPowerNotify( int )
	 */
	public void setPowerNotify(int powerNotify) throws JposException {
		// The capability check comes before the open check, so on a service that is not open,
		// asking for 1 with capability 0 gives the illegal error rather than the closed one.
		// Changes are refused while the device is enabled.
		if ((this.m_iCapPowerReporting == 0) && (powerNotify == 1)) {
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "<CashDrawerService.setPowerNotify> not supported");
		}else if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.setPowerNotify> service not opened");
		} else if (this.m_DeviceEnabled) {
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "<CashDrawerService.setPowerNotify> device not enabled");
		}
		this.m_iPowerNotify = powerNotify;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getCapStatus()
	 */
	public boolean getCapStatus() throws JposException {

		if (!this.isOpen) {

			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.getCapStatus> service not opened");
		}
		return this.m_CapStatus;
	}

	/**
	 * @see jpos.services.CashDrawerService18#setDeviceEnabled( boolean )
	 */
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		// Needs only an open service, not a claim, and stores the value without touching the
		// hardware.
		if (!this.isOpen) {

			throw new JposException(JposConst.JPOS_E_CLOSED, 0, "<CashDrawerService.setDeviceEnable> Device Not Opened");
		}
		this.m_DeviceEnabled = deviceEnabled;
	}

	/**
	 * @see jpos.services.CashDrawerService18#setFreezeEvents( boolean )
	 */
	public void setFreezeEvents(boolean freezeEvents) throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.setFreezeEvents> service is not opened");
		}
		this.m_bFreezeEvents = freezeEvents;

	}

	/**
	 * @see jpos.services.CashDrawerService18#getClaimed()
	 */
	public boolean getClaimed() throws JposException {
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, 0, "<CashDrawerService.getClaimed> Device Not Opened");
		}
		return this.m_Claimed;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getDeviceEnabled()
	 */
	public boolean getDeviceEnabled() throws JposException {
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, 0, "<CashDrawerService.getDeviceEnabled>  Device Not Opened");
		}
		return this.m_DeviceEnabled;

	}

	/**
	 * @see jpos.services.CashDrawerService18#getDeviceServiceDescription()
	 */
	public String getDeviceServiceDescription() throws JposException {

		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED,
					"<CashDrawerService.getDeviceServiceDescription> service not opened");
		}
		return this.m_DeviceServiceDescription;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getCheckHealthText()
	 */
	public String getCheckHealthText() throws JposException {
		if (!this.isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED,
					"<CashDrawerService.getCheckHealthText> service not opened");
		}
		return this.m_strCheckHealthText;

	}

	/**
	 * @see jpos.services.CashDrawerService18#getCapStatisticsReporting()
	 */
	public boolean getCapStatisticsReporting() throws JposException {
		return false;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getCapUpdateStatistics()
	 */
	public boolean getCapUpdateStatistics() throws JposException {
		return false;
	}

	/**
	 * @see jpos.services.CashDrawerService18#resetStatistics(java.lang.String )
	 */
	public void resetStatistics(String statisticsBuffer) throws JposException {
	}

	/**
	 * @see jpos.services.CashDrawerService18#retrieveStatistics( java.lang.String[] )
	 */
	public void retrieveStatistics(String[] statisticsBuffer) throws JposException {
	}

	/**
	 * @see jpos.services.CashDrawerService18#updateStatistics( java.lang.String )
	 */
	public void updateStatistics(String statisticsBuffer) throws JposException {

	}

	/**
	 * @see jpos.services.CashDrawerService18#compareFirmwareVersion( java.lang.String , int[] )
	 */
	public void compareFirmwareVersion(String firmwareFileName, int[] firmwareVersion) throws JposException {

	}

	/**
	 * @see jpos.services.CashDrawerService18#getCapCompareFirmwareVersion()
	 */
	public boolean getCapCompareFirmwareVersion() throws JposException {

		return false;
	}

	/**
	 * @see jpos.services.CashDrawerService18#getCapUpdateFirmware()
	 */
	public boolean getCapUpdateFirmware() throws JposException {
		return false;
	}

	/**
	 * @see jpos.services.CashDrawerService18#updateFirmware( java.lang.String )
	 */
	public void updateFirmware(String firmwareFileName) throws JposException {

	}

	
	/**
	 * @see jpos.services.CashDrawerService18#directIO( int, int[], java.lang.Object )
	 */
	public void directIO(int command, int[] data, Object object) throws JposException {
		// Every command is refused with JPOS_E_ILLEGAL.
		throw new JposException(JposConst.JPOS_E_ILLEGAL, 0, "<CashDrawerService.close> illegal command");
	}

	/**
	 * @see jpos.services.CashDrawerService18#deleteInstance()
	 */
	public void deleteInstance() throws JposException {

	}

	/**
	 * @see jpos.services.CashDrawerService18#checkHealth( int )
	 */
	public void checkHealth(int level) throws JposException {
		int rc = 0;
		if (!isOpen) {
			throw new JposException(JposConst.JPOS_E_CLOSED, "<CashDrawerService.checkHealth> service not opened");
		}
		// An unknown level gives 106 without calling any health routine.
		switch (level) {
		case JposConst.JPOS_CH_INTERNAL:
			rc = this.doCheckHealthInternal();
			break;
		case JposConst.JPOS_CH_EXTERNAL:
			rc = this.doCheckHealthExternal();
			break;
		case JposConst.JPOS_CH_INTERACTIVE:
			rc = this.doCheckHealthInteractive();
			break;
		default:
			rc = JPOS_E_ILLEGAL;
			break;
		}
		if (rc != JposConst.JPOS_SUCCESS) {
			// For an unknown level, the text comes from whatever check ran last, or is empty if
			// none has run.
			throw new JposException(rc, "<CashDrawerService.checkHealth> error " + this.m_strCheckHealthText);
		}
	}

	
}
