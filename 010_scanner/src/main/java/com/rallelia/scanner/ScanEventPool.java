/*
 * Callbacks a scan event queue makes: announce incoming data, handle dequeued events.
 */
package com.rallelia.scanner;

interface ScanEventPool 
{  
	public void handleScanEvent(ScanEventQueueElem paramScanEventQueueElem);

	public void receiveScanData();
}
