/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a control of this kind. */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp {
	public WDZoneRepetee() {}
	public void ajouterChamp(String nom, WDChamp champ) { champ.setNom(nom); }
}
