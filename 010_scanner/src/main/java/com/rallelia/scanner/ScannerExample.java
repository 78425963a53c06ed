package com.rallelia.scanner;

import jpos.BaseControl;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.ScannerService114;

/**
 * The host's part, as a JavaPOS application would do it: opens the logical name given (Scanner0 by
 * default) through the JCL and prints each scanned label with its type, until stopped.
 */
public class ScannerExample
{
	public static void main(String[] args) throws Exception
	{
		String name = args.length > 0 ? args[0] : "Scanner0";
		JposServiceConnection connection = JposServiceLoader.findService(name);
		connection.connect();
		ScannerService114 scanner = (ScannerService114) connection.getService();
		scanner.open(name, new EventCallbacks()
		{
			public void fireDataEvent(DataEvent e)
			{
				try
				{
					System.out.println(new String(scanner.getScanDataLabel()) + " type " + scanner.getScanDataType());
					scanner.setDataEventEnabled(true);
				}
				catch (Exception x)
				{
					System.out.println(x);
				}
			}
			public void fireDirectIOEvent(DirectIOEvent e) {}
			public void fireErrorEvent(ErrorEvent e) {}
			public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
			public void fireStatusUpdateEvent(StatusUpdateEvent e) {}
			public BaseControl getEventSource() { return null; }
		});
		scanner.claim(1000);
		scanner.setDecodeData(true);
		scanner.setDeviceEnabled(true);
		scanner.setDataEventEnabled(true);
		System.out.println(name + " is ready: scan a label");
		Thread.sleep(Long.MAX_VALUE);
	}
}
