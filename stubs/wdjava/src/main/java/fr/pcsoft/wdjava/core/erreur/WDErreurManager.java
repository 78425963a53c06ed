/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): reports an error of a runtime function to the running code. */
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager {
	public static void signalerErreur(String message) {
		throw new WDException(message);
	}
}
