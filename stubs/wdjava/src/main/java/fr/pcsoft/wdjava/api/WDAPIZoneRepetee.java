/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): looper rows. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIZoneRepetee {
	static WDChamp c(Object zr) { return (WDChamp) zr; }
	public static WDObjet zoneRepeteeAjouteLigne(Object zr) { c(zr).getLignes().add(c(zr).nouvelleLigne()); return WDObjet.valeurNumerique(c(zr).getLignes().size()); }
	public static WDObjet zoneRepeteeOccurrence(Object zr) { return WDObjet.valeurNumerique(c(zr).getLignes().size()); }
	public static WDObjet zoneRepeteeSelect(Object zr) { return WDObjet.valeurNumerique(WDObjet.nombre(c(zr).getValeurBrute())); }
	/**
	 * This stub ignores n and gives the one selected row, whereas the library gives the nth
	 * selected row.
	 */
	public static WDObjet zoneRepeteeSelect(Object zr, Object n) { return zoneRepeteeSelect(zr); }
	public static WDObjet zoneRepeteeSelectOccurrence(Object zr) { return WDObjet.valeurNumerique(WDObjet.nombre(c(zr).getValeurBrute()) > 0 ? 1 : 0); }
	public static void zoneRepeteeSelectPlus(Object zr, int[] indices) { if (indices.length > 0) c(zr).setValeur((long) indices[0]); }
	public static void zoneRepeteeSelectMoins(Object zr, int[] indices) { c(zr).setValeur(0L); }
	public static void zoneRepeteeSupprimeTout(Object zr) { c(zr).getLignes().clear(); c(zr).setValeur(0L); }
}
