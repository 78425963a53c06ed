/*
 * Lets the service open or query a numbered drawer without knowing the transport.
 */
package com.belnonex.device;

public interface ConnectorIfc {

	public String openDrawer(String drawerNo) throws Exception;
	
	public String checkStatus(String drawerNo) throws Exception;
}
