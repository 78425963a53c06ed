/*
 * Adds a screen size lookup and horizontal and vertical scroll checks. For the native context,
 * getScreenSize reads the size through reflective calls to Display methods named in the strings
 * table. If that reflection fails, it falls back to the metrics-based size from SdkCompat.
 * Otherwise it uses Display.getSize. The strings table is built once at class load by passing each
 * entry through toKeyChars and then decode.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class IceCreamSandwichCompat extends HoneycombCompat {
	/**
	 * getScreenSize uses entry 2 for the method giving x, entry 1 for the method giving y, and
	 * entry 0 as the log label.
	 */
	private static final String strings[] =
				{
					decode( toKeyChars("") ),
					decode( toKeyChars("")),
					decode( toKeyChars("")),
		
				};
	// XOR-decodes the characters in place with a 5-byte rolling key
	private static String decode(char acA[])
	{
		int nLength=acA.length;
		for (int i=0;nLength>i;++i)
		{
			int nMask=0x71;
			switch (i%5)
			{
				case 0:nMask=0x3A;break;
				case 1:nMask=0x23;break;
				case 2:nMask=0x7C;break;
				case 3:nMask=0x4E;break;
			}						
			acA[i]=(char) (acA[i]^ nMask);
		}	
		return (new String(acA)).intern();
	}
	/**
	 * A one-character string has its character XORed with 0x71 before decode. Longer strings pass
	 * through unchanged.
	 */
	private static char[] toKeyChars(String s)
	{
		char acRet[]=s.toCharArray();
		if (acRet.length<2)
			acRet[0]^=0x71;
		return acRet;
	}
	@TargetApi(13)
	@Override
	public Point getScreenSize(boolean bNativeContext)
	{
		// With no current activity, the returned point stays at (0,0).
		Point v=new Point();
		Activity activity=ActivityTracker.getCurrentActivity();
		if (activity!=null)
		{
			Display display=activity.getWindowManager().getDefaultDisplay();
	        if (bNativeContext)
	        {
	        	try
	        	{	
	        		v.x=((Integer) (Display.class.getMethod(strings[2]).invoke(display))).intValue();
	        		v.y=((Integer) (Display.class.getMethod(strings[1]).invoke(display))).intValue();
	        	}
	        	catch (Exception e)
	        	{
	        		DebugLog.logException(strings[0],e);
	        		// Any exception from lookup, invocation or the Integer cast discards the
	        		// partial result and falls back to the display metrics size.
	        		v=super.getScreenSize(bNativeContext);
	        	}
	        }
	        else
	        	display.getSize(v);
		}
		return v;
	}
	@TargetApi(11)
	@Override
	public final boolean canScrollHorizontally(View view,int direction)
	{
		// Delegates to the View itself, whereas SdkCompat reports false for every view.
		return view.canScrollHorizontally(direction);
	}
	@TargetApi(11)
	@Override
	public final boolean canScrollVertically(View view,int direction)
	{
		return view.canScrollVertically(direction);
	}	
}
