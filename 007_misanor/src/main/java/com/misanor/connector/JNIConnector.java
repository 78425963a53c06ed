package com.misanor.connector;

import jpos.util.tracing.Tracer;

/**
 * JNIConnector is a JAVA JNI class, which operates the devices directly. The
 * Connector library is loaded from /usr/local/lib. A device can be opened by
 * its type name followed by a path, such as "usbcdc/..." or "rs232/...", or
 * by its type name, VID and PID, such as "usbhid/VID/PID" with VID and PID in
 * hex.
 */
public class JNIConnector {
	/**
	 * These statics are shared by every JNIConnector instance; -1 marks a VID or PID that has not
	 * been parsed.
	 */
	private static short staticVendorId = -1;
	private static short stc_usbkb_PId = -1;
	private static short stc_device_TYPE = 0;
	protected boolean opened;
	protected String devName;
	private native boolean OpenDevice(int vendorId, int productId);

	private native boolean OpenDevicetemp(byte[] name);
	private native void CloseDevice();
	private native int WriteCMD(byte[] buf, int time);
	private native int ReadDevice(byte[] buf, int time);
	private native boolean SetDeviceEnabled(boolean b);
	private native void SetEncryptionj(int securityLevel, int outputEncryptedFormat);
	
	private String[] names = { "USB Keyboard connector", "USB HID connector",
			"PS2 Keyboard connector", "Serial connector",
			"KBHID connector", "RS232 connector", "USBCDC connector" };

	public final static int TYPE_USBKB = 0x01;
	public final static int TYPE_USBHID = 0x02;
	public final static int TYPE_PS2KB = 0x03;
	public final static int TYPE_SERIAL = 0x04;
	public final static int TYPE_KBHID = 0x05;
	public final static int TYPE_RS232 = 0x06;
	public final static int TYPE_USBCDC = 0x07;


	public final static int WR = 0;
	public final static int RD = 1;
	public final static int PURGE = 100;
	public final static int TIMEOUT = -1;
	public final static int INTERRUPTED = -100;
	public final static int DEV_REMOVED = -101;

	public final static int IO_BRCMD = 0x1000;
	public final static int IO_BRDATA = 0x1001;
	public final static int IO_CLAIM = 0x1002;
	public final static int IO_RELEASE = 0x1003;

	// Load the native connector library
	static {	
		// An absolute path is loaded, so class initialisation fails with UnsatisfiedLinkError when
		// the file is absent there.
		System.load("/usr/local/lib/com_misanor_connector_JNIConnector.so");
	}	  

	/**
	 * 
	 * Constructor
	 * 
	 */
	public JNIConnector() {
	}

	/**
	 * 
	 * Open the identified bus device.
	 * 
	 * @param name
	 *            A string identifies the device which to open.
	 * 
	 * @return false if the device is already opened or fails to open; else
	 *         true.
	 */
	public boolean open(String name) {
		// A second open on the same instance is refused without changing devName.
		if (isOpened())
			return false;

		opened = false;
		this.devName = name;
		String strTmp = name;
		byte[] temp = name.getBytes();
		int Index;

		// The name must contain '/'; otherwise indexOf gives -1 and substring(0, -1) throws.
		Index = strTmp.indexOf('/');
		String value = strTmp.substring(0, Index);
		if ((value.compareTo("usbcdc") == 0)
				|| (value.compareTo("rs232") == 0)) { // Open by device name

			if (value.compareTo("usbcdc") == 0) {
					if (OpenDevicetemp(temp)) {
						// devName still holds the full name here, so getType() returns the stored
						// static type, which this sets to the device just opened.
						stc_device_TYPE = TYPE_USBCDC;
						Tracer.getInstance().println("USBCDC");
						opened = true;
						return opened;
					}
				}else if(value.compareTo("rs232") == 0){
					if (OpenDevicetemp(temp)) {
						stc_device_TYPE = TYPE_RS232;
						Tracer.getInstance().println("RS232");
						opened = true;
						return opened;
					}	
				}

			
					opened=false;
			return opened;			
		}

		// Open by VID PID
		if (!SetVidPid(name))
			return false;

		else if (-1 == staticVendorId)
			return opened;
					
		else if (-1 != stc_usbkb_PId) {

			if (OpenDevice(staticVendorId, stc_usbkb_PId)) {
				opened = true;
			} else
				return opened;
				
		}
		return opened;
	}

	/**
	 * 
	 * Set vid and pid from the user input string to static values
	 * 
	 * @param 
	 *           name A string identifies the vid and pid
	 *           
	 * @return If fail to set a value to vendorId or produtId return false else
	 *         true
	 */

	public boolean SetVidPid(String name) {

		String value;
		String strTmp = name;
		int Index = strTmp.indexOf('/');
		value = strTmp.substring(0, Index);
		// devName is cut down to the prefix alone, e.g. "usbhid", so getType() can match it
		// afterwards.
		devName = value;

		// Open by VID PID
		strTmp = strTmp.substring(Index + 1);
		// get VID, hex
		Index = strTmp.indexOf('/');

		// Index < 1 rejects both a missing second '/' and an empty VID, as in "usbhid//1A2B".
		if (Index < 1)
			return false;

		value = strTmp.substring(0, Index);
		if (value.length() < 1)
			return false;

		// The parsed hex is narrowed to short: "1A2B" gives 6699, but "FFFF" gives -1, which
		// open() treats as no VID. Non-hex text throws NumberFormatException.
		staticVendorId = (short) Integer.parseInt(value, 16);
		// get PID, hex
		strTmp = strTmp.substring(Index + 1);
		// The PID may end the string or be followed by another '/' segment, which is ignored.
		Index = strTmp.indexOf('/');
		if (Index < 1)
			value = strTmp;
		else
			value = strTmp.substring(0, Index);

		if (value.length() < 1)
			return false;

		stc_usbkb_PId = (short) Integer.parseInt(value, 16);
		return true;
	}

	/**
	 * 
	 * Close the device
	 * 
	 */
	
	public void close() {
		// Clearing opened lets a later open() on this instance proceed.
		CloseDevice();
		opened = false;
		System.gc();
	}

	public int write(byte[] buf, int time) {
		int count;
		if (!isOpened())
			return -1;
		// Returns -1 when not opened; otherwise the native count is passed through unchanged.
		count = WriteCMD(buf, time);
		return count;
	}

	public int read(byte[] buf, int time) {
		int count;
		if (!isOpened())
			return -1;

		count = ReadDevice(buf, time);
		return count;
	}

	public boolean interrupt(int op) {
		return true;
	}

	public boolean isOpened() {
		return opened;
	}

	public int ioctrl(long id, long arg) {
		return 0;
	}

	public boolean LetDeviceEnabled(boolean enable) {
		boolean ret = false;

		if (!isOpened()) {
			return ret;
		}
		if (enable) {
			// Before enabling a device opened by path, one read of up to 1000 drains pending
			// input; what is read is discarded.
			if (devName.contains("rs232") || devName.contains("usbcdc")) {
				byte[] rec = new byte[256];

				ReadDevice(rec, 1000);
			}
		}

		ret = SetDeviceEnabled(enable);
		return ret;
	}
	
	public void setEncryption(int securityLevel, int outputEncryptedFormat) {
	
		SetEncryptionj(securityLevel,outputEncryptedFormat);	
	}
	/**
	 * Get the devices' type
	 * 
	 * @return type of device
	 */
	public int getType() {
		// devName must be set by open() or SetVidPid() first. Each match also overwrites the
		// shared static type.
		if (devName.compareTo("usbkb") == 0)
			return stc_device_TYPE  = TYPE_USBKB;
		if (devName.compareTo("usbhid") == 0)
			return stc_device_TYPE = TYPE_USBHID;
		if (devName.compareTo("ps2kb") == 0)
			return stc_device_TYPE = TYPE_PS2KB;
		if (devName.compareTo("rs232") == 0)
			return stc_device_TYPE = TYPE_RS232;
		if (devName.compareTo("usbcdc") == 0)
			return stc_device_TYPE = TYPE_USBCDC;
	
		return stc_device_TYPE;
	}

	/**
	 * Get the devices' type name
	 * 
	 * @return type name of name
	 */
	public String getTypeName() {
		final int index = getType();
		if (index < TYPE_USBKB || index > TYPE_USBCDC)
			return "Unknown";
		// Types start at 1 and names at 0, e.g. TYPE_USBCDC (7) maps to names[6].
		return names[index - 1];
	}
}
