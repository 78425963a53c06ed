package com.rallelia;

import com.rallelia.MSR250SO.MSR250Service;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TooManyListenersException;

import javax.comm.CommPortIdentifier;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;
import javax.comm.UnsupportedCommOperationException;

/************************************************************************
 *
 * COMMSR250.java : javax.comm implementation of the MSR API
 *
 **************************************************************************/
public class COMMSR250 implements MSR250, SerialPortEventListener, ConfigConstants {

    public static boolean DEBUG = "true".equals(System.getProperty("msr.msr.debug"));    // set system property msr.msr.debug=true to turn on message traces

    public static boolean IGNORE_TRAILING_DATA = true;

    private final String serialPortName;

    private final int serialPortTimeout;

    private final Properties configProperties;

    private CommPortIdentifier portId = null;

    private SerialPort serialPort = null;

    private InputStream inputStream = null;

    private boolean enabled = false;

    private int fillIndex = 0;

    private byte[] dataBuffer = null;

    private MSR250User msr250User;

    // ----------------------------------------------------------------------------
    /**
     * COMMSR250: constructor
     */
    // ----------------------------------------------------------------------------
    public COMMSR250(Properties configProperties) {
        // set up fields
        this.serialPortName = getSerialPortName();
        // Name and timeout are read once here into final fields, so a later change to
        // MSR250Service.comid has no effect on this instance. For example, comid 3 gives "COM3".
        this.serialPortTimeout = getOpenTimeout();
        this.configProperties = configProperties;
    }

    // ----------------------------------------------
    /**
     * @return the msr250User
     */
    public MSR250User getMSR250User() {
        return this.msr250User;
    }

    // ----------------------------------------------
    /**
     * @param msr250User the msr250User to set
     */
    public void setMSR250User(MSR250User msr250User) {
        this.msr250User = msr250User;
    }

    // ----------------------------------------------------------------------------
    /**
     * initialize
     * If this method successfully completes, return the MSR to the CLOSED state,
     * as if the close() method had been called.
     *
     * @exception IOException Unable to initialize the MSR device.
     */
    // ----------------------------------------------------------------------------
    @Override
    public void initialize() throws IOException {
        // look up the serial port with the configured name
        portId = null; // name-based serial port lookup
        // Only serial ports are considered, and the first one whose name matches exactly is used.
        // Any later duplicate is ignored.
        Enumeration enumCommPorts = CommPortIdentifier.getPortIdentifiers();
        while (enumCommPorts.hasMoreElements()) {
            CommPortIdentifier candidate = (CommPortIdentifier) enumCommPorts.nextElement();
            if (candidate.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                if (candidate.getName().equals(this.serialPortName)) {
                    portId = candidate;
                    break;
                }
            }
        }
        // The message joins the key and the port name directly instead of looking the key up
        // through Config.
        if (portId == null) {
            String str = "SerialPort.error.noPortWithName"+serialPortName;
            System.out.println(str);
            TraceLog.WriteMessage(str, DEBUG);
            throw new IOException(str);
        }
        //
        // register a shutdown hook so that this MSR object can be automatically
        // closed and shut down when the JVM exits. That ensures that the data
        // representing the MSR device can be unlocked and not remain locked
        // if an object of the class is instantiated but not properly closed.
        //
        Runtime.getRuntime().addShutdownHook( // add shutdown hook
                new Thread() {
            @Override
            public void run() {
                if (DEBUG) {
                    TraceLog.WriteMessage("@@@@ Performing MSR shutdown processing...", DEBUG);
                }
                release();
            }
        });
    }

    // ----------------------------------------------------------------------------
    /**
     * getSerialPortName
     *
     * @return the name of the serial port if valid
     * @exception IllegalArgumentException if name is null or 0 length, or otherwise
     * bad.
     */
    // ----------------------------------------------------------------------------
    @Override
    public String getSerialPortName() throws IllegalArgumentException {
        int comId = MSR250Service.comid;
        String propValue = "COM"+comId;
        if (propValue != null) {
            return propValue;
        } else {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.name", propValue);
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * getOpenTimeout
     *
     * @return timeout in milliseconds for opening the device
     * @exception IllegalArgumentException if config property is invalid
     */
    // ----------------------------------------------------------------------------
    @Override
    public int getOpenTimeout() throws IllegalArgumentException {
        int i;
        try {
            String prop = "2000"; // default of 2000
            i = Integer.parseInt(prop);
            return i;
        } catch (NumberFormatException nfe) {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.timeout");
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * getBaudRate
     *
     * @return value of baud rate if valid
     * @exception IllegalArgumentException if name is null or 0 length, or otherwise
     * not formatted properly.
     */
    // ----------------------------------------------------------------------------
    @Override
    public int getBaudRate() throws IllegalArgumentException {
        int i;
        try {
            String prop = "19200"; // default of 19200
            i = Integer.parseInt(prop);
            // note: no further validation here, the serial port classes
            // check the value when the parameters are set
            return i;
        } catch (NumberFormatException nfe) {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.baudRate");
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * getDataBits
     *
     * @return value of data bits if valid
     * @exception IllegalArgumentException if name is null or 0 length, or otherwise
     * not formatted properly.
     */
    // ----------------------------------------------------------------------------
    @Override
    public int getDataBits() throws IllegalArgumentException {
        String prop = "8";
        if ("5".equals(prop)) {
            return SerialPort.DATABITS_5;
        } else if ("6".equals(prop)) {
            return SerialPort.DATABITS_6;
        } else if ("7".equals(prop)) {
            return SerialPort.DATABITS_7;
        } else if ("8".equals(prop)) {
            return SerialPort.DATABITS_8;
        } else {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.dataBits", prop);
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * getStopBits
     *
     * @return value of stop bits if valid
     * @exception IllegalArgumentException if name is null or 0 length, or otherwise
     * not formatted properly.
     */
    // ----------------------------------------------------------------------------
    @Override
    public int getStopBits() throws IllegalArgumentException {

        String prop = "1";
        if ("1".equals(prop)) {
            return SerialPort.STOPBITS_1;
        } else if ("1.5".equals(prop)) {
            return SerialPort.STOPBITS_1_5;
        } else if ("2".equals(prop)) {
            return SerialPort.STOPBITS_2;
        } else {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.stopBits", prop);
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * getParity
     *
     * @return value of parity if valid
     * @exception IllegalArgumentException if name is null or 0 length, or otherwise
     * not formatted properly.
     */
    // ----------------------------------------------------------------------------
    @Override
    public int getParity() throws IllegalArgumentException {
        String prop = "None";
        if ("None".equals(prop)) {
            return SerialPort.PARITY_NONE;
        } else if ("Even".equals(prop)) {
            return SerialPort.PARITY_EVEN;
        } else if ("Odd".equals(prop)) {
            return SerialPort.PARITY_ODD;
        } else if ("Mark".equals(prop)) {
            return SerialPort.PARITY_MARK;
        } else if ("Space".equals(prop)) {
            return SerialPort.PARITY_SPACE;
        } else {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.parity", prop);
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * getFlowControl
     *
     * @return value of flow control if valid
     * @exception IllegalArgumentException if name is null or 0 length, or otherwise
     * not formatted properly.
     */
    // ----------------------------------------------------------------------------
    @Override
    public int getFlowControl() throws IllegalArgumentException {
        String prop = "None";
        if ("None".equals(prop)) {
            return SerialPort.FLOWCONTROL_NONE;
        } else if ("RTSCTS_IN".equals(prop)) {
            return SerialPort.FLOWCONTROL_RTSCTS_IN;
        } else if ("RTSCTS_OUT".equals(prop)) {
            return SerialPort.FLOWCONTROL_RTSCTS_OUT;
        } else if ("XONXOFF_IN".equals(prop)) {
            return SerialPort.FLOWCONTROL_XONXOFF_IN;
        } else if ("XONXOFF_OUT".equals(prop)) {
            return SerialPort.FLOWCONTROL_XONXOFF_OUT;
        } else {
            String str = Config.getString("SerialPort.error.badConfigValue", "SerialPort.flowControl", prop);
            throw new IllegalArgumentException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * open
     */
    // ----------------------------------------------------------------------------
    @Override
    public void open() {
        TraceLog.WriteMessage("MSR.open()",DEBUG);
        enabled = false; // make MSR disabled initially
        dataBuffer = null;
        fillIndex = 0;
    }

    // ----------------------------------------------------------------------------
    /**
     * close
     */
    // ----------------------------------------------------------------------------
    @Override
    public void close() {
        TraceLog.WriteMessage("MSR.close()",DEBUG);
        setEnabled(false); // if enabled, disable the MSR
        dataBuffer = null; // free up data buffer
        fillIndex = 0;
    }

    // ----------------------------------------------------------------------------
    /**
     * claim: claim the MSR resource and start listening for incoming swipe data
     *
     * @param timeout the timeout in milliseconds before throwing an error if the
     * resource cannot be claimed
     * @exception IOException Unable to initialize the MSR device.
     */
    // ----------------------------------------------------------------------------
    @Override
    public void claim(int timeout) throws IOException {
        TraceLog.WriteMessage("MSR.claim()",DEBUG);
        try {
            claim2(timeout);
        } catch (RuntimeException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
            throw e;
        } catch (IOException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
            throw e;
        }
    }

    // ----------------------------------------------------------------------------
    /**
     *  Internal, Testable method for claim operation
     *
     * @param timeout the timeout in milliseconds before throwing an error if the
     * resource cannot be claimed
     * @exception IOException Unable to initialize the MSR device.
     */
    // ----------------------------------------------------------------------------
    public void claim2(int timeout) throws IOException {
        if (DEBUG) {
        }
        // open serial port
        boolean shouldOpen = true; // may be false if testing
        try {

            if (shouldOpen) {
                // Precondition: initialize() must have succeeded first, or portId is still null.
                // The timeout is passed to open() in milliseconds.
                serialPort = (SerialPort) portId.open("COMMSR250", timeout);
            }
        } catch (PortInUseException e) {
            String str = Config.getString("SerialPort.error.cannotOpen", serialPortName, e.getMessage());
            throw new IOException(str);
        }
        // set parameters
        try {
            // All values are collected before any is applied. A bad value from a getter is
            // reported as an IOException, the same way an unsupported setting is.
            int baud = getBaudRate();
            int stopBits = getStopBits();
            int dataBits = getDataBits();
            int parity = getParity();
            if (serialPort != null) {
                serialPort.setSerialPortParams(baud, dataBits, stopBits, parity);
                serialPort.setFlowControlMode(getFlowControl());
            }
        } catch (UnsupportedCommOperationException e) {
            String str = Config.getString("SerialPort.error.setParameters", e.getMessage());
            serialPort.close();
            serialPort = null;
            throw new IOException(str);
        } catch (IllegalArgumentException e) {
            String str = Config.getString("SerialPort.error.setParameters", e.getMessage());
            serialPort = null;
            throw new IOException(str);
        }
        // set up input stream
        try {
            inputStream = serialPort.getInputStream();
            if (DEBUG) {
                System.out.println("inputStream is " + inputStream);
            }
        } catch (IOException e) {
            String str = Config.getString("SerialPort.error.getInputStream", e.getMessage());
            throw new IOException(str);
        }
        // set up serial port listener, or a polling monitor without a port
        try {
            // Data events reach serialEvent only after setEnabled(true) turns on
            // notifyOnDataAvailable (or the monitor's events flag). Claiming alone delivers
            // nothing.
            if (serialPort != null) {
                serialPort.addEventListener(this);
            } else {
                comPortMonitor = new ComPortMonitor(serialPort, inputStream, this);
                comPortMonitor.start();
            }
        } catch (TooManyListenersException e) {
            String str = Config.getString("SerialPort.error.addListener", e.getMessage());
            throw new IOException(str);
        }
    }

    // ----------------------------------------------------------------------------
    /**
     * release: release the MSR resource
     */
    // ----------------------------------------------------------------------------
    @Override
    public void release() {
        TraceLog.WriteMessage("MSR.release()",DEBUG);
        // The steps run in order: stop the polling thread, close the stream, then remove the
        // listener and turn off notification before closing the port. That way no event arrives on
        // a half-released port. This also runs from the shutdown hook.
        if (comPortMonitor != null) {
            comPortMonitor.cancel();
            comPortMonitor = null;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
                inputStream = null;
            } catch (IOException e) {
            }
        }
        if (serialPort != null) {
            serialPort.removeEventListener();
            serialPort.notifyOnDataAvailable(false);
            serialPort.close();
            // just a bit safer than leaking & destructor time might be too late
            // or might never be called at all by the JVM!
            serialPort = null;
        }

    }

    // ----------------------------------------------------------------------------
    /**
     * isEnabled: is the MSR enabled
     *
     * @return true if the MSR is enabled
     */
    // ----------------------------------------------------------------------------
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    // ----------------------------------------------------------------------------
    /**
     * setEnabled: set the MSR to enabled or disabled
     *
     * @param trueForEnabled if true, enable the MSR
     */
    // ----------------------------------------------------------------------------
    @Override
    public void setEnabled(boolean trueForEnabled) {
        TraceLog.WriteMessage("MSR.setEnabled(): " + trueForEnabled,DEBUG);
        // throw IllegalStateException if not open
        if (trueForEnabled && serialPort == null && inputStream == null) {
            TraceLog.WriteMessage("MSR.setEnabled(): Error: not open ",DEBUG);
            throw new IllegalStateException("not open");
        }
        // else it worked or we were disabling while not open
        this.enabled = trueForEnabled;

        // tell the serial port "yes we want the event", or "no, don't send an event"
        if (serialPort != null) {
            serialPort.notifyOnDataAvailable(trueForEnabled);
        }
        if (comPortMonitor != null) {
            comPortMonitor.setEventsEnabled(trueForEnabled);
        }
        // flush any stale data from the inputStream
        if (inputStream != null) {
            try {
                while (inputStream.available() > 0) {
                    inputStream.read();
                }
            } catch (IOException e) {
            }
        }
    }
    private ComPortMonitor comPortMonitor;

    // ----------------------------------------------------------------------------
    /**
     * serialEvent: called by the serial port when data is available to read
     */
    // ----------------------------------------------------------------------------
    @Override
    public void serialEvent(SerialPortEvent serialportevent) {
        byte receiveBuffer[] = new byte[BUFFER_SIZE + 256];
        if (DEBUG) {
            TraceLog.WriteMessage("MSR.serialEvent()",DEBUG);
            System.out.println("MSR.serialEvent(): dataAvailable = "
                    + (serialportevent == null || serialportevent.getEventType()
                    == SerialPortEvent.DATA_AVAILABLE));
        }
        //
        // Obtain the data buffer and start filling it with data if currently
        // available. We continue to accumulate data until there is no more to
        // read and then process the data that was received in a block.
        //
        receiveBuffer = getDataBuffer();
        int originalFill = this.fillIndex;		// remember if we need to filler
        int fill = originalFill;
        boolean overflow = false; // indicate if buffer is too small

        int aByte = 0, countRead = 0;
        try {
            // The loop keeps reading while bytes remain. It pauses 150 ms after each read so the
            // rest of a swipe can arrive and the whole swipe is handled in one event.
            while ((aByte = inputStream.available()) > 0) {
                // If more bytes are waiting than fit in the rest of the 256-byte buffer, writing
                // restarts at 0. The swipe is then dropped below with error 2 rather than parsed.
                if (aByte > (BUFFER_SIZE - fill)) {
                    overflow = true;
                    fill = 0;
                }
                // Writes stay within the first BUFFER_SIZE bytes. At most the remaining space is
                // requested.
                countRead = inputStream.read(receiveBuffer, fill, (BUFFER_SIZE - fill));
                fill += countRead;
                try {
                    // wait for 0.15 seconds
                    Thread.sleep(150);
                } catch (Exception e) {
                }
            }

        } catch (IOException e) {
            // A read failure is reported as error 4 and the buffer is dropped.
            String str = Config.getString("SerialPort.error.dataReadError", e.getMessage());
            TraceLog.WriteMessage(str,DEBUG);
            if (msr250User != null) {
                msr250User.dataReadError(4); // other error
            }
            this.dataBuffer = null;
            this.fillIndex = 0;
            return;
        }
        this.fillIndex = fill;

        TraceLog.WriteMessage("Data Len is " + this.fillIndex,DEBUG);
        TraceLog.WriteMessage("data read =\n" + fill + " bytes",DEBUG);

        // Error 2 is reported on overflow. Nothing is parsed and the next swipe starts with a
        // fresh buffer.
        if (overflow) {
            if (msr250User != null) {
                msr250User.dataReadError(2); // buffer overflow
            }
            this.dataBuffer = null;
            this.fillIndex = 0;
            return;
        }
        int length = fill;
        for (int ix = 0; ix < length; ix++) {
            byte rb = receiveBuffer[ix];
            if (ix % 16 == 15) {
            }
        }
        // drop the leading byte by shifting the data one position left
        for (int j = 0; j < fillIndex-1; j++) {
            receiveBuffer[j] = receiveBuffer[j + 1];
        }

        //
        // Process a swipe of the MSR by parsing the data into tracks and calling
        // the handlers of the MSR250User object on good or erroneous data
        processSwipeData();
    }
    // RESERVATION protected by this(synchronized)

    private byte[] getDataBuffer() {
        // Allocates lazily. A fresh buffer always starts with fillIndex 0, so a previous swipe's
        // count is never applied to it.
        if (dataBuffer == null) {
            synchronized (this) {
                if (dataBuffer == null) {
                    dataBuffer = new byte[BUFFER_SIZE];
                    fillIndex = 0;
                }
            }
        }
        return dataBuffer;
    }
    // RESERVATION protected by this(synchronized)
    // it is only protected if data arrives with no interruption in the
    // processSwipeData, and thus no serial event during this method

    private void releaseDataBuffer(byte buf[]) {
        // The array is taken back only if no new buffer has been allocated since. It is zeroed
        // first, so the array passed to MSR250Data is cleared here and reused for the next swipe.
        if (dataBuffer == null) {
            synchronized (this) {
                if (dataBuffer == null) {
                    Arrays.fill(buf, (byte) 0);
                    dataBuffer = buf;
                    fillIndex = 0;
                }
            }
        }
    }

    /**
     * The buffer and count are taken under the lock and the fields are cleared. A serial event
     * during parsing then gets its own buffer.
     */
    private void processSwipeData() {
        byte buf[] = null;
        int fill = 0;
        synchronized (this) {
            buf = this.dataBuffer;
            fill = this.fillIndex - 2;
            this.dataBuffer = null;
            this.fillIndex = 0;
        }
        if (fill >= 0 && isDataValid(buf, fill)) {
            if (msr250User != null) {
                // A CR in the last kept position is left out of the data passed on. The check
                // needs at least 2 bytes, so a single CR stays.
                if (fill > 1 && buf[fill - 1] == 0x0D) {
                    // trailing CR
                    fill -= 1; // don't include in data
                }
                MSR250Data swipedata = new MSR250Data(buf, fill);
                msr250User.dataAvailable(swipedata);
		//normal case can release data in send event
                releaseDataBuffer(buf);
            }
        } else {
            // either reserve char, or other problem
            if (msr250User != null) {
                // Error codes are 1 for bad data, 2 for overflow and 4 for other errors, matching
                // MSR250User.
                msr250User.dataReadError(1); // bad data
            }
        }
    }

    private static final int BUFFER_SIZE = 256;

    /**
     * Runs the transition table from state 0 over size bytes. Reaching state 8 rejects the data;
     * ending in any other state accepts it, and a size of 0 or less is accepted. Column 0 is never
     * used. '+', '!' and '#' share column 4. Bytes above 0x7F are negative and fall to column 6.
     */
    private boolean isDataValid(byte buf[], int size) {
        int fsm[][] = MSRFormat.STATE_TRANSITIONS;
        int curState = 0, nextState = 0;
        for (int j = 0; j < size; ++j) {

            // columns of the state table: 1 '%', 2 '?', 3 ';', 4 reserved, 5 CR, 6 other
            switch (buf[j]) {
                case '+':
                case '!':
                    nextState = fsm[curState][4];
                    break;
                case '%':
                    nextState = fsm[curState][1];
                    break;
                case '?':
                    nextState = fsm[curState][2];
                    break;
                case ';':
                    nextState = fsm[curState][3];
                    break;
                case '\r':
                    nextState = fsm[curState][5];
                    break;
                case '#':
                    nextState = fsm[curState][4];
                    break;
                default:
                    nextState = fsm[curState][6];
            }
            if (nextState == 8) {
                TraceLog.WriteMessage("Format error at position " + j,DEBUG);
                return false; // format error
            }
            curState = nextState;

        }
        return true;
    }
}
