package com.ft.jpos;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;
import jpos.services.LineDisplayService16;

/**
 * The LineDisplayService class is a service control for the JavaPOS LineDisplay.<br>
 *
 * <p>This class implements the LineDisplayService16 interface for a
 * Line Display service. This object is the communications mechanism
 * between the application and the device.</p>
 */
 public class LineDisplayService extends DeviceService implements LineDisplayService16
{

  /**
    * Create the LineDisplayService object.
    */
  public LineDisplayService()
  {
    currentWindow = 0;
    windowList = new Vector();
  }

  /**
    * Get the current line display capability profile
    */
  protected LineDispCap getLineDispCap() throws JposException
  {
    // Every getCap* method goes through here, so they all share this state check.
    checkState(1);
    return lineDispCap;
  }

  /**
    * Set the current line display capability profile
    */
  protected void setLineDispCap(LineDispCap newLineDispCap)
  {
    lineDispCap = newLineDispCap;
  }

  /**
    * Returns the power reporting capability of the device.
    */
  public int getCapPowerReporting() throws JposException
  {
    return super.getCapPowerReporting();
  }

  /**
    * Is the device capable of blinking text displayed to the display?
    *<ul>
    *<li>JPOS_CB_BLINK_NONE: Device/driver does not support setting a cursor blink rate. </li>
    *<li>JPOS_CB_BLINK_BLOCK:Device/driver supports setting a block blink rate. </li>
    *<li>JPOS_CB_BLINK_EACHCHAR:Device/driver supports setting a blink rate per character. </li>
    *</ul>
    */
  public int getCapBlink() throws JposException
  {
    return getLineDispCap().getCapBlink();
  }

  /**
    *Does the device support setting of the blink rate?
    */
  public boolean getCapBlinkRate() throws JposException
  {
    return getLineDispCap().getCapBlinkRate();
  }

  /**
    * Does the display supply a means to control the brightness of the device?
    */
  public boolean getCapBrightness() throws JposException
  {
    return getLineDispCap().getCapBrightness();
  }

  /**
    * What the device/driver supports for the reporting of character sets.
    * <ul>
    * <li>JPOS_CCS_NUMERIC: Device/driver only supports numeric characters.</li>
    * <li>JPOS_CCS_ALPHA : Device/driver supports full alphanumeric characters. </li>
    * <li>JPOS_CCS_ASCII :Device/driver supports  full  ASCII  characters. </li>
    * </ul>
    */
  public int getCapCharacterSet() throws JposException
  {
    return getLineDispCap().getCapCharacterSet();
  }

  /**
    * What cursor types does the device support.
    */
  public int getCapCursorType() throws JposException
  {
    return getLineDispCap().getCapCursorType();
  }

  /**
    * Does this device support custom glyphs?
    */
  public boolean getCapCustomGlyph() throws JposException
  {
    return getLineDispCap().getCapCustomGlyph();
  }

  /**
    * Does this device support descriptors/indicators?
    */
  public boolean getCapDescriptors() throws JposException
  {
    return getLineDispCap().getCapDescriptors();
  }

  /**
    * Does this device/driver support horizontal marqueeing?
    */
  public boolean getCapHMarquee() throws JposException
  {
    return getLineDispCap().getCapHMarquee();
  }

  /**
    * Does this device/driver support an inter-character wait?
    */
  public boolean getCapICharWait() throws JposException
  {
    return getLineDispCap().getCapICharWait();
  }

  /**
    * What type of text reading does this device offer?
    */
  public int getCapReadBack() throws JposException
  {
    return getLineDispCap().getCapReadBack();
  }

  /**
    * Does this device/driver support reverse (inverse) video?
    */
  public int getCapReverse() throws JposException
  {
    return getLineDispCap().getCapReverse();
  }

  /**
    * Does this device/driver support vertical marqueeing?
    */
  public boolean getCapVMarquee() throws JposException
  {
    return getLineDispCap().getCapVMarquee();
  }

  /**
    * Set the current value for blinking the blinking attribute.
    */
  public void setBlinkRate(int rate) throws JposException
  {
    byte[] setRate = null;

    checkState(1);

    int internalRate = rate;
    // Only 0 to 255 fits the single rate byte, and the value is sent unchanged. For example, 200
    // is cast to (byte)-56, which is 0xC8 on the wire.
    if ( internalRate >= 0 && internalRate <= 255 )
    {
      setRate = new byte[3];
      setRate[0] = 31;
      setRate[1] = 69;
      setRate[2] = (byte)internalRate;
      synchronized( serialPort() )
      {
        serialPort().send(setRate);
      }
      // blinkRate is static, so the value set here is shared by every instance of this class.
      blinkRate = rate;
    }
    else
    {
      throwException(JposConst.JPOS_E_ILLEGAL, "Invalid blink rate(1 <= rate <= 3150)");
    }
  }

  /**
    * Current value (interval) for blinking the blinking attribute.
    */
  public int getBlinkRate() throws JposException
  {
    checkState(1);
    return blinkRate;
  }

  /**
    * Sets the current cursor type.
    */
  public void setCursorType(int type) throws JposException
  {
    checkState(1);
    // Only 0 and 2 send a command, and 3 to 6 are rejected. Any other value, such as 1, is stored
    // without touching the device.
    switch ( type )
    {
      case 0:
        // no cursor
        synchronized( serialPort() )
        {
          serialPort().send(getLineDispCap().makeCursorInvisible());
        }
        break;

      case 2:
        // full block cursor
        synchronized( serialPort() )
        {
          serialPort().send(getLineDispCap().makeCursorBlock());
        }
        break;

      case 3:
      case 4:
      case 5:
      case 6:
        throwException(JposConst.JPOS_E_ILLEGAL, "Invalid cursor type value was specified.");
        break;

      default:
        break;

    }
    cursorType = type;
  }

  /**
    * Current cursor type.
    */
  public int getCursorType() throws JposException
  {
    checkState(1);
    return cursorType;
  }

  /**
    * Enables or disables the line display device.
    */
  public void setDeviceEnabled(boolean deviceEnabled) throws JposException
  {
    checkState(1);
    super.setDeviceEnabled(deviceEnabled);
  }

  /**
    * Current character set selected for use by the line display device.
    */
  public int getCharacterSet() throws JposException
  {
    checkState(1);
    return characterSet;
  }

  /**
    * Selects the current character set to be used by the line display
    * device.
    */
  public void setCharacterSet(int characterSet) throws JposException
  {
    byte  characterCode;
    byte[] charDef = null;

    checkState(1);

    // ASCII and the sets the profile lists are taken; others are rejected before the field changes
    // or anything is sent.
    if (characterSet != ASCII
        && !("," + getLineDispCap().getCharacterSetList() + ",").contains("," + characterSet + ","))
    {
      throw new JposException(JposConst.JPOS_E_ILLEGAL, "Character set not supported by this device." );
    }

    this.characterSet = characterSet;
    switch ( this.characterSet )
    {
      // ASCII (998) is stored, but no command is sent, so the device keeps the set it was last
      // given.
      case ASCII: // ASCII mode - Do nothing
        return;

      case USA: // USA ASCII
        characterCode = 0;
        break;

      case FRANCE: // FRENCH
        characterCode = 1;
        break;

      case GERMANY: // GERMAN
        characterCode = 2;
        break;

      case UK: // UK
        characterCode = 3;
        break;

      case DENMARK_1: // DENMARK_I
        characterCode = 4;
        break;

      case SWEDEN: // SWEDEN
        characterCode = 5;
        break;

      case ITALY: // ITALY
        characterCode = 6;
        break;

      case SPAIN: // SPAIN
        characterCode = 7;
        break;

      case JAPAN: // JAPAN
        characterCode = 8;
        break;

      case NORWAY: // NORWAY
        characterCode = 9;
        break;

      case DENMARK_2: // DENMARK_II
        characterCode = 10;
        break;

      case SLAVONIC: // SLAVONIC
        characterCode = 11;
        break;

      case RUSSIA: // RUSSIA
        characterCode = 12;
        break;

      // Code numbers repeat between the two groups; USA and CP_473 both send 0. Only the 'T' or
      // 'U' selector byte written below tells them apart.
      case CP_473: // CP 473
        characterCode = 0;
        break;

      case Katakana: // Katakana
        characterCode = 1;
        break;

      case CP_850: // CP 850
        characterCode = 2;
        break;

      case CP_860: // CP 860
        characterCode = 3;
        break;

      case CP_863: // CP 863
        characterCode = 4;
        break;

      case CP_865: // CP 865
        characterCode = 5;
        break;

      case CP_Greek: // CP 737
        characterCode = 8;
        break;

      case CP_852: // CP 852
        characterCode = 9;
        break;

      case CP_862: // CP 862
        characterCode = 10;
        break;

      case CP866: // CP 866
        characterCode = 11;
        break;

      case CP_1251: // CP 1251
        characterCode = 12;
        break;

      case CP_1255: // CP 1255
        characterCode = 14;
        break;

      case CP_1257: // CP 1257
        characterCode = 15;
        break;

      case CP_1252: // CP 1252
        characterCode = 16;
        break;

      case CP_1253: // CP 1253
        characterCode = 17;
        break;

      case CP_1250: // CP 1250
        characterCode = 18;
        break;

      case CP_858: // CP 858
        characterCode = 19;
        break;

      // Both user-defined sets send code 31. User_Define_1 is 0x72 = 114 and goes out with 'T';
      // User_Define_2 is 0x0309 = 777 and goes out with 'U'.
      case User_Define_1: // user defined 1
        characterCode = 31;
        break;

      case User_Define_2: // user defined 2
        characterCode = 31;
        break;

      default:
        throw new JposException(JposConst.JPOS_E_ILLEGAL, "Illegal character set value");
    }

    // The command is always 5 bytes, and charDef[1] carries that length, so changing the layout
    // means updating both.
    charDef = new byte[ 5 ];
    charDef[0] = 0x02;
    charDef[1] = 5;         // command length
    // code pages use 'U', international sets use 'T'
    if ( this.characterSet > 200 )
    {
      // For example, CP_850 is 0x0352 = 850, which is above 200, so it goes out as 'U' with code
      // 2. USA is 0x65 = 101 and goes out as 'T' with code 0.
      charDef[2] = (byte)'U';
    }
    else
    {
      charDef[2] = (byte)'T';
    }
    charDef[3] = characterCode;
    charDef[4] = 3;

    synchronized( serialPort() )
    {
      serialPort().send(charDef);
    }
  }

  /**
    * A string of character sets supported by the line display.
    */
  public String getCharacterSetList() throws JposException
  {
    checkState(1);
    return getLineDispCap().getCharacterSetList();
  }

  /**
    * A string providing the custom glyphs available on the line display.
    */
  public String getCustomGlyphList() throws JposException
  {
    checkState(1);
    return customGlyphList;
  }

  /**
    * Returns the number of rows in the current text window.
    */
  public int getRows() throws JposException
  {
    checkState(1);
    return control.getVpHeight();
  }

  /**
    * Returns the number of columns in the current window.
    */
  public int getColumns() throws JposException
  {
    checkState(1);
    return control.getVpWidth();
  }

  /**
    * Returns the height of a custom glyph.
    */
  public int getGlyphHeight() throws JposException
  {
    checkState(1);
    return glyphHeight;
  }

  /**
    * Returns the width of a custom glyph.
    */
  public int getGlyphWidth() throws JposException
  {
    checkState(1);
    return glyphWidth;
  }

  /**
    * Returns the index of the current window.
    */
   public int getCurrentWindow() throws JposException
   {
     checkState(1);
     return currentWindow;
   }

  /**
    * Change the active window.
    */
   public void setCurrentWindow(int currentWindow) throws JposException
   {
     checkState(1);
     // Rejects indexes outside the list and empty slots. On success, control switches to that
     // window, so every per-window getter and setter follows it.
     if ((currentWindow < 0) || (currentWindow >= windowList.size()) ||
        (windowList.elementAt(currentWindow) == null))
     {
        throwException(JposConst.JPOS_E_ILLEGAL,
        "Illegal window value");
     }

     this.currentWindow = currentWindow;
     control = (WindowControl) windowList.elementAt(getCurrentWindow());
   }

   /**
    * Returns the column within the current window where the next character in
    * the transmit string will be sent to the display.
    */
   public int getCursorColumn() throws JposException
   {
     checkState(1);
     return control.getCursorColumn();
   }

   /**
    * Setting the column within the current window where the next character in
    * the transmit string will be sent to the display.
    */
   public void setCursorColumn(int cursorColumn) throws JposException
   {
     checkState(1);
     control.setCursorColumn(cursorColumn);
     // updateCursor() must follow the change so the device cursor actually moves; setCursorRow
     // does the same.
     control.updateCursor();
   }

   /**
    * Returns the row within the current window where the next character in
    * the transmit string will be sent to the display.
    */
   public int getCursorRow() throws JposException
   {
     checkState(1);
     return control.getCursorRow();
   }

   /**
    * Setting the row within the current window where the next character in
    * the transmit string will be sent to the display.
    */
   public void setCursorRow(int cursorRow) throws JposException
   {
     checkState(1);
     control.setCursorRow(cursorRow);
     control.updateCursor();
   }

   /**
    * Returns the cursor update flag.
    */
   public boolean getCursorUpdate() throws JposException
   {
     checkState(1);
     return cursorUpdate;
   }

   /**
    * Sets the cursor update flag.
    */
   public void setCursorUpdate(boolean cursorUpdate) throws JposException
   {
     checkState(1);
     this.cursorUpdate = cursorUpdate;
   }

  /**
    * Brightness with which the line display device presents data in the
    * display area.
    */
  public int getDeviceBrightness() throws JposException
  {
    checkState(7);
    return deviceBrightness;
  }

  /**
    * Sets the brightness with which the line display presents data in the
    * display area.  Setting the brightness to a value less than 0 or greater
    * than 100 is illegal. Other values are mapped to one of the levels
    * supported by the device.
    */
  public void setDeviceBrightness(int deviceBrightness) throws JposException
  {
    checkState(7);
    if (( deviceBrightness < 0 ) || ( deviceBrightness > 100 ))
    {
      throwException(JposConst.JPOS_E_ILLEGAL, "Bad brightness value");
    }

    // Inputs are folded into bands. 0 to 19 gives BRIGHT_0, 20 to 39 gives BRIGHT_20, and 60 to
    // 100 gives BRIGHT_100. For example, 75 is stored as 100, so getDeviceBrightness can return a
    // value other than the one set.
    if (( deviceBrightness >= 0) && ( deviceBrightness < 20 ))
    {
      this.deviceBrightness = BRIGHT_0;
    }
    else if (( deviceBrightness > 19) && ( deviceBrightness < 40 ))
    {
      this.deviceBrightness = BRIGHT_20;
    }
    else if (( deviceBrightness > 39) && ( deviceBrightness < 60 ))
    {
      this.deviceBrightness = BRIGHT_40;
    }
    else
    {
      this.deviceBrightness = BRIGHT_100;
    }

    // The level is applied through window0, whatever the current window is.
    window0.setBrightness(this.deviceBrightness);
  }

  /**
    * The number of columns available on the device.
    */
  public int getDeviceColumns() throws JposException
  {
    checkState(1);
    return getLineDispCap().deviceColumns();
  }

  /**
    * Descriptors are not supported by this device.
    */
  public int getDeviceDescriptors() throws JposException
  {
    // Throws before any state check, so the result is the same whether or not the device is open;
    // setDescriptor and clearDescriptors do the same.
    throw new JposException(JposConst.JPOS_E_ILLEGAL,
                  "Descripters not supported");
  }

  /**
    * The number of rows available on the device.
    */
  public int getDeviceRows() throws JposException
  {
    checkState(1);
    return getLineDispCap().deviceRows();
  }

  /**
    * Returns the number of device windows.
    */
  public int getDeviceWindows() throws JposException
  {
    checkState(1);
    return deviceWindows;
  }

  /**
    * Returns the inter-character wait of the current window.
    */
  public int getInterCharacterWait() throws JposException
  {
    checkState(1);
    return control.getInterCharacterWait();
  }

  /**
    * Sets the inter-character wait of the current window.
    */
  public void setInterCharacterWait(int interCharacterWait) throws JposException
  {
    checkState(1);
    control.setInterCharacterWait(interCharacterWait);
  }
 /**
    * Returns the marquee format of the current window.
    */
   public int getMarqueeFormat() throws JposException
   {
     checkState(1);
     return control.getMarqueeFormat();
   }

   /**
    * Sets the marquee format of the current window.
    */
   public void setMarqueeFormat(int marqueeFormat) throws JposException
   {
     checkState(1);
     control.setMarqueeFormat(marqueeFormat);
   }

   /**
    * Returns the time to wait until redisplaying the marquee.
    */
   public int getMarqueeRepeatWait() throws JposException
   {
     checkState(1);
     return control.getMarqueeRepeatWait();
   }

   /**
    * Sets the time to wait until redisplaying the marquee.
    */
   public void setMarqueeRepeatWait(int marqueeRepeatWait) throws JposException
   {
     checkState(1);
     control.setMarqueeRepeatWait(marqueeRepeatWait);
   }

   /**
    * Returns the marquee type of the current window.
    */
   public int getMarqueeType() throws JposException
   {
     checkState(1);
     return control.getMarqueeType();
   }

   /**
    * Sets the marquee type of the current window.
    */
   public void setMarqueeType(int marqueeType) throws JposException
   {
     checkState(1);
     control.setMarqueeType(marqueeType);
   }

   /**
    * Returns the time to wait between shifting the marquee by one unit.
     */
   public int getMarqueeUnitWait() throws JposException
   {
     checkState(1);
     return control.getMarqueeUnitWait();
   }

   /**
    * Sets the time to wait between shifting the marquee by one unit.
    */
   public void setMarqueeUnitWait(int marqueeUnitWait) throws JposException
   {
     checkState(1);
     control.setMarqueeUnitWait(marqueeUnitWait);
   }


  /**
    * Opens the device: reads the logging and serial port settings from the
    * JposEntry, queries the device type, resets the device and creates
    * window 0 covering the whole display.
    */
  public void open(String logicalName, EventCallbacks cb) throws JposException
  {

    // Runs only when getState() is 1; in any other state the call returns without error and
    // without reopening.
    if ( getState() != 1  )
    {
      return;
    }

    super.open(logicalName, cb);

    String logFile = null;
    int logLevel = 3;
  // Check for log level and file property
    if ( getJposEntry().hasPropertyWithName( "LogFile" )
        && getJposEntry().hasPropertyWithName( "LogLevel" ))
    {
      // Logging is set up only when both LogFile and LogLevel are present. LogLevel must be stored
      // as an Integer, or the cast throws ClassCastException.
      logFile = (String)getJposEntry().getPropertyValue( "LogFile" );
      logLevel = ((Integer)getJposEntry().getPropertyValue( "LogLevel" )).intValue();

      Log.initLog( logFile, logLevel);
      Log.info( "LineDisplayService opened" );
    }

    Integer tmp = null;

    // Each serial setting is optional; a missing entry keeps the field default. Numeric entries
    // must be Integer values for the casts below.
    if ( getJposEntry().hasPropertyWithName( "Port" ))
    {
      port = (String)getJposEntry().getPropertyValue( "Port" );
    }
    if ( getJposEntry().hasPropertyWithName( "Baud" ))
    {
      tmp = (Integer)getJposEntry().getPropertyValue( "Baud" );
      baud = tmp.intValue();
    }
    if ( getJposEntry().hasPropertyWithName( "DataBits" ))
    {
      tmp = (Integer)getJposEntry().getPropertyValue( "DataBits" );
      dataBits = tmp.intValue();
    }
    if ( getJposEntry().hasPropertyWithName( "StopBits" ))
    {
      tmp = (Integer)getJposEntry().getPropertyValue( "StopBits" );
      stopBits = tmp.intValue();
    }
    if ( getJposEntry().hasPropertyWithName( "Parity" ))
    {
      tmp = (Integer)getJposEntry().getPropertyValue( "Parity" );
      parity = tmp.intValue();
    }

    // Now do the open and initialize the LineDisplay for use
    System.out.println("Create the serial port handler");
    // The port must exist before getDeviceType() runs, because that method locks and sends on
    // serialPort(). Synchronizing on a null port would throw NullPointerException.
    serialPort = new SerialIO( port, baud, dataBits, stopBits, parity );
    System.out.println("query and set device type");
    // The profile must be set before the reset below, since reset() and makeCursorInvisible() both
    // come from it.
    try
    {
      setLineDispCap(getDeviceType());
    }
    catch (JposException e)
    {
      serialPort.close();
      serialPort = null;
      throw e;
    }
    System.out.println("Initialize the device");
    // Reset and cursor-off are sent under one lock, so no other command can land between them.
    synchronized (serialPort())
    {
      serialPort().send(getLineDispCap().reset());
      serialPort().send(getLineDispCap().makeCursorInvisible());
    }

    System.out.println("create the device window");

    // Device should now be initialized
    state = 2;

    // Create window 0 covering the whole device
    try
    {
      // Window 0 sits at origin 0,0, with both viewport and window equal to the full device size.
      // windowList is empty at this point, so createWindow takes its first-window branch and
      // assigns window0 and control.
      createWindow(0,0, getLineDispCap().deviceRows(), getLineDispCap().deviceColumns(),
    getLineDispCap().deviceRows(), getLineDispCap().deviceColumns() );
    }
    catch(JposException e)
    {
      throwException(JposConst.JPOS_E_ILLEGAL, "Window creation failure");
    }

    return;

  }

  /**
    * Claims the device, waiting up to <code>timeout</code> milliseconds.
    * @param timeout
    */
  public void claim(int timeout) throws JposException
  {
    checkState(1);

    // With a timeout of 0 the loop is skipped and the device is claimed at once, without sleeping.
    int sleepInterval = 100, countTime=0;
    for (countTime=0; countTime < timeout || timeout == JposConst.JPOS_FOREVER; countTime += sleepInterval)
    {
      try
      {
        Thread.sleep(sleepInterval);
      }
      catch(InterruptedException e)
      {
        Thread.currentThread().interrupt();
        break;
      }
      if(claimed == false) 
	{
	    break;
	}
    }
    if ( claimed && (timeout != 0) )
    {
         throwException(JposConst.JPOS_E_TIMEOUT, "Could not claim device");
    }
    else
    {
      claimed = true;
    }

  }

  /**
    * Gets whether or not the device and its associated device service
    * is claimed by this JavaPOS device object.
    */
  public boolean getClaimed() throws JposException
  {
    checkState(1);
    return claimed;
  }

  /**
    * Resets the device, closes the serial port and removes all windows.
    */
  public void close() throws JposException
  {
    checkState(1);
    /*
     * Before closing the device reset the marquee and intercharacter wait to the defaults
     */
    setMarqueeType(0);
    setInterCharacterWait(0);

    // The reset must go out while the port is still open, before super.close() and before the port
    // is closed below.
    synchronized (serialPort())
    {
      serialPort().send(getLineDispCap().reset());
    }

    // Now disable the device
    super.close();

    synchronized (serialPort())
    {
      // The port is closed and cleared inside the same lock, so a sender already holding the
      // monitor finishes before the port goes away.
      serialPort.close();
      serialPort = null;
    }
    // Emptying windowList means the next open takes the empty-list branch of createWindow, which
    // rebuilds window 0 and reassigns window0 and control.
    windowList.removeAllElements();
    state = 1;

    Log.info( "LineDisplayService closed" );
  }



  /**
    * Runs a health check of the line display.
    * <ul>
    * <li>JposConst.JPOS_CH_INTERNAL: queries the device type again and compares
    * it with the device found at open.</li>
    * <li>JposConst.JPOS_CH_EXTERNAL: sends the display checksum command.</li>
    * </ul>
    * @param level
    */
  public void checkHealth(int level) throws JposException
  {
    checkState(1);
    switch ( level )
    {
      case JposConst.JPOS_CH_INTERNAL:
        // Query the device type and check it is the device found at open
          LineDispCap deviceType = getDeviceType();
          // getDeviceType() falls back to the default profile when the device does not answer. A
          // silent device therefore passes only if open also ended up with that default profile.
          if ( deviceType == null || deviceType.deviceID().equals( getLineDispCap().deviceID()) == false )
          {
            throwException(JposConst.JPOS_E_ILLEGAL, "Health check failed");
          }

          break;

      case JposConst.JPOS_CH_EXTERNAL:
        synchronized (serialPort())
        {
          serialPort.send(getLineDispCap().displayCheckSum());
        }
        break;

      default:
        throwException(JposConst.JPOS_E_ILLEGAL, "Illegal check health value");
    }
  }

  public void directIO(int command, int[] data, Object object) throws JposException
  {
    checkState(5);
    // Only command 0 does anything: data is sent to the port as given. Other command values are
    // ignored without error.
    switch ( command )
    {
      case 0:
        // send raw data to the device
        synchronized (serialPort())
        {
          serialPort.send(data);
        }
        break;

      default:
        break;
    }
  }

  /**
    * Displays data in the current window at the current cursor position.
    */
  public void displayText(String data, int attribute) throws JposException
  {

    System.out.println("displayText()");
    checkState(7);
    control.pressButton = 2;

    control.setWindowBuffer(data);
    control.setAttribute(attribute);
    // When updateMode() is 2, the text and attribute are only stored in the window, and the
    // display is not updated here.
    if ( control.updateMode() != 2 )
    {
      // Failures from update() are logged and not rethrown, so the caller sees success even if
      // nothing was drawn. displayTextAt and refreshWindow behave the same way.
      try
      {
        control.update();
      }
      catch(Exception e)
      {
        Log.warning( e.toString() );
      }
    }

  }

  /**
    * Displays data in the current window at the given row and column.
    */
  public void displayTextAt(int row, int column, String data, int attribute) throws JposException
  {
    checkState(7);
    control.pressButton = 1;

    OutputStreamWriter osw = new OutputStreamWriter(new ByteArrayOutputStream());
     System.out.println( "-1 " + osw.getEncoding());

    // Print the available charsets and their aliases
    Map charSets = Charset.availableCharsets();
    Iterator it = charSets.keySet().iterator();
    while ( it.hasNext() )
    {
      String csName = (String)it.next();
      System.out.print( csName );
      Iterator aliases = ((Charset)charSets.get( csName )).aliases().iterator();
      if ( aliases.hasNext() )
      {
	System.out.print( ": " );
      }
      while ( aliases.hasNext() )
      {
        System.out.print( aliases.next() );
	if ( aliases.hasNext() )
	{
          System.out.print( ", " );
	}
      }
      System.out.println();
    }


    // The position is checked before any window state changes, so a rejected call leaves the
    // cursor and buffer as they were.
    if ( row < 0
      || row >= control.getVpHeight()
      || column < 0
      || column >= control.getVpWidth()
        )
    {
      throwException(JposConst.JPOS_E_ILLEGAL, "Display position not within bounds of current window");
    }
    else
    {
      control.setCursorRow(row);
      control.setCursorColumn(column);
      control.setWindowBuffer(data);
      control.setAttribute(attribute);
      try
      {
        control.update();
      }
      catch(Exception e)
      {
        Log.warning( e.toString() );
      }
    }

  }

  /**
    * Clears all data in the current display window.
    */
  public void clearText() throws JposException
  {
    checkState(7);

    control.pressButtonCnt = 0;
    control.pressButton = 3;

    // The window's text buffer is emptied as well as the device screen.
    control.sBuffer.delete(0, control.sBuffer.length());
    synchronized (serialPort())
    {
      serialPort().send(getLineDispCap().clearDisplay());
      serialPort().send(getLineDispCap().cursorHome());
      // The stored cursor is set to 0,0 to match the cursorHome command sent just before.
      control.setCursorRow(0);
      control.setCursorColumn(0);
    }
  }

  /**
    * Method to scroll a number of lines in the current window.
    */
  public void scrollText(int direction, int units) throws JposException
  {
    checkState(7);
    control.scrollText(direction, units);
  }

  /**
    * Descriptors are not supported by this device.
    */
  public void setDescriptor(int descriptor, int attribute) throws JposException
  {
    throw new JposException(JposConst.JPOS_E_ILLEGAL,
                  "Descripters not supported");
  }

  /**
    * Descriptors are not supported by this device.
    */
  public void clearDescriptors() throws JposException
  {
    throw new JposException(JposConst.JPOS_E_ILLEGAL,
                  "Descripters not supported");
  }

  /**
    * Method to create a window and make the window the current window if
    * successful. The first window created becomes window 0; later windows
    * reuse a free slot or are appended to the window list.
    */
  public void createWindow(int viewportRow, int viewportColumn, int viewportHeight, int viewportWidth, int windowHeight, int windowWidth ) throws JposException
  {
    WindowControl wc;

    checkState(1);
    try
    {
      wc = new WindowControl(viewportRow, viewportColumn, viewportHeight, viewportWidth, windowHeight,
                                windowWidth, this);
    }
    catch(JposException e)
    {
      throw e;
    }
    int i;

    if (windowList.size() != 0)
    {
      // The search starts at 1, so slot 0 is never reused here; window 0 only comes from the
      // empty-list branch. For example, with slots [w0, w1, null] the new window takes index 2;
      // with no null slot and size 3 it is appended at index 3.
      for (i=1; i < windowList.size(); i++)
      {
        Log.debug( "Adding window at " + i);
        if (windowList.elementAt(i) == null)
        {
          // This is an available window slot, use it
          try
          {
            windowList.setElementAt(wc, i);
            setCurrentWindow(i);
            return;
          }
          catch(JposException e)
          {
            Log.debug( "Window creation failure " + e.toString());
          }
        }
      }

    // i equals size() only when the loop finished without returning, so the new window goes at the
    // end. With a single window the loop does not run and i is 1.
    if (i == windowList.size())
    {
      // Add a window
      windowList.addElement( wc);
      setCurrentWindow(i);
    }
    }
    else
    {
      try
      {
        windowList.addElement(wc);
        setCurrentWindow(0);
        // window0 is assigned only here, for the first window; setDeviceBrightness always acts
        // through it.
        window0 = (WindowControl) windowList.elementAt(0);
        control = window0;
      }
      catch(JposException e)
      {
        Log.debug( "Window creation failure " + e.toString());
      }
    }

  }

  /**
    * Destroys the current window.
    */
  public void destroyWindow() throws JposException
  {
    checkState(7);

    // Window 0 is never destroyed. When the current window is 0, or there is no current control,
    // the call does nothing.
    if ((currentWindow <= 0) || control == null)
    {
      // Note can not destroy Window (0).
    }
    else
    {
      // The slot is emptied so other windows keep their indexes, and window 0 becomes current.
      windowList.setElementAt(null, currentWindow);
      setCurrentWindow(0);
    }
  }

  /**
    * Make the given window current and force a refresh of it.
    */
  public void refreshWindow(int window) throws JposException
  {
    checkState(7);
    setCurrentWindow(window);
    try
    {
      control.update();
    }
    catch(Exception e)
    {
      Log.warning( e.toString() );
    }

  }

  /**
    * Defines a custom character glyph. The glyph pattern rows in
    * <code>glyphDef</code> are repacked into the bit order expected by the
    * device and sent to it.
    * @param glyphIndex glyph code to define.
    * @param glyphDef   glyph pattern rows.
    */
  public void defineGlyph(int glyphIndex, byte[] glyphDef) throws JposException
  {
    checkState(7);
    // The command is 10 bytes: five fixed header bytes, then pattern bytes at indices 5 to 9. The
    // pattern bytes start at zero and are filled only by the OR steps below.
    byte[] ftGlyphDef = new byte[10];
    ftGlyphDef[0] = 0x1b; ftGlyphDef[1] = 0x26; ftGlyphDef[2] = 0x01;
    // glyphIndex is narrowed to one byte, so only its low 8 bits reach the device; for example,
    // 300 is sent as 44.
    ftGlyphDef[3] = (byte)glyphIndex; ftGlyphDef[4] = 0x01;
    ftGlyphDef[5] = 0; ftGlyphDef[6] = 0; ftGlyphDef[7] = 0; ftGlyphDef[8] = 0;
    ftGlyphDef[9] = 0;

    // Only the low five bits (masks 1 to 16) of glyphDef[0] through glyphDef[6] are read, which
    // matches glyphWidth 5 and glyphHeight 7. glyphDef must hold at least 7 rows, or an
    // ArrayIndexOutOfBoundsException is thrown. The 35 pixel bits are spread over the five pattern
    // bytes as 8 + 8 + 8 + 8 + 3.
    int tmp = 0;

    // 1st pattern byte
    tmp = (glyphDef[5] & 2) << 6;
    // Each step masks one pixel bit and moves it to its slot. For example, glyphDef[5] = 2 gives
    // (2 & 2) << 6 = 128, the top bit of ftGlyphDef[5]. The (byte) cast turns 128 into -128, which
    // has the same bit pattern, so the OR still sets that one bit.
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[3] & 1) << 6;
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[2] & 16) << 1;
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[0] & 8) << 1;
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[5] & 4) << 1;
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[3] & 2) << 1;
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[1] & 1) << 1;
    ftGlyphDef[5] |= (byte)tmp;

    tmp = (glyphDef[0] & 16) >>> 4;
    ftGlyphDef[5] |= (byte)tmp;

    // 2nd pattern byte
    tmp = (glyphDef[6] & 16) << 3;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[4] & 8) << 3;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[2] & 4) << 3;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[0] & 2) << 3;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[5] & 1) << 3;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[4] & 16) >>> 2;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[2] & 8) >>> 2;
    ftGlyphDef[6] |= (byte)tmp;

    tmp = (glyphDef[0] & 4) >>> 2;
    ftGlyphDef[6] |= (byte)tmp;

    // 3rd pattern byte
    tmp = (glyphDef[6] & 4) << 5;
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[4] & 2) << 5;
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[2] & 1) << 5;
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[1] & 16);
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[6] & 8);
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[4] & 4);
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[2] & 2);
    ftGlyphDef[7] |= (byte)tmp;

    tmp = (glyphDef[0] & 1);
    ftGlyphDef[7] |= (byte)tmp;

    // 4th pattern byte
    tmp = (glyphDef[6] & 1) << 7;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[5] & 16) << 2;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[3] & 8) << 2;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[1] & 4) << 2;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[6] & 2) << 2;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[4] & 1) << 2;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[3] & 16) >>> 3;
    ftGlyphDef[8] |= (byte)tmp;

    tmp = (glyphDef[1] & 8) >>> 3;
    ftGlyphDef[8] |= (byte)tmp;

    // 5th pattern byte
    tmp = (glyphDef[5] & 8) >>> 1;
    // The fifth pattern byte receives only three bits (values 4, 2 and 1); its upper five bits
    // stay zero.
    ftGlyphDef[9] |= (byte)tmp;

    tmp = (glyphDef[3] & 4) >>> 1;
    ftGlyphDef[9] |= (byte)tmp;

    tmp = (glyphDef[1] & 2) >>> 1;
    ftGlyphDef[9] |= (byte)tmp;

    synchronized (serialPort())
    {
      serialPort().send(ftGlyphDef);
    }

  }

  public void readCharacterAtCursor(int[] cursorData) throws JposException
  {
    checkState( 7 );
    if ( getLineDispCap().getCapReadBack() == 0 )
    {
      throw new JposException( JposConst.JPOS_E_ILLEGAL, "Read back capability not supported." );
    }

    // cursorData must have at least one element; only index 0 is written.
    cursorData[0] = control.getCharAtCursor();
  }

  public LineDispCap getDeviceType() throws JposException
  {
    byte[] recvBuffer = null;
    LineDispCap lineDispCap = null;
    String devID = null;

    synchronized (serialPort())
    {
      System.out.println("Send Query command to device");
      // Waits up to 3000 ms for a reply of up to 20 bytes. serialPort must already be created.
      recvBuffer = serialPort().sendRecv(LineDispCap.ftQuery(),
                                         20,
                                         3000);
    }

    if (recvBuffer != null)
    {
      System.out.println("Get device FW");
      // The device ID is the first 19 bytes of the reply, decoded with the platform default
      // charset. The reply must hold at least 19 bytes.
      devID = new String(recvBuffer, 0, 19);
      lineDispCap = LineDispCap.lineDispCapFactory(devID);
      Log.info("Device [" + lineDispCap.deviceDesc() + "][" + lineDispCap.deviceID() + "]");
    }
    else
    {
      // No answer from the device, fall back to a default profile
      lineDispCap = LineDispCap.lineDispCapFactory("PN:4FMVD00V1300(015)");
      Log.info("Device [" + lineDispCap.deviceDesc() + "][" + lineDispCap.deviceID() + "]");
    }
    return lineDispCap;
  }


// Class variables
  public static int blinkRate            = 0;

  private int deviceWindows   = 100;

  private int deviceBrightness = BRIGHT_100;

  private int characterSet = 0;

  private String characterSetList = "";

  private int currentWindow = 0;
  private int cursorType    = 0;

  protected boolean cursorUpdate    = true;

  // The serial port handler
  private SerialIO serialPort = null;
  /**
   * Every send in this class locks on the object returned here. It is null before open and after
   * close.
   */
  public SerialIO serialPort() { return serialPort;}

  /**
   * Defaults used by open when the JposEntry lacks the matching property.
   */
  private String port = "COM2";
  private int baud    = 9600;
  private int dataBits = 8;
  private int stopBits = 1;
  private int parity   = 0;

  private String     customGlyphList  = "";
  /**
   * 7 rows by 5 columns matches the pattern bits that defineGlyph reads.
   */
  private int glyphHeight      = 7;
  private int glyphWidth       = 5;

  public static final int BRIGHT_0    = 0;
  public static final int BRIGHT_20   = 20;
  public static final int BRIGHT_40   = 40;
  public static final int BRIGHT_60   = 60;
  public static final int BRIGHT_100  = 100;

  private LineDispCap lineDispCap = null;

  private Vector windowList = null;
  private WindowControl window0 = null ;
  private WindowControl control = null;

  /**
   * Values 0x65 to 0x72 (101 to 114) are international sets sent with selector 'T'. Every code
   * page value below is above 200 and is sent with 'U'. A new constant must fall on the correct
   * side of 200, or the wrong selector is sent.
   */
  public static final int USA         = 0x65;
  public static final int FRANCE      = 0x66;
  public static final int GERMANY     = 0x67;
  public static final int UK          = 0x68;
  public static final int DENMARK_1   = 0x69;
  public static final int SWEDEN      = 0x6A;
  public static final int ITALY       = 0x6B;
  public static final int SPAIN       = 0x6C;
  public static final int JAPAN       = 0x6D;
  public static final int NORWAY      = 0x6E;
  public static final int DENMARK_2   = 0x6F;
  public static final int SLAVONIC    = 0x70;
  public static final int RUSSIA      = 0x71;
  public static final int User_Define_1 = 0x72;

  public static final int CP_473      = 0x01d9;
  public static final int Katakana    = 0x03a4;
  public static final int CP_850      = 0x0352;
  public static final int CP_860      = 0x035c;
  public static final int CP_863      = 0x035f;
  public static final int CP_865      = 0x0361;

  public static final int CP_Greek    = 0x02e1;
  public static final int CP_852      = 0x0354;
  public static final int CP_862      = 0x035e;
  public static final int CP866       = 0x0362;
  public static final int CP_1251     = 0x04e3;
  public static final int CP_1255     = 0x04e7;
  public static final int CP_1257     = 0x04e9;
  public static final int CP_1252     = 0x04e4;
  public static final int CP_1253     = 0x04e5;
  public static final int CP_1250     = 0x04e2;
  public static final int CP_858      = 0x035a;

  public static final int User_Define_2 = 0x0309;

  public static final int ASCII = 998;



}
