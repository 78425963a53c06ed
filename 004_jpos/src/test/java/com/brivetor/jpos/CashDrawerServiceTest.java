/*
 * Gets each logical name's service from the JCL loader and opens it with callbacks whose only
 * active method queues each status update's code; it then claims and enables the service. To act
 * as a hand on the drawer, tests write a sense file per library name under POS_DEVICE_DIR, or the
 * sysfs gpio files. Status codes are then taken from the queue with a 3-second timeout.
 */
package com.brivetor.jpos;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jpos.CashDrawerConst;
import jpos.JposConst;
import jpos.JposException;
import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.CashDrawerService114;
import jpos.services.EventCallbacks;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The service through the JCL, on the drawer stand-ins of stubs/native. */
class CashDrawerServiceTest {
	/**
	 * A blocking queue, because status events can arrive after the call that caused them; poll
	 * waits for them instead of failing at once.
	 */
	final BlockingQueue<Integer> events = new LinkedBlockingQueue<>();

	final EventCallbacks callbacks = new EventCallbacks() {
		public void fireDataEvent(DataEvent e) {}
		public void fireDirectIOEvent(DirectIOEvent e) {}
		public void fireErrorEvent(ErrorEvent e) {}
		public void fireOutputCompleteEvent(OutputCompleteEvent e) {}
		public void fireStatusUpdateEvent(StatusUpdateEvent e) { events.add(e.getStatus()); }
		public jpos.BaseControl getEventSource() { return null; }
	};

	/** the drawer's sense line, as a hand shutting the drawer sets it */
	static void setDrawer(String library, boolean open) throws Exception {
		// One file per library name, <library>.drawer; "1" means open and "0" means shut.
		Path dir = Path.of(System.getenv("POS_DEVICE_DIR"));
		Files.createDirectories(dir);
		Files.writeString(dir.resolve(library + ".drawer"), open ? "1" : "0");
	}

	/**
	 * open, claim and setDeviceEnabled must come in this order; the caller gets an enabled service
	 * and must close it.
	 */
	CashDrawerService114 openService(String logicalName) throws JposException {
		JposServiceConnection connection = JposServiceLoader.findService(logicalName);
		connection.connect();
		CashDrawerService114 service = (CashDrawerService114) connection.getService();
		service.open(logicalName, callbacks);
		service.claim(1000);
		service.setDeviceEnabled(true);
		return service;
	}

	@Test
	void opensTheDrawerAndReportsEachChangeUntilClosed() throws Exception {
		setDrawer("EloJPosIO", false);
		CashDrawerService114 service = openService("CashDrawer0");
		assertEquals(JposConst.JPOS_S_IDLE, service.getState());
		assertEquals("Elo15A1", service.getPhysicalDeviceName());
		assertEquals(1014000, service.getDeviceServiceVersion());
		assertTrue(service.getCapStatus());
		service.checkHealth(JposConst.JPOS_CH_INTERNAL);
		service.directIO(0, new int[1], null);
		assertFalse(service.getDrawerOpened());
		Thread.sleep(700); // the polling thread takes the starting position first

		service.openDrawer();
		assertTrue(service.getDrawerOpened());
		assertEquals(CashDrawerConst.CASH_SUE_DRAWEROPEN, events.poll(3, TimeUnit.SECONDS));

		// The drawer file goes back to "0" 300 ms later on another thread, while
		// waitForDrawerClose blocks on this one; the test then expects the drawer closed and a
		// DRAWERCLOSED event.
		Thread shut = new Thread(() -> {
			try { Thread.sleep(300); setDrawer("EloJPosIO", false); } catch (Exception e) { throw new RuntimeException(e); }
		});
		shut.start();
		service.waitForDrawerClose(100, 500, 100, 50);
		assertFalse(service.getDrawerOpened());
		assertEquals(CashDrawerConst.CASH_SUE_DRAWERCLOSED, events.poll(3, TimeUnit.SECONDS));

		// events keep coming after a disable and a new enable
		service.setDeviceEnabled(false);
		service.setDeviceEnabled(true);
		Thread.sleep(700); // the polling thread takes the starting position first
		service.openDrawer();
		assertEquals(CashDrawerConst.CASH_SUE_DRAWEROPEN, events.poll(3, TimeUnit.SECONDS));
		// Shuts the drawer again so the next test starts from a closed drawer.
		setDrawer("EloJPosIO", false);
		service.release();
		service.close();
		assertEquals(JposConst.JPOS_S_CLOSED, service.getState());
	}

	@Test
	void openDrawerNeedsAClaimedEnabledDeviceAndSkipsAnOpenDrawer() throws Exception {
		setDrawer("EloJPosIO", false);
		JposServiceConnection connection = JposServiceLoader.findService("CashDrawer0");
		connection.connect();
		CashDrawerService114 service = (CashDrawerService114) connection.getService();
		service.open("CashDrawer0", callbacks);
		service.openDrawer();
		assertFalse(service.getDrawerOpened(), "not claimed: no pulse");
		service.claim(1000);
		service.setDeviceEnabled(true);
		service.openDrawer();
		assertTrue(service.getDrawerOpened());
		service.close();
		setDrawer("EloJPosIO", false);
	}

	/** Each model's own register, pin or port rules, against the stand-in library it loads. */
	@ParameterizedTest
	@CsvSource({ "CashDrawer15A2, EloJPosIO", "CashDrawer17B3, EloJPosIO", "CashDrawerXSeries, EloJPosIO",
			"CashDrawerESeries, EloJPosIO", "CashDrawerWP800, EloJPosIO", "CashDrawer15D1, JFTD2XXX",
			"CashDrawerUsb, JCP210XX" })
	void eachModelPulsesItsLineAndReadsItsSense(String logicalName, String library) throws Exception {
		// Every row starts from a shut drawer in the library's file, and each model must read open
		// right after openDrawer and closed once the file is reset.
		setDrawer(library, false);
		CashDrawerService114 service = openService(logicalName);
		try {
			assertFalse(service.getDrawerOpened());
			service.openDrawer();
			assertTrue(service.getDrawerOpened());
			setDrawer(library, false);
			assertFalse(service.getDrawerOpened());
		} finally {
			service.close();
		}
	}

	/**
	 * The Linux sysfs model (EloPOSCD1) on the fake /sys/class/gpio tree that ./test mounts: chip
	 * base 512, sense gpio534/value (1 is open for the default APG drawer), drawer A on gpio531.
	 */
	@Test
	void posDrawerPulsesItsGpioAndReadsItsSense() throws Exception {
		// direction is set to "none" first, so the "high" read after openDrawer must have been
		// written by that call.
		Path gpio = Path.of("/sys/class/gpio");
		Files.writeString(gpio.resolve("gpio534/value"), "0");
		Files.writeString(gpio.resolve("gpio531/direction"), "none");
		CashDrawerService114 service = openService("CashDrawerPOS");
		try {
			assertFalse(service.getDrawerOpened());
			Thread.sleep(700); // the polling thread takes the starting position first
			service.openDrawer();
			assertEquals("high", Files.readString(gpio.resolve("gpio531/direction")).trim(), "pulsed low, back high");
			// "1" on gpio534 reads as open for this drawer; the polling thread turns it into a
			// DRAWEROPEN event, and the "0" written after it into DRAWERCLOSED.
			Files.writeString(gpio.resolve("gpio534/value"), "1");
			assertTrue(service.getDrawerOpened());
			assertEquals(CashDrawerConst.CASH_SUE_DRAWEROPEN, events.poll(3, TimeUnit.SECONDS));
			Files.writeString(gpio.resolve("gpio534/value"), "0");
			assertEquals(CashDrawerConst.CASH_SUE_DRAWERCLOSED, events.poll(3, TimeUnit.SECONDS));
		} finally {
			service.close();
		}
	}
}
