/*
 * Drives a cash drawer through chipset GPIO pins reached by raw port I/O. open finds the GPIO
 * register block through PCI configuration space, picks one of two pin sets whose use and
 * direction bits match, and stores the base and pin numbers in fields that later calls read.
 * openDrawer pulses the two signal pins high for 300 ms, getDrawerOpened reads the status pin
 * level, and waitForDrawerClose polls that level and beeps once a timeout has passed. All GPIO
 * access goes through helpers that map a pin number from 0 to 67 onto one of three register banks.
 * open must succeed before the other hardware calls, which otherwise throw JPOS_E_NOSERVICE; close
 * releases the I/O object so that a later open starts over.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawer17B3 implements EloCashDrawer
{
	public EloCashDrawer17B3()
	{
	}
	
	public String getPhysicalDeviceDescription()
		throws JposException
	{
		return physicalDeviceDescription;
	}

	public String getPhysicalDeviceName()
		throws JposException
	{
		return physicalDeviceName;
	}

	/**
	 * Returns the level of the Status pin. When there is no GPIO base it reports closed rather
	 * than failing.
	 */
	public boolean getDrawerOpened()
		throws JposException
	{
		if(eloJPosIO == null)
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");

		if(m_GPIOBASE != 0)
		{
			if (GetGPIOPin(Status)) return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.brivetor.jpos.EloCashDrawer#close()
	 */
	public void close()
			throws JposException
	{
		// The null check makes close a no-op on a closed or never-opened instance. open calls it
		// on its own failure paths to release the I/O object it has just created.
		if ( eloJPosIO != null ) eloJPosIO.uninit();
		eloJPosIO = null;
	}

	/**
	 * The logical name and callbacks are not read. A second open while already open does nothing,
	 * so the pin set chosen the first time stays in use.
	 */
	public void open(String LogicalDeviceName, EventCallbacks cb)
		throws JposException
	{
		if(eloJPosIO == null) {
			eloJPosIO = new EloJPosIO();
			if(!eloJPosIO.init()) {
				eloJPosIO = null;
				throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
			}

			// This is the first candidate pin set: signals 26 and 28, status 22. It is accepted
			// only if all three pins have their use-select bit set, both signal pins have their
			// IO-select bit clear and the status pin has it set. Any mismatch falls through to the
			// second set.
			Signal1 = Config_SC14_Signal1;
			Signal2 = Config_SC14_Signal2;
			Status = Config_SC14_Status;
			m_GPIOBASE = GetGPIOBase();
			// A base of 0 means the vendor check in GetGPIOBase failed and there is no GPIO
			// register block. In that case the open fails at once instead of trying the second
			// set.
			if( m_GPIOBASE != 0 ) {
				if (GetGPIOPinUse(Signal1) && GetGPIOPinUse(Signal2) && GetGPIOPinUse(Status) && !GetGPIOPinMode(Signal1) && !GetGPIOPinMode(Signal2) && GetGPIOPinMode(Status)) {
					return;
				} 
			}
			else {
				close();
				throw new JposException(JposConst.JPOS_E_NOSERVICE, "GPIO Error!");
			}

			// This is the second candidate pin set, checked the same way. Signals 36 and 37 are
			// bits 4 and 5 of the bank 2 level register at offset 0x38, and status 1 is in bank 1.
			Signal1 = Config_SC15_Signal1;
			Signal2 = Config_SC15_Signal2;
			Status = Config_SC15_Status;
			m_GPIOBASE = GetGPIOBase();
			if( m_GPIOBASE != 0 ) {
				if (GetGPIOPinUse(Signal1) && GetGPIOPinUse(Signal2) && GetGPIOPinUse(Status) && !GetGPIOPinMode(Signal1) && !GetGPIOPinMode(Signal2) && GetGPIOPinMode(Status)) {
					return;
				}
			}
			else {
				close();
				throw new JposException(JposConst.JPOS_E_NOSERVICE, "GPIO Error!");
			}

			// Neither pin set matched, so the I/O object is released before the exception and the
			// instance is left closed.
			close();
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "GPIO Error!");
		}
	}

	/* (non-Javadoc)
	 * @see com.brivetor.jpos.EloCashDrawer#openDrawer()
	 */
	public void openDrawer() throws JposException
	{
		if ( eloJPosIO == null )
		{
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}
		
		// A drawer that already reads open is not pulsed again.
		if (getDrawerOpened()) return;
		
		if( m_GPIOBASE != 0 ) 
		{
			// Both signal pins are driven high together for 300 ms. The finally block drives them
			// low again even when the sleep is interrupted, so the signals never stay high after
			// an exception.
			SetGPIOPin(Signal1, true);
			SetGPIOPin(Signal2, true);

			try {
				Thread.sleep(300);
			} catch (Exception e) {
				throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
			} finally {
				SetGPIOPin(Signal1, false);
				SetGPIOPin(Signal2, false);
			}
		}
	}
	
	/**
	 * Blocks the caller until the status pin reads closed. For the first beepTimeout ms it polls
	 * every 100 ms; after that it beeps and waits beepDelay ms on each loop. With beepTimeout 250,
	 * polls happen at 0, 100 and 200 ms, totalTime reaches 300, and the first beep comes on the
	 * fourth check. A beepTimeout of 0 or less beeps from the first check. A negative beepDelay
	 * makes Thread.sleep throw IllegalArgumentException, which is rethrown as JPOS_E_FAILURE.
	 */
	public void waitForDrawerClose( int beepTimeout, int beepFrequency, int beepDuration, int beepDelay) throws JposException
	{
		if(eloJPosIO == null)
		{
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The Service is not available!");
		}

		int interval = 100;
		int totalTime = 0;

		while(getDrawerOpened())
		{
			if(totalTime < beepTimeout) {
				try {
					Thread.sleep(interval);
					totalTime += interval;
				} catch (Exception e) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);	
				}
			}
			else {
				// totalTime stops growing here, so once beeping starts it repeats every beepDelay
				// ms until the drawer closes.
				Toolkit.getDefaultToolkit().beep();
				try 
				{
					Thread.sleep(beepDelay);
				}
				catch (Exception e) 
				{
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", e);
				}
			}
		}
	}


	//////////////////////////////////////////////////////////////////////////////////////////////
	// private method & variables
	 
	private EloJPosIO eloJPosIO = null;
	/**
	 * Holds the I/O address of the GPIO register block found by GetGPIOBase. A value of 0 means no
	 * block, and every GPIO helper then returns false without touching any port.
	 */
	private long m_GPIOBASE = 0;
	/**
	 * These pin numbers belong to the chosen set. open writes them, and openDrawer and
	 * getDrawerOpened read them.
	 */
	private int Signal1 = 0;
	private int Signal2 = 0;
	private int Status = 0;

	/**
	 * Builds the PCI configuration address for a bus, device and function. After the shifts, the
	 * bus sits in bits 16 to 23, the device in bits 11 to 15 and the function in bits 8 to 10, and
	 * bit 31 is set. The low byte is left free for the register offset. Device and function values
	 * out of range are masked, not rejected. For bus 0, device 31, function 0 the result is
	 * 0x8000F800.
	 */
	private long PCI_Index(int bus, int dev, int function)
	{
		long index = 0;
		index = (index|(bus&0xff))<<8;
		index = index|((dev&0x1f)<<3);
		index = index|(function&0x07);
		index = index<<8;
		index = index|0x80000000L;
		return index;
	}

	/**
	 * Reads one 32-bit configuration register by writing the address to port 0xCF8 and then
	 * reading port 0xCFC. The two accesses must stay in this order. The offset is ORed in without
	 * masking, so it must be below 0x100; offset 0x48 on device 31 gives the address 0x8000F848.
	 */
	private long GetPCI(int bus, int dev, int function, int offset)
	{
		long PCIAddress =0;
		PCIAddress = PCIAddress | PCI_Index(bus, dev, function);
		PCIAddress = PCIAddress | offset;
		eloJPosIO.outport_long( PCI_CONFIG_ADDRESS, PCIAddress);
		long data = eloJPosIO.inport_long(PCI_CONFIG_DATA);
		return data;
	}

	/**
	 * Reads configuration register 0x48 of bus 0, device 31, function 0 and keeps bits 7 to 15, so
	 * the base is a multiple of 128 below 0x10000. For example, a read of 0x00000501 gives a base
	 * of 0x500.
	 */
	private long GetGPIOBase()
	{
		// The base is taken only when the vendor ID half of this read equals 0x8086. Any other
		// value returns 0, which every GPIO helper treats as no GPIO.
		if((GetPCI(0, 31, 0, 0) & 0xffff) == 0x8086) {
			long GPIOAddress = 0;
			GPIOAddress = GetPCI(0, 31, 0, 0x48);
			GetPCI(0, 31, 0, 0x4c);
			GPIOAddress = GPIOAddress&0x0000ff80;
			return GPIOAddress;   
		}
		return 0;
	}

	/**
	 * Does a read-modify-write of one bit in the level register of the pin's bank, then reads
	 * again to confirm, returning true only if the bit reads back as value. Pins 0 to 31 use bank
	 * 1, pins 32 to 63 use bank 2 at bit port minus 32, and pins 64 to 67 use bank 3. Any other
	 * pin, or a zero base, returns false with no port access. The bits of other pins are written
	 * back exactly as read.
	 */
	private boolean SetGPIOPin(int port, boolean value)
	{
		long base = 0;
		if( m_GPIOBASE != 0 ) {
			if( port < 32 && port >= 0 ) {
				base = 1L << port;
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_LVL1;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( value ) {
					data = data | base;
					eloJPosIO.outport_long(GPIOAddress,data);
				} 
				else {
					data = data & ~base;
					eloJPosIO.outport_long(GPIOAddress,data);
				}
				if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
				else return false;
			}
			else if( port < 64 && port >= 32 ) {
				base = 1L << (port-32);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_LVL2;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( value ) {
					data = data | base;
					eloJPosIO.outport_long(GPIOAddress,data);
				} 
				else {
					data = data & ~base;
					eloJPosIO.outport_long(GPIOAddress,data);
				}
				if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
				else return false;
			}
			else if( port < 68 && port >= 64 ) {
				base = 1L << (port-64);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_LVL3;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( value ) {
					data = data | base;
					eloJPosIO.outport_long(GPIOAddress,data);
				} 
				else {
					data = data & ~base;
					eloJPosIO.outport_long(GPIOAddress,data);
				}
				if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
				else return false;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	/**
	 * Reads the pin's bit from its bank's level register, using the same bank mapping as
	 * SetGPIOPin; true means the bit is 1. Out-of-range pins and a zero base read as false.
	 */
	private boolean GetGPIOPin(int port)
	{
		long base = 0;
		if( m_GPIOBASE != 0 ) {
			if( port < 32 && port >= 0 ) {
				base = 1L << port;
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_LVL1;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else if( port < 64 && port >= 32 ) {
				base = 1L << (port-32);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_LVL2;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else if( port < 68 && port >= 64 ) {
				base = 1L << (port-64);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_LVL3;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	private boolean SetGPIOPinUse(int port, boolean value)
	{
		long base = 0;
		if( m_GPIOBASE != 0 ) {
			if( port < 32 && port >= 0 ) {
				base = 1L << port;
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GPIO_USE_SEL1;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( value ) {
					data = data | base;
					eloJPosIO.outport_long(GPIOAddress,data);
				} else {
					data = data & ~base;
					eloJPosIO.outport_long(GPIOAddress,data);
				}
				if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
				else return false;
			}
			else if( port < 64 && port >= 32 ) {
				base = 1L << (port-32);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GPIO_USE_SEL2;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( value ) {
					data = data | base;
					eloJPosIO.outport_long(GPIOAddress,data);
				} else {
					data = data & ~base;
					eloJPosIO.outport_long(GPIOAddress,data);
				}
				if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
				else return false;
			}
			else if( port < 68 && port >= 64 ) {
				base = 1L << (port-64);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GPIO_USE_SEL3;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( value ) {
					data = data | base;
					eloJPosIO.outport_long(GPIOAddress,data);
				} else {
					data = data & ~base;
					eloJPosIO.outport_long(GPIOAddress,data);
				}
				if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
				else return false;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	/**
	 * Reports whether the pin's bit is set in its bank's use-select register. open needs this bit
	 * set for all three pins of a candidate set.
	 */
	private boolean GetGPIOPinUse(int port)
	{
		long base = 0;
		if( m_GPIOBASE != 0 ) {
			if( port < 32 && port >= 0 ) {
				base = 1L << port;
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GPIO_USE_SEL1;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else if( port < 64 && port >= 32 ) {
				base = 1L << (port-32);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GPIO_USE_SEL2;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else if( port < 68 && port >= 64 ) {
				base = 1L << (port-64);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GPIO_USE_SEL3;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	private boolean SetGPIOPinMode(int port, boolean value)
	{
		long base = 0;
		long GPIOAddress = 0;

		if( m_GPIOBASE != 0 ) {
			if( port < 32 && port >= 0 ) {
				base = 1L << port;
				GPIOAddress = m_GPIOBASE + GP_IO_SEL1;
			}
			else if( port < 64 && port >= 32 ) {
				base = 1L << (port-32);
				GPIOAddress = m_GPIOBASE + GP_IO_SEL2;
			}
			else if( port < 68 && port >= 64 ) {
				base = 1L << (port-64);
				GPIOAddress = m_GPIOBASE + GP_IO_SEL3;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}

		long data = eloJPosIO.inport_long(GPIOAddress);
		if (value) {
				data = data | base;
				eloJPosIO.outport_long(GPIOAddress,data);
		}
		else {
				data = data & ~base;
				eloJPosIO.outport_long(GPIOAddress,data);
		}
		if(((eloJPosIO.inport_long(GPIOAddress)&base)!=0) == value ) return true;
		else return false;
	}

	/**
	 * Reports the pin's bit in its bank's IO-select register. open requires it clear for both
	 * signal pins and set for the status pin.
	 */
	private boolean GetGPIOPinMode(int port)
	{
		long base = 0;
		if( m_GPIOBASE != 0 ) {
			if( port < 32 && port >= 0 ) {
				base = 1L << port;
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_IO_SEL1;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else if( port < 64 && port >= 32 ) {
				base = 1L << (port-32);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_IO_SEL2;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else if( port < 68 && port >= 64 ) {
				base = 1L << (port-64);
				long GPIOAddress = 0;
				GPIOAddress = m_GPIOBASE + GP_IO_SEL3;
				long data = eloJPosIO.inport_long(GPIOAddress);
				if( (data&base) != 0) 
				{
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	private static final String physicalDeviceDescription = "Elo B/C Rev.B Cash Drawer(JavaPOS)";
	/**
	 * This constant is public so that the factory's name table can refer to it. It is the logical
	 * name that maps to this class.
	 */
	public static final String physicalDeviceName = "EloBC-Rev.B";	

	//Config drawer
	private static final int Config_SC14_Signal1 = 26;
	private static final int Config_SC14_Signal2 = 28;
	private static final int Config_SC14_Status = 22;

	private static final int Config_SC15_Signal1 = 36;
	private static final int Config_SC15_Signal2 = 37;
	private static final int Config_SC15_Status = 1;

	//GPIO definition
	private static final short PCI_CONFIG_ADDRESS = 0x0CF8, PCI_CONFIG_DATA = 0x0CFC;
	private static final int BUS_MAX = 255, DEVICE_MAX = 31, FUNCTION_MAX = 7;
	/**
	 * These are offsets added to m_GPIOBASE. Each bank has a use-select, an IO-select and a level
	 * register, and the helpers choose the bank from the pin number.
	 */
	private static final byte GPIO_USE_SEL1 = 0x00, GP_IO_SEL1 = 0x04, GP_LVL1 = 0x0C, GPO_BLINK1 = 0x18, GPI_INV1 = 0x2c,		//SC14, SC15 use
							  GPIO_USE_SEL2 = 0x30, GP_IO_SEL2 = 0x34, GP_LVL2 = 0x38,
							  GPIO_USE_SEL3 = 0x40, GP_IO_SEL3 = 0x44, GP_LVL3 = 0x48;
}
