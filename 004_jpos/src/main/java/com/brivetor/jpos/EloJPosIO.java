/*
 * Loads the native EloJPosIO library when the class is first used and exposes its port and
 * register I/O calls; the cash drawer code calls init before I/O and uninit when done.
 */
package com.brivetor.jpos;

class EloJPosIO {
	static {
		System.loadLibrary("EloJPosIO");
	}

	public EloJPosIO() {
		Log.i("EloJPosIO: ctor");
	}

	// library initialization and close
	public native boolean init();
	public native boolean uninit();

	// C functions
	public native byte inport_byte(short port);
	public native void outport_byte(short port, byte value);

	public native long inport_long(long port);
	public native void outport_long(long port, long value);


	public native long read_register_long(long base_add);
	public native void write_register_long(long base_add, long ip_value);

	
}
