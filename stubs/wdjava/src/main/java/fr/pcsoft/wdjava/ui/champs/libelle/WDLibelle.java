/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a label, whose value is its caption. */
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
	public WDLibelle() {}

	@Override
	public void setLibelle(Object l) {
		super.setLibelle(l);
		valeur = libelle;
	}
	@Override
	public void setValeur(Object v) {
		super.setValeur(v);
		libelle = getString();
	}
}
