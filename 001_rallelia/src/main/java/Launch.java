/*
 * Runs an endless receipt-printing test against a JavaPOS printer. run opens, claims and
 * configures the device, then prints a header and sign-on. It then loops forever: each pass queues
 * header, receipt and header transactions and asks for an idle notification. It blocks on
 * finishLock until the status listener reports idle, paper, cover and power all fine, and then
 * prints a reprint notice. The listener threads and the main thread share the static flags and
 * signal each other through finishLock. Because runTest's outer loop has no exit, run only leaves
 * through an exception, which main logs before exiting.
 */
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jpos.JposConst;
import jpos.POSPrinter;
import jpos.POSPrinterConst;
import jpos.events.ErrorEvent;
import jpos.events.ErrorListener;
import jpos.events.OutputCompleteEvent;
import jpos.events.OutputCompleteListener;
import jpos.events.StatusUpdateEvent;
import jpos.events.StatusUpdateListener;

public class Launch implements StatusUpdateListener, ErrorListener, OutputCompleteListener 
{
	// Logical device name from the JavaPOS configuration,
	// or "" to use the default one
	private static final String devName = "";

	private static SimpleDateFormat formatter = new SimpleDateFormat ("");

	/**
	 * Reused by every log call; it is cleared with setLength(0) before each message instead of
	 * allocating a new one.
	 */
	private static StringBuffer buffer = new StringBuffer (100);

	/**
	 * Monitor that statusUpdateOccurred notifies through notifyLock and that runTest's completion
	 * loop waits on.
	 */
	private static Object finishLock = new Object ();
	/**
	 * Device-state flags written by statusUpdateOccurred and read by the completion loop in
	 * runTest. They start true, so with no status events only isIdle, which runTest clears, can
	 * hold the loop.
	 */
	private static boolean paperOk  = true;
	private static boolean coverOk  = true;
	private static boolean powerOk  = true;
	private static boolean isIdle   = true;
	private static boolean wasError = false;

	/**
	 * Prefixes each message with the formatter's rendering of the current time and a " - "
	 * separator, then prints it to standard output.
	 */
	private static void log (String msg)
	{
		buffer.setLength (0);
		buffer.append (formatter.format (new Date (System.currentTimeMillis ())));
		buffer.append (" - ").append (msg);
		System.out.println (buffer.toString ());
	}

	public static void main (String[] args) 
	{
		log ("Starting ...");
		Locale.setDefault (Locale.US);
		try {
			new Launch ().run ();
		} 
		catch (Throwable t) {
			log ("Problem: " + t.getMessage ());
			t.printStackTrace ();
		} 
		log ("... done");
		// Exits with status 0 whether run finished or an exception was logged above.
		System.exit (0);
	}

	/**
	 * Maps each handled status code onto one flag and then calls notifyLock so the waiting loop
	 * re-checks its condition. Codes not listed here are only logged.
	 */
	@SuppressWarnings("deprecation")
	public void statusUpdateOccurred(StatusUpdateEvent event) 
	{
		int statusCode = event.getStatus ();
		log ("StatusUpdateEvent: " + statusCode);
		if (statusCode == POSPrinterConst.PTR_SUE_COVER_OPEN) {
			log ("Cover is open");
			coverOk = false;
			wasError = true;
			notifyLock ();
		}
		else if (statusCode == POSPrinterConst.PTR_SUE_COVER_OK) {
			log ("Cover is closed");
			coverOk = true;
			notifyLock ();
		}
		else if (statusCode == POSPrinterConst.PTR_SUE_REC_EMPTY) {
			paperOk = false;
			wasError = true;
			notifyLock ();
		}
		else if (statusCode == POSPrinterConst.PTR_SUE_REC_PAPEROK) {
			paperOk = true;
			notifyLock ();
		}
		else if (statusCode == POSPrinterConst.PTR_SUE_REC_NEAREMPTY) {
			paperOk = true;
			notifyLock ();
		}
		else if (statusCode == JposConst.JPOS_SUE_POWER_OFF) {
			log ("Off");
			powerOk = false;
			wasError = true;
			notifyLock ();
		}
		else if (statusCode == JposConst.JPOS_SUE_POWER_OFFLINE) {
			log ("OffLine");
			powerOk = false;
			wasError = true;
			notifyLock ();
		}
		else if (statusCode == JposConst.JPOS_SUE_POWER_OFF_OFFLINE) {
			log ("Off, OffLine");
			powerOk = false;
			wasError = true;
			notifyLock ();
		}
		else if (statusCode == JposConst.JPOS_SUE_POWER_ONLINE) {
			powerOk = true;
			log ("Online");
			notifyLock ();
		}
		else if (statusCode == POSPrinterConst.PTR_SUE_IDLE) {
			log ("Idle");
			isIdle = true;
			notifyLock ();
		}
	}

	/**
	 * notify must be called while holding finishLock's monitor, or Java throws
	 * IllegalMonitorStateException. It wakes one waiter, which here is the main thread in runTest.
	 */
	private void notifyLock ()
	{
		synchronized (finishLock) {
			finishLock.notify ();
		}
	}

	/**
	 * Logs the error code followed directly by the extended code.
	 */
	public void errorOccurred(ErrorEvent event) 
	{
		log ("ErrorEvent: errCode=" + event.getErrorCode () + "" + event.getErrorCodeExtended ());
		// JPOS_ER_CLEAR tells the service to clear the error and its buffered output rather than
		// retry it.
		event.setErrorResponse (JposConst.JPOS_ER_CLEAR);
	}

	/**
	 * Only logs the ID; this class detects finished output through the idle status event instead.
	 */
	public void outputCompleteOccurred(OutputCompleteEvent event) 
	{
		log ("OutputCompleteEvent: "+ event.getOutputID ());
	}

	/**
	 * Fixed order: open and configure, print, then disable, release and close.
	 */
	public void run() throws Exception 
	{
		POSPrinter printer = new POSPrinter ();
		initPrinter (printer);
		processPrint (printer);
		closePrinter (printer);
	}

	public void initPrinter(POSPrinter printer) throws Exception 
	{
		printer.open (devName);  // first open

		// Waits up to 2000 ms for exclusive access before failing.
		printer.claim (2000);						// establish exclusive access
		// Listeners are added before setDeviceEnabled so events raised by enabling the device
		// reach them.
		printer.addStatusUpdateListener (this);		// Activate the listener
		printer.addOutputCompleteListener (this);	// Activate the listener
		printer.addErrorListener (this);
		// JavaPOS allows PowerNotify to be set only while the device is still disabled, which is
		// why this comes before setDeviceEnabled.
		if (printer.getCapPowerReporting () != JposConst.JPOS_PR_NONE) {
			printer.setPowerNotify (JposConst.JPOS_PN_ENABLED);
			// Call back listeners immediately of the Printer
			// current power state

		}
		if (printer.getCapMapCharacterSet ()) {
			printer.setMapCharacterSet (true);
		}
		printer.setDeviceEnabled (true);							// turn the printer on
		printer.setAsyncMode        (true);							// asynchronous mode for printer

        log ("Transaction supported     : " + printer.getCapTransaction ());
        log ("RecLineChars              : " + printer.getRecLineChars ());
        log ("RecLineSpacing            : " + printer.getRecLineSpacing ());
        log ("DeviceService description : " + printer.getDeviceServiceDescription ());
        log ("DeviceService version     : " + printer.getDeviceServiceVersion ());
        log ("DeviceControl description : " + printer.getDeviceControlDescription ());
        log ("DeviceControl version     : " + printer.getDeviceControlVersion ());
        log ("PhysicalDevice description: " + printer.getPhysicalDeviceDescription ());
        log ("PhysicalDevice name       : " + printer.getPhysicalDeviceName ());

		printer.setRecLineSpacing (30);
//-2 center the image horizontally according to the image size.
		printer.setBitmap (1, POSPrinterConst.PTR_S_RECEIPT, "file:/logo_samplestore_de_new.bmp", 576, -2);
		printer.setCharacterSet (1252);
		log ("... printer ready");
	}

	/**
	 * Sleeps 2000 ms and then 500 ms before testing, ignoring interruptions. The closing log line
	 * is only reached if runTest returns.
	 */
	public void processPrint(POSPrinter printer) throws Exception 
	{
		// wait before starting test
		try {
			Thread.sleep (2000);
		}
		catch (Exception ex) {
		}
		log ("... starting test");

		try {
			Thread.sleep (500);
		}
		catch (Exception ex) {
		}

		runTest (printer);
		log ("... test done");
	}

	public void closePrinter(POSPrinter printer) throws Exception 
	{
		log ("... exiting");
		printer.setDeviceEnabled (false);	// turn the printer off
		printer.removeOutputCompleteListener (this);
		printer.removeStatusUpdateListener (this);
		printer.removeErrorListener (this);
		printer.release ();
		printer.close ();
	}

	public void runTest(POSPrinter printer) throws Exception 
	{
		// Fixed at false, so header and sign-on print once up front, and each loop pass prints
		// header, receipt and header instead of the numbered lines.
		boolean simplePrintout = false;
		if (!simplePrintout) {
			printoutHeader (printer);
			printoutSignOn (printer);
		}
		while (true) {
			if (simplePrintout) {
				for (int j=0; j<5; j++) {
					printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_TRANSACTION);
					for (int i=0; i<4; i++){
						printer.printNormal                   (POSPrinterConst.PTR_S_RECEIPT, "Line " + (5*j+i) + "\n");
					}
					printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_NORMAL);
					log ("End of transaction - getOutputID() returns " + printer.getOutputID ());
				}
			}
			else {
				printoutHeader (printer);
				printoutReceipt (printer);
				printoutHeader (printer);
			}
			// request an Idle status event once all output is done
			isIdle = false;
			wasError = false;
			// Asks the service to raise PTR_SUE_IDLE once all queued output has been processed.
			printer.setFlagWhenIdle     (true);
			log ("Waiting for completion ...");
			// Flags are checked and wait is called under the same monitor that notifyLock takes,
			// so a notify cannot slip in between the check and the wait. The loop also re-checks
			// after any wakeup that leaves a flag still false.
			while (true) {
				synchronized (finishLock) {
					if (isIdle && paperOk && coverOk && powerOk ) {
						break;
					}
					finishLock.wait ();
				}
				// Pauses one second outside the monitor after each wakeup, then logs the flags
				// before re-checking them.
				try {Thread.sleep (1000);} catch (Exception ex) {}
				log ("Wake up: isIdle=" + isIdle + ", paperOk=" + paperOk + ", coverOk=" + coverOk + ", powerOk=" + powerOk);
			}
			
			
			
			log ("Reprinting ...");
			// Runs after every batch once the printer is idle and healthy, then the outer loop
			// starts the next batch.
			printoutReprint (printer);
			
			
			
		}
	}

	/**
	 * Feeds six lines, cuts, then prints an address line, all inside one transaction. The output
	 * ID is read after the transaction ends, which in asynchronous mode identifies the request
	 * just queued.
	 */
	public void printoutHeader (POSPrinter printer) throws Exception 
	{
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_TRANSACTION);
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.cutPaper (100);
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		
		// The escape sequence sets the character style before the padded address text.
		printer.printNormal(POSPrinterConst.PTR_S_RECEIPT, "\u001B" + "|1C" + "                       " + "Musterweg 1, Beispielstadt" + "\n");
		// A second statement on this line ends the transaction that began at the top of the
		// method.
		printer.printNormal (POSPrinterConst.PTR_S_RECEIPT, "\n");printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_NORMAL);
		log ("End of transaction - getOutputID() returns " + printer.getOutputID ());
	}

	/**
	 * Prints a framed operator sign-on block with an escape-styled title as one transaction.
	 */
	public void printoutSignOn (POSPrinter printer) throws Exception 
	{
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_TRANSACTION);
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "\u001B" + "|bC               *** BEDIENERANMELDUNG ***                \n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "                    " + "BEDIENER: Frau Müller" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_NORMAL);
		log ("End of transaction - getOutputID() returns " + printer.getOutputID ());
	}

	/**
	 * Queues the full sample receipt as one transaction: column headings, six item lines, payment
	 * and change, the operator line, three styled messages and an ITF barcode.
	 */
	public void printoutReceipt (POSPrinter printer) throws Exception 
	{
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_TRANSACTION);
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Artikel               Menge   Preis  Aktion   Total" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Schaukelpferd Holz        1   55.99           55.99 B" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Lamy-Füller               1   10.11           10.11 B" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Bierglas Tulpe            1   15.23           15.23 B" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Kuchenplatte oval 20      1   23.88           23.88 B" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "\"Jeans Gr.34; UNISEX      1   59.90           59.90 B" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Fleeceshirt Gr. 40        1   54.98           54.98 B" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "BAR                                          250.00" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "Zurück EUR                                   -29.95" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "    " + "ES BEDIENTE SIE Frau Müller" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		// Two escape sequences precede the text, and both take effect before the message.
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\u001B" + "|3C" + "\u001B" + "|3C                 " + "Vielen Dank für Ihren Einkauf!" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\u001B" + "|1C" + "\u001B" + "|3C       " + "Bitte beachten Sie auch unsere CD-Sonderangebote!" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\u001B" + "|1C" + "\u001B" + "|3C                  " + "Gehen Sie schon nach hause!" + "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printBarCode (POSPrinterConst.PTR_S_RECEIPT, "", POSPrinterConst.PTR_BCS_ITF, 72, 2, POSPrinterConst.PTR_BC_CENTER, POSPrinterConst.PTR_BC_TEXT_BELOW);
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_NORMAL);
		log ("End of transaction - getOutputID() returns " + printer.getOutputID ());
	}

	/**
	 * Prints a single notice line as its own transaction and logs its output ID.
	 */
	public void printoutReprint (POSPrinter printer) throws Exception 
	{
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_TRANSACTION);
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "                    Bon verworfen - Neudruck\n");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "");
		printer.printNormal                     (POSPrinterConst.PTR_S_RECEIPT, "\n");
		printer.transactionPrint                 (POSPrinterConst.PTR_S_RECEIPT, POSPrinterConst.PTR_TP_NORMAL);
		log ("End of transaction - getOutputID() returns " + printer.getOutputID ());
	}
}
