/*
 * Holds a signal flag and an auto-reset choice. Semhandle, in the same package, reads these and
 * calls the protected methods from its synchronized methods.
 */
package com.belnonex.device.util;

// Synchronise object for event singal
public class Eventhandle {
    private boolean signaled = false;

    /**
     * When true, Semhandle.waitForMultipleObjects clears this signal right after reporting it.
     */
    protected boolean autoReset = false;

    public Eventhandle(boolean initSignal, boolean autoRS) {
        signaled = initSignal;
        autoReset = autoRS;
    }

    protected boolean getSignal() {
        return signaled;
    }

    protected void resetEvent()     // Reset singal
    {
        signaled = false;
    }

    protected void setEvent()       // Set Singal
    {
        if (signaled == false) {
            signaled = true;
        }
    }
}
