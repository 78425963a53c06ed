/*
 * Runs a JavaPOS line display over a serial port. open() reads the port settings from the
 * JposEntry and builds the SerialIO. It then queries the attached display through getDeviceType()
 * to get a LineDispCap, which supplies capability values and the command byte arrays. Next it
 * resets the display and creates window 0 to cover the whole device. Text, cursor and marquee
 * calls all go to the current WindowControl held in control, which is chosen from windowList by
 * setCurrentWindow(), while brightness always goes to window0. Every send in this class holds a
 * lock on the SerialIO object, and close() resets the display, closes the port and empties the
 * window list.
 */
package com.ft.jpos;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jpos.JposException;
import jpos.services.EventCallbacks;
import jpos.services.LineDisplayService16;

public class LineDisplayService extends DeviceService implements LineDisplayService16
{
    /**
     * Returns the field as it is: null before open() builds the port and again after close().
     * Because sends lock on this object, a send made while it is null fails with
     * NullPointerException at the synchronized statement.
     */
    public SerialIO serialPort() { return serialPort; }
    /**
     * Serial line settings start with these defaults. open() replaces each one whose property
     * (Port, Baud, DataBits, StopBits, Parity) is present in the JposEntry.
     */
    private SerialIO                            serialPort          = null;
    private String                              port                = "COM2";
    private int                                 baud                = 9600;
    private int                                 dataBits            = 8;
    private int                                 stopBits            = 1;
    private int                                 parity              = 0;

    /************************************************/
    /*          Display Method Parameter Section    */
    /************************************************/
    public static int                           blinkRate           = 0;

    /**
     * Only reported by getDeviceWindows(); nothing in this class changes it.
     */
    private int                                 deviceWindows       = 100;
    /**
     * Holds one of the BRIGHT_ steps chosen by setDeviceBrightness(), not the raw value the caller
     * passed.
     */
    private int                                 deviceBrightness    = BRIGHT_100;
    private int characterSet                = 0;            // Current screen character set
    private String characterSetList = "";           // Character sets supported by this device
    /**
     * Index into windowList. setCurrentWindow() keeps it in step with control.
     */
    private int currentWindow       = 0;            // Active screen window
    private int cursorType          = 0;            // Type of cursor displayed

    protected boolean cursorUpdate = true;  // When true cursor position is updated during output operations

    /************************************************/
    /*          Display Method Capabilities         */
    /************************************************/
    private String 		customGlyphList = "";
    /**
     * The 7-by-5 size matches defineGlyph(), which reads rows glyphDef[0] to glyphDef[6] and masks
     * bits 0x01 to 0x10 of each.
     */
    private int 		glyphHeight     = 7;
    private int 		glyphWidth      = 5;

    /************************************************/
    /*          Character Set and Brightness Values */
    /************************************************/
    // Character set values
    public static final int ASCII                   = 998;
    /**
     * setCharacterSet() maps these values to a one-byte device code. The 101–114 national sets are
     * sent with the 'T' command and the code-page values above 200 with 'U', so both groups can
     * share code numbers. ASCII (998) is accepted but sends nothing.
     */
    public static final int USA						= 101;
    public static final int FRANCE					= 102;
    public static final int GERMANY					= 103;
    public static final int UK						= 104;
    public static final int DENMARK_1				= 105;
    public static final int SWEDEN					= 106;
    public static final int ITALY					= 107;
    public static final int SPAIN					= 108;
    public static final int JAPAN					= 109;
    public static final int NORWAY					= 110;
    public static final int DENMARK_2				= 111;
    public static final int SLAVONIC				= 112;
    public static final int RUSSIA					= 113;
    public static final int User_Define_1			= 114;
    public static final int CP_473					= 473;
    public static final int Katakana				= 932;
    public static final int CP_850					= 850;
    public static final int CP_860					= 860;
    public static final int CP_863					= 863;
    public static final int CP_865					= 865;
    public static final int CP_Greek				= 737;
    public static final int CP_852					= 852;
    public static final int CP_862					= 862;
    public static final int CP866					= 866;
    public static final int CP_1251					= 1251;
    public static final int CP_1255					= 1255;
    public static final int CP_1257					= 1257;
    public static final int CP_1252					= 1252;
    public static final int CP_1253					= 1253;
    public static final int CP_1250					= 1250;
    public static final int CP_858					= 858;
    public static final int User_Define_2 		= 777;


    /**
     * setDeviceBrightness() rounds any 0–100 input down onto these steps, and the result is
     * applied to window 0.
     */
    public static final int BRIGHT_0 = 0;
    public static final int BRIGHT_20 = 20;
    public static final int BRIGHT_40 = 40;
    public static final int BRIGHT_60 = 60;
    public static final int BRIGHT_100 = 100;

    /**
     * Set by open() from getDeviceType(). It decides which capabilities are reported and which
     * byte sequences are sent for reset, cursor, clear and checksum.
     */
    private LineDispCap lineDispCap = null;
    /**
     * Calls checkState before handing back the capability object, so every capability getter and
     * every command built from it goes through the same state check.
     */
    protected LineDispCap getLineDispCap() throws JposException
    {
        checkState(1);
        return lineDispCap;
    }

    protected void setLineDispCap(LineDispCap ldc)
    {
        this.lineDispCap = ldc;
    }

    /**
     * The list index is the window number. destroyWindow() writes null into a slot instead of
     * removing it, so the other windows keep their numbers. Slot 0 holds the window that open()
     * creates.
     */
    private Vector windowList = null;
    /**
     * The first window created, sized to the full display. Brightness is always set on this
     * window, whichever window is current.
     */
    private WindowControl window0 = null;

    /**
     * The current window. Text, cursor, marquee, inter-character wait and scroll calls all act on
     * it. It stays null until createWindow() runs and is briefly null inside destroyWindow().
     */
    private WindowControl control = null;

    /**
     * Only the empty window list is set up here. The port, capabilities and window 0 wait for
     * open().
     */
    public LineDisplayService()
    {
        currentWindow = 0;
        windowList = new Vector();
    }

    public int getCapPowerReporting() throws JposException {
        return super.getCapPowerReporting();
    }

    /**
     * These capability getters forward to the LineDispCap picked for the detected display, so
     * their answers depend on the model found at open().
     */
    public int getCapBlink() throws JposException { return getLineDispCap().getCapBlink(); }

    public boolean getCapBlinkRate() throws JposException {
        return getLineDispCap().getCapBlinkRate();
    }

    public boolean getCapBrightness() throws JposException {
        return getLineDispCap().getCapBrightness();
    }

    public int getCapCharacterSet() throws JposException {
        return getLineDispCap().getCapCharacterSet();
    }

    public int getCapCursorType() throws JposException {
        return getLineDispCap().getCapCursorType();
    }

    public boolean getCapCustomGlyph() throws JposException {
        return getLineDispCap().getCapCustomGlyph();
    }

    public boolean getCapDescriptors() throws JposException {
        return getLineDispCap().getCapDescriptors();
    }

    public boolean getCapHMarquee() throws JposException {
        return getLineDispCap().getCapHMarquee();
    }

    public boolean getCapICharWait() throws JposException {
        return getLineDispCap().getCapICharWait();
    }

    public int getCapReadBack() throws JposException {
        return getLineDispCap().getCapReadBack();
    }

    public int getCapReverse() throws JposException {
        return getLineDispCap().getCapReverse();
    }

    public boolean getCapVMarquee() throws JposException {
        return getLineDispCap().getCapVMarquee();
    }

    /**
     * Get/Set methods
     */
    public void setBlinkRate(int rate) throws JposException
    {
        checkState(1);
        int internalRate = rate;

        // Accepts 0–255 because the rate travels as a single byte. For example, a rate of 100
        // sends 0x1F 0x45 0x64. A rate of 256 is rejected, and then nothing is sent and blinkRate
        // keeps its old value.
        if (internalRate >= 0 && internalRate <= 255) {
            // blinkRate is static, so this stored rate is shared by every instance of the service.
            blinkRate = rate;
            byte setRate[] = new byte[3];
            setRate[0] = 0x1f;
            setRate[1] = 69;
            setRate[2] = (byte)internalRate;
            synchronized (serialPort()) { serialPort().send(setRate); }
        }
        else
            throwException(JPOS_E_ILLEGAL, "Invalid blink rate(1 <= rate <= 3150)");
        // Display Control Commands begin 0x1f 0x45
    }

    public int getBlinkRate() throws JposException
    {
        checkState(1);
        return blinkRate;
    }

    public void setCursorType(int type) throws JposException
    {
        checkState(1);

        // Only 0 (invisible) and 2 (block) send a command. Values 3–6 are rejected. Type 1 and any
        // other value send nothing.
        switch (type)
        {
            case 0:
                synchronized (serialPort()) { serialPort().send(getLineDispCap().makeCursorInvisible()); }
                break;
            case 2:
                synchronized (serialPort()) { serialPort().send(getLineDispCap().makeCursorBlock()); }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                throwException(JPOS_E_ILLEGAL, "Invalid cursor type value was specified.");
                break;
            default:
                break;
        }
        // Stored for getCursorType(). For type 1 or values outside 0–6, storing it here is the
        // only effect.
        cursorType = type;
    }

    public int getCursorType() throws JposException
    {
        checkState(1);
        return cursorType;
    }

    public void setDeviceEnabled(boolean deviceEnabled) throws JposException
    {
        checkState(1);
        super.setDeviceEnabled(deviceEnabled);
    }

    public int getCharacterSet() throws JposException
    {
        checkState(1);
        return characterSet;
    }

    public void setCharacterSet(int characterSet) throws JposException
    {
        checkState(1);

        // check incoming parameter against device capability parameters
        if (characterSet > getLineDispCap().maxCharSet())
            throw new JposException(JPOS_E_ILLEGAL, "Character set not supported by this device.");

        this.characterSet = characterSet;
        byte characterCode;
        byte[] charDef;

        // Turns the service value into the device's one-byte code. National sets and code pages
        // reuse codes: for example, GERMANY (103) and CP_850 (850) both give 0x02. The 'T' or 'U'
        // command letter set below tells them apart. ASCII (998) leaves the value stored and
        // returns before any command is built.
        switch (characterSet)
        {
            case 101: characterCode = 0x00; break;   //  USA
            case 932: characterCode = 0x01; break;   //  Katakana
            case 102: characterCode = 0x01; break;   //  French
            case 850: characterCode = 0x02; break;   //  CP_850
            case 103: characterCode = 0x02; break;   //  German
            case 860: characterCode = 0x03; break;   //  CP_860
            case 104: characterCode = 0x03; break;   //  UK
            case 863: characterCode = 0x04; break;   //  CP_863
            case 105: characterCode = 0x04; break;   //  Danmark_1
            case 865: characterCode = 0x05; break;   //  CP_865
            case 106: characterCode = 0x05; break;   //  Sweden
            case 107: characterCode = 0x06; break;   //  Italy
            case 108: characterCode = 0x07; break;   //  Spain_1

            case 109: characterCode = 0x08; break;   //  Japan
            case 737: characterCode = 0x08; break;   //  CP_G
            case 110: characterCode = 0x09; break;   //  Norway
            case 852: characterCode = 0x09; break;   //  CP_852

            case 111: characterCode = 0x0a; break;   //  Danmark_2
            case 862: characterCode = 0x0a; break;   //  CP_862
            case 112: characterCode = 0x0b; break;   //  Slavonic
            case 866: characterCode = 0x0b; break;   //  CP866

            case 113: characterCode = 0x0c; break;   //  Russia
            case 1251: characterCode = 0x0c; break;   //  CP_1251

            case 1255: characterCode = 0x0e; break;   //  CP_1255
            case 1257: characterCode = 0x0f; break;   //  CP_1257
            case 1252: characterCode = 0x10; break;   //  CP_1252
            case 1253: characterCode = 0x11; break;   //  CP_1253
            case 1250: characterCode = 0x12; break;   //  CP_1250
            case 858: characterCode = 0x13; break;   //  CP_858
            case 473: characterCode = 0x00; break;   //  CP_473
            case 777: characterCode = 0x1f; break;   //  USER_DEFINED_2
            case 114: characterCode = 0x1f; break;   //  USER_DEFINED_1
            case 998: return;

            default:
                // CharSet value wasnt found in the list
                throw new JposException(JPOS_E_ILLEGAL, "Illegal character set value");
        }

        // build the character set command: 0x02 0x05 'T'/'U' code 0x03
        charDef = new byte[5];
        charDef[0] = 0x02;
        charDef[1] = 0x05;
        // character set values above 200 use the 'U' command, the others the 'T' command
        if(characterSet > 200)
            charDef[2] = 0x55;
        else
            charDef[2] = 0x54;

        // Worked example for CP_1252 (1252 > 200, code 0x10): the bytes sent are 0x02 0x05 0x55
        // 0x10 0x03. For GERMANY they are 0x02 0x05 0x54 0x02 0x03.
        charDef[3] = characterCode;
        charDef[4] = 0x03;

        synchronized (serialPort()) {
            serialPort().send(charDef);
        }
    }

    public String getCharacterSetList() throws JposException
    {
        checkState(1);
        return characterSetList;
    }

    public String getCustomGlyphList() throws JposException
    {
        checkState(1);
        return customGlyphList;
    }

    /**
     * Rows of the current window's viewport, not of the device; getDeviceRows() asks the
     * capability object for that.
     */
    public int getRows() throws JposException
    {
        checkState(1);
        return control.getVpHeight();
    }

    public int getColumns() throws JposException
    {
        checkState(1);
        return control.getVpWidth();
    }

    public int getGlyphHeight() throws JposException {
        checkState(1);
        return glyphHeight;
    }

    public int getGlyphWidth() throws JposException {
        checkState(1);
        return glyphWidth;
    }

    public int getCurrentWindow() throws JposException {
        checkState(1);
        return currentWindow;
    }

    public void setCurrentWindow(int currentWindow) throws JposException {
        checkState(1);
        // Rejects indexes outside the list and slots emptied by destroyWindow(). For example, with
        // windowList [w0, null, w2], window 1 is rejected and window 2 is accepted.
        if (currentWindow < 0 || currentWindow >= windowList.size() || windowList.elementAt(currentWindow) == null) {
            throwException(JPOS_E_ILLEGAL, "Illegal window value");
        }
        this.currentWindow = currentWindow;
        // Reading back through getCurrentWindow() repeats the state check. Then control points at
        // the chosen window, so every later text or cursor call goes there.
        control = (WindowControl)windowList.elementAt(getCurrentWindow());
    }

    public int getCursorColumn() throws JposException {
        checkState(1);
        return control.getCursorColumn();
    }

    public void setCursorColumn(int cursorColumn) throws JposException {
        checkState(1);
        // The column is stored on the window first, and then updateCursor() asks the window to
        // apply it; setCursorRow() follows the same order.
        control.setCursorColumn(cursorColumn);
        control.updateCursor();
    }

    public int getCursorRow() throws JposException {
        checkState(1);
        return control.getCursorRow();
    }

    public void setCursorRow(int cursorRow) throws JposException {
        checkState(1);
        control.setCursorRow(cursorRow);
        control.updateCursor();
    }

    public boolean getCursorUpdate() throws JposException {
        checkState(1);
        return cursorUpdate;
    }

    public void setCursorUpdate(boolean cursorUpdate) throws JposException {
        checkState(1);
        this.cursorUpdate = cursorUpdate;
    }

    public int getDeviceBrightness() throws JposException
    {
        checkState(7);
        return deviceBrightness;
    }

    public void setDeviceBrightness(int deviceBrightness) throws JposException
    {
        checkState(7);

        // Brightness methods pass a different checkState argument from most getters and setters,
        // the same one the output methods use.
        if (deviceBrightness < 0 || deviceBrightness > 100)
            throwException(JPOS_E_ILLEGAL, "Bad brightness value");

        // Rounds down to a step. For example, 35 becomes BRIGHT_20, 45 becomes BRIGHT_40, and 60
        // or 75 become BRIGHT_100, since the last branch takes every value from 60 to 100.
        if (deviceBrightness >= 0 && deviceBrightness < 20)
            this.deviceBrightness = BRIGHT_0;
        else if (deviceBrightness > 19 && deviceBrightness < 40)
            this.deviceBrightness = BRIGHT_20;
        else if (deviceBrightness > 39 && deviceBrightness < 60)
            this.deviceBrightness = BRIGHT_40;
        else
            this.deviceBrightness = BRIGHT_100;

        // Applied to window 0 only, even when another window is current.
        window0.setBrightness(this.deviceBrightness);
    }

    public int getDeviceColumns() throws JposException
    {
        checkState(1);
        return getLineDispCap().deviceColumns();
    }

    public int getDeviceDescriptors() throws JposException
    {
        // we dont do descriptors, throw exception
        throw new JposException(JPOS_E_ILLEGAL, "Descripters not supported");
    }

    public int getDeviceRows() throws JposException
    {
        checkState(1);
        return getLineDispCap().deviceRows();
    }

    public int getDeviceWindows() throws JposException {
        checkState(1);
        return deviceWindows;
    }

    public int getInterCharacterWait() throws JposException {
        checkState(1);
        // Each window keeps its own inter-character wait and marquee settings; these accessors
        // reach only the current one.
        return control.getInterCharacterWait();
    }

    public void setInterCharacterWait(int interCharacterWait) throws JposException {
        checkState(1);
        control.setInterCharacterWait(interCharacterWait);
    }

    public int getMarqueeFormat() throws JposException {
        checkState(1);
        return control.getMarqueeFormat();
    }

    public void setMarqueeFormat(int marqueeFormat) throws JposException {
        checkState(1);
        control.setMarqueeFormat(marqueeFormat);
    }

    public int getMarqueeRepeatWait() throws JposException {
        checkState(1);
        return control.getMarqueeRepeatWait();
    }

    public void setMarqueeRepeatWait(int marqueeRepeatWait) throws JposException {
        checkState(1);
        control.setMarqueeRepeatWait(marqueeRepeatWait);
    }

    public int getMarqueeType() throws JposException {
        checkState(1);
        return control.getMarqueeType();
    }

    public void setMarqueeType(int marqueeType) throws JposException {
        checkState(1);
        control.setMarqueeType(marqueeType);
    }

    public int getMarqueeUnitWait() throws JposException {
        checkState(1);
        return control.getMarqueeUnitWait();
    }

    public void setMarqueeUnitWait(int marqueeUnitWait) throws JposException {
        checkState(1);
        control.setMarqueeUnitWait(marqueeUnitWait);
    }

    public void open(String logicalName, EventCallbacks cb) throws JposException
    {
        // A second open() while the service is not closed returns quietly without reopening.
        if(getState() != JPOS_S_CLOSED)
            return;

        super.open(logicalName, cb);

        String logFile = null;
        int logLevel = 3;
        // Logging starts only when both LogFile and LogLevel exist. LogLevel must be stored as an
        // Integer, or the cast fails.
        if (getJposEntry().hasPropertyWithName("LogFile") &&
                getJposEntry().hasPropertyWithName("LogLevel")) {
            logFile = (String) getJposEntry().getPropertyValue("LogFile");
            logLevel = ((Integer)getJposEntry().getPropertyValue("LogLevel")).intValue();
            Log.initLog(logFile, logLevel);
            Log.info("LineDisplayService opened");
        }
        Integer tmp = null;

        if (getJposEntry().hasPropertyWithName("Port")) {
            port = (String)getJposEntry().getPropertyValue("Port");
        }
        if (getJposEntry().hasPropertyWithName("Baud")) {
            tmp = (Integer)getJposEntry().getPropertyValue("Baud");
            baud = tmp.intValue();
        }
        if (getJposEntry().hasPropertyWithName("DataBits")) {
            tmp = (Integer)getJposEntry().getPropertyValue("DataBits");
            dataBits = tmp.intValue();
        }
        if (getJposEntry().hasPropertyWithName("StopBits")) {
            tmp = (Integer)getJposEntry().getPropertyValue("StopBits");
            stopBits = tmp.intValue();
        }
        if (getJposEntry().hasPropertyWithName("Parity")) {
            tmp = (Integer)getJposEntry().getPropertyValue("Parity");
            parity = tmp.intValue();
        }

        System.out.println("Create the serial port handler");
        // The port must exist before getDeviceType() runs, because the device query is sent over
        // it.
        serialPort = new SerialIO(port, baud, dataBits, stopBits, parity);

        // initialize the device
        System.out.println("query and set device type");
        // Must come after the port is built; every later send uses the command bytes from this
        // object.
        setLineDispCap(getDeviceType());                 // figure out what display is attached
        // reset the display and hide the cursor
        System.out.println("Initialize the device");
        // Reset and cursor-hide are sent under one lock so no other send can land between them.
        synchronized (serialPort()) {
            serialPort().send(getLineDispCap().reset());
            serialPort().send(getLineDispCap().makeCursorInvisible());
        }

        // create the default windows
        System.out.println("create the device window");
        state = JPOS_S_IDLE;								// set intermediate state to Idle so createWindow() will work
        try {
            // Viewport and window both match the device size; for example, a 2×20 display gives
            // createWindow(0, 0, 2, 20, 2, 20). The list is empty at this point, so this window
            // becomes window0 and control.
            createWindow(0, 0, getLineDispCap().deviceRows(), getLineDispCap().deviceColumns(), getLineDispCap().deviceRows(), getLineDispCap().deviceColumns());
        }
        catch(JposException e) {
            // Any failure from createWindow() is reported as JPOS_E_ILLEGAL with a fixed message,
            // so the original exception is not passed on.
            throwException(JPOS_E_ILLEGAL, "Window creation failure");
        }
    }

    public void claim(int timeout) throws JposException
    {
        checkState(1);
        int sleepInterval = 100;
        int countTime = 0;

        // Polls every 100 ms until claimed reads false or the timeout runs out. Timeout 0 skips
        // the loop, and since timeout is 0 the claim is granted at once. With timeout 300 and
        // claimed already true, there are three sleeps, countTime reaches 300, and JPOS_E_TIMEOUT
        // is raised. If claimed is false, the loop stops after the first sleep.
        for ( countTime = 0; countTime < timeout; ) {
            try {
                Thread.sleep (sleepInterval);  /* sleep for 1/10 sec */
            }
            catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; the interruption does not end the
                // wait.
                Thread.currentThread().interrupt();
            }

            if (claimed == false) { break; }
            countTime += sleepInterval;
        }

        if (countTime >= timeout && timeout != 0)
            throwException(JPOS_E_TIMEOUT, "Could not claim device");
        else
            claimed = true;
    }

    public boolean getClaimed() throws JposException
    {
        checkState(1);
        return claimed;
    }

    public void close() throws JposException
    {
        checkState(1);

        // Cancel marquee and inter-character wait operations, reset the display.
        try {
            // Marquee and inter-character wait are turned off on the current window before the
            // reset. Any failure here is only logged, so the port is still closed and the state
            // still reset.
            this.setMarqueeType(0);
            this.setInterCharacterWait(0);

            synchronized (serialPort()) {
                serialPort().send(getLineDispCap().reset());
            }
        }
        catch(Exception e) {
            Log.warning(e.toString());
        }

        super.close();
        // Locking on the port object before closing it lets another thread that holds the lock
        // finish its send first.
        synchronized (serialPort()) {
            serialPort.close();
            serialPort = null;
        }
        // Emptying the list means the next open() finds it empty and builds window 0 again.
        windowList.removeAllElements();
        state = JPOS_S_CLOSED;

        Log.info("LineDisplayService closed");
    }


    public void checkHealth(int level) throws JposException
    {
        checkState(1);
        switch (level)
        {
            case JPOS_CH_INTERNAL:
                // internal test, look to see if the device is still responding
                LineDispCap deviceType = getDeviceType();
                if (deviceType == null || !deviceType.deviceID().equals(getLineDispCap().deviceID()))
                    throwException(JPOS_E_ILLEGAL, "Health check failed");
                break;
            case JPOS_CH_EXTERNAL:
                // external test, have the device display its checksum
                synchronized (serialPort()) { serialPort.send(getLineDispCap().displayCheckSum()); }
                break;
            default:
                // illegal parameter value
                throwException(JPOS_E_ILLEGAL, "Illegal check health value");
                break;
        }
    }

    public void directIO(int command, int[] data, Object object) throws JposException
    {
        checkState(5);
        switch (command)
        {
            // Command 0 passes the int array to the port unchanged. Other command numbers do
            // nothing.
            case 0:
                // pass the data straight through to the device
                synchronized (serialPort()) { serialPort.send(data); }
                break;
            default:
                break;
        }
    }


    public void displayText(String data, int attribute) throws JposException
    {
        System.out.println("displayText()");
        checkState(7);
        // Marks the window with pressButton 2; displayTextAt() sets 1 and clearText() sets 3.
        control.pressButton = 2;

        control.setWindowBuffer(data);
        control.setAttribute(attribute);
        // Text is only buffered when updateMode() is 2. Errors from update() are logged and
        // reported to the caller.
        if(control.updateMode() != 2) {
            try {
                control.update();
            }
            catch(Exception e) {
                Log.warning(e.toString());
                // Any failure from update() is wrapped as JPOS_E_FAILURE with the original as its
                // cause.
                throw new JposException(JPOS_E_FAILURE, e.toString(), e);
            }
        }
    }

    public void displayTextAt(int row, int column, String data, int attribute) throws JposException
    {
        checkState(7);
        control.pressButton = 1;

        // print the default encoding and every available charset with its aliases
        OutputStreamWriter out = new OutputStreamWriter(new ByteArrayOutputStream());
        // Runs on every call, before the bounds check, and writes to standard output only.
        System.out.println("--- 1 --- " + out.getEncoding());
        Map charSets	= Charset.availableCharsets();
        Iterator it		= charSets.keySet().iterator();

        while(it.hasNext()) {
            String csName = (String)it.next();
            System.out.print(csName);
            Iterator aliases = ((Charset)charSets.get(csName)).aliases().iterator();
            if(aliases.hasNext()) System.out.print(": ");
            while(aliases.hasNext()) {
                System.out.print(aliases.next());
                if(aliases.hasNext())
                    System.out.print(", ");
            }
            System.out.println();
        }

        // check for valid row and column settings
        if (row >= control.getVpRow() && row < control.getVpHeight() &&
                column >= control.getVpColumn() && column < control.getVpWidth())
        {
            control.setCursorRow(row);
            control.setCursorColumn(column);
            control.setWindowBuffer(data);
            control.setAttribute(attribute);

            try {
                // Unlike displayText(), update() is called here whatever updateMode() returns.
                control.update();
            }
            catch(Exception e) {
                Log.warning(e.toString());
                throw new JposException(JPOS_E_FAILURE, e.toString(), e);
            }
        }
        else
        {
            throwException(JPOS_E_ILLEGAL, "Display position not within bounds of current window");
        }
    }

    public void clearText() throws JposException
    {
        checkState(7);
        // Resets the window's counters and empties its buffer directly, so later text starts from
        // an empty buffer.
        control.pressButtonCnt = 0;
        control.pressButton = 3;
        // clear the active windows buffer, sBuffer StringBuffer
        control.sBuffer.delete(0, control.sBuffer.length());
        synchronized (serialPort()) {
            serialPort().send(getLineDispCap().clearDisplay());
            serialPort().send(getLineDispCap().cursorHome());
            // The window cursor is set to 0,0 inside the same lock as the home command, so the
            // stored position matches the display.
            control.setCursorRow(0);
            control.setCursorColumn(0);
        }
    }

    public void scrollText(int direction, int units) throws JposException
    {
        checkState(7);
        control.scrollText(direction, units);
    }

    public void setDescriptor(int descriptor, int attribute) throws JposException
    {
        throw new JposException(JPOS_E_ILLEGAL, "Descripters not supported");
    }

    public void clearDescriptors() throws JposException
    {
        throw new JposException(JPOS_E_ILLEGAL, "Descripters not supported");
    }


    public void createWindow(int viewportRow, int viewportColumn, int viewportHeight, int viewportWidth, int windowHeight, int windowWidth) throws JposException {
        checkState(1);
        WindowControl wc;
        try {
            // The window is built before any slot is chosen, so a constructor failure propagates
            // and the list stays unchanged.
            wc = new WindowControl(viewportRow, viewportColumn, viewportHeight, viewportWidth, windowHeight, windowWidth, this);
        }
        catch (JposException e) {
            throw e;
        }

        // see if a window has been created yet, if not, this is the first window to be created, setting must fit display though
        if (windowList.size() != 0) {
            int i;
            // Searches from index 1 for a slot emptied by destroyWindow() and reuses it; slot 0 is
            // never reused. For example, [w0, null, w2] puts the new window at 1, and [w0, w2]
            // appends it at 2.
            for (i = 1; i < windowList.size(); i++) {
                Log.debug("Adding window at " + i);
                if (windowList.elementAt(i) == null) {
                    try {
                        windowList.setElementAt(wc, i);
                        setCurrentWindow(i);
                        return;
                    } catch (JposException e) {
                        Log.debug("Window creation failure " + e.toString());
                    }
                }
            }
            // The loop ends with i equal to the list size, so the new window is appended at that
            // index and made current.
            if (i == windowList.size()) {
                windowList.addElement(wc);
                setCurrentWindow(i);
            }
        }
        else {
            try {
                windowList.addElement(wc);
                // For the first window, setCurrentWindow(0) already sets control; window0 is then
                // fixed to the same object for brightness.
                setCurrentWindow(0);
                window0 = (WindowControl) windowList.elementAt(0);
                control = window0;
            }
            catch (JposException e) {
                Log.debug("Window creation failure " + e.toString());
            }
        }
    }

    public void destroyWindow() throws JposException
    {
        checkState(7);
        // Window 0 is never removed. The slot is emptied so other windows keep their indexes, and
        // window 0 then becomes the current window.
        if (currentWindow > 0 && control != null) {
            control = null;
            windowList.setElementAt(null, currentWindow);
            setCurrentWindow(0);
        }
    }

    public void refreshWindow(int window) throws JposException
    {
        checkState(7);
        // The requested window stays current after the refresh. Update errors are only logged
        // here, while displayText() rethrows them.
        setCurrentWindow(window);
        try {
            control.update();
        }
        catch(Exception e) {
            Log.warning(e.toString());
        }
    }


    public void defineGlyph(int g, byte[] glyphDef) throws JposException
    {
        checkState(7);
        // Builds a 10-byte command: 0x1B 0x26 0x01, the character code g (cut to one byte), 0x01,
        // then five bytes of packed bitmap.
        byte[] ftGlyphDef = new byte[10];

        ftGlyphDef[0] = 0x1b;
        ftGlyphDef[1] = 0x26;
        ftGlyphDef[2] = 0x01;
        ftGlyphDef[3] = (byte)g;		//(Character Code)
        ftGlyphDef[4] = 0x01;

        // repack the glyph bitmap rows into the display's bit order (bytes 5 to 9)
        int tmp = 0;

        // glyphDef must have at least 7 entries. Each statement takes one bit from one row (masks
        // 0x01 to 0x10) and shifts it into its slot. The 35 bits fill bytes 5–8 and the low three
        // bits of byte 9. For example, a glyph whose only set bit is 0x10 in glyphDef[0] gives
        // byte 5 = 0x01 and bytes 6–9 = 0.
        tmp = (glyphDef[5] & 0x02) << 6;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[3] & 0x01) << 6;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[2] & 0x10) << 1;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[0] & 0x08) << 1;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[5] & 0x04) << 1;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[3] & 0x02) << 1;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[1] & 0x01) << 1;
        ftGlyphDef[5] |= (byte)tmp;

        tmp = (glyphDef[0] & 0x10) >>> 4;
        ftGlyphDef[5] |= (byte)tmp;

        // ftGLyphDef char index 6 of 9

        tmp = (glyphDef[6] & 0x10) << 3;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[4] & 0x08) << 3;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[2] & 0x04) << 3;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[0] & 0x02) << 3;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[5] & 0x01) << 3;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[4] & 0x10) >>> 2;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[2] & 0x08) >>> 2;
        ftGlyphDef[6] |= (byte)tmp;

        tmp = (glyphDef[0] & 0x04) >>> 2;
        ftGlyphDef[6] |= (byte)tmp;

        // ftGlyphDef char index 7 of 9

        tmp = (glyphDef[6] & 0x04) << 5;
        ftGlyphDef[7] |= (byte)tmp;

        tmp = (glyphDef[4] & 0x02) << 5;
        ftGlyphDef[7] |= (byte)tmp;

        tmp = (glyphDef[2] & 0x01) << 5;
        ftGlyphDef[7] |= (byte)tmp;

        tmp = glyphDef[1] & 0x10;
        ftGlyphDef[7] |= (byte)tmp;

        tmp = glyphDef[6] & 0x08;
        ftGlyphDef[7] |= (byte)tmp;

        tmp = glyphDef[4] & 0x04;
        ftGlyphDef[7] |= (byte)tmp;

        tmp = glyphDef[2] & 0x02;
        ftGlyphDef[7] |= (byte)tmp;

        // Bit 0x01 of row 0 stays in place as bit 0x01 of byte 7, so a glyph with only that bit
        // set sends byte 7 = 0x01.
        tmp = glyphDef[0] & 0x01;
        ftGlyphDef[7] |= (byte)tmp;

        // ftGlyphDef char index 8 of 9

        tmp = (glyphDef[6] & 0x01) << 7;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[5] & 0x10) << 2;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[3] & 0x08) << 2;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[1] & 0x04) << 2;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[6] & 0x02) << 2;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[4] & 0x01) << 2;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[3] & 0x10) >>> 3;
        ftGlyphDef[8] |= (byte)tmp;

        tmp = (glyphDef[1] & 0x08) >>> 3;
        ftGlyphDef[8] |= (byte)tmp;

        // ftGlyphDef char index 9 of 9

        tmp = (glyphDef[5] & 0x08) >>> 1;
        ftGlyphDef[9] |= (byte)tmp;

        tmp = (glyphDef[3] & 0x04) >>> 1;
        ftGlyphDef[9] |= (byte)tmp;

        tmp = (glyphDef[1] & 0x02) >>> 1;
        ftGlyphDef[9] |= (byte)tmp;

        synchronized (serialPort()) {
            serialPort().send(ftGlyphDef);
        }
    }

    public void readCharacterAtCursor(int[] cursorData) throws JposException
    {
        checkState(7);
        // Rejected when the device reports no read-back. cursorData needs at least one element,
        // and the current window supplies the character.
        if (getLineDispCap().getCapReadBack() == 0) {
            throw new JposException(JPOS_E_ILLEGAL, "Read back capability not supported.");
        }

        cursorData[0] = control.getCharAtCursor();
    }

    public LineDispCap getDeviceType() throws JposException
    {
        // The local lineDispCap hides the field, so this method only returns a result; open()
        // stores it through setLineDispCap(). It has no state check, so open() can call it before
        // the state becomes idle.
        byte[] recvBuffer       = null;
        LineDispCap  lineDispCap  = null;
        String          devID           = null;
        // query the device for information on its type, then create a lineDispCap Object

        synchronized (serialPort()) {
            System.out.println("Send Query command to device");
            // Sends the query built by LineDispCap and waits for a reply under the port lock. A
            // null result leads to the fallback below.
            recvBuffer = serialPort().sendRecv(LineDispCap.ftQuery(),20,3000);
        }

        if(recvBuffer != null) {
            System.out.println("Get device FW");
            // The first 19 bytes of the reply, decoded with the platform default charset, form the
            // ID passed to the factory; a reply shorter than 19 bytes makes this constructor
            // throw.
            devID = new String(recvBuffer, 0, 19);
            lineDispCap = LineDispCap.lineDispCapFactory(devID);
            Log.info("Device [" + lineDispCap.deviceDesc() + "][" + lineDispCap.deviceID() + "]");
        }
        else {
            // A device that does not answer is treated as this fixed model, so open() goes on with
            // its capabilities and commands.
            lineDispCap = LineDispCap.lineDispCapFactory("PN:4FMVD00V1300(015)");// default device when the query gets no answer
            Log.info("Device [" + lineDispCap.deviceDesc() + "][" + lineDispCap.deviceID() + "]");
        }

        return lineDispCap;
    }
}
