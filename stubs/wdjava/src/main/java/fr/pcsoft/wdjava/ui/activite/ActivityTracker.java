/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the Android activity on screen; there is none off Android. */
package fr.pcsoft.wdjava.ui.activite;

public class ActivityTracker {
	public static android.app.Activity getCurrentActivity() { return null; }
}
