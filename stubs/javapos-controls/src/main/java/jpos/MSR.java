/* Stand-in for the JavaPOS MSR control (see BaseJposControl): the calls this project makes. */
package jpos;

import jpos.services.MSRService12;

public class MSR extends BaseJposControl {
	private MSRService12 msr() throws JposException {
		return (MSRService12) open();
	}

	public void setDataEventEnabled(boolean enabled) throws JposException { msr().setDataEventEnabled(enabled); }
	public byte[] getTrack1Data() throws JposException { return msr().getTrack1Data(); }
	public byte[] getTrack2Data() throws JposException { return msr().getTrack2Data(); }
	public byte[] getTrack3Data() throws JposException { return msr().getTrack3Data(); }
}
