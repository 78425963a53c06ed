/*
 * Serves a magnetic stripe reader as a JavaPOS device over a JNIConnector. open binds the
 * connector named in the jpos entry, reads the firmware version and security level, and picks a
 * frame layout. claim sets decode or raw mode and starts a polling thread. Enabling starts a
 * ReadDataServer whose buffers reach dataArrived and then dataQueue. Every 100 ms the polling
 * thread delivers at most one event from eventQueue through fireEvent, and lets parseData split
 * one buffer into frames and queue data or error events. Track and card properties are filled just
 * before each data event is delivered.
 */
package com.misanor.service;

import com.misanor.cardparse.PostCardDataParse;
import com.misanor.cardparse.PrepCardDataParse;
import com.misanor.connector.JNIConnector;

import java.util.Vector;

import jpos.JposConst;
import jpos.JposException;
import jpos.MSRConst;
import jpos.config.JposEntry;
import jpos.events.JposEvent;
import jpos.loader.JposServiceInstance;
import jpos.services.EventCallbacks;
import jpos.services.MSRService113;
import jpos.util.tracing.Tracer;

public class MSRService implements MSRService113, JposConst, MSRConst, JposServiceInstance,
		Notifier {
	
	

	/**
	 * Set only at the end of a successful open and cleared by close; most getters and setters
	 * throw JPOS_E_CLOSED while it is false.
	 */
	protected boolean opened;
	/**
	 * Volatile because the polling thread started in claim re-reads it on every pass; release and
	 * close clear it, which ends that thread after its current iteration.
	 */
	protected volatile boolean claimed;
	/**
	 * Holds the current polling thread; a thread keeps looping only while it is still the one
	 * stored here, so a later claim that stores a new thread makes an older one stop.
	 */
	private volatile Thread pollThread;
	/**
	 * When true, parseData clears deviceEnabled after queuing a data event, and dataArrived then
	 * drops further buffers until the application enables the device again.
	 */
	protected boolean autoDisable;
	protected boolean deviceEnabled;
	protected boolean dataEventEnabled;
	protected boolean freezeEvents;
	protected String checkHealthResult;
	/**
	 * Holds MSR_ERT_CARD or MSR_ERT_TRACK only, since the setter rejects other values; parseData
	 * uses it to choose between a clearing error event and one that carries the card data.
	 */
	protected int errotReprotingType;
	/**
	 * Bit mask of tracks, kept within 1 to 15 by the setter; in parseData a track whose bit is
	 * clear contributes an empty array and cannot turn the swipe into an error.
	 */
	protected int tracksToRead;
	protected boolean transmitSentinels;
	/**
	 * Bytes of the discretionary strings from PostCardDataParse; set only after a successful parse
	 * of an ISO card, otherwise null.
	 */
	protected byte[] track1Discretionary;
	protected byte[] track2Discretionary;

	/**
	 * Parsed card fields: empty strings after clearCardData, parser results after a successful
	 * parse, and null after a failed one.
	 */
	protected String title;
	protected String suffix;
	protected String serviceCode;
	protected String middleInitial;

	protected String firstName;
	protected String surname;
	protected String expirationDate;
	protected String accountNumber;

	/**
	 * decodeData follows the mode that claim or setDecodeData put the device in; turning it off
	 * also turns parseDecodeData off, and enabling parseDecodeData forces decodeData on.
	 */
	protected boolean decodeData;
	protected boolean parseDecodeData;
	
	/**
	 * Reported by getState only while opened; event handling moves it between JPOS_S_IDLE and
	 * JPOS_S_ERROR, and the authentication paths store the plain values 11 and 12.
	 */
	protected int serviceState;
	
	protected boolean deviceAuthenticated; 
	/**
	 * Raw type string from the last delivered data event, mapped to a public name by getCardType;
	 * clearCardData resets it to an empty string.
	 */
	protected String cardType;
	protected String cardTypeList;
	/**
	 * Scratch value rebuilt from the parsed fields on every getCardPropertyList call.
	 */
	protected String cardPropertyList;
	protected String deviceVersion; 
	
	/**
	 * Read from the device during open; levels below 3 refuse the authentication methods, the
	 * level picks the frame layout parseData uses, and a successful authenticate or deauthenticate
	 * raises it to 4.
	 */
	protected int securityLevel;
	protected int outputEncryptedFormat; // 0x30--original;0x31--enhanced
	
	/**
	 * Filled by prefireDataEvent from the delivered event after sentinel handling, and reset to
	 * null by clearCardData before each event is delivered.
	 */
	protected byte[] track1Data; // Clear Data
	protected byte[] track2Data;
	protected byte[] track3Data;
	protected byte[] track4Data;
	 
	/**
	 * Taken unchanged from the delivered event; the matching length fields hold their sizes, or 0
	 * when the event has none.
	 */
	protected byte[] track1EncryptedData;
	protected byte[] track2EncryptedData;
	protected byte[] track3EncryptedData;
	protected byte[] track4EncryptedData;
	protected byte[] additionalSecurityInfo;
	 
	protected int track1EncryptedDataLength;
	protected int track2EncryptedDataLength;
	protected int track3EncryptedDataLength;
	protected int track4EncryptedDataLength;
	
	/**
	 * Supplied to open; its event source is attached to every queued event, and its fire methods
	 * deliver them from the polling thread.
	 */
	protected EventCallbacks eventCallbacks;

	/**
	 * Created in open, and closed and dropped on close or when the device does not answer during
	 * open; each ReadDataServer reads through it.
	 */
	protected JNIConnector connector;
	protected ReadDataServer server;
	/**
	 * Wraps the connector for device commands such as the firmware and security queries, mode
	 * switches and authentication exchanges; open recreates it whenever it creates a new
	 * connector.
	 */
	protected DeviceConfigurer deviceConfigurer;
	protected PrepCardDataParse prepCardDataParse;
	protected PostCardDataParse postCardDataParse;
	/**
	 * Interface type reported by the connector in open; passed to every mode switch, and values 6
	 * and 7 get a 500 ms pause around reader restarts instead of 300 ms.
	 */
	protected int interfaceKBHID;
	
	
	/**
	 * Frame layout selector set at the end of open: 2 or 3 for security levels below 3, 4 for
	 * level 3 and 0 above; parseData branches on it.
	 */
	public int flag=0;
	
	protected JposEntry jposEntries;
	/**
	 * Events waiting for delivery, both MSRDataEvent and MSRErrorEvent; filled by parseData and
	 * dataArrived, drained one at a time by fireEvent, and emptied by release and clearInput.
	 */
	public Vector eventQueue;
	/**
	 * Hands received CardData buffers from dataArrived to parseData on the polling thread; both
	 * queues are Vectors, so each single add or remove is synchronized.
	 */
	public Vector dataQueue;
	
	/**
	 * Connector class name read from the jpos entry in open; it is passed to the connector, and
	 * open also checks it for "usbcdc" when choosing flag.
	 */
	String cntorClass;
	
	public static final String serviceDescription = "JavaPOS service for IDTECH MSR ";
	/**
	 * In the UPOS version encoding major*1000000 + minor*1000 + build, 1013002 reads as 1.13.2.
	 */
	public static final int serviceVersion = 1013002;
	public static final String physicalDescription = "IDTECH MSR";
	public static final String physicalName = "IDTECH MSR";

	/**
	 * Only records the configuration entry; the device is not touched until open.
	 */
	public MSRService(JposEntry entry) {	
		serviceState = JPOS_S_CLOSED;
		jposEntries = entry;
		
	}

	

	
	
	
	/**
	 * Returns null until checkHealth has run, because nothing else sets this text.
	 */
	@Override
	public String getCheckHealthText() throws JposException {
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return this.checkHealthResult;
	}
	
	@Override
	public boolean getClaimed() throws JposException {
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return this.claimed;
	}

	@Override
	public boolean getDeviceEnabled() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return deviceEnabled;
	}

	/**
	 * Enabling requires a claim, disabling does not. The connector is told first, then the reader
	 * is stopped and, when enabling, a fresh ReadDataServer is started, so a second enable
	 * replaces the old server instead of adding another. The field changes last, so a throwing
	 * connector call leaves deviceEnabled as it was.
	 */
	@Override
	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		if(claimed == false && deviceEnabled == true)
		{
			throw new JposException(JPOS_E_NOTCLAIMED, "Server not claimed");
		}
		
		if (connector == null) {
			throw new JposException(JPOS_E_FAILURE, "Connector is not ready");
		}

		this.connector.LetDeviceEnabled(deviceEnabled);		
	
		if(deviceEnabled)
		{
			startReadDataServer(false);
			startReadDataServer(true);
		}else
		{
			startReadDataServer(false);
		}
		
		this.deviceEnabled = deviceEnabled;
	}


	/**
	 * Unlike most getters this one does not check opened; it appends the connector's type name to
	 * the fixed description, so it depends on the connector created by open.
	 */
	@Override
	public String getDeviceServiceDescription() throws JposException {
		
		return MSRService.serviceDescription + connector.getTypeName();
	}

	@Override
	public int getDeviceServiceVersion() throws JposException {
		
		return MSRService.serviceVersion;
	}

	@Override
	public boolean getFreezeEvents() throws JposException {
		
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED,"Service closed");
		}
		
		return freezeEvents;
	}

	

	@Override
	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
	
		this.freezeEvents = freezeEvents;
	}

	/**
	 * Returns the firmware version string read in open when one is known, otherwise the fixed
	 * physical description.
	 */
	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}

		return deviceVersion == null ? physicalDescription : deviceVersion;
	}

	@Override
	public String getPhysicalDeviceName() throws JposException {
		{
			if (opened == false) {
				throw new JposException(JPOS_E_CLOSED, "Service closed");
			}
			return physicalName;
		}
	}

	/**
	 * A closed service reports JPOS_S_CLOSED whatever serviceState holds.
	 */
	@Override
	public int getState() throws JposException {
		if (opened == false) {
			return JPOS_S_CLOSED;
		}
		return this.serviceState;
	}

	@Override
	public void deleteInstance() throws JposException {
		
	}

	/**
	 * Calls exitOpos and configureDevice, then enters decode or raw mode according to decodeData.
	 * A failed switch throws before claimed is set, so no polling thread starts. Once claimed, a
	 * new thread sleeps 100 ms and then delivers at most one queued event and parses at most one
	 * received buffer on each pass.
	 */
	@Override
	public void claim(int timeout) throws JposException {
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		if (claimed == true) {
			throw new JposException(JPOS_E_CLAIMED, "Server has claimed");
		}

		if (connector == null) {
			throw new JposException(JPOS_E_FAILURE, "connector is not binded");
		}
		
		deviceConfigurer.exitOpos();
		
		deviceConfigurer.configureDevice(interfaceKBHID);
		
		if (getDecodeData() == true) {	
			if (deviceConfigurer.enterDecodeOpos(interfaceKBHID) == false) {				
				throw new JposException(JPOS_E_FAILURE, "Fail1 to confgiure device!!");
			}	
		} else
		{			
			if (deviceConfigurer.enterRawOpos(interfaceKBHID) == false) {
			
				throw new JposException(JPOS_E_FAILURE, "Fail2 to confgiure device!!");
			}
		}
	
		claimed = true;

		// The anonymous thread stops when claimed turns false or when pollThread no longer refers
		// to it; an interrupt only prints a trace and the loop continues.
		pollThread = new Thread() {
			public void run() {
				while (claimed && pollThread == this) {
					try {
						Thread.sleep(100);
						fireEvent();
						parseData();				
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
				}
			};
		};
		pollThread.start();
	}

	
	/**
	 * Returns at once when not opened. Releasing first, which also disables the device, stops the
	 * reader before the connector it reads from is closed.
	 */
	@Override
	public void close() throws JposException {	
	
		if (opened == false) {
			return;
		}

		if (claimed == true) {		
			release();
		}

		if (connector != null) {
			connector.close();
			connector = null;
		}
		
		deviceVersion = "";
		
		clearCardData();
		
		serviceState = JPOS_S_CLOSED;
		claimed = false;
		opened = false;
	}

	/**
	 * Every level produces the same fixed text without any exchange with the device.
	 */
	@Override
	public void checkHealth(int level) throws JposException {
		if (opened == false) {
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		this.checkHealthResult = "Simple check health successful.";
		
	}

	@Override
	public void directIO(int command, int[] data, Object object)
			throws JposException {
		
	
		
	}

	/**
	 * A second open on an open service returns quietly. If the device does not answer the firmware
	 * or security-level query, the connector is closed and dropped before JPOS_E_NOHARDWARE is
	 * thrown, so a later open starts from a fresh connector.
	 */
	@Override
	public void open(String logicalName, EventCallbacks cb)
			throws JposException {
		
		if (opened == true) {
			return;
		}

		
		cntorClass = (String) (jposEntries.getPropertyValue("connector"));
		if (cntorClass == null) {
			throw new JposException(JPOS_E_FAILURE, 
					"No connector class found in the jpos.xml");
		}
		
		// Creating a connector also discards the configurer, so the one built below always wraps
		// the current connector.
		if (connector == null) {
			connector = new JNIConnector();
			deviceConfigurer = null;
		}
		
		if (connector.open(cntorClass) == false) {
			
			throw new JposException(JPOS_E_NOHARDWARE, "Fail to open connector,"
					+ cntorClass);
		}
		
		if (deviceConfigurer == null) {			
			deviceConfigurer = new DeviceConfigurer(connector);
		}

		// The firmware query must succeed before anything else is sent; its result supplies
		// deviceVersion for getPhysicalDeviceDescription.
		if (deviceConfigurer.getFmVer() == false) {
			connector.close();
			connector = null;
			throw new JposException(JPOS_E_NOHARDWARE,
					"The device fail1 to response or no device.");
		} 

		deviceVersion = deviceConfigurer.fmVerString;	
		try {
			Thread.sleep(300);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		// Fixed device command, sent before the security level is queried.
		byte[] val = new byte[] { 0x02, 0x53, (byte) 0x85, 0x01, 0x31, 0x03, (byte) 0xE7 };
		deviceConfigurer.sendInnCmd(val, 1000);
		
		if (deviceConfigurer.getSecurityLevel() == false) {			
			connector.close();
			connector = null;
			throw new JposException(JPOS_E_NOHARDWARE,
					"The device fail2 to response or no device.");
		} 
		
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {			
			e.printStackTrace();
		}
		
		securityLevel = deviceConfigurer.securityLevel;
		
		// Encryption type and output format are queried only above level 2; the configurer's
		// values are then copied and passed on to the connector together with the level.
		if ((securityLevel > 2)) {
					deviceConfigurer.getEncryptionType();	
					deviceConfigurer.getOutputEncryptedFormat();
			
		}
		
		outputEncryptedFormat = deviceConfigurer.outputEncryptedFormat;

		connector.setEncryption(securityLevel, outputEncryptedFormat);

		interfaceKBHID = connector.getType();	
		
		eventCallbacks = cb;
		
		eventQueue = new Vector();	
		
		dataQueue = new Vector();
		
		// A successful open resets these properties whatever the application set before a close:
		// decoding and parsing on, data events off, card-level error reporting, tracks 1 to 3, no
		// authentication.
		decodeData = true;
		dataEventEnabled = false;
		errotReprotingType = MSR_ERT_CARD;
		tracksToRead = MSR_TR_1_2_3;
		freezeEvents = false;
		deviceEnabled = false;
		transmitSentinels = false;
		parseDecodeData = true;
		cardTypeList = "BANK,AAMVA";
		deviceAuthenticated = false;
		
		serviceState = JPOS_S_IDLE;
		claimed = false;
		opened = true;
		
		clearCardData();
		
		// Example: level 2 over a connector class containing "usbcdc" with firmware version 3.24
		// gives flag 3, and the same level over any other connector gives 2; level 3 gives 4, and
		// level 4 gives 0.
		if (securityLevel < 3) {
			if (cntorClass.contains("usbcdc") && deviceConfigurer.fmVersion == 3.24) {
				flag = 3;
			} else {
				flag =2;
			}
		} else if (securityLevel == 3) {
			flag = 4;
		} else {
			flag = 0;
		}

		
	}

	/**
	 * Returns quietly when closed but throws when not claimed. Disabling first stops the reader
	 * before resumeDevice is sent, and both queues are emptied so nothing from this claim is
	 * delivered after a later claim.
	 */
	@Override
	public void release() throws JposException {
		if (opened == false)
			return;
		
		if (claimed == false) {
			throw new JposException(JPOS_E_NOTCLAIMED, "Service not claimed");			
		}

		if (deviceEnabled == true) {
			setDeviceEnabled(false);
		}
		
		if(connector != null && connector.isOpened() == true)
		{		
			deviceConfigurer.resumeDevice();
		}
		
		eventQueue.removeAllElements();
		dataQueue.removeAllElements();
		claimed = false;	
	}
	
	@Override
	public boolean getCapISO() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return true;
	}

	@Override
	public boolean getCapJISOne() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return false;
	}

	@Override
	public boolean getCapJISTwo() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return false;
	}

	@Override
	public int getCapPowerReporting() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return 0;
	}

	@Override
	public boolean getCapTransmitSentinels() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return true;
	}

	@Override
	public boolean getCapStatisticsReporting() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return false;
	}

	@Override
	public boolean getCapUpdateStatistics() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return false;
	}

	@Override
	public boolean getCapCompareFirmwareVersion() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return false;
	}

	@Override
	public boolean getCapUpdateFirmware() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return false;
	}

	@Override
	public int getCapWritableTracks() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return 0;
	}

	@Override
	public String getCapCardAuthentication() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return "";
	}

	/**
	 * Value read by the configurer from the device, not a constant.
	 */
	@Override
	public int getCapDataEncryption() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return this.deviceConfigurer.capDataEncryption;
	}

	/**
	 * Maps the security level: below 3 gives 0, exactly 3 gives 1, higher gives 2, so after
	 * authentication raises the level to 4 the answer becomes 2.
	 */
	@Override
	public int getCapDeviceAuthentication() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		if(securityLevel < 3)
		{
			return 0;
		}else if(securityLevel == 3)
		{
			return 1;
		}else
		{
			return 2;
		}
	}

	@Override
	public boolean getCapTrackDataMasking() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return deviceConfigurer.capTrackDataMasking;
	}

	/**
	 * A null field, as left by a failed parse, is reported as an empty string; the other name and
	 * code getters below follow the same rule.
	 */
	@Override
	public String getAccountNumber() throws JposException {
		
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return this.accountNumber == null ? "" : accountNumber;
	}

	@Override
	public boolean getAutoDisable() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return this.autoDisable;
	}

	@Override
	public void setAutoDisable(boolean autoDisable) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		this.autoDisable = autoDisable;
	}

	/**
	 * Counts only queued MSRDataEvent objects, so error events are not counted, including
	 * track-mode errors that carry a data event. The Vector is locked for the scan, so the polling
	 * thread cannot remove an element mid-count.
	 */
	@Override
	public int getDataCount() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		int dc = 0;
		Vector q = eventQueue;
		synchronized (q) {
		int sz = q.size();
		for(int i=0;i<sz;++i)
		{
			if(q.elementAt(i) instanceof MSRDataEvent)
			{
				dc++;
			}
		}
		}
		return dc;
	}

	@Override
	public boolean getDataEventEnabled() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return this.dataEventEnabled;
	}

	@Override
	public void setDataEventEnabled(boolean dEventEnabled) throws JposException {	
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		this.dataEventEnabled = dEventEnabled;
	}

	@Override
	public boolean getDecodeData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return decodeData;
	}

	/**
	 * When unclaimed, only the fields change, and claim applies the mode later. When claimed, an
	 * enabled reader is stopped and given a pause, the device is switched, and the reader is
	 * restarted before the result is checked, so a failed switch still leaves an enabled device
	 * reading. decodeData changes only on success.
	 */
	@Override
	public void setDecodeData(boolean dataDecodeEnable) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		// Setting the current value does nothing, which also skips the device exchange.
		if (decodeData == dataDecodeEnable) {
			return;
		}
		
		if (claimed == false) {
			decodeData = dataDecodeEnable;
			
			if (dataDecodeEnable == false) {
				parseDecodeData = false; 
			}
			
			return;
		}else
		{
			if (deviceEnabled == true) {			
				startReadDataServer(false);
				
				try {
					if(interfaceKBHID==6 ||interfaceKBHID==7)
					{
						Thread.sleep(500);
					}else
					{
						Thread.sleep(300);
					}					
				} catch (InterruptedException e) {			
					e.printStackTrace();
				}		
			}
		}

		boolean res = false;

		if (dataDecodeEnable == true) {
			if (decodeData == true) {
				return;
			}
			res = deviceConfigurer.enterDecodeOpos(interfaceKBHID);		
			if(deviceEnabled == true)
			{
				startReadDataServer(true);
			}
			if (res == false) {		
				throw new JposException(JPOS_E_FAILURE, "Fail to set DecodeData");
			}
		} else {
			if (decodeData == false) {
				return;
			}
			res = deviceConfigurer
					.enterRawOpos(interfaceKBHID);
		
			if(deviceEnabled == true)
			{
				startReadDataServer(true);
			}
			if (res == false) {
		
				throw new JposException(JPOS_E_FAILURE,	"Fail to set DecodeData");
			}

			parseDecodeData = false;
		}

		decodeData = dataDecodeEnable;
	}

	@Override
	public int getErrorReportingType() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return errotReprotingType;
	}

	/**
	 * Only the two JavaPOS reporting types are accepted; any other value throws JPOS_E_ILLEGAL and
	 * keeps the previous type.
	 */
	@Override
	public void setErrorReportingType(int errorReportingType)
			throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		switch(errorReportingType)
		{
		case MSR_ERT_TRACK:
			errotReprotingType = MSR_ERT_TRACK;
			break;
		case MSR_ERT_CARD:
			errotReprotingType = MSR_ERT_CARD;
			break;
		default:
		throw new JposException(JPOS_E_ILLEGAL, "Illegal error report type: "+errorReportingType);
		}
	}

	@Override
	public String getExpirationDate() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return expirationDate == null ? "" : expirationDate;
	}

	@Override
	public String getFirstName() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return firstName == null ? "" : firstName;
	}

	@Override
	public String getMiddleInitial() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return middleInitial == null ? "" : middleInitial;
	}

	@Override
	public boolean getParseDecodeData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.parseDecodeData;
	}

	/**
	 * Turning parsing on first turns decoding on, which may switch the device mode when claimed;
	 * if that throws, parseDecodeData stays unchanged.
	 */
	@Override
	public void setParseDecodeData(boolean parseData) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		if(parseData == true)
		{			
			setDecodeData(true);		
		}
		
		parseDecodeData = parseData;
	}

	@Override
	public String getServiceCode() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return serviceCode == null ? "" : serviceCode;
	}

	@Override
	public String getSuffix() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return suffix == null ? "" : suffix;
	}

	@Override
	public String getSurname() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return surname == null ? "" : surname;
	}

	@Override
	public String getTitle() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return title == null ? "" : title;
	}

	/**
	 * A missing track gives a new zero-length array rather than null; the other track and security
	 * byte getters do the same.
	 */
	@Override
	public byte[] getTrack1Data() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track1Data == null ? new byte[0] : track1Data;
	}

	@Override
	public byte[] getTrack1DiscretionaryData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track1Discretionary== null ? new byte[0] : track1Discretionary;
	}

	@Override
	public byte[] getTrack2Data() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track2Data == null ? new byte[0] : track2Data;
	}

	@Override
	public byte[] getTrack2DiscretionaryData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track2Discretionary == null ? new byte[0] : track2Discretionary;
	}

	@Override
	public byte[] getTrack3Data() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track3Data == null ? new byte[0] : track3Data;
	}

	@Override
	public int getTracksToRead() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.tracksToRead;
	}

	/**
	 * Accepts any combination of the four track bits, 1 to 15; MSR_TR_1_2_3, the default set in
	 * open, enables tracks 1, 2 and 3, and 0 is rejected.
	 */
	@Override
	public void setTracksToRead(int tracks) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		if(tracks<1 || tracks>15)
		{
			throw new JposException(JPOS_E_ILLEGAL,"Illegal value to set tracks to read");
		}
		
		this.tracksToRead = tracks;
	}

	@Override
	public int getPowerNotify() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return JPOS_PN_DISABLED;
	}

	/**
	 * Only JPOS_PN_ENABLED is rejected; any other value is accepted and has no effect, and
	 * getPowerNotify always reports disabled.
	 */
	@Override
	public void setPowerNotify(int state) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		if(state == JPOS_PN_ENABLED)
		{
			throw new JposException(JPOS_E_ILLEGAL, "No capbility to report power state");
		}
	}

	@Override
	public int getPowerState() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		return JPOS_PS_UNKNOWN;
	}

	@Override
	public byte[] getTrack4Data() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return this.track4Data == null ? new byte[0] : track4Data;
	}

	@Override
	public boolean getTransmitSentinels() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return this.transmitSentinels;
	}

	@Override
	public void setTransmitSentinels(boolean sentinels) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		this.transmitSentinels = sentinels;
	}

	@Override
	public int getEncodingMaxLength() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return 0;
	}

	@Override
	public int getTracksToWrite() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return 0;
	}

	@Override
	public void setTracksToWrite(int tracks) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		throw new JposException(JPOS_E_ILLEGAL);
	}

	@Override
	public byte[] getAdditionalSecurityInformation() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return this.additionalSecurityInfo == null ? new byte[0] : additionalSecurityInfo;
	}

	@Override
	public byte[] getCardAuthenticationData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return null;
	}

	@Override
	public int getCardAuthenticationDataLength() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}
		
		return 0;
	}

	/**
	 * Rebuilt on every call from the parsed fields, in a fixed order, with names separated by
	 * spaces; nothing is listed while parsing is off. Example: with only the account number and
	 * expiration date set, the result is "AccountNumber ExpirationDate"; if the expiration date is
	 * empty, the result ends with a space.
	 */
	@Override
	public String getCardPropertyList() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Service closed");
		}	
		
   this.cardPropertyList = "";

		if (parseDecodeData == false) {
			return cardPropertyList;
		}

		if (accountNumber != "" && accountNumber != null)
			cardPropertyList = cardPropertyList + "AccountNumber" + " ";
		if (firstName != "" && firstName != null)
			cardPropertyList = cardPropertyList + "FirstName" + " ";
		if (middleInitial != "" && middleInitial != null)
			cardPropertyList = cardPropertyList + "MiddleInitial" + " ";
		if (surname != "" && surname != null)
			cardPropertyList = cardPropertyList + "Surname" + " ";
		if (title != "" && title != null)
			cardPropertyList = cardPropertyList + "Title" + " ";
		if (suffix != "" && suffix != null)
			cardPropertyList = cardPropertyList + "Suffix" + " ";
		if (serviceCode != "" && serviceCode != null)
			cardPropertyList = cardPropertyList + "ServiceCode" + " ";
		if (expirationDate != "" && expirationDate != null)
			cardPropertyList = cardPropertyList + "ExpirationDate";

		return cardPropertyList;
	}

	/**
	 * Translates the type stored by prefireDataEvent: "AAMVA" stays, "_ISO" and "_ISO/ABA" become
	 * "BANK", and anything else gives an empty string.
	 */
	@Override
	public String getCardType() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		if (cardType == "AAMVA") {
			return "AAMVA";
		} else if (cardType == "_ISO" || cardType == "_ISO/ABA") {
			return "BANK";
		} else if (cardType == "") {
			return cardType;
		} else {
			return "";
		}		
	}

	@Override
	public String getCardTypeList() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.cardTypeList == null ? "" : cardTypeList;
	}

	/**
	 * Value read by the configurer; parseData also uses it, where 2 and 3 select 8-byte and
	 * 16-byte rounding of encrypted lengths.
	 */
	@Override
	public int getDataEncryptionAlgorithm() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.deviceConfigurer.encryptAlgorithm;
	}

	@Override
	public void setDataEncryptionAlgorithm(int algorithm) throws JposException {
		
		throw new JposException(JPOS_E_ILLEGAL, "Unsupported operation");
	}

	/**
	 * Readable only on a claimed, enabled device; the flag is set by authenticateDevice and
	 * cleared by deauthenticateDevice or by the next buffer that arrives at level 4.
	 */
	@Override
	public boolean getDeviceAuthenticated() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}		
		
		if(claimed == false)
		{
			throw new JposException(JPOS_E_NOTCLAIMED, "Server not claimed");
		}
		
		if(deviceEnabled == false)
		{
			throw new JposException(JPOS_E_ILLEGAL,"Server has not deviceEnabled");
		}
		
		return deviceAuthenticated;
	}

	/**
	 * Reports 1 for any level of 3 or above and 0 below.
	 */
	@Override
	public int getDeviceAuthenticationProtocol() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		if(securityLevel < 3)
		{
			return 0;
		}else
		{
			return 1;
		}
	}

	@Override
	public byte[] getTrack1EncryptedData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track1EncryptedData == null ? new byte[0] : track1EncryptedData;
	}

	@Override
	public int getTrack1EncryptedDataLength() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track1EncryptedDataLength;
	}

	@Override
	public byte[] getTrack2EncryptedData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track2EncryptedData == null ? new byte[0] : track2EncryptedData;
	}

	@Override
	public int getTrack2EncryptedDataLength() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track2EncryptedDataLength;
	}

	@Override
	public byte[] getTrack3EncryptedData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track3EncryptedData == null ? new byte[0] : track3EncryptedData;
	}

	@Override
	public int getTrack3EncryptedDataLength() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track3EncryptedDataLength;
	}

	@Override
	public byte[] getTrack4EncryptedData() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track4EncryptedData == null ? new byte[0] : track4EncryptedData;
	}

	@Override
	public int getTrack4EncryptedDataLength() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		return this.track4EncryptedDataLength;
	}

	@Override
	public String getWriteCardType() throws JposException {
		throw new JposException(JPOS_E_ILLEGAL);
	}

	@Override
	public void setWriteCardType(String cardType) throws JposException {
		throw new JposException(JPOS_E_ILLEGAL);
	}

	/**
	 * Only queued events are dropped; buffers still waiting in dataQueue are parsed later and can
	 * produce new events.
	 */
	@Override
	public void clearInput() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}
		
		 this.eventQueue.removeAllElements();
	}

	@Override
	public void resetStatistics(String statisticsBuffer) throws JposException {
		
		throw new JposException(JPOS_E_FAILURE, "Unsupported operation");
	}

	@Override
	public void retrieveStatistics(String[] stats) throws JposException {
		throw new JposException(JPOS_E_FAILURE, "Unsupported operation");		
	}

	@Override
	public void updateStatistics(String statisticsBuffer) throws JposException {
		throw new JposException(JPOS_E_FAILURE, "Unsupported operation");
	}

	@Override
	public void compareFirmwareVersion(String firmwareFileName, int[] result)
			throws JposException {
		throw new JposException(JPOS_E_FAILURE, "Unsupported operation");	
	}

	@Override
	public void updateFirmware(String firmwareFileName) throws JposException {
		throw new JposException(JPOS_E_FAILURE, "Unsupported operation");	
	}

	/**
	 * Resets the track, encryption and card fields through clearCardData; both queues are left
	 * untouched.
	 */
	@Override
	public void clearInputProperties() throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}		
	
		clearCardData();
	}

	@Override
	public void writeTracks(byte[][] data, int timeout) throws JposException {
		throw new JposException(JPOS_E_FAILURE, "Unsupported operation");	
	}

	/**
	 * Needs an open, claimed, enabled device at security level 3 or above. The reader is stopped
	 * and given 300 ms for the challenge reply, then restarted on both success and failure.
	 * Success raises securityLevel to 4, marks the device authenticated and sets the state to 11.
	 */
	@Override
	public void authenticateDevice(byte[] response) throws JposException {
	

		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}		
		
		if(claimed == false)
		{
			throw new JposException(JPOS_E_NOTCLAIMED, "Server not claimed");
		}
		
		if(deviceEnabled == false)
		{
			throw new JposException(JPOS_E_ILLEGAL,"Server has not deviceEnabled");
		}
		
		if(securityLevel < 3)
		{
			throw new JposException(JPOS_E_ILLEGAL, "Unsupported operation");
		}
	
		startReadDataServer(false);
		
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {		
			e.printStackTrace();
		}
		
		// The response is sent with a fixed length of 0x16, which is 22 bytes, and the value 100
		// as the final argument.
		if(deviceConfigurer.sendChallengeReply(response,0x16, 100)==false)
		{
			startReadDataServer(true);
			throw new JposException(JPOS_E_FAILURE, "AuthenticateDevice failed");	
		}
		
		securityLevel = 4;
		
		startReadDataServer(true);
		
		deviceAuthenticated = true;
		
		serviceState = 11; 
	}

	/**
	 * Uses the same guards and reader handling as authenticateDevice, sends the reply with 101 as
	 * the final argument, and on success leaves the level at 4, clears deviceAuthenticated and
	 * sets the state to 12.
	 */
	@Override
	public void deauthenticateDevice(byte[] response) throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}		
		
		if(claimed == false)
		{
			throw new JposException(JPOS_E_NOTCLAIMED, "Server not claimed");
		}
		
		if(deviceEnabled == false)
		{
			throw new JposException(JPOS_E_ILLEGAL,"Server has not deviceEnabled");
		}
		
		if(securityLevel < 3)
		{
			throw new JposException(JPOS_E_ILLEGAL, "Unsupported operation");
		}
	
		// Reply length by encryption algorithm: 14 bytes for 2, 22 for 3, and 0 for any other
		// value.
		int len = 0;
		if (deviceConfigurer.encryptAlgorithm == 2) {
			len = 14;
		} else if (deviceConfigurer.encryptAlgorithm == 3) {
			len = 22;
		}
		
		startReadDataServer(false);
		
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {		
			e.printStackTrace();
		}
		
		if (deviceConfigurer.sendChallengeReply(response, len, 101) == false) {
			startReadDataServer(true);
			throw new JposException(JPOS_E_FAILURE,"DeauthenticateDevice failed");
		}
		
		securityLevel = 4;
		
		startReadDataServer(true);
		
		deviceAuthenticated = false;
		
		serviceState = 12; 
	}


	/**
	 * Writes into value[0], so the caller must pass an array of at least length 1. Known names
	 * copy the field as it stands, which is null after a failed parse, while an unknown name gives
	 * an empty string.
	 */
	@Override
	public void retrieveCardProperty(String name, String[] value)
			throws JposException {
		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}		
		
		if(claimed == false)
		{
			throw new JposException(JPOS_E_NOTCLAIMED, "Server not claimed");
		}
		if("AccountNumber".equals(name))
		{
			value[0] = this.accountNumber;
		}else if("FirstName".equals(name))
		{
			value[0] = this.firstName;		
		}else if("MiddleInitial".equals(name))
		{
			value[0] = this.middleInitial;
		}else if("Surname".equals(name))
		{
			value[0] = this.surname;
		}else if("Title".equals(name))
		{
			value[0] = this.title;
		}else if("Suffix".equals(name))
		{
			value[0] = this.suffix;
		}else if("ServiceCode".equals(name))
		{
			value[0] = this.serviceCode;
		}else if("ExpirationDate".equals(name))
		{
			value[0] = this.expirationDate;
		}else
		{
			value[0] = "";
		}
	}

	/** The UPOS form: the 26 bytes of the challenge come back in challenge[0]. */
	@Override
	public void retrieveDeviceAuthenticationData(byte[][] challenge)
			throws JposException {
		// An exception from the single-array overload propagates before challenge[0] is assigned,
		// leaving the caller's array unchanged.
		byte[] data = new byte[26];
		retrieveDeviceAuthenticationData(data);
		challenge[0] = data;
	}

	/**
	 * Uses the same guards as authenticateDevice; the reader is stopped with a 500 ms pause for
	 * interface types 6 and 7 and 300 ms otherwise, then restarted whether the configurer fills
	 * challenge or fails.
	 */
	@Override
	public void retrieveDeviceAuthenticationData(byte[] challenge)
			throws JposException {	

		if(opened == false)
		{
			throw new JposException(JPOS_E_CLOSED, "Server closed");
		}		
		
		if(claimed == false)
		{
			throw new JposException(JPOS_E_NOTCLAIMED, "Server not claimed");
		}
		
		if(deviceEnabled == false)
		{
			throw new JposException(JPOS_E_ILLEGAL,"Server has not deviceEnabled");
		}
		
		if(securityLevel < 3)
		{
			throw new JposException(JPOS_E_ILLEGAL, "Unsupported operation");
		}
		
		startReadDataServer(false);
		
		try {
			if(interfaceKBHID==6 ||interfaceKBHID==7)
			{
				Thread.sleep(500);
			}else
			{
				Thread.sleep(300);
			}
		} catch (InterruptedException e) {	
			e.printStackTrace();
		}
		
		if(deviceConfigurer.retrieveDeviceAuthenticationData(challenge)==false)
		{
			startReadDataServer(true);
			throw new JposException(JPOS_E_FAILURE, "Retrieve DeviceAuthenticationData failed");	
		}
		
		startReadDataServer(true);
	}

	@Override
	public void updateKey(String key, String keyName) throws JposException {
	
		throw new JposException(JPOS_E_ILLEGAL);	
	}

	
	/**
	 * Callback from the ReadDataServer for each received buffer. At security level 4 or above, any
	 * arrival ends an authentication, resetting deviceAuthenticated and setting the state to 12,
	 * even while disabled. When enabled, a fresh server is started for the next read; buffers
	 * under 10 bytes become an error at once, and longer ones are queued for parseData.
	 */
	@Override
	public void dataArrived(int len, byte[] buf) {		
		
		if (securityLevel >= 4) {
			deviceAuthenticated = false;
			serviceState = 12;			
		}
		
		if (deviceEnabled == false) { return; }
		 
		startReadDataServer(true);
		
		if (len < 10) {
			int errorCode = 1;
			// 1 | 0x100 | 0x10000 gives 0x010101, a value of 1 in each of the three per-track
			// bytes, which is the same layout parseData builds from track errors.
			errorCode |= 0x00000100;
			errorCode |= 0x00010000;
			
			MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
					JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT, JPOS_ER_CLEAR);
			eventQueue.add(ee);
			ee = null;
			return;
		}else
		{
			// Queued rather than parsed here, so parsing runs on the polling thread between event
			// deliveries.
			dataQueue.add(new CardData(len,buf));
		};	

		
	}
	
	/**
	 * Pairs a received buffer with its valid length; the array is kept by reference, exactly as
	 * dataArrived passes it.
	 */
	class CardData
	{
		public int len;
		public byte[] buf;
		
		public CardData(int len,byte[] buf)
		{
			super();
			this.len = len;
			this.buf = buf;
		}
	}
	
	
	/**
	 * Called on each pass of the polling thread; takes at most one buffer from dataQueue and
	 * handles it according to flag. In layouts 2, 3 and 4 one buffer may hold several frames: each
	 * is copied to the start of cardData and parsed in turn, and a framing or parse failure queues
	 * an error and abandons the rest of that buffer. cardData has 128 bytes of room beyond the
	 * buffer length.
	 */
	public void parseData()
	{					
		
		if (dataQueue.size() == 0) {
			return;
		}
		CardData data=null;
		data = (CardData) this.dataQueue.remove(0);
		
		if (data == null) {
			return;
		}
		int len = data.len;
		byte[] buf = data.buf;

		int length = len;
		boolean res = false;
		byte[] cardData = new byte[length + 128];			
		int count = 0;
		int temp = 0;
		int flag1 = 0;


		int templength = 0;
		// Requested tracks as booleans, with indexes 0 to 3 standing for tracks 1 to 4.
		boolean[] ttr = new boolean[] { 
				(tracksToRead & MSR_TR_1) > 0,
				(tracksToRead & MSR_TR_2) > 0,
				(tracksToRead & MSR_TR_3) > 0,
				(tracksToRead & MSR_TR_4) > 0, };
		// clear-text frames, possibly several in one buffer
		if (flag == 2) {		
			// count is the start of the current frame, and templength is the size of the previous
			// one, so another frame is tried only while at least that many bytes remain. Example:
			// with 28-byte frames, a 56-byte buffer yields two frames, while a 40-byte buffer
			// yields one and leaves its last 12 bytes unread.
			while(count<=len-templength)
			{
				temp = 6;		
				if (count + temp > len) {
					queueFrameError();
					return;
				}
				// Payload length from the low nibbles of header bytes 4 and 5, high nibble first:
				// bytes 0x31 and 0x34 give 1*16 + 4 = 20, so the frame so far spans 6 + 20 + 2 =
				// 28 bytes.
				int Len = (((byte) (buf[count + 4] & 0x0F)) << 4) + ((byte) (buf[count
						+ 5] & 0x0F));
				temp = temp + Len;		
				temp = temp + 2;
				// A 0x32 byte right after the first block adds a block whose two-nibble length
				// sits two bytes further on; it spans 2 leading bytes, 2 length bytes, the payload
				// and 2 more. A 0x33 block may follow it or stand alone, and is sized the same
				// way.
				if (count + temp < len && buf[count + temp] == (byte) 0x32) {
					temp = temp + 2;
					if (count + temp + 1 >= len) {
						queueFrameError();
						return;
					}
					temp = temp
							+ 2
							+ ((((byte) (buf[count + temp] & 0x0F)) << 4) + ((byte) (buf[count
									+ temp + 1] & 0x0F)));
					temp = temp + 2;
					if (count + temp < len && buf[count + temp] == (byte) 0x33) {
						temp = temp + 2;
						if (count + temp + 1 >= len) {
							queueFrameError();
							return;
						}
						temp = temp
								+ 2
								+ ((((byte) (buf[count
										+ temp] & 0x0F)) << 4) + ((byte) (buf[count
										+ temp + 1] & 0x0F)));
						temp = temp + 2;
					}
				} else {
					if (count + temp < len && buf[count + temp] == (byte) 0x33) {
						temp = temp + 2;
						if (count + temp + 1 >= len) {
							queueFrameError();
							return;
						}
						temp = temp
								+ 2
								+ ((((byte) (buf[count + temp] & 0x0F)) << 4) + ((byte) (buf[count
										+ temp + 1] & 0x0F)));
						temp = temp + 2;
					}
				}			

			if (count + temp > len) {
				queueFrameError();
				return;
			}
			// The frame is copied to the start of cardData and parsed with its own length only.
			for (int i = count; i < count + temp; i++) {
				cardData[i-count] = buf[i];
			}
			
			length = temp;			
			templength = temp;
			// Each frame gets a new parser, so no track results carry over between frames.
			prepCardDataParse = new PrepCardDataParse();						
			
			res = prepCardDataParse.parseDataClear(length, cardData);			
			if (res == false) {
				
				int errorCode = 1;
				errorCode |= 0x00000100;
				errorCode |= 0x00010000;

				MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(),
						JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT,
						JPOS_ER_CLEAR);
				eventQueue.add(ee);		
				ee = null;
				prepCardDataParse = null;
				return;
			}	
			
			// Only an error value of exactly 1 on a requested track turns the frame into an error;
			// unrequested tracks keep length 0 and produce empty arrays.
			boolean isDataEvent = true;
			int t1Len=0, t2Len=0, t3Len=0, t4Len=0;
			int t1eLen=0, t2eLen=0, t3eLen=0, t4eLen=0;
		
			if (ttr[0]) {
				t1Len = prepCardDataParse.t1Len;
				t1eLen = prepCardDataParse.t1eLen;
				if (prepCardDataParse.t1Error == 1) {
					isDataEvent = false;
				}
			} 
			if (ttr[1]) {
				t2Len = prepCardDataParse.t2Len;
				t2eLen = prepCardDataParse.t2eLen;
				if (prepCardDataParse.t2Error == 1) {
					isDataEvent = false;
				}
			}
			if (ttr[2]) {
				t3Len = prepCardDataParse.t3Len;
				t3eLen = prepCardDataParse.t3eLen;
				if (prepCardDataParse.t3Error == 1) {
					isDataEvent = false;
				}
			}
			if (ttr[3]) {
				t4Len = prepCardDataParse.t4Len;
				t4eLen = prepCardDataParse.t4eLen;
				if(prepCardDataParse.t4Error==1)
				{
					isDataEvent=false;
				}
			}
			
			int addInfoLen=prepCardDataParse.addInfoLen;
			String storeCardType=prepCardDataParse.cardType;

			byte[] track1=new byte[t1Len];													
			byte[] track2=new byte[t2Len];						
			byte[] track3=new byte[t3Len];						
			byte[] track4=new byte[t4Len];						
			byte[] track1e=new byte[t1eLen];
			byte[] track2e=new byte[t2eLen];
			byte[] track3e=new byte[t3eLen];
			byte[] track4e=new byte[t4eLen];
			byte[] AddInfo=new byte[addInfoLen];
			int k=0;
			for(k=0;k<t1Len;k++)
			{
				track1[k] = prepCardDataParse.t1[k];
			}
			for(k=0;k<t2Len;k++)
			{
				track2[k] = prepCardDataParse.t2[k];
			}
			for(k=0;k<t3Len;k++)
			{
				track3[k] = prepCardDataParse.t3[k];
			}
			for(k=0;k<t4Len;k++)
			{
				track4[k] = prepCardDataParse.t4[k];
			}
			for(k=0;k<t1eLen;k++)
			{
				track1e[k] = prepCardDataParse.t1e[k];
			}
			for(k=0;k<t2eLen;k++)
			{
				track2e[k] = prepCardDataParse.t2e[k];
			}
			for(k=0;k<t3eLen;k++)
			{
				track3e[k] = prepCardDataParse.t3e[k];
			}
			for(k=0;k<t4eLen;k++)
			{
				track4e[k] = prepCardDataParse.t4e[k];
			}
			for(k=0;k<addInfoLen;k++)
			{
				AddInfo[k] = prepCardDataParse.additionalSecurityInfo[k];
			}	
		
			// Clear-text layouts build the data event from the four clear tracks and the card type
			// only.
			MSRDataEvent mde = new MSRDataEvent(eventCallbacks.getEventSource(), 
			track1, track2, track3, track4, storeCardType);

			if (isDataEvent) {
				eventQueue.add(mde);
				
				if (autoDisable) {
					this.deviceEnabled = false;
				}			

				mde = null;
				prepCardDataParse = null;

			} else {
				// Error values of the requested tracks are packed one byte each, with track 1 in
				// the low byte, track 2 shifted by 8 and track 3 by 16; track 4 is not included.
				// Example: errors 1, 0 and 1 give 0x010001, and the valid track 2 sets the locus
				// to JPOS_EL_INPUT_DATA in track mode.
				boolean bErrTypeIsCard = false; // for MSR_ERT_CARD
				if (errotReprotingType == MSR_ERT_CARD) {
					bErrTypeIsCard = true;
				}

				int errorCodeExt_Card = 0; // for MSR_ERT_CARD
				int errorCodeExt = 0;

				int errorLocus = JPOS_EL_INPUT;
				boolean bHaveValidTrack = false;
				if (ttr[0]) {
					int ecEx = prepCardDataParse.t1Error;
					errorCodeExt = ecEx;

					if (ecEx == 0) {
						bHaveValidTrack = true;
					} else // invalid
					{
						if (true == bErrTypeIsCard) // MSR_ERT_CARD
						{
							if (errorCodeExt_Card == 0) // the first invalid
														// error
							{
								errorCodeExt_Card = ecEx;
							}
						}
					}
				}
				
				if (ttr[1]) {
					int ecEx = prepCardDataParse.t2Error;
					if (ecEx == 0) {
						bHaveValidTrack = true;
					} else // invalid
					{
						if (true == bErrTypeIsCard) // MSR_ERT_CARD
						{
							if (errorCodeExt_Card == 0) // the first invalid
														// error
							{
								errorCodeExt_Card = ecEx;
							}
						}
					}

					errorCodeExt |= (ecEx << 8);
				}

				if (ttr[2]) {
					int ecEx = prepCardDataParse.t3Error;
					if (ecEx == 0) {
						bHaveValidTrack = true;
					} else {
						if (true == bErrTypeIsCard) // MSR_ERT_CARD
						{
							if (errorCodeExt_Card == 0) // the first invalid
														// error
							{
								errorCodeExt_Card = ecEx;
							}
						}
					}

					errorCodeExt |= (ecEx << 16);
				}

				// Card reporting always uses JPOS_EL_INPUT; track reporting uses
				// JPOS_EL_INPUT_DATA only when at least one requested track read without error.
				if (bHaveValidTrack) {
					errorLocus = JPOS_EL_INPUT_DATA;
				}
				if (bErrTypeIsCard) {
					errorLocus = JPOS_EL_INPUT;
				}

				// report card error information
				if (false == bErrTypeIsCard) // MSR_ERT_CARD
				{
					// In track reporting mode the error carries the data event with the
					// computed locus and JPOS_ER_CONTINUEINPUT. This lets postfireErrorEvent
					// deliver that data after the error.
					MSRErrorEvent tee = new MSRErrorEvent(eventCallbacks.getEventSource(),
							JPOS_E_EXTENDED, errorCodeExt, errorLocus,
							JPOS_ER_CONTINUEINPUT);
					tee.dataEvt = mde;
					eventQueue.add(tee);
							
					mde = null;
					tee = null;						
					prepCardDataParse = null;	
					
				} else {
					// Card reporting queues a clearing error and discards the data event, so no
					// track data from this swipe reaches the application.
					MSRErrorEvent cee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
							JPOS_E_EXTENDED, errorCodeExt,JPOS_EL_INPUT, JPOS_ER_CLEAR);
					eventQueue.add(cee);	
							
					mde = null;
					cee = null;
					prepCardDataParse = null;
					
				}
				
			}					
			
			// Moves past this frame; the loop condition then uses its size as templength.
			count += temp;			
		}
		
		prepCardDataParse = null;		
		return;
	}
	
	// clear-text frames; a frame may start with a two-byte prefix ending in CR
	if (flag == 3) {			
		while (count <= len - templength) {
			if (count + 2 > len) {
				queueFrameError();
				return;
			}
			// A 0x0D at offset 1 means two extra leading bytes: the header becomes 8 bytes with
			// the length nibbles at offsets 6 and 7, and the copy below skips the first two bytes
			// of the frame.
			if (buf[count + 1] == (byte) 0x0D) {
				flag1 = 1;
			} else {
				flag1 = 0;
			}		
			int Len = 0;
			if (flag1 == 0) {
				temp = 6;					
				if (count + temp > len) {
					queueFrameError();
					return;
				}
				Len = (((byte) (buf[count + 4] & 0x0F)) << 4) + ((byte) (buf[count
						+ 5] & 0x0F));					
			} else {
				temp = 8;					
				if (count + temp > len) {
					queueFrameError();
					return;
				}
				Len = (((byte) (buf[count + 6] & 0x0F)) << 4) + ((byte) (buf[count
						+ 7] & 0x0F));					
			}

			temp = temp + Len;	
			
			temp = temp + 2;
			// Unlike layout 2, the two bytes added after the first block are taken back when no
			// 0x33 block follows, and a 0x33 block adds no trailing two bytes. Example: length 20
			// with no further blocks gives a 26-byte frame, or 28 bytes with the two-byte prefix.
			if (count + temp < len && buf[count + temp] == (byte) 0x32) {
				temp = temp + 2;
				if (count + temp + 1 >= len) {
					queueFrameError();
					return;
				}
				temp = temp
						+ 2
						+ ((((byte) (buf[count + temp] & 0x0F)) << 4) + ((byte) (buf[count
								+ temp + 1] & 0x0F)));
				temp = temp + 2;
				if (count + temp < len && buf[count + temp] == (byte) 0x33) {
					temp = temp + 2;
					if (count + temp + 1 >= len) {
						queueFrameError();
						return;
					}
					temp = temp
							+ 2
							+ ((((byte) (buf[count
									+ temp] & 0x0F)) << 4) + ((byte) (buf[count
									+ temp + 1] & 0x0F)));
				}else
				{
					temp=temp-2;
				}
			} else {
				if (count + temp < len && buf[count + temp] == (byte) 0x33) {
					temp = temp + 2;
					if (count + temp + 1 >= len) {
						queueFrameError();
						return;
					}
					temp = temp
							+ 2
							+ ((((byte) (buf[count + temp] & 0x0F)) << 4) + ((byte) (buf[count
									+ temp + 1] & 0x0F)));
				}else
				{
					temp=temp-2;
				}
			}				
			
			if (count + temp > len) {
				queueFrameError();
				return;
			}
			if (flag1 == 0) {		
				for (int i = count; i < count + temp; i++) {
					cardData[i-count] = buf[i];
				}					
			} else {		
				// The two prefix bytes are not copied, so cardData starts at the header.
				for (int i = count + 2; i < count + temp; i++) {	
					cardData[i-count-2] = buf[i];
				}					
			}		
			
			length = temp;		
			
			templength = temp;
			prepCardDataParse = new PrepCardDataParse();						
				
			res = prepCardDataParse.parseDataClear(length, cardData);		
				
			if (res == false) {		
					
				int errorCode = 1;
				errorCode |= 0x00000100;
				errorCode |= 0x00010000;

				MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(),
						JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT,
						JPOS_ER_CLEAR);
				eventQueue.add(ee);		
				ee = null;
				prepCardDataParse = null;
				return;
			}			

			boolean isDataEvent = true;
			int t1Len=0, t2Len=0, t3Len=0, t4Len=0;
			int t1eLen=0, t2eLen=0, t3eLen=0, t4eLen=0;
			
			if (ttr[0]) {
				t1Len = prepCardDataParse.t1Len;
				t1eLen = prepCardDataParse.t1eLen;
				if (prepCardDataParse.t1Error == 1) {
					isDataEvent = false;
				}
			} 
			if (ttr[1]) {
				t2Len = prepCardDataParse.t2Len;
				t2eLen = prepCardDataParse.t2eLen;
				if (prepCardDataParse.t2Error == 1) {
					isDataEvent = false;
				}
			}
			if (ttr[2]) {
				t3Len = prepCardDataParse.t3Len;
				t3eLen = prepCardDataParse.t3eLen;
				if (prepCardDataParse.t3Error == 1) {
					isDataEvent = false;
				}
			}
			if (ttr[3]) {
				t4Len = prepCardDataParse.t4Len;
				t4eLen = prepCardDataParse.t4eLen;
				if(prepCardDataParse.t4Error==1)
				{
					isDataEvent=false;
				}
			}
			
			int addInfoLen=prepCardDataParse.addInfoLen;
			String storeCardType=prepCardDataParse.cardType;

			byte[] track1=new byte[t1Len];													
			byte[] track2=new byte[t2Len];						
			byte[] track3=new byte[t3Len];						
			byte[] track4=new byte[t4Len];						
			byte[] track1e=new byte[t1eLen];
			byte[] track2e=new byte[t2eLen];
			byte[] track3e=new byte[t3eLen];
			byte[] track4e=new byte[t4eLen];
			byte[] AddInfo=new byte[addInfoLen];
			int k=0;
			for(k=0;k<t1Len;k++)
			{
				track1[k] = prepCardDataParse.t1[k];
			}
			for(k=0;k<t2Len;k++)
			{
				track2[k] = prepCardDataParse.t2[k];
			}
			for(k=0;k<t3Len;k++)
			{
				track3[k] = prepCardDataParse.t3[k];
			}
			for(k=0;k<t4Len;k++)
			{
				track4[k] = prepCardDataParse.t4[k];
			}
			for(k=0;k<t1eLen;k++)
			{
				track1e[k] = prepCardDataParse.t1e[k];
			}
			for(k=0;k<t2eLen;k++)
			{
				track2e[k] = prepCardDataParse.t2e[k];
			}
			for(k=0;k<t3eLen;k++)
			{
				track3e[k] = prepCardDataParse.t3e[k];
			}
			for(k=0;k<t4eLen;k++)
			{
				track4e[k] = prepCardDataParse.t4e[k];
			}
			for(k=0;k<addInfoLen;k++)
			{
				AddInfo[k] = prepCardDataParse.additionalSecurityInfo[k];
			}	
	        
			MSRDataEvent mde = new MSRDataEvent(eventCallbacks.getEventSource(), 
			track1, track2, track3, track4, storeCardType);

			if (isDataEvent) {		
				eventQueue.add(mde);	
				if (autoDisable) {	
					this.deviceEnabled = false;	
				}	
				mde = null;	
				prepCardDataParse = null;	
				count += temp;
			} else {

				boolean bErrTypeIsCard = false; 
				if (errotReprotingType == MSR_ERT_CARD) {
					bErrTypeIsCard = true;
				}

				int errorCodeExt_Card = 0; 
				int errorCodeExt = 0;

				int errorLocus = JPOS_EL_INPUT; 
				boolean bHaveValidTrack = false;

				if (ttr[0]) {
					int ecEx = prepCardDataParse.t1Error;
					errorCodeExt = ecEx;

					if (ecEx == 0) {
						bHaveValidTrack = true;
					} else
					{
						if (true == bErrTypeIsCard) // MSR_ERT_CARD
						{
							if (errorCodeExt_Card == 0) // the first invalid
														// error
							{
								errorCodeExt_Card = ecEx;
							}
						}
					}
				}

				if (ttr[1]) {
					int ecEx = prepCardDataParse.t2Error;
					if (ecEx == 0) {
						bHaveValidTrack = true;
					} else 
					{
						if (true == bErrTypeIsCard)
						{
							if (errorCodeExt_Card == 0) 
													
							{
								errorCodeExt_Card = ecEx;
							}
						}
					}

					errorCodeExt |= (ecEx << 8);
				}

				if (ttr[2]) {
					int ecEx = prepCardDataParse.t3Error;

					if (ecEx == 0) {
						bHaveValidTrack = true;
					} else 
					{
						if (true == bErrTypeIsCard) 
						{
							if (errorCodeExt_Card == 0) 
													
							{
								errorCodeExt_Card = ecEx;
							}
						}
					}

					errorCodeExt |= (ecEx << 16);
				}

				if (bHaveValidTrack) {
					errorLocus = JPOS_EL_INPUT_DATA;
				}
				if (bErrTypeIsCard) {
					errorLocus = JPOS_EL_INPUT;
				}
			

				// report card error information
				if (false == bErrTypeIsCard) // MSR_ERT_CARD
				{
					MSRErrorEvent tee = new MSRErrorEvent(eventCallbacks.getEventSource(),
							JPOS_E_EXTENDED, errorCodeExt, errorLocus,
							JPOS_ER_CONTINUEINPUT);
					tee.dataEvt = mde;
					eventQueue.add(tee);
							
					mde = null;
					tee = null;						
					prepCardDataParse = null;	
					count += temp;
					
				} else {
					MSRErrorEvent cee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
							JPOS_E_EXTENDED, errorCodeExt,JPOS_EL_INPUT, JPOS_ER_CLEAR);
					eventQueue.add(cee);	
							
					
					mde = null;
					cee = null;
					prepCardDataParse = null;
					count += temp;
				}	
			}	
		} 
		prepCardDataParse = null;
		return ;
	}
	// encrypted frames; each frame length is computed from its header
	if (flag == 4) {
		
		// Each frame's size is computed from its 10-byte header before anything is copied; a
		// buffer too short for the header, or for the computed size, queues the standard error and
		// stops.
		while(count<=len-templength)
		{
		byte m_iCheck = 0;
		byte m_iCheck1 = 0;
		byte m_iCheck2 = 0;

		if (count + 10 > len) {
			int errorCode = 1;
			errorCode |= 0x00000100;
			errorCode |= 0x00010000;

			MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(),
					JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT,
					JPOS_ER_CLEAR);
            
			eventQueue.add(ee);
			ee = null;
			return;
		}
		// Byte 3 and the flag bytes 8 and 9 decide which parts are present, and bytes 5 to 7 give
		// the raw lengths of tracks 1 to 3.
		m_iCheck = buf[count + 4];
		m_iCheck1 = buf[count + 8];
		m_iCheck2 = buf[count + 9];
		byte byTemp = buf[count + 3];

		int m_it1Len = 0;
		int m_it2Len = 0;
		int m_it3Len = 0;

		m_it1Len = (buf[count + 5] & 0x00ff);
		m_it2Len = (buf[count + 6] & 0x00ff);
		m_it3Len = (buf[count + 7] & 0x00ff);
		int t1Len1 = 0;
		int t2Len1 = 0;
		int t3Len1 = 0;
		// Bits 0x01, 0x02 and 0x04 of byte 8 decide which raw track lengths count toward the
		// frame; a track whose bit is clear adds nothing.
		if ((m_iCheck1 & 0x01) != 0) {
			t1Len1 = m_it1Len;
		}
		if ((m_iCheck1 & 0x02) != 0) {
			t2Len1 = m_it2Len;
		}
		if ((m_iCheck1 & 0x04) != 0) {
			t3Len1 = m_it3Len;
		}
		
		temp = 10 + t1Len1 + t2Len1 + t3Len1;
		
		int t1eLen1 = 0;
		int t2eLen1 = 0;
		int t3eLen1 = 0;

		// Byte 3 equal to 0x00, 0x04, 0x80 or 0x84, or any of the low three bits of byte 9 set,
		// selects the longer layout whose size adds encrypted blocks, session data, hashes and
		// serial fields; otherwise the frame is the header, the selected tracks and 3 trailing
		// bytes.
		if (byTemp == 0x00 || byTemp == 0x04 || byTemp == (byte) 0x80
				|| byTemp == (byte) 0x84
				|| (m_iCheck2 & 0x07) != 0)
		{
			
		// New Enhanced Encryption Format information
		int m_iLen = 0;

		m_iLen = 10 + t1Len1 + t2Len1 + t3Len1;

		// Track 1 2 3 Encrypted Raw Data length
		t1eLen1 = 0;
		t2eLen1 = 0;
		t3eLen1 = 0;

		// For tracks flagged in byte 9, the encrypted length is the raw length rounded up to a
		// multiple of 8 for algorithm 2 or 16 for algorithm 3, so a raw length of 37 gives 40 or
		// 48; any other algorithm adds nothing.
		if (deviceConfigurer.encryptAlgorithm == 2 ) // for TDES
		{
			if (1 == ((m_iCheck2) & 0x01 )) 
			{
				if (((m_it1Len) % 8) == 0) {
					t1eLen1 = m_it1Len;
				} else {
					t1eLen1 = (((m_it1Len) / 8) + 1) * 8;
				}
			}
			if (2 == ((m_iCheck2) & 0x02 )) {// check if track 2 Data is encrypted
				if (((m_it2Len) % 8) == 0) {
					t2eLen1 = m_it2Len;
				} else {
					t2eLen1 = (((m_it2Len) / 8) + 1) * 8;
				}
			}
			if (4 == ((m_iCheck2) & 0x04 )) {// check if track 3 Data is encrypted
				if (((m_it3Len) % 8) == 0) {
					t3eLen1 = m_it3Len;
				} else {
					t3eLen1 = (((m_it3Len) / 8) + 1) * 8;
				}
			}
			
		} else if (deviceConfigurer.encryptAlgorithm == 3) // for AES
		{// Encrypted Data Length are 16 aligned.
			if (1 == ((m_iCheck2) & 0x01)) {// check if track 1 Data is encrypted
				if (((m_it1Len) % 16) == 0) {
					t1eLen1 = m_it1Len;
				} else {
					t1eLen1 = (((m_it1Len) / 16) + 1) * 16;
				}
			}
			if (2 == ((m_iCheck2) & 0x02)) {// check if track 2 Data is encrypted
				if (((m_it2Len) % 16) == 0) {
					t2eLen1 = m_it2Len;
				} else {
					t2eLen1 = (((m_it2Len) / 16) + 1) * 16;
				}
			}
			if (4 == ((m_iCheck2) & 0x04)) {// check if track 3 Data is encrypted
				if (((m_it3Len) % 16) == 0) {
					t3eLen1 = m_it3Len;
				} else {
					t3eLen1 = (((m_it3Len) / 16) + 1) * 16;
				}
			}
		}
		
		m_iLen += (t1eLen1 + t2eLen1 + t3eLen1);

		// Byte 9 bit 0x40 adds a session block of 8 or 16 bytes depending on the algorithm, bits
		// 0x08, 0x10 and 0x20 add 20 bytes each, byte 8 bit 0x80 and byte 9 bit 0x80 add 10 each,
		// and 3 trailing bytes close the frame.
		if (0x40 == ((m_iCheck2) & 0x40)) {// check if session id exists
			int m_iSessionID = 0;

			if (deviceConfigurer.encryptAlgorithm == 2) {// for TDES
				m_iSessionID = 8;
			} else if (deviceConfigurer.encryptAlgorithm == 3) {// for AES
				m_iSessionID = 16;
			}

			m_iLen += m_iSessionID;
		}

		int m_iHash1, m_iHash2, m_iHash3;
		m_iHash1 = m_iHash2 = m_iHash3 = 0;
		if (0x08 == ((m_iCheck2) & 0x08)) {
			m_iHash1 = 20;
		}
		if (0x10 == ((m_iCheck2) & 0x10)) {
			m_iHash2 = 20;
		}
		if (0x20 == ((m_iCheck2) & 0x20)) {
			m_iHash3 = 20;
		}

		m_iLen += m_iHash1 + m_iHash2 + m_iHash3;

		if (0x80 == ((m_iCheck1) & 0x80)) {// check if serial number exists
			int m_iSerialNumber = 10;

			m_iLen += m_iSerialNumber;
		}

		if (0x80 == ((m_iCheck2) & 0x80)) {// check if track lengths exists
			m_iLen += 10;
		}

		m_iLen += 3;
		
		// Example: algorithm 2, byte 8 = 0x83, byte 9 = 0x1B, lengths 37 and 20: 10 + 57 = 67,
		// plus 40 + 24 encrypted gives 131, plus two 20-byte hashes gives 171, plus 10 for the
		// serial field gives 181, and plus 3 gives 184.
		temp=m_iLen;

		} else {
			temp += 3;
		}
		
		// Return if the data length is not enough
		if (count + temp > len) {
			int errorCode = 1;
			errorCode |= 0x00000100;
			errorCode |= 0x00010000;

			MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(),
					JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT,
					JPOS_ER_CLEAR);

			eventQueue.add(ee);
			ee = null;
			return;
		}
		
		for (int i = count; i < count + temp; i++) {
			cardData[i-count] = buf[i];
		}
		
		length = temp;		
		
		templength = temp;
	
		prepCardDataParse = new PrepCardDataParse();	
		
		// An outputEncryptedFormat other than the two handled values leaves res false, so the
		// frame is reported as a parse error.
		if (this.outputEncryptedFormat == 0x30) {
			res = prepCardDataParse.parseDataOriginal(length,cardData,deviceConfigurer.encryptAlgorithm);		
		} else if (this.outputEncryptedFormat == 0x31) {
			res = prepCardDataParse.parseDataEnhanced(length,cardData,deviceConfigurer.encryptAlgorithm);
		} 
		
		if (res == false) {
			int errorCode = 1;
			errorCode |= 0x00000100;
			errorCode |= 0x00010000;

			MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(),
					JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT,
					JPOS_ER_CLEAR);
			eventQueue.add(ee);
			ee = null;
			prepCardDataParse = null;
			return;
		}	
				
		boolean isDataEvent = true;
		int t1Len=0, t2Len=0, t3Len=0, t4Len=0;
		int t1eLen=0, t2eLen=0, t3eLen=0, t4eLen=0;	

		if (ttr[0]) {
			t1Len = prepCardDataParse.t1Len;
			t1eLen = prepCardDataParse.t1eLen;
			if (prepCardDataParse.t1Error == 1) {
				isDataEvent = false;
			}
		} 
		if (ttr[1]) {
			t2Len = prepCardDataParse.t2Len;
			t2eLen = prepCardDataParse.t2eLen;
			if (prepCardDataParse.t2Error == 1) {
				isDataEvent = false;
			}
		}
		if (ttr[2]) {
			t3Len = prepCardDataParse.t3Len;
			t3eLen = prepCardDataParse.t3eLen;
			if (prepCardDataParse.t3Error == 1) {
				isDataEvent = false;
			}
		}
		if (ttr[3]) {
			t4Len = prepCardDataParse.t4Len;
			t4eLen = prepCardDataParse.t4eLen;
			if(prepCardDataParse.t4Error==1)
			{
				isDataEvent=false;
			}
		}
		
		int addInfoLen=prepCardDataParse.addInfoLen;
		String storeCardType=prepCardDataParse.cardType;

		byte[] track1=new byte[t1Len];													
		byte[] track2=new byte[t2Len];						
		byte[] track3=new byte[t3Len];						
		byte[] track4=new byte[t4Len];						
		byte[] track1e=new byte[t1eLen];
		byte[] track2e=new byte[t2eLen];
		byte[] track3e=new byte[t3eLen];
		byte[] track4e=new byte[t4eLen];
		byte[] AddInfo=new byte[addInfoLen];
		int k=0;
		for(k=0;k<t1Len;k++)
		{
			track1[k] = prepCardDataParse.t1[k];
		}
		for(k=0;k<t2Len;k++)
		{
			track2[k] = prepCardDataParse.t2[k];
		}
		for(k=0;k<t3Len;k++)
		{
			track3[k] = prepCardDataParse.t3[k];
		}
		for(k=0;k<t4Len;k++)
		{
			track4[k] = prepCardDataParse.t4[k];
		}
		for(k=0;k<t1eLen;k++)
		{
			track1e[k] = prepCardDataParse.t1e[k];
		}
		for(k=0;k<t2eLen;k++)
		{
			track2e[k] = prepCardDataParse.t2e[k];
		}
		for(k=0;k<t3eLen;k++)
		{
			track3e[k] = prepCardDataParse.t3e[k];
		}
		for(k=0;k<t4eLen;k++)
		{
			track4e[k] = prepCardDataParse.t4e[k];
		}
		for(k=0;k<addInfoLen;k++)
		{
			AddInfo[k] = prepCardDataParse.additionalSecurityInfo[k];
		}	
		
		// Encrypted layouts also pass the encrypted tracks and the additional security data into
		// the event, where prefireDataEvent later picks them up.
		MSRDataEvent mde = new MSRDataEvent(eventCallbacks.getEventSource(), 
				track1, track2, track3, track4, storeCardType, track1e,
				track2e, track3e, track4e, AddInfo);

		if (isDataEvent) {
			eventQueue.add(mde);
			if (autoDisable) {
				this.deviceEnabled = false;
			}

			mde = null;
			prepCardDataParse = null;
			count += temp;
	
		} else {
			// Report errors
			boolean bErrTypeIsCard = false; // for MSR_ERT_CARD
			if (errotReprotingType == MSR_ERT_CARD) {
				bErrTypeIsCard = true;
			}

			int errorCodeExt_Card = 0; // for MSR_ERT_CARD
			int errorCodeExt = 0;

			int errorLocus = JPOS_EL_INPUT;
			boolean bHaveValidTrack = false;

			if (ttr[0]) {
				int ecEx = prepCardDataParse.t1Error;
				errorCodeExt = ecEx;

				if (ecEx == 0) {
					bHaveValidTrack = true;
				} else // invalid
				{
					if (true == bErrTypeIsCard) // MSR_ERT_CARD
					{
						if (errorCodeExt_Card == 0) // the first invalid
													// error
						{
							errorCodeExt_Card = ecEx;
						}
					}
				}
			}

			if (ttr[1]) {
				int ecEx = prepCardDataParse.t2Error;
				if (ecEx == 0) {
					bHaveValidTrack = true;
				} else // invalid
				{
					if (true == bErrTypeIsCard) // MSR_ERT_CARD
					{
						if (errorCodeExt_Card == 0) // the first invalid
													// error
						{
							errorCodeExt_Card = ecEx;
						}
					}
				}

				errorCodeExt |= (ecEx << 8);
			}

			if (ttr[2]) {
				int ecEx = prepCardDataParse.t3Error;
				if (ecEx == 0) {
					bHaveValidTrack = true;
				} else {
					if (true == bErrTypeIsCard) // MSR_ERT_CARD
					{
						if (errorCodeExt_Card == 0) // the first invalid
													// error
						{
							errorCodeExt_Card = ecEx;
						}
					}
				}

				errorCodeExt |= (ecEx << 16);
			}

			if (bHaveValidTrack) {
				errorLocus = JPOS_EL_INPUT_DATA;
			}
			if (bErrTypeIsCard) {
				errorLocus = JPOS_EL_INPUT;
			}

			// report card error information
			if (false == bErrTypeIsCard) // MSR_ERT_CARD
			{
				MSRErrorEvent tee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
				JPOS_E_EXTENDED, errorCodeExt, errorLocus, JPOS_ER_CONTINUEINPUT);
	            tee.dataEvt = mde;
				eventQueue.add(tee);						
				mde = null;
				tee = null;
				prepCardDataParse = null;
				count += temp;
				
			} else {
				MSRErrorEvent cee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
				JPOS_E_EXTENDED, errorCodeExt,JPOS_EL_INPUT, JPOS_ER_CLEAR);
				eventQueue.add(cee);	
						
				mde = null;
				cee = null;			
				prepCardDataParse = null;
				count += temp;
			}
			
		}	
	}
		
		
	prepCardDataParse = null;	
	return;
	}
	
	// the whole buffer is a single encrypted frame
	if (flag == 0) {

		// This layout has no framing: the first len bytes of the buffer are parsed as a single
		// frame, so a failure loses only that frame.
		for (int i = 0;i<length;i++)
		{
			cardData[i] = buf[i];
		}
		
		prepCardDataParse = new PrepCardDataParse();	
		if (this.outputEncryptedFormat == 0x30) {	
			res = prepCardDataParse.parseDataOriginal(length,cardData,deviceConfigurer.encryptAlgorithm);
		} else if (this.outputEncryptedFormat == 0x31) {
			res = prepCardDataParse.parseDataEnhanced(length,cardData,deviceConfigurer.encryptAlgorithm);
		} 
		
		if (res == false) {
	
			int errorCode = 1;
			errorCode |= 0x00000100;
			errorCode |= 0x00010000;

			MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
			JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT, JPOS_ER_CLEAR);
			eventQueue.add(ee);
			ee = null;
			prepCardDataParse = null;

			return;
		}	
				
		boolean isDataEvent = true;
		int t1Len=0, t2Len=0, t3Len=0, t4Len=0;
		int t1eLen=0, t2eLen=0, t3eLen=0, t4eLen=0;
		
		if (ttr[0]) {
			t1Len = prepCardDataParse.t1Len;
			t1eLen = prepCardDataParse.t1eLen;
			if (prepCardDataParse.t1Error == 1) {
				isDataEvent = false;
			}
		} 
		if (ttr[1]) {
			t2Len = prepCardDataParse.t2Len;
			t2eLen = prepCardDataParse.t2eLen;
			if (prepCardDataParse.t2Error == 1) {
				isDataEvent = false;
			}
		}
		if (ttr[2]) {
			t3Len = prepCardDataParse.t3Len;
			t3eLen = prepCardDataParse.t3eLen;
			if (prepCardDataParse.t3Error == 1) {
				isDataEvent = false;
			}
		}
		if (ttr[3]) {
			t4Len = prepCardDataParse.t4Len;
			t4eLen = prepCardDataParse.t4eLen;
			if(prepCardDataParse.t4Error==1)
			{
				isDataEvent=false;
			}
		}
		int addInfoLen=prepCardDataParse.addInfoLen;
		String storeCardType=prepCardDataParse.cardType;

		byte[] track1=new byte[t1Len];													
		byte[] track2=new byte[t2Len];						
		byte[] track3=new byte[t3Len];						
		byte[] track4=new byte[t4Len];						
		byte[] track1e=new byte[t1eLen];
		byte[] track2e=new byte[t2eLen];
		byte[] track3e=new byte[t3eLen];
		byte[] track4e=new byte[t4eLen];
		byte[] AddInfo=new byte[addInfoLen];
		int k=0;
		for(k=0;k<t1Len;k++)
		{
			track1[k] = prepCardDataParse.t1[k];
		}
		for(k=0;k<t2Len;k++)
		{
			track2[k] = prepCardDataParse.t2[k];
		}
		for(k=0;k<t3Len;k++)
		{
			track3[k] = prepCardDataParse.t3[k];
		}
		for(k=0;k<t4Len;k++)
		{
			track4[k] = prepCardDataParse.t4[k];
		}
		for(k=0;k<t1eLen;k++)
		{
			track1e[k] = prepCardDataParse.t1e[k];
		}
		for(k=0;k<t2eLen;k++)
		{
			track2e[k] = prepCardDataParse.t2e[k];
		}
		for(k=0;k<t3eLen;k++)
		{
			track3e[k] = prepCardDataParse.t3e[k];
		}
		for(k=0;k<t4eLen;k++)
		{
			track4e[k] = prepCardDataParse.t4e[k];
		}
		for(k=0;k<addInfoLen;k++)
		{
			AddInfo[k] = prepCardDataParse.additionalSecurityInfo[k];
		}
        
		MSRDataEvent mde = new MSRDataEvent(eventCallbacks.getEventSource(), 
				track1, track2, track3, track4, storeCardType, track1e,
				track2e, track3e, track4e, AddInfo);
		if (isDataEvent) {
			eventQueue.add(mde);
	
			if (autoDisable) {
				this.deviceEnabled = false;
			}

			mde = null;
			prepCardDataParse = null;

		} else {
			boolean bErrTypeIsCard = false; 
			if (errotReprotingType == MSR_ERT_CARD) {
				bErrTypeIsCard = true;
			}

			int errorCodeExt_Card = 0; 
			int errorCodeExt = 0;
			int errorLocus = JPOS_EL_INPUT; 
			boolean bHaveValidTrack = false;

			if (ttr[0]) {
				int ecEx = prepCardDataParse.t1Error;
				errorCodeExt = ecEx;

				if (ecEx == 0) {
					bHaveValidTrack = true;
				} else // invalid
				{
					if (true == bErrTypeIsCard) // MSR_ERT_CARD
					{
						if (errorCodeExt_Card == 0) // the first invalid
													// error
						{
							errorCodeExt_Card = ecEx;
						}
					}
				}
			}

			if (ttr[1]) {
				int ecEx = prepCardDataParse.t2Error;
				if (ecEx == 0) {
					bHaveValidTrack = true;
				} else // invalid
				{
					if (true == bErrTypeIsCard) // MSR_ERT_CARD
					{
						if (errorCodeExt_Card == 0) 
						{
							errorCodeExt_Card = ecEx;
						}
					}
				}

				errorCodeExt |= (ecEx << 8);
			}

			if (ttr[2]) {
				int ecEx = prepCardDataParse.t3Error;
				if (ecEx == 0) {
					bHaveValidTrack = true;
				} else {
					if (true == bErrTypeIsCard) // MSR_ERT_CARD
					{
						if (errorCodeExt_Card == 0) 
						{
							errorCodeExt_Card = ecEx;
						}
					}
				}

				errorCodeExt |= (ecEx << 16);
			}

			if (bHaveValidTrack) {
				errorLocus = JPOS_EL_INPUT_DATA;
			}
			if (bErrTypeIsCard) {
				errorLocus = JPOS_EL_INPUT;
			}

			// report card error information
			if (false == bErrTypeIsCard) // MSR_ERT_CARD
			{
				MSRErrorEvent tee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
						JPOS_E_EXTENDED, errorCodeExt, errorLocus, JPOS_ER_CONTINUEINPUT);
				tee.dataEvt = mde;
				eventQueue.add(tee);						
				mde = null;
				tee = null;
				prepCardDataParse = null;
	
			} else {
				MSRErrorEvent cee = new MSRErrorEvent(eventCallbacks.getEventSource(), 
				JPOS_E_EXTENDED, errorCodeExt,JPOS_EL_INPUT, JPOS_ER_CLEAR);
				eventQueue.add(cee);		
				mde = null;
				cee = null;
				prepCardDataParse = null;
		
			}	
		}																				
	}		
	prepCardDataParse = null;	
	return;
}

	/**
	 * Queues the same extended error, 0x010101 with JPOS_ER_CLEAR, that the other framing failures
	 * in parseData build inline.
	 */
	private void queueFrameError()
	{
		int errorCode = 1;
		errorCode |= 0x00000100;
		errorCode |= 0x00010000;

		MSRErrorEvent ee = new MSRErrorEvent(eventCallbacks.getEventSource(),
				JPOS_E_EXTENDED, errorCode, JPOS_EL_INPUT, JPOS_ER_CLEAR);
		eventQueue.add(ee);
	}

	/**
	 * Null and arrays shorter than 3 bytes become null. With transmitSentinels off, the first byte
	 * and the last two are dropped; with it on, only the last byte is dropped. Example: a 10-byte
	 * track gives bytes 1 to 7 without sentinels, or bytes 0 to 8 with them.
	 */
	private byte[] handleSentinel(byte[] data) {
		if (data==null || data.length < 3) {
			return null;
		}
		int dataLen = 	transmitSentinels ? data.length - 1 : data.length - 3;	
		byte[] temp = new byte[dataLen];		
		int n = transmitSentinels ? 0 : 1;
		
		for (int i = 0; i < temp.length; i++) {
			temp[i] = data[n++];
		}	
		
		return temp;
	}
	
	 /**
	  * true always creates, wires and starts a new ReadDataServer and replaces the stored
	  * reference, so callers that must not leave an older one running call it with false first, as
	  * setDeviceEnabled does; false closes the current server and unwires it.
	  */
	 private void startReadDataServer(boolean value)
	 {	
			if (value == true) {		
				this.server = new ReadDataServer();
				this.server.setConnector(connector);
				this.server.setNotifier(this);
				this.server.startServer(); 
				
			} else {				
				
				if (this.server == null) {
					return;
				}
				
				// Blocks the caller until the server stops, retrying closeServer while it still
				// reports running.
				while(this.server.isRunning())
				{
					this.server.closeServer();
				}
				
				this.server.setNotifier(null);
				this.server.setConnector(null);
				this.server = null;
			}	
	 }
			

	
	/**
	 * Runs on the polling thread. Nothing is delivered while events are frozen or data events are
	 * disabled; otherwise exactly one queued event is removed. Card properties are cleared first,
	 * and data events are then switched off, so the application must enable them again before the
	 * next event of either kind is delivered.
	 */
	private void fireEvent()
	{	
		
		if (freezeEvents == true) {
			return;
		}
		
		if (dataEventEnabled == false) {
			return;
		}

		if (eventQueue.size() == 0) {
			return;
		} else {
			JposEvent e = (JposEvent) eventQueue.remove(0);
			if (e != null) {
				clearCardData();			
				if (e instanceof MSRDataEvent) {
					try {
						// A data event sets the state to idle and fills the properties through
						// prefireDataEvent before the callback, so the application reads this
						// swipe's values inside its handler.
						setDataEventEnabled(false);	
						serviceState = JPOS_S_IDLE;			
						MSRDataEvent mde = (MSRDataEvent) e;			
						if (prefireDataEvent(mde)) {
							
							eventCallbacks.fireDataEvent(mde);
						}
						
					} catch (Exception ex) {
						Tracer.getInstance().print(ex);
					}
				} else if (e instanceof MSRErrorEvent) {
					// An error holds the state at JPOS_S_ERROR during the callback;
					// postfireErrorEvent then returns it to idle and may deliver the carried data
					// event.
					try {
						setDataEventEnabled(false);
						serviceState = JPOS_S_ERROR;
						MSRErrorEvent mee = (MSRErrorEvent) e;
						
						eventCallbacks.fireErrorEvent(mee);
						postfireErrorEvent(mee);
					} catch (Exception ex) {
						Tracer.getInstance().print(ex);
					}
				} else {
					try {
						throw new Exception("bad event type");
					} catch (Exception e1) {
		
						e1.printStackTrace();
					}
				}
			}
			e = null;
		}
	}
	
	/**
	 * Copies the event's tracks into the properties and reports the clear track lengths, taken
	 * after sentinel handling, back to the event through setStatus. Name and account fields are
	 * parsed only when parseDecodeData is on and the card type is "_ISO" or "_ISO/ABA". Returns
	 * true in every path, so callers always deliver the event.
	 */
	private boolean prefireDataEvent(MSRDataEvent dee)
	{
		
		this.track1Data = handleSentinel(dee.getTrack1());
        this.track2Data = handleSentinel(dee.getTrack2()); 
        this.track3Data = handleSentinel(dee.getTrack3()); 
        this.track4Data = handleSentinel(dee.getTrack4()) ;

        this. cardType = dee.getCardType() ;

        this.track1EncryptedData = dee.getTrack1Encryption();
        this.track2EncryptedData = dee.getTrack2Encryption();
        this.track3EncryptedData = dee.getTrack3Encryption();
        this.track4EncryptedData = dee.getTrack4Encryption();
        this.additionalSecurityInfo = dee.getAdditionalSecurityInfo();
        
     
        // Lengths are taken after sentinel handling, so they match what the track getters return.
        int t1 = track1Data == null ? 0 : track1Data.length;
        int t2 = track2Data == null ? 0 : track2Data.length;
        int t3 = track3Data == null ? 0 : track3Data.length;
        int t4 = track4Data == null ? 0 : track4Data.length;
        
        this.track1EncryptedDataLength = track1EncryptedData == null ? 0 : track1EncryptedData.length;
        this.track2EncryptedDataLength = track2EncryptedData == null ? 0 : track2EncryptedData.length;
        this.track3EncryptedDataLength = track3EncryptedData == null ? 0 : track3EncryptedData.length;
        this.track4EncryptedDataLength = track4EncryptedData == null ? 0 : track4EncryptedData.length;
        
        dee.setStatus(t1,t2,t3,t4);
		
		if (this.parseDecodeData == false) {
			return true;
		}

		if (this.cardType != "_ISO" && this.cardType != "_ISO/ABA") {
			return true;
		}

	
		boolean res = false;
		this.postCardDataParse = new PostCardDataParse();

		// Track 1 is parsed first, and track 2 only if track 1 succeeded; without track 1 data,
		// track 2 alone is tried. Fields are copied from the parser only when the last parse
		// succeeded.
		if (track1Data != null && t1 != 0) {
			res = postCardDataParse.parseTrack1(track1Data);
			if (track2Data != null && t2 != 0 && res == true) {
				res = postCardDataParse.parseTrack2(track2Data);
			}
		} else if (track2Data != null && t2 != 0) {
			res = this.postCardDataParse.parseTrack2(track2Data);
		}

		if (res == true) {
			this.accountNumber = this.postCardDataParse.accountNumber;
			this.expirationDate = this.postCardDataParse.expirationDate;
			this.firstName = this.postCardDataParse.firstName;
			this.middleInitial = this.postCardDataParse.middleInitial;
			this.suffix = this.postCardDataParse.suffix;
			this.surname = this.postCardDataParse.surname;
			this.title = this.postCardDataParse.title;
			this.serviceCode = this.postCardDataParse.serviceCode;
			
			this.track1Discretionary= postCardDataParse.track1DiscretionaryData == null ? null
					: this.postCardDataParse.track1DiscretionaryData.getBytes();

			this. track2Discretionary =  postCardDataParse.track2DiscretionaryData== null ? null
					: this.postCardDataParse.track2DiscretionaryData.getBytes();

		}else
		{
			
			// On failure, the card type is blanked if track 1 or 2 was requested, and all parsed
			// fields become null, which the getters report as empty strings.
			if((tracksToRead&MSR_TR_1)>0 || (tracksToRead& MSR_TR_2)>0)
			{
				this.cardType = "";
			}
			accountNumber = null;
			expirationDate = null;
			firstName = null;
			middleInitial = null;
			suffix = null;
			surname = null;
			title = null;
			serviceCode = null;
			
			track1Discretionary= null;
			track2Discretionary =  null;
		}
 		
		postCardDataParse = null;
		return true;
		
	}
	
	/**
	 * Called after an error has been delivered. A CONTINUEINPUT error with locus
	 * JPOS_EL_INPUT_DATA fires its carried data event after filling the properties, or a
	 * JPOS_E_FAILURE error when none is carried; with locus JPOS_EL_INPUT nothing more is
	 * delivered. The state ends idle in every case.
	 */
	private void postfireErrorEvent(MSRErrorEvent ee)
	{
		switch (ee.getErrorResponse()) {
		case JPOS_ER_RETRY:
		case JPOS_ER_CLEAR:	
			serviceState = JPOS_S_IDLE;
			break;
		case JPOS_ER_CONTINUEINPUT:
			if (ee.getErrorLocus() == JPOS_EL_INPUT) {
				break;
			}
	
			// Delivered straight through the callbacks rather than queued, so the data follows its
			// error at once.
			if (ee.dataEvt != null) {
				prefireDataEvent(ee.dataEvt);
				eventCallbacks.fireDataEvent(ee.dataEvt);
			} else {
				// fire a general failure error
				MSRErrorEvent cee = new MSRErrorEvent(eventCallbacks.getEventSource(), JPOS_E_FAILURE, 0,
						JPOS_EL_INPUT, JPOS_ER_CLEAR);
				eventCallbacks.fireErrorEvent(cee);
			}
			break;
		}
		
		serviceState = JposConst.JPOS_S_IDLE;
	}
	
	/**
	 * String fields become empty strings and arrays become null, so the property getters return ""
	 * or empty arrays and getCardType gives an empty string.
	 */
	private void clearCardData()
	{	
		track1Data = null;
		track2Data = null;
		track3Data = null;
		track4Data = null;

		cardType = "";

		track1EncryptedData = null;
		track2EncryptedData = null;
		track3EncryptedData = null;
		track4EncryptedData = null;
		additionalSecurityInfo = null;

		track1EncryptedDataLength = 0;
		track2EncryptedDataLength = 0;
		track3EncryptedDataLength = 0;
		track4EncryptedDataLength = 0;

		firstName = "";
		surname = "";
		title = "";
		suffix = "";
		serviceCode = "";
		middleInitial = "";
		expirationDate = "";
		accountNumber = "";
		
		track1Discretionary = null;
		track2Discretionary = null;
	}
	
	

}
