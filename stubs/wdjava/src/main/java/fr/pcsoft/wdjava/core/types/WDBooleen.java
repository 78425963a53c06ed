/* Stand-in runtime (see WDObjet): a boolean variable. */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	public WDBooleen() { valeur = Boolean.FALSE; }
	public WDBooleen(Object v) { setValeur(v); }

	public void setValeur(Object v) { valeur = of(v).getBoolean(); }
}
