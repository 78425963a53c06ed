/*
 * Stand-in for a receipt printer, which is not rebuilt here: the JCL factory of PrinterService.
 */
package posprinter;

import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

public class PrinterServiceFactory implements JposServiceInstanceFactory {
	public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException {
		return PrinterService.create(entry);
	}
}
