/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the device's storage is the application's folder. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIStorage {
	/** 1: mounted and writable */
	public static WDObjet sysEtatStockageExterne(Object n) { return WDObjet.valeurNumerique(1); }
	public static WDObjet sysRepStockageExterne(Object n, Object type) { return WDAPIFichier.fRepExe(); }
}
