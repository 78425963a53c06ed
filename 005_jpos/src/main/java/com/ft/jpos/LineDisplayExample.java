package com.ft.jpos;

import jpos.BaseControl;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;
import jpos.services.LineDisplayService16;

/**
 * The host's part, as a JavaPOS application would do it: opens the logical name through the JCL
 * and shows the text given on the command line.  Usage: LineDisplayExample <name> <text…>
 */
public class LineDisplayExample
{
  public static void main(String[] args) throws Exception
  {
    String name = args.length > 0 ? args[0] : "LineDisplay0";
    String text = args.length > 1 ? String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length)) : "Hello";
    JposServiceConnection connection = JposServiceLoader.findService(name);
    connection.connect();
    LineDisplayService16 display = (LineDisplayService16) connection.getService();
    display.open(name, new EventCallbacks()
    {
      public void fireDataEvent(DataEvent e) {}
      public void fireDirectIOEvent(DirectIOEvent e) {}
      public void fireErrorEvent(ErrorEvent e) {}
      public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
      public void fireStatusUpdateEvent(StatusUpdateEvent e) {}
      public BaseControl getEventSource() { return null; }
    });
    display.claim(1000);
    display.setDeviceEnabled(true);
    display.displayText(text, 0);
    display.release();
    display.close();
  }
}
