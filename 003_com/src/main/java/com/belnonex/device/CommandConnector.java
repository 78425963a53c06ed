/*
 * Drives the drawer through shell commands on a sysfs path, run by ShellExecuter, and turns the
 * output into the "is Open" or "is Close" text that the service matches on.
 */
package com.belnonex.device;

public class CommandConnector implements ConnectorIfc{

	private final String OPEN_COMMAND = "echo 0 > /sys/devices/platform/tp8m/tp8m/tp8m_GPO_GPO";
	private final String STATUS_COMMAND = "cat /sys/devices/platform/tp8m/tp8m/tp8m_GPO_GPO";
	private final String OPEN = "1";
	
	private ShellExecuter executer = new ShellExecuter();
	@Override
	public String openDrawer(String drawerNo) throws Exception {
		try {
			 // The path ends with the drawer number plus one, so drawerNo "0" targets the file
			 // ending GPO_GPO1. A non-numeric number fails parsing and is rethrown as the generic
			 // message.
			 executer.executeCommand(OPEN_COMMAND+String.valueOf((Integer.parseInt(drawerNo)+1)));
			 return "Drawer " + drawerNo+" Open success";
		} catch (Exception e) {
			throw new Exception("Unable to open drawer:"+drawerNo);
		}
	}

	@Override
	public String checkStatus(String drawerNo) throws Exception {
		try {
			String output =  executer.executeCommand(STATUS_COMMAND+String.valueOf((Integer.parseInt(drawerNo)+1)));
			 output = output.trim();
			 // Trimmed output equal to "1" reads as open; anything else, including empty output,
			 // reads as closed.
			 if(output.equalsIgnoreCase(OPEN)) {
				 return "Drawer " + drawerNo+" is Open";
			 }else {
				 return "Drawer " + drawerNo+" is Close";
			 }
		} catch (Exception e) {
			throw new Exception("Unable to open drawer:"+drawerNo);
		}
	}

}
