package com.ft.jpos;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

/**
 * ServiceInstanceFactory implementation for the LineDisplay devices.
 */
public final class FTJposServiceInstanceFactory implements
        JposServiceInstanceFactory {

    /**
     * Keyed by the serviceClass name. One service instance is created per class and then shared by
     * every logical name whose entry points at that class.
     */
    private static Hashtable services = new Hashtable();

    /**
     * Create a new instance of a device service driver from its
     * 'serviceClass' property, or reuse an instance already created for it.
     * 
     * @param logicalName
     *            the logical name for the device
     * @param jposEntry
     *            the JposEntry telling which class to create
     */
    public JposServiceInstance createInstance(String logicalName,
            JposEntry jposEntry) throws JposException {
        // Without a serviceClass property there is nothing to instantiate, so the request fails
        // before any lookup.
        if (!jposEntry.hasPropertyWithName("serviceClass"))
            throw new JposException(JposConst.JPOS_E_NOSERVICE,
                    "The JposEntry does not contain the 'serviceClass' property");

        String serviceClassName = (String) jposEntry
                .getPropertyValue("serviceClass");
        JposServiceInstance service = (JposServiceInstance) services
                .get(serviceClassName);
        if (service != null) {
            DeviceService dev = (DeviceService) service;
            // The shared instance takes the newest JposEntry, replacing the one from any earlier
            // request.
            dev.setJposEntry(jposEntry);
        } else {
            try {
                Class serviceClass = Class.forName(serviceClassName);
                Class[] emptyArgsList = {};
                // The service class needs a public no-argument constructor.
                Constructor constr = serviceClass
                        .getConstructor(emptyArgsList);
                service = (JposServiceInstance) constr
                        .newInstance(emptyArgsList);
                services.put(serviceClassName, service);
                DeviceService dev = (DeviceService) service;
                dev.setJposEntry(jposEntry);
            } catch (Exception e) {
                // A missing class or constructor, a failing constructor, or a class that is not a
                // JposServiceInstance and DeviceService all end here as JPOS_E_NOSERVICE, with the
                // cause attached.
                throw new JposException(JposConst.JPOS_E_NOSERVICE,
                        "Could not create the service instance!", e);
            }
        }
        return service;
    }
}
