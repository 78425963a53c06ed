/*
 * Implements the connector by passing both calls to a Drawer, with "1" for open and "0" for a
 * status check.
 */
package com.belnonex.device;

public class ApiDeviceConnector implements ConnectorIfc{

	Drawer drawer = new Drawer();
	@Override
	public String openDrawer(String drawerNo) {
		 
		return drawer.checkDrawer(drawerNo, "1");
	}

	@Override
	public String checkStatus(String drawerNo) {
		return drawer.checkDrawer(drawerNo,"0");
	}

}
