/*
 * Exposes a cash drawer as a JavaPOS service. open reads the DeviceID vendor property from
 * jposEntry, gets a matching EloCashDrawer from EloCashDrawerFactory, and forwards queries and
 * commands to it. The expected order is open, claim, setDeviceEnabled(true), then openDrawer or
 * waitForDrawerClose; a call made out of order is logged and returned from rather than rejected.
 * Enabling starts a thread running run, which polls the drawer and queues a StatusUpdateEvent in
 * eventList on each open/closed change. That thread fires the queued events through the callbacks
 * while events are not frozen. Disabling stops the thread, and close releases the claim before it
 * closes the drawer.
 */
package com.brivetor.jpos;

import java.util.Enumeration;

import jpos.CashDrawerConst;
import jpos.JposConst;
import jpos.JposException;
import jpos.events.StatusUpdateEvent;
import jpos.services.CashDrawerService114;
import jpos.services.EventCallbacks;
import jpos.util.JposEntryUtility;

public class CashDrawerService extends DeviceService implements CashDrawerService114, Runnable {

	public CashDrawerService() {
		super();
		Log.i("CashDrawerService: ctor");

		capStatus = true;
		capPowerReporting = JposConst.JPOS_PR_NONE;
		capStatusMultiDrawerDetect = false;
		capStatisticsReporting = false;
		capUpdateStatistics = false;
		capCompareFirmwareVersion = false;
		capUpdateFirmware = false;
		powerNotify = JposConst.JPOS_PN_DISABLED;
		powerState = JposConst.JPOS_PS_UNKNOWN;

		// Read as major*1000000 + minor*1000 + build, the JavaPOS version form, this is 1.14.0,
		// matching the description string.
		deviceServiceVersion = 1014000;
		deviceServiceDescription = "Elo CashDrawer JPOS Service v1.14";
		checkHealthText = "This cash drawer is healthy!";

		eventCallbacks = null;

		bStopThread = false;
		// The queue holds at most eventMax (32) events that have not been fired yet; run drops any
		// change beyond that.
		eventList = new jpos.events.StatusUpdateEvent[eventMax];
		eventNumber = 0;
	}

	public boolean getCapStatus() throws JposException {
		return capStatus;
	}

	public int getCapPowerReporting() throws JposException {
		return capPowerReporting;
	}

	public boolean getCapStatusMultiDrawerDetect() throws JposException {
		return capStatusMultiDrawerDetect;
	}

	public boolean getCapStatisticsReporting() throws JposException {
		return capStatisticsReporting;
	}

	public boolean getCapUpdateStatistics() throws JposException {
		return capUpdateStatistics;
	}

	public boolean getCapCompareFirmwareVersion() throws JposException {
		return capCompareFirmwareVersion;
	}

	public boolean getCapUpdateFirmware() throws JposException {
		return capUpdateFirmware;
	}

	public void setDeviceEnabled(boolean device_enable) throws JposException {

		Log.i("CashDrawerService::setDeviceEnabled: enter. enable_device = %s",
				device_enable ? "true" : "false");
		// With no drawer opened this returns without an exception, and the enabled flag keeps its
		// old value.
		if (cashDrawer == null) {
			Log.e("CashDrawerService::setDeviceEnabled: This cash drawer does not exist!");
			return;
		}

		// Returning on an unchanged value keeps a second enable from starting a second polling
		// thread.
		if (bDeviceEnabled == device_enable) {
			Log.e("CashDrawerService::setDeviceEnabled: base bDeviceEnabled is alread %s, no change",
					bDeviceEnabled ? "true" : "false");
			return;
		}

		if (device_enable == true) {
			if (bDeviceClaimed == true) {
				Log.i("CashDrawerService::setDeviceEnabled: bEnable and bDeviceClaimed are true");
				// Clears events left from an earlier enable, so they are not fired after the
				// device is enabled again.
				for (int i = 0; i < eventMax; i++) {
					eventList[i] = null;
				}
				eventNumber = 0;

				// The flag must be reset before start; if it were still true from a disable, run
				// would exit at once.
				bStopThread = false;
				eventThread = new Thread(this);
				eventThread.start();
				super.setDeviceEnabled(true);
			} else {
				// When the device is not claimed, nothing is thrown and bDeviceEnabled stays
				// false, so openDrawer and waitForDrawerClose still refuse to act.
				Log.e("CashDrawerService::setDeviceEnabled: Not claimed!");
			}
		} else {
			if (bDeviceEnabled) {
				Log.i("CashDrawerService::setDeviceEnabled: set bStopThread to true");
				// run checks this flag once per pass and ends at the next check.
				bStopThread = true;
				// Wake and wait for the old thread, so that its end cannot stop one that a later
				// enable starts.
				if (eventThread != null && eventThread != Thread.currentThread()) {
					eventThread.interrupt();
					try {
						eventThread.join();
					} catch (InterruptedException e) {
						Log.e("CashDrawerService::setDeviceEnabled: join exception: [%s]", e.getMessage());
					}
				}
			}
			// Reached on every disable, including when no thread was running.
			eventThread = null;
			super.setDeviceEnabled(false);
		}
	}

	public void setFreezeEvents(boolean freeze_events) throws JposException {
		// Unlike the other commands here, this one reports an unclaimed device by throwing
		// JPOS_E_NOTCLAIMED.
		if (!bDeviceClaimed) {
			throw new JposException(JposConst.JPOS_E_NOTCLAIMED,
					"CashDrawerService::setFreezeEvents: Not claimed!");
		}
		super.setFreezeEvents(freeze_events);
	}

	public boolean getDrawerOpened() throws JposException {
		// Gives false when no drawer is open; run uses this method as well, so polling a closed
		// service reads a closed drawer.
		if (cashDrawer == null) {
			Log.e("CashDrawerService::getDrawerOpened: This cash drawer does not exist!");
			return false;
		}
		return cashDrawer.getDrawerOpened();
	}

	public int getPowerNotify() throws JposException {
		return powerNotify;
	}

	public void setPowerNotify(int power_notify) throws JposException {
		// The value is ignored, so getPowerNotify keeps returning JPOS_PN_DISABLED.
		return;
	}

	public int getPowerState() throws JposException {
		return powerState;
	}

	public void claim(int timeout) throws JposException {
		Log.i("CashDrawerService::claim: enter");
		if (cashDrawer == null) {
			Log.e("CashDrawerService::claim: This cash drawer does not exist!");
			return;
		}
		super.claim(timeout);
	}

	public void close() throws JposException {
		Log.i("CashDrawerService::close: enter");

		if (cashDrawer == null) {
			Log.e("CashDrawerService::close: This cash drawer does not exist!");
			return;
		}
		if (bDeviceClaimed == true) {
			Log.i("CashDrawerService::close: bDeviceClaimed = true");
			// release calls setDeviceEnabled(false), which stops and joins the polling thread
			// before the drawer is closed below.
			release();

			bStopThread = true;

		} else {
			Log.i("CashDrawerService::close: bDeviceClaimed = false");
		}
		if (cashDrawer != null)
			cashDrawer.close();
		// Clearing cashDrawer matters because open returns early while it is set; without this,
		// the service could not be opened again.
		state = JposConst.JPOS_S_CLOSED;
		physicalDeviceDescription = "";
		physicalDeviceName = "";
		cashDrawer = null;
	}

	public void checkHealth(int i) throws JposException {
		// Does nothing beyond logging; getCheckHealthText always returns the fixed text set in the
		// constructor.
		if (cashDrawer == null) {
			Log.e("CashDrawerService: This cash drawer does not exist!");
		}
		return;
	}

	public void directIO(int i, int[] p_int, Object p_obj) throws JposException {
		Log.i("CashDrawerService::directIO: enter");
		if (cashDrawer == null) {
			Log.e("CashDrawerService::directIO: This cash drawer does not exist!");
		}
		return;
	}

	public void open(String device_name, EventCallbacks callbacks) throws JposException {

		Log.i("CashDrawerService::open: enter, logicalName: [%s]", device_name);

		if (cashDrawer != null) {
			Log.e("CashDrawerService::open: Already opened!");
			return;
		}

		// Only the first vendor property named "DeviceID" is used; its value both picks the drawer
		// model in the factory and is handed to the drawer's open.
		Enumeration names = JposEntryUtility.getVendorPropNames(jposEntry);

		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			Log.i("CashDrawerService::open: DeviceID = %s", name);
			if (name.equals("DeviceID")) {
				Object val = jposEntry.getPropertyValue(name);
				EloCashDrawer drawer = (new EloCashDrawerFactory()).createCashDrawer((String) val);
				// If the drawer's open throws, the exception propagates before cashDrawer is set,
				// so the service stays closed and a later open can try again.
				drawer.open((String) val, callbacks);
				cashDrawer = drawer;
				// Kept so that the polling thread can fire status events to the caller.
				eventCallbacks = callbacks;

				state = JposConst.JPOS_S_IDLE;
				physicalDeviceDescription = cashDrawer.getPhysicalDeviceDescription();
				physicalDeviceName = cashDrawer.getPhysicalDeviceName();
				Log.i("CashDrawerService::open: found [DeviceID]. cashDrawer created.");
				break;
			}
		}
		if (cashDrawer == null)
			Log.e("CashDrawerService::open: no cash drawer found");
	}

	public void release() throws JposException {
		Log.i("CashDrawerService::release: enter");
		if (cashDrawer != null) {
			Log.i("CashDrawerService::release: setDeviceEnabled(false)");
			// Disabling first stops the polling thread while the drawer is still open; only then
			// is the claim dropped.
			setDeviceEnabled(false);
			super.release();
		} else
			Log.e("CashDrawerService::release: no cash drawer to release");
	}

	public void openDrawer() throws JposException {
		Log.i("CashDrawerService::openDrawer: enter");
		if (bDeviceClaimed != true) {
			Log.e("CashDrawerService::openDrawer: Not claimed!");
			return;
		}
		if (bDeviceEnabled != true) {
			Log.e("CashDrawerService::openDrawer: Not enabled!");
			return;
		}
		// claim proceeds only when a drawer is open, and close releases the claim before it clears
		// cashDrawer, so cashDrawer is set here.
		cashDrawer.openDrawer();
	}

	public void waitForDrawerClose(int beep_timeout, int beep_frequency, int beep_duration,
			int beep_delay) throws JposException {
		Log.i("CashDrawerService::waitForDrawerClose: timeout: %d, frequency: %d, duration: %d, delay: %d",
				beep_timeout, beep_frequency, beep_duration, beep_delay);
		if (bDeviceClaimed != true) {
			Log.e("CashDrawerService::waitForDrawerClose: Not claimed!");
			return;
		}
		if (bDeviceEnabled != true) {
			Log.e("CashDrawerService::waitForDrawerClose: Not enabled!");
			return;
		}
		// Blocks the calling thread until the drawer reads closed; the frequency and duration
		// values are passed on as they are.
		cashDrawer.waitForDrawerClose(beep_timeout, beep_frequency, beep_duration, beep_delay);
	}

	public void resetStatistics(String statistics_buffer) throws JposException {
		return;
	}

	public void retrieveStatistics(String[] p_statistics_buffer) throws JposException {
		return;
	}

	public void updateStatistics(String statistics_buffer) throws JposException {
		return;
	}

	public void compareFirmwareVersion(String firmware_file_name, int[] p_result)
			throws JposException {
		return;
	}

	public void updateFirmware(String firmware_file_name) throws JposException {
		return;
	}

	public void run() {
		Log.i("CashDrawerService::run: enter");
		// sleep 500ms, then check DrawerOpened status.
		boolean state = false;
		try {
			state = getDrawerOpened();
		} catch (JposException e1) {
			Log.e("CashDrawerService::run: [%s]", e1);
		}
		while (!bStopThread) {
			// temp holds the previous reading. When a read throws, state keeps its old value, so a
			// failed read never counts as a change.
			boolean temp = state;
			try {
				state = getDrawerOpened();
			} catch (JposException e) {
				Log.e("CashDrawerService::run: [%s]", e);
			}
			if (state != temp) {
				if (state == true)
					sue = new StatusUpdateEvent(this, CashDrawerConst.CASH_SUE_DRAWEROPEN);
				else
					sue = new StatusUpdateEvent(this, CashDrawerConst.CASH_SUE_DRAWERCLOSED);
				// Once 32 events are waiting, for example while events are frozen, each further
				// change is dropped without a log entry.
				if (eventNumber < eventMax) {
					eventList[eventNumber] = sue;
					eventNumber++;
					Log.i("CashDrawerService::run: eventNumber: %d", eventNumber);
				}
			}

			// Waiting events are fired in the order they were queued, on this thread, and are
			// fired on the first pass after events are unfrozen; the queue is then emptied.
			if (!freezeEvents) {
				if (eventNumber > 0) {
					for (int i = 0; i < eventNumber; i++) {
						Log.i("CashDrawerService::run: fireStatusUpdateEvent: %d", i);
						eventCallbacks.fireStatusUpdateEvent(eventList[i]);
						eventList[i] = null;
					}
					eventNumber = 0;
				}
			}
			try {
				// The interrupt sent by setDeviceEnabled(false) ends this sleep early, so the loop
				// reaches its bStopThread check without waiting out the full 500 ms.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Log.e("CashDrawerService::run: sleep exception: [%s]", e.getMessage());
			}
		}

		bStopThread = true;
		Log.i("CashDrawerService::run: end. bStopThread set to true");
	}

	protected boolean capStatus;
	protected int capPowerReporting;
	protected boolean capStatusMultiDrawerDetect;
	protected boolean capStatisticsReporting;
	protected boolean capUpdateStatistics;
	protected boolean capCompareFirmwareVersion;
	protected boolean capUpdateFirmware;
	protected int powerNotify;
	protected int powerState;

	protected boolean bStopThread;
	protected StatusUpdateEvent[] eventList;
	protected int eventNumber;
	static final int eventMax = 32;
	protected java.lang.Thread eventThread = null;

	private EloCashDrawer cashDrawer = null;

}
