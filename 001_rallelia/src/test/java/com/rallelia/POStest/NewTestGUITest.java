/*
 * Drives the NewTestGUI window through its own buttons and fields, then checks what reaches the
 * printer output file and the device message box. show() runs before every test: it builds the
 * window on the event thread, picks the printer tab, and opens, claims and enables Printer0.
 * close() runs after every test and releases and closes the device, so each test body must leave
 * it open and claimed. field() reads private GUI fields by reflection. press and click push a
 * button and deal with any dialog it opens, and type sets text on the event thread.
 */
package com.rallelia.POStest;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The test program's window under Xvfb, its buttons pressed as a person would, on the printer stand-in. */
class NewTestGUITest {
	static final Path OUTPUT = Path.of("target/printer/Printer0.txt");
	NewTestGUI gui;
	JFrame frame;
	Container printerTab;

	/**
	 * getDeclaredField finds only fields declared on NewTestGUI itself and throws
	 * NoSuchFieldException for any other name.
	 */
	Object field(String name) throws Exception {
		Field f = NewTestGUI.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(gui);
	}

	/**
	 * When text is given, a match is cast to AbstractButton to compare its label, so text must be
	 * null for types such as JOptionPane or JFileChooser.
	 */
	static Component find(Container root, Class<?> type, String text) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) return c;
			if (c instanceof Container) {
				Component found = find((Container) c, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** presses the button or box with this label and waits until the window is done with it */
	void press(String label) throws Exception {
		press(printerTab, label);
	}

	/**
	 * A dialog opened by the button counts as a failure, with its message in the assertion text.
	 */
	void press(Container tab, String label) throws Exception {
		String message = click(tab, label);
		if (message != null) fail(label + ": " + message);
	}

	/** presses the button as press does, closes the dialog it opened and returns its message, or null when none opened */
	String click(Container tab, String label) throws Exception {
		AbstractButton button = (AbstractButton) find(tab, AbstractButton.class, label);
		assertNotNull(button, label);
		// invokeLater rather than invokeAndWait, because doClick on a button that opens a modal
		// dialog does not return until the dialog closes.
		SwingUtilities.invokeLater(button::doClick);
		// The empty task runs only after the click has been handled. If a modal dialog opened, it
		// runs once that dialog's event loop is pumping, so the dialog is already visible when the
		// windows are scanned.
		SwingUtilities.invokeAndWait(() -> {});
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isVisible()) {
				JOptionPane pane = (JOptionPane) find((Container) w, JOptionPane.class, null);
				w.dispose();
				// Only the first visible dialog is closed; a dialog without a JOptionPane is
				// reported with a fixed text.
				return pane != null ? String.valueOf(pane.getMessage()) : "a dialog opened";
			}
		return null;
	}

	void type(String field, String text) throws Exception {
		JTextComponent c = (JTextComponent) field(field);
		SwingUtilities.invokeAndWait(() -> c.setText(text));
	}

	String messages() throws Exception {
		return ((JTextComponent) field("tBox_DeviceMessage")).getText();
	}

	@BeforeEach
	void show() throws Exception {
		Files.deleteIfExists(OUTPUT);
		SwingUtilities.invokeAndWait(() -> gui = new NewTestGUI());
		frame = (JFrame) field("frmBixolonJposTest");
		SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
		// The printer controls sit on the first tab of the tabbed pane that is the content pane's
		// first component.
		printerTab = (Container) ((JTabbedPane) frame.getContentPane().getComponent(0)).getComponentAt(0);
		type("tBox_POSPrinterName", "Printer0");
		press("Open");
		press("Claim");
		press("DeviceEnable");
	}

	@AfterEach
	void close() throws Exception {
		// Tests that close the device must reopen and claim it before ending, or these presses
		// fail.
		press("Release");
		press("Close");
		frame.dispose();
	}

	@Test
	void printsTextBarcodesBitmapsAndLogosAndChecksHealth() throws Exception {
		type("tBox_PrintData", "Hello printer\n");
		press("PrintNormal");
		press("PrintImmediate");
		press("ValidData");
		press("Add ESC Char");
		// Add ESC Char is expected to append the escape character followed by "|".
		assertTrue(((JTextComponent) field("tBox_PrintData")).getText().endsWith("\u001b|"));
		press("TopLogo");
		press("BottomLogo");
		JComboBox<?> symbology = (JComboBox<?>) field("cbBox_Symbology");
		SwingUtilities.invokeAndWait(() -> symbology.setSelectedIndex(0));
		type("tBox_BarcodeData", "123456789012");
		press("PrintBarcode");
		AbstractButton openFile = (AbstractButton) find(printerTab, AbstractButton.class, "Open File");
		// Opened with invokeLater because the chooser is modal; the loop below waits up to 5 s for
		// its dialog.
		SwingUtilities.invokeLater(openFile::doClick);
		javax.swing.JFileChooser chooser = null;
		for (int i = 0; i < 50 && chooser == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isVisible()) chooser = (javax.swing.JFileChooser) find((Container) w, javax.swing.JFileChooser.class, null);
		}
		assertNotNull(chooser, "the file chooser opens");
		javax.swing.JFileChooser picked = chooser;
		SwingUtilities.invokeAndWait(() -> {
			picked.setSelectedFile(new java.io.File("logo.bmp").getAbsoluteFile());
			picked.approveSelection();
		});
		// Lets the field update from the approved selection before it is checked.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(new java.io.File("logo.bmp").getAbsolutePath(), ((JTextComponent) field("tBox_BitmapFileName")).getText());
		// The relative name replaces the absolute path so the printed line can be matched as
		// "[bitmap logo.bmp".
		type("tBox_BitmapFileName", "logo.bmp");
		JComboBox<?> mapMode = (JComboBox<?>) field("cbBox_MapMode");
		SwingUtilities.invokeAndWait(() -> mapMode.setSelectedIndex(1));
		press("PrintBitmap");
		press("SetBitmap");
		press("CutPaper");
		press("CheckHealth Internal");
		press("CheckHealth External");
		press("CheckHealth Interactive");
		String out = Files.readString(OUTPUT);
		assertTrue(out.startsWith("Hello printer\nHello printer\n"), out);
		assertTrue(out.contains("[stored top logo: Vendor JPOS TOP Logo!!!]"), out);
		assertTrue(out.contains("[stored bottom logo: Vendor JPOS Bottom Logo!!!]"), out);
		assertTrue(out.contains("data 123456789012"), out);
		assertTrue(out.contains("[bitmap logo.bmp"), out);
		assertTrue(out.contains("[stored bitmap 1: logo.bmp"), out);
		assertTrue(out.contains("[cut 90%]"), out);
		assertTrue(messages().contains("CheckHealth: Internal HCheck: Successful"), messages());
		assertTrue(messages().contains("CheckHealth: External HCheck"), messages());
		assertTrue(messages().contains("CheckHealth: Interactive HCheck"), messages());
	}

	@Test
	void asyncOutputReportsCompletionAndIdle() throws Exception {
		press("AsyncMode");
		// FreezeEvent toggles: this first press freezes events, and the second press below
		// releases them.
		press("FreezeEvent");
		press("FlagWhenIdle");
		type("tBox_PrintData", "Async line\n");
		press("PrintNormal");
		Thread.sleep(800);
		// No completion message within 800 ms shows that freezing held the event back.
		assertFalse(messages().contains("OCE"), "held while events are frozen");
		press("FreezeEvent");
		for (int i = 0; i < 50 && !messages().contains("OCE"); i++) Thread.sleep(100);
		assertTrue(messages().contains("OCE: Output Event1 compleated"), messages());
		for (int i = 0; i < 50 && !messages().contains("Idle"); i++) Thread.sleep(100);
		assertTrue(messages().contains("Idle"), messages());
		assertEquals("Async line\n", Files.readString(OUTPUT));
	}

	@Test
	void printsTheSampleReceiptsAndPatterns() throws Exception {
		for (String sample : new String[] { "Sample Receipt Sync Transaction", "Sample Receipt Async Transaction",
				"ESC|xxx Sample Sync Transaction", "ESC|xxx Sample Async Transaction", "ShopSoft(Retailer) pattern(Async)",
				"Integrator-Demo Project Pattern1(Sync & more trans)", "Integrator-Demo Project Pattern2(Sync & more trans)",
				"Integrator-Demo Project Pattern3(Sync & more trans)" }) {
			// Taking the size before each sample shows that this sample, not an earlier one, added
			// output; the wait gives up after 5 s.
			long before = Files.exists(OUTPUT) ? Files.size(OUTPUT) : 0;
			press(sample);
			for (int i = 0; i < 50 && (!Files.exists(OUTPUT) || Files.size(OUTPUT) == before); i++) Thread.sleep(100);
			// The ShopSoft pattern goes on printing after the file first grows, so the test also
			// waits for its last marker before starting the next sample.
			for (int i = 0; i < 50 && sample.startsWith("ShopSoft") && !Files.readString(OUTPUT).contains("printLoginReceipt end"); i++) Thread.sleep(100);
			assertTrue(Files.size(OUTPUT) > before, sample + " printed nothing");
		}
		String out = Files.readString(OUTPUT);
		assertTrue(out.contains("Example Trading Co.           John Example"), "the sample receipt");
		assertTrue(out.contains("[stored bitmap 1: 24b_test9.bmp"), "the ESC sample's stored bitmaps");
		assertTrue(out.contains("./logo1.jpg"), "pattern 1's logo");
		assertTrue(messages().contains("OCE"), messages());
	}

	@Test
	void aPatternWaitingForIdleLeavesTheWindowFreeAndOpenReadsTheNameField() throws Exception {
		press("FreezeEvent");
		AbstractButton pattern = (AbstractButton) find(printerTab, AbstractButton.class, "ShopSoft(Retailer) pattern(Async)");
		SwingUtilities.invokeLater(pattern::doClick);
		java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
		// Queued behind the click, the countdown runs only once the event thread has left the
		// pattern's handler. A handler blocked waiting for the idle event would keep it waiting
		// past 3 s.
		SwingUtilities.invokeLater(answered::countDown);
		boolean free = answered.await(3, java.util.concurrent.TimeUnit.SECONDS);
		// If the window is blocked, events are unfrozen directly on the printer so the pattern can
		// end and the test does not hang before the assertion fails.
		if (!free) ((jpos.POSPrinter) field("posPrinter")).setFreezeEvents(false);
		assertTrue(free, "the window answers while the pattern waits for the idle event");
		press("FreezeEvent");
		for (int i = 0; i < 100 && !(Files.exists(OUTPUT) && Files.readString(OUTPUT).contains("printLoginReceipt end")); i++) Thread.sleep(100);
		assertTrue(Files.readString(OUTPUT).contains("printLoginReceipt end"), "the pattern goes on once events flow");

		press("Release");
		press("Close");
		type("tBox_POSPrinterName", "NoSuchPrinter");
		String failed = click(printerTab, "Open");
		assertNotNull(failed, "opening the typed name fails");
		// The error is expected to quote the typed name, which shows that Open read the field.
		assertTrue(failed.contains("\"NoSuchPrinter\""), failed);
		type("tBox_POSPrinterName", "Printer0");
		// Reopened and claimed so close() can release and close the device.
		press("Open");
		press("Claim");
	}

	@Test
	void theMsrTabShowsASwipe() throws Exception {
		// The device files live in the directory named by POS_DEVICE_DIR, which must be set or
		// Path.of throws.
		Path dir = Path.of(System.getenv("POS_DEVICE_DIR"));
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("JNIConnector.settings"), "level=2");
		// The swipe file starts empty so no swipe is read while the MSR is opened and enabled.
		Files.writeString(dir.resolve("JNIConnector.swipes"), "");
		Container msrTab = (Container) ((JTabbedPane) frame.getContentPane().getComponent(0)).getComponentAt(2);
		type("tBox_MSRName", "MSR0");
		press(msrTab, "Open");
		press(msrTab, "Claim");
		press(msrTab, "DeviceEnable");
		String track = "%B4111111111111111^DOE/JOHN^2512101?";
		// This local frame hides the window field for the rest of the method; close() still uses
		// the field.
		java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
		// The length is written as two characters, each a nibble ORed with 0x30. The 36-character
		// track gives 0x32 and 0x34, that is "2" and "4".
		frame.writeBytes(new byte[] { 0x02, 0, '1', '0', (byte) (0x30 | track.length() >> 4), (byte) (0x30 | track.length() & 0x0F) });
		frame.writeBytes(track.getBytes());
		frame.writeBytes(new byte[] { 0x55, 0x0D });
		Files.writeString(dir.resolve("JNIConnector.swipes"), java.util.HexFormat.of().formatHex(frame.toByteArray()) + "\n");
		JTextComponent track1 = (JTextComponent) field("tBox_Track1");
		for (int i = 0; i < 100 && track1.getText().isEmpty(); i++) Thread.sleep(100);
		// The expected Track1 text drops the leading "%" and the trailing "?" of the written
		// track.
		assertEquals("B4111111111111111^DOE/JOHN^2512101", track1.getText());
		press(msrTab, "Release");
		press(msrTab, "Close");
	}
}
