/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the device's Android API level. */
package fr.pcsoft.wdjava.core.utils;

public class SystemUtils {
	public static int getSdkVersion() { return android.os.Build.VERSION.SDK_INT; }
}
