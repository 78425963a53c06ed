/*
 * Console sample that prints a short receipt testCount times in transaction mode, opening and
 * closing the printer on every round and logging each step. The lines and the cut between the
 * PTR_TP_TRANSACTION and PTR_TP_NORMAL calls form one transaction. The first JposException ends
 * all remaining rounds: its message is printed and the printer is closed.
 */
package com.rallelia.TestSet;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

// prints a receipt in transaction mode: the lines are held by the printer and printed together
public class TransactionSample {
    POSPrinter printer;
    String printerName;
    /**
     * Milliseconds claim() waits to gain the device.
     */
    int timeout = 100;

    public TransactionSample(String printerName) {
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

                System.out.println((i + 1) + ": try transaction print");
                // Starts the transaction; the printNormal and cutPaper calls below belong to it
                // until PTR_TP_NORMAL ends it.
                printer.transactionPrint(station, POSPrinterConst.PTR_TP_TRANSACTION);
                printer.printNormal(station, "Transaction test " + (i + 1) + "\n");
                printer.printNormal(station, "Item 1            1.00\n");
                printer.printNormal(station, "Item 2            2.50\n");
                printer.printNormal(station, "Total             3.50\n\n\n\n");
                printer.cutPaper(90);
                printer.transactionPrint(station, POSPrinterConst.PTR_TP_NORMAL);

                printer.release();
                System.out.println((i + 1) + ": try release Printer");
                printer.close();
                System.out.println((i + 1) + ": try close Printer");
            }
            System.out.println("TransactionTest Finsh!!");
        } catch (JposException e) {
            System.out.println(e.getMessage());
            // The failure may have come before open or after close, so this close can fail too;
            // that failure is dropped so only the first message is reported.
            try {
                printer.close();
            } catch (JposException ignored) {
            }
        }
    }
}
