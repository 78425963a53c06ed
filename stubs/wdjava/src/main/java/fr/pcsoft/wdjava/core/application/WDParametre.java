/* Stand-in runtime (see WDObjet): the parameters a procedure receives. */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre {
	/** by reference, the argument itself; else a local copy */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type) {
		if (parametre == null) return WDObjet.of(null);
		return local ? parametre.getClone() : parametre;
	}

	public static WDObjet traiterParametreTableau(WDObjet parametre, int rang, boolean local, int[] dimensions, int type, Class<?> classe) {
		return parametre;
	}
}
