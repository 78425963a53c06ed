/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the debugger's console is the standard error. */
package fr.pcsoft.wdjava.core.debug;

public class DebugConsole {
	public static void trace(String message) { System.err.println(message); }
}
