/*
 * Prints four lines in page mode on the receipt station, one in each print direction, and repeats
 * a full open-to-close session testCount times. The calls must follow this order: choose the
 * page-mode station, enter page mode, set the area, starting position and direction, add the text,
 * then leave page mode with PTR_PM_NORMAL. The first JposException ends the run after a close
 * attempt.
 */
package com.rallelia.TestSet;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

public class PagemodeTest {
    POSPrinter printer;
    String printerName;
    int timeout = 100;
    
    public PagemodeTest(String printerName) {
        this.printerName = printerName;
        printer = new POSPrinter();
    }
    String fileName = "24b_test9.bmp";
    public void run(int testCount) {
        try {
            for (int i = 0; i < testCount; i++) {
                System.out.println((i + 1) + ": try open Printer");
                printer.open(printerName);
                System.out.println((i + 1) + ": try claim Printer");
                printer.claim(timeout);
                System.out.println((i + 1) + ": try DeviceEnale Printer");
                printer.setDeviceEnabled(true);
                int station = POSPrinterConst.PTR_S_RECEIPT;

                // The station must be chosen before pageModePrint enters page mode for it.
                printer.setPageModeStation(station);
                printer.pageModePrint(POSPrinterConst.PTR_PM_PAGE_MODE);
                printer.setPageModePrintArea("");
                printer.setPageModeHorizontalPosition(0);
                // The text starts at horizontal 0 and vertical 50, in the device's current map
                // mode units.
                printer.setPageModeVerticalPosition(50);
                printer.setPageModePrintDirection(POSPrinterConst.PTR_PD_LEFT_TO_RIGHT);
                printer.printNormal(station, "PTR_PD_LEFT_TO_RIGHT\n");
                // Each direction change applies to the text added after it, so the four lines are
                // laid out in four directions on one page.
                printer.setPageModePrintDirection(POSPrinterConst.PTR_PD_TOP_TO_BOTTOM);
                printer.printNormal(station, "PTR_PD_TOP_TO_BOTTOM\n");
                printer.setPageModePrintDirection(POSPrinterConst.PTR_PD_RIGHT_TO_LEFT);
                printer.printNormal(station, "PTR_PD_RIGHT_TO_LEFT\n");
                printer.setPageModePrintDirection(POSPrinterConst.PTR_PD_BOTTOM_TO_TOP);
                printer.printNormal(station, "PTR_PD_BOTTOM_TO_TOP\n");

                // PTR_PM_NORMAL prints the page built above and returns the station to normal
                // mode, so it has to run before release.
                printer.pageModePrint(POSPrinterConst.PTR_PM_NORMAL);
                
                printer.release();
                System.out.println((i + 1) + ": try release Printer");
                printer.close();
                System.out.println((i + 1) + ": try close Printer");
            }
            System.out.println("DefaultTest Finsh!!");
        } catch (JposException e) {
            e.printStackTrace();
            try {
                printer.close();
            } catch (JposException ignored) {
            }
        }
    }
}
