/*
 * Drives the scanner service through the JCL as an application would, feeding it labels by
 * appending "type data" lines to a file. Each test starts with the file emptied and Scanner0
 * found, connected, opened with callbacks that queue every DataEvent's data, label and type as
 * "data|label|type", and claimed. Each test ends with the service closed and in JPOS_S_CLOSED.
 * Tests check both what arrives and what stays absent within timed polls.
 */
package com.rallelia.scanner;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jpos.JposConst;
import jpos.ScannerConst;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.ScannerService114;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Scanner service through the JCL, on the ScannerJni stand-in fed with labels. */
class ScannerServiceTest {
	/**
	 * The back end reads labels from this file; if POS_DEVICE_DIR is unset, getenv gives null and
	 * Path.of throws, so the class fails to initialise.
	 */
	static final Path LABELS = Path.of(System.getenv("POS_DEVICE_DIR"), "ScannerJni.labels");
	/**
	 * Filled by the data callback on whatever thread the service fires from and drained by the
	 * tests, hence a thread-safe queue.
	 */
	final BlockingQueue<String> events = new LinkedBlockingQueue<>();
	ScannerService114 scanner;

	@BeforeEach
	void open() throws Exception {
		Files.createDirectories(LABELS.getParent());
		// Emptying the file keeps labels appended by an earlier test out of this one.
		Files.writeString(LABELS, "");
		JposServiceConnection connection = JposServiceLoader.findService("Scanner0");
		connection.connect();
		scanner = (ScannerService114) connection.getService();
		scanner.open("Scanner0", new EventCallbacks() {
			public void fireDataEvent(DataEvent e) {
				try {
					// The properties are read inside the callback, while they still hold the
					// delivered label; if a getter throws, its text goes on the queue, so the
					// test's equality check fails and shows it.
					events.add(new String(scanner.getScanData()) + "|" + new String(scanner.getScanDataLabel()) + "|" + scanner.getScanDataType());
				} catch (Exception x) {
					events.add(x.toString());
				}
			}
			public void fireDirectIOEvent(DirectIOEvent e) {}
			public void fireErrorEvent(ErrorEvent e) {}
			public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
			public void fireStatusUpdateEvent(StatusUpdateEvent e) {}
			public jpos.BaseControl getEventSource() { return null; }
		});
		scanner.claim(1000);
	}

	@AfterEach
	void close() throws Exception {
		scanner.close();
		assertEquals(JposConst.JPOS_S_CLOSED, scanner.getState());
	}

	static void scan(String... lines) throws Exception {
		for (String line : lines)
			Files.writeString(LABELS, line + "\n", StandardOpenOption.APPEND);
	}

	/** waits until the back end has queued n labels */
	void awaitCount(int n) throws Exception {
		// Polls every 50 ms for at most 50 rounds, about 2.5 seconds, then asserts the exact
		// count, so too many labels fail as well as too few.
		for (int i = 0; i < 50 && scanner.getDataCount() < n; i++) Thread.sleep(50);
		assertEquals(n, scanner.getDataCount());
	}

	@Test
	void aScannedLabelBecomesADataEvent() throws Exception {
		scanner.setDecodeData(true);
		scanner.setDeviceEnabled(true);
		scanner.setDataEventEnabled(true);
		scan("104 4006381333931");
		assertEquals("4006381333931|4006381333931|" + ScannerConst.SCAN_SDT_EAN13, events.poll(5, TimeUnit.SECONDS));
		assertFalse(scanner.getDataEventEnabled(), "each delivery clears DataEventEnabled");
		scanner.release();
		assertFalse(scanner.getClaimed());
	}

	@Test
	void undecodedDataHasNoLabelAndNoType() throws Exception {
		scanner.setDecodeData(false);
		scanner.setDeviceEnabled(true);
		scanner.setDataEventEnabled(true);
		scan("104 4006381333931");
		assertEquals("4006381333931||" + ScannerConst.SCAN_SDT_UNKNOWN, events.poll(5, TimeUnit.SECONDS));
	}

	@Test
	void labelsWaitInOrderUntilDataEventsAreEnabledAndUnfrozen() throws Exception {
		scanner.setDecodeData(true);
		scanner.setDeviceEnabled(true);
		scan("101 012345678905", "104 4006381333931");
		awaitCount(2);
		// Both labels are queued, yet nothing is delivered while DataEventEnabled is still false.
		assertNull(events.poll(300, TimeUnit.MILLISECONDS));

		scanner.setFreezeEvents(true);
		scanner.setDataEventEnabled(true);
		assertNull(events.poll(1500, TimeUnit.MILLISECONDS), "frozen: nothing delivered");
		scanner.setFreezeEvents(false);
		// Unfreezing delivers only the first label, in scan order; that delivery clears
		// DataEventEnabled, so the second label stays queued.
		assertEquals("012345678905|012345678905|101", events.poll(5, TimeUnit.SECONDS));
		assertNull(events.poll(300, TimeUnit.MILLISECONDS), "the next waits for DataEventEnabled");
		scanner.setDataEventEnabled(true);
		assertEquals("4006381333931|4006381333931|104", events.poll(5, TimeUnit.SECONDS));
	}

	@Test
	void clearInputDropsQueuedAndPendingLabels() throws Exception {
		scanner.setDeviceEnabled(true);
		scan("101 012345678905");
		awaitCount(1);
		scanner.clearInput();
		assertEquals(0, scanner.getDataCount());
		scanner.setDataEventEnabled(true);
		assertNull(events.poll(1500, TimeUnit.MILLISECONDS));
	}

	@Test
	void nothingIsReadWhileDisabled() throws Exception {
		scanner.setDataEventEnabled(true);
		scan("101 012345678905");
		assertNull(events.poll(500, TimeUnit.MILLISECONDS));
		scanner.setDeviceEnabled(true);
		// The label written while the device was disabled is read once it is enabled; DecodeData
		// was never set, so the label is empty and the type is 0.
		assertEquals("012345678905||0", events.poll(5, TimeUnit.SECONDS));
	}
}
