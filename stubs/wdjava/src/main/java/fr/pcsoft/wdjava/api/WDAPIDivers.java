/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): miscellaneous functions. */
package fr.pcsoft.wdjava.api;

import java.util.concurrent.atomic.AtomicLong;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDivers {
	private static final AtomicLong identifiants = new AtomicLong();
	private static int sourisX, sourisY;

	public static void sablier(Object afficher) {}
	/** ReprendreSaisie: the running event's code ends here, and input goes back to the control */
	public static void repriseSaisie(Object champ) { throw new RepriseSaisie(((fr.pcsoft.wdjava.ui.champs.WDChamp) champ).getNomChamp()); }

	/** ends the event's code; the console, which ran the event, names the control that takes input */
	public static class RepriseSaisie extends RuntimeException {
		private static final long serialVersionUID = 1L;

		RepriseSaisie(String champ) { super(champ); }
	}
	/** a number unique in this run */
	public static WDObjet donneIdentifiant() { return WDObjet.valeurNumerique(identifiants.incrementAndGet()); }
	public static WDObjet sourisPosX() { return WDObjet.valeurNumerique(sourisX); }
	public static WDObjet sourisPosY() { return WDObjet.valeurNumerique(sourisY); }
	/** where the console's last tap on an image landed */
	public static void setSouris(int x, int y) { sourisX = x; sourisY = y; }
	/** the text's width in pixels, at 7 a character */
	public static WDObjet texteLargeur(Object champ, Object texte) { return WDObjet.valeurNumerique(WDObjet.texte(texte).length() * 7); }
}
