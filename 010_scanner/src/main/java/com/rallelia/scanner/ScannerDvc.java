/*
 * Device control: open, close, enable, decode toggle and input clearing.
 */
package com.rallelia.scanner;

public interface ScannerDvc
{
	boolean open();
	void close();
	boolean getEnabled();
	void   setEnabled(boolean bEnabled);
	void   decodeData(boolean bDecodeData);
	void   ClearInput();
}
