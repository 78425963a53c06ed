/*
 * Drives the LineDisplay service as an application would, through JposServiceLoader, against one
 * DisplayPeer shared by every test, and compares the exact bytes the peer records as upper-case,
 * space-separated hex. Each test body runs between open(), which connects and opens LineDisplay0
 * and checks the bytes written at open, and close(), which releases, closes and checks the reset.
 * Both drain the peer's recording, so each body starts with nothing recorded and each settle()
 * returns only what the steps since the last one wrote. leftMarquee is the step the window tests
 * share to run a left marquee and collect its frames.
 */
package com.ft.jpos;

import static org.junit.jupiter.api.Assertions.*;

import jpos.JposConst;
import jpos.JposException;
import jpos.LineDisplayConst;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.LineDisplayService16;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The LineDisplay service through the JCL, writing to a display played on a socat pair. */
class LineDisplayServiceTest {
	/**
	 * One peer, hence one socat pair and one COM2 mapping, serves every test in the class.
	 */
	static DisplayPeer peer;
	LineDisplayService16 display;

	/**
	 * Runs once before any service is opened, because the DisplayPeer constructor sets the
	 * javax.comm.ports property that maps COM2 to its pseudo-terminal.
	 */
	@BeforeAll
	static void startPeer() throws Exception {
		peer = new DisplayPeer();
	}

	@AfterAll
	static void stopPeer() throws Exception {
		peer.close();
	}

	/**
	 * The callbacks drop every event, since these tests check only written bytes. The settle
	 * checks the bytes written at open: DisplayPeer.QUERY, which the peer answers with its 20-byte
	 * type string, then the reset and cursor-off commands.
	 */
	@BeforeEach
	void open() throws Exception {
		JposServiceConnection connection = JposServiceLoader.findService("LineDisplay0");
		connection.connect();
		display = (LineDisplayService16) connection.getService();
		display.open("LineDisplay0", new EventCallbacks() {
			public void fireDataEvent(DataEvent e) {}
			public void fireDirectIOEvent(DirectIOEvent e) {}
			public void fireErrorEvent(ErrorEvent e) {}
			public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
			public void fireStatusUpdateEvent(StatusUpdateEvent e) {}
			public jpos.BaseControl getEventSource() { return null; }
		});
		assertEquals("02 75 01 00 00 1B 40 1B 5F 00", peer.settle(), "query, reset, cursor off");
	}

	@AfterEach
	void close() throws Exception {
		// Releases only while claimed, then closes; the state must end as JPOS_S_CLOSED.
		if (display.getClaimed()) display.release();
		display.close();
		assertEquals(JposConst.JPOS_S_CLOSED, display.getState());
		// Uses endsWith rather than equals because bytes a test left unsettled, such as a
		// read-at-cursor request or the end of a marquee, are drained by this same settle ahead of
		// the reset.
		assertTrue(peer.settle().endsWith("1B 40"), "reset at close");
	}

	/**
	 * The timeout is in milliseconds; 0 and 1000 both succeed here because nothing else holds the
	 * device.
	 */
	void claimAndEnable(int timeout) throws Exception {
		display.claim(timeout);
		display.setDeviceEnabled(true);
	}

	@Test
	void claimsForeverAndWithShortTimeoutsOnAFreeDevice() throws Exception {
		// Claiming forever and claiming with a 100 ms timeout must both succeed at once on a free
		// device; the release in between lets the second claim run.
		display.claim(JposConst.JPOS_FOREVER);
		assertTrue(display.getClaimed());
		display.release();
		display.claim(100);
		assertTrue(display.getClaimed());
		display.setDeviceEnabled(true);
		assertTrue(display.getDeviceEnabled());
		assertEquals("", peer.settle(), "claim and enable write nothing");
	}

	@Test
	void showsTextAtTheCursorAndAtAPosition() throws Exception {
		claimAndEnable(1000);
		display.displayText("Hello", LineDisplayConst.DISP_DT_NORMAL);
		// The position command 1B 50 carries column + 1 and then row + 1, here 01 01 for the
		// cursor at 0,0. Then come the text bytes and 1F 45 with 00 for normal text.
		assertEquals("1B 50 01 01 48 65 6C 6C 6F 1F 45 00", peer.settle());
		display.setBlinkRate(20);
		// A blink rate of 20 is sent at once as 1F 45 14, 0x14 being 20. Blinking text then ends
		// with that rate where normal text ends with 00.
		assertEquals("1F 45 14", peer.settle());
		display.displayTextAt(1, 2, "Hi", LineDisplayConst.DISP_DT_BLINK);
		// Writing at row 1, column 2 gives 03 02 (2 + 1, then 1 + 1).
		assertEquals("1B 50 03 02 48 69 1F 45 14", peer.settle());
		display.setCursorRow(1);
		display.setCursorColumn(4);
		// Each cursor property writes a full position: row 1 with column 2 gives 03 02, then
		// column 4 gives 05 02.
		assertEquals("1B 50 03 02 1B 50 05 02", peer.settle());
		display.setCursorType(LineDisplayConst.DISP_CT_BLOCK);
		assertEquals("1B 5F 01", peer.settle());
		display.clearText();
		assertEquals("0C 0B", peer.settle());
	}

	@Test
	void brightnessLevelsAndCharacterSets() throws Exception {
		claimAndEnable(0);
		// Text is written and settled first, so the brightness checks below see only brightness
		// bytes.
		display.displayTextAt(0, 0, "x", 0);
		peer.settle();
		// Brightness maps to levels in steps of 20: 25 gives level 01, 50 gives 02 and reads back
		// as 40, and 80 gives 04. startsWith allows more bytes after the level.
		display.setDeviceBrightness(25);
		assertTrue(peer.settle().startsWith("1F 58 01"));
		display.setDeviceBrightness(50);
		assertTrue(peer.settle().startsWith("1F 58 02"), "40-59 is level 2");
		assertEquals(40, display.getDeviceBrightness());
		display.setDeviceBrightness(80);
		assertTrue(peer.settle().startsWith("1F 58 04"));

		assertEquals(new LineDispCapP07303II().getCharacterSetList(), display.getCharacterSetList());
		// 858 and 102 each write one five-byte command; 998 changes only the property; 437 is
		// refused with JPOS_E_ILLEGAL.
		display.setCharacterSet(858);
		assertEquals("02 05 55 13 03", peer.settle());
		display.setCharacterSet(102);
		assertEquals("02 05 54 01 03", peer.settle());
		display.setCharacterSet(998);
		assertEquals(998, display.getCharacterSet());
		assertEquals("", peer.settle(), "ASCII sends nothing");
		JposException refused = assertThrows(JposException.class, () -> display.setCharacterSet(437));
		assertEquals(JposConst.JPOS_E_ILLEGAL, refused.getErrorCode());
	}

	@Test
	void definesAGlyphAndReadsTheCharacterAtTheCursor() throws Exception {
		claimAndEnable(0);
		// Defines seven rows of 0x1F for code 0x80; the expected bytes are the command as the
		// service encodes those rows.
		display.defineGlyph(0x80, new byte[] { 0x1F, 0x1F, 0x1F, 0x1F, 0x1F, 0x1F, 0x1F });
		assertEquals("1B 26 01 80 01 FF FF FF FF 07", peer.settle());
		int[] data = new int[1];
		// Set before the read because the peer's reader thread answers a 1B 50 request ending in
		// 04 with whatever charAtCursor holds at that moment.
		peer.charAtCursor = 'Q';
		display.readCharacterAtCursor(data);
		assertEquals('Q', data[0]);
	}

	@Test
	void windowsWriteAtTheirViewport() throws Exception {
		claimAndEnable(0);
		// Viewport at row 1, column 0, 1 by 20, holding a 1 by 20 window; text written in it goes
		// out with row byte 02.
		display.createWindow(1, 0, 1, 20, 1, 20);
		display.displayText("Low", 0);
		assertEquals("1B 50 01 02 4C 6F 77 1F 45 00", peer.settle(), "window on row 1");
		// Scrolling left by one redraws the window, so the bytes start with 0C and a new position
		// command.
		display.scrollText(LineDisplayConst.DISP_ST_LEFT, 1);
		assertTrue(peer.settle().startsWith("0C 1B 50"));
		display.refreshWindow(1);
		assertFalse(peer.settle().isEmpty(), "the window is redrawn");
		display.destroyWindow();
		// Once the window is destroyed, window 0 writes at row byte 01 again.
		display.setCurrentWindow(0);
		display.displayText("Top", 0);
		assertEquals("1B 50 01 01 54 6F 70 1F 45 00", peer.settle());

		// a marquee in a window on the second row walks in and scrolls on that row only
		String frames = leftMarquee(1, "Marquee on row two, forty characters lon");
		// The group captures the fourth byte of each position command, the row, and every one must
		// be 02. More than 20 moves cover both the walk-in and the scrolling, and 4D 61 72 71 75
		// 65 65 is "Marquee".
		java.util.regex.Matcher move = java.util.regex.Pattern.compile("1B 50 \\w\\w (\\w\\w)").matcher(frames);
		int moves = 0;
		for (; move.find(); moves++) assertEquals("02", move.group(1), frames);
		assertTrue(moves > 20, "the walk-in and the scrolling passes: " + frames);
		assertTrue(frames.contains("4D 61 72 71 75 65 65"), "the window's text: " + frames);
	}

	@Test
	void textPositionsStayInTheWindowAndDestroyingOneKeepsTheOthers() throws Exception {
		claimAndEnable(0);
		// Creates windows 1 and 2 on display rows 1 and 0; setCurrentWindow(1) selects the one on
		// row 1.
		display.createWindow(1, 0, 1, 20, 1, 20);
		display.createWindow(0, 0, 1, 20, 1, 20);
		display.setCurrentWindow(1);
		display.displayTextAt(0, 2, "Low", 0);
		assertEquals("1B 50 03 02 4C 6F 77 1F 45 00", peer.settle(), "row 0 of the window is display row 2");
		// Row 1 lies outside a window only one row high, so the call is refused.
		JposException outside = assertThrows(JposException.class, () -> display.displayTextAt(1, 0, "X", 0));
		assertEquals(JposConst.JPOS_E_ILLEGAL, outside.getErrorCode());
		display.destroyWindow();
		// Destroying window 1 makes window 0 current; setCurrentWindow(2) then succeeds only
		// because window 2 survived.
		assertEquals(0, display.getCurrentWindow());
		display.setCurrentWindow(2);

		// a marquee of a line shorter than its window keeps running
		assertTrue(leftMarquee(0, "Short").split("1B 50").length > 30, "the walk-in and the scrolling passes");
	}

	/** runs a left marquee of text for a second in a new 40-column window on the row, and returns its frames */
	String leftMarquee(int row, String text) throws Exception {
		// Under MT_INIT, displayText loads the marquee text without running it, and the settle
		// discards those bytes so only the running marquee's frames are returned.
		display.createWindow(row, 0, 1, 20, 1, 40);
		display.setMarqueeType(LineDisplayConst.DISP_MT_INIT);
		display.displayText(text, 0);
		peer.settle();
		display.setMarqueeUnitWait(20);
		display.setMarqueeType(LineDisplayConst.DISP_MT_LEFT);
		Thread.sleep(1000);
		// MT_NONE stops the marquee, so the final settle, which waits until writes stop, can end.
		display.setMarqueeType(LineDisplayConst.DISP_MT_NONE);
		return peer.settle();
	}

	@Test
	void teletypeSendsOneCharacterPerWait() throws Exception {
		claimAndEnable(0);
		display.setInterCharacterWait(100);
		long start = System.currentTimeMillis();
		display.displayText("Tele", 0);
		// take reads at once, where settle would wait. With 100 ms between characters, only the
		// position command is expected yet.
		assertEquals("", peer.take().replace("1B 50 01 01", "").trim(), "nothing at once but the position");
		Thread.sleep(700);
		// The four characters arrive as consecutive bytes; 400 ms is four waits of 100 ms.
		assertTrue(peer.settle().contains("54 65 6C 65"));
		assertTrue(System.currentTimeMillis() - start >= 400);
	}

	@Test
	void marqueeScrollsTheLinesUp() throws Exception {
		claimAndEnable(0);
		display.setMarqueeType(LineDisplayConst.DISP_MT_INIT);
		// Two 20-character lines make one 40-character text. At 100 ms per unit, 500 ms is enough
		// for both lines to be written.
		display.displayText("Line one            Line two            ", 0);
		display.setMarqueeUnitWait(100);
		display.setMarqueeType(LineDisplayConst.DISP_MT_UP);
		Thread.sleep(500);
		display.setMarqueeType(LineDisplayConst.DISP_MT_NONE);
		String written = peer.settle();
		assertTrue(written.contains("4C 69 6E 65 20 6F 6E 65"), written);
		assertTrue(written.contains("4C 69 6E 65 20 74 77 6F"), written);
	}

	@Test
	void checksHealthAndPassesDirectIO() throws Exception {
		claimAndEnable(0);
		display.checkHealth(JposConst.JPOS_CH_INTERNAL);
		// The internal check writes DisplayPeer.QUERY; the external check writes a single 02.
		assertEquals("02 75 01 00 00", peer.settle());
		display.checkHealth(JposConst.JPOS_CH_EXTERNAL);
		assertEquals("02", peer.settle());
		// Each int goes out as one byte, so 0x141 is sent as 41.
		display.directIO(0, new int[] { 0x1B, 0x40, 0x141 }, null);
		assertEquals("1B 40 41", peer.settle());
	}
}
