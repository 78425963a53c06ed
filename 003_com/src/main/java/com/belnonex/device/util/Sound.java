package com.belnonex.device.util;

import java.awt.Toolkit;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.LineUnavailableException;

public class Sound implements Runnable {

    private volatile Thread worker;
    /**
     * Written by the caller's thread and read by the worker, hence volatile.
     */
    private volatile boolean exit = false; // Set to true to stop the beep loop
    public static float SAMPLE_RATE = 8000f;

    public static void tone(int hz, int msecs) throws LineUnavailableException {
        tone(hz, msecs, 1.0);
    }

    /**
     * Shared by all instances; set by the four-argument tone and read by run.
     */
    static int beepTimeout, beepFrequency, beepDuration, beepDelay;

    public static void tone(int timeout, int frequency, int duration, int delay) {
        beepTimeout = timeout;
        beepFrequency = frequency;
        beepDuration = duration;
        beepDelay = delay;
    }

    public static void tone(int hz, int msecs, double vol) throws LineUnavailableException {
        int i;
        // Beeps msecs * 8 times, so 1000 ms gives 8000 beeps.
        for (i = 0; i < msecs * 8; i++) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /* 
     * This is actually calling the beep; the first beep
     * happens when the "start" command is executed 
     */
    @Override
    public void run() {
        long startTime, currentTime;
        try {
            currentTime = 0;
            startTime = System.currentTimeMillis();
            long timeLeft = 0;
            // timeLeft holds elapsed milliseconds; the loop ends once it reaches beepTimeout,
            // exit is set, or this thread is no longer the current worker.
            while (exit != true && worker == Thread.currentThread() && timeLeft < beepTimeout) {
                tone(beepFrequency, beepDuration);
                Thread.sleep(beepDelay);

                currentTime = System.currentTimeMillis();
                timeLeft = currentTime - startTime;
            }
        } catch (InterruptedException ie) {
        } catch (Exception e) {
        }
    }

    public void start() {
        // Cleared so a stopped instance can run again; each call starts a new thread.
        worker = new Thread(this);
        exit = false;
        worker.start();
    }

    public void stop() {
        exit = true;
    }

    public static void main(String[] args) throws Exception {

        int beepTimeout = 10000;
        int beepFrequency = 500;
        int beepDuration = 1000;
        int beepDelay = 200;

        Sound obj = new Sound();

        obj.tone(beepTimeout, beepFrequency, beepDuration, beepDelay);

        obj.start();
        TimeUnit.MILLISECONDS.sleep(200);
        obj.interrupt();
        System.out.println("Second time");
        obj.start();
        TimeUnit.MILLISECONDS.sleep(200);
        obj.interrupt();
    }

    /**
     * Interrupts the beep.
     */
    public void interrupt() {
        // The worker sees exit only after its current beeps and sleep finish.
        exit = true;
        worker = null;
    }

}
