/*
 * Drives a scanner through the native ScannerJni and feeds scans into a ScanEventQueue. open opens
 * the device, loads the add-on settings, claims the device and starts a polling thread. Every 100
 * ms that thread checks a native property, reads the label data into a type 0 event and appends it
 * with addTail. close sets bClose, closes the device, then waits for the thread to clear bRunning.
 * Property indexes add a group offset (10000 for scan) and a string offset (1000000) to a small
 * number.
 */
package com.rallelia.scanner;

import jpos.JposException;
import jpos.events.DataEvent;

import org.apache.log4j.Logger;

public class ScannerImpl implements ScannerDvc
{        
	int PIDX_NUMBER 			= 0;
	int PIDX_STRING 			= 1000000;
	int PIDX_SCAN				= 10000;
	
	int PIDXScan_DecodeData 	= PIDX_SCAN + PIDX_NUMBER + 1; // 10001
	int PIDXScan_ScanDataType	= PIDX_SCAN + PIDX_NUMBER + 2; // 10002
	int PIDX_DeviceEnabled  	= PIDX_NUMBER + 3;			  //	3
	
	int PIDXScan_ScanData		= PIDX_SCAN + PIDX_STRING + 1; // 1010001
	int PIDXScan_ScanDataLabel	= PIDX_SCAN + PIDX_STRING + 2; // 1010002

	private ScannerEventThread thdScannerEvt;
	private ScannerJni scannerjni;
	private ScanEventQueue seq;
	private Object evtSrc;
	private boolean bClose;
	private boolean bEnabled;
	private boolean bRunning;
    private boolean bOpened;
    private ScannerConf scanconf;
    static Logger logger = Logger.getLogger(ScannerImpl.class);
	
	protected ScannerImpl(ScannerConf scancfg, ScanEventQueue scanEQ, Object sObj)
	{
		seq        = scanEQ;
		evtSrc     = sObj;
		bOpened    = false;
		bClose     = true;
		bEnabled   = false;
		scannerjni = new ScannerJni(this);
		scanconf   = scancfg;
	}

	public boolean open()
	{
		logger.trace("impl::open  enter");
		boolean bRet = false;
		synchronized(this)
		{
			// A repeat call on an open device succeeds without reopening or starting a second
			// thread.
			if (bOpened) return true;
			
			try
			{
				// The native call returns 0 on success; the last argument is always 1 here.
				bOpened = scannerjni.Open(scanconf.iScannerType,  scanconf.icommtype, scanconf.iportNo, 1)==0;
                if (bOpened)
                {
                    scannerjni.LoadAddOn(scanconf.strAddonInfo,scanconf.strAddonFunc, scanconf.ibMask, 
                    		scanconf.ibLatch,  scanconf.iCallAfterRead, scanconf.iSleepTime, scanconf.iSuffix);
                    int nret = scannerjni.ClaimDevice(100);
                    // A nonzero claim result becomes an exception, which is logged below and leads
                    // to close.
                    if (nret != 0 ) throw new JposException(nret, "Device claim false"); 
 
                    setEnabled(false);
                    bClose    = false;
                    bRunning  = true;
                    
                    thdScannerEvt = new ScannerEventThread(this);
                    thdScannerEvt.start();
                    
                    bRet = true;
                 }
			}
			catch (Exception e)
			{
				logger.error("impl::open failed", e);

			}
			
			// Any failure after a successful native Open still closes the device here.
			if (!bRet) close();
		}
		logger.trace("impl::open  exit");
		return bRet;
	}
	
	public void close() 
	{
		logger.trace("impl::close  enter");
		synchronized (this) 
        {
        	bClose = true;
        	if(bOpened)
        	{
        		scannerjni.Close();
        		bOpened  = false;
        	}
        }

		// Waiting on seq releases that monitor, so the polling thread can finish its pass and see
		// bClose; the thread only ends after it leaves both locks.
		if(bRunning)
        {
            synchronized (seq)
            {
                for(int i = 0; i < 100; i++) // wait for the event thread to stop, timeout = 100 * 50=5s
                {
                if(bRunning == false) break;
                try{seq.wait(50);}
                catch (InterruptedException e){}
                }
            }
        }
		
        synchronized (this) 
        {
        	// Only the cached flag is cleared, because the device is already closed.
        	bEnabled = false;
        }
		logger.trace("impl::close  exit");
	}
	
	public boolean getEnabled() 
	{
		logger.trace("impl::getEnabled");
		// Returns the cached flag; the device is not queried.
		return bEnabled;
	}
	
	public void setEnabled(boolean enabled) 
	{
		logger.trace("impl::setEnabled enter");
        synchronized (this) 
         {
	        // The device is written only on a real change and only while open; otherwise just the
	        // flag is recorded.
	        if(enabled != bEnabled)
	    	{
	            bEnabled = enabled;
	            if(bOpened) scannerjni.SetPropertyNumber(PIDX_DeviceEnabled, bEnabled ? 1 : 0);
	    	}
	     }
	    logger.trace("impl::setEnabled exit");
	}
	
	public void decodeData(boolean bDecodeData)
	{	
		logger.trace("impl::decodeData enter");
	    // Ignored while the device is not open.
	    if(bOpened) scannerjni.SetPropertyNumber(PIDXScan_DecodeData, bDecodeData ? 1 : 0);
	    logger.trace("impl::decodeData exit");
	}
	
	public void   ClearInput()
	{
		logger.trace("impl::ClearInput enter");
		// Passed to the native layer whether or not the device is open.
		scannerjni.ClearInput();
	    logger.trace("impl::ClearInput exit");
	}
	
	class ScannerEventThread extends Thread 
	{
	    private ScannerImpl scannerimpl;
	    
	    protected ScannerEventThread(ScannerImpl newScanner)
	    {
	        scannerimpl = newScanner;
	    }
	
	   public void run()
	    {
	    	
	    	try
	    	{
	    		// bClose is checked again under each lock, so a close that arrives mid-poll stops
	    		// the loop before any read.
	    		while (!scannerimpl.bClose)
	    		{
	    			synchronized (scannerimpl.seq) 
	    			{
	    				if (scannerimpl.bClose) break;
	    				synchronized (scannerimpl) 
	    				{
	    					if (scannerimpl.bClose) break;
	    					
	    					
	    					// A positive value of native property 12 means a scan is ready to
	    					// read.
	    					if (scannerimpl.scannerjni.GetPropertyNumber(12) > 0)
	    					{
		    						
	    						// Property 2 is set to 1 for the duration of the read and back to
	    						// 0 after the event is queued.
	    						scannerimpl.scannerjni.SetPropertyNumber(2,1);
	    					    DataEvent localDataEvent = new DataEvent(evtSrc, 0);
	    						// Type 0 makes addTail treat this as a data event, dropping it
	    						// while the queue is disabled.
	    						ScanEventQueueElem tmpseqElem = new ScanEventQueueElem(localDataEvent, 0);
		    						
	    						tmpseqElem.abScanData      = scannerimpl.scannerjni.GetPropertyString(PIDXScan_ScanData);
	    						tmpseqElem.abScanDataLabel = scannerimpl.scannerjni.GetPropertyString(PIDXScan_ScanDataLabel);
	    						tmpseqElem.iScanType       = scannerimpl.scannerjni.GetPropertyNumber(PIDXScan_ScanDataType);

	    					    // A null array from the native layer throws here, and the
	    					    // exception ends the thread through the catch below.
	    					    tmpseqElem.iDataLength       = tmpseqElem.abScanData.length;
	    					    tmpseqElem.iDataLabelLength  = tmpseqElem.abScanDataLabel.length;
	    					    
	    					    tmpseqElem.iTypeLength       = 1; 
	    					    tmpseqElem.bIsBCD            = false;
	    						
	    						scannerimpl.seq.addTail(tmpseqElem);
	    						scannerimpl.scannerjni.SetPropertyNumber(2,0);
	    					}
	    				}
	    			}
	    			// The sleep happens outside both locks, so close and setEnabled can take them
	    			// between polls.
	    			Thread.sleep(100); // 100 ms
	    		}
	    			
	    	}
	    	catch (Exception  e)
	    	{		
	    		logger.error("impl::ScannerEventThread stopped", e);
	
	    	}
	    	// Cleared on normal exit and after any exception; close waits for this.
	    	scannerimpl.bRunning = false;
	    	return;
	    }
	}
}
