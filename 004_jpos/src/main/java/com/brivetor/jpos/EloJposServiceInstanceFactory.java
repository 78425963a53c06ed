/*
 * Builds JavaPOS service objects for the loader. The class named by the entry's serviceClass
 * property is loaded by reflection and created through its public no-argument constructor. The new
 * object is cast to DeviceService and given the entry. A missing property throws JPOS_E_NOSERVICE,
 * and any failure in loading, construction or the casts is wrapped in a JposException with the
 * same code and the cause attached.
 */
package com.brivetor.jpos;

import java.lang.reflect.Constructor;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

public final class EloJposServiceInstanceFactory implements JposServiceInstanceFactory {
	public EloJposServiceInstanceFactory() {
  	    Log.i("EloJposServiceInstanceFactory: ctor");
	}

	public JposServiceInstance createInstance(String logical_name, JposEntry prop)
		throws JposException {

		Log.i("EloJposServiceInstanceFactory: createInstance: enter. logical_name = %s", logical_name);

		if (!prop.hasPropertyWithName("serviceClass")) {
			throw new JposException(
				JposConst.JPOS_E_NOSERVICE,
				"EloJposServiceInstanceFactory: createInstance: The JposEntry does not contain the 'serviceClass' property");
		}

		JposServiceInstance service_instance = null;

		try {
			String service_class_name = (String)prop.getPropertyValue("serviceClass");
			Class service_class = Class.forName(service_class_name);
			Class[] param_types = {};
			Constructor ctor = service_class.getConstructor(param_types);
			Object[] param_list = {};
			service_instance = (JposServiceInstance)ctor.newInstance(param_list);
			// The class must implement both JposServiceInstance and DeviceService, or the cast
			// fails into the wrapper below.
			DeviceService ds = (DeviceService)service_instance;
			ds.setJposEntry(prop);
		}
		catch(Exception e) {
			throw new JposException(
				JposConst.JPOS_E_NOSERVICE,
				"EloJposServiceInstanceFactory: createInstance: Could not create the service instance!",
				e);
		}
		// :TODO: log the creation of the service

		return service_instance;
	}
}
