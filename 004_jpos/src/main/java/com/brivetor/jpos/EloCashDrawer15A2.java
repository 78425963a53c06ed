/*
 * Drives a cash drawer through 32-bit port reads and writes on an EloJPosIO object, addressing
 * every drawer register as an offset from GPIO_Base. open initializes the link, writes a fixed
 * value to port 3320, reads GPIO_Base from port 3324, and then applies read-modify-write setup at
 * four offsets. getDrawerOpened reports the drawer open when bit 1 at offset 0x38 is clear, and
 * openDrawer pulses two bits low for 200 ms. waitForDrawerClose uses the same 100 ms polling and
 * beeping loop as the other drawer models.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawer15A2 implements EloCashDrawer {
	public EloCashDrawer15A2() {}

	public String getPhysicalDeviceDescription() throws JposException {
		return physicalDeviceDescription;
	}

	public String getPhysicalDeviceName() throws JposException {
		return physicalDeviceName;
	}

	public boolean getDrawerOpened() throws JposException {
		if (eloJPosIO == null) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}
		long result = eloJPosIO.inport_long(GPIO_Base + 0x38);
		// The sense is inverted: a set bit means closed. For example, a read of 0x2 gives false
		// and a read of 0x0 gives true.
		if ((result & 2) != 0) {
			return false;
		}
		return true;
	}

	public void close() throws JposException {
		if (eloJPosIO != null)
			eloJPosIO.uninit();
		eloJPosIO = null;
	}

	public void open(String device_name, EventCallbacks callbacks) throws JposException {
		if (eloJPosIO == null) {
			eloJPosIO = new EloJPosIO();
			// The setup below runs only on the first successful open; opening again while the link
			// exists leaves the registers untouched.
			if (!eloJPosIO.init()) {
				eloJPosIO = null;
				throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
			}
			
			eloJPosIO.outport_long(3320, -2147420088); // 0x8000F848       
			// Masking with 0xfffe clears bit 0 and every bit above 15, so a read of 0x0501 gives a
			// base of 0x0500.
			GPIO_Base = eloJPosIO.inport_long(3324) & 0xfffe; // 0x0CFC & 0xfffe 
			// Each setup step reads a register, changes only the bits it names, and writes the
			// value back, so the other bits keep what was read, within the mask used.
			long result32 = eloJPosIO.inport_long(GPIO_Base + 0x3);  
			result32 |= 0x2;  
			eloJPosIO.outport_long(GPIO_Base + 0x3, result32); 
			
			result32 = eloJPosIO.inport_long(GPIO_Base + 0x30);  
			result32 |= 0x6;  
			eloJPosIO.outport_long(GPIO_Base + 0x30, result32);  
			
			result32 = eloJPosIO.inport_long(GPIO_Base + 0x7);  
			// The 0xfd mask clears bit 1 and also every bit above 7; for example, 0x1FF is written
			// back as 0xFD.
			result32 &= 0xfd;  
			eloJPosIO.outport_long(GPIO_Base + 0x7, result32);  
			
			result32 = eloJPosIO.inport_long(GPIO_Base + 0x34);  
			// Clears bits 1 and 2 together with every bit above 7, then sets bit 1 again; for
			// example, 0x0F becomes 0x0B.
			result32 &= 0xf9;  
			result32 |= 0x2;  
			eloJPosIO.outport_long(GPIO_Base + 0x34, result32);
		}
	}

	public void openDrawer() throws JposException {
		if (eloJPosIO == null) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}
		// No pulse is sent when the drawer already reads open.
		if (getDrawerOpened()) {
			return;
		}
		// Clears bit 1 at offset 0xf and bit 2 at offset 0x38, holds that for 200 ms, then sets
		// both bits again.
		long result32 = eloJPosIO.inport_long(GPIO_Base + 0xf);

		result32 &= 0xfd;
		eloJPosIO.outport_long(GPIO_Base + 0xf, result32);

		result32 = eloJPosIO.inport_long(GPIO_Base + 0x38);
		result32 &= 0xfb;
		eloJPosIO.outport_long(GPIO_Base + 0x38, result32);

		try {
			Thread.sleep(200);
		} catch (Exception e) {
			throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e);
		}

		// Both registers are read again before the bits are set, instead of reusing the earlier
		// values.
		result32 = eloJPosIO.inport_long(GPIO_Base + 0xf);

		result32 |= 0x2;

		eloJPosIO.outport_long(GPIO_Base + 0xf, result32);
		result32 = eloJPosIO.inport_long(GPIO_Base + 0x38);
		result32 |= 0x04;
		eloJPosIO.outport_long(GPIO_Base + 0x38, result32);
	}

	public void waitForDrawerClose(int beep_timeout, int beep_frequency, int beep_duration, int beep_delay)
			throws JposException {
		int timeout = 100;
		int duration = 0;
		// The loop is the same as in EloCashDrawer15A1: 100 ms polls until beep_timeout is
		// reached, then one beep every beep_delay ms until the drawer reads closed.
		if (eloJPosIO == null) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}
		while (true) {
			if (getDrawerOpened()) {
				if (duration < beep_timeout) {
					try {
						Thread.sleep(timeout);
						duration += timeout;
					} catch (Exception e) {
						throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e);
					}
				} else {
					Toolkit.getDefaultToolkit().beep();
					try {
						Thread.sleep(beep_delay);
					} catch (Exception e) {
						throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", (Exception) e);
					}
				}
			} else {
				return;
			}
		}
	}

	private EloJPosIO eloJPosIO = null;
	/**
	 * Holds 0 until open reads the base, so every register offset is valid only after a successful
	 * open.
	 */
	private long GPIO_Base = 0;
	

	private static final String physicalDeviceDescription = "Elo 15A2 Cash Drawer(JavaPOS)";
	public static final String physicalDeviceName = "Elo15A2";
}
