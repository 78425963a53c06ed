/*
 * Drives a cash drawer through the JavaPOS control and the JCL, on logical name CashDrawer1, and
 * writes the GPO files directly to act as the drawer's switch. All tests use the one control
 * field. shut resets GPO1 and GPO2 to 0 and closes the control if it is still open, so a failing
 * test does not leave an open device or a raised line behind.
 */
package com.belnonex.device;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import jpos.CashDrawer;
import jpos.JposConst;
import jpos.JposException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The service through the JCL and the CashDrawer control, on the tp8m GPO files that ./test
 * bind-mounts over /sys/devices/platform; the test sets a file to 1 or 0 as the drawer opens and shuts.
 */
class CashDrawerServiceTest {
	static final Path GPO = Path.of("/sys/devices/platform/tp8m/tp8m");
	final CashDrawer drawer = new CashDrawer();

	/**
	 * Writes the value to tp8m_GPO_GPO<gpo>; for example, line(2, "1") writes "1" to
	 * tp8m_GPO_GPO2.
	 */
	static void line(int gpo, String value) throws Exception {
		Files.writeString(GPO.resolve("tp8m_GPO_GPO" + gpo), value);
	}

	@AfterEach
	void shut() throws Exception {
		line(1, "0");
		line(2, "0");
		if (drawer.getState() != JposConst.JPOS_S_CLOSED) drawer.close();
	}

	@Test
	void opensTheDrawerAndFollowsItsLineUntilClosed() throws Exception {
		// A value other than "0" goes in first, so the "0" read after openDrawer can only have
		// been written by that call.
		line(1, "x");
		drawer.open("CashDrawer1");
		assertEquals("Terminal cash drawer 0", drawer.getDeviceServiceDescription());
		assertEquals(1009000, drawer.getDeviceServiceVersion());
		drawer.claim(1000);
		drawer.setDeviceEnabled(true);
		assertFalse(drawer.getDrawerOpened());

		drawer.openDrawer();
		assertEquals("0", Files.readString(GPO.resolve("tp8m_GPO_GPO1")).trim(), "the open command reached GPO1");
		// Writing "1" to GPO1 makes drawer 0 read as open. A second openDrawer then fails with
		// JPOS_E_ILLEGAL, which is kept rather than reported as a disabled device.
		line(1, "1");
		assertTrue(drawer.getDrawerOpened());
		JposException already = assertThrows(JposException.class, drawer::openDrawer);
		assertTrue(already.getMessage().contains("already open"));
		assertEquals(JposConst.JPOS_E_ILLEGAL, already.getErrorCode(), "not rewrapped as disabled");

		drawer.waitForDrawerClose(2000, 500, 10, 100);
		line(1, "0");
		assertFalse(drawer.getDrawerOpened());

		drawer.checkHealth(JposConst.JPOS_CH_INTERNAL);
		assertEquals("Internal HCheck: Successful", drawer.getCheckHealthText());
		assertEquals(106, assertThrows(JposException.class, () -> drawer.checkHealth(JposConst.JPOS_CH_EXTERNAL)).getErrorCode());
		drawer.release();
		drawer.close();
		assertEquals(JposConst.JPOS_S_CLOSED, drawer.getState());
	}

	@Test
	void callsFollowTheOpenClaimEnableRules() throws Exception {
		assertEquals(JposConst.JPOS_E_CLOSED, assertThrows(JposException.class, drawer::openDrawer).getErrorCode());
		assertThrows(JposException.class, () -> drawer.open("NoSuchDrawer"));
		drawer.open("CashDrawer1");
		assertEquals(JposConst.JPOS_E_DISABLED, assertThrows(JposException.class, drawer::openDrawer).getErrorCode());
		drawer.claim(0);
		assertThrows(JposException.class, () -> drawer.claim(0), "a second claim");
		drawer.release();
		assertThrows(JposException.class, drawer::release, "not claimed");
	}

	@Test
	void aDrawerIsOpenOnlyWhenTheReplyNamesItsNumber() throws Exception {
		// Used directly, without open. With GPO2 at 1 and GPO1 back at 0 after the last shut, only
		// drawer 1 reads open, and a drawer number with no line reads closed.
		CashDrawerService service = new CashDrawerService();
		line(2, "1");
		assertTrue(service.isDrawerOpen(1));
		assertFalse(service.isDrawerOpen(0));
		assertFalse(service.isDrawerOpen(7), "no such line reads closed");
	}
}
