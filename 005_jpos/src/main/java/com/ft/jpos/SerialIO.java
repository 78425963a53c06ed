package com.ft.jpos;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.TooManyListenersException;

import javax.comm.CommPortIdentifier;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;
import javax.comm.UnsupportedCommOperationException;

public class SerialIO implements SerialPortEventListener {
	public static final int MAXREAD = 128;

	/**
	 * The serial port parameters
	 */
	private int baud, dataBits, stopBits, parity;

	private CommPortIdentifier portId;

	private Enumeration portList;

	private InputStream inputStream;

	private OutputStream outputStream;

	private SerialPort serialPort;

	/**
	 * Per instance. It holds the thread waiting in sendRecv
	 * for serialEvent to wake it.
	 */
	private volatile Thread readThread;

	/** guards readThread between sendRecv and serialEvent; callers lock the SerialIO itself */
	private final Object readLock = new Object();

	private byte[] readBuffer;

	// the length of the reply message
	private int recvLen;

	private int len;

	public SerialIO() {
	}

	/**
	 * @param port
	 * @param baud
	 * @param dBits -
	 *            number of data bits
	 * @param sBits -
	 *            number of stop bits
	 * @param parity
	 */
	public SerialIO(String port, int baud, int dBits, int sBits, int parity) {
		this.baud = baud;
		dataBits = dBits;
		stopBits = sBits;
		this.parity = parity;
		portList = CommPortIdentifier.getPortIdentifiers();
		// Every listed port is scanned, but only the serial port whose name equals port is opened.
		// If none matches, serialPort and both streams stay null.
		while (portList.hasMoreElements()) {
			portId = (CommPortIdentifier) portList.nextElement();
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				if (portId.getName().equals(port)) {
					try {
						// Waits up to 2000 ms for the port to become free.
						serialPort = (SerialPort) portId.open("", 2000);
					} catch (PortInUseException e) {
						Log.warning(e.toString());
						return;
					}
					try {
						inputStream = serialPort.getInputStream();
					} catch (IOException e) {
						Log.warning(e.toString());
					}
					try {
						serialPort.addEventListener(this);
					} catch (TooManyListenersException e) {
						Log.warning(e.toString());
					}
					try {
						outputStream = serialPort.getOutputStream();
					} catch (IOException e) {
						Log.warning(e.toString());
					}
					serialPort.notifyOnDataAvailable(true);
					try {
						// If these parameters are rejected, the exception is ignored.
						serialPort.setSerialPortParams(baud, dataBits,
								stopBits, parity);
					} catch (UnsupportedCommOperationException e) {
						Log.warning(e.toString());
					}
				}
				// Allocated for every serial port seen, whether or not its name matched.
				readBuffer = new byte[MAXREAD];
			}
		}
	}

	/**
	 * Send a byte array to the serial port
	 * 
	 * @param barray -
	 *            the array to be sent
	 */
	public void send(byte[] barray) {
		// Write errors are swallowed, so the caller gets no signal of failure.
		try {
			outputStream.write(barray);
		} catch (IOException e) {
		}
	}

	/**
	 * Sends an int[] to the serial port
	 * 
	 * @param iarray -
	 *            the array to be sent
	 */
	public void send(int[] iarray) {
		byte[] tmp = new byte[iarray.length];
		// Each int keeps only its low 8 bits, e.g. 0x1FF is sent as 0xFF and 256 as 0x00.
		for (int i = 0; i < iarray.length; i++)
			tmp[i] = (byte) iarray[i];
		send(tmp);
	}

	/**
	 * Send a byte to the serial port
	 * 
	 * @param b -
	 *            the byte to send
	 */
	public void send(byte b) {
		try {
			outputStream.write(b);
		} catch (IOException e) {
		}
	}

	/**
	 * Send a byte array to the serial port and return the bytes received.
	 * 
	 * @param barray -
	 *            the array to be sent
	 * @param maxread -
	 *            the expected number of reply bytes
	 * @param timeout -
	 *            of the serial connection in msec
	 * @return the read buffer, or null if the reply did not arrive in time
	 */
	public byte[] sendRecv(byte[] barray, int maxread, int timeout) {
		// Set before writing so that a reply arriving quickly still has a thread to interrupt.
		readThread = Thread.currentThread();
		// recvLen must not exceed MAXREAD (128), since the buffer holds no more.
		recvLen = maxread;
		len = 0;
		try {
			outputStream.write(barray);
		} catch (IOException e) {
		}
		try {
			// serialEvent interrupts this sleep once exactly maxread bytes are in. If that
			// interrupt lands before the sleep starts, sleep throws at once. The result is the
			// whole 128-byte buffer reused across calls, and only its first maxread bytes belong
			// to this reply. If the timeout passes without the interrupt, null is returned.
			Thread.sleep(timeout);
		} catch (InterruptedException e) {
			return readBuffer;
		}
		synchronized (readLock) {
			readThread = null;
			if (Thread.interrupted())
				return readBuffer;
		}
		return null;
	}

	/**
	 * Listener for the serial port. Errors reading the serial stream are
	 * ignored.
	 * 
	 * @param event -
	 *            to be processed
	 */
	public void serialEvent(SerialPortEvent event) {
		switch (event.getEventType()) {
		case SerialPortEvent.DATA_AVAILABLE:
			try {
				while (len < MAXREAD && (inputStream.available()) > 0) {
					// Appends at len and never past MAXREAD. Example: with maxread 20, chunks of 8
					// and 12 give len 8, then 20, which triggers the interrupt. If a chunk carries
					// len past recvLen, no interrupt happens and sendRecv returns null after its
					// timeout.
					len += inputStream.read(readBuffer, len, MAXREAD - len);
					if (len == recvLen)
						synchronized (readLock) {
							if (readThread != null)
								readThread.interrupt();
						}
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Closes the serial port
	 */
	public void close() {
		try {
			inputStream.close();
			outputStream.close();
		} catch (IOException e) {
		}
		serialPort.close();
		// Clears this instance's waiting-thread reference.
		readThread = null;
	}
}
