/*
 * Runs the MSR service end to end through JposServiceLoader and a JNIConnector that the tests
 * drive through files in DIR. JNIConnector.settings sets the reader's security level and formats,
 * each hex line appended to JNIConnector.swipes is a frame to read, and JNIConnector.sent collects
 * the hex the service wrote. open() rewrites all three files before opening MSR0, then claims and
 * enables it. Events from both callbacks queue in events and are polled with timeouts, and close()
 * closes the service after each test.
 */
package com.misanor.service;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HexFormat;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.rallelia.POStest.Authenticate;
import com.rallelia.POStest.IDTDUKPT;

import jpos.JposConst;
import jpos.MSRConst;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.MSRService113;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The MSR service through the JCL, on the connector stand-in fed with reader frames. */
class MSRServiceTest {
	/**
	 * POS_DEVICE_DIR must be set: Path.of fails on a missing variable, and the class then cannot
	 * load.
	 */
	static final Path DIR = Path.of(System.getenv("POS_DEVICE_DIR"));
	final BlockingQueue<JposEvent> events = new LinkedBlockingQueue<>();
	MSRService113 msr;

	/**
	 * A BaseControl whose every method returns null, so getEventSource hands the service a
	 * non-null source.
	 */
	final jpos.BaseControl source = (jpos.BaseControl) java.lang.reflect.Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { jpos.BaseControl.class }, (p, m, a) -> null);

	MSRService113 open(String settings) throws Exception {
		Files.createDirectories(DIR);
		Files.writeString(DIR.resolve("JNIConnector.settings"), settings);
		// Empties swipes and sent so that no frame or command from an earlier test is seen.
		Files.writeString(DIR.resolve("JNIConnector.swipes"), "");
		Files.writeString(DIR.resolve("JNIConnector.sent"), "");
		JposServiceConnection connection = JposServiceLoader.findService("MSR0");
		connection.connect();
		msr = (MSRService113) connection.getService();
		msr.open("MSR0", new EventCallbacks() {
			public void fireDataEvent(DataEvent e) { events.add(e); }
			public void fireErrorEvent(ErrorEvent e) { events.add(e); }
			public void fireDirectIOEvent(DirectIOEvent e) {}
			public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
			public void fireStatusUpdateEvent(StatusUpdateEvent e) {}
			public jpos.BaseControl getEventSource() { return source; }
		});
		msr.claim(1000);
		// Enabling data events last is what allows the first swipe to be delivered.
		msr.setDeviceEnabled(true);
		msr.setDataEventEnabled(true);
		return msr;
	}

	@AfterEach
	void close() throws Exception {
		if (msr != null) msr.close();
	}

	static String sent() throws Exception {
		return Files.readString(DIR.resolve("JNIConnector.sent"));
	}

	static void feed(byte[] frame) throws Exception {
		// Each frame is appended as one line of lower-case hex.
		Files.writeString(DIR.resolve("JNIConnector.swipes"), HexFormat.of().formatHex(frame) + "\n", StandardOpenOption.APPEND);
	}

	/** a clear frame: track 1, then 0x32 and 0x33 sections, each track followed by its LRC and CR */
	static byte[] clearFrame(String track1, String track2, String track3) {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		// The first section has a 4-byte header with the status '0' last; the 0x32 and 0x33
		// sections carry only the tag and the status.
		section(frame, new byte[] { 0x02, (byte) 0x80, '1', '0' }, track1);
		if (track2 != null) section(frame, new byte[] { 0x32, '0' }, track2);
		if (track3 != null) section(frame, new byte[] { 0x33, '0' }, track3);
		return frame.toByteArray();
	}

	static void section(ByteArrayOutputStream frame, byte[] head, String track) {
		frame.writeBytes(head);
		// The length goes out as two bytes whose low nibbles hold its high and low nibble. TRACK1
		// is 47 = 0x2F long, giving 0x32 0x3F.
		frame.write(0x30 | track.length() >> 4);
		frame.write(0x30 | track.length() & 0x0F);
		frame.writeBytes(track.getBytes());
		// The LRC is the XOR of the track's bytes, followed by a CR.
		byte lrc = 0;
		for (byte b : track.getBytes()) lrc ^= b;
		frame.write(lrc);
		frame.write(0x0D);
	}

	static final String TRACK1 = "%B4111111111111111^DOE/JOHN A.MR^2512101123456?";
	static final String TRACK2 = ";4111111111111111=25121019999?";

	@Test
	void aClearSwipeBecomesADataEventWithItsParsedFields() throws Exception {
		// A second connector opened on a USB HID path must not change what the service's own
		// reader reports.
		com.misanor.connector.JNIConnector other = new com.misanor.connector.JNIConnector();
		assertTrue(other.open("usbhid/1A2B/3C4D"));
		assertEquals("USB HID connector", other.getTypeName());
		other.close();
		open("level=2");
		assertTrue(msr.getDeviceServiceDescription().endsWith("RS232 connector"), "the type of the reader opened after another: " + msr.getDeviceServiceDescription());
		assertEquals(JposConst.JPOS_S_IDLE, msr.getState());
		// Only the first eight hex digits, 024D0131, of the decode-mode command are matched.
		assertTrue(sent().contains("024D01310374".substring(0, 8)), "decode mode set at claim");
		feed(clearFrame(TRACK1, TRACK2, null));
		DataEvent event = (DataEvent) events.poll(5, TimeUnit.SECONDS);
		assertNotNull(event);
		assertEquals("B4111111111111111^DOE/JOHN A.MR^2512101123456", new String(msr.getTrack1Data()));
		assertEquals("4111111111111111=25121019999", new String(msr.getTrack2Data()));
		// The status packs the lengths without sentinels: 47 - 2 = 45 for track 1 and 30 - 2 = 28
		// for track 2.
		assertEquals(45 | 28 << 8, event.getStatus());
		assertEquals("4111111111111111", msr.getAccountNumber());
		assertEquals("2512", msr.getExpirationDate());
		assertEquals("DOE", msr.getSurname());
		assertEquals("JOHN", msr.getFirstName());
		assertEquals("A", msr.getMiddleInitial());
		assertEquals("MR", msr.getTitle());
		assertEquals("101", msr.getServiceCode());
		// A track 1 with format code B reaches the application as BANK.
		assertEquals("BANK", msr.getCardType());
		String[] value = new String[1];
		msr.retrieveCardProperty("ExpirationDate", value);
		assertEquals("2512", value[0]);
		assertFalse(msr.getDataEventEnabled(), "cleared by the delivery");

		msr.setTransmitSentinels(true);
		// Delivery cleared DataEventEnabled, so it is set again before each swipe.
		msr.setDataEventEnabled(true);
		feed(clearFrame(TRACK1, null, null));
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent);
		// With TransmitSentinels, track 1 keeps its % and ?.
		assertEquals(TRACK1, new String(msr.getTrack1Data()));
	}

	@Test
	void aBrokenFrameBecomesAnErrorEvent() throws Exception {
		open("level=2");
		// The length bytes 0x33 0x30 claim 48 data bytes after byte 6, but the frame holds only 8
		// bytes, so the frame is rejected and reported as JPOS_E_EXTENDED.
		feed(new byte[] { 0x02, 0x00, '1', '0', 0x33, 0x30, '%', 'B' });
		ErrorEvent error = (ErrorEvent) events.poll(5, TimeUnit.SECONDS);
		assertEquals(JposConst.JPOS_E_EXTENDED, error.getErrorCode());
		msr.setDataEventEnabled(true);
		// Track 1 has no '?' before its LRC, so it is marked bad, and with card reporting the
		// swipe becomes an error event.
		feed(clearFrame("%B4111^NO END SENTINEL^2512", TRACK2, null));
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof ErrorEvent, "a bad track");
		// In track mode, reading tracks 1 and 2, both tracks lack an end sentinel. The error comes
		// from input, and no data event follows within a second.
		msr.setErrorReportingType(MSRConst.MSR_ERT_TRACK);
		msr.setTracksToRead(MSRConst.MSR_TR_1_2);
		msr.setDataEventEnabled(true);
		feed(clearFrame("%B4111^NO END SENTINEL^2512", ";4111=2512", null));
		error = (ErrorEvent) events.poll(5, TimeUnit.SECONDS);
		assertEquals(JposConst.JPOS_EL_INPUT, error.getErrorLocus(), "no good track: no data to go on with");
		assertNull(events.poll(1, TimeUnit.SECONDS));
		msr.setDataEventEnabled(true);
		feed(clearFrame(TRACK1, TRACK2, null));
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent, "reading goes on");
	}

	@Test
	void rawOrDecodedDataAndClearInput() throws Exception {
		open("level=2");
		// Emptied here so that the checks below see only the commands sent by setDecodeData.
		Files.writeString(DIR.resolve("JNIConnector.sent"), "");
		msr.setDecodeData(false);
		// The raw and decode commands differ only in the byte 32 or 31.
		assertTrue(sent().toUpperCase().contains("024D013203"), "raw mode: " + sent());
		msr.setDecodeData(true);
		assertTrue(sent().toUpperCase().contains("024D013103"), "decode mode again");
		// With ParseDecodeData off, the tracks are still delivered but the fields stay empty.
		msr.setParseDecodeData(false);
		feed(clearFrame(TRACK1, TRACK2, null));
		assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DataEvent);
		assertEquals("", msr.getAccountNumber(), "fields not parsed");

		msr.setDataEventEnabled(false);
		feed(clearFrame(TRACK1, TRACK2, null));
		// The pause gives the reader time to take in the swipe held back while data events are
		// disabled; clearInput must then discard it, so nothing arrives after re-enabling.
		Thread.sleep(1500);
		msr.clearInput();
		msr.setDataEventEnabled(true);
		assertNull(events.poll(500, TimeUnit.MILLISECONDS));
	}

	/** a level 3 frame: header, clear (masked) tracks 1 and 2, TDES-padded encrypted tracks, serial number, key serial number, trailer */
	@Test
	void anEncryptedSwipeCarriesItsEncryptedTracksAndSecurityInfo() throws Exception {
		open("level=3 encryption=1 format=1");
		String masked1 = "%B4111********1111^DOE/JOHN^2512?", masked2 = ";4111********1111=2512?";
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		// Header byte 4 is the track status (no errors), bytes 5-7 are the clear lengths 33, 23
		// and 0. Byte 8 (0x83) marks clear tracks 1 and 2 and a serial number, and byte 9 (0x83)
		// marks encrypted tracks 1 and 2 and a key serial number.
		frame.writeBytes(new byte[] { 0x02, 0, 0, (byte) 0x80, 0, (byte) masked1.length(), (byte) masked2.length(), 0,
				(byte) 0x83, (byte) 0x83 });
		frame.writeBytes(masked1.getBytes());
		frame.writeBytes(masked2.getBytes());
		// With the 8-byte TDES block, 33 rounds up to 40 and 23 to 24.
		byte[] enc1 = new byte[40], enc2 = new byte[24];
		java.util.Arrays.fill(enc1, (byte) 0xE1);
		java.util.Arrays.fill(enc2, (byte) 0xE2);
		frame.writeBytes(enc1);
		frame.writeBytes(enc2);
		byte[] serial = "SN12345678".getBytes(), ksn = HexFormat.of().parseHex("FFFF9876543210E00001");
		frame.writeBytes(serial);
		frame.writeBytes(ksn);
		// Two bytes and 0x03 form the 3-byte trailer the parser requires after the last field.
		frame.writeBytes(new byte[] { 0x11, 0x22, 0x03 });
		feed(frame.toByteArray());
		DataEvent event = (DataEvent) events.poll(5, TimeUnit.SECONDS);
		assertNotNull(event);
		assertArrayEquals(enc1, msr.getTrack1EncryptedData());
		assertArrayEquals(enc2, msr.getTrack2EncryptedData());
		assertEquals(40, msr.getTrack1EncryptedDataLength());
		byte[] info = msr.getAdditionalSecurityInformation();
		// The additional security information is the serial number followed by the key serial
		// number, 20 bytes.
		assertArrayEquals(HexFormat.of().parseHex(HexFormat.of().formatHex(serial) + HexFormat.of().formatHex(ksn)), info);
		assertEquals("B4111********1111^DOE/JOHN^2512", new String(msr.getTrack1Data()));
	}

	@Test
	void authenticatesWithTheHostLibrary() throws Exception {
		byte[] bdk = HexFormat.of().parseHex("0123456789ABCDEFFEDCBA9876543210");
		byte[] ksn = HexFormat.of().parseHex("FFFF9876543210E00005");
		// the reader's side: a challenge naming its KSN, encrypted under the DUKPT key XOR F0
		byte[] challenge = HexFormat.of().parseHex("A1A2A3A4A5A60005B1B2B3B4B5B6B7B8");
		assertTrue(new IDTDUKPT(1).DUKPT_Decryption(bdk, ksn.clone(), challenge, new byte[16], 1, (byte) 0xF0, 1));
		Files.createDirectories(DIR);
		// Holds the KSN hex followed by the challenge hex and is written before the service is
		// opened.
		Files.writeString(DIR.resolve("JNIConnector.challenge"), HexFormat.of().formatHex(ksn) + HexFormat.of().formatHex(challenge));

		open("level=3 encryption=1 format=1");
		byte[][] data = new byte[1][];
		msr.retrieveDeviceAuthenticationData(data);
		// The first 10 bytes of the authentication data are the KSN.
		assertArrayEquals(ksn, java.util.Arrays.copyOf(data[0], 10));
		Authenticate host = new Authenticate();
		assertTrue(host.ActAuth(data[0], bdk, 1));
		byte[] reply = new byte[22];
		host.ActRply(bdk, 1, reply);
		// The host library's 22-byte reply must reach the reader unchanged, as the sent file
		// shows.
		msr.authenticateDevice(reply);
		assertTrue(msr.getDeviceAuthenticated());
		assertTrue(sent().toUpperCase().contains(HexFormat.of().withUpperCase().formatHex(reply)), "the reply reached the reader");
		byte[] deactivate = new byte[14];
		host.DEACTRPLY(bdk, 1, deactivate, new byte[22]);
		// The 14-byte reply from DEACTRPLY ends authentication.
		msr.deauthenticateDevice(deactivate);
		assertFalse(msr.getDeviceAuthenticated());
	}

	@Test
	void authenticationNeedsSecurityLevelThree() throws Exception {
		open("level=2");
		// At security level 2, authentication data is refused with JPOS_E_ILLEGAL.
		assertEquals(JposConst.JPOS_E_ILLEGAL,
				assertThrows(jpos.JposException.class, () -> msr.retrieveDeviceAuthenticationData(new byte[1][])).getErrorCode());
		// Without a setErrorReportingType call the mode reads as card reporting.
		assertEquals(MSRConst.MSR_ERT_CARD, msr.getErrorReportingType());
	}
}
