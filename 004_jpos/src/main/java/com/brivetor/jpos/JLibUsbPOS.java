/*
 * Declares native calls from the JLibUsbPOS library, loaded on first class use, to init, release
 * and send USB control messages with a byte buffer, start and size.
 */
package com.brivetor.jpos;

class JLibUsbPOS {
	static {
		System.loadLibrary("JLibUsbPOS");
	}

	// library initialization and close
	public native boolean init();
	public native boolean uninit();

	public native int usbControlMsg(int request_type, int request, int value, int index, byte[] data, int start, int size);
}
