/*
 * Runs the JavaPOS Scanner service over ScannerImpl. open builds the configuration from the entry,
 * starts the ScanEventQueue thread and creates the scanner; claim opens the hardware;
 * setDeviceEnabled and setDataEventEnabled then let labels flow, the order ScannerExample uses.
 * The queue's flags bEnabled, bDataEventEnabled and bFreezeEvents are the state shared with that
 * thread. They are written here, and the last two are changed under seq's monitor with a notify
 * that wakes the thread. Each label comes back through handleScanEvent, and receiveScanData
 * applies AutoDisable as the label is queued.
 */
package com.rallelia.scanner;

import jpos.JposConst;
import jpos.JposException;
import jpos.ScannerConst;
import jpos.config.JposEntry;
import jpos.events.DataEvent;
import jpos.loader.JposServiceInstance;
import jpos.services.EventCallbacks;
import jpos.services.ScannerService114;

/**
 * JavaPOS Scanner service over the JNI back end: creates ScannerConf from the jpos.xml entry, the
 * ScannerImpl that reads labels, and the ScanEventQueue that hands each one back to this pool,
 * which turns it into the application's DataEvent.
 */
public class ScannerService implements ScannerService114, ScanEventPool, JposServiceInstance
{
	/**
	 * The entry is read on every number or text call, including the description getters after
	 * open.
	 */
	private final JposEntry entry;
	private EventCallbacks callbacks;
	private ScanEventQueue seq;
	private ScannerImpl scanner;
	/**
	 * Only open and close change this, between CLOSED and IDLE.
	 */
	private int state = JposConst.JPOS_S_CLOSED;
	private boolean claimed;
	private boolean autoDisable;
	private boolean decodeData;
	/**
	 * These hold the last delivered label, stay empty until one arrives, and are reset by
	 * clearInputProperties.
	 */
	private byte[] scanData = new byte[0];
	private byte[] scanDataLabel = new byte[0];
	private int scanDataType = ScannerConst.SCAN_SDT_UNKNOWN;

	public ScannerService(JposEntry entry)
	{
		this.entry = entry;
	}

	private int number(String name, int otherwise)
	{
		// A missing property gives otherwise; a value that is not an integer makes
		// Integer.parseInt throw NumberFormatException out of open.
		return entry.hasPropertyWithName(name) ? Integer.parseInt(entry.getPropertyValue(name).toString()) : otherwise;
	}

	private String text(String name, String otherwise)
	{
		return entry.hasPropertyWithName(name) ? entry.getPropertyValue(name).toString() : otherwise;
	}

	private void checkOpen() throws JposException
	{
		if (state == JposConst.JPOS_S_CLOSED) throw new JposException(JposConst.JPOS_E_CLOSED, "Scanner is not open");
	}

	private void checkClaimed() throws JposException
	{
		checkOpen();
		if (!claimed) throw new JposException(JposConst.JPOS_E_NOTCLAIMED, "Scanner is not claimed");
	}

	public void open(String logicalName, EventCallbacks cb) throws JposException
	{
		if (state != JposConst.JPOS_S_CLOSED) throw new JposException(JposConst.JPOS_E_ILLEGAL, "Scanner is already open");
		// With no PortName or PortNo in the entry, the port is the empty name with number 0.
		ScannerConf conf = new ScannerConf(text("PortName", ""), number("PortNo", 0));
		conf.iScannerType = number("ScannerType", ScannerConf.DevIDNULL);
		conf.icommtype = number("CommType", 0);
		conf.iSuffix = number("Suffix", 0);
		conf.strAddonInfo = text("AddonInfo", "");
		conf.strAddonFunc = text("AddonFunc", "");
		conf.ibMask = number("Mask", 0);
		conf.ibLatch = number("Latch", 0);
		conf.iCallAfterRead = number("CallAfterRead", 0);
		conf.iSleepTime = number("SleepTime", 0);
		callbacks = cb;
		seq = new ScanEventQueue(this);
		// The stop flag is cleared before start so the new thread runs; close sets it again.
		seq.bStopThread = false;
		seq.start();
		// Labels are attributed to the application's control when the callbacks supply one, and to
		// this service otherwise.
		scanner = new ScannerImpl(conf, seq, cb.getEventSource() != null ? cb.getEventSource() : this);
		// DecodeData starts false on every open; claim passes the current value to the scanner.
		decodeData = false;
		state = JposConst.JPOS_S_IDLE;
	}

	public void claim(int timeout) throws JposException
	{
		checkOpen();
		if (claimed) return;
		// If the hardware fails to open, claimed stays false and NOHARDWARE is thrown.
		if (!scanner.open()) throw new JposException(JposConst.JPOS_E_NOHARDWARE, "Scanner could not be opened and claimed");
		scanner.decodeData(decodeData);
		claimed = true;
	}

	public void release() throws JposException
	{
		checkClaimed();
		// Disabling first also clears seq.bEnabled before the scanner is closed.
		setDeviceEnabled(false);
		scanner.close();
		claimed = false;
	}

	public void close() throws JposException
	{
		checkOpen();
		if (claimed) release();
		// The stop flag is set under seq's monitor with a notify, so a thread waiting on seq wakes
		// and sees it.
		synchronized (seq)
		{
			seq.bStopThread = true;
			seq.notify();
		}
		state = JposConst.JPOS_S_CLOSED;
	}

	public void deleteInstance() throws JposException
	{
	}

	public void setDeviceEnabled(boolean enabled) throws JposException
	{
		checkClaimed();
		scanner.setEnabled(enabled);
		seq.bEnabled = enabled;
	}

	public boolean getDeviceEnabled() throws JposException
	{
		checkOpen();
		// Reads the scanner itself, not the seq.bEnabled mirror.
		return scanner.getEnabled();
	}

	public void setDataEventEnabled(boolean enabled) throws JposException
	{
		checkOpen();
		synchronized (seq)
		{
			seq.bDataEventEnabled = enabled;
			seq.notify();
		}
	}

	public boolean getDataEventEnabled() throws JposException
	{
		checkOpen();
		return seq.bDataEventEnabled;
	}

	public void setFreezeEvents(boolean freeze) throws JposException
	{
		checkOpen();
		synchronized (seq)
		{
			seq.bFreezeEvents = freeze;
			seq.notify();
		}
	}

	public boolean getFreezeEvents() throws JposException
	{
		checkOpen();
		return seq.bFreezeEvents;
	}

	public void setDecodeData(boolean decode) throws JposException
	{
		checkOpen();
		decodeData = decode;
		// This works before claim, because the scanner exists from open on; claim pushes the value
		// again.
		scanner.decodeData(decode);
	}

	public boolean getDecodeData() throws JposException
	{
		checkOpen();
		return decodeData;
	}

	public void setAutoDisable(boolean auto) throws JposException
	{
		checkOpen();
		autoDisable = auto;
	}

	public boolean getAutoDisable() throws JposException
	{
		checkOpen();
		return autoDisable;
	}

	public int getDataCount() throws JposException
	{
		checkOpen();
		return seq.iDataEvents;
	}

	public void clearInput() throws JposException
	{
		checkClaimed();
		scanner.ClearInput();
		// Clears both what the scanner holds and the events already queued.
		seq.Clear();
	}

	public void clearInputProperties() throws JposException
	{
		checkOpen();
		scanData = new byte[0];
		scanDataLabel = new byte[0];
		scanDataType = ScannerConst.SCAN_SDT_UNKNOWN;
	}

	public byte[] getScanData() throws JposException
	{
		checkOpen();
		return scanData;
	}

	public byte[] getScanDataLabel() throws JposException
	{
		checkOpen();
		return scanDataLabel;
	}

	public int getScanDataType() throws JposException
	{
		checkOpen();
		return scanDataType;
	}

	/** Called by ScanEventQueue's thread with the next event the application may have. */
	public void handleScanEvent(ScanEventQueueElem elem)
	{
		// The properties are set before the event fires, so a callback that reads them, as
		// ScannerExample's does, gets this label.
		scanData = elem.abScanData;
		scanDataLabel = elem.abScanDataLabel;
		scanDataType = elem.iScanType;
		callbacks.fireDataEvent((DataEvent) elem.jpe);
	}

	/** Called as a label is queued: with AutoDisable, the scanner stops after one label. */
	public void receiveScanData()
	{
		if (autoDisable)
		{
			// Same effect as setDeviceEnabled(false), but skips the claim check because it runs
			// from the queue side.
			scanner.setEnabled(false);
			seq.bEnabled = false;
		}
	}

	public int getState() throws JposException
	{
		// Unlike most getters there is no open check, so a closed service reports CLOSED.
		return state;
	}

	public boolean getClaimed() throws JposException
	{
		checkOpen();
		return claimed;
	}

	public void checkHealth(int level) throws JposException
	{
		checkClaimed();
		// Only the internal level is accepted, and only while the device is claimed.
		if (level != JposConst.JPOS_CH_INTERNAL) throw new JposException(JposConst.JPOS_E_ILLEGAL, "Only the internal health check is supported");
	}

	public String getCheckHealthText() throws JposException
	{
		checkOpen();
		return "Internal HCheck: Successful";
	}

	public String getDeviceServiceDescription() throws JposException
	{
		return text("deviceServiceDescription", "Scanner service over ScannerJni");
	}

	public int getDeviceServiceVersion() throws JposException
	{
		// Encoded as major * 1000000 + minor * 1000 + build, this is 1.14.0, matching
		// ScannerService114.
		return 1014000;
	}

	public String getPhysicalDeviceDescription() throws JposException
	{
		checkOpen();
		return text("productDescription", "Scanner");
	}

	public String getPhysicalDeviceName() throws JposException
	{
		checkOpen();
		return text("productName", "Scanner");
	}

	public int getCapPowerReporting() throws JposException
	{
		// Power reporting is absent: only DISABLED is accepted for PowerNotify, and the power
		// state stays UNKNOWN.
		return JposConst.JPOS_PR_NONE;
	}

	public int getPowerNotify() throws JposException
	{
		return JposConst.JPOS_PN_DISABLED;
	}

	public void setPowerNotify(int notify) throws JposException
	{
		if (notify != JposConst.JPOS_PN_DISABLED) throw new JposException(JposConst.JPOS_E_ILLEGAL, "Power reporting is not supported");
	}

	public int getPowerState() throws JposException
	{
		return JposConst.JPOS_PS_UNKNOWN;
	}

	public void directIO(int command, int[] data, Object object) throws JposException
	{
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "directIO is not supported");
	}

	public boolean getCapStatisticsReporting() throws JposException
	{
		// Every statistics and firmware capability reports false, and the matching methods below
		// throw ILLEGAL.
		return false;
	}

	public boolean getCapUpdateStatistics() throws JposException
	{
		return false;
	}

	public boolean getCapCompareFirmwareVersion() throws JposException
	{
		return false;
	}

	public boolean getCapUpdateFirmware() throws JposException
	{
		return false;
	}

	public void resetStatistics(String names) throws JposException
	{
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "Statistics are not supported");
	}

	public void retrieveStatistics(String[] buffer) throws JposException
	{
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "Statistics are not supported");
	}

	public void updateStatistics(String names) throws JposException
	{
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "Statistics are not supported");
	}

	public void compareFirmwareVersion(String file, int[] result) throws JposException
	{
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "Firmware is not supported");
	}

	public void updateFirmware(String file) throws JposException
	{
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "Firmware is not supported");
	}
}
