/*
 * Prints one test receipt on a JavaPOS receipt printer and waits for it to finish. main opens,
 * claims and enables the device in asynchronous mode, then queues a bitmap, a UPC-A barcode,
 * styled text and a paper cut as one transaction. It then polls until the output-complete listener
 * fires, and only after that releases and closes the device. The volatile flag isCompleted is the
 * only state shared between the event thread and the polling loop. openDevice must register the
 * listener before anything prints, or waitPrint has nothing to end its loop.
 */
import jpos.JposException;
import jpos.POSPrinter;
import jpos.POSPrinterConst;
import jpos.events.OutputCompleteEvent;
import jpos.events.OutputCompleteListener;

public class BixolonTest implements OutputCompleteListener {
	/**
	 * One shared device instance used by every static method, so openDevice must run before any
	 * print method and closeDevice last.
	 */
	static POSPrinter printerDev = new POSPrinter();                 // POSPrinter class.
    public static final String CRLF = "\n";

    private static final String fileName = "C:\\test_24b.bmp";


    public static void openDevice() throws JposException {

        printerDev.open("");
        printerDev.addOutputCompleteListener(new BixolonTest());     // needed so waitPrint() can finish
        // A timeout of 0 makes the claim fail at once if another application holds the device,
        // instead of waiting.
        printerDev.claim(0);                                         // Exclusive device control
        printerDev.setDeviceEnabled(true);                           // Validation of device (Status update)
        // In asynchronous mode the print calls below return as soon as output is queued, so
        // completion is only known through the OutputCompleteEvent that waitPrint depends on.
        printerDev.setAsyncMode(true);
    }

    public static void closeDevice() throws JposException {

        printerDev.setDeviceEnabled(false);                 // Invalidation of device (Status update)
        printerDev.release();                               // It is released a device.  (Exclusive-control clause)
        printerDev.close();                                 // It is released a device.  (Open)
    }

    public static void storeImage() throws JposException {

        return;

    }


    public static void printExample1() throws JposException {

        // Starts buffering: everything up to the matching PTR_TP_NORMAL call is sent to the
        // printer as a single unit.
        printerDev.transactionPrint(POSPrinterConst.PTR_S_RECEIPT,POSPrinterConst.PTR_TP_TRANSACTION);


        // Bitmap printing test(Correspond to 24-bit bitmap)


		printerDev.printBitmap(POSPrinterConst.PTR_S_RECEIPT, BixolonTest.fileName, POSPrinterConst.PTR_BM_ASIS, POSPrinterConst.PTR_BM_CENTER);


        // Barcode printing test(UPC-A)


        printerDev.printBarCode(POSPrinterConst.PTR_S_RECEIPT, "12345678901",
                POSPrinterConst.PTR_BCS_UPCA, 100, 300, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);

		printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, CRLF);


		// The ESC| prefix starts a JavaPOS print escape sequence that changes the character style
		// for the text that follows.
		printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\u001B|rC" + "   German characters: ÄËÖÜ äëöü ß            " + CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\u001B|2C" + "B      *** EINWEG PFANDBON ***         " + CRLF + CRLF + CRLF + CRLF + CRLF + CRLF);


		// 100 percent requests a full cut.
		printerDev.cutPaper(100);

        // Ending the transaction submits the buffered output, and its completion later raises the
        // OutputCompleteEvent.
        printerDev.transactionPrint(POSPrinterConst.PTR_S_RECEIPT,POSPrinterConst.PTR_TP_NORMAL);

    }

    public static void printExample2() throws JposException {

        printerDev.transactionPrint(POSPrinterConst.PTR_S_RECEIPT,POSPrinterConst.PTR_TP_TRANSACTION);

        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line1" + CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line2" + CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line3" + CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line4" + CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "Line5" + CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, CRLF);
        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, CRLF + "");

        printerDev.printNormal(POSPrinterConst.PTR_S_RECEIPT, "");

        // Closes the text transaction and opens a second one that holds only the cut, so the two
        // reach the printer as separate units.
        printerDev.transactionPrint(POSPrinterConst.PTR_S_RECEIPT,POSPrinterConst.PTR_TP_NORMAL);
        printerDev.transactionPrint(POSPrinterConst.PTR_S_RECEIPT,POSPrinterConst.PTR_TP_TRANSACTION);

        printerDev.cutPaper(100);

        printerDev.transactionPrint(POSPrinterConst.PTR_S_RECEIPT,POSPrinterConst.PTR_TP_NORMAL);
    }


    public static void main(String[] args) {

        try {

            BixolonTest.openDevice();

            BixolonTest.storeImage();


            BixolonTest.printExample1();

            // Blocks until the listener reports completion, so the device is not disabled and
            // released while queued output is still printing.
            BixolonTest.waitPrint();

			BixolonTest.closeDevice();

        } catch (JposException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written by the listener on the event thread and read by waitPrint on the main thread, hence
     * volatile. It is never reset, so waitPrint can only wait once per run.
     */
    static volatile boolean isCompleted = false;
    public static void waitPrint() {
        // Polls every 300 ms; an interrupt is swallowed and the loop keeps waiting.
        while( ! isCompleted) {
            try {
                Thread.sleep(300);
            }
            catch(InterruptedException e){
            }
        }
    }


    /**
     * Any completed output ID sets the flag, so the first completion event ends the wait,
     * whichever request it belongs to.
     */
    public void outputCompleteOccurred(OutputCompleteEvent e) {
        isCompleted = true;
        System.out.println("==================================================   " + e.getOutputID() + " ");
    }
}
