/* Stand-in for javax.comm (see CommPortIdentifier): an open port. */
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lacks the receive timeout, threshold and buffer methods of javax.comm's CommPort.
 */
public abstract class CommPort {
	protected String name;

	public String getName() {
		return name;
	}

	public abstract InputStream getInputStream() throws IOException;

	public abstract OutputStream getOutputStream() throws IOException;

	public abstract void close();
}
