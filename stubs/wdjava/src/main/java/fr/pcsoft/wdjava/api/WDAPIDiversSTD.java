/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): miscellaneous standard functions. */
package fr.pcsoft.wdjava.api;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD {
	/**
	 * Format ignored: always bare uppercase hex, never the language's braced, dashed form.
	 */
	public static WDObjet donneGUID(Object format) { return new WDChaineU(UUID.randomUUID().toString().replace("-", "").toUpperCase()); }
	public static WDObjet hasard(Object min, Object max) {
		return WDObjet.valeurNumerique(ThreadLocalRandom.current().nextLong((long) WDObjet.nombre(min), (long) WDObjet.nombre(max) + 1));
	}
	/** no other application opens files here */
	public static WDObjet lanceAppliAssociee(Object fichier) { return new WDBooleen(false); }
}
