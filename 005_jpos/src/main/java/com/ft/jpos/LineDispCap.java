package com.ft.jpos;

import java.util.Vector;

/**
 * This class defines the capabilities an individual Line Display may have.
 * 
 * @see jpos.services.LineDisplayService15
 */
abstract public class LineDispCap {
	
	/**
	 * Every subclass constructor runs this one, even without an explicit super() call, so the
	 * three per-instance sequences always exist.
	 */
	public LineDispCap() {
		makeCursorInvisible = new byte[3];
		makeCursorInvisible[0] = (byte)0x1b;
		makeCursorInvisible[1] = (byte)0x5f;
		makeCursorInvisible[2] = (byte)0x0;
		// Same two-byte prefix as makeCursorInvisible; only the last byte differs.
		makeCursorBlock = new byte[3];
		makeCursorBlock[0] = (byte)0x1b;
		makeCursorBlock[1] = (byte)0x5f;
		makeCursorBlock[2] = (byte)0x1; // BlockCursor
		reset = new byte[2]; 
		reset[0] = (byte)0x1b; 
		reset[1] = (byte)0x40;
	}

	/**
	 * Blink support of this Line Display.
	 * 
	 * @return the blink capability value
	 */
	public abstract int getCapBlink();
	
	/**
	 * Determines whether this Line Display supports more than one blink rate. 
	 *    
	 * @return if true, more than one blink rate is supported
	 */
	public abstract boolean getCapBlinkRate();

	/**
	 * Determines whether this Line Display supports multiple brightness levels.
	 *     
	 * @return more than one brightness level supported if true
	 */
	public abstract boolean getCapBrightness();
	
	/**
	 * Determines whether this Line Display supports multiple character sets.
	 *   
	 * @return 998 (Windows Latin 1) if only ASCII is supported or the highest list value to which this instance can set CharacterSet property
	 */
	public abstract int getCapCharacterSet();
	
	/**
	 * Cursor type that is supported by this Line Display instance.
	 * 
	 * @return the cursor type capability value
	 */
	public abstract int getCapCursorType();
	
	/**
	 * Determines whether this Line Display supports custom glyphs.
	 * 
	 * @return alternate glyph characters supported
	 */
	public abstract boolean getCapCustomGlyph();
	
	/**
	 * Determines whether this Line Display scrolls descriptors using
	 * MarqueeType == MarqueeHorizontal.
	 * 
	 * @return is not supported if false
	 */
	public abstract boolean getCapHMarquee();
	
	/**
	 * Determines whether this Line Display supports an inter-character wait.
	 * 
	 * @return is not supported if false
	 */
	public abstract boolean getCapICharWait();
	
	/**
	 * Determines whether this Line Display supports descriptors.
	 * 
	 * @return is not supported if false
	 */
	public abstract boolean getCapDescriptors();
	
	/**
	 * Determines which types of read back are available.
	 * 
	 * @return the read back capability value
	 */
	public abstract int getCapReadBack();
	
	/**
	 * Determines which types of reversed video are available.
	 * 
	 * @return the reverse video capability value
	 */
	public abstract int getCapReverse();
	
	/**
	 * Determines whether this Line Display scrolls descriptors using MarqueeType == MarqueeVertical.
	 * 
	 * @return is not supported if false
	 */
	public abstract boolean getCapVMarquee();
	
	/**
	 * Returns the device ID
	 * 
	 * @return the device ID
	 */
	public abstract String deviceID();
	
	/**
	 * Returns the description for the device
	 * 
	 * @return the device description
	 */
	public abstract String deviceDesc();
    
	/**
	 * Returns the number of rows of the display
	 * 
	 * @return number of rows
	 */
	public abstract int deviceRows();
	
	/**
	 * Returns the number of columns of the display
	 * 
	 * @return number of column
	 */
	public abstract int deviceColumns();
	
	/**
	 * Returns the width of a single character in pixel
	 * 
	 * @return width of a character in pixel
	 */
	public abstract int characterWidth();
	
	/**
	 * Returns the height of a single character in pixel
	 * 
	 * @return height of a character in pixel
	 */
	public abstract int characterHeight();
	
	/**
	 * The character code of the first glyph character that is available
     * for redefinition.
     * 
	 * @return the code of the first definable character
	 */
	public abstract int minGlyph();

	/**
	 * The character code of the last glyph character that is available
     * for redefinition.
     * 
	 * @return the code of the last definable character
	 */
	public abstract int maxGlyph();

	/**
	 * The highest supported value to which the instance can set CharacterSet
	 * property.
     * 
	 * @return the highest character set value
	 */
	public abstract int maxCharSet();

	/**
	 * Returns the list of character sets supported by this device.
	 * 
	 * @return comma separated list of supported character sets.
	 */
	public String getCharacterSetList(){
		// The default list holds only 998, the value every subclass here reports from
		// getCapCharacterSet. Subclasses override it with their own comma-separated list.
		return "998";
	}
	
	/**
	 * Control code to read the character capabilities
	 * 
	 * @return the control code
	 */
	public final byte readCharCap() {
		// The control-code methods are final, so every display type uses the same single bytes for
		// these functions.
		return 0x1;
	}

	/**
	 * Control code to display the checksum
     * 
	 * @return the control code
	 */
	public final byte displayCheckSum() {
		return (byte)0x2;
	}

	/**
	 * Control code to read the cursor location.
     * 
	 * @return the control code
	 */
	public final byte readCursrorLoc() {
		return (byte)0x3;
	}

	/**
	 * Control code to read data.
     * 
	 * @return the control code
	 */
	public final byte readData() {
		return (byte)0x4;
	}
	
	/**
	 * Backspace character Backspace (BSP)
     * 
	 * @return the control code
	 */
	public final byte backspace() {
		return 0x8;
	}
	
	
	public final byte clearDisplay() {
		return 0x0C;
	}
	
	
	/**
	 * Static and shared by all instances. The getters hand out these arrays themselves, so writing
	 * into a returned array changes it for every later caller.
	 */
	private final static byte[] beginBlink = new byte[3];
	private final static byte[] endBlick = new byte[3];
	static{
		beginBlink[0] = (byte)0x1F;
		beginBlink[1] = 'E'; 
		beginBlink[2] = '0'; 
		endBlick[0] = (byte)0x1F;
		endBlick[1] = 'E'; 
		// Differs from beginBlink only in the last byte: there it is the character '0' (0x30),
		// here the value 0.
		endBlick[2] = 0; 
	}
	
	
	
	/**
	begin blink

	@return the escape sequence
	*/
	public static byte[] beginBlink(){
		return beginBlink;
	}

	/**
	end blink

	@return the escape sequence
	*/
	public static byte[] endBlick(){
		return endBlick;
	}
		
	/**
	 * Set once per instance in the constructor. The getters return these arrays themselves, not
	 * copies.
	 */
	private final byte[] makeCursorInvisible; 
	private final byte[] makeCursorBlock;
	private final byte[] reset;
	private static byte[] ftQuery;
	static {
		// Five bytes long, but only the first three are set; the last two keep Java's default
		// value 0.
		ftQuery= new byte[5];
		ftQuery[0] = 0x2;
		ftQuery[1] = 0x75;
		ftQuery[2] = 0x1;
	}
	public final static int FT_ID_LEN = 20;
	private static Vector capList = null;

	/**
	 *   Hide the cursor
	 * @return cursor invisible
	 */
	public byte[] makeCursorInvisible(){
		return this.makeCursorInvisible;
	}
	// block cursor
	public byte[] makeCursorBlock(){
		return this.makeCursorBlock;
	}

	/**
	Reset the external device

	@return the escape sequence
	*/
	public byte[] reset(){
		return this.reset;
	}
	
	/**
	Sets the cursor to the home position.

	@return the control code
	*/
	public final byte cursorHome(){
		return (byte)0xb;
	}

	/* control code that switches the auto return off */

	public final byte noAutoReturn(){
		return 0x12;
	}
	private static final byte[] moveCursor = new byte[2];
	static {				
		moveCursor[0] = (byte)0x1b; // esc
		moveCursor[1] = (byte)0x50; // P
	}
	/** 
	 * Returns the query command bytes.
	 * @return byte array with the query command
	 */ 
	public static byte[] ftQuery(){
		return ftQuery;
	}
	/**
	move cursor escape command

	@return the escape sequence
	*/
	public static byte[] moveCursor(){
		return moveCursor;
	}
	/**
	Returns the capabilities of a line display. The device ID is not
	evaluated; the P07303II capabilities are always returned.
	
	@return the line display capabilities
	*/
	public static LineDispCap lineDispCapFactory(String deviceID){
		// The list is built on the first call and kept for all later calls.
		if (capList == null){
			capList = new Vector();
			// Order matters: the lookup below takes index 2, which is the P07303II entry.
			capList.addElement(new LineDispCapPC322()); // deviceID == PC322
            capList.addElement(new LineDispCapP522()); // deviceID = P522
            capList.addElement(new LineDispCapP07303II()); // deviceID == P07303II
		}
		LineDispCap linedispcap = null;
        // deviceID is not consulted, so every caller gets the same shared P07303II instance.
        linedispcap = (LineDispCap)capList.elementAt(2);
		return linedispcap;
	}
}
