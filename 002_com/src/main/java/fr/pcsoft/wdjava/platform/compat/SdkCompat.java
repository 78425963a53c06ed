/*
 * Base of a chain of Android compatibility classes, each subclass overriding the methods whose
 * platform APIs exist from its level. getInstance creates the most specific class the running SDK
 * level allows and keeps it in instance, so later calls return the same object. Callers use it for
 * screen size, cache and native library paths, task execution, view layers, layout transitions,
 * scroll checks, window setup and stopping foreground services. The defaults here do nothing,
 * return false or null, or use older APIs and reflection.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.VersionNotSupportedException;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.lang.reflect.Method;

public class SdkCompat {
	
	/**
	 * Set on the first getInstance call and never reset, so the class chosen then holds for the
	 * rest of the process.
	 */
	private static SdkCompat instance=null;

	/**
	 * stopForegroundService uses entry 0 as the reflected method name, entry 1 as the log label
	 * and entry 2 as the system service name.
	 */
	private static final String strings[] =
		{
			decode( toKeyChars("") ),
			decode( toKeyChars("")),
			decode( toKeyChars("")),
			decode( toKeyChars("")),
			decode( toKeyChars("")),
			decode( toKeyChars(""))
			,decode( toKeyChars("")) 
		};

	/**
	 * ID of the notification that stopForegroundService cancels once the reflective call succeeds.
	 */
	private static final int Ti_NOTIFICATION_ID = 525;
	
	// Picks the implementation matching the running SDK level
	public final static SdkCompat getInstance()
	{
		// Levels are tested from newest down, so the first match is the most specific class. For
		// example, level 18 fails the LOLLIPOP test, passes JELLY_BEAN_MR1 and gets
		// JellyBeanMr1Compat.
		if (instance==null)
		{
			int nVersion=SystemUtils.getSdkVersion();
			if (nVersion>=AndroidVersion.LOLLIPOP.apiLevel)
				instance=new LollipopCompat();
			else
			{
				if (nVersion>=AndroidVersion.JELLY_BEAN_MR1.apiLevel)
					instance=new JellyBeanMr1Compat();
				else if (nVersion>=AndroidVersion.JELLY_BEAN.apiLevel)
					instance=new JellyBeanCompat();
				else if (nVersion>=AndroidVersion.ICE_CREAM_SANDWICH.apiLevel)
					instance=new IceCreamSandwichCompat();
				else if (nVersion>=AndroidVersion.HONEYCOMB.apiLevel)
					instance=new HoneycombCompat();
				else if (nVersion>=AndroidVersion.GINGERBREAD.apiLevel)
					instance=new GingerbreadCompat();
				else if (nVersion>=AndroidVersion.FROYO.apiLevel)
					instance=new FroyoCompat();
				else if (nVersion>=AndroidVersion.ECLAIR.apiLevel)
					instance=new EclairCompat();
				else
					instance=new SdkCompat();
			}
		}
		return instance;
	}
	
	/**
	 * Protected so that instances come only from getInstance or through subclass constructors.
	 */
	protected SdkCompat()
	{
	}
	// XOR-decodes the characters in place with a 5-byte rolling key
	private static String decode(char acA[])
	{
		int nLength=acA.length;
		for (int i=0;nLength>i;++i)
		{
			int nMask=0x5C;
			switch (i%5)
			{
				case 0:nMask=0x26;break;
				case 1:nMask=0x52;break;
				case 2:nMask=0x15;break;
				case 3:nMask=0x1A;break;
			}						
			acA[i]=(char) (acA[i]^ nMask);
		}	
		return (new String(acA)).intern();
	}
	/**
	 * A one-character string has its character XORed with 0x5C before decode. Longer strings pass
	 * through unchanged.
	 */
	private static char[] toKeyChars(String s)
	{
		char acRet[]=s.toCharArray();
		if (acRet.length<2)
			acRet[0]^=0x5C;
		return acRet;
	}
	public Point getScreenSize(boolean bNativeContext)
	{
		// Without a current activity the result is (0,0). Otherwise it holds the default display's
		// width and height in pixels, taken from its metrics.
		Point v=new Point();
		Activity activity=ActivityTracker.getCurrentActivity();
		if (activity!=null)
		{
			DisplayMetrics infoDisplay=new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(infoDisplay);
			v.x=infoDisplay.widthPixels;
			v.y=infoDisplay.heightPixels;
		}
		return v;
	}
	public File getCacheDir(Context context)
	{
		// No cache directory is offered at this level, so callers must handle null.
		return null;
	}
	public String getNativeLibDir() throws VersionNotSupportedException
	{
		// GingerbreadCompat overrides this, so the exception only arises when a level below
		// Gingerbread is running.
		throw new VersionNotSupportedException(AndroidVersion.GINGERBREAD);
	}


	public void configureWindow(Activity activity)
	{
	}

	public <T> void executeTask(AsyncTask task,T...arg)
	{
		// Runs the task with the default execute; HoneycombCompat switches to the thread pool
		// executor.
		task.execute(arg);
	}

	public void setSoftwareLayer(View view)
	{
	}
	public void setHardwareLayer(View view)
	{
	}
	public void enableLayoutTransition(ViewGroup view)
	{
	}
	/**
	 * Without the View scroll API, every view is reported as not scrollable in either direction.
	 */
	public boolean canScrollHorizontally(View view,int direction)
	{
		return false;
	}
	public boolean canScrollVertically(View view,int direction)
	{
		return false;
	}
	/**
	 * Reflectively calls the Service method named by strings[0], which takes one boolean, passing
	 * false. It then cancels notification Ti_NOTIFICATION_ID through the system service named by
	 * strings[2]. If the reflective call throws, the exception is logged and the method returns
	 * before any cancelling.
	 */
	public void stopForegroundService(Service service)
	{
		try
		{
			Method methodeStopForeground = Service.class.getMethod(strings[0],boolean.class);        
			methodeStopForeground.invoke(service,Boolean.FALSE);        
		}
		catch (Exception e)
		{
			DebugLog.logException(strings[1],e);
			return;
		}
		// Only reached when the reflective call succeeded. A null manager skips the cancel.
		NotificationManager infoNotify=(NotificationManager) WDAppManager.getContext().getSystemService(strings[2]);
		if (infoNotify!=null)
			infoNotify.cancel(Ti_NOTIFICATION_ID); 			
	}
	public void configureTouchOutside(Activity activity)
	{
	}
}
