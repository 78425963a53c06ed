/* Stand-in runtime (see WDObjet): a real number variable. */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet {
	public WDReel() { valeur = 0.0; }
	public WDReel(Object v) { setValeur(v); }

	public void setValeur(Object v) { valeur = nombre(v); }
}
