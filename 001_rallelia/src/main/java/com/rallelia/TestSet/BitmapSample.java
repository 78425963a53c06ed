/*
 * Prints one bitmap file on the receipt station at three widths, then registers it under bitmap
 * numbers 1 through 20 and prints a line for each number, repeating the session testCount times.
 * Each iteration opens, claims and enables the printer, runs both parts in synchronous mode, then
 * releases and closes it. The first JposException stops the run after a close attempt.
 */
package com.rallelia.TestSet;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

public class BitmapSample {
    POSPrinter printer;
    String printerName;
    int timeout = 100;
    
    public BitmapSample(String printerName) {
        this.printerName = printerName;
        printer = new POSPrinter();
    }
    public void run(int testCount) {
        int station = POSPrinterConst.PTR_S_RECEIPT;
        // Every bitmap in this test, whether printed directly or registered, uses this one file.
        String fileName = "24b_test9.bmp";
        try {
            for (int i = 0; i < testCount; i++) {
                System.out.println((i + 1) + ": try open Printer");
                printer.open(printerName);
                System.out.println((i + 1) + ": try claim Printer");
                printer.claim(timeout);
                System.out.println((i + 1) + ": try DeviceEnale Printer");
                printer.setDeviceEnabled(true);
                // Synchronous mode makes each print call return only after its output is done, so
                // a failure surfaces at the call that caused it.
                printer.setAsyncMode(false);
                
                int maxWidth = printer.getRecLineWidth();
                // Prints at a quarter, half and full line width, aligned left, center and right in
                // turn.
                printer.printBitmap(station, fileName, maxWidth/4, POSPrinterConst.PTR_BM_LEFT);
                printer.printBitmap(station, fileName, maxWidth/2, POSPrinterConst.PTR_BM_CENTER);
                printer.printBitmap(station, fileName, maxWidth, POSPrinterConst.PTR_BM_RIGHT);                

                String ESC = "";
                // All twenty numbers are registered before any of them is printed. j % 3 cycles
                // the alignment, so numbers 1, 4, 7 and so on are left, 2, 5, 8 are centered, and
                // 3, 6, 9 are right. The width shrinks as maxWidth/(j+1); for a 576-dot line,
                // number 1 is 576 wide and number 20 is 28 wide.
                for (int j = 0; j < 20; j++) {
                    int idx = j % 3;
                    switch (idx) {
                    case 1:
                        printer.setBitmap(j+1, station, fileName, maxWidth/(j+1), POSPrinterConst.PTR_BM_CENTER);
                        break;
                    case 2:
                        printer.setBitmap(j+1, station, fileName, maxWidth/(j+1), POSPrinterConst.PTR_BM_RIGHT);
                        break;
                    case 0:
                    default:
                        printer.setBitmap(j+1, station, fileName, maxWidth/(j+1), POSPrinterConst.PTR_BM_LEFT);
                    }
                }
                // Each line embeds the same number that setBitmap used above, from 1 to 20.
                for (int j =0 ; j < 20 ; j++) {
                    printer.printNormal(station, ESC + (j+1) + "B bitmap Number " + (j+1) + "\n");
                }

                printer.release();
                System.out.println((i + 1) + ": try release Printer");
                printer.close();
                System.out.println((i + 1) + ": try close Printer");
            }
            System.out.println("Bitmap Test Finsh!!");
        } catch (JposException e) {
            e.printStackTrace();
            try {
                printer.close();
            } catch (JposException ignored) {
            }
        }
    }
}
