package com.belnonex.device;

import java.lang.reflect.Constructor;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

/**
 * JCL factory named by the jpos.xml entry: creates the class named by serviceClass through its
 * no-argument constructor and hands it the entry, from which open reads DrawerNumber and tracing.
 */
public final class CashDrawerServiceInstanceFactory implements JposServiceInstanceFactory {

	public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException {
		if (!entry.hasPropertyWithName(DeviceConstantIfc.serviceClass)) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE,
					"CashDrawerServiceInstanceFactory: the JposEntry has no 'serviceClass' property");
		}
		try {
			Class<?> serviceClass = Class.forName((String) entry.getPropertyValue(DeviceConstantIfc.serviceClass));
			Constructor<?> ctor = serviceClass.getConstructor();
			JposServiceInstance service = (JposServiceInstance) ctor.newInstance();
			((DeviceService) service).setJposEntry(entry);
			return service;
		} catch (Exception e) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE,
					"CashDrawerServiceInstanceFactory: could not create the service for " + logicalName, e);
		}
	}
}
