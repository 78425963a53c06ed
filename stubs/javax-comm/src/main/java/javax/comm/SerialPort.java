/* Stand-in for javax.comm (see CommPortIdentifier): an open serial port, on a jSerialComm port. */
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import com.fazecast.jSerialComm.SerialPortDataListener;

public class SerialPort extends CommPort {
	public static final int DATABITS_5 = 5, DATABITS_6 = 6, DATABITS_7 = 7, DATABITS_8 = 8;
	public static final int STOPBITS_1 = 1, STOPBITS_2 = 2, STOPBITS_1_5 = 3;
	public static final int PARITY_NONE = 0, PARITY_ODD = 1, PARITY_EVEN = 2, PARITY_MARK = 3, PARITY_SPACE = 4;
	public static final int FLOWCONTROL_NONE = 0, FLOWCONTROL_RTSCTS_IN = 1, FLOWCONTROL_RTSCTS_OUT = 2,
			FLOWCONTROL_XONXOFF_IN = 4, FLOWCONTROL_XONXOFF_OUT = 8;

	private final com.fazecast.jSerialComm.SerialPort port;
	private SerialPortEventListener listener;
	private boolean notifyData;

	SerialPort(String name, com.fazecast.jSerialComm.SerialPort port) {
		this.name = name;
		this.port = port;
	}

	public void setSerialPortParams(int baud, int dataBits, int stopBits, int parity) throws UnsupportedCommOperationException {
		// jSerialComm numbers 1.5 stop bits 2 and two stop bits 3
		int stop = stopBits == STOPBITS_2 ? com.fazecast.jSerialComm.SerialPort.TWO_STOP_BITS
				: stopBits == STOPBITS_1_5 ? com.fazecast.jSerialComm.SerialPort.ONE_POINT_FIVE_STOP_BITS
				: com.fazecast.jSerialComm.SerialPort.ONE_STOP_BIT;
		if (dataBits < 5 || dataBits > 8 || parity < 0 || parity > 4 || !port.setComPortParameters(baud, dataBits, stop, parity))
			throw new UnsupportedCommOperationException("Unsupported parameters " + baud + "," + dataBits + "," + stopBits + "," + parity);
	}

	public void setFlowControlMode(int mode) throws UnsupportedCommOperationException {
		int flow = 0;
		if ((mode & FLOWCONTROL_RTSCTS_IN) != 0) flow |= com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_RTS_ENABLED;
		if ((mode & FLOWCONTROL_RTSCTS_OUT) != 0) flow |= com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_CTS_ENABLED;
		if ((mode & FLOWCONTROL_XONXOFF_IN) != 0) flow |= com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_XONXOFF_IN_ENABLED;
		if ((mode & FLOWCONTROL_XONXOFF_OUT) != 0) flow |= com.fazecast.jSerialComm.SerialPort.FLOW_CONTROL_XONXOFF_OUT_ENABLED;
		if (!port.setFlowControl(flow))
			throw new UnsupportedCommOperationException("Unsupported flow control " + mode);
	}

	public InputStream getInputStream() throws IOException {
		return port.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return port.getOutputStream();
	}

	public synchronized void addEventListener(SerialPortEventListener l) throws TooManyListenersException {
		if (listener != null)
			throw new TooManyListenersException();
		listener = l;
		listen();
	}

	public synchronized void removeEventListener() {
		listener = null;
		listen();
	}

	public synchronized void notifyOnDataAvailable(boolean enable) {
		notifyData = enable;
		listen();
	}

	/** data arriving reaches the listener while both are set */
	private void listen() {
		port.removeDataListener();
		if (listener == null || !notifyData)
			return;
		SerialPortEventListener target = listener;
		port.addDataListener(new SerialPortDataListener() {
			public int getListeningEvents() {
				return com.fazecast.jSerialComm.SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
			}

			public void serialEvent(com.fazecast.jSerialComm.SerialPortEvent event) {
				// Each jSerialComm data event becomes one DATA_AVAILABLE event; javax.comm's other
				// notifications, such as output empty, CTS, DSR or break, have no methods here and
				// never fire.
				target.serialEvent(new SerialPortEvent(SerialPort.this, SerialPortEvent.DATA_AVAILABLE, false, true));
			}
		});
	}

	public void close() {
		port.removeDataListener();
		port.closePort();
	}
}
