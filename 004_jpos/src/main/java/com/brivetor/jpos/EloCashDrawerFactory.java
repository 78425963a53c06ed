/*
 * Maps a logical device name to a cash drawer implementation and creates an instance of it. The
 * two static arrays are parallel: the name at an index in cashDrawerTable selects the class name
 * at the same index in cashDrawerClassTable. An entry must therefore be added or removed at the
 * same position in both arrays. Several names share one class, and that class tells its instances
 * apart by the name passed to open.
 */
package com.brivetor.jpos;

import jpos.JposConst;
import jpos.JposException;

public class EloCashDrawerFactory
{
	public EloCashDrawerFactory() 
	{ 
		Log.i("EloCashDrawerFactory: ctor");
	}
	
	/**
	 * Scans the names in order and creates the first match through its public no-argument
	 * constructor, using reflection. For example, "EloUsbExpModule2" matches index 7 and yields an
	 * EloCashDrawerISeriesWin. A name not in the table logs an error and returns null rather than
	 * throwing, so callers must check the result. A null name throws NullPointerException.
	 */
	public EloCashDrawer createCashDrawer(String logicalDeviceName) throws JposException
	{
		Log.i("EloCashDrawerFactory: createCashDrawer: enter. logicalName: [%s]", logicalDeviceName);

		for (int i = 0; i < cashDrawerTable.length; i++) {
			
			Log.i("EloCashDrawerFactory: createCashDrawer: cashDrawerTable[%d] = [%s] ", i, cashDrawerTable[i]);

			if (logicalDeviceName.equals(cashDrawerTable[i]))
			{
				Log.i("EloCashDrawerFactory: createCashDrawer: found matching drawer: [%s]", cashDrawerTable[i]);

				try {
					// Classes are loaded by name at call time. A missing class or a failing
					// constructor only shows up here, and is rethrown as JPOS_E_NOSERVICE with the
					// cause attached.
					Class<?> cashDrawerClass = Class.forName(cashDrawerClassTable[i]);
					Class<?>[] cashDrawerClassParamsArray = {};
					return (EloCashDrawer) cashDrawerClass.getConstructor(cashDrawerClassParamsArray).newInstance((Object[])cashDrawerClassParamsArray);
				} 
				catch (Exception e ) 
				{
					throw new JposException(JposConst.JPOS_E_NOSERVICE, "EloCashDrawerFactory: createCashDrawer: Could not create the cash drawer instance", e);
				}
			}
		}
		
		Log.e("EloCashDrawerFactory: createCashDrawer: no matching cash drawer device found");

		return null;
	}
	
	/**
	 * Some entries come from the drawer classes' public constants, so these names stay the same as
	 * the ones the classes check in open.
	 */
	private static String[] cashDrawerTable =
	{ 
		"Elo15A1",
		"Elo15A2",
		"Elo15D1",
		EloCashDrawer17B3.physicalDeviceName,
		"EloX-Series1",
		"EloX-Series2",
		EloCashDrawerISeriesWin.physicalDeviceName1,
		EloCashDrawerISeriesWin.physicalDeviceName2,
		EloCashDrawerESeries.physicalDeviceName1,
		EloCashDrawerESeries.physicalDeviceName2,
		EloCashDrawerPos.drawerName[0],
		EloCashDrawerPos.drawerName[1],
		EloCashDrawerPosPack.drawerName[0],
		EloCashDrawerPosPack.drawerName[1],
		"EloPayPointWP800CD1"
	};
	
	private static String[] cashDrawerClassTable =
	{
		"com.brivetor.jpos.EloCashDrawer15A1",
		"com.brivetor.jpos.EloCashDrawer15A2",
		"com.brivetor.jpos.EloCashDrawer15D1",
		"com.brivetor.jpos.EloCashDrawer17B3",
		"com.brivetor.jpos.EloCashDrawerXSeries",
		"com.brivetor.jpos.EloCashDrawerXSeries",
		"com.brivetor.jpos.EloCashDrawerISeriesWin",
		"com.brivetor.jpos.EloCashDrawerISeriesWin",
		"com.brivetor.jpos.EloCashDrawerESeries",
		"com.brivetor.jpos.EloCashDrawerESeries",
		"com.brivetor.jpos.EloCashDrawerPos",
		"com.brivetor.jpos.EloCashDrawerPos",
		"com.brivetor.jpos.EloCashDrawerPosPack",
		"com.brivetor.jpos.EloCashDrawerPosPack",
		"com.brivetor.jpos.EloCashDrawerPayPointWP800"
	};
}
