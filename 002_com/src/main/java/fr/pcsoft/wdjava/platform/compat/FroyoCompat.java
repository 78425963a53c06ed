/*
 * Adds a cache directory lookup that returns the context's external cache directory, where
 * SdkCompat returns null.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.content.Context;

import java.io.File;

public class FroyoCompat extends EclairCompat {


	@Override
	public final File getCacheDir(Context context)
	{
		return context.getExternalCacheDir();
	}

}
