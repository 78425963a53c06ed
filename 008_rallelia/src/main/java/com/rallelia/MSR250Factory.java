package com.rallelia;

import java.io.IOException;
import java.util.Properties;

/**
 * Makes the MSR250 reader that the service's Port setting names.
 */
public class MSR250Factory {

    /** a reader on the serial port "COM" + MSR250Service.comid, ready to be claimed */
    public MSR250 makeSerialPortMSR250(MSR250User user, Properties properties) throws IOException {
        COMMSR250 msr = new COMMSR250(properties);
        msr.setMSR250User(user);
        msr.initialize();
        return msr;
    }

    /** there is no hook-key reader */
    public MSR250 makeHookKeyMSR250(MSR250User user) throws IOException {
        throw new IOException("No hook key MSR250 reader is available");
    }
}
