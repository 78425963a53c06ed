package com.rallelia.MSR250SO;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

/**
 * JCL factory named by the service's entries: creates the class that serviceClass names through
 * its no-argument constructor; the service reads its own entry at open.
 */
public class CommonServiceInstanceFactory implements JposServiceInstanceFactory {

  public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException {
    try {
      return (JposServiceInstance) Class.forName((String) entry.getPropertyValue("serviceClass"))
          .getConstructor().newInstance();
    } catch (Exception e) {
      throw new JposException(JposConst.JPOS_E_NOSERVICE, "Could not create the service for " + logicalName, e);
    }
  }
}
