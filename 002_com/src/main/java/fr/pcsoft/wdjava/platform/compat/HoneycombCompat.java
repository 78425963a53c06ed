/*
 * Uses APIs available from level 11. Tasks run on AsyncTask's shared thread pool, views get
 * software or hardware layers, and view groups get a default LayoutTransition. Activities are also
 * set not to finish when touched outside their window. Each override replaces a SdkCompat method
 * that either does nothing or runs the task with plain execute.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

public class HoneycombCompat extends GingerbreadCompat {
	public HoneycombCompat()
	{
	}


	@TargetApi(11)
	@Override
	public final<T> void executeTask(AsyncTask task,T...arg)
	{
		// Passing THREAD_POOL_EXECUTOR lets several tasks run in parallel, rather than relying on
		// the default executor chosen by execute.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arg);
	}
	
	@TargetApi(11)
	@Override
	public final void setSoftwareLayer(View view)
	{
		view.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
	}

	@TargetApi(11)
	@Override
	public final void setHardwareLayer(View view)
	{
		view.setLayerType(View.LAYER_TYPE_HARDWARE,null);
	}

	@TargetApi(11)
	@Override
	public final void enableLayoutTransition(ViewGroup view)
	{
		// An existing transition is kept rather than replaced, so repeated calls leave the first
		// one in place.
		if (view.getLayoutTransition()==null)
			view.setLayoutTransition(new LayoutTransition());
	}


	

	
	@TargetApi(11)
	@Override
	public final void configureTouchOutside(Activity activity)
	{
		activity.setFinishOnTouchOutside(false);
	}	

}
