/*
 * Keeps scanner events in a doubly linked list and hands them one at a time, from its own thread,
 * to a ScanEventPool. Producers call addTail, which wakes the thread. run takes the head and calls
 * handleScanEvent while still holding the queue's monitor. Data events (type 0) go out only while
 * bDataEventEnabled is set, and delivering one clears it, so the consumer must re-enable it before
 * each data event. Other event types pass regardless. bStopThread starts true, so it must be
 * cleared before start or run exits at once.
 */
package com.rallelia.scanner;

class ScanEventQueue extends Thread
{
	private ScanEventQueueElem seqeHead;
	private ScanEventQueueElem seqeTail;
	private ScanEventPool ses;
	protected int iNumEvents;
	protected int iDataEvents;
	protected int iErrorEvents;
	protected boolean bStopThread;
	protected boolean bEnabled;
	protected boolean bDataEventEnabled;
	protected boolean bFreezeEvents;
	
	protected ScanEventQueue(ScanEventPool paramscanconf)
	{
		ses         	    = paramscanconf;
		seqeHead            = null;
		seqeTail            = null;
		iNumEvents          = 0;
		iDataEvents 	    = 0;
		iErrorEvents 	    = 0;
		bStopThread 	    = true;
		bEnabled 			= false;
		bDataEventEnabled 	= false;
		bFreezeEvents 		= false;
	}
	
	public void run() 
	{
	   synchronized(this)
		{
			try
			{
				int nSleepTime = 1000; // 1sec
				while(!bStopThread)
				{
					// wait releases the monitor so addTail can run meanwhile; the thread resumes
					// on notify or after the timeout.
					wait(nSleepTime);
					nSleepTime = 1000;
					if(bStopThread) break;
					if(bFreezeEvents){ continue;}
					ScanEventQueueElem localScanEventQueueEntry = seqeHead;
					if(localScanEventQueueEntry != null && (bDataEventEnabled || localScanEventQueueEntry.iEventType != 0))
					{
						localScanEventQueueEntry = removeHead();
						if (localScanEventQueueEntry.iEventType == 0)
						{
							bDataEventEnabled = false;
						}
						ses.handleScanEvent(localScanEventQueueEntry);
						localScanEventQueueEntry = null;
						if (bFreezeEvents)
						{
							continue;
						}
						if(bDataEventEnabled && seqeHead!=null)
						{
							// More allowed data is queued, so the next pass waits only 1 ms
							// instead of 1 s.
							nSleepTime = 1;
							continue;
						}
					}
				}
			}
			catch (InterruptedException localInterruptedException){localInterruptedException.getMessage();}
			catch(Exception e){e.getMessage();}
		}
	}

	protected void addTail(ScanEventQueueElem paramScanEventQueueEntry)
	{
		if (paramScanEventQueueEntry == null) return;
		if (paramScanEventQueueEntry.iEventType == 0)
		{
			// While disabled, data events are dropped before receiveScanData is called.
			if (bEnabled == false) return;
			ses.receiveScanData();			
		}

		synchronized(this)
		{
			paramScanEventQueueEntry.seqeNext = null;
			if (seqeTail == null){seqeHead = paramScanEventQueueEntry;paramScanEventQueueEntry.seqePrev= null;}
			else{paramScanEventQueueEntry.seqePrev = seqeTail;seqeTail.seqeNext = paramScanEventQueueEntry;}
			seqeTail = paramScanEventQueueEntry;
			iNumEvents ++;
			if (paramScanEventQueueEntry.iEventType == 0) iDataEvents ++;
			else if (paramScanEventQueueEntry.iEventType == 2) iErrorEvents ++;
			// While frozen the thread is not woken; queued events wait until unfrozen and the next
			// timeout.
			if (!bFreezeEvents) notify();
		}
	}

	protected ScanEventQueueElem removeHead()
	{
		ScanEventQueueElem localScanEventQueueEntry = null;
		synchronized(this)
		{
			localScanEventQueueEntry = seqeHead;
			if(localScanEventQueueEntry != null)
			{
				seqeHead = localScanEventQueueEntry.seqeNext;
				localScanEventQueueEntry.seqeNext = null;
				if(seqeHead == null){seqeTail = null;}
				else{seqeHead.seqePrev = null;}
				iNumEvents -= 1;
				if (localScanEventQueueEntry.iEventType == 0){iDataEvents -= 1;}
				else if (localScanEventQueueEntry.iEventType == 2){iErrorEvents -= 1;}
			}
		}
		return localScanEventQueueEntry;
	}

	protected void Clear()
	{
		synchronized(this) 
		{
			// removeHead re-enters this same monitor, so the whole drain is one step that no other
			// thread can interleave.
			while(removeHead()!= null) {}
		}
	}
}
