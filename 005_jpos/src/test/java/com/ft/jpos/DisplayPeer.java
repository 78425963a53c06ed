package com.ft.jpos;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HexFormat;

/**
 * Plays the display on one end of a socat pseudo-terminal pair whose other end is named COM2 for
 * the javax.comm stand-in: records every byte, answers the type query with 20 bytes and a read at
 * the cursor with one.
 */
class DisplayPeer implements AutoCloseable {
	static final byte[] QUERY = { 0x02, 0x75, 0x01, 0x00, 0x00 };
	final Process socat;
	final ByteArrayOutputStream received = new ByteArrayOutputStream();
	final FileInputStream in;
	final FileOutputStream out;
	byte charAtCursor = 'A';

	DisplayPeer() throws Exception {
		Path dir = Files.createTempDirectory("display");
		Path service = dir.resolve("ttyLD0"), device = dir.resolve("ttyLD1");
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + service, "pty,raw,echo=0,link=" + device).start();
		for (int i = 0; i < 100 && !(Files.exists(service) && Files.exists(device)); i++) Thread.sleep(50);
		System.setProperty("javax.comm.ports", "COM2=" + service);
		in = new FileInputStream(device.toFile());
		out = new FileOutputStream(device.toFile());
		Thread reader = new Thread(this::read);
		reader.setDaemon(true);
		reader.start();
	}

	private void read() {
		try {
			int b;
			while ((b = in.read()) >= 0) {
				byte[] all;
				synchronized (this) {
					received.write(b);
					all = received.toByteArray();
				}
				int n = all.length;
				if (n >= 5 && Arrays.equals(Arrays.copyOfRange(all, n - 5, n), QUERY))
					out.write("PN:4FMVD00V1300(015)".getBytes());
				if (b == 0x04 && n >= 5 && all[n - 5] == 0x1B && all[n - 4] == 0x50)
					out.write(charAtCursor);
			}
		} catch (IOException e) {
		}
	}

	/** what the display has received since the last call, as hex */
	synchronized String take() throws InterruptedException {
		String hex = HexFormat.ofDelimiter(" ").withUpperCase().formatHex(received.toByteArray());
		received.reset();
		return hex;
	}

	/** waits for the written bytes to settle, then takes them */
	String settle() throws InterruptedException {
		int size;
		do {
			synchronized (this) { size = received.size(); }
			Thread.sleep(150);
		} while (size != received.size());
		return take();
	}

	public void close() throws IOException {
		socat.destroy();
		in.close();
		out.close();
	}
}
