/*
 * Stand-in for the JavaPOS device controls, which no registry here serves: the common part of
 * each control. It finds the service for a logical name through the JCL (JposServiceLoader), opens
 * it with callbacks of its own, forwards the calls that this project's applications make, and
 * hands the service's events to the listeners added to the control.
 */
package jpos;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jpos.events.*;
import jpos.loader.JposServiceConnection;
import jpos.loader.JposServiceLoader;
import jpos.services.BaseService;
import jpos.services.EventCallbacks;

public abstract class BaseJposControl implements BaseControl {
	protected BaseService service;
	private JposServiceConnection connection;
	private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
	private final List<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();
	private final List<StatusUpdateListener> statusUpdateListeners = new CopyOnWriteArrayList<>();
	private final List<OutputCompleteListener> outputCompleteListeners = new CopyOnWriteArrayList<>();
	private final List<DirectIOListener> directIOListeners = new CopyOnWriteArrayList<>();

	protected final EventCallbacks callbacks = new EventCallbacks() {
		public void fireDataEvent(DataEvent e) { for (DataListener l : dataListeners) l.dataOccurred(e); }
		public void fireErrorEvent(ErrorEvent e) { for (ErrorListener l : errorListeners) l.errorOccurred(e); }
		public void fireStatusUpdateEvent(StatusUpdateEvent e) { for (StatusUpdateListener l : statusUpdateListeners) l.statusUpdateOccurred(e); }
		public void fireOutputCompleteEvent(OutputCompleteEvent e) { for (OutputCompleteListener l : outputCompleteListeners) l.outputCompleteOccurred(e); }
		public void fireDirectIOEvent(DirectIOEvent e) { for (DirectIOListener l : directIOListeners) l.directIOOccurred(e); }
		public BaseControl getEventSource() { return BaseJposControl.this; }
	};

	/** the opened service, or JPOS_E_CLOSED */
	protected BaseService open() throws JposException {
		if (service == null) throw new JposException(JposConst.JPOS_E_CLOSED, "Control not opened");
		return service;
	}

	public void open(String logicalName) throws JposException {
		if (service != null) throw new JposException(JposConst.JPOS_E_ILLEGAL, "Control already opened");
		JposServiceConnection c = JposServiceLoader.findService(logicalName);
		c.connect();
		try {
			// Unlike the JavaPOS controls, which read the service's DeviceServiceVersion at open
			// and fail with JPOS_E_NOSERVICE for one too old, this stub only casts to BaseService;
			// a wrong service gives a ClassCastException, after which the connection is dropped.
			BaseService s = (BaseService) c.getService();
			s.open(logicalName, callbacks);
			service = s;
			connection = c;
		} catch (JposException | RuntimeException e) {
			c.disconnect();
			throw e;
		}
	}

	public void close() throws JposException {
		open().close();
		service = null;
		connection.disconnect();
		connection = null;
	}

	public void claim(int timeout) throws JposException { open().claim(timeout); }
	public void release() throws JposException { open().release(); }
	public void checkHealth(int level) throws JposException { open().checkHealth(level); }
	public void directIO(int command, int[] data, Object object) throws JposException { open().directIO(command, data, object); }
	public int getState() { try { return service == null ? JposConst.JPOS_S_CLOSED : service.getState(); } catch (JposException e) { return JposConst.JPOS_S_ERROR; } }
	public String getCheckHealthText() throws JposException { return open().getCheckHealthText(); }
	public boolean getClaimed() throws JposException { return open().getClaimed(); }
	public boolean getDeviceEnabled() throws JposException { return open().getDeviceEnabled(); }
	public void setDeviceEnabled(boolean enabled) throws JposException { open().setDeviceEnabled(enabled); }
	public boolean getFreezeEvents() throws JposException { return open().getFreezeEvents(); }
	public void setFreezeEvents(boolean freeze) throws JposException { open().setFreezeEvents(freeze); }
	public String getDeviceServiceDescription() throws JposException { return open().getDeviceServiceDescription(); }
	public int getDeviceServiceVersion() throws JposException { return open().getDeviceServiceVersion(); }
	public String getPhysicalDeviceDescription() throws JposException { return open().getPhysicalDeviceDescription(); }
	public String getPhysicalDeviceName() throws JposException { return open().getPhysicalDeviceName(); }
	/**
	 * A fixed text built from the class name, not the JavaPOS control's own description.
	 */
	public String getDeviceControlDescription() { return getClass().getSimpleName() + " control stand-in"; }
	public int getDeviceControlVersion() { return 1014000; }

	public void addDataListener(DataListener l) { dataListeners.add(l); }
	public void removeDataListener(DataListener l) { dataListeners.remove(l); }
	public void addErrorListener(ErrorListener l) { errorListeners.add(l); }
	public void removeErrorListener(ErrorListener l) { errorListeners.remove(l); }
	public void addStatusUpdateListener(StatusUpdateListener l) { statusUpdateListeners.add(l); }
	public void removeStatusUpdateListener(StatusUpdateListener l) { statusUpdateListeners.remove(l); }
	public void addOutputCompleteListener(OutputCompleteListener l) { outputCompleteListeners.add(l); }
	public void removeOutputCompleteListener(OutputCompleteListener l) { outputCompleteListeners.remove(l); }
	public void addDirectIOListener(DirectIOListener l) { directIOListeners.add(l); }
	public void removeDirectIOListener(DirectIOListener l) { directIOListeners.remove(l); }
}
