/*
 * Prints a fixed sheet of 1D and 2D barcode samples on the receipt station through the JavaPOS
 * POSPrinter, and repeats the whole sheet testCount times. The constructor only creates the
 * control. Each pass of run opens it by name, claims it, enables it, prints, then releases and
 * closes it, so every pass is a complete device session. Each symbology is printed in three
 * variants that change height, width, alignment and text position together. The first
 * JposException ends the run: later passes are skipped and only a close is attempted.
 */
package com.rallelia.TestSet;

import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;

public class BarcodeSample {
    /**
     * The same control object is reused for every iteration, but it is opened and closed again on
     * each pass of run and is not held open between passes.
     */
    POSPrinter printer;
    /**
     * Logical device name handed to open on every iteration.
     */
    String printerName;
    String CashdrawerName;
    /**
     * Time in milliseconds that claim waits for exclusive access before it throws a JposException.
     */
    int timeout = 100;
    
    public BarcodeSample(String printerName) {
        this.printerName = printerName;
        printer = new POSPrinter();
    }
    public void run(int testCount) {
        try {
            for (int i = 0; i < testCount; i++) {
                // open, claim and setDeviceEnabled must come in this order, and printing is only
                // possible once the device is enabled.
                printer.open(printerName);
                printer.claim(timeout);
                printer.setDeviceEnabled(true);
                // Every print call in this file targets the receipt station only.
                int station = POSPrinterConst.PTR_S_RECEIPT;

                printer.printNormal(station, "1D BarcodeTest Start\n");
                // This is read after enabling, and the barcode widths below are integer fractions
                // of it; for example, a line width of 576 gives 144, 288 and 576.
                int maxWidth = printer.getRecLineWidth();
                printer.printNormal(station, "PTR_BCS_UPCA Start. data range is digits\n");
                // Each symbology block follows the same pattern. The first variant is height 60, a
                // quarter of the line width, left aligned, with text above. The second is height
                // 127, half width, centered, with text below. The third is height 255, full width,
                // right aligned, with no readable text. Here, as in the UPC-E, JAN8 and JAN13
                // blocks, the first call passes one digit fewer than the other two.
                printer.printBarCode(station, "12345678901", POSPrinterConst.PTR_BCS_UPCA, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "123456789012", POSPrinterConst.PTR_BCS_UPCA, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "123456789012", POSPrinterConst.PTR_BCS_UPCA, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_UPCE Start. data range is digits\n");
                printer.printBarCode(station, "12345678901", POSPrinterConst.PTR_BCS_UPCE, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "123456789012", POSPrinterConst.PTR_BCS_UPCE, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "123456789012", POSPrinterConst.PTR_BCS_UPCE, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_JAN8 Start. data range is digits\n");
                printer.printBarCode(station, "1234567", POSPrinterConst.PTR_BCS_JAN8, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "12345678", POSPrinterConst.PTR_BCS_JAN8, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "12345678", POSPrinterConst.PTR_BCS_JAN8, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);
                
                printer.printNormal(station, "PTR_BCS_EAN8 Start. data range is digits\n");
                // JavaPOS gives JAN8 and EAN8 the same symbology value, so this block prints the
                // same barcodes as the JAN8 block above; the EAN13 block below relates to JAN13 in
                // the same way.
                printer.printBarCode(station, "1234567", POSPrinterConst.PTR_BCS_JAN8, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "12345678", POSPrinterConst.PTR_BCS_JAN8, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "12345678", POSPrinterConst.PTR_BCS_JAN8, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_JAN13 Start. data range is digits\n");
                printer.printBarCode(station, "123456789012", POSPrinterConst.PTR_BCS_JAN13, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "1234567890123", POSPrinterConst.PTR_BCS_JAN13, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "1234567890123", POSPrinterConst.PTR_BCS_JAN13, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_EAN13 Start. data range is digits\n");
                printer.printBarCode(station, "123456789012", POSPrinterConst.PTR_BCS_JAN13, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "1234567890123", POSPrinterConst.PTR_BCS_JAN13, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "1234567890123", POSPrinterConst.PTR_BCS_JAN13, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);
                
                printer.printNormal(station, "PTR_BCS_ITF Start. data range is digits\n");
                // ITF gets the same ten-digit data in all three variants.
                printer.printBarCode(station, "1234567890", POSPrinterConst.PTR_BCS_ITF, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "1234567890", POSPrinterConst.PTR_BCS_ITF, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "1234567890", POSPrinterConst.PTR_BCS_ITF, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_Codabar Start. data range is digits\n");
                printer.printBarCode(station, "", POSPrinterConst.PTR_BCS_Codabar, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "", POSPrinterConst.PTR_BCS_Codabar, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "", POSPrinterConst.PTR_BCS_Codabar, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);
                

                printer.printNormal(station, "PTR_BCS_Code39 Start. data range is digits\n");
                // The Code39 and Code93 blocks pass the same alphanumeric data, starting with a
                // letter, in all three variants.
                printer.printBarCode(station, "A123456", POSPrinterConst.PTR_BCS_Code39, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "A123456", POSPrinterConst.PTR_BCS_Code39, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "A123456", POSPrinterConst.PTR_BCS_Code39, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_Code93 Start. data range is digits\n");
                printer.printBarCode(station, "A123456", POSPrinterConst.PTR_BCS_Code93, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "A123456", POSPrinterConst.PTR_BCS_Code93, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "A123456", POSPrinterConst.PTR_BCS_Code93, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                printer.printNormal(station, "PTR_BCS_Code128 Start. data range is digits\n");
                printer.printBarCode(station, "", POSPrinterConst.PTR_BCS_Code128, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "", POSPrinterConst.PTR_BCS_Code128, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "", POSPrinterConst.PTR_BCS_Code128, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);
                // Ends the 1D section; the 2D section below reuses the same three size and
                // alignment variants.
                printer.printNormal(station, "1D BarcodeTest End\n");

                printer.printNormal(station, "2D BarcodeTest Start\n");
                // PDF417 gets the same text in all three variants.
                printer.printBarCode(station, "http://www.printmaker.example", POSPrinterConst.PTR_BCS_PDF417, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "http://www.printmaker.example", POSPrinterConst.PTR_BCS_PDF417, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "http://www.printmaker.example", POSPrinterConst.PTR_BCS_PDF417, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);

                // The symbology here is the raw number 501 rather than a named POSPrinterConst
                // constant, with the same data and variants as the PDF417 block.
                printer.printBarCode(station, "http://www.printmaker.example", 501, 60, maxWidth/4, POSPrinterConst.PTR_BC_LEFT, POSPrinterConst.PTR_BC_TEXT_ABOVE);
                printer.printBarCode(station, "http://www.printmaker.example", 501, 127, maxWidth/2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
                printer.printBarCode(station, "http://www.printmaker.example", 501, 255, maxWidth, POSPrinterConst.PTR_BC_RIGHT, POSPrinterConst.PTR_BC_TEXT_NONE);
                printer.printNormal(station, "2D BarcodeTest End\n");

                // Release gives up the exclusive claim before close runs, and each console line
                // reports its step only after the call has returned.
                printer.release();
                System.out.println((i + 1) + ": try release Printer");
                printer.close();
                System.out.println((i + 1) + ": try close Printer");
            }
            // This line is reached only when every iteration finished without an exception.
            System.out.println("DefaultTest Finsh!!");
        } catch (JposException e) {
            // Any failure from open through close lands here, and the remaining iterations are
            // skipped.
            e.printStackTrace();
            try {
                // Closing here covers a device left open by the failed pass. An error from this
                // close is dropped, so the stack trace above stays the reported failure.
                printer.close();
            } catch (JposException ignored) {
            }
        }
    }
}
