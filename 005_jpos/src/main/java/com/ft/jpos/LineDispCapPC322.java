/*
 * Fixed capability values for the PC322 line display, a 2-row, 20-column unit with 5x7-pixel
 * characters. LineDispCap.lineDispCapFactory stores an instance of it at index 0 of its list.
 */
package com.ft.jpos;

public class LineDispCapPC322 extends LineDispCap {
	
	/**
	 * The body is empty, but Java still runs LineDispCap's no-argument constructor first, so the
	 * cursor and reset byte arrays are built as in the other models.
	 */
	public LineDispCapPC322() {
		
	}
	
	
	public int getCapBlink() {
		return 2;
	}

	/**
	 * Unlike the P522 and P07303II, this model reports a single blink rate.
	 */
	public boolean getCapBlinkRate() {
		return false;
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
		return "D,2,IEE,36378,-01";
	}

	public String deviceDesc() {
		return "PC322";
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
	 * The PC322 supports character sets 998, 101, 102, 103, 104, 105, 106, 107.
	 */

	public String getCharacterSetList() {
		// Eight comma-separated codes: 998, then 101 to 107.
		return "998,101,102,103,104,105,106,107";
	}



}
