/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): drawing on an image control. dDebutDessin
 * picks the control; the shapes are drawn on its picture (WDChamp.dessin) with the pen, the
 * background and the font last given; the console saves the picture as a PNG file.
 */
package fr.pcsoft.wdjava.api;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDessin {
	private static Graphics2D g;
	private static Color stylo = Color.BLACK;
	private static Color fond = Color.WHITE;
	private static float epaisseur = 1;
	private static Font police = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
	private static int angle;

	/** a colour as the language codes it: red + green * 256 + blue * 65536 */
	public static WDObjet rvb(Object r, Object g, Object b) {
		return WDObjet.valeurNumerique((long) WDObjet.nombre(r) + (long) WDObjet.nombre(g) * 256 + (long) WDObjet.nombre(b) * 65536);
	}
	/** the colour of a code; -1 (transparent) gives null */
	static Color couleur(Object code) {
		long c = (long) WDObjet.nombre(code);
		return c < 0 ? null : new Color((int) (c & 0xFF), (int) (c >> 8 & 0xFF), (int) (c >> 16 & 0xFF));
	}

	/** starts drawing on the image control: a white picture at the control's size */
	public static void dDebutDessin(Object image, Object options) {
		WDChamp c = (WDChamp) image;
		c.dessin = new BufferedImage(c.getLargeur().getInt(), c.getHauteur().getInt(), BufferedImage.TYPE_INT_RGB);
		g = c.dessin.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, c.dessin.getWidth(), c.dessin.getHeight());
	}
	public static void dStylo(Object couleur) { stylo = couleur(couleur); }
	public static void dStylo(Object couleur, Object style, Object epaisseur) {
		dStylo(couleur);
		WDAPIDessin.epaisseur = Math.max(1, (float) WDObjet.nombre(epaisseur));
	}
	/** type 1 is transparent; the others (plain, hatched) fill with the colour */
	public static void dFond(Object couleur, Object type) { fond = WDObjet.nombre(type) == 1 ? null : couleur(couleur); }
	public static void dFond(Object couleur, Object type, Object hachure) { dFond(couleur, type); }
	public static void dPolice(Object police, Object taille) { dPolice(police, taille, 0, 0); }
	public static void dPolice(Object police, Object taille, Object style) { dPolice(police, taille, style, 0); }
	/** style 1 is bold; the angle (degrees) turns the text */
	public static void dPolice(Object police, Object taille, Object style, Object angle) {
		WDAPIDessin.police = new Font(WDObjet.texte(police), ((long) WDObjet.nombre(style) & 1) != 0 ? Font.BOLD : Font.PLAIN, Math.max(1, (int) WDObjet.nombre(taille)));
		WDAPIDessin.angle = (int) WDObjet.nombre(angle);
	}

	private static int i(Object v) { return (int) WDObjet.nombre(v); }
	/** fills the shape with the background (or the colour given) and draws its outline with the pen (or the colour given) */
	private static void dessiner(Shape forme, Color interieur, Color bord) {
		if (g == null) return;
		if (interieur != null) {
			g.setColor(interieur);
			g.fill(forme);
		}
		if (bord != null) {
			g.setColor(bord);
			g.setStroke(new BasicStroke(epaisseur));
			g.draw(forme);
		}
	}
	private static java.awt.Rectangle rectangle(Object x1, Object y1, Object x2, Object y2) {
		return new java.awt.Rectangle(Math.min(i(x1), i(x2)), Math.min(i(y1), i(y2)), Math.abs(i(x2) - i(x1)), Math.abs(i(y2) - i(y1)));
	}
	public static void dRectangle(Object x1, Object y1, Object x2, Object y2) { dessiner(rectangle(x1, y1, x2, y2), fond, stylo); }
	public static void dRectangle(Object x1, Object y1, Object x2, Object y2, Object fond) { dessiner(rectangle(x1, y1, x2, y2), couleur(fond), stylo); }
	public static void dRectangle(Object x1, Object y1, Object x2, Object y2, Object fond, Object bord) { dessiner(rectangle(x1, y1, x2, y2), couleur(fond), couleur(bord)); }
	private static Ellipse2D ellipse(Object x1, Object y1, Object x2, Object y2) {
		java.awt.Rectangle r = rectangle(x1, y1, x2, y2);
		return new Ellipse2D.Double(r.x, r.y, r.width, r.height);
	}
	public static void dCercle(Object x1, Object y1, Object x2, Object y2) { dessiner(ellipse(x1, y1, x2, y2), fond, stylo); }
	public static void dCercle(Object x1, Object y1, Object x2, Object y2, Object fond, Object bord) { dessiner(ellipse(x1, y1, x2, y2), couleur(fond), couleur(bord)); }
	public static void dLigne(Object x1, Object y1, Object x2, Object y2) {
		if (g == null || stylo == null) return;
		g.setColor(stylo);
		g.setStroke(new BasicStroke(epaisseur));
		g.drawLine(i(x1), i(y1), i(x2), i(y2));
	}
	/** n points: the first two pairs, then the others in the array, whose last value is the background colour */
	public static void dPolygone(Object n, Object x1, Object y1, Object x2, Object y2, Object suite) {
		int[] s = (int[]) suite;
		Polygon p = new Polygon();
		p.addPoint(i(x1), i(y1));
		p.addPoint(i(x2), i(y2));
		for (int k = 0; k + 1 < s.length && p.npoints < i(n); k += 2) p.addPoint(s[k], s[k + 1]);
		dessiner(p, couleur(s[s.length - 1]), stylo);
	}
	/** the slice of the ellipse in x1,y1,x2,y2 from the direction of x3,y3 to that of x4,y4, counter-clockwise */
	public static void dPortion(Object x1, Object y1, Object x2, Object y2, Object x3, Object y3, Object x4, Object y4, Object fond) {
		java.awt.Rectangle r = rectangle(x1, y1, x2, y2);
		double cx = r.getCenterX(), cy = r.getCenterY();
		double debut = Math.toDegrees(Math.atan2(cy - i(y3), i(x3) - cx)), fin = Math.toDegrees(Math.atan2(cy - i(y4), i(x4) - cx));
		double etendue = (fin - debut + 360) % 360;
		dessiner(new Arc2D.Double(r.x, r.y, r.width, r.height, debut, etendue == 0 ? 360 : etendue, Arc2D.PIE), couleur(fond), stylo);
	}
	/** the text in the pen's colour, its top left at x,y */
	public static void dTexte(Object x, Object y, Object texte) {
		if (g == null || stylo == null) return;
		Graphics2D t = (Graphics2D) g.create();
		t.setColor(stylo);
		t.setFont(police);
		t.translate(i(x), i(y));
		t.rotate(-Math.toRadians(angle));
		t.drawString(WDObjet.texte(texte), 0, t.getFontMetrics().getAscent());
		t.dispose();
	}
	public static WDObjet gLien(Object image) { return WDObjet.of(WDObjet.texte(image)); }
}
