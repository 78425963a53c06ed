/*
 * Stand-in for a receipt printer, which is not rebuilt here: a JavaPOS POSPrinter service that
 * writes what would be printed, cut or stored to the text file that its jpos.xml entry names
 * (OutputFile): the text as printed, and one line for each other operation (ESC shown as "ESC"). It keeps every property the
 * application sets, checks what a printer checks (claimed and enabled, bitmap files that exist and
 * hold an image, barcode data that fits its symbology; empty data prints an empty symbol), prints asynchronously in order with an
 * OutputCompleteEvent for each job when AsyncMode is on, buffers transactions and page mode, and
 * reports PTR_SUE_IDLE once idle after FlagWhenIdle is set.
 */
package posprinter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import jpos.JposConst;
import jpos.JposException;
import jpos.POSPrinterConst;
import jpos.config.JposEntry;
import jpos.events.JposEvent;
import jpos.events.OutputCompleteEvent;
import jpos.events.StatusUpdateEvent;
import jpos.loader.JposServiceInstance;
import jpos.services.EventCallbacks;
import jpos.services.POSPrinterService114;

public class PrinterService implements InvocationHandler {
	private final JposEntry entry;
	private final Map<String, Object> properties = new HashMap<>();
	private final List<String> transaction = new ArrayList<>();
	private final List<String> page = new ArrayList<>();
	private final List<JposEvent> frozen = new ArrayList<>();
	private final AtomicInteger pending = new AtomicInteger();
	private ExecutorService jobs;
	private EventCallbacks callbacks;
	private Object self;
	private boolean open, claimed, enabled, inTransaction, inPageMode;
	private int outputID;

	private PrinterService(JposEntry entry) {
		this.entry = entry;
	}

	static JposServiceInstance create(JposEntry entry) {
		PrinterService handler = new PrinterService(entry);
		handler.self = Proxy.newProxyInstance(PrinterService.class.getClassLoader(),
				new Class<?>[] { POSPrinterService114.class, JposServiceInstance.class }, handler);
		return (JposServiceInstance) handler.self;
	}

	private void defaults() {
		properties.clear();
		for (String cap : new String[] { "CapRecPresent", "CapRecBarCode", "CapRecBitmap", "CapRecPapercut", "CapRecBold",
				"CapRecUnderline", "CapRecDhigh", "CapRecDwide", "CapRecLeft90", "CapRecRight90", "CapRecRotate180",
				"CapTransaction", "CapMapCharacterSet", "CapRecPageMode", "CapRecEmptySensor", "MapCharacterSet" })
			properties.put(cap, true);
		properties.put("CapPowerReporting", JposConst.JPOS_PR_NONE);
		properties.put("PowerNotify", JposConst.JPOS_PN_DISABLED);
		properties.put("CapCharacterSet", POSPrinterConst.PTR_CCS_UNICODE);
		properties.put("CharacterSet", POSPrinterConst.PTR_CS_ASCII);
		properties.put("CharacterSetList", "437,850,858,998");
		properties.put("MapMode", POSPrinterConst.PTR_MM_DOTS);
		properties.put("RecLineChars", 42);
		properties.put("RecLineCharsList", "42,56");
		properties.put("RecLineWidth", 512);
		properties.put("RecLineSpacing", 30);
		properties.put("RecLineHeight", 24);
		properties.put("RecBarCodeRotationList", "0");
		properties.put("RecBitmapRotationList", "0");
		properties.put("RecPageModeArea", "512,1662");
		properties.put("DeviceServiceDescription", "Receipt printer stand-in, output to " + file());
		properties.put("DeviceServiceVersion", 1014000);
		properties.put("PhysicalDeviceName", "Receipt printer stand-in");
		properties.put("PhysicalDeviceDescription", "Receipt printer stand-in");
		properties.put("CheckHealthText", "");
	}

	private File file() {
		Object name = entry.getPropertyValue("OutputFile");
		return new File(name != null ? name.toString() : "printer.txt");
	}

	private static JposException error(int code, String message) {
		return new JposException(code, message);
	}

	private void ready() throws JposException {
		if (!open) throw error(JposConst.JPOS_E_CLOSED, "Printer not opened");
		if (!claimed) throw error(JposConst.JPOS_E_NOTCLAIMED, "Printer not claimed");
		if (!enabled) throw error(JposConst.JPOS_E_DISABLED, "Printer not enabled");
	}

	private boolean async() {
		return Boolean.TRUE.equals(properties.get("AsyncMode"));
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (name.equals("open")) {
			if (open) throw error(JposConst.JPOS_E_ILLEGAL, "Printer already opened");
			callbacks = (EventCallbacks) args[1];
			defaults();
			File out = file();
			if (out.getParentFile() != null) out.getParentFile().mkdirs();
			jobs = Executors.newSingleThreadExecutor();
			open = true;
			return null;
		}
		if (name.equals("deleteInstance") || name.equals("toString") || name.equals("hashCode") || name.equals("equals"))
			return name.equals("toString") ? "PrinterService(" + file() + ")" : name.equals("hashCode") ? System.identityHashCode(this)
					: name.equals("equals") ? proxy == args[0] : null;
		if (name.equals("getState"))
			return !open ? JposConst.JPOS_S_CLOSED : pending.get() > 0 ? JposConst.JPOS_S_BUSY : JposConst.JPOS_S_IDLE;
		if (!open) throw error(JposConst.JPOS_E_CLOSED, "Printer not opened");
		switch (name) {
		case "close":
			enabled = claimed = false;
			jobs.shutdown();
			open = false;
			return null;
		case "claim":
			// Claim always succeeds at once and ignores the timeout, where a JavaPOS service waits
			// up to that time for another holder to release and otherwise fails with
			// JPOS_E_TIMEOUT.
			claimed = true;
			return null;
		case "release":
			if (!claimed) throw error(JposConst.JPOS_E_NOTCLAIMED, "Printer not claimed");
			enabled = claimed = false;
			return null;
		case "getClaimed":
			return claimed;
		case "getDeviceEnabled":
			return enabled;
		case "setDeviceEnabled":
			if (!claimed) throw error(JposConst.JPOS_E_NOTCLAIMED, "Printer not claimed");
			enabled = (Boolean) args[0];
			return null;
		case "setFreezeEvents":
			properties.put("FreezeEvents", args[0]);
			if (!(Boolean) args[0]) jobs.submit(this::thaw);
			return null;
		case "setFlagWhenIdle":
			properties.put("FlagWhenIdle", args[0]);
			jobs.submit(this::idle);
			return null;
		case "getOutputID":
			return outputID;
		case "checkHealth":
			if (!claimed || !enabled) ready();
			properties.put("CheckHealthText", (int) args[0] == JposConst.JPOS_CH_INTERNAL ? "Internal HCheck: Successful"
					: (int) args[0] == JposConst.JPOS_CH_EXTERNAL ? "External HCheck: test page printed"
					: "Interactive HCheck: Successful");
			if ((int) args[0] == JposConst.JPOS_CH_EXTERNAL) output(List.of("[health check test page]"));
			return null;
		case "directIO":
			throw error(JposConst.JPOS_E_ILLEGAL, "directIO is not supported");
		}
		if (name.startsWith("get") && args == null) {
			Object value = properties.get(name.substring(3));
			Class<?> type = method.getReturnType();
			return value != null ? value : type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L : "";
		}
		if (name.startsWith("set") && args != null && args.length == 1 && !name.equals("setBitmap") && !name.equals("setLogo")) {
			// Every one-argument setter stores its value unchecked, so an unsupported value, such
			// as a RecLineChars outside RecLineCharsList, is accepted where JavaPOS has the
			// service reject it with JPOS_E_ILLEGAL.
			properties.put(name.substring(3), args[0]);
			return null;
		}
		return operation(name, args);
	}

	/** the printing operations */
	private Object operation(String name, Object[] args) throws JposException {
		ready();
		switch (name) {
		case "printNormal":
		case "printImmediate":
			return print(name.equals("printImmediate"), shown((String) args[1]));
		case "printTwoNormal":
			// Only the first data argument is printed; the second, meant for the other station, is
			// ignored.
			return print(false, shown((String) args[1]));
		case "printBarCode":
			checkBarCode((int) args[2], (String) args[1]);
			return print(false, "[barcode symbology " + args[2] + " data " + args[1] + " height " + args[3] + " width "
					+ args[4] + " alignment " + args[5] + " text " + args[6] + "]");
		case "printBitmap":
			checkBitmap((String) args[1]);
			return print(false, "[bitmap " + args[1] + " width " + args[2] + " alignment " + args[3] + "]");
		case "setBitmap":
			if ((int) args[0] < 1 || (int) args[0] > 20) throw error(JposConst.JPOS_E_ILLEGAL, "Bitmap number " + args[0]);
			checkBitmap((String) args[2]);
			output(List.of("[stored bitmap " + args[0] + ": " + args[2] + " width " + args[3] + " alignment " + args[4] + "]"));
			return null;
		case "setLogo":
			properties.put((int) args[0] == POSPrinterConst.PTR_L_TOP ? "TopLogo" : "BottomLogo", args[1]);
			output(List.of("[stored " + ((int) args[0] == POSPrinterConst.PTR_L_TOP ? "top" : "bottom") + " logo: " + shown((String) args[1]) + "]"));
			return null;
		case "cutPaper":
			if ((int) args[0] < 0 || (int) args[0] > 100) throw error(JposConst.JPOS_E_ILLEGAL, "Cut percentage " + args[0]);
			return print(false, "[cut " + args[0] + "%]");
		case "validateData":
			if (((String) args[1]).contains("\u001b|") && !((String) args[1]).matches("(?s).*\u001b\\|[0-9]*[A-Za-z]+.*"))
				throw error(JposConst.JPOS_E_ILLEGAL, "Invalid escape sequence");
			return null;
		case "transactionPrint":
			if ((int) args[1] == POSPrinterConst.PTR_TP_TRANSACTION) {
				transaction.clear();
				inTransaction = true;
				return null;
			}
			if (!inTransaction) throw error(JposConst.JPOS_E_ILLEGAL, "No transaction in progress");
			inTransaction = false;
			return submit(new ArrayList<>(transaction), async());
		case "pageModePrint":
			int control = (int) args[0];
			if (control == POSPrinterConst.PTR_PM_PAGE_MODE) {
				page.clear();
				inPageMode = true;
			} else if (control == POSPrinterConst.PTR_PM_CANCEL) {
				inPageMode = false;
			} else if (inPageMode) {
				List<String> lines = new ArrayList<>(page);
				lines.add(0, "[page area " + properties.get("PageModePrintArea") + " direction " + properties.get("PageModePrintDirection") + "]");
				if (control == POSPrinterConst.PTR_PM_NORMAL) inPageMode = false;
				return submit(lines, async());
			}
			return null;
		case "clearPrintArea":
			page.clear();
			return null;
		case "clearOutput":
			// Clears only the open transaction's buffer; asynchronous jobs already queued still
			// print, while JavaPOS clearOutput also drops pending asynchronous output.
			transaction.clear();
			return null;
		default:
			throw error(JposConst.JPOS_E_ILLEGAL, name + " is not supported by this printer");
		}
	}

	private static String shown(String data) {
		return data.replace("\u001b", "ESC");
	}

	/** a line of output: held in a transaction or page, else written now or as an asynchronous job */
	private Object print(boolean immediate, String text) throws JposException {
		if (!immediate && inTransaction) transaction.add(text);
		else if (!immediate && inPageMode) page.add(text);
		else submit(List.of(text), !immediate && async());
		return null;
	}

	private Object submit(List<String> lines, boolean asynchronous) throws JposException {
		if (!asynchronous) {
			output(lines);
			jobs.submit(this::idle);
			return null;
		}
		int id = ++outputID;
		pending.incrementAndGet();
		jobs.submit(() -> {
			try {
				output(lines);
			} catch (JposException e) {
				// A failed asynchronous write is only printed to standard error and still ends in
				// an OutputCompleteEvent, where JavaPOS has the service deliver an ErrorEvent.
				e.printStackTrace();
			}
			pending.decrementAndGet();
			fire(new OutputCompleteEvent(source(), id));
			idle();
		});
		return null;
	}

	private synchronized void output(List<String> lines) throws JposException {
		try (PrintWriter out = new PrintWriter(new FileWriter(file(), true))) {
			for (String line : lines) {
				out.print(line);
				if (!line.endsWith("\n")) out.println();
			}
		} catch (IOException e) {
			throw error(JposConst.JPOS_E_FAILURE, "Cannot write " + file() + ": " + e.getMessage());
		}
	}

	private Object source() {
		Object source = callbacks.getEventSource();
		return source != null ? source : self;
	}

	private void idle() {
		if (Boolean.TRUE.equals(properties.get("FlagWhenIdle")) && pending.get() == 0) {
			properties.put("FlagWhenIdle", false);
			fire(new StatusUpdateEvent(source(), POSPrinterConst.PTR_SUE_IDLE));
		}
	}

	private void fire(JposEvent event) {
		synchronized (frozen) {
			if (Boolean.TRUE.equals(properties.get("FreezeEvents"))) {
				frozen.add(event);
				return;
			}
		}
		if (event instanceof OutputCompleteEvent) callbacks.fireOutputCompleteEvent((OutputCompleteEvent) event);
		else callbacks.fireStatusUpdateEvent((StatusUpdateEvent) event);
	}

	private void thaw() {
		List<JposEvent> held;
		synchronized (frozen) {
			held = new ArrayList<>(frozen);
			frozen.clear();
		}
		for (JposEvent event : held) fire(event);
	}

	private static void checkBitmap(String fileName) throws JposException {
		// a file: URL is taken from the printer's working folder, as a Windows driver takes it from the current drive
		File f = new File(fileName.startsWith("file:") ? fileName.substring(5).replaceFirst("^/+", "") : fileName);
		if (!f.isFile()) throw error(JposConst.JPOS_E_NOEXIST, "Bitmap file not found: " + fileName);
		try {
			if (ImageIO.read(f) == null) throw error(JposConst.JPOS_E_ILLEGAL, "Not an image: " + fileName);
		} catch (IOException e) {
			throw error(JposConst.JPOS_E_ILLEGAL, "Unreadable image " + fileName + ": " + e.getMessage());
		}
	}

	/** the characters and lengths each symbology takes */
	private static void checkBarCode(int symbology, String data) throws JposException {
		String digits = "[0-9]+";
		boolean ok;
		if (data.isEmpty()) return; // printed as an empty symbol
		switch (symbology) {
		case POSPrinterConst.PTR_BCS_UPCA: ok = data.matches("[0-9]{11,12}"); break;
		case POSPrinterConst.PTR_BCS_UPCE: ok = data.matches("[0-9]{6,8}|[0-9]{11,12}"); break;
		case POSPrinterConst.PTR_BCS_EAN8: ok = data.matches("[0-9]{7,8}"); break;
		case POSPrinterConst.PTR_BCS_EAN13: ok = data.matches("[0-9]{12,13}"); break;
		case POSPrinterConst.PTR_BCS_TF:
		case POSPrinterConst.PTR_BCS_ITF: ok = data.matches(digits) && data.length() % 2 == 0; break;
		case POSPrinterConst.PTR_BCS_Codabar: ok = data.matches("[A-Da-d][0-9\\-$:/.+]*[A-Da-d]"); break;
		case POSPrinterConst.PTR_BCS_Code39: ok = data.matches("\\*?[0-9A-Z \\-.$/+%]+\\*?"); break;
		default: ok = true;
		}
		if (!ok) throw error(JposConst.JPOS_E_ILLEGAL, "Bad data for barcode symbology " + symbology + ": \"" + data + "\"");
	}
}
