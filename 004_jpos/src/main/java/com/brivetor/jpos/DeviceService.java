/*
 * Holds the JavaPOS state that device services share: the claimed, enabled and freeze flags, the
 * service and device descriptions, the device state, the event callbacks and the configuration
 * entry. It supplies plain getters for these, claim/release bookkeeping, and do-nothing defaults
 * for the lifecycle methods. Subclasses override open, close and the device commands, and go
 * through super for claim, release, setDeviceEnabled and setFreezeEvents to keep the shared flags
 * current.
 */
package com.brivetor.jpos;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.events.StatusUpdateEvent;
import jpos.loader.JposServiceInstance;
import jpos.services.BaseService;
import jpos.services.EventCallbacks;

public abstract class DeviceService implements BaseService, JposServiceInstance {

	protected boolean bDeviceClaimed;
	protected boolean bDeviceEnabled;
	protected boolean freezeEvents;
	protected int deviceServiceVersion;
	protected int state;
	protected String deviceServiceDescription;
	protected String physicalDeviceDescription;
	protected String physicalDeviceName;
	protected String checkHealthText;

	protected EventCallbacks eventCallbacks;

	/**
	 * Holds the most recent status event a subclass has built; it is kept for each new event only
	 * until that event is queued.
	 */
	protected StatusUpdateEvent sue;
	/**
	 * CashDrawerService.open reads its vendor properties from this entry, so it is set through
	 * setJposEntry before open is called.
	 */
	protected JposEntry jposEntry;

	public DeviceService() {
		Log.i("DeviceService: ctor");
		bDeviceClaimed = false;
		bDeviceEnabled = false;
		freezeEvents = false;

		deviceServiceVersion = 0;
		state = JposConst.JPOS_S_CLOSED;
		deviceServiceDescription = "";
		physicalDeviceDescription = "";
		physicalDeviceName = "";
		checkHealthText = "";

		eventCallbacks = null;

		sue = null;
		jposEntry = null;
	}

	public String getCheckHealthText() throws JposException {
		return checkHealthText;
	}

	public boolean getClaimed() throws JposException {
		return bDeviceClaimed;
	}

	public boolean getDeviceEnabled() throws JposException {
		return bDeviceEnabled;
	}

	public void setDeviceEnabled(boolean device_enable) throws JposException {
		bDeviceEnabled = device_enable;

	}

	public String getDeviceServiceDescription() throws JposException {
		return deviceServiceDescription;
	}

	public int getDeviceServiceVersion() throws JposException {
		return deviceServiceVersion;
	}

	public boolean getFreezeEvents() throws JposException {
		return freezeEvents;
	}

	public void setFreezeEvents(boolean freeze_events) throws JposException {
		freezeEvents = freeze_events;
	}

	public String getPhysicalDeviceDescription() throws JposException {
		return physicalDeviceDescription;
	}

	public String getPhysicalDeviceName() throws JposException {
		return physicalDeviceName;
	}

	public int getState() throws JposException {
		return state;
	}

	public void claim(int timeout) throws JposException {
		Log.i("DeviceService: claim: enter");
		// The timeout is not used: a second claim fails at once with JPOS_E_CLAIMED instead of
		// waiting.
		if (bDeviceClaimed != false) {
			throw new JposException(JposConst.JPOS_E_CLAIMED, "DeviceService: claim: Already claimed!");
		} else {
			bDeviceClaimed = true;
		}
	}

	public void close() throws JposException {
		return;
	}

	public void checkHealth(int level) throws JposException {
		return;
	}

	public void directIO(int command, int[] p_data, Object p_object) throws JposException {
		return;
	}

	public void open(String logicalName, EventCallbacks callbacks) throws JposException {
		return;
	}

	public void release() throws JposException {
		Log.i("DeviceService: release: enter");
		// Clears the flag whether or not the device was claimed, so releasing twice is not an
		// error.
		bDeviceClaimed = false;
	}

	public void deleteInstance() throws JposException {
		return;
	}

	void setJposEntry(JposEntry entry) {
		jposEntry = entry;
	}

	JposEntry getJposEntry() {
		return jposEntry;
	}

}
