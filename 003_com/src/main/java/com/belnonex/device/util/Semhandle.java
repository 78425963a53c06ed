/*
 * Lets a thread block until any registered Eventhandle is signaled. setSemaphore registers the set
 * only once, and must come before setEvent or resetEvent, which return -1 for unregistered events.
 * setEvent wakes one waiter via notify, and waitForMultipleObjects returns a mask built from the
 * signaled indexes.
 */
package com.belnonex.device.util;

public class Semhandle {

    int iNumEvent = 0;
    Eventhandle[] semObjects = new Eventhandle[1];

    public synchronized int resetEvent(Eventhandle event) {
        int k;

        for (k = 0; k < iNumEvent; k++) {
            if (semObjects[k] == event) {
                semObjects[k].resetEvent();
                return 0;
            }
        }
        return -1;
    }

    public synchronized int setEvent(Eventhandle event) {
        int k;

        for (k = 0; k < iNumEvent; k++) {
            if (semObjects[k] == event) {
                semObjects[k].setEvent();   // set event
                notify();                   // Notify the guy that wait
                return 0;
            }
        }
        return -1;
    }

    public int setSemaphore(Eventhandle[] events) {
        int k;

        if (iNumEvent == 0) {
            iNumEvent = events.length;
            semObjects = new Eventhandle[iNumEvent];
            for (k = 0; k < iNumEvent; k++) {
                semObjects[k] = events[k];
            }
            return 0;
        } else {
            return -1;
        }
    }

    public synchronized int waitForMultipleObjects(int timeout) {
        int k;
        int eventmask = 0;

        for (k = 0; k < iNumEvent; k++) {
            if (semObjects[k].getSignal()) {
                // Each signaled index k adds k+1, not a single bit: index 0 gives 1, index 2 gives
                // 3, and indexes 0 and 1 together give 1|2 = 3.
                eventmask = eventmask | (k + 1);
                if (semObjects[k].autoReset == true) {
                    semObjects[k].resetEvent();
                }
            }

        }
        // No event occured, check again
        if (eventmask == 0) {
            try {
                // 0xFFFFFFFF is the int -1, so passing -1 waits with no limit. Other values go to
                // wait(timeout) as milliseconds, where 0 also means no limit.
                if (timeout == 0xFFFFFFFF) {
                    this.wait();
                } else {
                    this.wait(timeout);
                }
            } catch (InterruptedException e) {
                // An interrupt returns 0, which the normal paths never give, since they return -1
                // or a positive mask.
                return 0;
            }
            // Check event status again
            for (k = 0; k < iNumEvent; k++) {
                // Only one wait is made, so a wakeup or timeout with nothing signaled falls
                // through to return -1.
                if (semObjects[k].getSignal()) {
                    eventmask = eventmask | (k + 1);
                    if (semObjects[k].autoReset == true) {
                        semObjects[k].resetEvent();
                    }
                }
            }
        }
        if (eventmask == 0) {
            return -1;
        } else {
            return eventmask;
        }
    }
}
