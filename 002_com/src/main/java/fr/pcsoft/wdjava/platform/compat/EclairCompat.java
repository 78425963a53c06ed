/*
 * Overrides only stopForegroundService, calling Service.stopForeground(true) directly, which also
 * removes the foreground notification.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.app.Service;

public class EclairCompat extends SdkCompat {

	@Override
	public final void stopForegroundService(Service service)
	{
		service.stopForeground(true);
	}	
}
