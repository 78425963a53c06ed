/*
 * Runs TestMain.main with the printer name and a bit mask that selects its cases, plus a drawer
 * name for the drawer case, then checks the printer output file or the console. The output file is
 * deleted before each test so a check sees only that test's runs. Masks 1 to 128 each pick one
 * case; mask 64 repeats the escape-sequence case.
 */
package com.rallelia.TestSet;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** TestMain's test cases, picked by the bits of its mask, on the printer and drawer stand-ins. */
class TestMainTest {
	static final Path OUTPUT = Path.of("target/printer/Printer0.txt");

	@BeforeEach
	void clear() throws Exception {
		Files.deleteIfExists(OUTPUT);
	}

	String run(int mask, String... drawer) throws Exception {
		// The drawer name is added as a third argument only when one is given; any further names
		// are ignored.
		String[] args = drawer.length == 0 ? new String[] { "Printer0", "" + mask } : new String[] { "Printer0", "" + mask, drawer[0] };
		TestMain.main(args);
		// A run that printed nothing yields an empty string rather than an exception.
		return Files.exists(OUTPUT) ? Files.readString(OUTPUT) : "";
	}

	@Test
	void normalPrint() throws Exception {
		assertEquals("PRINTMAKER Printer0\nJavaPOS Driver\nport check success!!\n\n\n\n\n\n\n\n[cut 90%]\n", run(1));
	}

	@Test
	void barcodesOfEverySymbology() throws Exception {
		String out = run(2);
		for (int symbology : new int[] { 101, 102, 103, 104, 106, 107, 108, 109, 110, 201, 501 })
			assertTrue(out.contains("[barcode symbology " + symbology + " "), "symbology " + symbology);
	}

	@Test
	void bitmapsPrintedAndStored() throws Exception {
		String out = run(4);
		assertTrue(out.contains("[bitmap 24b_test9.bmp width 128"), out);
		assertTrue(out.contains("[stored bitmap 20: 24b_test9.bmp"), out);
	}

	@Test
	void escapeSequencesOnceAndAHundredTimes() throws Exception {
		String once = run(8);
		assertTrue(once.contains("ESC Seq. test start."), once);
		assertTrue(once.contains("[stored top logo: Top\n]"), once);
		// Deleting the file between runs makes the count cover only the mask-64 run. split with
		// limit -1 yields one more piece than there are matches, hence the minus one.
		Files.delete(OUTPUT);
		String hundred = run(64);
		assertEquals(100, hundred.split("ESC Seq. test start.", -1).length - 1);
	}

	@Test
	void transactionPrintsItsLinesTogether() throws Exception {
		String out = run(16);
		assertTrue(out.startsWith("Transaction test 1\nItem 1            1.00\n"), out);
		assertTrue(out.contains("Total             3.50\n\n\n\n[cut 90%]"), out);
	}

	@Test
	void pageModePrintsThePage() throws Exception {
		String out = run(32);
		assertTrue(out.startsWith("[page area  direction 2]\nPTR_PD_LEFT_TO_RIGHT\nPTR_PD_TOP_TO_BOTTOM\n"), out);
		assertTrue(out.contains("PTR_PD_BOTTOM_TO_TOP"), out);
	}

	@Test
	void openCloseLoopWithTheCashDrawer() throws Exception {
		Path drawer = Path.of(System.getenv("POS_DEVICE_DIR"), "EloJPosIO.drawer");
		Files.createDirectories(drawer.getParent());
		// The drawer file starts at "0" and must read "1" after the run; it is reset afterwards.
		Files.writeString(drawer, "0");
		run(128, "CashDrawer0");
		assertEquals("1", Files.readString(drawer), "the drawer was kicked open");
		Files.writeString(drawer, "0");

		java.io.PrintStream console = System.out;
		java.io.ByteArrayOutputStream seen = new java.io.ByteArrayOutputStream();
		// Console output is captured so the retry count can be checked; the finally restores it
		// even if main throws.
		System.setOut(new java.io.PrintStream(seen, true));
		try {
			TestMain.main(new String[] { "NoSuchPrinter", "128" });
		} finally {
			System.setOut(console);
		}
		// With an unknown printer every open fails, and the run must log a count of 5 and still
		// reach its finish line.
		assertTrue(seen.toString().contains("count : 5\n"), "a failed open is retried until the fifth error: " + seen);
		assertTrue(seen.toString().contains("OCETest Finsh!!"), seen.toString());
	}
}
