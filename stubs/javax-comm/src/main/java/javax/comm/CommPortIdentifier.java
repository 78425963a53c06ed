/*
 * Stand-in for javax.comm, which no registry serves: only the members this project calls, handing
 * on to jSerialComm. Port names map to device paths through the setting
 * -Djavax.comm.ports=NAME=PATH[,NAME=PATH…] (e.g. COM2=/tmp/ttyLD0, a socat pseudo-terminal);
 * the machine's own serial ports are listed under their system names too.
 */
package javax.comm;

import java.util.Enumeration;
import java.util.Vector;

public class CommPortIdentifier {
	public static final int PORT_SERIAL = 1;

	private final String name;
	private final String path;

	private CommPortIdentifier(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public static Enumeration getPortIdentifiers() {
		Vector<CommPortIdentifier> ports = new Vector<>();
		for (String mapping : System.getProperty("javax.comm.ports", "").split(",")) {
			int eq = mapping.indexOf('=');
			if (eq > 0)
				ports.add(new CommPortIdentifier(mapping.substring(0, eq).trim(), mapping.substring(eq + 1).trim()));
		}
		for (com.fazecast.jSerialComm.SerialPort port : com.fazecast.jSerialComm.SerialPort.getCommPorts())
			ports.add(new CommPortIdentifier(port.getSystemPortName(), port.getSystemPortPath()));
		return ports.elements();
	}

	public String getName() {
		return name;
	}

	public int getPortType() {
		return PORT_SERIAL;
	}

	/** opens the port; one that can't be opened is reported as in use */
	public CommPort open(String appName, int timeout) throws PortInUseException {
		com.fazecast.jSerialComm.SerialPort port = com.fazecast.jSerialComm.SerialPort.getCommPort(path);
		if (!port.openPort())
			throw new PortInUseException(name + " (" + path + ") could not be opened");
		port.setComPortTimeouts(com.fazecast.jSerialComm.SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 100, 0);
		return new SerialPort(name, port);
	}
}
