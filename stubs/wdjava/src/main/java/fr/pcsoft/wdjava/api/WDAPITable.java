/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): table rows, a cell per column (a table without columns keeps its cells joined by tabs). */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDAPITable {
	public static WDObjet tableAjouteLigne(Object table, Object[] cellules) {
		if (table instanceof WDTable && !((WDTable) table).getColonnes().isEmpty()) {
			// a row of cells, in the columns' order
			WDTable t = (WDTable) table;
			WDObjet ligne = t.nouvelleLigne();
			for (int i = 0; i < cellules.length && i < t.getColonnes().size(); i++) ligne.get(t.getColonnes().get(i)).setValeur(cellules[i]);
			t.getLignes().add(ligne);
			return WDObjet.valeurNumerique(t.getLignes().size());
		}
		StringBuilder s = new StringBuilder();
		for (Object c : cellules) s.append(s.length() > 0 ? "\t" : "").append(WDObjet.texte(c));
		((WDChamp) table).getLignes().add(WDObjet.of(s.toString()));
		return WDObjet.valeurNumerique(((WDChamp) table).getLignes().size());
	}
	public static WDObjet tableSelect(Object table) { return WDObjet.valeurNumerique(WDObjet.nombre(((WDChamp) table).getValeurBrute())); }
	public static void tableSelectPlus(Object table, int[] indices) { if (indices.length > 0) ((WDChamp) table).setValeur((long) indices[0]); }
	/**
	 * This stub ignores the given rows and clears the whole selection, whereas the library
	 * deselects only the rows it is given.
	 */
	public static void tableSelectMoins(Object table, int[] indices) { ((WDChamp) table).setValeur(0L); }
	public static void tableSupprime(Object table, Object indice) {
		int i = (int) WDObjet.nombre(indice);
		if (i >= 1 && i <= ((WDChamp) table).getLignes().size()) ((WDChamp) table).getLignes().remove(i - 1);
	}
}
