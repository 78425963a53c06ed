package com.misanor.service;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

/**
 * JCL factory named by the jpos.xml entry: creates the MSR service for that entry, whose
 * connector property names the reader.
 */
public class MSRServiceInstanceFactory implements JposServiceInstanceFactory {

	public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException {
		if (!entry.hasPropertyWithName("connector")) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The entry " + logicalName + " names no connector");
		}
		return new MSRService(entry);
	}
}
