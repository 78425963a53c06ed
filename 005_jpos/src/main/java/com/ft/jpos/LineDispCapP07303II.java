/*
 * Fixed capability values for the P07303II line display: a 2-row, 20-column unit of 5x7-pixel
 * characters, with each method returning a constant. LineDispCap.lineDispCapFactory stores this
 * model at index 2 of its list and returns that instance whatever device ID is passed.
 */
package com.ft.jpos;

/**
 * Line display capabilities for the P07303II
 */
public class LineDispCapP07303II extends LineDispCap {
	

	public LineDispCapP07303II() {
		super();
	}

	public int getCapBlink() {
		return 1;
	}

	public boolean getCapBlinkRate() {
		return true;
	}

	public boolean getCapBrightness() {
		return true;
	}

	public int getCapCharacterSet() {
		return 998;
	}

	public int getCapCursorType() {
		return 2;
	}

	public boolean getCapCustomGlyph() {
		return true;
	}

	public boolean getCapDescriptors() {
		return false;
	}

	public boolean getCapHMarquee() {
		return true;
	}

	public boolean getCapICharWait() {
		return true;
	}

	public int getCapReadBack() {
		return 1;
	}

	public int getCapReverse() {
		return 0;
	}

	public boolean getCapVMarquee() {
		return true;
	}

	public String deviceID() {
		return "PN:4FMVD00V1300(015)";
	}

	public String deviceDesc() {
		return "P07303II";
	}

	public int deviceRows() {
		return 2;
	}

	public int deviceColumns() {
		return 20;
	}

	public int characterWidth() {
		return 5;
	}

	public int characterHeight() {
		return 7;
	}

	/**
	 * Together with maxGlyph this spans 0xf8 through 0xff, so eight character codes (248 to 255)
	 * can be redefined.
	 */
	public int minGlyph() {
		return 0xf8;
	}

	public int maxGlyph() {
		return 0xff;
	}

	public int maxCharSet() {
		return 114;
	}

	/**
	 * 
	 * The P07303II supports character sets 101, 102, 103, 104, 105, 106, 107,
	 * 108, 109, 110, 111, 112, 113, 114, 473, 932, 850, 860, 863, 865, 866,
	 * 737, 852, 862, 1251, 1255, 1257, 1252, 1253, 1250, 858.
	 */

	public String getCharacterSetList() {
		// Comma-separated with no spaces and not sorted; it holds 31 codes: 101 to 114, then
		// seventeen others.
		return "101,102,103,104,105,106,107,108,109,110,111,112,113,114,473,932,850,860,863,865,866,737,852,862,1251,1255,1257,1252,1253,1250,858";
	}
}
