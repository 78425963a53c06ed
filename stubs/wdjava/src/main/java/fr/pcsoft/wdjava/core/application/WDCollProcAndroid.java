/* Stand-in runtime (see WDObjet): a collection of global procedures. */
package fr.pcsoft.wdjava.core.application;

public class WDCollProcAndroid {
	public WDCollProcAndroid() {}
	public static void initExecProcGlobale(String nom) {}
	public static void finExecProcGlobale() {}
}
