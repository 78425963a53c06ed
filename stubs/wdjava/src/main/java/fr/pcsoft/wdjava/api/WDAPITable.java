/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): table rows, each kept as its cells joined by tabs. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPITable {
	public static WDObjet tableAjouteLigne(Object table, Object[] cellules) {
		StringBuilder s = new StringBuilder();
		for (Object c : cellules) s.append(s.length() > 0 ? "\t" : "").append(WDObjet.texte(c));
		((WDChamp) table).getLignes().add(WDObjet.of(s.toString()));
		return WDObjet.valeurNumerique(((WDChamp) table).getLignes().size());
	}
	public static WDObjet tableSelect(Object table) { return WDObjet.valeurNumerique(WDObjet.nombre(((WDChamp) table).getValeurBrute())); }
	public static void tableSelectPlus(Object table, int[] indices) { if (indices.length > 0) ((WDChamp) table).setValeur((long) indices[0]); }
	public static void tableSelectMoins(Object table, int[] indices) { ((WDChamp) table).setValeur(0L); }
	public static void tableSupprime(Object table, Object indice) {
		int i = (int) WDObjet.nombre(indice);
		if (i >= 1 && i <= ((WDChamp) table).getLignes().size()) ((WDChamp) table).getLignes().remove(i - 1);
	}
}
