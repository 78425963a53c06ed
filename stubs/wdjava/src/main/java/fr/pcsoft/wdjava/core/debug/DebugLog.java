/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the runtime's error log is the standard error. */
package fr.pcsoft.wdjava.core.debug;

public class DebugLog {
	public static void logException(String message, Throwable e) { System.err.println(message + ": " + e); }
}
