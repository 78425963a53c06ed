/*
 * Repeatedly opens and closes the printer, plus an optional cash drawer that is opened and kicked
 * while the printer is claimed. This exercises the open, claim, enable, release and close cycle.
 * Unlike the other samples, a failed iteration does not end the run: its exception is counted,
 * both devices are closed, and after a 500 ms pause the loop goes on. It stops when testCount
 * iterations are done or five failures have occurred.
 */
package com.rallelia.TestSet;

import jpos.CashDrawer;
import jpos.JposException;
import jpos.POSPrinter;

public class OCETest {
    POSPrinter printer;
    /**
     * This stays null unless the two-argument constructor is used, and run checks it to decide
     * whether to cycle the drawer.
     */
    CashDrawer cashDrawer = null;
    String printerName;
    String CashdrawerName;
    int timeout = 100;
    
    public OCETest(String printerName) {
        this.printerName = printerName;
        printer = new POSPrinter();
    }
    /**
     * Creates both controls; neither one is opened until run.
     */
    public OCETest(String printerName, String CashdrawerName) {
        this.printerName = printerName;
        this.CashdrawerName = CashdrawerName;
        printer = new POSPrinter();
        cashDrawer = new CashDrawer();
    }
    public void run(int testCount) {
        try {
            // Counts every failed iteration, not just consecutive ones; it grows by one each time,
            // so the != 5 test stops the loop exactly at the fifth failure.
            int tryCount = 0;
            // testcase 가 카운트만큼 진행되거나, 닫히는 오류 5회 가 발생하면 종료
            for (int i = 0; i < testCount && tryCount != 5; i++) {
                try {
                    System.out.println((i + 1) + ": try open Printer");
                    printer.open(printerName);
                    System.out.println((i + 1) + ": try claim Printer");
                    printer.claim(timeout);
                    System.out.println((i + 1) + ": try DeviceEnale Printer");
                    printer.setDeviceEnabled(true);

                    // The drawer is opened, claimed and enabled while the printer is still
                    // claimed, and it is released and closed before the printer.
                    if (cashDrawer != null) {
                        System.out.println((i + 1) + ":try open CashDrawer");
                        cashDrawer.open(CashdrawerName);
                        System.out.println((i + 1) + ": try claim CashDrawer");
                        cashDrawer.claim(timeout);
                        System.out.println((i + 1) + "  try DeviceEnale CashDrawer");
                        cashDrawer.setDeviceEnabled(true);
                        System.out.println((i + 1) + ":try kick off CashDrawer");
                        cashDrawer.openDrawer();

                        System.out.println((i + 1) + ": try release CashDrawer");
                        cashDrawer.release();
                        System.out.println((i + 1) + ": try close CashDrawer");
                        cashDrawer.close();
                    }
                    System.out.println((i + 1) + ": try release Printer");
                    printer.release();
                    System.out.println((i + 1) + ": try close Printer");
                    printer.close();
                } catch (JposException e) {
                    // A failed pass still advances i, so it also counts against testCount.
                    tryCount++;
                    System.out.println("Exception.. " + e.getMessage() + " count : " + tryCount);
                    try {
                        // Both closes run and drop their own errors, since the failure may have
                        // left either device open or never opened.
                        printer.close();
                    } catch (JposException ignored) {
                    }
                    if (cashDrawer != null) {
                        try {
                            cashDrawer.close();
                        } catch (JposException ignored) {
                        }
                    }
                    // Pauses before the next attempt; an InterruptedException from this call goes
                    // to the outer catch, which ends the run.
                    Thread.sleep(500);
                }
            }
            System.out.println("OCETest Finsh!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
