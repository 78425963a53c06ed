package com.rallelia.scanner;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

/**
 * JCL factory named by the jpos.xml entry: creates the ScannerService for that entry.
 */
public final class ScannerServiceInstanceFactory implements JposServiceInstanceFactory
{
	public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException
	{
		if (!ScannerService.class.getName().equals(entry.getPropertyValue("serviceClass")))
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "No scanner service for " + logicalName);
		return new ScannerService(entry);
	}
}
