/*
 * Lists the operations that CashDrawerService forwards to a drawer model: opening and closing the
 * link to the hardware, reading whether the drawer is open, pulsing it open, and blocking until it
 * closes, plus its description and name strings.
 */
package com.brivetor.jpos;

import jpos.JposException;
import jpos.services.EventCallbacks;

public interface EloCashDrawer 
{
	public abstract String getPhysicalDeviceDescription() throws JposException;
	public abstract String getPhysicalDeviceName() throws JposException;
	public abstract boolean getDrawerOpened() throws JposException ;
	public abstract void close() throws JposException;
	public abstract void open(String device_name, EventCallbacks callbacks) throws JposException;
	public abstract void openDrawer() throws JposException;
	public abstract void waitForDrawerClose(int beep_timeout, int beep_frequency, int beep_duration, int beep_delay) throws JposException;

}
