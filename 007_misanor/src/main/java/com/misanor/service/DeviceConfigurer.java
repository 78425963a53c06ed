package com.misanor.service;

import com.misanor.connector.JNIConnector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jpos.JposConst;
import jpos.MSRConst;
import jpos.util.tracing.Tracer;

/**
 * DeviceConfigurer sends configuration commands to the device and reads back
 * its firmware version, encryption type and security level.
 */
public class DeviceConfigurer implements JposConst, MSRConst {
	
	/**
	 * List all utilized command stored in a byte array for device configure.
	 * 
	 */
	private static byte CMD_ACK = 0x06;
	/**
	 * A first reply byte equal to CMD_ACK, CMD_PS2ACK or CMD_WARNING counts as success in
	 * sendInnCmd.
	 */
	private static byte CMD_PS2ACK = (byte) 0xfa;
	private static byte CMD_WARNING = 0x17;
	/**
	 * Pause in ms after each command's reply, before the next command may be sent.
	 */
	private static long TIME_2_CMDS = 300;
	
	byte[] cmdNoSerialNumber = new byte[] { 0x02, 0x53, 0x30, 0x01, 0x00, 0x03,
			0x63 };
	byte[] cmdDecodeOpos = new byte[] { 0x02, 0x4D, 0x01, 0x31, 0x03, 0x7C };
	byte[] cmdDecode = new byte[] { 0x02, 0x53, 0x1D, 0x01, 0x31, 0x03, 0x7F };

	byte[] cmdRawOpos = new byte[] { 0x02, 0x4D, 0x01, 0x32, 0x03, 0x7F };
	byte[] cmdRaw = new byte[] { 0x02, 0x53, 0x1D, 0x01, 0x30, 0x03, 0x7E };

	byte[] cmdExitOpos = new byte[] { 0x02, 0x4D, 0x01, 0x30, 0x03, 0x7D };
	byte[] cmdDisableInt = new byte[] { 0x02, 0x53, 0x7A, 0x01, 0x31, 0x03,
			0x18 };
	byte[] cmdAltMode = new byte[] { 0x02, 0x53, 0x19, 0x01, 0x39, 0x03, 0x73 };
	byte[] cmdCtlMode = new byte[] { 0x02, 0x53, 0x19, 0x01, 0x31, 0x03, 0x7B };
	byte[] cmdAltEng = new byte[] { 0x02, 0x53, 0x19, 0x01, 0x39, 0x24, 0x01,
			0x30, 0x03, 0x66 };
	
	
	private byte[] cmdGetSettings = new byte[] {0x02,0x52,0x1F,0x03,0x4C}; 
	public double fmVersion;
	public String fmVerString;
	
	private JNIConnector connector;
	private byte[] bufSettings;
	
	/**
	 * 
	 * Constructor
	 */
	public DeviceConfigurer(JNIConnector conn) {
		// 0 selects neither the USBKB nor the serial handling in sendInnCmd until
		// configureDevice168 stores a value.
		this.interfaceKBHID = 0;
		this.connector = conn;
		this.fmVersion = 0;
		this.fmVerString = "";
		// These defaults stand until getSecurityLevel, getEncryptionType or
		// getOutputEncryptedFormat reads the device.
		this.securityLevel = 1;  //Level 1 default
		this.outputEncryptedFormat = 0x31; // Default
		this.encryptAlgorithm = 1;
		this.capDataEncryption = 1;
		this.capTrackDataMasking = false;
	} 

	/**
	 * configureDevice put the device into decode opos mode, by send command to
	 * device
	 * 
	 * @param interfaceKBHID
	 *            as an input parameter, which is the interface number
	 * @return true if demonstrates the successful enable of decode-opos mode
	 *         and false the fail.
	 */
	public boolean configureDevice(int interfaceKBHID) {

		// fmVersion stays 0 until getFmVer succeeds, so an unknown version takes the 168 path.
		// Exact == works because parseDouble("1.30") equals the literal 1.30.
		if (fmVersion == 1.30 || fmVersion == 1.61) {
			return configureDevice130();

		} else if (fmVersion == 1.66|| fmVersion==1.67) {
			return configureDevice166();

		} else  {
			// Only this path stores interfaceKBHID; the other two call enterDecodeOpos(1) and
			// leave the field as it was.
			return configureDevice168(interfaceKBHID);
		}
		
	}

	/**
	 * resumeDevice helps to resume the devices to its initial status
	 * 
	 * @return true if it successfully resume it and false for failure.
	 */
	public boolean resumeDevice() {

		if (fmVersion == 1.30 || fmVersion == 1.61) {
			return resumeDevice130();			

		} else if (fmVersion == 1.66|| fmVersion==1.67) {
			return resumeDevice166();
			
		} else {
			return resumeDevice168();
		}
	}

	private boolean configureDevice130() {
		boolean bret;

		bret = enterCtlMode();
		// Non-short-circuit & sends the OPOS command even after the first command failed.
		bret = bret & enterDecodeOpos(1);
		return bret;
	}

	private boolean resumeDevice130() {
		
		return exitOpos();
		
	}

	private boolean configureDevice166() {
		boolean bret;

		bret = enterAltAndEng();
		bret = bret & enterDecodeOpos(1);
		return bret;
	}

		

	private boolean resumeDevice166() {
		boolean bret;
		
		bret=exitOpos();
		// &= still runs exitAltMode after exitOpos failed.
		bret &= exitAltMode();
		
		return bret;
	}

	private boolean configureDevice168(int interfaceKBHID) {
		boolean bret;
		this.interfaceKBHID = interfaceKBHID;
		// Don't response if no serial number
		sendInnCmd(cmdNoSerialNumber, 1000);

		// Get into ALT Mode
		bret = enterAltMode();
		if(bret==false){
			Tracer.getInstance().println("Warning: fail to enter ALT mode.");
		}	
		return bret;
		
	}


	private boolean resumeDevice168() {
		boolean bret;
		
		bret=exitOpos();
		if(bret==false){
			Tracer.getInstance().println("Warning: fail to exit OPOS mode.");
		}	
		return bret;
	}

	/**
	 * EnterDecodeOpos enables the device into opos mode
	 * 
	 * @param interfaceKBHID
	 *            as an input parameter, which stands for the interface number
	 * @return true if demonstrates the successful transformation into opos mode
	 *         and false the fail
	 */
	public boolean enterDecodeOpos(int interfaceKBHID) {

		boolean bret;

		// The firmware string check comes before every version and interface branch.
		if (fmVerString.contains("ID TECH TM3 SecuRED"))
			return sendInnCmd(cmdDecodeOpos, 1000);

		// The comparison is strict, so version 3.24 itself takes the older branch.
		if (fmVersion > 3.24) {
		
			if (interfaceKBHID == 6 || interfaceKBHID ==7) {
				
				if (securityLevel > 2) 
					bret = sendInnCmd(cmdDecode, 1000);
				else
					bret = sendInnCmd(cmdDecodeOpos, 1001);
			} else if (interfaceKBHID == 1 || interfaceKBHID == 3) {
				// Level 3 and above, first enter decode mode
				if (securityLevel > 2)
					bret = sendInnCmd(cmdDecode, 1000);
				// At level 3 and above both commands are sent, and only the second result is kept.
				bret = sendInnCmd(cmdDecodeOpos, 1000);
			} else {
				bret = sendInnCmd(cmdDecodeOpos, 1000);
			}
		} else {
			if (securityLevel > 2)
				bret = sendInnCmd(cmdDecode, 1000);
			else
				bret = sendInnCmd(cmdDecodeOpos, 1000);
		}
		return bret;
	}

	/**
	 * enterRawOpos enables the device into Raw mode
	 * 
	 * @param interfaceKBHID
	 *            percents as the interface number
	 * @return true if it is able to enter raw-opos mode and false for the
	 *         failure
	 */
	public boolean enterRawOpos(int interfaceKBHID) {
		boolean bret;

		if (fmVerString.contains("ID TECH TM3 SecuRED"))
			return sendInnCmd(cmdRawOpos, 1000);

		if (fmVersion > 3.24) {
			if (interfaceKBHID == 6 || interfaceKBHID ==7) {
				if (securityLevel > 2) 
					bret = sendInnCmd(cmdRaw, 1000);
				else
					bret = sendInnCmd(cmdRawOpos, 1001);
			} 
			else if (interfaceKBHID == 1 || interfaceKBHID == 3) {
					if (securityLevel > 2) {
							// Exact version matches; any other version above 3.24 gets cmdRaw.
							if (fmVersion == 5.03) 
								bret = sendInnCmd(cmdRawOpos, 1000);
							else if (fmVersion == 4.19) {
								bret = sendInnCmd(cmdDecodeOpos, 1000);
								// Only the result of the second command is returned.
								bret = sendInnCmd(cmdRaw, 1000);
							} else {
								bret = sendInnCmd(cmdRaw, 1000);
							}				
			       	}else {
							bret = sendInnCmd(cmdRawOpos, 1000);
			       	}
				
			} else if (interfaceKBHID == 2 && fmVersion == 5.03
					&& securityLevel > 2) {
				bret = sendInnCmd(cmdExitOpos, 1000);
				// Only the result of the second command is returned.
				bret = sendInnCmd(cmdRaw, 1000);
			} else {
				bret = sendInnCmd(cmdRawOpos, 1000);
			}
		} else {
			
			if (securityLevel > 2)
				bret = sendInnCmd(cmdRaw, 1000);
			else
				bret = sendInnCmd(cmdRawOpos, 1000);
		}
		return bret;
	}

	/**
	 * exitOpos helps the device to exit the opos mode for further command
	 * execution
	 * 
	 * @return true if devices exit the opos mode successfully and false for not
	 *         successfully
	 */
	public boolean exitOpos() {
		return sendInnCmd(cmdExitOpos, 1000);
	}
	
	private boolean exitAltMode() {
		return sendInnCmd(cmdCtlMode, 1000);
	}

	/**
	 * Disable the device interrupt
	 * 
	 * @return true for interrupt disabled and false for fail
	 */
	public boolean disableInt() {
		Tracer.getInstance().println("send command during beep.");
		return sendInnCmd(cmdDisableInt, 1000);
	}
	
	/**
	 * enterAltMode helps to enable the device into ALT mode
	 * 
	 * @return true for devices entering the Alt mode and false for fail
	 */
	private boolean enterAltMode() {	
		return sendInnCmd(cmdAltMode, 1000);
	}

	private boolean enterCtlMode() {		
		return exitAltMode();
	}

	private boolean enterAltAndEng() {	
		return sendInnCmd(cmdAltEng, 1500);
	}
	
	/**
	 * sendInnCmd sends the command to the devices and receive the response from
	 * devices
	 * 
	 * @param cmd
	 *            byte array which stores the predefined command.
	 * @param time
	 *            the longest time to read the response
	 * @return true if command sent to devices treats properly, otherwise false.
	 */
	public boolean sendInnCmd(byte[] cmd, int time) {
		int ret = 0;
		
		// Needs an opened connector and a non-null command, or returns false without sending.
		if (connector == null || connector.isOpened() == false
				|| cmd == null) {
			Tracer.getInstance().println(">> bad condtion");
			return false;
		}

		byte[] rec = new byte[256];
		// On interfaces 6 and 7 stale input is read off first, which can add up to `time` before
		// the write.
		if (interfaceKBHID == 6 || interfaceKBHID ==7) { // for serial connection
			connector.read(rec, time ); // remove non-processed data
		}

		connector.interrupt(JNIConnector.RD);

		if (connector.write(cmd, time) <= 0) {
			Tracer.getInstance().println(">> fail to write command out");
			return false;
		}

		try {
			// Each call sleeps at least 500 ms in total (200 here plus TIME_2_CMDS), besides the
			// write and read timeouts.
			Thread.sleep(200);
		} catch (Exception e) {
		}
		ret = connector.read(rec, time );

		try {
			Thread.sleep(TIME_2_CMDS);
		} catch (Exception e) {
		}

		// Interface 1 never checks the reply: a successful write returns true.
		if (interfaceKBHID == 1) { // for USBKB connection

			return true;
		}

		// On interfaces 6 and 7 only a missing reply or a first byte 0x15 fails. Elsewhere the
		// first byte must be one of the three accepted codes.
		if (!(interfaceKBHID == 6 || interfaceKBHID ==7) || ret <= 0 || rec[0] == 0x15) {
			if  (ret > 0) {
				if (rec[0] == CMD_ACK || rec[0] == CMD_PS2ACK || rec[0] == CMD_WARNING)
				return true;
				return false;
			} else {
				Tracer.getInstance().println(
						"Warning: fail to send command.");
				Tracer.getInstance().println("\t" + ret + "bytes received.");
				return false;
			}
		}
		return true;
	}

	static int count = 0;
	
	public boolean getSettings() {
	
		if (connector==null || connector.isOpened()==false) {
			return false;
		}
		
		// Send command
		int ret=0;
		// bufSettings is replaced only when the reply begins with CMD_ACK. getEncryptionType and
		// getOutputEncryptedFormat read it without fetching, so a successful getSettings must come
		// first.
		if(connector.write(cmdGetSettings, 2000)<=0)
			return false;
		// Get Response
		byte[] bufTemp = new byte[1024];

		try {
			// This firmware string gets a 150 ms wait instead of 200 ms.
			if (fmVerString.contains("ID TECH TM3 SecuRED"))
				Thread.sleep(150);
			else
				Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		ret = connector.read(bufTemp,1000);
		if (ret > 0 && bufTemp[0] == CMD_ACK) {
			
			// bufSettings is sized to the reply, so its length equals the byte count read.
			bufSettings = new byte[ret];
			for (int i = 0; i < ret; i++) {
				bufSettings[i] = bufTemp[i];
			}

		} else
			return false;

		return true;
       
	}
	
	
	byte[] cmdFmVer = new byte[] {0x02,0x52,0x22,0x03,0x71};
	/**
	 * Get the firmware version string fmVerString and update property
	 * fmVersion
	 * 
	 */
	public boolean getFmVer() {
	
		byte[] rec = new byte[256];
		int cntRec=0;
		
		if (connector == null || connector.isOpened() == false) {
			return false;
		}
		
		// Send command
		if(connector.write(cmdFmVer, 1000)<=0)
			return false;

		// Get Response
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		cntRec = connector.read(rec,1000);

		Tracer.getInstance().println("rec counter: "+ cntRec);
			// Fewer than four bytes counts as no version.
			if (cntRec > 3) {
				// parse fmVerString
				int start = 0;
				
				// Up to two leading bytes outside 0x20..0x7f are skipped; a leading CMD_ACK (0x06)
				// gives start 1.
				if (!isChar(rec[0]))
					start++;
				if (!isChar(rec[1]))
					start++;
				fmVerString = new String(rec, start, cntRec - start);
				// drop the two trailing bytes except for this firmware string
				if(fmVerString.compareTo("ID TECH TM3 SecureMag USB HID KB Reader V 3.24")!=0)
					fmVerString = new String(rec, start, (cntRec-(start+2)));
				
				Tracer.getInstance().println(
						"Firmware Version:" + fmVerString);
			

				// parse valid number
				String tail;
			

	// The first "digits.digits" run is taken, e.g. "... V 3.24" gives 3.24. Without a match
	// fmVersion keeps its old value and false is returned.
	Pattern patVer = Pattern.compile("[0-9]+\\.[0-9]+");
				Matcher mtVer = patVer.matcher(fmVerString);
				if (mtVer.find()) {
					tail = fmVerString.substring(mtVer.start(), mtVer.end());
					fmVersion = Double.parseDouble(tail);

					Tracer.getInstance().println(
							"Firmware version: " + fmVersion);
					return true;
				}
		
		}

		Tracer.getInstance().println(">> Fail to find version number");
		return false;
	}

	// to further judge if it is a valid character
	/**
	 * Check received string is char type or not
	 * 
	 */
	boolean isChar(byte b) {
		// Java bytes are signed, so 0x80 to 0xff are negative and never pass.
		if ((b >= 0x20 && b <= 0x7f))
			return true;
		return false;
	}
	
	
	public int securityLevel;
		
	public int capDataEncryption;
	
	public int encryptAlgorithm;
	
	public boolean capTrackDataMasking;
	
	public int outputEncryptedFormat;
	
	public int interfaceKBHID;
	public static final int MSR_DE_AES_DUKPT = 3;	
	
	/**
	 * Get encryption type
	 * 
	 */
	public boolean getEncryptionType() {

		byte temp = 0x00;

		int len = bufSettings.length;
		for (int i = 0; i + 2 < len; i++) {
			// The first 'L' byte is the marker and its value sits two bytes later. An 'L' in the
			// last two bytes has no value after it and is not searched.
			if (bufSettings[i] == 'L') {
				byte instr = bufSettings[i + 2];
				temp = instr;
				break;
			}
		}
		// A missing marker or any other value resets to algorithm 1 without masking; the method
		// always returns true.
		if (temp == 0x31) {// mode 2
			
			encryptAlgorithm = 2;
			capDataEncryption = 2;
			capTrackDataMasking = true;
			
		} else if (temp == 0x32) {// mode 3
			encryptAlgorithm = 3;
			capDataEncryption = 3;
			capTrackDataMasking = true;
		} else {
			encryptAlgorithm = 1;
			capDataEncryption = 1;
			capTrackDataMasking = false;
		}
		return true;
	}
	
	
	public boolean getSecurityLevel() {
		
		// Send command
		if (getSettings()== false)
			return false;
		
		byte temp = 0x00;

		int len = bufSettings.length;
		for (int i = 0; i < len; i++) {
			// Same layout as in getEncryptionType, but an unknown value leaves securityLevel
			// unchanged.
			if (bufSettings[i] == 0x7e) {
				byte instr = bufSettings[i + 2];
				temp = instr;
				break;
			}
		}
		if (temp == 0x31) {// level 1
			securityLevel = 1;
		} else if (temp == 0x32) {// level 2
			securityLevel = 2;
		} else if (temp == 0x33) {// level 3
			securityLevel = 3;
		} else if (temp == 0x34) {// level 4
			securityLevel = 4;
		}
		return true;
	}
		

	/**
	 * Set encryption type (1, 2 or 3)
	 * 
	 * @param encryptAlgorithm
	 * @return true if the device acknowledged the setting
	 */
	public boolean setDataEncryptionAlgorithm(int encryptAlgorithm) {
	
		if (connector == null || connector.isOpened() == false)
			return false;

		byte[] rec = new byte[256];
		byte[] cmdDEA = new byte[] { 0x02, 0x53, 0x4c, 0x01, 0x00, 0x03, 0x2f };
		// Only 1 to 3 are accepted. Byte 4 and the last byte are set together, so keep each pair
		// as given.
		if (encryptAlgorithm == 0x01) {
			cmdDEA[4] = 0x30;
			cmdDEA[6] = 0x2f; 
		} else if (encryptAlgorithm == 0x02) {
			cmdDEA[4] = 0x31;
			cmdDEA[6] = 0x2e; 
		} else if (encryptAlgorithm == 0x03) {
			cmdDEA[4] = 0x32;
			cmdDEA[6] = 0x2d; 
		} else {
			return false;
		}

		// Send command
		int cntRec=0;
		if (connector.write(cmdDEA, 1000) <= 0)
			return false;

		// Get Response
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		cntRec = connector.read(rec, 1000);
		if (cntRec > 0 && rec[0] == CMD_ACK) {
			
			// The fields change only after the device answers CMD_ACK.
			if(encryptAlgorithm == 0x01 ){
				
				this.encryptAlgorithm = 1;
				this.capDataEncryption = 1;
				this.capTrackDataMasking = false;

			}else if(encryptAlgorithm == 0x02 ){

				this.encryptAlgorithm = 2;
				this.capDataEncryption = 2;
				this.capTrackDataMasking = true;

			}else if(encryptAlgorithm == 0x03 ){
				this.encryptAlgorithm = 3;
				this.capDataEncryption = 3;
				this.capTrackDataMasking = true;				
			}

	
		} else {
			return false;
		}
		return true;
	}
	
	public boolean getOutputEncryptedFormat() {
		
		
		byte temp = 0x00;

		int len = bufSettings.length;
		for (int i = 0; i < len; i++) {
			// The cast is needed: a signed byte never equals the int 0x85. Other values keep the
			// current format.
			if (bufSettings[i] == (byte)0x85) { 
				byte instr = bufSettings[i + 2];
				temp = instr;
				break;
			}
		}
		if (temp == 0x30) {
			this.outputEncryptedFormat = 0x30;
		} else if (temp == 0x31) {
			this.outputEncryptedFormat = 0x31;
		} 
		return true;
	}
	
	
	public boolean retrieveDeviceAuthenticationData(byte[] challenge) {
	
		if (connector == null || connector.isOpened() == false) {
			return false;
		}

		// Send command
		int cntRec=0;
		byte[] rec = new byte[256];
		byte[] cmdActivateAuthentication = new byte[] { 0x02, 0x52, (byte) 0x80, 0x02,0x00, 0x00, 0x03,
				(byte) 0xd1 };

		if (connector.write(cmdActivateAuthentication, 1000) <= 0)
			return false;

		// Get Response
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		
		cntRec = connector.read(rec,1000);
		// The reply must be exactly 30 bytes with CMD_ACK first. rec[2..27] is copied, so
		// challenge must hold at least 26 bytes.
		if (cntRec == 30 && rec[0] == CMD_ACK) {
			int i =0;
			
			for (i = 0; i <(cntRec-4); i++) {
				challenge[i] = rec[i + 2];
			}
			
		} else
			return false;

		return true;
	}
	
	// Send Response cmd
	
	  
		public boolean sendChallengeReply(byte[] response, int len, int time) {

			if (connector == null || connector.isOpened() == false
					|| len <= 0) {
				return false;
			}

			byte[] rec = new byte[256];
			int cntRec=0;
			// response must hold at least len bytes; exactly len are sent.
			byte[] cmdChallengeReply = new byte[len];

		int i;
			for (i = 0; i < len; i++) {
				cmdChallengeReply[i] = response[i];
			}

			if (connector.write(cmdChallengeReply, 1000) <= 0)
				return false;
			
			// A time of 101 on other firmware selects one read after 800 ms. Otherwise the device
			// is polled up to 15 times, e.g. time 200 sleeps up to 3 s in total plus the reads.
			if (fmVerString.contains("ID TECH TM3 SecuRED") || time != 101)
			{
				for (i = 0; i < 15; i++) { // poll up to 15 times
					try {
						Thread.sleep(time);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					cntRec = connector.read(rec,100);
					if (cntRec > 0)
						break;
				}
			}
			else
			{
				try {
					Thread.sleep(800);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				cntRec = connector.read(rec,100);
			}
	
		// Only a first reply byte of CMD_ACK counts as accepted.
		if (cntRec > 0 && rec[0] == CMD_ACK) {
				return true;
			} else {
				return false;
			}
		}
	
}
