/*
 * Prints a short text block that names the printer on the receipt station and cuts the paper,
 * repeating a full open, claim, enable, release and close session testCount times. The first
 * JposException prints its message, attempts a close and ends the run.
 */
package com.rallelia.TestSet;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

// 기본적인 역할을 하는 클래스
public class PrintNormalSample {
    POSPrinter printer;
    int timeout = 100;
    String printerName;
    
    public PrintNormalSample(String printerName) {
        this.printerName = printerName;
        printer = new POSPrinter();
    }
    public void run(int testCount) {
        int station = POSPrinterConst.PTR_S_RECEIPT;
        try {
            for (int i = 0; i < testCount; i++) {
                System.out.println((i + 1) + ": try open Printer");
                printer.open(printerName);
                System.out.println((i + 1) + ": try claim Printer");
                printer.claim(timeout);
                System.out.println((i + 1) + ": try DeviceEnale Printer");
                printer.setDeviceEnabled(true);
                
                // printerName is inserted as given, and the final newlines end the text and feed
                // seven blank lines before the cut.
                printer.printNormal(station, "PRINTMAKER " + printerName + "\n" + "JavaPOS Driver\npor" +
                                             "t check success!!\n\n\n\n\n\n\n\n" );
                
                // cutPaper takes a percentage of a full cut, here 90, which asks for a partial
                // cut.
                printer.cutPaper(90);
                System.out.println((i + 1) + ":try kick off CashDrawer");
                printer.release();
                System.out.println((i + 1) + ": try release Printer");
                printer.close();
                System.out.println((i + 1) + ": try close Printer");
            }
            System.out.println("DefaultTest Finsh!!");
        } catch (JposException e) {
            System.out.println(e.getMessage());
            try {
                printer.close();
            } catch (JposException ignored) {
            }
        }
    }
}
