/*
 * Keeps one text window for a line display and writes it to the device through the serial port of
 * a LineDisplayService. setWindowBuffer cleans the text and splits it into lines no wider than the
 * window. display and scrollText then write that text at the cursor, followed by control bytes.
 * updateMode picks immediate, teletype or marquee output from marqueeType and interCharacterWait.
 * Marquee output runs in a MarqueeThread that redraws the viewport until the type changes. Each
 * write locks the serial port object, so a multi-byte command from one thread is not split by
 * another. setMarqueeType(5) must come before types 1 to 4, and window text must be set before
 * anything is drawn.
 */
package com.ft.jpos;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Vector;

import jpos.JposConst;
import jpos.JposException;

public class WindowControl {
	/**
	 * Only a window that is taller and also wider than the device is rejected. The viewport values
	 * are stored unchecked.
	 */
	public WindowControl(int vpr, int vpc, int vph, int vpw, int h, int w, LineDisplayService service) 
	throws JposException {
		
		this.service = service;
		
		// With a 2x20 device, a 3x30 window throws, but 3x20 or 2x40 is accepted.
		if(h > service.getLineDispCap().deviceRows() && w > service.getLineDispCap().deviceColumns()) {
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "Window greater than device in more than one dimension");
		}

		this.vpRow = vpr;
		this.vpColumn = vpc;
		this.vpHeight = vph;
		this.vpWidth = vpw;
		this.height = h;
		this.width = w;
	}
	
	
	/**
	 * Fills windowLines for the marquee code and keeps the cleaned string for display and
	 * scrollText. A newline, or reaching width characters, closes a line. The newline is consumed,
	 * but the character that hit the width is not, so it starts the next line. With width 4,
	 * "abcdef\ngh" gives "abcd", "ef", "gh". A trailing newline leaves a final empty line.
	 */
	public void setWindowBuffer(String windowBuffer) {
		// Empty input returns here, clearing the stored lines and leaving the stored text as it
		// was.
		if(windowBuffer.length() == 0) {
			if(windowLines != null) {
				windowLines.removeAllElements();
			}
			return;
		}
		
		this.windowBuffer = cleanText(windowBuffer);
		
		if(windowLines != null) {
			windowLines.removeAllElements();
		} else {
			// Created on first use; display and the marquee methods read this Vector, and display
			// returns early while it is null or empty.
			windowLines = new Vector();
		}
		
        int index = 0;
        StringBuffer working = new StringBuffer();

        while(index < this.windowBuffer.length()) {
			char ch = this.windowBuffer.charAt(index);

        	// Index is not advanced in the width case, so the same character is read again into
        	// the fresh line.
        	if(ch == '\n' || working.length() == width) {
        		windowLines.addElement(working.toString());
        		working.delete(0, working.length());
        		// It may have been a newline that caused the element to be 
        		// buffered, so bump over the newline
        		if(ch == '\n') {
        			index++;
        		}
        		
        	} else {
        		working.append(ch);
        		index++;
        	}
        	
        }
        
        // Clean up the last part of the buffer
        windowLines.addElement(working.toString());

        working = null;
	}
	
	
	// Returns the display mode: 0 immediate, 1 teletype, 2 marquee
	protected int updateMode() {
		
		// Any nonzero marqueeType, including the set-up value 5, yields marquee mode even when
		// interCharacterWait is set.
		if(getMarqueeType() == 0) {
			if(getInterCharacterWait() == 0) {
				return(0);
			} else {
				return(1);
			}
		} else {
			return(2);
		}
	}
	
	
	// Common mode
	public void setBrightness(int brightness) 
	throws JposException {
		int value = 0;
		switch(brightness) {
			case 20:
				value = 1;
				break;
				
			case 40:
				value = 2;
				break;

			case 60:
				value = 3;
				break;

			case 100:
				value = 4;
				break;

			// For a request to turn the display off ...
			case 0:
				// Brightness 0 clears and homes the device instead of sending a level. A send
				// failure is swallowed, so the cursor is still reset to the origin.
				try {
					synchronized(service.serialPort()) {
						service.serialPort().send(service.getLineDispCap().clearDisplay());
						service.serialPort().send(service.getLineDispCap().cursorHome());
					}
				} catch (JposException e) {
					;
				}
				cursorRow = 0;
				cursorColumn = 0;
				return;
		}

		// The brightness control above maps the valid values 20, 40, 60 and 100 to device levels
		putControl((byte) 0x1f);
		// The three control bytes go out in order with the level last, and display() then redraws
		// the window text.
		putControl((byte) 0x58);
		putControl((byte) value);
		display();
	}
	
	
	/**
	 * Does nothing until a non-empty setWindowBuffer has run. Marquee mode draws nothing here
	 * because the MarqueeThread started by setMarqueeType owns the drawing.
	 */
	public void update()
	throws JposException {
		
		if(windowBuffer == null) {
			return;
		}

		switch(updateMode()) {
			case 0:
				display();
				break;

			case 1:
				if(teletypeThread == null) {
					teletypeThread = new TeletypeThread();
					teletypeThread.start();
				}
				
				// A thread built just above is already marked running by its constructor, so this
				// only replaces a teletype thread that has stopped.
				if(teletypeThread != null && teletypeThread.isRunning() == false) {
 					teletypeThread = null;
					teletypeThread = new TeletypeThread();
					teletypeThread.start();
				}
				break;
				
			case 2:
				break;
		}
	}
	
	
	// Reads the character at the current cursor position
	public int getCharAtCursor()
	throws JposException {
		byte[] receiveBuffer = null;
		byte[] sendBuffer = new byte[1];

		updateCursor();
		
		sendBuffer[0] = service.getLineDispCap().readData();

		synchronized(service.serialPort()) {
			receiveBuffer = service.serialPort().sendRecv(sendBuffer, 1, 3000);
		}
		
		if(receiveBuffer == null) {
			throw new JposException(JposConst.JPOS_E_FAILURE, "No response from device");
		}

		return(receiveBuffer[0]);
	}
	
	
	// Writes the window buffer to the device at the cursor position and applies the attribute
	public void display() 
	throws JposException {
		
		// The check is on the split lines, but the text written below is the whole cleaned
		// windowBuffer.
		if(windowLines == null || windowLines.size() == 0) {
			return;
		}
		
		// pressButton 1 writes the text at the cursor without moving it.
		if (pressButton == 1) {
			pressButtonCnt = 0;
			putCoord(getCursorRow(), getCursorColumn());
			putLine(windowBuffer);
		} else if (pressButton == 2) {
			// pressButton 2 appends each call's text to sBuffer. Once sBuffer exceeds 40
			// characters, its oldest 20 are dropped and the rest is redrawn from home. For
			// example, 38 stored plus "abcde" makes 43, leaving 23 shown. Otherwise the text is
			// written at the cursor and the column advances by its length: column 0 plus "12345"
			// gives 5.
			pressButtonCnt++;
			sBuffer.append(windowBuffer);
			if (sBuffer.length() > 40) {
				sBuffer.delete(0, 20);
				synchronized (service.serialPort()) {
					service.serialPort().send(service.getLineDispCap().clearDisplay());
					service.serialPort().send(service.getLineDispCap().cursorHome());
				}
				putLine(sBuffer.toString());
			} else {
				putCoord(getCursorRow(), getCursorColumn());
				putLine(windowBuffer);
				setCursorColumn(getCursorColumn() + windowBuffer.length());
			}
		} else {
			// Any other pressButton value clears and homes the display and writes no text, though
			// the attribute bytes below are still sent.
			pressButtonCnt = 0;
			synchronized(service.serialPort()) {
				service.serialPort().send(service.getLineDispCap().clearDisplay());
				service.serialPort().send(service.getLineDispCap().cursorHome());
			}
		}

		Log.debug("display() [" + windowBuffer + "] [" + cursorRow + "," + cursorColumn + "]");

		// Attribute 1 sends LineDisplayService.blinkRate as the last byte; every other attribute
		// sends 0.
		switch(getAttribute()) {
			case 1:
		        byte blinkHexVal = (byte) LineDisplayService.blinkRate;
				
		        putControl((byte) 0x1f);
				putControl((byte) 0x45);
				putControl((byte) blinkHexVal);
				break;
				
			default:
				putControl((byte) 0x1f);
				putControl((byte) 0x45);
				putControl((byte) 0);
				break;
		}
	}
	
	
	// This should just scroll up, down, left or right by one character or line
	public void scrollText(int direction, int units) 
	throws JposException {

		// Scrolling is ignored in pressButton mode 3, or after more than one accumulating display
		// in mode 2.
		if (pressButton == 3 || pressButtonCnt > 1)
			return;

		switch(direction) {
		
			// Direction 1 moves up one row. On the top row it empties the window text and returns
			// the cursor to the origin; if the text is already empty, it returns without
			// redrawing.
			case 1:
				if(getCursorRow() > 0) {
					setCursorRow(getCursorRow() - 1);
					setCursorColumn(getCursorColumn());
				} else {
					if (windowBuffer.length() == 0) {
						return;
					}
					pressButtonCnt = 0;
					windowBuffer = "";
					if (pressButton == 02)
						sBuffer.delete(0, sBuffer.length());
					setCursorRow(0);
					setCursorColumn(0);
				}
				break;

			// Direction 2 on any row below the top empties the window. On row 0 it moves down one
			// row. In mode 2 it also pulls the column back by the text length, undoing the advance
			// display() made, and leaves mode 2.
			case 2:
				if(getCursorRow() > 0) {
					pressButtonCnt = 0;
					windowBuffer = "";
					if (pressButton == 02)
						sBuffer.delete(0, sBuffer.length());
					setCursorRow(0);
					setCursorColumn(0);
				} else {
					if (windowBuffer.length() == 0) {
						return;
					}
					setCursorRow(getCursorRow() + 1);
					if (pressButton == 2 && (getCursorColumn() > 0)) {
						pressButton = 0;
						setCursorColumn(getCursorColumn() - windowBuffer.length());
					} else {
						setCursorColumn(getCursorColumn());
					}
				}
				break;

			// Direction 3 moves left one column. In mode 2, when the column is within the text
			// length, it instead drops the first character and jumps to column 0. At column 0 it
			// drops the first character and resets the cursor once the text is gone.
			case 3:
				if ((getCursorColumn() > 0)) {
					if (pressButton == 2 && getCursorColumn() <= windowBuffer.length()) {
						pressButton = 0;
						windowBuffer = windowBuffer.substring(1,windowBuffer.length());
						setCursorColumn(0);
					} else {
						setCursorRow(getCursorRow());
						setCursorColumn(getCursorColumn() - 1);
					}
				} else {
					windowBuffer = windowBuffer.length() > 0 ? windowBuffer.substring(1,windowBuffer.length()) : windowBuffer;
					if(windowBuffer.length() == 0) {
						windowBuffer = windowBuffer.replaceAll(windowBuffer, "");
						if (pressButton == 2)
							sBuffer.delete(0, sBuffer.length());
						setCursorRow(0);
						setCursorColumn(0);
					}
				}
				break;

			case 4:
				// 20 is the right edge here. At column 16 with 4 characters, 16 + 4 = 20, so the
				// last character is dropped and the text shifts right to column 17.
				if ((getCursorColumn() + windowBuffer.length()) >= 20) {
					windowBuffer = windowBuffer.substring(0,windowBuffer.length() - 1);
					setCursorColumn(getCursorColumn() + 1);
					if(windowBuffer.length() == 0) {
						windowBuffer = windowBuffer.replaceAll(windowBuffer, "");
						if (pressButton == 2)
							sBuffer.delete(0, sBuffer.length());
						setCursorRow(0);
						setCursorColumn(0);
					}
				} else {
					setCursorRow(getCursorRow());
					// In mode 2 the column is the end of the accumulated text, so subtracting the
					// length and adding 1 places it one right of where the text began.
					if (pressButton == 2) {
						pressButton = 0;
						setCursorColumn(getCursorColumn() - windowBuffer.length() + 1);
					} else {
						setCursorColumn(getCursorColumn() + 1);
					}
				}
				break;
		}

		// Every path that gets this far clears the device and redraws the text at the new cursor
		// position. scrollText edits windowBuffer directly and does not rebuild windowLines.
		synchronized(service.serialPort()) {
			service.serialPort().send(service.getLineDispCap().clearDisplay());
		}

		putCoord(getCursorRow(), getCursorColumn());
		
		putLine(windowBuffer);

		Log.debug("display() [" + windowBuffer + "] [" + cursorRow + "," + cursorColumn + "]");		
		return;
	}
	
	
	
	// Special modes
	//
	public void displayMarqueeUpDown() 
	{
		// Format 0 plays the reveal sequence before the endless scroll.
		if(marqueeFormat == 0) {
			displayMarqueeUpDownInit();
		}
		
		switch(marqueeType) {
			case 1:
				int windowRow = 0;
				
				// The loop ends when marqueeType returns to 0, or when setMarqueeType installs a
				// newer thread in marqueeThread.
				while(updateMode() == 2 && Thread.currentThread() == marqueeThread) {
					for(int i=0; i<vpHeight; i++) {
						putCoord(i, cursorColumn + vpColumn);
						String b = (String) windowLines.elementAt((windowRow + i) % windowLines.size());
						putLine(b);
					}
					
					// Set the offset on which to write the display
					windowRow = (windowRow + 1) % windowLines.size();

					try {
						Thread.sleep(getMarqueeUnitWait());
					} catch (InterruptedException e) {
						;
					}
				}
				break;
				
			case 2:
				// Starting point for window buffer
				windowRow = windowLines.size() - vpHeight;
				
				// Repeat the process as long as the device is in marquee mode
				while(updateMode() == 2 && Thread.currentThread() == marqueeThread) {
					for(int i=vpHeight - 1; i>= vpRow; i--) {
						putCoord(i, cursorColumn + vpColumn);
						String b = (String) windowLines.elementAt((windowRow + i) % windowLines.size());
						putLine(b);
					}

					// Set the offset on which to write the display
					windowRow = (windowRow - 1) % windowLines.size();
					
					// Java % keeps the sign, so 0 - 1 stays -1 after the modulo; this test wraps
					// it to the last line.
					if(windowRow < 0) {
						windowRow = windowLines.size() - 1;
					}

					try {
						Thread.sleep(getMarqueeUnitWait());
					} catch (InterruptedException e) {
						;
					}
				}
				break;
		}
	}
	
	
	public int displayMarqueeUpDownInit()
	{
		String b;
		int windowRow = 0;
	
		// If updateMode is not marquee, don't do anything
		if(updateMode() != 2) {
			return(0);
		}

		switch(marqueeType) {
			case 2:
				// Type 2 puts the last line on row i and the lines before it on the rows above.
				// Each unit wait adds a row, so the block slides down from the top.
				windowRow = windowLines.size() - 1;
				for(int i=vpRow; i< vpHeight; i++) {
					putCoord(i, cursorColumn + vpColumn);
					b = (String) windowLines.elementAt(windowRow);
					putLine(b);

					for(int j=1; j< i+1; j++) {
						putCoord(i-j, cursorColumn + vpColumn);
						b = (String) windowLines.elementAt((windowRow - j) % windowLines.size());
						putLine(b);
					}

					try {
						Thread.sleep(getMarqueeUnitWait());
					} catch (InterruptedException e) {
						;
					}
				}
				return(windowRow - vpHeight);
				
			case 1:
				windowRow = 0;
				for(int i=vpHeight - 1; i>= 0; i--) {
					putCoord(i, cursorColumn + vpColumn);
					b = (String) windowLines.elementAt(windowRow);
					putLine(b);

					for(int j=(vpHeight - 1 - i); j>0; j--) {
						putCoord(i + j, cursorColumn + vpColumn);
						b = (String) windowLines.elementAt((windowRow + j) % windowLines.size());
						putLine(b);
					}

					try {
						Thread.sleep(getMarqueeUnitWait());
					} catch (InterruptedException e) {
						;
					}
				}
				return(1);
		}
		
		return(0);
	}
	
	
	/**
	 * Each viewport row shows vpWidth characters from the matching line, padded to max(width,
	 * vpWidth). Reading line i directly needs at least vpHeight lines, which setMarqueeFormat
	 * checks.
	 */
	public void displayMarqueeLeftRight() {
		int windowColumn = 0;
		StringBuffer sbuf = new StringBuffer();
		
		if(marqueeFormat == 0) {
			displayMarqueeLeftRightInit();
		}
		
		while(updateMode() == 2 && Thread.currentThread() == marqueeThread) {
			for(int i=vpRow; i < vpHeight; i++) {
				putCoord(i, cursorColumn + vpColumn);
				String b = padLine((String) windowLines.elementAt(i), Math.max(width, vpWidth));
				
				if(sbuf.length() > 0) {
					sbuf.delete(0, sbuf.length());
				}
				
				// Shorter lines are padded with spaces first. When the viewport runs past the line
				// end, it wraps to the line start. With width 10,
				// vpWidth 4 and offset 8, it shows characters 8-9 then 0-1.
				if((windowColumn + vpWidth) > width) {
					sbuf.append(b.substring(windowColumn, width));
					sbuf.append(b.substring(0, (windowColumn + vpWidth) - width));
				} else {
					sbuf.append(b.substring(windowColumn, windowColumn + vpWidth));
				}
				
				putLine(sbuf.toString());
			}
			
			// Type 3 moves the start offset right each step, so text travels left. Type 4 moves it
			// left, wrapping from 0 to width - 1.
			if(marqueeType == 3) {
				windowColumn = (windowColumn + 1) % width;
			} else {
				windowColumn--;
				if(windowColumn < 0) {
					windowColumn = width - 1;
				}
			}

			try {
				Thread.sleep(getMarqueeUnitWait());
			} catch (InterruptedException e) {
				;
			}
		}
	}

	
	/**
	 * Runs vpWidth - 1 steps, each growing by one the number of characters shown. Type 3 places
	 * the first j characters so they end at column vpWidth - 1, entering from the right. Other
	 * types place the last j characters at column 0, entering from the left.
	 */
	public void displayMarqueeLeftRightInit()
	{
		String b;
		StringBuffer sbuf = new StringBuffer();
	
		// Show just the characters, until the WVP is full ...
		for(int j=1; j<vpWidth; j++) {
			for(int i=0; i< vpHeight; i++) {
				if(sbuf.length() > 0) {
					sbuf.delete(0, sbuf.length());
				}

				b = padLine((String) windowLines.elementAt(i), Math.max(width, vpWidth));
	
				if(marqueeType == 3) {
					putCoord(i, vpWidth - j);
					putLine(b.substring(0, j));
				} else {
					putCoord(i, 0);
					putLine(b.substring(b.length() - j, b.length()));
				}
			}
			
			try {
				Thread.sleep(getMarqueeUnitWait());
			} catch (InterruptedException e) {
				;
			}
        }
	}
	
	
	
	
	// More accessor methods
	//
	public void setInterCharacterWait(int value) {
		// A nonzero value does not start a thread here; update() starts one in teletype mode.
		interCharacterWait = value;
		
		// If the interCharWait changes, we must exit the Teletype thread,
		// unless it really is an immediate display request
		if(interCharacterWait == 0 && teletypeThread != null) {
			teletypeThread.setIsRunning(false);
		}
	}

	public void setMarqueeType(int value) 
	throws JposException {

		// Type 0 lowers the thread's flag. The marquee loops actually exit because updateMode no
		// longer returns 2.
		switch(value) {
			case 0:
				marqueeType = value;
				if(marqueeThread != null) {
					marqueeThread.setIsRunning(false);
				}
				return;
				
			case 1:
			case 2:
			case 3:
			case 4:
				// Types 1 to 4 are accepted only straight after 5, so moving between running types
				// means going through 5 again. Assigning a new thread also ends any older marquee
				// loop at its next check.
				if(marqueeType == 5) {
					marqueeType = value;
					
					// Set the MarqueeThread
					marqueeThread = new MarqueeThread();
					marqueeThread.start();
					return;

				} else {
					throw new JposException(JposConst.JPOS_E_ILLEGAL, "Bad MarqeeType, must initialize first");
				}
				
			case 5:
				marqueeType = value;
				return;
			default:
				throw new JposException(JposConst.JPOS_E_ILLEGAL, "Illegal value for MarqeeType");
		}
	}


	public void setMarqueeFormat(int value)
	throws JposException 
	{
		// Vertical and horizontal marquees index windowLines up to vpHeight - 1, so fewer lines
		// are refused. Format 0 later selects the reveal animation, and any other value scrolls at
		// once.
		if(windowLines.size() < vpHeight) {
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "Marquee, rows less than VP height");			
		}
		
		this.marqueeFormat = value;
	}

	// This is running as a separate thread, and is posible the code above
	// will change the black box mode ... therefore, the Runnable has to be able
	// to cause the thread to exit.
	private abstract class UpdateThread extends Thread {
		private boolean isRunning;
		
		public boolean isRunning() {
			return(isRunning);
		}
		
		public void setIsRunning(boolean value) {
			this.isRunning = value;
		}
	}
	
	
	// It is possible the black box mode can be changed during a thread at this
	// level ... as a result, the thread runs to completion regardless of black box mode.
	// However, if that is the desired mode, this thread gets called again.
	private class TeletypeThread extends UpdateThread {

		/**
		 * Marked running as soon as it is built, so putLine sends byte by byte even before run
		 * executes.
		 */
		public TeletypeThread() 
		{
			setIsRunning(true);
		}
		
		public void run() 
		{
			// With a positive wait, run returns and leaves the flag set, so putLine stays in
			// per-byte mode until setInterCharacterWait(0) clears it.
			if(getInterCharacterWait() <= 0) {
				setIsRunning(false);
				return;
			}
		}
	}
	
	
	// The MarqueeThread keeps scrolling until the marquee mode is switched off
	private class MarqueeThread extends UpdateThread {

		public void run() 
		{
			// marqueeType is read once at start: 1 and 2 scroll vertically, 3 and 4 horizontally.
			switch(marqueeType) {
				case 1:
				case 2:
					displayMarqueeUpDown();
					break;

				case 3:
				case 4:
					displayMarqueeLeftRight();
					break;
					
				default:
					// Nothing
					break;
			}
		}
	}
	
	
	
	/**
	 * Writes are skipped silently while the service has no serial port; putCoord and putLine
	 * behave the same way.
	 */
	private void putControl(byte control) {
		if(service.serialPort() == null) {
			return;
		}
		
		synchronized(service.serialPort()) {
			service.serialPort().send(control);
		}
	}
	
	
	private void putCoord(int row, int col) {
		if(service.serialPort() == null) {
			return;
		}
		
		synchronized(service.serialPort()) {
			service.serialPort().send(LineDispCap.moveCursor());
			// The device takes one-based coordinates, column first: row 0, column 5 is sent as 6
			// then 1.
			service.serialPort().send((byte)(col + 1));
			service.serialPort().send((byte)(row + 1));
		}
	}

	
	
	public void updateCursor() {
		// Adds the viewport origin to the cursor, whereas display and scrollText pass the cursor
		// to putCoord unchanged.
		putCoord(cursorRow + vpRow, cursorColumn + vpColumn);
	}
	
	
	
	private void putLine(String line) {
		if(service.serialPort() == null) {
			return;
		}

		System.out.println("--- 2 --- " + Boolean.toString(Charset.isSupported("UTF-8")));

		byte[] bytes = null;
		try {
			bytes = line.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}

		String s = null;
		try {
			s = new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		System.out.println("--- 3 --- " + s);

		// If the device is in teletype mode (and running), send it piece by piece ...
		if(teletypeThread != null && teletypeThread.isRunning()) {
			// Sleeps interCharacterWait before every byte, so a character that encodes to several
			// UTF-8 bytes is split across pauses. "ab" with wait 100 takes about 200 of sleep.
			for(int i=0; i < bytes.length; ) {
				try {
					Thread.sleep(getInterCharacterWait());
				} catch (InterruptedException e) {
					;
				}
				synchronized(service.serialPort()) {
					service.serialPort().send(bytes[i++]);
				}
			}
            return;
		}

		synchronized(service.serialPort()) {
			service.serialPort().send(bytes);
		}
		return;
	}

	
	
	// pad a line with spaces to at least len characters
	private String padLine(String str, int len) {
		// Longer strings are returned unchanged, never cut to len.
		StringBuffer b = new StringBuffer(str);
		while(b.length() < len)
			b.append(' ');
		return b.toString();
	}

	/**
	 * Drops the CR of each CRLF pair, then removes every other character below space except
	 * newline. Tabs and lone CRs go too: "a\r\nb\tc" becomes "a\nbc".
	 */
	public String cleanText(String text) {
		StringBuffer s = new StringBuffer(text);

		int index = 0;
		if((index = s.toString().indexOf("\r\n")) > 0) {
			do {
				s.deleteCharAt(index);
			} while((index = s.toString().indexOf("\r\n")) > 0);
		}

		for(index=0; index < s.length(); index++) {
			if(s.charAt(index) < ' ' && s.charAt(index) != '\n') {
				s.deleteCharAt(index);
				// Recheck the character that moved into this position
				index--;
			}
		}
		
		return(s.toString());
	}
	
	
	
	public int getHeight() {
		return(height);
	}

	public int getWidth() {
		return(width);
	}

	public int getVpRow() {
		return(vpRow);
	}

	public int getVpColumn() {
		return(vpColumn);
	}

	public int getVpHeight() {
		return(vpHeight);
	}

	public int getVpWidth() {
		return(vpWidth);
	}

	private int marqueeType = 0;
	private int marqueeFormat = 0;
	/**
	 * Passed to Thread.sleep between marquee steps, so it is in milliseconds.
	 */
	private int marqueeUnitWait = 1000;         // 1 second
	private int marqueeRepeatWait = 500;	    // 1/2 second
	private int interCharacterWait = 0;
	/**
	 * The cursor is shared by display, scrollText, getCharAtCursor and the marquee code, which
	 * adds it to vpColumn.
	 */
	private int cursorRow;
	private int cursorColumn;
	
	public int getMarqueeType() {
		return(marqueeType);
	}

	public int getMarqueeFormat() {
		return(marqueeFormat);
	}

	public int getMarqueeUnitWait() {
		return(marqueeUnitWait);
	}

	public int getMarqueeRepeatWait() {
		return(marqueeRepeatWait);
	}

	public int getInterCharacterWait() {
		return(interCharacterWait);
	}
	
	public void setMarqueeUnitWait(int wait) {
		this.marqueeUnitWait = wait;
	}
	
	public void setMarqueeRepeatWait(int wait) {
		this.marqueeRepeatWait = wait;
	}

	
	private int attribute = 0;
	
	// Display mode constants
	public static final int DISPLAY_IMMEDIATE = 0;
	/**
	 * updateMode returns these values as bare numbers rather than through these names.
	 */
	public static final int DISPLAY_TELETYPE  = 1;
	public static final int DISPLAY_MARQUEE   = 2;

	// Hardware kluge ...
	public  int pressButton;
	/**
	 * pressButton selects the display path and the scroll rules. pressButtonCnt counts mode-2
	 * displays in a row and is reset by the other modes and by the scroll branches that empty the
	 * window.
	 */
	public int pressButtonCnt;
	private LineDisplayService service;
	/**
	 * Null until the first non-empty setWindowBuffer; update returns while it is null.
	 */
	private String windowBuffer;
	private int height;
	/**
	 * Sets both the line-split limit and the period of the horizontal marquee offset.
	 */
	private int width;
	private int vpRow;
	private int vpColumn;
	private int vpHeight;
	private int vpWidth;
	
	public int getCursorRow() {
		return cursorRow;
	}


	public int getCursorColumn() {
		return cursorColumn;
	}

	public int getAttribute() {
		return attribute;
	}


	public void setCursorRow(int value) {
		cursorRow = value;
	}


	public void setCursorColumn(int value) {
		cursorColumn = value;
	}


	public void setAttribute(int value) {
		attribute = value;
	}

	
	// Hardware Kluge ...
	public StringBuffer sBuffer = new StringBuffer();
	// Working buffers
	private Vector windowLines;
	
	// Add threads
	private volatile MarqueeThread marqueeThread;
	/**
	 * putLine checks this thread's flag on every write to choose byte-by-byte output.
	 */
	private TeletypeThread teletypeThread;


	protected int updateMode;


	public UpdateThread getMarqueeThread() {
		return(marqueeThread);
	}


	public TeletypeThread getTetletypeThread() {
		return(teletypeThread);
	}
}
