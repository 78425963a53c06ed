/*
 * Holds the jpos.xml property names read by getConfig and the message texts used in exceptions.
 * Implementers see JPOS_E_ILLEGAL as 106 and the other JPOS_E_ names as strings, while numeric
 * codes come qualified from JposConst.
 */
package com.belnonex.device;

/**
 * This class for internal constants to get/set values from jpos.xml.
 * 
 */
public interface DeviceConstantIfc {
	public final String JPOS_E_CLOSED = " Drawer already closed";
	public final String JPOS_E_OFFLINE = "Device control not open";
	public final String JPOS_E_NOTCLAIMED = "Device not claimed";
	public final String JPOS_E_DISABLED = "Device is not Enabled";
	public final int JPOS_E_ILLEGAL = 106;
	static final String DRAWER_NO = "DrawerNumber";
	static final String LOGICAL_NAME = "logicalName";
	static final String DESCRIPTION = "description";
	static final String VERSION = "version";
	static final String serviceClass = "serviceClass";
	
}
