/*
 * Exercises printNormal with a series of formatted text strings, logos and a registered bitmap on
 * the receipt station. Unlike the other samples, run opens, claims and enables the printer once
 * and keeps that session for all testCount iterations, releasing and closing only after the loop.
 * Each iteration sets the top and bottom logos, prints several strings built from ESC and a
 * sequence code, registers one bitmap number and prints a line for it. A JposException prints only
 * its message, skips release and attempts a close.
 */
package com.rallelia.TestSet;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

public class ESCSequenceSample {
    POSPrinter printer;
    String printerName;
    int timeout = 100;
    
    public ESCSequenceSample(String printerName) {
        this.printerName = printerName;
        printer = new POSPrinter();
    }
    
    public void run(int testCount) {
        int station = POSPrinterConst.PTR_S_RECEIPT;
        String fileName = "24b_test9.bmp";
        try {
            // The session is opened once here, and every iteration below relies on it staying
            // claimed and enabled.
            printer.open(printerName);
            printer.claim(timeout);
            printer.setDeviceEnabled(true);
            for (int i = 0; i < testCount; i++) {
                System.out.println((i + 1) + ":try kick off CashDrawer");
                printer.printNormal(POSPrinterConst.PTR_S_RECEIPT, "ESC Seq. test start.\n");
                // Both logos are set again on every iteration with the same text, replacing the
                // previous values.
                printer.setLogo(POSPrinterConst.PTR_L_TOP, "Top\n");
                printer.setLogo(POSPrinterConst.PTR_L_BOTTOM, "Bottom\n");

                String ESC = "";
                // str is cleared before each piece, so each printNormal call sends only its own
                // sequence and text.
                String str = "";
                str += ESC + "0fTDefault typeface\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "1fT1st typeface\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "2fT2nd typeface\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "bCBold" + ESC + "";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "100uCUnderline" + ESC + "!uC !Underline\n";
                printer.printNormal(station, str);
                
                str = "";
                // The next four calls repeat the same pattern with the codes 1 to 4, one line
                // each.
                str += ESC + "1CSingleHeightWidth\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "2CDoubleWidth\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "3CDoubleHeight\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "4CDoubleHeightWidth\n";
                printer.printNormal(station, str);
                
                
                str = "";
                str += ESC + "";
                printer.printNormal(station, str);
                str = ESC + "";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "" + ESC + "";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "" + ESC + "";
                printer.printNormal(station, str);
                str = ESC + "";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "";
                printer.printNormal(station, str);
                
                str = "";
                str += ESC + "cACenter\n";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "rARight\n";
                printer.printNormal(station, str);
                str = ESC + "";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "";
                printer.printNormal(station, str);
                str = "";
                str += ESC + "";
                printer.printNormal(station, str);
                str = ESC + "";
                printer.printNormal(station, str);
                
                // idx stays in 0..19, so the bitmap number idx+1 stays in 1..20. For example, when
                // i is 25, idx is 5, 5 % 3 is 2, and bitmap 6 is registered right aligned.
                int idx = i % 20;
                switch ( idx % 3 ) {
                case 1:
                    // The width here is a fixed 300, not a fraction of the line width as in
                    // BitmapSample.
                    printer.setBitmap(idx+1, station, fileName, 300, POSPrinterConst.PTR_BM_CENTER);
                    break;
                case 2:
                    printer.setBitmap(idx+1, station, fileName, 300, POSPrinterConst.PTR_BM_RIGHT);
                    break;
                case 0:
                default:
                    printer.setBitmap(idx+1, station, fileName, 300, POSPrinterConst.PTR_BM_LEFT);
                }

                // This prints right after registration, so the line refers to the number just set.
                // Over 100 iterations, each number from 1 to 20 is registered and printed five
                // times.
                printer.printNormal(station, ESC + (idx +1) + "B bitmap Number " + (idx+1) + "\n");
                
                // Many pieces are joined into one string and sent with a single printNormal call,
                // so the whole block reaches the service at once.
                str = "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "100uCUnderline\n";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "3hC3TimesWidth\n";
                str += ESC + "3vC3TimesHeight\n";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "";
                str += ESC + "NNormal\n";
                printer.printNormal(station, str);
                // Marks the end of one iteration's output; one more combined string follows before
                // the loop repeats.
                printer.printNormal(POSPrinterConst.PTR_S_RECEIPT, "ESC Seq. test end.\n");
                
                str = "";
                str += ESC + "";
                str += ESC + "";
                printer.printNormal(station, str);
            }
            // Release and close run once, after the last iteration. On an exception they are
            // skipped, and only close is attempted below.
            printer.release();
            printer.close();
            System.out.println("ESC Seq. test Finsh!!");
        } catch (JposException e) {
            // Only the message is printed, without a stack trace.
            System.out.println(e.getMessage());
            try {
                printer.close();
            } catch (JposException ignored) {
            }
        }
    }
}
