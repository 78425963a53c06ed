/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): drawing on an image control; the console draws nothing yet. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDessin {
	/** a colour as the language codes it: red + green * 256 + blue * 65536 */
	public static WDObjet rvb(Object r, Object g, Object b) {
		return WDObjet.valeurNumerique((long) WDObjet.nombre(r) + (long) WDObjet.nombre(g) * 256 + (long) WDObjet.nombre(b) * 65536);
	}
	public static void dDebutDessin(Object image, Object options) {}
	public static void dStylo(Object couleur) {}
	public static void dStylo(Object couleur, Object style, Object epaisseur) {}
	public static void dFond(Object couleur, Object type) {}
	public static void dFond(Object couleur, Object type, Object hachure) {}
	public static void dPolice(Object police, Object image) {}
	public static void dPolice(Object police, Object taille, Object image) {}
	public static void dPolice(Object police, Object taille, Object style, Object image) {}
	public static void dRectangle(Object x1, Object y1, Object x2, Object y2) {}
	public static void dRectangle(Object x1, Object y1, Object x2, Object y2, Object fond) {}
	public static void dRectangle(Object x1, Object y1, Object x2, Object y2, Object fond, Object bord) {}
	public static void dCercle(Object x1, Object y1, Object x2, Object y2) {}
	public static void dCercle(Object x1, Object y1, Object x2, Object y2, Object fond, Object bord) {}
	public static void dLigne(Object x1, Object y1, Object x2, Object y2) {}
	public static void dPolygone(Object n, Object points, Object a, Object b, Object c, Object d) {}
	public static void dPortion(Object x1, Object y1, Object x2, Object y2, Object x3, Object y3, Object x4, Object y4, Object fond) {}
	public static void dTexte(Object x, Object y, Object texte) {}
	public static WDObjet gLien(Object image) { return WDObjet.of(WDObjet.texte(image)); }
}
