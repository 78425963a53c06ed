package com.ft.jpos;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.services.BaseService;
import jpos.services.EventCallbacks;

/**
 * Serves as base class for all POS device service implementations. This class
 * manages basic functions as specified in the JPOS specifications (Release
 * 1.5).
 * 
 * Important is, that specific device service implementations extend this class
 * whenever providing services for POS devices!
 */
public abstract class DeviceService implements BaseService,
        JposServiceInstance {

    /** Service must be in OPEN - State */
    public final int OPEN = 1;

    /** Service must be in ENABLE - State */
    public final int ENABLE = 2;

    /** Service must be in CLAIM - State */
    public final int CLAIM = 4;

    /** Whether the device is disabled automatically */
    public boolean getAutoDisable() throws JposException {
        return autoDisable;
    }

    public void setAutoDisable(boolean autodisable) throws JposException {
        this.autoDisable = autodisable;
    }

    /** Bitmask with power reporting capabilites */
    public int getCapPowerReporting() throws JposException {
        return capPowerReporting;
    }

    /** Textual description of health */
    public String getCheckHealthText() throws JposException {
        return checkHealthText;
    }

    /** True, if the service is claimed by a process */
    public boolean getClaimed() throws JposException {
        return claimed;
    }

    /** Number of pending events */
    public int getDataCount() throws JposException {
        return dataCount;
    }

    /**
     * If true, events should be queued and dispatched, if false, they are
     * consumed
     */
    public boolean getDataEventEnabled() throws JposException {
        return dataEventEnabled;
    }

    /**
     * Is the device enabled?
     */
    public boolean getDeviceEnabled() throws JposException {
        return deviceEnabled;
    }

    /** The ID of the output associated with the last output */
    public int getOutputID() throws JposException {
        return outputID;
    }

    /** The power notification setting of this device */
    public int getPowerNotify() throws JposException {
        return powerNotify;
    }

    /** The power state of this device */
    public int getPowerState() throws JposException {
        return powerState;
    }

    /** The description of this device service. */
    public String getDeviceServiceDescription() throws JposException {
        return deviceServiceDescription;
    }

    /**
     * The version of this device service, decimal number in format XYYYZZZ where
     * X is the major version, YYY is the minor version and ZZZ is the revision
     */
    public int getDeviceServiceVersion() throws JposException {
        return deviceServiceVersion;
    }

    /** Freeze events, if true, or don't otherwise */
    public boolean getFreezeEvents() throws JposException {
        return this.freezeEvents;
    }

    /** Description of the physical device */
    public String getPhysicalDeviceDescription() throws JposException {
        return physicalDeviceDescription;
    }

    /** Name of the device */
    public String getPhysicalDeviceName() throws JposException {
        return physicalDeviceName;
    }

    /** The state of this service */
    public int getState() throws JposException {
        return state;
    }

    /** Sets the enabled flag of the device */
    public void setDeviceEnabled(boolean deviceenabled) throws JposException {
        this.deviceEnabled = deviceenabled;
    }

    /** Does nothing in this base class */
    public void setFreezeEvents(boolean freezeevents) throws JposException {
    }

    /** Does nothing in this base class */
    public void setPowerNotify(int powernotify) throws JposException {
    }

    /**
     * Open a device service instance.
     * 
     * @param logicalDeviceName
     *            the logical name for the device
     * @param eventCallbacks
     *            a callback object to be used for device related events
     * @throws JposException
     */
    public void open(String logicalDeviceName, EventCallbacks eventCallbacks)
            throws JposException {
        // Every open resets these properties to defaults. Since claimed is static, opening any
        // instance clears the claim seen by all of them. The state ends at JPOS_S_IDLE, so
        // checkState(OPEN) passes afterwards.
        this.eventCallbacks = eventCallbacks;
        this.checkHealthText = "Device OK";
        this.claimed = false;
        this.deviceEnabled = false;
        this.deviceServiceDescription = "JavaPOS LineDisplayService version 1.5";
        // Format XYYYZZZ: 1006000 reads as major 1, minor 006, revision 000.
        this.deviceServiceVersion = 1006000;
        this.freezeEvents = false;
        this.physicalDeviceDescription = "";
        this.physicalDeviceName = "";
        this.state = JposConst.JPOS_S_IDLE;
    }

    /**
     * Close a device service instance.
     * 
     * @throws JposException
     */
    public void close() throws JposException {
        // After close the state is JPOS_S_CLOSED, so checkState(OPEN) fails until open runs again.
        // The version keeps the same value as in open and the field default.
        this.checkHealthText = "";
        this.claimed = false;
        this.deviceEnabled = false;
        this.deviceServiceDescription = "";
        this.deviceServiceVersion = 1006000;
        this.freezeEvents = false;
        this.physicalDeviceDescription = "";
        this.physicalDeviceName = "";
        this.state = JposConst.JPOS_S_CLOSED;
        this.eventCallbacks = null;
    }

    /**
     * Claim this device service for exclusive access.
     * 
     * @param timeout
     *            a timeout value in milliseconds
     * @throws JposException
     */
    public void claim(int timeout) throws JposException {
        // The timeout is not used, so the claim always succeeds here. It sets the static flag that
        // every instance shares.
        this.claimed = true;
    }

    /**
     * Releases the existing claim on this device service
     * 
     * @throws JposException
     */
    public void release() throws JposException {
        // Clears the shared static flag, so getClaimed turns false on every instance, not only
        // this one.
        this.claimed = false;
    }

    /**
     * Does nothing in this base class
     * 
     * @param level
     *            1 for simple check, 2 for extended test
     */
    public void checkHealth(int level) throws JposException {
    }

    /**
     * Does nothing in this base class
     * 
     * @throws JposException
     */
    public void clearInput() throws JposException {
    }

    /**
     * Does nothing in this base class
     * 
     * @throws JposException
     */
    public void clearOutput() throws JposException {
    }

    /** Does nothing in this base class */
    public void directIO(int command, int[] data, Object object)
            throws JposException {
    }

    /**
     * Does nothing in this base class
     * 
     * @throws JposException
     */
    public void deleteInstance() throws JposException {
    }

    /**
     * Sets the JposEntry with which this service instance was created
     */
    void setJposEntry(JposEntry je) {
        // Package-private and set by FTJposServiceInstanceFactory each time this instance is
        // handed out, so it holds the entry of the most recent request.
        this.jposEntry = je;
    }

    /** Get the JposEntry that is used from this service instance */
    JposEntry getJposEntry() {
        return this.jposEntry;
    }

    /**
     * Check if supplied states apply to the actual state of this object. Should
     * be called by all methods that have a precondition about the actual
     * device's state.
     * 
     * @param s
     *            - a combination (via OR-Operation) of the states OPEN, ENABLE,
     *            and CLAIM
     */
    public void checkState(int s) throws JposException {
        // OPEN, ENABLE and CLAIM are distinct bits (1, 2, 4), so callers can combine them, e.g.
        // OPEN | CLAIM = 5. The checks run in this order and the first failure throws, so a closed
        // device reports JPOS_E_CLOSED even when it is also unclaimed.
        if (((s & OPEN) > 0) && (state == JposConst.JPOS_S_CLOSED))
            throwException(JposConst.JPOS_E_CLOSED, "Device not opened");
        // Goes through getDeviceEnabled() so a subclass override is honoured. The other two checks
        // read the fields directly.
        if (((s & ENABLE) > 0) && (getDeviceEnabled() == false))
            throwException(JposConst.JPOS_E_DISABLED, "Device not enabled");
        if (((s & CLAIM) > 0) && (claimed == false))
            throwException(JposConst.JPOS_E_CLAIMED, "Device not claimed");
    }

    /**
     * Logs, prints and throws the supplied exception
     * 
     * @param e
     *            the exception to be thrown
     * @throws JposException
     */
    public void throwException(JposException e) throws JposException {
        // Only this overload also prints the stack trace; the error-code overloads only log before
        // throwing.
        Log.warning(e.toString());
        e.printStackTrace();
        throw e;
    }

    /**
     * Throws an exception upon the supplied error code
     * 
     * @param e the error code
     * @throws JposException
     */
    public void throwException(int e) throws JposException {
        // Same as the two-argument form with an empty message.
        throwException(e, "");
    }

    /**
     * Throws an exception upon the supplied error code with the additional
     * message s
     * 
     * @param e the error code
     * @param s the error message added to the JposException
     * @throws JposException
     */
    public void throwException(int e, String s) throws JposException {
        // Builds the exception from the code, logs it at warning level and throws it without a
        // stack trace print.
        JposException ex = new JposException(e, s);
        Log.warning(ex.toString());
        throw ex;
    }

    protected boolean autoDisable = false;

    protected int capPowerReporting = 0;

    protected String checkHealthText = "JPOS_SUCCESS";

    protected int dataCount = 0;

    protected boolean dataEventEnabled = false;

    protected boolean deviceEnabled = false;

    protected int outputID = 0;

    protected int powerNotify = JposConst.JPOS_PN_DISABLED;

    protected int powerState = JposConst.JPOS_PS_UNKNOWN;

    protected String deviceServiceDescription = "";

    protected int deviceServiceVersion = 1006000;

    protected boolean freezeEvents = false;

    protected String physicalDeviceDescription = "";

    protected String physicalDeviceName = "";

    /**
     * Starts closed, so any checkState with OPEN fails before open is called.
     */
    protected int state = JposConst.JPOS_S_CLOSED;

    /**
     * Static, so one flag serves every DeviceService instance in the JVM. A claim or release on
     * one instance shows in getClaimed on all others.
     */
    protected static boolean claimed = false;

    protected EventCallbacks eventCallbacks = null;

    protected JposEntry jposEntry = null;
}
