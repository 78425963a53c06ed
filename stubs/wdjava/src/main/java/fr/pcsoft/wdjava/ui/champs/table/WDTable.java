/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a control of this kind. */
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDTable extends WDChamp {
	public WDTable() {}
	public void ajouterColonne(String nom, WDChamp colonne) { colonne.setNom(nom); }
}
