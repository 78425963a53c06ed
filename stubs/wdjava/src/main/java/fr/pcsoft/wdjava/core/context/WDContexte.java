/* Stand-in runtime (see WDObjet): what the running code refers to as MaFenêtre, MoiMême and the closed child window. */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte {
	private static final ThreadLocal<WDObjet> moiMeme = new ThreadLocal<>();
	private static WDFenetre fille;

	public static WDFenetre getMaFenetre() { return fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreEnCours(); }
	public static WDFenetre getMaFenetreFille() { return fille; }
	public static WDObjet getMoiMeme() { return moiMeme.get(); }

	public static void setMoiMeme(WDObjet o) { moiMeme.set(o); }
	public static void setMaFenetreFille(WDFenetre f) { fille = f; }
}
