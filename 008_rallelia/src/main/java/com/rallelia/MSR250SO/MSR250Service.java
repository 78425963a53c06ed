package com.rallelia.MSR250SO;

import com.rallelia.Config;
import com.rallelia.ConfigConstants;
import com.rallelia.MSR250;
import com.rallelia.MSR250Data;
import com.rallelia.MSR250Factory;
import com.rallelia.MSR250User;
import com.rallelia.MSRFormat;
import com.rallelia.TraceLog;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.config.JposEntryRegistry;
import jpos.config.simple.SimpleEntry;
import jpos.config.simple.SimpleEntryRegistry;
import jpos.config.simple.xml.SimpleXmlRegPopulator;
import jpos.events.DataEvent;
import jpos.events.ErrorEvent;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.MSRService16;

public class MSR250Service
  implements MSR250User, MSRService16, ConfigConstants
{


  public static boolean DEBUG = false;
  /**
   * Shared empty array for cleared tracks and for track 4.
   */
  private static final byte[] ZERO_LENGTH_BYTE_ARRAY = new byte[0];
	
  public static int comid = 0;


  /** True if data from track 2 should be preferred to track 1 */
  private boolean preferTrack2Data = true;

  private String checkHealthText;
  private boolean claimed;
  private boolean deviceEnabled;
  private String deviceServiceDescription;
  private int deviceServiceVersion;
  private String physicalDeviceDescription;
  private String physicalDeviceName = "MSR250";
  private int deviceState;
  private DataEventQueue dataEventQueue;
  private MSR250 msr250;

  private String accountNumber;
  private boolean decodeData;
  private int errorReportingType;
  private String expirationDate;
  private String firstName;
  private String middleInitial;
  private String serviceCode;
  private String suffix;
  private String surname;
  private String title;
  private boolean transmitSentinels;
  private boolean parseDecodeData; // turns on/off parsing of fields in decoded data
  private byte[] track1Data;
  private byte[] track2Data;
  private byte[] track3Data;
  private byte[] track4Data;
  private byte[] track1DiscretionaryData;
  private byte[] track2DiscretionaryData;
  private int tracksToRead;
  private boolean readTrack1;
  private boolean readTrack2;
  private boolean readTrack3;
  private boolean readTrack4;
  private String _portType;
  
  
  public static void main(String[] args) throws Exception {
	  DEBUG=true;
  }

  public MSR250Service() {
    deviceServiceDescription = "Acme MSR250 Service";
    physicalDeviceDescription = "";

    // 1006000 encodes version 1.6.0 as major * 1000000 + minor * 1000 + build.
    deviceServiceVersion = 1006000;
    msr250 = null;
    dataEventQueue = null;
    
    initializeState (false);
    
  }

  /**
   * Creates a JposEntry for a device and adds it to the JposEntryRegistry.
   */
  public static JposEntry createAndRegisterJposEntry()
    {
      // Describes the service from Config values and adds it to the loader's registry; the created
      // entry is returned.
      SimpleEntry entry = new SimpleEntry();
  
      entry.addProperty("serviceClass", "com.rallelia.MSR250SO.MSR250Service");
      entry.addProperty("serviceInstanceFactoryClass",
                        "com.rallelia.MSR250SO.CommonServiceInstanceFactory");
      entry.addProperty("deviceCategory", Config.getString("MSR250.deviceCategory"));
      entry.addProperty("jposVersion", Config.getString("MSR250.jposVersion"));
      entry.addProperty("logicalName", Config.getString("MSR250.logicalName"));
      entry.addProperty("productDescription", Config.getString("MSR250.productDesc"));
      entry.addProperty("productName", Config.getString("MSR250.productName"));
      entry.addProperty("productURL", Config.getString("MSR250.productURL"));
      entry.addProperty("vendorName", Config.getString("MSR250.vendorName"));
      entry.addProperty("vendorURL", Config.getString("MSR250.vendorURL"));

      JposEntryRegistry registry = JposServiceLoader.getManager().getEntryRegistry();
      registry.addJposEntry(entry);
      return entry;
    }

  /**
   * Reads Debug, Port and description properties from the XML registry entry whose logical name
   * matches, then builds serial settings, opens the device and creates the event queue.
   */
  public void open (String sDeviceName, EventCallbacks eventcallbacks) throws JposException { 
String port_SerialPortName="";
SimpleEntryRegistry ser = new SimpleEntryRegistry(new SimpleXmlRegPopulator());

ser.load();

Enumeration entries = ser.getEntries();
int l = 0;
while(entries.hasMoreElements()) {
	
    JposEntry e = (JposEntry)(entries.nextElement());
    if(e.getLogicalName().equals(sDeviceName)) {
    	
    	e.getPropertyCount();
		Iterator it =e.getProps();
		
		while(it.hasNext()) {
			JposEntry.Prop pp=(JposEntry.Prop) it.next();
			String pname=pp.getName();
	   		String vname=pp.getValueAsString();
	   		 if(pname.equals("Debug")) {
				 
				// DEBUG is static, so this setting applies to every instance.
				DEBUG = vname.equals("1");
				String sDebug=vname.equals("1")?"true":"false";
		    	System.setProperty ("msr.msr.debug", sDebug);
		    	TraceLog.WriteMessage("MSRService.open() "+sDeviceName, DEBUG);
			}
			else if(pname.equals("Port")) {
				// The first three characters pick the reader type: "COM" followed by a port number
				// opens a serial reader, "HOK" a hook key reader.
				_portType = vname.substring(0,3);
				if(_portType.equals("COM")) {
					 // "COM3" sets comid to 3; comid is static and shared by every instance.
					 comid = Integer.parseInt(vname.substring(3));
					 port_SerialPortName = vname;
					 TraceLog.WriteMessage("Port Connected: "+port_SerialPortName, DEBUG);
				}
				else if(_portType.equals("HOK")) {
					 port_SerialPortName = vname;
					 TraceLog.WriteMessage("Port Connected: "+port_SerialPortName, DEBUG);
				}
			}
			else if(pname.equals("PhysicalDeviceName")) {
				physicalDeviceName = vname;
			}
			else if(pname.equals("DeviceServiceDescription")) {
				deviceServiceDescription = vname;
			}
			else if(pname.equals("PhysicalDeviceDescription")) {
				physicalDeviceDescription = vname;
			}
		}
	}
	l++;
}
    	    
  // From here on the logical name is reported as the physical device name, whatever the registry
  // entry gave.
  physicalDeviceName = sDeviceName;

String value = "";
JposEntryRegistry registry = JposServiceLoader.getManager().getEntryRegistry();
JposEntry deviceEntry = registry.getJposEntry(sDeviceName);
if (DEBUG) {
System.out.println("jposentry in open is "+ deviceEntry );
}


Properties properties = new Properties();
    
 // Values come from the loader's entry, or from Config when there is none, with these defaults;
 // the port name defaults to the one read above.
 storeProperty(properties, deviceEntry, "SerialPort.name", port_SerialPortName);
 storeProperty(properties, deviceEntry, "SerialPort.timeout", "2000");
 storeProperty(properties, deviceEntry, "SerialPort.baudRate", "19200");
 storeProperty(properties, deviceEntry, "SerialPort.dataBits", "8");
 storeProperty(properties, deviceEntry, "SerialPort.stopBits", "1");
 storeProperty(properties, deviceEntry, "SerialPort.parity", "None");
 storeProperty(properties, deviceEntry, "SerialPort.flowControl", "None");
 storeProperty(properties, deviceEntry, "SerialPort.DTR", "Off");
 storeProperty(properties, deviceEntry, "SerialPort.RTS", "Off");
    try{
    	MSR250Factory factory = new MSR250Factory();
    if ("COM".equals(_portType))
    	{
                        msr250 = factory.makeSerialPortMSR250(this, properties);


    	}
        else if ("HOK".equals(_portType)){
                        msr250 = factory.makeHookKeyMSR250(this);
        }
   else
    	{
    		throw new IOException("Invalid _portType");
    	}
			msr250.open ();
		
	
	}
	catch (IOException e )
	{
	  throw new JposException(JposConst.JPOS_E_FAILURE, e.getMessage());
	}
		// The queue is created only after the device has opened; assertOpen treats a set queue as
		// open, so a failing first open leaves the service closed.
		dataEventQueue = new DataEventQueue (this, eventcallbacks);
    initializeState (true);
	assertOpen ();

}

/** Stores the entry's value of a property, or the default value when it has none */
void storeProperty( Properties properties, JposEntry jposentry, String name, String defaultValue )
{

      // Config is consulted only when the loader has no entry; a missing value either way falls
      // back to defaultValue.
      String value = ( jposentry == null) ?  Config.getString( name ) : ((String)jposentry.getPropertyValue( name ));
      properties.setProperty( name, ( value == null ) ? defaultValue : value );
}
  /**  Closes the connection between the Service and the Device.*/
  public void close()
    throws JposException
  {
    TraceLog.WriteMessage("MSRService.close()", DEBUG);
    // The trace file is closed before the open check, so it closes even when close then fails.
    TraceLog.CloseFile();
    assertOpen ();
    try {
      msr250.close ();
      msr250 = null;
      dataEventQueue = null;
      claimed =  false;
      initializeState (false);
    } catch (RuntimeException e) {
      if (DEBUG) {
        System.out.println ("RuntimeException: " + e);
        e.printStackTrace ();
      }
      throw e;
    }
  }

  /** Delete instance, Not Supported */
  public void deleteInstance () throws JposException {
		// Not supported/required.
  }

  void initializeState (boolean opened)
  {
    if (DEBUG) {
      System.out.println ("MSR250Service.initializeState() ");
    }
    checkHealthText = "";
    claimed = false;
    deviceEnabled = false;
    // A successful open leaves the device idle, otherwise it is closed.
    deviceState = opened ? JposConst.JPOS_S_IDLE : JposConst.JPOS_S_CLOSED;
    decodeData = true; // default is true
    errorReportingType = 0; // default is card level
    parseDecodeData = true; // for parse fields
    transmitSentinels = false; // default is false
    readTrack1 = true; // default to true
    readTrack2 = true;
    readTrack3 = true;
    resetSwipeData(); // clear track buffers and parsed fields
  }

  /** Only the internal health check is supported */
  public void checkHealth( int level ) throws JposException {
    // Only the internal level is accepted; any other level throws.
    if (level  == JposConst.JPOS_CH_INTERNAL)
	{
		checkHealthText = "MSRService internal checkHealth ...OK";
		TraceLog.WriteMessage("checkHealth "+checkHealthText, DEBUG);
	} else
		throw new JposException(JposConst.JPOS_E_ILLEGAL,  Config.getString("MSR250 only support internal checkHealth")); 
  }

  /** Not Supported */
  public void directIO (int command,int[] data, Object obj) throws JposException {
	throw new JposException(JposConst.JPOS_E_ILLEGAL, Config.getString("MSR250 doesn't support directIO"));
  }

  public void claim (int p_iTimeout)
    throws JposException
  {

    assertOpen ();
    try {
	  msr250.claim (p_iTimeout);

	  claimed = true;

	} catch (IOException e)
	{
		throw new JposException(JposConst.JPOS_E_FAILURE, e.getMessage());
	}
      
    TraceLog.WriteMessage(" MSRService.claim():end "+ p_iTimeout, DEBUG);
  }


  /**
   * Releases the Device from exclusive use.
   * @exception JposException e.g. not opened.
   */
  public void release()
    throws JposException
  {
    TraceLog.WriteMessage("MSRService.release()", DEBUG);
    
    assertOpen();
    msr250.release ();
    claimed=false;
    clearInput();
    // Disabling skips the claim check, so this works after claimed has been cleared.
    setDeviceEnabled(false);
    TraceLog.CloseFile();
 
  }

  /**
   * Clears Input
   * @exception JposException e.g. not opened.
   */
  public void clearInput()
    throws JposException
  {
    TraceLog.WriteMessage("MSRService.clearInput()", DEBUG);
    assertOpen();
    dataEventQueue.clearInput();
  }
  
  
  /**
   * Tracks become empty arrays and parsed fields empty strings, so the getters never see null.
   */
  void resetSwipeData()
  {
    track1Data = ZERO_LENGTH_BYTE_ARRAY;
    track2Data = ZERO_LENGTH_BYTE_ARRAY;
    track3Data = ZERO_LENGTH_BYTE_ARRAY;
    track4Data = ZERO_LENGTH_BYTE_ARRAY;
   

    track1DiscretionaryData = ZERO_LENGTH_BYTE_ARRAY;
    track2DiscretionaryData = ZERO_LENGTH_BYTE_ARRAY;

    accountNumber = "";
    expirationDate = "";
    firstName = "";
    middleInitial = "";
    serviceCode = "";
    suffix = "";
    surname = "";
    title = "";
  }

  public void dataAvailableX(byte[] data, int dataLength) {
    resetSwipeData();
 
	if (DEBUG) {
      System.out.println ("MSR250Service.dataAvailable: data = \n" + new String(data));
    }
	String s = new String(data);
	
	// The last two bytes of dataLength are left out of the count, and k is also capped at the
	// array length.
	int k = Math.min(dataLength-2, data.length);
	byte RxBuf[] = data;
	// one spare byte for the terminator written after each stored character
	byte TrackBuf[] = new byte [Math.max(k, 0) + 1];
	
	// Same track split as dataAvailable(MSR250Data), on the same sentinel rules.
	if(k > 0 && RxBuf[k-1] == 0x3F) {
	
			track1Data = new byte[Math.max(256, k)];
			track2Data = new byte[Math.max(256, k)];
			track3Data = new byte[Math.max(256, k)];
		
			int iBaseIdx = 0;
			int whidx=0;
						
			for ( int iIdx= 0; iIdx < k; iIdx++ ) {
				
				TrackBuf[iBaseIdx] = RxBuf[iIdx];
				iBaseIdx++;
				TrackBuf[iBaseIdx] = 0;
				if (TrackBuf[iBaseIdx-1] == 0x3F) {
				
				switch ((int )TrackBuf[0]) {
						
						case 0x25 :  System.arraycopy(TrackBuf,1,track1Data,0,iBaseIdx-2);
							     extractTrack1Data(track1Data);
							     break;
						case 0x2B : System.arraycopy(TrackBuf,1,track3Data,0,iBaseIdx-2);
							    break;
						case 0x3B : if(whidx==0) {
								System.arraycopy(TrackBuf,1,track2Data,0,iBaseIdx-2);
							    	extractTrack2Data(track2Data);
								whidx++;
							    	break;
									}
							    if(whidx==1) {
								System.arraycopy(TrackBuf,1,track3Data,0,iBaseIdx-2);
							   		}
							    break;
							  
						default   : TraceLog.WriteMessage("No matched type", DEBUG);
							    break;
					}
				iBaseIdx=0;
				
			}
				
		}
		
	TraceLog.WriteMessage("dataEvent Queue" , DEBUG);
	if (dataEventQueue != null) {
		dataEventQueue.clearInput();	
		dataEventQueue.processDataEvent(makeDataEvent());
				}
	return;
		
		}
		ErrorEvent errorEvent = makeErrorEvent (JposConst.JPOS_E_FAILURE, JposConst.JPOS_EL_INPUT, JposConst.JPOS_ER_CLEAR);
		if (DEBUG) {
		TraceLog.WriteMessage("### Firing ErrorEvent ###", DEBUG);
		}
		if (dataEventQueue != null) {
			dataEventQueue.clearInput();
			dataEventQueue.processErrorEvent (errorEvent);
		}
}

	public void dataAvailable(MSR250Data data) {
    // Fields of the previous swipe are cleared before parsing, also when this swipe ends in an
    // error event.
    resetSwipeData();
 
	if (DEBUG) {
      System.out.println ("MSR250Service.dataAvailable: data = \n" + new String(data.getSwipeData(),0,data.getDataLength()));
    }

	byte RxBuf[] = data.getSwipeData();
	int k = Math.min(data.getDataLength(), RxBuf.length);
	// Sized for the whole swipe plus the zero byte written after each stored byte, and never below
	// 256.
	byte TrackBuf[] = new byte [Math.max(256, Math.max(k, 0) + 1)];
	
	// Only a buffer whose last counted byte is the '?' end sentinel is split into tracks; anything
	// else, including an empty read, falls through to the error event below.
	if(k > 0 && RxBuf[k-1] == 0x3F) {
	
			// Each track buffer holds at least k bytes, so one track spanning the whole swipe
			// still fits; unused bytes stay zero and the getters trim them off.
			track1Data = new byte[Math.max(256, k)];
			track2Data = new byte[Math.max(256, k)];
			track3Data = new byte[Math.max(256, k)];
		
			int iBaseIdx = 0;
			int whidx=0;
						
			for ( int iIdx= 0; iIdx < k; iIdx++ ) {
				
				TrackBuf[iBaseIdx] = RxBuf[iIdx];
				iBaseIdx++;
				TrackBuf[iBaseIdx] = 0;
				// A '?' closes the current track; TrackBuf[0] then holds its start sentinel, and
				// iBaseIdx counts sentinel, body and '?'.
				if (TrackBuf[iBaseIdx-1] == 0x3F) {
				
				switch ((int )TrackBuf[0]) {
						
						// Copies iBaseIdx - 2 bytes from index 1, dropping both sentinels. For
						// ";1234=2512?" iBaseIdx is 11 and the 9 bytes "1234=2512" are kept.
						case 0x25 :  if (!readTrack1) break;
							     System.arraycopy(TrackBuf,1,track1Data,0,iBaseIdx-2);
							     extractTrack1Data(track1Data);
							     break;
						case 0x2B : if (readTrack3) System.arraycopy(TrackBuf,1,track3Data,0,iBaseIdx-2);
							    break;
						// The first ';' track is stored as track 2 and a second one as track 3;
						// whidx counts them.
						case 0x3B : if(whidx==0) {
								if (readTrack2) System.arraycopy(TrackBuf,1,track2Data,0,iBaseIdx-2);
							    	if (readTrack2) extractTrack2Data(track2Data);
								whidx++;
							    	break;
									}
							    if(whidx==1 && readTrack3) {
								System.arraycopy(TrackBuf,1,track3Data,0,iBaseIdx-2);
							   		}
							    break;
							  
						default   : TraceLog.WriteMessage("No matched type", DEBUG);
							    break;
					}
				// Restarts the buffer so the next byte is taken as the next track's start
				// sentinel.
				iBaseIdx=0;
				
			}
				
		}
		
	TraceLog.WriteMessage("dataEvent Queue" , DEBUG);
	// Without a queue the parsed data is kept but no event is sent.
	if (dataEventQueue != null) {
		// Pending input is cleared first, so only this swipe's event is queued.
		dataEventQueue.clearInput();	
		dataEventQueue.processDataEvent(makeDataEvent());
				}
	return;
		
		}
		ErrorEvent errorEvent = makeErrorEvent (JposConst.JPOS_E_FAILURE, JposConst.JPOS_EL_INPUT, JposConst.JPOS_ER_CLEAR);
		if (DEBUG) {
		TraceLog.WriteMessage("### Firing ErrorEvent ###", DEBUG);
		}
		if (dataEventQueue != null) {
			dataEventQueue.clearInput();
			dataEventQueue.processErrorEvent (errorEvent);
		}
}

   /**
    * Splits a track 1 body at its '^' separators: bytes between the format code and the first form
    * the account number,
    * bytes between the first and second hold the name, and up to four bytes after the second form
    * the expiration date. The strings keep the zero padding of their buffers, which the getters
    * trim.
    */
   public void extractTrack1Data(byte[] trackdata){
 	int iBaseIdx=0, idx, firposition=0, j, times=0;
 	int size = Math.max(256, trackdata.length);
 	byte[] p = new byte[size];
 	
 	byte[] n = new byte[size];
 	byte[] m = new byte[size];
 	byte[] x = new byte[256];
 
 	byte[] f = new byte[size];
 	byte[] s = new byte[size];
 
 	for(idx=0;idx < trackdata.length;idx++) {
    	p[iBaseIdx] = trackdata[idx];
    	iBaseIdx++;
    	// 0x5E is '^'. Only the first two carets are used; later ones change nothing.
    	if(p[iBaseIdx-1] == 0x5E) {
    		if (times == 0) {
    			// The first byte is the format code ('B'), not part of the account number.
    			System.arraycopy(trackdata, 1, n, 0, (iBaseIdx-2));
   
   			accountNumber = new String(n);
   			times++;
   			firposition=iBaseIdx;
   		}
   		else if (times==1) {
 		
   			System.arraycopy(trackdata, firposition, m, 0, ((iBaseIdx-firposition)-1));
 
   			// Copies at most four bytes, fewer when the caret lies near the end of trackdata.
   			System.arraycopy(trackdata, iBaseIdx, x, 0, Math.min(4, trackdata.length - iBaseIdx));
   
   			// 0x2F is '/', splitting the name section into surname and first name. With no '/',
   			// both stay all zero bytes and trim to empty strings.
   			for(j=0;j < m.length;j++) {
   				if (m[j] == 0x2F) {
   					System.arraycopy(m, 0, f, 0, j);
   					System.arraycopy(m, (j+1), s, 0, (m.length-(j+1)));
   				}
   			}

   			surname = new String(f);
   			firstName = new String(s);
   			expirationDate = new String(x);
 		}
	}
		  	
	}
	
}
	
/**
 * Splits a track 2 body at '=': bytes before it become the account number and up to four bytes
 * after it the expiration date. "4111=2512101" gives "4111" and "2512"; a later '=' would
 * overwrite both.
 */
public void extractTrack2Data(byte[] trackdata){
 	int iBaseIdx=0, idx;
 	int size = Math.max(256, trackdata.length);
 	byte[] p = new byte[size];
 	byte[] m = new byte[size];
 	byte[] n = new byte[256];

	for(idx=0;idx < trackdata.length;idx++) {
    	  p[iBaseIdx] = trackdata[idx];
    	  iBaseIdx++;
     
   	  // 0x3D is '='.
   	  if(p[iBaseIdx-1] == 0x3D) {
   	  		System.arraycopy(p, 0, m, 0, (iBaseIdx-1));
      			System.arraycopy(trackdata, iBaseIdx, n, 0, Math.min(4, trackdata.length - iBaseIdx));
     
  			accountNumber = new String(m);
   			expirationDate = new String(n);
			
		}
	}
}

  /** callback from trigger on data read error */
  public void dataReadError(int errorCode) {
    if (DEBUG) {}
    TraceLog.WriteMessage("MSR250Service.dataReadError: errorCode = "+ errorCode, DEBUG);
	  	
    // Expects open to have run, since dataEventQueue is used without a null check.
    ErrorEvent errorEvent = makeErrorEvent (JposConst.JPOS_E_FAILURE, JposConst.JPOS_EL_INPUT, JposConst.JPOS_ER_CLEAR);
    if (DEBUG) {}
    TraceLog.WriteMessage("### Firing ErrorEvent ###", DEBUG);
    dataEventQueue.clearInput();
    dataEventQueue.processErrorEvent (errorEvent);
  }

  /**
   * If the MSR conforms to ISO format.
   * @exception JposException e.g. not opened.
   */
  public boolean getCapISO()
    throws JposException
  {
    assertOpen();
    return true;
  }

  /**
   * If the MSR can read JIS one format.
   * @exception JposException e.g. not opened.
   */
  public boolean getCapJISOne()
    throws JposException
  {
    assertOpen();
    return false;
  }

  /**
   * If the MSR can read JIS two format.
   * @exception JposException e.g. not opened.
   */
  public boolean getCapJISTwo()
    throws JposException
  {
    assertOpen();
    return false;
  }

  /**
   * Whether or not the MSR can transmit sentinel characters.
   * @exception JposException e.g. not opened.
   */
  public boolean getCapTransmitSentinels()
    throws JposException
  {
    assertOpen();
    return true;
  }

  /**
   * Indicates the reporting levels for power conditions.
   * @exception JposException
   */
  public int getCapPowerReporting()
    throws JposException
  {
    assertOpen();
    return JposConst.JPOS_PR_NONE;
  }

  public DataEvent makeDataEvent()
  {
    // Packs the low byte of each track's length without its zero padding: track 1 in bits 0-7,
    // track 2 in bits 8-15, track 3 in bits 16-23. Lengths 10, 20 and 30 give 0x1E140A.
    int status = ((new String(track3Data).trim().length() & 0xff) << 16) | 
		 ((new String(track2Data).trim().length() & 0xff) << 8) | 
                  (new String(track1Data).trim().length() & 0xff);
    return new DataEvent (this, status);
  }

  public ErrorEvent makeErrorEvent (int errorCode,
				    int errorLocus,
				    int errorResponse)
  {
    return new ErrorEvent (this, errorCode, /*extended error code*/0, errorLocus, errorResponse);
  }

  /**
   * The service counts as open exactly when dataEventQueue is set.
   */
  void assertOpen()
    throws JposException
  {
    if (dataEventQueue == null) {
    	if (DEBUG) {}
    	TraceLog.WriteMessage("MSRService.assertOpen() failure, dataEventQueue is NULL", DEBUG);
      throw new JposException (JposConst.JPOS_E_CLOSED, Config.getString("MSR.notOpen"));
    }
  }

  /**
  * Checks if the device is claimed.
  * @exception JposException if not claimed.
  */
  void assertClaimed()
    throws JposException
  {
    if (!claimed)
      throw new JposException (JposConst.JPOS_E_NOTCLAIMED, Config.getString("MSR.notClaimed"));
  }

  /**
   * Tells whether Jpos should disable device after read
   * @see #setAutoDisable
   * @exception JposException e.g. not opened.
   */
  public boolean getAutoDisable()
    throws JposException
  {
    assertOpen();
    return dataEventQueue.getAutoDisable();
  }
  /**
   * Tells Jpos to disable device after read
   * @see #getAutoDisable
   * @exception JposException e.g. not opened.
   */
  public void setAutoDisable(boolean autodisable)
    throws JposException
  {
    assertOpen();
    dataEventQueue.setAutoDisable(autodisable);
  }

  /**
    * Last checkHealth result
    * @exception JposException e.g. not opened
    * @see #checkHealth
    */
  public String getCheckHealthText()
    throws JposException
	{
    assertOpen();
    return  checkHealthText;
  }

  /**
    * Return whether device is claimed (non-sharable, reserved)
    *
    * @exception JposException e.g. not open.
    */
  public boolean getClaimed()
    throws JposException
  {
    assertOpen();
    return claimed;
  }

  /**
    * True if app can get events, false if not.
    *
    * @see #setDataEventEnabled
    * @exception JposException e.g. not opened.
    */
  public boolean getDataEventEnabled()
    throws JposException
  {
    assertOpen();
    return dataEventQueue.getDataEventEnabled();
  }

  /**
    * Enables device data events for this app.
    * Once enabled, the app can pick up events.
    *
    * @see #getDataEventEnabled
    * @exception JposException e.g. not open.
    */
  public void setDataEventEnabled(boolean enable)
    throws JposException
  {
    assertOpen();
    dataEventQueue.setDataEventEnabled(enable);
  }

  /**
    * Return whether device is enabled for I/O operations.
    * (Note this is independent of the state of data events being enabled)
    *
    * @see #setDeviceEnabled
    * @exception JposException e.g. not open.
    */
  public boolean getDeviceEnabled()
    throws JposException
  {
    assertOpen();
    return deviceEnabled;
  }

  /**
    * Enables/disables device connection.<BR>
    * If device is not claimed, enable is not allowed.
    *
    * @see #getDeviceEnabled
    * @exception JposException e.g. enabling while not open or not claimed
    */
  public void setDeviceEnabled(boolean enable)
    throws JposException
  {
    if (DEBUG) {}
    TraceLog.WriteMessage("#### MSRService.setDeviceEnabled(): "+enable, DEBUG);
    // Only enabling requires open and claimed; disabling still uses dataEventQueue, so it needs a
    // prior open.
    if (enable) {
      assertOpen ();
      assertClaimed ();
    }

    deviceEnabled = enable;
    if (msr250 != null)
      msr250.setEnabled (enable);
    dataEventQueue.setDeviceEnabled (enable);
  }

  /**
    * User-friendly device description
    */
  public String getDeviceServiceDescription()
    throws JposException
  {
    return deviceServiceDescription;
  }

  /**
    * Version of the Service Object software
    */
  public int getDeviceServiceVersion()
    throws JposException
  {
    return deviceServiceVersion;
  }

  /**
    * If events/errors should be handled immediately (false) or held back (true).
   	* @exception JposException e.g. not opened
   	*/
  public boolean getFreezeEvents()
    throws JposException
  {
    assertOpen();
    return dataEventQueue.getFreezeEvents();
  }
  
   /**
   * If events/errors should be handled immediately (false) or held back (true).
   * @exception JposException e.g. not opened
   * @see DataEvent
   * @see ErrorEvent
   */
  public void setFreezeEvents(boolean freeze)
    throws JposException
  {
    assertOpen();
    dataEventQueue.setFreezeEvents(freeze);
  }

  /**
    * Description of the physical device
    * @exception JposException e.g. not open
    */
  public String getPhysicalDeviceDescription()
    throws JposException
  {
    assertOpen();
    return physicalDeviceDescription;
  }
  /**
   * Physical name of device
   * @exception JposException e.g. not opened
   */
  public String getPhysicalDeviceName()
    throws JposException
  {
    assertOpen();
    return physicalDeviceName;
  }

  /**
   * State of the service
   */
  public int getState()
    throws JposException
  {
    return deviceState;
  }

  /**----------------------------------------------------------------------
    * MSR DEFINED PROPERTIES
    */

  /**
   * Account number associated with a credit card, debit card, etc.
   * @exception JposException e.g. not opened
   */
  public String getAccountNumber()
    throws JposException
  {
    assertOpen();
    // Trimming removes the zero padding left by the extract methods; the trimmed value is stored
    // back.
    accountNumber=accountNumber.trim();
    return accountNumber;
  }

  /**
   * Number of data events queued but not delivered
   */
  public int getDataCount()
    throws JposException
  {
    assertOpen();
    return dataEventQueue.getDataCount();
  }

  /**
   * Whether or not data is decoded by the service object, false means raw data
   */
  public boolean getDecodeData()
    throws JposException
  {
    assertOpen();
    return decodeData;
  }

  /**
   * Whether or not data is decoded by the service object, false means raw data
   * @exception JposException e.g. not opened, or raw data requested (unsupported)
   * @see #parseDecodeData
   */
  public void setDecodeData(boolean decodedata)
    throws JposException
  {
    assertOpen();
    // Raw data is rejected, so decodeData stays true.
    if (!decodedata)
      throw new JposException (JposConst.JPOS_E_ILLEGAL, Config.getString("MSR.unsupportedOperation", Config.getString("MSR.rawDataFormat")));
    this.decodeData = decodedata;
    if (!decodedata)
      parseDecodeData = false;
  }

  /**
   * Type of error reporting (card or track level).
   */
  public int getErrorReportingType()
    throws JposException
  {
    assertOpen();
    return errorReportingType;
  }

  /**
   * Type of error reporting (card or track level).
   */
  public void setErrorReportingType(int errorreportingtype)
    throws JposException
  {
    assertOpen();
    errorReportingType = errorreportingtype;
  }

  /**
   * Expiration date associated with a credit card, debit card, etc.
   * @exception JposException e.g. not opened
   */
  public String getExpirationDate()
    throws JposException
  {
    assertOpen();
    expirationDate=expirationDate.trim();
    return expirationDate;
  }

  /**
   * Given name associated with a credit card, debit card, etc.
   */
  public String getFirstName()
    throws JposException
  {
    assertOpen();
    firstName=firstName.trim();
    return firstName;
  }

  /**
   * Middle initial or othername
   */
  public String getMiddleInitial()
    throws JposException
  {
    assertOpen();
    middleInitial=middleInitial.trim();
    return middleInitial;
  }

  /**
   * Whether or not to parse fields for a card from raw data,
   * when decodeData is set to true.
   * @see #decodeData
   * @exception JposException e.g. not opened
   */
  public boolean getParseDecodeData()
    throws JposException
  {
    assertOpen();
    return parseDecodeData;
  }

  /**
   * Whether or not to parse fields for a card from decoded data.
   * @exception JposException e.g. not opened
   * @see #parseDecodeData
   */
  public void setParseDecodeData(boolean parsedata)
    throws JposException
  {
    assertOpen();
    this.parseDecodeData = parsedata;
  }

  /**
   * Whether or not device will transmit extra status on power loss/failure
   */
  public int getPowerNotify()
    throws JposException
  {
    assertOpen();
    return JposConst.JPOS_PN_DISABLED;
  }

  /**
   * Tells whether device will transmit extra status on power loss/failure
   * @see #getPowerNotify
   * @exception JposException e.g. not opened, or enabling requested (unsupported)
   */
  public void setPowerNotify(int notify)
    throws JposException
  {
    assertOpen();
    if (notify == JposConst.JPOS_PN_ENABLED)
      throw new JposException (JposConst.JPOS_E_ILLEGAL, Config.getString("MSR.capPowerNotify"));
  }

  /**
   * The `state' of the power for the device
   * @see #getCapPowerReporting
   * @exception JposException e.g. not opened
   */
  public int getPowerState()
    throws JposException
  {
    assertOpen();
    return JposConst.JPOS_PS_UNKNOWN;
  }

  /**
   * Service code associated with a credit card, debit card, etc.
   * @exception JposException e.g. not opened
   */
  public String getServiceCode()
    throws JposException
  {
    assertOpen();
    return serviceCode;
  }

  /**
   * Suffix of the name associated with a credit card, debit card, etc.
   * @exception JposException e.g. not opened
   */
  public String getSuffix()
    throws JposException
  {
    assertOpen();
    return suffix;
  }

  /**
   * Surname associated with a credit card, debit card, etc.
   * @exception JposException e.g. not opened
   */
  public String getSurname()
    throws JposException
  {
    assertOpen();
    surname=surname.trim();
    return surname;
  }

  /**
   * Title of the name associated with a credit card, debit card, etc.
   * @exception JposException e.g. not opened
   */
  public String getTitle()
    throws JposException
  {
    assertOpen();
    title=title.trim();
    return title;
  }

  /**
   * Whether sentinel characters are included in the track data.
   */
  public boolean getTransmitSentinels()
    throws JposException
  {
    assertOpen();
    return transmitSentinels;
  }

  /**
   * Whether sentinel characters are included in the track data.
   */
  public void setTransmitSentinels(boolean transmitsentinels)
    throws JposException
  {
    assertOpen();
    this.transmitSentinels = transmitsentinels;
  }

  /**
   * The data read from track 1.
   */
  public byte[] getTrack1Data()
    throws JposException
  {
    assertOpen();
    // trim() drops the zero padding left in the buffer as well as spaces; with transmitSentinels
    // the sentinels are put back, so "B4111^DOE/JOHN^2512" is returned as "%B4111^DOE/JOHN^2512?".
    String text = new String(track1Data).trim();
    if (transmitSentinels) text = "%"+text+"?";
    byte tk[] = new byte[256];
    tk = text.getBytes();
    return tk;
  }
  /**
   * Discretionary data read from track 1.
   * @exception JposException e.g. not opened
   */
  public byte[] getTrack1DiscretionaryData()
    throws JposException
  {
    assertOpen();
    return track1DiscretionaryData;
  }

  /**
   * The data read from track 2.
   */
  public byte[] getTrack2Data()
    throws JposException
  {
    assertOpen();
    String text = new String(track2Data).trim();
    if (transmitSentinels) text = ";"+text+"?";
    byte tk[] = new byte[256];
    tk = text.getBytes();
    return tk;
  }

  /**
   * Discretionary data read from track 2.
   * @exception JposException e.g. not opened
   */
  public byte[] getTrack2DiscretionaryData()
    throws JposException
  {
    assertOpen();
    return track2DiscretionaryData;
  }

  /**
   * The data read from track 3.
   * @exception JposException e.g. not opened
   */
  public byte[] getTrack3Data()
    throws JposException
  {
    assertOpen();
    String text = new String(track3Data).trim();
    if (transmitSentinels) text = "+"+text+"?";
    byte tk[] = new byte[256];
    tk = text.getBytes();
    return tk;
  }

  /**
   * Track 4 is not read; always empty.
   * @exception JposException e.g. not opened
   */
  public byte[] getTrack4Data()
    throws JposException
  {
    assertOpen();
    return ZERO_LENGTH_BYTE_ARRAY;
  }

  /**
   * Which tracks to read, using logical OR
   */
  public int getTracksToRead()
    throws JposException
  {
    assertOpen();
    return tracksToRead;
  }

  /**
   * Which tracks to read, using logical OR
   */
  public void setTracksToRead(int trackstoread)
    throws JposException
  {
    assertOpen();
    // For example 3 reads tracks 1 and 2, and 15 reads all four.
    tracksToRead = trackstoread;
    // bit masks for tracks 1 to 4
    readTrack1 = (trackstoread & 1) != 0;
    readTrack2 = (trackstoread & 2) != 0;
    readTrack3 = (trackstoread & 4) != 0;
    readTrack4 = (trackstoread & 8) != 0;
  }

  /** Splits raw swipe data into tracks using the sentinel state machine of MSRFormat */
  boolean extractTrackData(byte[] data, int dataLength)
  {
    // One track may hold at most 512 bytes, sentinels included when they are transmitted.
    byte[] buffer = new byte[512];
    int count = 0;
    int[][] transitions = MSRFormat.STATE_TRANSITIONS;
    int state = 0;
    byte lastState = 8;
    for (int m = 0; m < dataLength; m++)
    {
      byte current = data[m];
      int next;
      // Each byte picks a column of the transition table: 1 for '%', 2 for '?', 3 for ';', 4 for
      // '!', '#' or '+', 5 for carriage return, 6 for any other byte.
      switch (current)
      {
        case 13: // '\r'
          next = transitions[state][5];
          System.out.print("l in extract case 13 " + next);
          break;

        case 33: // '!'
        case 35: // '#'
        case 43: // '+'
          next = transitions[state][4];
          System.out.print("l in extract case 33" + next);
          break;

        case 37: // '%'
          next = transitions[state][1];
          System.out.print("l in extract case 37" + next);
          break;

        case 59: // ';'
          next = transitions[state][3];
          System.out.print("l in extract case 59" + next);
          break;

        case 63: // '?'
          next = transitions[state][2];
          System.out.print("l in extract case 63" + next);
          break;

        default:
          next = transitions[state][6];
          System.out.print("l in extract case default " + next);
          break;
      }
      switch (next)
      {
        // States 1, 3 and 5 collect a track body. Entering one from another state restarts the
        // buffer and stores the start sentinel only when transmitSentinels is set; staying in it
        // stores the byte.
        case 1:
        case 3:
        case 5:
          if (state != next)
          {
            count = 0;
          }
          TraceLog.WriteMessage("transmiSentinels " + transmitSentinels, DEBUG);
          if ((state == next) || (transmitSentinels))
          {
            buffer[count++] = current;
          }
          System.out.print("abyte1  " + buffer[count] + "\t");
          break;

        // States 2, 4 and 6 end track 1, 2 and 3; the end sentinel is kept only with
        // transmitSentinels, and the collected bytes replace that track's data.
        case 2:
        case 4:
        case 6:
        {
          TraceLog.WriteMessage("transiSentinels 2 is " + transmitSentinels, DEBUG);
          if (transmitSentinels)
          {
            buffer[count++] = current;
          }
          System.out.print("aaabyte1" + buffer[count]);
          byte track[] = new byte[count];
          System.arraycopy(buffer, 0, track, 0, count);
          switch (next)
          {
            case 2:
              track1Data = track;
              break;

            case 4:
              track2Data = track;
              break;

            case 6:
              track3Data = track;
              break;

            default:
              break;
          }
          break;
        }

        // States 7 and 8 stop the scan at once, leaving the rest of the data unread. Every path
        // returns true.
        case 7:
          return true;

        case 8:
          return true;

        default:
          break;
      }
      state = next;
    }
    return true;
  }

  /**
   * Parses fields from tracks 1 and 2. An empty track counts as success; the result is false if
   * either track fails to parse.
   */
  boolean parseFieldsFromTrackData()
  {
    String s, s1;
    boolean flag = true;
    boolean flag1 = true;
    if (track1Data.length > 0)
    {
        // With sentinels transmitted, the first and last bytes are the sentinels and are cut off.
        s = transmitSentinels ? new String(track1Data, 1, track1Data.length - 2) : new String(track1Data);
      if (s.length() > 0)
        flag = parseTrack1(s);
	TraceLog.WriteMessage("flag in parseFieldsFromTrackData"+(flag), DEBUG);
    }
    if (track2Data.length > 0)
    {
      s1 = transmitSentinels ? new String(track2Data, 1, track2Data.length - 2) : new String(track2Data);
      TraceLog.WriteMessage("s1 is "+(s1), DEBUG);
      if (s1.length() > 0)
        flag1 = parseTrack2(s1);
      TraceLog.WriteMessage("flag1"+(flag1), DEBUG);
    }
    return flag && flag1;

}

/**
 * Parses "<code><section1>^<section2>^<section3>". Code 'A' puts the name in section 1 and the
 * account in section 2, 'B' the reverse; any other code is accepted without parsing. Returns false
 * when the second caret or seven characters of section 3 are missing. data must not be empty.
 */
boolean parseTrack1(String data)
{
    boolean result=false;
    char i = data.charAt(0);
    if (i=='A'|| i=='B') {
	int i1 = data.indexOf('^');
	int j1 = -1;
	if (i1 != -1)
  	{
			
	    String section1 = data.substring(1, i1).trim();
	    if (i=='A')
	    {    if (!parseNameFields(section1))
		    return false;
	    } else {
		    accountNumber = section1;
		}
		    j1 = data.indexOf('^', i1 + 1);
	}

	if (j1 != -1)
  	{
		String s = data.substring(i1 + 1, j1).trim();
	    if (DEBUG) {}
	    TraceLog.WriteMessage("# track1: section2 = '" + s + "'", DEBUG);
	    if (i=='A') {
		    accountNumber = s;
	    }else if (!parseNameFields(s))
		    return false;
		
	    String s1 = data.substring(j1 + 1);
	    if (DEBUG) {}
	    TraceLog.WriteMessage("# track1: section3 = '" + s1 + "'", DEBUG);
	    // Section 3 is four characters of expiration date, three of service code, then
	    // discretionary data: "2512101xyz" gives "2512", "101" and "xyz".
	    if (s1.length() >= 7)
	      {
		expirationDate = s1.substring(0, 4);
		serviceCode = s1.substring(4, 7);
		track1DiscretionaryData = s1.substring(7).getBytes();
		result = true;
	      }
	    } 
    }
    else {
	    result = true;
    }
	return result;
}
  /** 
    * parseTrack2
    */
  boolean parseTrack2(String data)
  {
	// Parses "<account>=<expiration 4><service code 3><discretionary>". Returns false without '=',
	// with fewer than seven characters after it, or when track 1 values are kept and disagree.
	boolean  result = false;
	int i = data.indexOf('=');
	TraceLog.WriteMessage("i is "+(i), DEBUG);
	if (i != -1) {
		String s1 = data.substring(0, i);
	    // Track 2 values overwrite track 1 values when there is no track 1 or track 2 is
	    // preferred; otherwise they are only checked against them.
	    if ( (track1Data.length == 0) || preferTrack2Data )
	    {
		accountNumber = s1;
	    } else if (!accountNumber.equals(s1)) {
		TraceLog.WriteMessage(Config.getString("MSR.acctNumMismatch : '" + accountNumber + "' : '" + s1 + "'"), DEBUG);
		return false;
	    }
	    s1 = data.substring(i + 1);
	    if (s1.length() >= 7)
	    {
		String s2 = s1.substring(0, 4);
		String argString1 = s1.substring(4, 7);
		if ( (track1Data.length == 0) || preferTrack2Data )
		{
		    expirationDate = s2;
		    serviceCode = argString1;
		} else {
			
		if( !expirationDate.equals(s2) ) {
				TraceLog.WriteMessage(Config.getString("MSR.expireDateMismatch") + " : '" + expirationDate + "' : '" + s2 + "'", DEBUG);
			return false;
		    }
		    else if( !serviceCode.equals(argString1) ) {
			System.out.println(Config.getString("MSR.serviceCodeMismatch") + " : '" + serviceCode + "' : '" + argString1 + "'");
			return false;
		    }
		}
		track2DiscretionaryData = s1.substring(7).getBytes();
		result = true;
	    }
	} 
	return result;
 
     }

  /** parseNameFields
    *
    */
  boolean parseNameFields(String data)
  {
	// Layout "SURNAME SUFFIX/FIRST MIDDLE.TITLE": "DOE JR/JOHN Q.MR" gives surname DOE, suffix JR,
	// first name JOHN, middle initial Q and title MR. Without '/' the whole string is the surname.
	// Always returns true.
	boolean result = true;
	int i;
	String s1, s2;
    if (DEBUG) {}
    TraceLog.WriteMessage("# Parse name fields from '" + data + "'", DEBUG);
	i = data.indexOf('/');
	if (i != -1) {
		s1 = data.substring(0, i).trim();
	    int k = s1.indexOf(' ');
	    if (k == -1) {
		surname = s1;
	    } else {
		surname = s1.substring(0, k).trim();
		suffix = s1.substring(k + 1).trim();
	    }
	    s2 = data.substring(i + 1).trim();
	    k = s2.indexOf(' ');
	    if (k == -1) {
		firstName = s2;
	    } else {
		firstName = s2.substring(0, k).trim();
		String s3 = s2.substring(k + 1).trim();
		k = s3.indexOf('.');
		if (k == -1) {
			middleInitial = s3;
		} else {
			middleInitial = s3.substring(0, k).trim();
			title = s3.substring(k + 1).trim();
		}
		}
	} else {
	     surname = data;
	}
	return result;
  }


  /**
   * Whether track 2 fields take precedence over track 1 fields when parsing.
   */
  public boolean getPreferTrack2Data() { return preferTrack2Data; }

  /**
   * Whether track 2 fields take precedence over track 1 fields when parsing.
   */
  public void setPreferTrack2Data(boolean preferTrack2Data) {
    this.preferTrack2Data = preferTrack2Data;
  }  
}
