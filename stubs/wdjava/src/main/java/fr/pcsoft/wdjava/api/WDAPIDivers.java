/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): miscellaneous functions. */
package fr.pcsoft.wdjava.api;

import java.util.concurrent.atomic.AtomicLong;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDivers {
	private static final AtomicLong identifiants = new AtomicLong();
	private static int sourisX, sourisY;

	public static void sablier(Object afficher) {}
	public static void repriseSaisie(Object champ) {}
	/** a number unique in this run */
	public static WDObjet donneIdentifiant() { return WDObjet.valeurNumerique(identifiants.incrementAndGet()); }
	public static WDObjet sourisPosX() { return WDObjet.valeurNumerique(sourisX); }
	public static WDObjet sourisPosY() { return WDObjet.valeurNumerique(sourisY); }
	/** where the console's last tap on an image landed */
	public static void setSouris(int x, int y) { sourisX = x; sourisY = y; }
	/** the text's width in pixels, at 7 a character */
	public static WDObjet texteLargeur(Object champ, Object texte) { return WDObjet.valeurNumerique(WDObjet.texte(texte).length() * 7); }
}
