/*
 * Adds a native library directory lookup read from the application's ApplicationInfo, replacing
 * the base behaviour of throwing VersionNotSupportedException.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.content.pm.ApplicationInfo;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.VersionNotSupportedException;

public class GingerbreadCompat extends FroyoCompat {

	@Override
	public final String getNativeLibDir() throws VersionNotSupportedException
	{
		ApplicationInfo	infoApp=WDAppManager.getContext().getApplicationInfo();
		// Starts as an empty string, so a null ApplicationInfo yields "" rather than null.
		String			strLibPath="";
		if (infoApp!=null)
			strLibPath=infoApp.nativeLibraryDir;
		return strLibPath;
	}
}
