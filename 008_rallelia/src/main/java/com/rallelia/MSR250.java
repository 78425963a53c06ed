package com.rallelia;

import java.io.IOException;

/**
 * A MSR250 card reader as the service drives it: its serial settings, and the open, claim,
 * enable, release and close of the device. Swipes go to its MSR250User.
 */
public interface MSR250 {
    void initialize() throws IOException;

    String getSerialPortName();

    int getOpenTimeout();

    int getBaudRate();

    int getDataBits();

    int getStopBits();

    int getParity();

    int getFlowControl();

    void open();

    void close();

    void claim(int timeout) throws IOException;

    void release();

    boolean isEnabled();

    void setEnabled(boolean trueForEnabled);
}
