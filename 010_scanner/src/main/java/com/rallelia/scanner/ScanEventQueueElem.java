/*
 * One linked-list node of ScanEventQueue, carrying the event, its type (0 data, 2 error) and, for
 * data events, the raw and label bytes with their lengths. iTypeLength stays -1 until a producer
 * fills the scan fields.
 */
package com.rallelia.scanner;

import jpos.events.JposEvent;

class ScanEventQueueElem
{
	protected ScanEventQueueElem	seqeNext;
	protected ScanEventQueueElem	seqePrev;
	protected JposEvent				jpe;
	protected int 					iEventType;
	protected byte[] 				abScanData;
	protected byte[] 				abScanDataLabel;
	protected int      				iDataLength;
	protected int      				iDataLabelLength;
	protected int      				iTypeLength;
	protected int                   iScanType;
	protected boolean               bIsBCD;
	
	protected ScanEventQueueElem(JposEvent paramJpsServicesEvent, int EventType)
	{
		seqeNext 			= null;
		seqePrev 			= null;
		abScanData 			= null;
		abScanDataLabel 	= null;
		iDataLength 		= 0;
		iDataLabelLength    = 0;
		iTypeLength 	    = -1;
		bIsBCD      		= false;
		jpe 				= paramJpsServicesEvent;
		iEventType 			= EventType;
		iScanType           = 0;
	}
}
