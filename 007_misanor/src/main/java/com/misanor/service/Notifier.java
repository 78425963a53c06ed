package com.misanor.service;

/**
 * Receives what the reader thread reads: len bytes of buf, or a negative len for a read that
 * ended without data (JNIConnector.TIMEOUT, INTERRUPTED, DEV_REMOVED).
 */
public interface Notifier {
	void dataArrived(int len, byte[] buf);
}
