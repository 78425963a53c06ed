/*
 * JUnit checks of the default-package programs and of the POSPrinter control's error codes. Each
 * program test deletes its output file under target/printer, runs the program and matches the text
 * read back. The Launch test polls the file instead, because that program keeps running. find
 * walks a Swing container tree to reach the components a test must press or read.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import jpos.JposConst;
import jpos.JposException;
import jpos.POSPrinter;

import org.junit.jupiter.api.Test;

/** The default-package programs, and the printer control's error paths. */
class ProgramsTest {
	static final Path DEFAULT_OUTPUT = Path.of("target/printer/default.txt");

	/**
	 * Depth-first search that returns the first component of the given type, testing a child
	 * before descending into it; null when none matches.
	 */
	static <T> T find(Container root, Class<T> type) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	void bixolonTestPrintsItsTransactionAndWaitsForCompletion() throws Exception {
		Files.deleteIfExists(DEFAULT_OUTPUT);
		BixolonTest.main(new String[0]);
		String out = Files.readString(DEFAULT_OUTPUT);
		assertTrue(out.startsWith("[bitmap C:\\test_24b.bmp"), out);
		assertTrue(out.contains("[barcode symbology 101 data 12345678901"), out);
		assertTrue(out.contains("EINWEG PFANDBON"), out);
		assertTrue(out.endsWith("[cut 100%]\n"), out);
	}

	@Test
	void launchReprintsEachTimeThePrinterIsIdle() throws Exception {
		Path other = Path.of("target/printer/launch.txt");
		Files.deleteIfExists(DEFAULT_OUTPUT);
		// A daemon thread keeps the never-ending program from holding the test JVM open once the
		// test ends.
		Thread soak = new Thread(() -> Launch.main(new String[0]));
		soak.setDaemon(true);
		soak.start();
		String out = "";
		// Polls every 200 ms for at most 20 s. split with limit -1 yields one more piece than
		// there are matches, so a length of 3 means "Bon verworfen" appeared twice.
		for (int i = 0; i < 100 && out.split("Bon verworfen", -1).length < 3; i++) {
			Thread.sleep(200);
			out = Files.exists(DEFAULT_OUTPUT) ? Files.readString(DEFAULT_OUTPUT) : "";
		}
		assertTrue(out.split("Bon verworfen", -1).length >= 3, "two reprints after idle: " + out);
		assertTrue(soak.isAlive(), "runs until stopped");
		Files.deleteIfExists(other);
	}

	@Test
	void printNormalFramePrintsTheTypedText() throws Exception {
		Files.deleteIfExists(Path.of("target/printer/Printer0.txt"));
		SwingUtilities.invokeAndWait(() -> PrintNormalSample.main(new String[0]));
		JFrame frame = null;
		for (Frame f : Frame.getFrames())
			if ("PrintNormal".equals(f.getTitle()) && f.isVisible()) frame = (JFrame) f;
		assertNotNull(frame);
		AbstractButton print = find(frame.getContentPane(), AbstractButton.class);
		// The click runs on the event thread, where the frame's listener expects it; invokeAndWait
		// returns once printing has finished.
		SwingUtilities.invokeAndWait(print::doClick);
		assertTrue(find(frame.getContentPane(), JLabel.class) != null);
		// The default text "PrintNormal sample\n" plus the three feeds print() appends gives four
		// line ends before the 90% cut line.
		assertEquals("PrintNormal sample\n\n\n\n[cut 90%]\n", Files.readString(Path.of("target/printer/Printer0.txt")));
		frame.dispose();
	}

	@Test
	void theControlRefusesUnknownNamesAndCallsBeforeOpen() throws Exception {
		POSPrinter printer = new POSPrinter();
		// A print before open fails as closed and leaves the state closed. Then open rejects an
		// unknown name. After a good open, a print fails as not claimed and a second open fails as
		// illegal.
		assertEquals(JposConst.JPOS_E_CLOSED, assertThrows(JposException.class, () -> printer.printNormal(2, "x")).getErrorCode());
		assertEquals(JposConst.JPOS_S_CLOSED, printer.getState());
		assertThrows(JposException.class, () -> printer.open("NoSuchPrinter"));
		printer.open("Printer0");
		assertEquals(JposConst.JPOS_E_NOTCLAIMED, assertThrows(JposException.class, () -> printer.printNormal(2, "x")).getErrorCode());
		assertEquals(JposConst.JPOS_E_ILLEGAL, assertThrows(JposException.class, () -> printer.open("Printer0")).getErrorCode());
		printer.claim(0);
		printer.setDeviceEnabled(true);
		assertEquals(JposConst.JPOS_E_NOEXIST, assertThrows(JposException.class, () -> printer.printBitmap(2, "missing.bmp", -11, -1)).getErrorCode());
		assertEquals(JposConst.JPOS_E_ILLEGAL, assertThrows(JposException.class, () -> printer.printBarCode(2, "12AB", 101, 60, 200, -1, -11)).getErrorCode());
		printer.close();
	}
}
