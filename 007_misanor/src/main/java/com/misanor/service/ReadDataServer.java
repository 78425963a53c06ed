package com.misanor.service;

import com.misanor.connector.JNIConnector;

/**
 * ReadDataServer extends the Thread class to create a new class and override 
 * its run method.It provides some necessary methods to run
 * the thread.<br><br>
 * ReadDataServer class is used to read data from the device
 * in the run method and pass it to the Notifier.
 * 
 *
 */
public class ReadDataServer extends Thread {
	private Notifier notifier;
	private JNIConnector connector;
	/**
	 * 86,400,000 ms, one day, used as the read timeout.
	 */
	private static int MAXTIME = 24 * 60 * 60 * 1000;
	/**
	 * 40,960 bytes.
	 */
	private static int MAXBUF = 10 * 1024 * 4;
	private volatile boolean isStarted = false;
	
	public ReadDataServer() {
		
	}
	
	/**
	 * Set the JNIConnector object to be used.
	 * 
	 * @param cnn 	is the JNIConnector object.
	 * 
	 */
	public void setConnector(JNIConnector cnn) {
		this.connector = cnn;
	}
	
	/**
	 * Set the Notifier object to be used.
	 * 
	 * @param ntf 	is the Notifier object.
	 * 
	 */
	public void setNotifier(Notifier ntf) {
		this.notifier = ntf;
	}

	public void startServer() throws IllegalThreadStateException {
		// A Thread can be started only once, so calling this again after closeServer makes start()
		// throw IllegalThreadStateException.
		if (isStarted)
			return;

		try {
			connector.interrupt(JNIConnector.RD);
			// isStarted is set before start() so run() sees the server as started from its first
			// check.
			isStarted = true;
			start();
		} catch (IllegalThreadStateException ex) {
			throw (ex);
		}
	}

	/**
	 * Stops the thread.
	 * 
	 */
	public void closeServer() {
		// run() stops at its next check of isStarted; interrupts are re-sent and the thread joined
		// in 10 ms steps until it ends.
		isStarted = false;
		try {
			Thread.sleep(100);
			while (isAlive()) {
				connector.interrupt(JNIConnector.RD);
				connector.interrupt(JNIConnector.WR);
				join(10);
			}
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Judge the thread is running or not.
	 * 
	 * @return	If the thread is running, true is returned;
	 * 			otherwise false is returned.
	 */
	public boolean isRunning() {
		return (isStarted & isAlive());
	}

	/**
	 * Waits for data from the device and passes it to the notifier.
	 * <ul>
	 * <li>If no data has been read, sleep for some time and read again.</li>
	 * <li>If the read is interrupted or the server is stopped, quit.</li>
	 * <li>If a single NAK byte is read, quit without notifying.</li>
	 * </ul>
	 */
	@Override
	public void run() {
		int retlen = 0;
		byte[] buf = new byte[MAXBUF];
		while (true) {
			// while reading blocks when there is no data, this is for
			// interrupting
			while ((retlen = connector.read(buf, MAXTIME)) == 0 && isStarted) {
				try {
					Thread.sleep(200);
				} catch (Exception e) {
				}
				if (!isStarted)
					break;
			}
			// At most one packet is delivered per thread: every branch below ends run().
			if (JNIConnector.INTERRUPTED == retlen || !isStarted) {
				break;
			} else if (retlen == 1 && buf[0] == 0x15) {
				// A lone 0x15 byte ends the thread without notifying.
				return;

			} else {

				// Any other length, including negative codes such as TIMEOUT or DEV_REMOVED, is
				// passed to dataArrived.
				if (notifier != null) {
					// Notify the followed treatment.
					notifier.dataArrived(retlen, buf);
				}
				break;
			}
		}
	}
}
