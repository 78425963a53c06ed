package com.rallelia;

/**
 * <p>Receiver of MSR250 swipe data and read errors.
 */
public abstract interface MSR250User {

    // -----------------------------------------------------------------------------------------------
    /**
     * the dataAvailable() method is called when MSR data is available.
     *
     * @param data MSR data available
     */
    // -----------------------------------------------------------------------------------------------
    public abstract void dataAvailable(MSR250Data data);
    // -----------------------------------------------------------------------------------------------
    /**
     * the dataReadError() is called when error happened.
     *
     * @param errorCode MSR Error code (1 bad data, 2 buffer overflow, 4 other error)
     */
    // -----------------------------------------------------------------------------------------------
    public abstract void dataReadError(int errorCode);
}
