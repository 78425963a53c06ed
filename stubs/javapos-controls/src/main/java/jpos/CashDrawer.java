/* Stand-in for the JavaPOS CashDrawer control (see BaseJposControl): the calls this project makes. */
package jpos;

import jpos.services.CashDrawerService12;

public class CashDrawer extends BaseJposControl {
	private CashDrawerService12 drawer() throws JposException {
		return (CashDrawerService12) open();
	}

	public void openDrawer() throws JposException { drawer().openDrawer(); }
	public boolean getDrawerOpened() throws JposException { return drawer().getDrawerOpened(); }
	public void waitForDrawerClose(int beepTimeout, int beepFrequency, int beepDuration, int beepDelay) throws JposException {
		drawer().waitForDrawerClose(beepTimeout, beepFrequency, beepDuration, beepDelay);
	}
}
