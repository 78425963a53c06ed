/*
 * Declares native calls from the JCP210XX library, loaded on first class use, to init, release and
 * read or write a short port word.
 */
package com.brivetor.jpos;

class JCP210XX {
	static {
		System.loadLibrary("JCP210XX");
	}
	
	// library initialization and close
	public native boolean init();
	public native boolean uninit();
	
	public native short readPortWORD();
	
	public native void writePortWORD(short how_bits,short on_off);

}
