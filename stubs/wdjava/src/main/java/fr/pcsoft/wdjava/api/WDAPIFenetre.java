/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): opening and closing windows. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
	/** FenEtat of a window that is not open */
	public static final int INEXISTANT = 8;
	public static final int ACTIF = 1;

	public static WDObjet ouvreFille(Object fenetre) { return ouvreFille(fenetre, new WDObjet[0]); }
	/** opens the window over the current one; its result reaches the opener when it closes */
	public static WDObjet ouvreFille(Object fenetre, WDObjet[] parametres) {
		((WDFenetre) fenetre).ouvrir(parametres);
		return new WDBooleen(true);
	}
	public static void ferme() { WDFenetre f = WDFenetre.getFenetreEnCours(); if (f != null) f.fermer(null); }
	public static void ferme(Object fenetre) { ((WDFenetre) fenetre).fermer(null); }
	public static void ferme(Object fenetre, Object valeur) { ((WDFenetre) fenetre).fermer(valeur); }
	public static WDObjet fenEtat(Object fenetre) { return WDObjet.valeurNumerique(((WDFenetre) fenetre).isOuverte() ? ACTIF : INEXISTANT); }
	public static WDObjet fenEnExecution() { WDFenetre f = WDFenetre.getFenetreEnCours(); return new WDChaineU(f == null ? "" : f.getNom()); }
	public static void fenChangeAgencement(Object agencement) {}
}
