/*
 * Keeps the text shown in a line-display window and viewport and draws it on the device through
 * the service's serial port, using cursor moves, control bytes and Cp858-encoded text.
 * setWindowBuffer cleans the text and splits it into window-wide lines. update and display then
 * draw it at once or paced per character. Marquee modes are started through setMarqueeType and run
 * on their own thread that repeatedly redraws the viewport. The cursor position, the pressButton
 * mode and sBuffer are shared state between display and scrollText, and every device write locks
 * on the serial port object.
 */
package com.ft.jpos;

import java.util.Vector;

import jpos.JposConst;
import jpos.JposException;

//===========================================================================
// FILE:  WindowControl.java
//
// DESCRIPTION:
// Class that represents a viewport defined by the VpRow, VpColumn, VpHeight and VpWidth
// properties, and a window defined by the Height and Width properties.
// The vp and the window exist in the same coordinate space. The vp is
// the portion of the window that is displayed.
//
// The parameters needed at creation time,  vpr = VpRow,
// vpc = VpColumn, vph = VpHeight, vpw = VpWidth,
// h = Height, w = Width.
//
// The fields cursorRow and cursorColumn hold the cursor's row and column
// position respectively.
// ===========================================================================
public class WindowControl
{
	/**
	 * Values returned by updateMode, chosen from the marquee type and the inter-character wait.
	 */
	public static final int DISPLAY_IMMEDIATE = 0;
	public static final int DISPLAY_TELETYPE = 1;
	public static final int DISPLAY_MARQUEE = 2;

	/**
	 * Constructor.
	 * @param vpr = VpRow, vpc = VpColumn, vph = VpHeight, vpw = VpWidth, h = Height, w = Width
	 */
	public WindowControl(int vpr, int vpc, int vph, int vpw, int h, int w, LineDisplayService service) throws JposException
	{
		this.service = service;
		// The window is refused only when it is both taller and wider than the device; exceeding
		// one dimension alone is accepted.
		if((h > service.getLineDispCap().deviceRows()) && (w > service.getLineDispCap().deviceColumns()))
				throw new JposException(JposConst.JPOS_E_ILLEGAL,"Window greater than device in more than one dimension");

		// Viewport and window sizes are stored as given; the drawing code offsets every cursor
		// move by vpRow and vpColumn.
		vpRow = vpr;
		vpColumn = vpc;
		vpHeight = vph;
		vpWidth = vpw;

		height = h;
		width = w;
	}

	/**
	 * Store the supplied text and split it into window lines
	 * @param windowBuffer = String to be shown in the window
 	 */
	public void setWindowBuffer(String windowBuffer)
	{
		// When the cleaned text is empty, the lines are cleared but the windowBuffer field keeps
		// its previous text.
		windowBuffer = cleanText(windowBuffer);
		if(windowBuffer.length() == 0)
		{
			if(windowLines != null)
				windowLines.removeAllElements();
			return;
		}
		else
			this.windowBuffer = windowBuffer;

		if(windowLines != null)
			windowLines.removeAllElements();
		else
			windowLines = new Vector();

		// Splits at each LF and whenever a line reaches width. With width 5, "abcdefg\nhi" gives
		// "abcde", "fg", "hi": on a full line the character is not consumed, so it starts the next
		// one. A trailing LF yields an empty last line. The split relies on width being positive.
		int i = 0;
		StringBuffer tmp = new StringBuffer();
		do {
			char c = windowBuffer.charAt(i);
			if( (c != '\n') && (tmp.length() != width) )
			{
				tmp.append(c);
				i++;
			} else {
				windowLines.addElement(tmp.toString());
				tmp.delete(0, tmp.length());
				if(c == '\n')
					++i;
			}
		}
		while(i < windowBuffer.length());

		windowLines.addElement(tmp.toString());
		tmp = null;
	}

	/**
	 * Based on the marqueeType and the inter character wait, determine the update mode
	 * @return DISPLAY_IMMEDIATE, DISPLAY_TELETYPE, DISPLAY_MARQUEE
	 */
	protected int updateMode()
	{
		// Any nonzero marquee type, including the initializing value 5, selects marquee mode;
		// otherwise a zero wait gives immediate output and a positive one teletype.
		int mode = 0;
        if(getMarqueeType() == 0)
		{
			if(getInterCharacterWait() == 0)
			{
				mode = DISPLAY_IMMEDIATE;
			} else
				mode = DISPLAY_TELETYPE;
		} else
			mode = DISPLAY_MARQUEE;
		return mode;
	}
	// ----------------------------------------------------------------------------
	/**
	 * Set the brightness of the device
	 * @param value = 0 (clears the display), 20, 40, 60 or 100 percent
	 * Any other value selects the lowest device level.
	 */
	public void setBrightness(int value) throws JposException
	{

		// Maps 20, 40, 60 and 100 percent to device levels 1 to 4; other nonzero values keep level
		// 0.
		byte level = 0;
		switch(value)
		{
			case 20:
				level = 1;
				break;
			case 40:
				level = 2;
				break;
			case 60:
				level = 3;
				break;
			case 100:
				level = 4;
				break;
			// Zero clears the screen and homes the cursor instead of setting a level. Send errors
			// are ignored, and the stored cursor is reset to the origin to match the homed device.
			case 0:
			{
				try
				{
					synchronized(service.serialPort())
					{
						service.serialPort().send(service.getLineDispCap().clearDisplay());
						service.serialPort().send(service.getLineDispCap().cursorHome());
					}
				}
				catch(JposException e) {}

				cursorRow = 0;
				cursorColumn = 0;
				return;
			}
		}

		// A fixed three-byte control sequence carries the level, and the window is redrawn
		// afterwards.
		putControl((byte)0x1f);
		putControl((byte)'X');
		putControl((byte)level);
		this.display();

	}

	/**
	 * Nothing is drawn before any non-empty text has been stored. In marquee mode nothing is done
	 * here, because the marquee thread does the drawing.
	 */
	public void update() throws JposException
	{
		if(windowBuffer == null)
		{
			return;
		}

		switch(updateMode())
		{
			case(DISPLAY_TELETYPE):
			{
				// A teletype thread is created on first use and replaced once the previous one has
				// cleared its running flag. Meanwhile a call while one is still running starts
				// nothing new.
				if(teletypeThread == null)
				{
					teletypeThread = new TeletypeThread();
					teletypeThread.start();
				}

				if((teletypeThread != null) && !teletypeThread.isRunning())
				{
					teletypeThread = null;
					teletypeThread = new TeletypeThread();
					teletypeThread.start();
				}
				break;
			}
			case(DISPLAY_IMMEDIATE):
			{
				display();
				break;
			}
			case(DISPLAY_MARQUEE):
			{
				break;
			}
		}
		return;
	}

	/**
	* Read character at current cursor position
	 * @return integer
	 * @throws JposException
	*/
	public int getCharAtCursor() throws JposException
	{

		// Moves the device cursor to the stored position first, so the read command applies there.
		byte[] result = null;

		updateCursor();

		byte[] msg = new byte[1];
		msg[0] = service.getLineDispCap().readData();

		synchronized(service.serialPort())
		{
			// Waits for a reply using a timeout of 3000, in the units sendRecv takes.
			result = service.serialPort().sendRecv(msg, msg.length, 3000);
		}
		if(result == null)
			throw new JposException(JposConst.JPOS_E_FAILURE,"No response from device");

		// The byte is widened with its sign, so device codes above 0x7F come back negative.
		return result[0];
	}

	// Write the buffered String to the device IAW the attribute facility
	public void display() throws JposException
	{
		// pressButton picks the drawing mode: 1 writes the buffer at the cursor, 2 appends it to
		// sBuffer, and any other value only clears the screen.
		if(windowLines == null || windowLines.size() == 0)
			return;

        if(pressButton == 1)
		{
			pressButtonCnt = 0;
			updateCursor();
			putLine(windowBuffer);
		} else if(pressButton == 2)
		{
			pressButtonCnt++;
			sBuffer.append(windowBuffer);
			// sBuffer is capped near 40 characters: at 45, the first 20 are dropped and the
			// remaining 25 are redrawn from home.
			if(sBuffer.length() > 40)
			{
				// drop the first 20 chars and redraw the rest from home
				sBuffer.delete(0, 20);
				synchronized(service.serialPort())
				{
					service.serialPort().send(service.getLineDispCap().clearDisplay());
					service.serialPort().send(service.getLineDispCap().cursorHome());
				}
				putLine(sBuffer.toString());
			} else
			{
				updateCursor();
				putLine(windowBuffer);
				// Advancing the column by the text length makes the next appended text follow this
				// one.
				setCursorColumn(getCursorColumn() + windowBuffer.length());
			}
		} else
		{
			pressButtonCnt = 0;
			synchronized(service.serialPort())
			{
				service.serialPort().send(service.getLineDispCap().clearDisplay());
				service.serialPort().send(service.getLineDispCap().cursorHome());
			}
		}

		Log.debug("display() [" + windowBuffer + "] [" + cursorRow + "," + cursorColumn + "]");

		// Attribute 1 sends the service's blink rate; every other attribute sends 0 in the same
		// sequence.
		int attr = getAttribute();
		switch(attr)
		{
			case 1:
			{
				byte mode = (byte)LineDisplayService.blinkRate;
				putControl((byte)0x1f);
				putControl((byte)'E');
				putControl(mode);
				break;
			}
			default:
			{
				putControl((byte)0x1f);
				putControl((byte)'E');
				putControl((byte)0x0);
				break;
			}
		}
	}

	// ----------------------------------------------------------------------------
	/**
	* Scroll the text in one direction
	* @param direction scroll direction, 1 to 4
	* @param units not used
	*/
	public void scrollText(int direction, int units) throws JposException
	{
		// nothing is scrolled while button 3 is active or after repeated presses
		if((pressButton == 3) || pressButtonCnt > 1)
			return;

		// Directions 1 and 2 move between rows and 3 and 4 move by one column. Reaching an edge
		// trims or clears windowBuffer, and in mode 2 also empties sBuffer.
		switch(direction)
		{
			case 1:
			{
				// At the top row, moving up clears the text and resets the cursor instead.
				if(getCursorRow() > 0)
				{
					setCursorRow(cursorRow-1);
					setCursorColumn(cursorColumn);
				} else {

					if(windowBuffer.length() == 0)
						return;
					else
					{
						pressButtonCnt = 0;
						windowBuffer = "";
						if(pressButton ==2 )
							sBuffer.delete(0, sBuffer.length());
						setCursorRow(0);
						setCursorColumn(0);
					}
				}
				break;
			}
			case 2:
			{
				// Below the top row, direction 2 clears the text; on the top row it moves down a
				// row. In mode 2 the column is also pulled back by the text length, and the mode
				// is reset to 0.
				if(getCursorRow() > 0)
				{
					pressButtonCnt = 0;
					windowBuffer = "";
					if(pressButton ==2 )
						sBuffer.delete(0, sBuffer.length());
					setCursorRow(0);
					setCursorColumn(0);
				} else {
					if(windowBuffer.length() == 0)
						return;
					else
					{
						setCursorRow(cursorRow+1);
						if((pressButton == 2) && (cursorColumn > 0))
						{
							pressButton = 0;
							setCursorColumn(cursorColumn - windowBuffer.length());
						}
						else
						{
							setCursorColumn(cursorColumn);
						}
					}
				}
				break;
			}
			case 3:
			{
				if(getCursorColumn() > 0)
				{
					// In mode 2, with the cursor within the text length, the first character is
					// dropped and the column reset, instead of a plain move left.
					if((pressButton == 2) && (cursorColumn <= windowBuffer.length()))
					{
						pressButton = 0;
						windowBuffer = windowBuffer.substring(1,windowBuffer.length());
						setCursorColumn(0);
					}
					else
					{
						setCursorRow(cursorRow);
						setCursorColumn(cursorColumn-1);
					}
				} else {
					if(windowBuffer.length() == 0)
						return;
					// At column 0 the first character is dropped. Once the text is empty the
					// cursor returns to the origin.
					windowBuffer = windowBuffer.substring(1,windowBuffer.length());
					if(windowBuffer.length() == 0)
					{
						windowBuffer = windowBuffer.replaceAll(windowBuffer,"");
						if(pressButton ==2 )
							sBuffer.delete(0, sBuffer.length());
						setCursorRow(0);
						setCursorColumn(0);
					}
				}
				break;
			}
			case 4:
			{
				// The text is trimmed from its end once the cursor column plus its length reaches
				// 20. For example, column 15 with 5 characters drops the last one and moves the
				// column to 16.
				if(getCursorColumn()+windowBuffer.length() >= 20)
				{
					windowBuffer = windowBuffer.substring(0,windowBuffer.length()-1);
					setCursorColumn(getCursorColumn()+1);
					if(windowBuffer.length() == 0)
					{
						windowBuffer = windowBuffer.replaceAll(windowBuffer,"");
						if(pressButton ==2 )
							sBuffer.delete(0, sBuffer.length());
						setCursorRow(0);
						setCursorColumn(0);
					}

				} else {
					setCursorRow(cursorRow);
					if(pressButton == 2)
					{
						pressButton = 0;
						// In mode 2 the column is pulled back by the text length minus one and the
						// mode is reset to 0.
						setCursorColumn(cursorColumn - windowBuffer.length() + 1);
					} else
						setCursorColumn(cursorColumn+1);
				}
				break;
			}
		}

		// Every direction ends by clearing the screen and redrawing the remaining text at the
		// updated cursor.
		synchronized(service.serialPort())
		{
			service.serialPort().send(service.getLineDispCap().clearDisplay());
		}
        updateCursor();
		putLine(windowBuffer);
		Log.debug("display() [" + windowBuffer + "] [" + cursorRow + "," + cursorColumn + "]");

		return;
	}

	/**
	 * Format 0 first runs the line-by-line entry effect. The loop stops once the marquee type
	 * returns to 0, or once marqueeThread refers to another thread.
	 */
	public void displayMarqueeUpDown()
	{
		// one line is scrolled through the Vp with each unit wait
		if(marqueeFormat == 0)
			displayMarqueeUpDownInit();

        switch(marqueeType)
		{
			case 1:
			{
				// Type 1 shows vpHeight consecutive lines starting at j, wrapping around the line
				// list. With 5 lines and vpHeight 2 the frames show 0-1, 1-2, … 4-0, then start
				// again.
				int j = 0;
				while( updateMode() == DISPLAY_MARQUEE && Thread.currentThread() == marqueeThread)
				{
					for(int i=0;i<vpHeight;i++)
					{
						putCoord(vpRow + i, cursorColumn + vpColumn);
						String str = (String)windowLines.elementAt((j+i)%windowLines.size());
						putLine(str);
					}

					j = (j+1) % windowLines.size();

					try{Thread.sleep(getMarqueeUnitWait());}
					catch(InterruptedException e)
					{}
                }
				break;
			}
			case 2:
			{
				// Type 2 starts at the last vpHeight lines and steps j back, wrapping to the last
				// line. It draws the bottom row first. With 5 lines and vpHeight 2, j runs 3, 2,
				// 1, 0, 4.
				int j = windowLines.size() - vpHeight;
				while(updateMode() == DISPLAY_MARQUEE && Thread.currentThread() == marqueeThread)
				{
					for(int i=vpHeight-1;i>=0;i--)
					{
						putCoord(vpRow + i, cursorColumn + vpColumn);
						String str = (String)windowLines.elementAt((j+i)%windowLines.size());
						putLine(str);
					}

					j = (j-1) % windowLines.size();
					if(j < 0)
						j = windowLines.size() - 1;

					try
					{
						Thread.sleep(getMarqueeUnitWait());
					} catch(InterruptedException e)
					{}

				}
				break;
			}
		}

	}

	/**
	 * Returns 0 outside marquee mode or for left/right types, 1 after the type 1 entry, and the
	 * last line index minus vpHeight after the type 2 entry. displayMarqueeUpDown ignores this
	 * value.
	 */
	public int displayMarqueeUpDownInit()
	{
		if(updateMode() != DISPLAY_MARQUEE)
			return 0;

		int j = 0;
		switch(marqueeType)
		{
			case 1:
			{
				j = 0;
				for(int i=vpHeight-1; i >= 0; --i)
				{
					putCoord(vpRow + i, cursorColumn + vpColumn);
					String str = (String)windowLines.elementAt(j);
					putLine(str);

					for(int k=(vpHeight - 1 - i);k>0;--k)
					{
						putCoord(vpRow + i+k, cursorColumn + vpColumn);
						str = (String)windowLines.elementAt((j+k)%windowLines.size());
						putLine(str);
					}

	     			try
					{
						Thread.sleep(getMarqueeUnitWait());
					}
					catch(InterruptedException e) {}
				}
				return 1;
			}
			case 2:
			{
				// Type 2 starts from the last line and grows downward. Each step puts it on row i
				// and the lines before it on the rows above.
				j = windowLines.size() - 1;
				for(int i=0; i < vpHeight; ++i)
				{
					putCoord(vpRow + i, cursorColumn + vpColumn);
					String str = (String)windowLines.elementAt(j);
					putLine(str);

					for(int k=1;k<i+1;++k)
					{
						putCoord(vpRow + (i-k), cursorColumn + vpColumn);
						str = (String)windowLines.elementAt((j-k)%windowLines.size());
						putLine(str);
					}

	     			try
					{
						Thread.sleep(getMarqueeUnitWait());
					}
					catch(InterruptedException e) {}
				}
				return (j - vpHeight);
			}
		}
		return 0;
	}

	/**
	 * Each line is padded to at least the larger of width and vpWidth, so the substrings cut below
	 * stay inside the string.
	 */
	public void displayMarqueeLeftRight()
	{
		int j = 0;
                StringBuffer sbuf = new StringBuffer();
		String str = null;

		if(marqueeFormat == 0)
		{
			displayMarqueeLeftRightInit();
		}

		while(updateMode() == DISPLAY_MARQUEE && Thread.currentThread() == marqueeThread)
		{
			// the window's line i shows on the display row vpRow + i
			for(int i=0;i<vpHeight;++i)
			{
				putCoord(vpRow + i, cursorColumn + vpColumn);
				str = padLine((String)windowLines.elementAt(i), Math.max(width, vpWidth));
                                if(sbuf.length() > 0)
                                    sbuf.delete(0, sbuf.length());

				// When the window runs past width, the tail from j is joined to the head of the
				// line. With width 20, vpWidth 8 and j 15, this shows characters 15 to 19 and then
				// 0 to 2. Shorter lines are padded with spaces first.
				if((j+vpWidth) > width)
				{
                                    sbuf.append(str.substring(j,width));

					str = str.substring(0,((j+vpWidth)-width));
                                        sbuf.append(str);
				} else
				{
					str = str.substring(j, (j + vpWidth));
                                        sbuf.append(str);
				}
				putLine(sbuf.toString());
			}

			// Type 3 advances the start column, wrapping at width; type 4 moves it back, wrapping
			// to width - 1.
			if(marqueeType == 3)
				j = (j + 1) % width;
			else
			{
				--j;
				if(j < 0)
					j = width-1;
			}

			try{Thread.sleep(getMarqueeUnitWait());}
			catch(InterruptedException e)
			{}
                }

	}

	// initialize the display by bringing the lines into the Vp one column per unit wait
	public void displayMarqueeLeftRightInit()
	{
                // Runs vpWidth - 1 steps. Type 3 puts the first j characters at column vpWidth -
                // j, so text grows in from the right. Type 4 puts the last j characters at column
                // 0.
                StringBuffer sbuf = new StringBuffer();
		String str = null;

		for(int j=1;j<vpWidth;++j)
		{
			for(int i=0;i<vpHeight;++i)
			{
                                if(sbuf.length() > 0)
                                    sbuf.delete(0, sbuf.length());

				str = padLine((String)windowLines.elementAt(i), Math.max(width, vpWidth));

				if(marqueeType == 3)
				{
					putCoord(vpRow + i, vpWidth - j);
					putLine(str.substring(0,j));

				} else {
					putCoord(vpRow + i, 0);
					putLine(str.substring((str.length() - j),str.length()));
				}
			}
			try
			{
				Thread.sleep(getMarqueeUnitWait());
			}
			catch(InterruptedException e)
			{}
		}
	}

	/**
	 * A zero wait clears the running teletype's flag, so putLine sends later text as whole lines.
	 */
	public void setInterCharacterWait(int value)
	{
		interCharacterWait = value;
		if(interCharacterWait == 0 && teletypeThread != null)
			teletypeThread.setIsRunning(false);
	}

	/**
	 * Type 5 must be set before types 1 to 4 are accepted; setting one of those then starts a new
	 * marquee thread. Type 0 stops the marquee: the thread flag is cleared, and updateMode no
	 * longer returns marquee mode.
	 */
	public void setMarqueeType(int value) throws JposException
	{
		switch(value)
		{
			case 0:
			{
				marqueeType = value;
				if(marqueeThread != null)
					marqueeThread.setIsRunning(false);
				break;
			}
			case 1:
			case 2:
			case 3:
			case 4:
			{
				if(marqueeType == 5)
				{
					marqueeType = value;
					marqueeThread = new MarqueeThread();
					marqueeThread.start();
				}
				else
					throw new JposException(JposConst.JPOS_E_ILLEGAL,"Bad MarqeeType, must initialize first");
				break;
			}
			case 5:
			{
				marqueeType = value;
				break;
			}
			default:
				throw new JposException(JposConst.JPOS_E_ILLEGAL,"Illegal value for MarqeeType");
		}
	}

	public void setMarqueeFormat(int value) throws JposException
	{
		// Requires lines from an earlier non-empty setWindowBuffer, at least vpHeight of them,
		// since the marquee loops index that many lines.
		if(windowLines.size() < vpHeight)
		   throw new JposException(JposConst.JPOS_E_ILLEGAL,"Marquee, rows less than VP height");
		marqueeFormat = value;
	}

	/**
	 * The running flag is read by update and putLine to decide whether teletype output is in
	 * progress.
	 */
	private abstract class UpdateThread extends Thread
	{
		private boolean isRunning;

		public boolean isRunning()
		{ return isRunning; }

		public void setIsRunning(boolean value)
		{ isRunning = value; }
	}

	private class MarqueeThread extends UpdateThread
	{
		/**
		 * The marquee type is read once when the thread starts, to pick up/down or left/right
		 * scrolling.
		 */
		public void run()
		{
			switch(marqueeType)
			{
				case 1:
				case 2:
				{
					displayMarqueeUpDown();
					break;
				}
				case 3:
				case 4:
				{
					displayMarqueeLeftRight();
					break;
				}
			}
		}
	}

	private class TeletypeThread extends UpdateThread
	{
		public TeletypeThread()
		{
			// The flag is set before start(), so putLine sees a running teletype as soon as the
			// thread exists and paces the text one character per wait.
			setIsRunning(true);
		}

		public void run()
		{
			// trap runt codes
			 if(getInterCharacterWait() <= 0)
			 {
				 setIsRunning(false);
				 return;
			 }
			 try
			 {
				 display();
			 }
			 catch(JposException e)
			 {
				 Log.warning(e.toString());
			 }
			 // The flag is cleared whether display succeeded or threw, so a later update can start
			 // a new thread.
			 setIsRunning(false);
		}
	}

	/**
	 * Writes are skipped silently when the service has no serial port.
	 */
	private void putControl(byte data)
	{
		if(service.serialPort() == null)
			return;

		synchronized(service.serialPort())
		{
			service.serialPort().send(data);
		}
	}

	private void putCoord(int row, int col)
	{
		if(service.serialPort() == null)
			return;

		synchronized(service.serialPort())
		{
			// The cursor-move command is followed by 1-based column then row bytes, so position
			// (0, 0) is sent as 1, 1.
			service.serialPort().send(LineDispCap.moveCursor());
			service.serialPort().send((byte)(col+1));
			service.serialPort().send((byte)(row+1));
		}
	}

	/**
	 * Move the device cursor to the cursor position, offset by the viewport origin
 	 */
	public void updateCursor()
	{
		putCoord(cursorRow + vpRow, cursorColumn + vpColumn);
	}

	// write a line in Cp858, one char per inter character wait while teletype is running
	private void putLine(String line)
	{
		if(service.serialPort() == null)
			return;

		System.out.println("-0" + Boolean.toString(java.nio.charset.Charset.isSupported( "Cp858" )));

        // Bytes are indexed by character position below, which relies on Cp858 using one byte per
        // character.
        byte[] bytes = line.getBytes(java.nio.charset.Charset.forName("Cp858"));

		// While a teletype thread runs, each character is sent alone after sleeping the
		// inter-character wait. The port lock is taken per byte, so other writes can interleave.
		if((teletypeThread != null) && teletypeThread.isRunning())
		{
            int i = 0;
			for(i = 0; i < line.length(); ++i)
			{
				try
				{
	    		  	Thread.sleep(getInterCharacterWait());
		    	}
				catch(InterruptedException e)
				{}
				
				synchronized(service.serialPort())
				{
					service.serialPort().send(bytes[i]);
				}
			}
		} else
		{
			synchronized(service.serialPort())
			{
              	service.serialPort().send(bytes);
			}
		}
	}

	// pad a line with spaces to at least len characters
	private String padLine(String str, int len)
	{
		StringBuffer b = new StringBuffer(str);
		while(b.length() < len)
			b.append(' ');
		return b.toString();
	}

	// strip CR from CR/LF pairs and all other control chars except LF
	public String cleanText(String windowBuffer)
	{
		StringBuffer s = new StringBuffer(windowBuffer);
		int i = 0;
		// Removes the CR of each CR/LF pair found past index 0. The loop below then removes every
		// remaining control character except LF, so "a\r\nb\tc" becomes "a\nbc".
		if((i = s.toString().indexOf("\r\n")) > 0)
		{
			do {
				s.deleteCharAt(i);
				i = s.toString().indexOf("\r\n");
			} while(i > 0);
		}
		i = 0;

		for(i = 0; i < s.length(); ++ i)
		{
			if( (s.charAt(i) < 0x20) && (s.charAt(i) != '\n'))
			{
				s.deleteCharAt(i);
				// Stepping back after a deletion makes the next pass check the character that
				// moved into this position.
				--i;
			}
		}

		return s.toString();
	}

	public int getHeight()
	{ return height; }

	public int getWidth()
	{ return width; }

	public int getVpRow()
	{ return vpRow; }

	public int getVpColumn()
	{ return vpColumn; }

	public int getVpHeight()
	{ return vpHeight; }

	public int getVpWidth()
	{ return vpWidth; }

	/**
	 * 0 means no marquee, 1 and 2 vertical, 3 and 4 horizontal, and 5 the state required before
	 * choosing 1 to 4.
	 */
	private int marqueeType = 0;
	private int marqueeFormat = 0;
	private int marqueeUnitWait = 1000;
	private int marqueeRepeatWait = 500;
	private int interCharacterWait = 0;
	private int cursorRow;
	private int cursorColumn;

	public int getMarqueeType()
	{ return marqueeType; }

	public int getMarqueeFormat()
	{ return marqueeFormat; }

	public int getMarqueeUnitWait()
	{ return marqueeUnitWait; }

	public int getMarqueeRepeatWait()
	{ return marqueeRepeatWait; }

	public int getInterCharacterWait()
	{ return interCharacterWait; }

	public void setMarqueeUnitWait(int value)
	{ marqueeUnitWait = value; }

	public void setMarqueeRepeatWait(int value)
	{ marqueeRepeatWait = value; }

	private int attribute = 0;
    /**
     * Public mode flag read and changed by display and scrollText; values 1, 2 and 3 select
     * behaviours there, and other values act like the default branch.
     */
    public int pressButton = 0;
    /**
     * Reset when display runs in mode 1 or the default mode, incremented in mode 2; above 1 it
     * blocks scrollText.
     */
    public int pressButtonCnt = 0;
	private LineDisplayService service;
	private String windowBuffer;

	public int getCursorRow()
	{ return cursorRow; }

	public int getCursorColumn()
	{ return cursorColumn; }

	public int getAttribute()
	{ return attribute; }

	public void  setCursorRow(int value)
	{ cursorRow = value; }

	public void setCursorColumn(int value)
	{ cursorColumn = value; }

	public void setAttribute(int value)
	{ attribute = value; }

    /**
     * Accumulates text appended in pressButton mode 2 and is emptied when scrolling clears the
     * window.
     */
    public StringBuffer sBuffer = new StringBuffer();

	private int height;
	private int width;
	/**
	 * Null until the first non-empty setWindowBuffer; holds the window-wide lines the marquee code
	 * indexes.
	 */
	private Vector windowLines;
	/**
	 * Volatile because the marquee loops compare it with the current thread, to notice when a new
	 * thread replaces them.
	 */
	private volatile MarqueeThread marqueeThread;
	private TeletypeThread teletypeThread;
	private int vpRow;
	private int vpColumn;
	private int vpHeight;
	private int vpWidth;
	protected int updateMode;

	public UpdateThread getMarqueeThread()
	{ return marqueeThread; }

	public TeletypeThread getTetletypeThread()
	{ return teletypeThread; }
}
