/*
 * Drives a cash drawer through GPIO pins reached with raw port I/O from the native EloJPosIO
 * library. open picks one of two drawer signals from the logical name, loads the native library
 * and runs an init routine. That routine finds the GPIO base through PCI configuration space, then
 * checks or programs the pin registers, falling back from the SA20 register layout to the SA19
 * one. The pin numbers, base and layout flag it leaves in fields are then used by getDrawerOpened,
 * openDrawer and waitForDrawerClose. close releases the native library.
 */
package com.brivetor.jpos;

import java.awt.Toolkit;

import jpos.JposConst;
import jpos.JposException;
import jpos.services.EventCallbacks;

class EloCashDrawerXSeries implements EloCashDrawer
{
	// State
	private EloJPosIO eloJPosIO = null;
	/**
	 * Port base of the GPIO register block as returned by GetGPIOBase; 0 means no base was found,
	 * and every pin accessor then returns false without touching hardware.
	 */
	private long m_GPIOBASE = 0;
	/**
	 * Pin numbers of the two drawer outputs and the status input, loaded from the SA19 or SA20
	 * constants by the init routines; the accessors accept 0 to 67 and split them into 32-bit
	 * banks.
	 */
	private int Signal1 = 0;
	private int Signal2 = 0;
	private int Status = 0;
	/**
	 * Selects the register layout: when true the lower banks use the SUS_ offsets and GetGPIOBase
	 * masks the base with 0xFF00 instead of 0xFF80.
	 */
	private boolean m_bIsSA19 = false;

	private static final int NO_X_SERIES 					= 0;
	private static final int X_SERIES_TWO_GPIO 			= 1;
	private static final int X_SERIES_FIRST_GPIO   	= 2;
	private static final int X_SERIES_SECOND_GPIO	  	= 3;
	/**
	 * Set by open from the logical name; it decides which init routine runs and whether openDrawer
	 * pulses Signal1 or Signal2, and it stays NO_X_SERIES until open matches a name.
	 */
	private int m_SelectGPIO = NO_X_SERIES;

	private static final String physicalDeviceDescription = "Elo X-Series Cash Drawer(JavaPOS)";
	/**
	 * Returned by getPhysicalDeviceName; open does not accept this string, only
	 * physicalDeviceName1 or physicalDeviceName2 below.
	 */
	public static final String physicalDeviceName = "Elo X-Series";

	/**
	 * The two logical names open accepts: the first makes Signal1 the pulsed output, the second
	 * Signal2.
	 */
	public static final String physicalDeviceName1 = "EloX-Series1";
	public static final String physicalDeviceName2 = "EloX-Series2";



	// the GPIO definitions
	private static final int Config_SA19_Signal1 = 0x08;
	/**
	 * Pin numbers per layout; the accessors split each into a bank and a bit, so 0x24 (36) becomes
	 * bit 4 of the second bank and 0x0A (10) bit 10 of the first.
	 */
	private static final int Config_SA19_Signal2 = 0x09;
	private static final int Config_SA19_Status = 0x0A;
	private static final int Config_SA20_Signal1 = 0x24;
	private static final int Config_SA20_Signal2 = 0x25;
	private static final int Config_SA20_Status = 0x01;

	/**
	 * Standard PCI configuration ports: a 32-bit address written to the first selects the register
	 * that a 32-bit read of the second returns.
	 */
	private static final short PCI_CONFIG_ADDRESS	= 0xCF8;
	private static final short PCI_CONFIG_DATA		= 0xCFC;

	/**
	 * Masks applied to bus, device and function before PCI_Index packs them; DEVICE_MAX (31) is
	 * also the device number GetGPIOBase probes.
	 */
	private static final int BUS_MAX	= 255;
	private static final int DEVICE_MAX	= 31;
	private static final int FUNCTION_MAX= 7;

	/**
	 * Byte offsets from m_GPIOBASE of the registers of each 32-pin bank.
	 */
	private static final byte GPIO_USE_SEL1	= 0x00;
	private static final byte GP_IO_SEL1	    = 0x04;
	private static final byte GP_LVL1		= 0x0C;
	private static final byte GPO_BLINK1		= 0x18;
	private static final byte GPI_INV1		= 0x2C;
	private static final byte GPIO_USE_SEL2	= 0x30;
	private static final byte GP_IO_SEL2	    = 0x34;
	private static final byte GP_LVL2		= 0x38;
	private static final byte GPIO_USE_SEL3	= 0x40;
	private static final byte GP_IO_SEL3	    = 0x44;
	private static final byte GP_LVL3		= 0x48;

	/**
	 * Pins 64 to 67 use the third bank at these offsets under either layout, with no 0x80 shift.
	 */
	private static final byte SC_USE_SEL_95_64		= GPIO_USE_SEL3;
	private static final byte SC_IO_SEL_95_64		= GP_IO_SEL3;
	private static final byte SC_GP_LVL_95_64		= GP_LVL3;

	/**
	 * Offsets of the lower two banks in the SA19 layout, added to m_GPIOBASE plus 0x80.
	 */
	private static final byte SUS_USE_SEL_31_0		= 0x00;
	private static final byte SUS_IO_SEL_31_0		= 0x04;
	private static final byte SUS_GP_LVL_31_0		= 0x08;
	private static final byte SUS_USE_SEL_43_32		= 0x20;
	private static final byte SUS_IO_SEL_43_32		= 0x24;
	private static final byte SUS_GP_LVL_43_32		= 0x28;

	/**
	 * Packs bus, device and function into a configuration address with the enable bit set; for bus
	 * 0, device 31, function 0, (31 << 3) = 0xF8, shifted by 8 gives 0xF800, and the enable bit
	 * makes 0x8000F800, leaving the low byte free for the register offset.
	 */
	private long PCI_Index(int bus,int machine,int function)
	{
		long pci_index=0;

		pci_index = ((bus & BUS_MAX) << 8) | ((machine & DEVICE_MAX) << 3) | (function & FUNCTION_MAX);

		pci_index <<= 8;
		// enable bit of the PCI configuration address
		pci_index |= 0x80000000L;

		return pci_index;
	}

	/**
	 * Writes the packed address with reg ORed into its low byte to the address port, then reads
	 * the data port; the write must come first, and reg must fit in one byte, e.g. 0x48 gives
	 * 0x8000F848.
	 */
	private long GetPCI(int bus, int machine, int function, int reg)
	{
		long index;

		index  = PCI_Index(bus, machine, function);
		index |= reg;
		eloJPosIO.outport_long(PCI_CONFIG_ADDRESS, index);

		return eloJPosIO.inport_long(PCI_CONFIG_DATA);
	}

	/**
	 * Returns the base from config register 0x48 of device 31, or 0 when the vendor ID in the low
	 * half of register 0 is not 0x8086. The mask depends on m_bIsSA19, so call this again whenever
	 * that flag changes.
	 */
	private long GetGPIOBase()
	{
		long pci_index=0x00;

		//Get LPC Bridge Vendor ID
	    pci_index = GetPCI(0, DEVICE_MAX, 0, 0);
	    if ((pci_index & 0xFFFFL) == 0x8086L)
	    {
	    	pci_index = GetPCI(0, DEVICE_MAX, 0, 0x48);

	    	// Example: a register value of 0x0581 gives 0x0500 with the SA19 mask and 0x0580
	    	// otherwise.
	    	if( m_bIsSA19 )
	        	pci_index = pci_index & 0xFF00L;
	        else
	        	pci_index = pci_index & 0xFF80L;
	    }
	    else
	    	pci_index = 0;

		return pci_index;
	}

	// On SA19 the lower two register banks lie 0x80 above the GPIO base.

	private boolean SetGPIOPin(int Signal, boolean TRUEorFALSE)
	{
	    // Sets or clears one level bit by read-modify-write, then reads the register back and
	    // returns true only when the bit matches the request; it returns false when the base is 0
	    // or Signal is outside 0 to 67.
	    if ( m_GPIOBASE != 0)
	    {
	    	long GPIORegister = 0x00;
	        long GPIOValue = 0x00;
	        long Mask = 0x00;

	        if( Signal < 32 && Signal >= 0 )
	        {
	        	// First bank: the bit is the pin number itself, e.g. SA19 Status 0x0A gives mask
	        	// 0x400 at base + 0x80 + 0x08.
	        	Mask = 0x01L << Signal;
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_GP_LVL_31_0;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_LVL1;
	        }
	        else if( Signal < 64 && Signal >= 32 )
	        {
	            // Second bank: SA20 Signal1 0x24 gives mask 1 << 4 = 0x10 in the GP_LVL2 register.
	            Mask = 0x01L << (Signal - 32);
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_GP_LVL_43_32;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_LVL2;
	        }
	        else if( Signal < 68 && Signal >= 64 )
	        {
	            Mask = 0x01L << (Signal - 64);
	            if( m_bIsSA19 )
	            	GPIORegister  = m_GPIOBASE + SC_GP_LVL_95_64;
	            else
	            	GPIORegister  = m_GPIOBASE + SC_GP_LVL_95_64;
	        }
	        else
	        	return false;

	        // The whole 32-bit word is read and written back, so other pins in the same register
	        // keep their levels.
	        GPIOValue = eloJPosIO.inport_long(GPIORegister);

	    	if( TRUEorFALSE )
	    		GPIOValue = GPIOValue | Mask;
	    	else
	    		GPIOValue = GPIOValue & (~Mask);

	        eloJPosIO.outport_long(GPIORegister, GPIOValue);

	        // Normally, the value of GPIO register should be the value we set.
	        GPIOValue = 0;
	        // The readback tells whether the hardware took the write; openDrawer discards this
	        // result.
	        GPIOValue = eloJPosIO.inport_long(GPIORegister);
	    	if( (GPIOValue & Mask) != 0 == TRUEorFALSE )
	    		return true;
	    	else
	    		return false;
	   	}

	    return false;
	}

	/**
	 * Returns the level bit of one pin using the same bank split as SetGPIOPin; false also covers
	 * a zero base and pins outside 0 to 67, so callers cannot tell those cases from a low pin.
	 */
	private boolean	GetGPIOPin(int Signal)
	{
	    if ( m_GPIOBASE != 0)
	    {
	    	long GPIORegister = 0x00;
	        long GPIOValue = 0x00;
	        long Mask = 0x00;

	        if ( Signal < 32 && Signal >= 0 )
	        {
	        	Mask = 0x01L << Signal;
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_GP_LVL_31_0;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_LVL1;
	        }
	        else if ( Signal < 64 && Signal >= 32 )
	        {
	            Mask = 0x01L << (Signal - 32);
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_GP_LVL_43_32;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_LVL2;
	        }
	        else if ( Signal < 68 && Signal >= 64 )
	        {
	            Mask =  0x01L << (Signal - 64);
	            if( m_bIsSA19 )
	            	GPIORegister  = m_GPIOBASE + SC_GP_LVL_95_64;
	            else
	            	GPIORegister  = m_GPIOBASE + SC_GP_LVL_95_64;
	        }
	        else
	        	return false;

	        GPIOValue = eloJPosIO.inport_long(GPIORegister);
			if( (GPIOValue & Mask) != 0 )
				return true;
			else
				return false;
	   	}

	    return false;
	}

	/**
	 * Same read-modify-write-verify as SetGPIOPin, but on the use-select register of the pin's
	 * bank; the SA19 fallback in the init routines sets this bit for all three drawer pins.
	 */
	private boolean	SetGPIOPinUse(int Signal, boolean TRUEorFALSE)
	{
	    if ( m_GPIOBASE != 0)
	    {
	    	long GPIORegister = 0x00;
	        long GPIOValue = 0x00;
	        long Mask = 0x00;

	        if ( Signal < 32 && Signal >= 0 )
	        {
	        	Mask = 0x01L << Signal;
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_USE_SEL_31_0;
	        	else
	        		GPIORegister  = m_GPIOBASE + GPIO_USE_SEL1;
	        }
	        else if( Signal < 64 && Signal >= 32 )
	        {
	            Mask = 0x01L << (Signal - 32);
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_USE_SEL_43_32;
	        	else
	        		GPIORegister  = m_GPIOBASE + GPIO_USE_SEL2;
	        }
	        else if( Signal < 68 && Signal >= 64 )
	        {
	            Mask =  0x01L << (Signal - 64);
	            if( m_bIsSA19 )
	            	GPIORegister  = m_GPIOBASE + SC_USE_SEL_95_64;
	            else
	            	GPIORegister  = m_GPIOBASE + SC_USE_SEL_95_64;
	        }
	        else
	        	return false;

	        // firstly read the value
	        GPIOValue = eloJPosIO.inport_long(GPIORegister);

	    	if( TRUEorFALSE )
	    		GPIOValue = GPIOValue | Mask;
	    	else
	    		GPIOValue = GPIOValue & (~Mask);

	        // set the value
	        eloJPosIO.outport_long(GPIORegister, GPIOValue);

	        // the register has changeded to what we want to set, yes or not - we want it to be 'yes'
	        GPIOValue = 0;
	        GPIOValue = eloJPosIO.inport_long(GPIORegister);
	    	if( (GPIOValue & Mask) != 0 == TRUEorFALSE )
	    		return true;
	    	else
	    		return false;
	   	}

	    return false;
	}

	/**
	 * Reads the use-select bit; the init routines require it set on the pulsed signal and on the
	 * status pin.
	 */
	private boolean	GetGPIOPinUse(int Signal)
	{
	    if ( m_GPIOBASE != 0)
	    {
	    	long GPIORegister = 0x00;
	        long GPIOValue = 0x00;
	        long Mask = 0x00;

	        if ( Signal < 32 && Signal >= 0 )
	        {
	        	Mask = 0x01L << Signal;
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_USE_SEL_31_0;
	        	else
	        		GPIORegister  = m_GPIOBASE + GPIO_USE_SEL1;
	        }
	        else if ( Signal < 64 && Signal >= 32 )
	        {
	            Mask = 0x01L << (Signal - 32);
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_USE_SEL_43_32;
	        	else
	        		GPIORegister  = m_GPIOBASE + GPIO_USE_SEL2;
	        }
	        else if ( Signal < 68 && Signal >= 64 )
	        {
	            Mask =  0x01L << (Signal - 64);
	            if( m_bIsSA19 )
	            	GPIORegister  = m_GPIOBASE + SC_USE_SEL_95_64;
	            else
	            	GPIORegister  = m_GPIOBASE + SC_USE_SEL_95_64;
	        }
	        else
	        	return false;

	        GPIOValue = eloJPosIO.inport_long(GPIORegister);
			if( (GPIOValue & Mask) != 0 )
				return true;
			else
				return false;
	   	}

	    return false;
	}

	/**
	 * Read-modify-write-verify on the I/O-select register; the SA19 fallback in the init routines
	 * clears this bit for both drawer signals and sets it for the status pin.
	 */
	private boolean	SetGPIOPinMode(int Signal, boolean TRUEorFALSE)
	{
	    if ( m_GPIOBASE != 0)
	    {
	    	long GPIORegister = 0x00;
	        long GPIOValue = 0x00;
	        long Mask = 0x00;

	        if ( Signal < 32 && Signal >= 0 )
	        {
	        	Mask = 0x01L << Signal;
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_IO_SEL_31_0;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_IO_SEL1;
	        }
	        else if( Signal < 64 && Signal >= 32 )
	        {
	            Mask = 0x01L << (Signal - 32);
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_IO_SEL_43_32;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_IO_SEL2;
	        }
	        else if( Signal < 68 && Signal >= 64 )
	        {
	            Mask =  0x01L << (Signal - 64);
	            if( m_bIsSA19 )
	            	GPIORegister  = m_GPIOBASE + SC_IO_SEL_95_64;
	            else
	            	GPIORegister  = m_GPIOBASE + SC_IO_SEL_95_64;
	        }
	        else
	        	return false;

	        GPIOValue = eloJPosIO.inport_long(GPIORegister);

	    	if( TRUEorFALSE )
	    	{
	    		GPIOValue = GPIOValue | Mask;
	    	}
	    	else
	    	{
	    		GPIOValue = GPIOValue & (~Mask);
	    	}

	        eloJPosIO.outport_long(GPIORegister, GPIOValue);

	        // the register has changeded to what we want to set, yes or not - we want it to be 'yes'
	        GPIOValue = 0;
	        GPIOValue = eloJPosIO.inport_long(GPIORegister);

	    	if( (GPIOValue & Mask) != 0 == TRUEorFALSE )
	    	{
	    		return true;
	    	}
	    	else
	    		return false;
	   	}

	    return false;
	}

	/**
	 * Reads the I/O-select bit; the init checks accept a layout only when it is clear on the
	 * pulsed signal and set on the status pin.
	 */
	private boolean	GetGPIOPinMode(int Signal)
	{
	    if ( m_GPIOBASE != 0)
	    {
	    	long GPIORegister = 0x00;
	        long GPIOValue = 0x00;
	        long Mask = 0x00;

	        if ( Signal < 32 && Signal >= 0 )
	        {
	        	Mask = 0x01L << Signal;
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_IO_SEL_31_0;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_IO_SEL1;
	        }
	        else if ( Signal < 64 && Signal >= 32 )
	        {
	            Mask = 0x01L << (Signal - 32);
	        	if( m_bIsSA19 )
	        		GPIORegister  = m_GPIOBASE + 0x80 + SUS_IO_SEL_43_32;
	        	else
	        		GPIORegister  = m_GPIOBASE + GP_IO_SEL2;
	        }
	        else if ( Signal < 68 && Signal >= 64 )
	        {
	            Mask =  0x01L << (Signal - 64);
	            if( m_bIsSA19 )
	            	GPIORegister  = m_GPIOBASE + SC_IO_SEL_95_64;
	            else
	            	GPIORegister  = m_GPIOBASE + SC_IO_SEL_95_64;
	        }
	        else
	        	return false;

	        GPIOValue = eloJPosIO.inport_long(GPIORegister);
			if( (GPIOValue & Mask) != 0 )
				return true;
			else
				return false;
	   	}

	    return false;
	}


	/**
	 * Does no hardware access; open must succeed before any drawer call.
	 */
	public EloCashDrawerXSeries() {
		super();
	}

	@Override
	public String getPhysicalDeviceDescription() throws JposException {
		return physicalDeviceDescription;
	}

	@Override
	public String getPhysicalDeviceName() throws JposException {
		return physicalDeviceName;
	}

	@Override
	public boolean getDrawerOpened() throws JposException {
	    // Reports the Status pin level, true meaning open; it throws JPOS_E_NOSERVICE before a
	    // successful open and returns false when no GPIO base was found.
	    boolean bIsOpen = false;
		if ( eloJPosIO == null )
    	{
    		throw new JposException(JposConst.JPOS_E_NOSERVICE,"The Service is not available!");
    	}
		else
		{
			if( m_GPIOBASE != 0)
			{
				// TRUE means opened, FALSE means closed
				if( GetGPIOPin( Status ) )
					bIsOpen = true;
				else
					bIsOpen = false;
			}
			else
				bIsOpen = false;
		}
		return bIsOpen;
	}

	@Override
	public void close() throws JposException {
	    // Calling close twice, or before open, only leaves the field null; later drawer calls then
	    // throw JPOS_E_NOSERVICE until open succeeds again.
	    if (eloJPosIO != null)
	    	eloJPosIO.uninit();

		eloJPosIO = null;
	}

	/**
	 * Tries the SA20 layout first and keeps it only if Signal1 and Status are already configured;
	 * otherwise it switches to SA19, re-reads the base with the new mask, programs all three pins
	 * and checks again. A zero SA20 base or a failed re-check throws JPOS_E_NOSERVICE, and open
	 * ignores the true result.
	 */
	private boolean initFirstGPIO() throws JposException
	{
		m_bIsSA19 = false;
		Signal1 = Config_SA20_Signal1;
		Signal2 = Config_SA20_Signal2;
		Status = Config_SA20_Status;
		m_GPIOBASE = GetGPIOBase();
		if ( m_GPIOBASE != 0)
		{
			if(GetGPIOPinUse( Signal1 ) && GetGPIOPinUse( Status )
				&& (!GetGPIOPinMode( Signal1 )) && (GetGPIOPinMode( Status )))
			{
				return true;
			}
			else
			{
				m_bIsSA19 = true;
				Signal1 = Config_SA19_Signal1;
				Signal2 = Config_SA19_Signal2;
				Status = Config_SA19_Status;
				m_GPIOBASE = GetGPIOBase();
				// These write results are not checked; the Get calls below decide success, and
				// with a zero SA19 base they all read false, so the exception is thrown.
				SetGPIOPinUse(Signal1,true);
				SetGPIOPinUse(Signal2,true);
				SetGPIOPinUse(Status,  true);
				SetGPIOPinMode(Signal1,false);
				SetGPIOPinMode(Signal2,false);
				SetGPIOPinMode(Status, true);

				if(GetGPIOPinUse( Signal1 ) && GetGPIOPinUse( Status )
					&& (!GetGPIOPinMode( Signal1 )) && (GetGPIOPinMode( Status )))
				{
					return true;
				}
				else
				{
					throw new JposException(JposConst.JPOS_E_NOSERVICE,"GPIO Error!");
				}
			}
		}
		else
			throw new JposException(JposConst.JPOS_E_NOSERVICE,"GPIO Error!");
	}

	/**
	 * Same sequence as initFirstGPIO, but the checks test Signal2 instead of Signal1.
	 */
	private boolean initSecondGPIO() throws JposException
	{
		m_bIsSA19 = false;
		Signal1 = Config_SA20_Signal1;
		Signal2 = Config_SA20_Signal2;
		Status = Config_SA20_Status;
		m_GPIOBASE = GetGPIOBase();
		if ( m_GPIOBASE != 0)
		{
			if(GetGPIOPinUse( Signal2 ) && GetGPIOPinUse( Status )
				&& (!GetGPIOPinMode( Signal2 )) && (GetGPIOPinMode( Status )))
			{
				return true;
			}
			else
			{
				m_bIsSA19 = true;
				Signal1 = Config_SA19_Signal1;
				Signal2 = Config_SA19_Signal2;
				Status = Config_SA19_Status;
				m_GPIOBASE = GetGPIOBase();
				SetGPIOPinUse(Signal1,true);
				SetGPIOPinUse(Signal2,true);
				SetGPIOPinUse(Status,  true);
				SetGPIOPinMode(Signal1,false);
				SetGPIOPinMode(Signal2,false);
				SetGPIOPinMode(Status, true);

				if(GetGPIOPinUse( Signal2 ) && GetGPIOPinUse( Status )
					&& (!GetGPIOPinMode( Signal2 )) && (GetGPIOPinMode( Status )))
				{
					return true;
				}
				else
				{
					throw new JposException(JposConst.JPOS_E_NOSERVICE,"GPIO Error!");
				}
			}
		}
		else
			throw new JposException(JposConst.JPOS_E_NOSERVICE,"GPIO Error!");
	}


	@Override
	public void open(String logicalName, EventCallbacks cb) throws JposException {

		// logicalName must not be null, since equals is called on it; any other name throws
		// JPOS_E_ILLEGAL before any hardware access.
		if (logicalName.equals(physicalDeviceName1)) {
			m_SelectGPIO = X_SERIES_FIRST_GPIO;
		} else if (logicalName.equals(physicalDeviceName2)) {
			m_SelectGPIO = X_SERIES_SECOND_GPIO;
		} else {
			throw new JposException(JposConst.JPOS_E_ILLEGAL, "The DeviceName is wrong!");
		}

		// m_SelectGPIO is assigned above, before this check, so a repeat open with the other name
		// changes which signal openDrawer pulses without re-running init.
		if( eloJPosIO == null )
		{
			eloJPosIO = new EloJPosIO();
		}
		else
		{
			return;
		}

		if( !eloJPosIO.init() )
		{
			// Clearing the field on a failed init keeps the service unopened, so drawer calls keep
			// throwing JPOS_E_NOSERVICE.
			eloJPosIO = null;
			throw new JposException(JposConst.JPOS_E_NOSERVICE,"The Service is not available!");
		}
		else
		{
			try
			{
				switch( m_SelectGPIO )
				{
				case X_SERIES_FIRST_GPIO:
					initFirstGPIO();
					break;
				case X_SERIES_SECOND_GPIO:
					initSecondGPIO();
					break;
				default:
					// NEVER GET HERE
					break;
				}
			}
			catch( JposException ex )
			{
				// Releasing the native library and clearing the field lets a later open start over
				// from init.
				eloJPosIO.uninit();
				eloJPosIO = null;
				throw ex;
			}
		}
	}

	@Override
	public void openDrawer() throws JposException {

	    // Pulses the selected signal high, low, high in 300 ms steps, leaving it high; it does
	    // nothing if the Status pin already reads open or no base was found.
	    if ( eloJPosIO == null )
    	{
    		throw new JposException(JposConst.JPOS_E_NOSERVICE,"The Service is not available!");
    	}

		if( getDrawerOpened() )
		{
			return;
		}

		if( m_GPIOBASE != 0 )
		{
			switch( m_SelectGPIO )
			{
			case X_SERIES_FIRST_GPIO:
				// SetGPIOPin results are ignored; an interrupted sleep becomes JPOS_E_FAILURE and,
				// after the low step, leaves the pin low.
				SetGPIOPin(Signal1,true);
				try {
					Thread.sleep(300);
				} catch (Exception ex) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", ex);
				}
				SetGPIOPin(Signal1,false);
				try {
					Thread.sleep(300);
				} catch (Exception ex) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", ex);
				}
				SetGPIOPin(Signal1,true);
				break;
			case X_SERIES_SECOND_GPIO:
				SetGPIOPin(Signal2,true);
				try {
					Thread.sleep(300);
				} catch (Exception ex) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", ex);
				}
				SetGPIOPin(Signal2,false);
				try {
					Thread.sleep(300);
				} catch (Exception ex) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", ex);
				}
				SetGPIOPin(Signal2,true);
				break;
			default:
				// NEVER GET HERE
				break;
			}
		}
	}

	@Override
	public void waitForDrawerClose(int beepTimeout, int beepFrequency, int beepDelay, int repeatWaitInterval) throws JposException {

	    if ( eloJPosIO == null )
    	{
    		throw new JposException(JposConst.JPOS_E_NOSERVICE,"The Service is not available!");
    	}

		// Polls every 100 ms, adding to index until it reaches beepTimeout, then beeps once per
		// loop and waits repeatWaitInterval ms; e.g. beepTimeout 1000 gives ten silent polls
		// before the first beep, 0 beeps at once, and the method returns only when the drawer
		// reads closed.
		int timesTimeout = 100;
		int index = 0;

		while(getDrawerOpened())
		{
			if( index < beepTimeout )
			{
				try {
					Thread.sleep(timesTimeout);
				} catch (Exception ex) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", ex);
				};
				index += timesTimeout;
			}
			else
			{
				Toolkit.getDefaultToolkit().beep();
				try {
					Thread.sleep(repeatWaitInterval);
				} catch (Exception ex) {
					throw new JposException(JposConst.JPOS_E_FAILURE, "fail to delay!", ex);
				};
			}
		}
	}
}
