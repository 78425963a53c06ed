/* Stand-in runtime (see WDObjet): a text variable. */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDChaine {
	public WDChaineU() { valeur = ""; }
	public WDChaineU(Object v) { setValeur(v); }

	public void setValeur(Object v) { valeur = texte(v); }
	public c opPlus(Object o) { return new c(getString() + texte(o)); }
	protected boolean estTexte() { return true; }
}
