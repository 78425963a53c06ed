/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the Android application's context; there is none off Android. */
package fr.pcsoft.wdjava.core.application;

public class WDAppManager {
	public static android.content.Context getContext() { return null; }
}
