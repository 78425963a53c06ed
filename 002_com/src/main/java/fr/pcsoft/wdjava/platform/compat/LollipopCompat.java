/*
 * Final class used from Lollipop onward. configureWindow flattens the activity's decor view by
 * zeroing its elevation and Z and turning off clipping to its outline.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.Window;

@TargetApi(22)
public final class LollipopCompat extends JellyBeanMr1Compat  {
	public LollipopCompat()
	{
		super();
	}
	
	@TargetApi(21)
	@Override
	public final void configureWindow(Activity activity)
	{
		Window window=activity.getWindow();
		// A null window or decor view leaves the activity unchanged.
		View view=window!=null ? window.getDecorView() : null; 
		if (view!=null)
		{						
			view.setElevation(0);
			view.setZ(0);
			view.setClipToOutline(false);
		}
	}
}
