/*
 * Settings for one scanner connection. ScannerImpl.open passes iScannerType, icommtype and iportNo
 * to the native Open, and the add-on, mask, latch, timing and suffix fields to LoadAddOn. The
 * constructor starts the type at DevIDNULL, the other numbers at 0 and the strings empty.
 */
package com.rallelia.scanner;

class ScannerConf
{
	protected String strPortName;
	protected int iportNo;
	protected int iScannerType;  //type of the scanner,such as hr200
	protected int icommtype;    // =1, usb,=0 232
	protected int iSuffix;
	protected String strAddonInfo;
	protected String strAddonFunc;
	protected int ibMask;
	protected int ibLatch;
	
	protected int iCallAfterRead;
	protected int iSleepTime;
	public static final int DevIDNULL 	= 0;
	public static final int DevIDHR200 	= 1;
	public static final int DevIDFM100 	= 2;
	public static final int DevIDFM420 	= 3;
	
	protected ScannerConf(String paramPortName,int paramPortNo)
	{
		strPortName 		= paramPortName;
		iportNo 			= paramPortNo;
		iScannerType 		= DevIDNULL;
		icommtype 			= 0;
		iSuffix 			= 0;
		strAddonInfo 		= "";
		strAddonFunc 		= "";
		ibMask 				= 0;
		ibLatch             = 0;
		
		iCallAfterRead      = 0;
                iSleepTime      = 0;
	}
}
