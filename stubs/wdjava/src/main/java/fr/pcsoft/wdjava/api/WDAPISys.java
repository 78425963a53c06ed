/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the device's identity and screen; the identifier is the setting wdjava.identifiant. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys {
	public static WDObjet sysIdentifiant() { return new WDChaineU(System.getProperty("wdjava.identifiant", "console-handheld")); }
	public static WDObjet sysXRes() { return WDObjet.valeurNumerique(720); }
}
