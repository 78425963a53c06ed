/*
 * Binds the scanner's native library, loaded once when the class initializes, to Java methods for
 * opening, claiming, property access and control. ScannerImpl, the only shown caller, treats a
 * zero return from Open and ClaimDevice as success. It reads the scan data and label as byte
 * arrays through GetPropertyString.
 */
package com.rallelia.scanner;

public class ScannerJni
{
	static 
    {
		System.loadLibrary("ScannerJni");
	}
	
	/**
	 * The owning ScannerImpl given at construction.
	 */
	private ScannerImpl scannerimpl;

	protected  native int     Open(int scannerType,int commType,int portNo,int mode);
	protected  native int     LoadAddOn(String addonInfo, String addonFunc, int mask, int latch, int callAfterRead, int sleepTime, int suffix);
	protected  native int     Close();
	protected  native byte[]  ReadLabel();
    protected  native int     ClaimDevice(int bRet);
    protected  native int     ClearInput();
    protected  native int     DirectIO(int dataIn, int[] aDataOut,  byte[] buf);
    protected  native int     ReleaseDevice();
    protected  native void    COFreezeEvents(int nFlag);
    
    protected  native byte[] GetPropertyString(int arg);
    protected  native int    SetPropertyNumber(int Index, int value);
    protected  native int    GetPropertyNumber(int Index);

	public ScannerJni(ScannerImpl _scannerimpl)
    {
        scannerimpl = _scannerimpl;
    }

}
