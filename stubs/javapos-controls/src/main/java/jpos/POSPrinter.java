/* Stand-in for the JavaPOS POSPrinter control (see BaseJposControl): the calls this project makes. */
package jpos;

import jpos.services.POSPrinterService19;

/**
 * Forwards only these members of the JavaPOS POSPrinter control; the rest of that control's
 * methods and properties are absent.
 */
public class POSPrinter extends BaseJposControl {
	/**
	 * Unlike the JavaPOS control, which throws JPOS_E_NOSERVICE when the service is older than a
	 * method needs, this cast fails with a ClassCastException for a service that does not
	 * implement POSPrinterService19.
	 */
	private POSPrinterService19 printer() throws JposException {
		return (POSPrinterService19) open();
	}

	public void printNormal(int station, String data) throws JposException { printer().printNormal(station, data); }
	public void printImmediate(int station, String data) throws JposException { printer().printImmediate(station, data); }
	public void printBarCode(int station, String data, int symbology, int height, int width, int alignment, int textPosition) throws JposException {
		printer().printBarCode(station, data, symbology, height, width, alignment, textPosition);
	}
	public void printBitmap(int station, String fileName, int width, int alignment) throws JposException { printer().printBitmap(station, fileName, width, alignment); }
	public void setBitmap(int bitmapNumber, int station, String fileName, int width, int alignment) throws JposException {
		printer().setBitmap(bitmapNumber, station, fileName, width, alignment);
	}
	public void setLogo(int location, String data) throws JposException { printer().setLogo(location, data); }
	public void cutPaper(int percentage) throws JposException { printer().cutPaper(percentage); }
	public void validateData(int station, String data) throws JposException { printer().validateData(station, data); }
	public void transactionPrint(int station, int control) throws JposException { printer().transactionPrint(station, control); }
	public void pageModePrint(int control) throws JposException { printer().pageModePrint(control); }
	public void clearPrintArea() throws JposException { printer().clearPrintArea(); }
	public int getOutputID() throws JposException { return printer().getOutputID(); }
	public boolean getAsyncMode() throws JposException { return printer().getAsyncMode(); }
	public void setAsyncMode(boolean asyncMode) throws JposException { printer().setAsyncMode(asyncMode); }
	public void setFlagWhenIdle(boolean flag) throws JposException { printer().setFlagWhenIdle(flag); }
	public void setMapMode(int mapMode) throws JposException { printer().setMapMode(mapMode); }
	public void setCharacterSet(int characterSet) throws JposException { printer().setCharacterSet(characterSet); }
	public boolean getCapMapCharacterSet() throws JposException { return printer().getCapMapCharacterSet(); }
	public void setMapCharacterSet(boolean map) throws JposException { printer().setMapCharacterSet(map); }
	public boolean getCapTransaction() throws JposException { return printer().getCapTransaction(); }
	public int getCapPowerReporting() throws JposException { return printer().getCapPowerReporting(); }
	public void setPowerNotify(int powerNotify) throws JposException { printer().setPowerNotify(powerNotify); }
	public int getRecLineChars() throws JposException { return printer().getRecLineChars(); }
	public int getRecLineWidth() throws JposException { return printer().getRecLineWidth(); }
	public int getRecLineSpacing() throws JposException { return printer().getRecLineSpacing(); }
	public void setRecLineSpacing(int spacing) throws JposException { printer().setRecLineSpacing(spacing); }
	public boolean getRecLetterQuality() throws JposException { return printer().getRecLetterQuality(); }
	public void setRecLetterQuality(boolean quality) throws JposException { printer().setRecLetterQuality(quality); }
	public boolean getJrnLetterQuality() throws JposException { return printer().getJrnLetterQuality(); }
	public void setJrnLetterQuality(boolean quality) throws JposException { printer().setJrnLetterQuality(quality); }
	public boolean getSlpLetterQuality() throws JposException { return printer().getSlpLetterQuality(); }
	public void setSlpLetterQuality(boolean quality) throws JposException { printer().setSlpLetterQuality(quality); }
	public void setPageModePrintArea(String area) throws JposException { printer().setPageModePrintArea(area); }
	public void setPageModePrintDirection(int direction) throws JposException { printer().setPageModePrintDirection(direction); }
	public void setPageModeStation(int station) throws JposException { printer().setPageModeStation(station); }
	public void setPageModeHorizontalPosition(int position) throws JposException { printer().setPageModeHorizontalPosition(position); }
	public void setPageModeVerticalPosition(int position) throws JposException { printer().setPageModeVerticalPosition(position); }
}
