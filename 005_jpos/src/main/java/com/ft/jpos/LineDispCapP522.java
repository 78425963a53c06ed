/*
 * Fixed capability values for the P522 line display, a 4-row, 20-column unit with 5x7-pixel
 * characters, with each method returning a constant. LineDispCap.lineDispCapFactory stores an
 * instance of it at index 1 of its list.
 */
package com.ft.jpos;

public class LineDispCapP522 extends LineDispCap {
	
	public LineDispCapP522() {
		super();
	}
	
	public int getCapBlink() {
		return 2;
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
		return "D,2,IEE,35311,-01";
	}

	public String deviceDesc() {
		return "P522";
	}

	public int deviceRows() {
		// Four rows of 20 columns give 80 character cells, twice the 40 of the two-row models.
		return 4;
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
	 * With maxGlyph this gives codes 0xf8 to 0xff, eight redefinable characters.
	 */
	public int minGlyph() {
		return 0xf8;
	}

	public int maxGlyph() {
		return 0xff;
	}

	public int maxCharSet() {
		return 101;
	}

	/**
	 * 
	 * The P522 supports character sets 998, 101, 102, 103, 104.
	 */

	public String getCharacterSetList() {
		// Five comma-separated codes with 998 first.
		return "998,101,102,103,104";
	}
}
