package com.rallelia;

import java.io.IOException;
import java.io.InputStream;

import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

/**
 * Polls the stream every 200 ms and calls the listener on this thread. The event is null when
 * there is no port. While events are disabled, waiting bytes are discarded. An interrupt or a
 * failed available() ends the loop.
 */
public class ComPortMonitor extends Thread {

    // ------------------------------------------------------------------
    /**
     * this is for a work-around if the com ports are not correctly configured
     * on the Java JVM - they *might* not work correctly on this case even
     * with the work around. The thread polls the input stream and forwards
     * data-available events to the listener.
     */
    // ------------------------------------------------------------------
    public static boolean DEBUG = "true".equals(System.getProperty("msr.msr.debug"));   // set system property msr.msr.debug=true to turn on message traces

    private SerialPort serialPort;

    private InputStream inputStream;

    private SerialPortEventListener listener;

    private volatile boolean cancelled = false;

    private volatile boolean eventsEnabled;

    public ComPortMonitor(SerialPort serialPort, InputStream inputStream,
            SerialPortEventListener listener) {
        this.serialPort = serialPort;
        this.inputStream = inputStream;
        this.listener = listener;
        TraceLog.WriteMessage("comPortMonitor thread initialized: inputStream is a "
                + inputStream.getClass().getName(),DEBUG);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void run() {
        while (true) {
            if (cancelled) {
                TraceLog.WriteMessage("comPortMonitor thread: cancelled",DEBUG);
                break;
            }
            int bytesAvailable = inputAvailable(); // maybe 1 or more bytes are available
            if (bytesAvailable <= 0) {
                // condition : nothing available.
                try {
                    // wait 200 millis and then check again
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    cancel();
                }
            } else {
                if (DEBUG) {
                    System.out.println("comPortMonitor thread: "
                            + " bytes-available = " + bytesAvailable);
                }
                if (eventsEnabled) {
                    SerialPortEvent event = serialPort != null
                            ? (new SerialPortEvent(serialPort,
                                    SerialPortEvent.DATA_AVAILABLE, false, true))
                            : null;
                    // serialEvent reads until the stream is empty, so one call here normally uses
                    // up all the bytes that were counted.
                    listener.serialEvent(event);
                } else {
                    if (DEBUG) {
                        System.out.println("comPortMonitor thread: events not enabled.");
                    }
                    drainInput();
                }
            }
        }
    }

    public boolean getEventsEnabled() {
        return this.eventsEnabled;
    }

    public void setEventsEnabled(boolean enabled) {
        this.eventsEnabled = enabled;
    }

    /**
     * An IOException cancels the thread, and 0 is returned so run() sleeps once and then exits.
     */
    int inputAvailable() {
        try {
            return inputStream.available();
        } catch (IOException e) {
            cancel();
        }
        return 0;
    }

    void drainInput() {
        try {
            int count = inputStream.available();
            for (int i = 0; i < count; i++) {
                inputStream.read();
            }
        } catch (IOException e) {
        }
    }
  
}
