/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): list and combo rows. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIListe {
	static WDChamp c(Object champ) { return (WDChamp) champ; }
	public static WDObjet listeAjoute(Object champ, Object ligne) { c(champ).getLignes().add(WDObjet.of(WDObjet.texte(ligne))); return WDObjet.valeurNumerique(c(champ).getLignes().size()); }
	public static WDObjet listeModifie(Object champ, Object ligne, Object indice) {
		int i = (int) WDObjet.nombre(indice);
		if (i >= 1 && i <= c(champ).getLignes().size()) c(champ).getLignes().set(i - 1, WDObjet.of(WDObjet.texte(ligne)));
		return WDObjet.valeurNumerique(i);
	}
	public static WDObjet listeCherche(Object champ, Object texte) { return listeCherche(champ, texte, true); }
	/** the 1-based row of the text (whole, or its start), -1 when absent */
	public static WDObjet listeCherche(Object champ, Object texte, Object exacte) {
		String t = WDObjet.texte(texte);
		boolean entiere = WDObjet.of(exacte).getBoolean();
		int n = 0;
		for (WDObjet l : c(champ).getLignes()) {
			n++;
			String s = l.getString().replaceAll("\u0000.*", "");
			if (entiere ? s.equals(t) : s.startsWith(t)) return WDObjet.valeurNumerique(n);
		}
		return WDObjet.valeurNumerique(-1);
	}
	public static WDObjet listeSelect(Object champ) { return WDObjet.valeurNumerique(WDObjet.nombre(c(champ).getValeurBrute())); }
	public static void listeSelectPlus(Object champ, int[] indices) { if (indices.length > 0) c(champ).setValeur((long) indices[0]); }
	public static void listeSupprimeTout(Object champ) { c(champ).getLignes().clear(); c(champ).setValeur(0L); }
	public static void gLienActive(Object champ, Object actif) {}
}
