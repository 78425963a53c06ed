/*
 * Declares native calls from the JFTD2XXX library, loaded on first class use, to init, release and
 * set or read a char bit mode.
 */
package com.brivetor.jpos;

class JFTD2XXX {
	static {
		System.loadLibrary("JFTD2XXX");
	}
	
	// library initialization and close
	public native boolean init();
	public native boolean uninit();

	public native void set_bit_mode(char which_bits, char on_off);
	public native char get_bit_mode();

}
