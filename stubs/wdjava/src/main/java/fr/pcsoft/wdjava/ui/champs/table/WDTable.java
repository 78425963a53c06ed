/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a table; its rows hold a cell per column. */
package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDTable extends WDChamp {
	private final List<String> colonnes = new ArrayList<>();

	public WDTable() {}
	public void ajouterColonne(String nom, WDChamp colonne) {
		colonne.setNom(nom);
		colonnes.add(nom);
		if (colonne instanceof WDColonneTexteSimple) ((WDColonneTexteSimple) colonne).table = this;
	}
	/** the columns' names, in their order */
	public List<String> getColonnes() { return colonnes; }
	/** a row with a cell for each column */
	@Override
	public WDObjet nouvelleLigne() {
		WDObjet l = new WDZoneRepetee.Ligne();
		for (String c : colonnes) l.get(c);
		return l;
	}
}
