/*
 * For the native context, reports the display's real size through getRealSize, which includes the
 * area taken by system decorations. Other requests are passed to the inherited implementation.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Point;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class JellyBeanMr1Compat extends JellyBeanCompat {
	@TargetApi(17)
	@Override
	public final Point getScreenSize(boolean bNativeContext)
	{
		// With bNativeContext true and no current activity, the result is (0,0), and the parent's
		// reflective path is never reached.
		Point v=null;
		if (bNativeContext)
		{
			v=new Point();
			Activity activity=ActivityTracker.getCurrentActivity();
			if (activity!=null)
	        	activity.getWindowManager().getDefaultDisplay().getRealSize(v);
		}
		else
			v=super.getScreenSize(bNativeContext);
		return v;
	}
}
