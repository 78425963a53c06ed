package com.rallelia.MSR250SO;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jpos.JposConst;
import jpos.JposException;
import jpos.MSRConst;
import jpos.config.JposEntry;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.MSRService16;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The MSR250 service through the JCL, its reader on one end of a socat pair, swipes written on the other. */
class MSR250ServiceTest {
	static Process socat;
	static FileOutputStream reader;
	final BlockingQueue<JposEvent> events = new LinkedBlockingQueue<>();
	MSRService16 msr;

	@BeforeAll
	static void startReader() throws Exception {
		Path dir = Files.createTempDirectory("msr");
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + dir.resolve("service"), "pty,raw,echo=0,link=" + dir.resolve("reader")).start();
		for (int i = 0; i < 100 && !Files.exists(dir.resolve("reader")); i++) Thread.sleep(50);
		System.setProperty("javax.comm.ports", "COM5=" + dir.resolve("service"));
		reader = new FileOutputStream(dir.resolve("reader").toFile());
	}

	@AfterAll
	static void stopReader() throws Exception {
		reader.close();
		socat.destroy();
	}

	@BeforeEach
	void open() throws Exception {
		JposServiceConnection connection = JposServiceLoader.findService("MSR250");
		connection.connect();
		msr = (MSRService16) connection.getService();
		open("MSR250");
	}

	void open(String name) throws Exception {
		msr.open(name, new EventCallbacks() {
			public void fireDataEvent(DataEvent e) { events.add(e); }
			public void fireErrorEvent(ErrorEvent e) { events.add(e); }
			public void fireDirectIOEvent(DirectIOEvent e) {}
			public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
			public void fireStatusUpdateEvent(StatusUpdateEvent e) {}
			public jpos.BaseControl getEventSource() { return null; }
		});
		msr.claim(1000);
		msr.setDeviceEnabled(true);
		msr.setDataEventEnabled(true);
	}

	@AfterEach
	void close() throws Exception {
		msr.release();
		msr.close();
	}

	/** a swipe as the reader sends it: a lead byte, the tracks, CR and a trail byte */
	static void swipe(String tracks) throws Exception {
		reader.write(("\u0002" + tracks + "\r\u0003").getBytes("ISO-8859-1"));
		reader.flush();
	}

	@Test
	void aSwipeBecomesADataEventWithItsTracksAndFields() throws Exception {
		assertEquals(JposConst.JPOS_S_IDLE, msr.getState());
		msr.checkHealth(JposConst.JPOS_CH_INTERNAL);
		assertThrows(JposException.class, () -> msr.checkHealth(JposConst.JPOS_CH_EXTERNAL));
		swipe("%B4111111111111111^DOE/JOHN^2512101?;4111111111111111=2512101?");
		DataEvent event = (DataEvent) events.poll(5, TimeUnit.SECONDS);
		assertNotNull(event);
		assertEquals(34 | 24 << 8, event.getStatus(), "track lengths");
		assertEquals("B4111111111111111^DOE/JOHN^2512101", new String(msr.getTrack1Data()));
		assertEquals("4111111111111111=2512101", new String(msr.getTrack2Data()));
		assertEquals("", new String(msr.getTrack3Data()));
		assertEquals("4111111111111111", msr.getAccountNumber());
		assertEquals("DOE", msr.getSurname());
		assertEquals("JOHN", msr.getFirstName());
		assertEquals("2512", msr.getExpirationDate());
		assertFalse(msr.getDataEventEnabled(), "cleared by the delivery");
	}

	@Test
	void badAndOverflowingSwipesBecomeErrorEvents() throws Exception {
		swipe("%B4111^DOE/JOHN^2512?%B4111?");
		ErrorEvent bad = (ErrorEvent) events.poll(5, TimeUnit.SECONDS);
		assertEquals(JposConst.JPOS_E_FAILURE, bad.getErrorCode());
		assertEquals(JposConst.JPOS_EL_INPUT, bad.getErrorLocus());
		swipe(";4111=2512");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof ErrorEvent, "no end sentinel");
		swipe(";" + "4".repeat(300) + "?");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof ErrorEvent, "overflow");
		swipe(";4111111111111111=2512101?");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent, "the reader goes on");
	}

	@Test
	void tracksAreParsedBySentinelAndFormat() throws Exception {
		swipe("%B5500000000000004^SMITH/ANNA^2806?");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent);
		assertEquals("5500000000000004", msr.getAccountNumber(), "no format code without track 2");
		assertEquals("2806", msr.getExpirationDate());
		msr.setTransmitSentinels(true);
		assertEquals("%B5500000000000004^SMITH/ANNA^2806?", new String(msr.getTrack1Data()));

		msr.setDataEventEnabled(true);
		swipe(";4111=2512?+0123456789?");
		DataEvent event = (DataEvent) events.poll(5, TimeUnit.SECONDS);
		assertEquals(9 << 8 | 10 << 16, event.getStatus());
		assertEquals("+0123456789?", new String(msr.getTrack3Data()));

		msr.setDataEventEnabled(true);
		msr.setTracksToRead(MSRConst.MSR_TR_1);
		swipe("%B4111111111111111^DOE/JOHN^2512101?;4111111111111111=2512101?");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent);
		assertFalse(new String(msr.getTrack2Data()).contains("4111"), "track 2 is not to be read");
		msr.setTracksToRead(MSRConst.MSR_TR_1_2_3);

		msr.setDataEventEnabled(true);
		msr.setAutoDisable(true);
		swipe(";4111=2512?");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent);
		assertFalse(msr.getDeviceEnabled(), "AutoDisable");
	}

	@Test
	void eventsWaitForDataEventEnabledAndClearInputDropsThem() throws Exception {
		msr.setDataEventEnabled(false);
		swipe(";4111=2512?");
		for (int i = 0; i < 50 && msr.getDataCount() == 0; i++) Thread.sleep(50);
		assertEquals(1, msr.getDataCount());
		assertNull(events.poll(300, TimeUnit.MILLISECONDS));
		msr.clearInput();
		assertEquals(0, msr.getDataCount());
		msr.setDataEventEnabled(true);
		assertNull(events.poll(300, TimeUnit.MILLISECONDS));
	}

	@Test
	void itsRegisteredEntryOpensByNameOnTheXmlEntrysPortAndReadsASwipe() throws Exception {
		close();
		JposEntry entry = MSR250Service.createAndRegisterJposEntry();
		JposServiceConnection connection = JposServiceLoader.findService(entry.getLogicalName());
		connection.connect();
		assertTrue(connection.getService() instanceof MSR250Service);
		msr = (MSRService16) connection.getService();
		open(entry.getLogicalName());
		swipe(";4111111111111111=2512101?");
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent);
		assertEquals("4111111111111111", msr.getAccountNumber());
	}
}
