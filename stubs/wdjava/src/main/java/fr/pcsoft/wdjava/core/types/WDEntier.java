/* Stand-in runtime (see WDObjet): a whole number variable; a real number assigned to it is truncated. */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet {
	public WDEntier() { valeur = 0L; }
	public WDEntier(Object v) { setValeur(v); }

	public void setValeur(Object v) {
		Object b = brut(v);
		if (b instanceof Boolean) { valeur = ((Boolean) b) ? 1L : 0L; return; }
		double d = nombre(b);
		valeur = (long) (d < 0 ? Math.ceil(d) : Math.floor(d));
	}
}
