/*
 * Reads a printer name, a test bitmask and an optional cash drawer name from the command line,
 * then runs each selected sample in a fixed order. All sample objects are built up front, but each
 * opens its device only inside its own run, so the tests run one after another, each with its own
 * open and close.
 */
package com.rallelia.TestSet;

import jpos.JposException;

public class TestMain {
    /**
     * Rewrites control characters in the builder. Each char below 0x20, or equal to 0x7f, is
     * replaced by '%' followed by the result of String.format on its code. The first i++ leaves i
     * on the original character so deleteCharAt removes it. Each insert then advances i by one,
     * not by the length of the inserted text.
     */
    public static void logTest() {
        StringBuilder temp = new StringBuilder();
        temp.append("");
        
        for (int i = 0; i < temp.length(); i++ ) {
            // Only chars up to 0x80 are inspected; anything above that is left unchanged.
            if ( temp.charAt(i) <= 0x80 ) {
                char c = temp.charAt(i);
                if ( (c < 0x20) || (c == 0x7f) ) {
                  temp.insert(i++, '%');
                  temp.deleteCharAt(i);
                  temp.insert(i++, String.format("", (int) c));
                }
            }
        }
        System.out.println(temp);
    }
    
    /**
     * @param args printerName testcase [cashdrawerName]<br>
     *             testcase   format .. normal 1 barcode 2 bitmap 4 esc sequence 8 transaction 16 page mode 32 esc repeat 100 64 oce 128<br>
     *        ex) TestMain Printer0 254 CashDrawer0<br>
     * @throws JposException
     */
    public static void main(String[] args) throws JposException {

        // With fewer than two arguments, main prints the usage text and ends without touching any
        // device.
        if (args.length >= 2) {
            // arg set
            String printerName = args[0];
            String cashdrawerName = "";
            
            // create class
            PrintNormalSample   normal = new PrintNormalSample(printerName);
            BarcodeSample       barcode = new BarcodeSample(printerName);
            BitmapSample        bitmap  = new BitmapSample(printerName);
            ESCSequenceSample   escseq  = new ESCSequenceSample(printerName);
            TransactionSample   transaction = new TransactionSample(printerName);
            PagemodeTest        pagemode = new PagemodeTest(printerName);
            OCETest             oce = null;
            
            // With exactly two arguments the OCE test runs without a drawer, and with three it
            // also cycles the named drawer; with more than three, oce stays null.
            if (args.length == 2) // oce test case에서 cashdrawer 유무에 따라
                oce = new OCETest(printerName);
            else if (args.length == 3) {
                cashdrawerName = args[2];
                oce = new OCETest(printerName, cashdrawerName);
            }
            // Integer.parseInt throws NumberFormatException for a non-numeric value, and main does
            // not catch it.
            int testcase = Integer.parseInt(args[1]);
            // run test cases
            if ((testcase & 0x1) == 0x1)   normal.run(1);//                      1
            if ((testcase & 0x2) == 0x2)   barcode.run(1);//                     2
            if ((testcase & 0x4) == 0x4)   bitmap.run(1);//                      4
            if ((testcase & 0x8) == 0x8)   escseq.run(1);//                      8
            if ((testcase & 0x10) == 0x10) transaction.run(1);//                 16
            if ((testcase & 0x20) == 0x20) pagemode.run(1);//                    32
            // Reuses the escseq object from bit 0x8; each of its runs opens and closes the device
            // itself, so the two runs do not overlap.
            if ((testcase & 0x40) == 0x40) escseq.run(100);//                    64
            if ((testcase & 0x80) == 0x80) oce.run(300);//                       128
        } else {
            System.out.println("invalid args... args format <printerName> <testcase> [cashdrawerName]\n" +
            		"testcase format(or opertion)\n" +
            		"normal test : 1" +
            		"barcode test : 2" +
            		"bitmap test : 4" +
            		"escseq test : 8" +
            		"transaction test : 16" +
            		"pagemode test : 32" +
            		"escseq test 100 repetitions : 64" +
            		"oce test 300 repetitions : 128");
        }
        
    }
}
