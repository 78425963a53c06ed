/*
 * Calls the mains of TestUtility, Drawer and Sound directly and checks what they log and what they
 * leave in the Drawer.state file under POS_DEVICE_DIR. Logs are captured by a handler added to the
 * logger named after each class. Each drawer test first writes "00" to the state file, so it
 * starts with both drawers shut.
 */
package com.belnonex.device;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.belnonex.device.util.Sound;

import org.junit.jupiter.api.Test;

/** The native test mains on the Drawer stand-in, and the beep test. */
class DrawerTest {
	/**
	 * The state holds one character per drawer: after drawer 0 is opened it reads "10", so drawer
	 * 0 is the first character.
	 */
	static final Path STATE = Path.of(System.getenv("POS_DEVICE_DIR"), "Drawer.state");

	/**
	 * Keeps only each record's message. The list is a CopyOnWriteArrayList because Drawer.main
	 * logs from another thread while the test reads the list.
	 */
	static List<String> capture(Class<?> main) {
		List<String> lines = new CopyOnWriteArrayList<>();
		Logger.getLogger(main.getName()).addHandler(new Handler() {
			public void publish(LogRecord r) { lines.add(r.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		return lines;
	}

	@Test
	void testUtilityOpensADrawerAndReportsEveryDrawer() throws Exception {
		Files.createDirectories(STATE.getParent());
		Files.writeString(STATE, "00");
		List<String> log = capture(TestUtility.class);
		TestUtility.main(new String[] { "1", "1" });
		TestUtility.main(new String[] { "0", "0" });
		assertEquals(List.of("Drawer 1 Open success", "Drawer 0 is Close, Drawer 1 is Open"), log);
		// Writing "00" again plays a drawer shut by hand, so the third report shows drawer 1
		// closed.
		Files.writeString(STATE, "00");
		TestUtility.main(new String[] { "0", "0" });
		assertEquals("Drawer 0 is Close, Drawer 1 is Close", log.get(2), "shut by hand");
	}

	@Test
	void drawerMainLogsItsReplyThenKeepsItsTimer() throws Exception {
		Files.createDirectories(STATE.getParent());
		Files.writeString(STATE, "00");
		List<String> log = capture(Drawer.class);
		// Drawer.main does not return while its timer runs, so it runs on a daemon thread that
		// cannot hold the JVM open. The loop waits at most 50 × 100 ms = 5 s for the two log
		// lines.
		Thread main = new Thread(() -> Drawer.main(new String[] { "0", "1" }));
		main.setDaemon(true);
		main.start();
		for (int i = 0; i < 50 && log.size() < 2; i++) Thread.sleep(100);
		assertEquals("Drawer 0 Open success", log.get(0));
		assertEquals("TimerTask started", log.get(1));
		assertEquals("10", Files.readString(STATE));
		assertTrue(main.isAlive());
	}

	@Test
	void soundBeepsTwiceAndStops() throws Exception {
		// The elapsed time must reach 400 ms, the time the two beeps are expected to take.
		long start = System.currentTimeMillis();
		Sound.main(new String[0]);
		assertTrue(System.currentTimeMillis() - start >= 400);
	}
}
