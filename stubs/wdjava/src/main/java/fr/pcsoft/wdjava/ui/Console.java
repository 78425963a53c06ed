/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a plain text console in place of the touch
 * screen. It shows the window on top with its controls and values, and takes one command a line:
 *   tap NAME          taps a control (its click event)
 *   type NAME TEXT    types a text into a field
 *   select NAME ROW   picks a row (1-based) of a list, combo, looper or table
 *   open WINDOW [PARAMETERS]   opens a window of the project ("a parameter with spaces" in quotes);
 *                     when it closes, what it returned is printed
 *   back              closes the window on top, as the device's back button does
 *   show | windows | quit
 * Dialogs print their message; a question waits for a line (o, oui, y, yes or 1 answer yes). While
 * the code waits in Multitache(-1), a line typed meanwhile runs as any other.
 */
package fr.pcsoft.wdjava.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class Console {
	private static BufferedReader entree = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
	private static PrintStream sortie = System.out;
	/** the thread that reads the console, which alone runs the lines typed */
	private static Thread lecteur;
	/** the windows the console opened, whose result it prints */
	private static final Set<WDFenetre> ouvertesIci = new HashSet<>();

	/** the programme was ended (FinProgramme) */
	public static class Fin extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public static void setFlux(BufferedReader in, PrintStream out) {
		entree = in;
		sortie = out;
		lecteur = null;
	}

	public static PrintStream sortie() { return sortie; }

	public static String lireLigne() {
		try {
			return entree.readLine();
		} catch (IOException e) {
			return null;
		}
	}

	static void ecrire(String s) { sortie.println(s); sortie.flush(); }

	public static void fenetreOuverte(WDFenetre f) { ecrire("-- " + f.getNom() + " opens"); }
	public static void fenetreFermee(WDFenetre f) {
		ecrire("-- " + f.getNom() + " closes");
		String v = f.getValeurRenvoyee().getString();
		if (ouvertesIci.remove(f)) ecrire("-- " + f.getNom() + " returns " + (v.isEmpty() ? "nothing" : v));
	}

	/** runs a command line already typed while the code waits (Multitache(-1)); false when there is none */
	public static boolean commandeEnAttente() {
		try {
			if (Thread.currentThread() != lecteur || !entree.ready()) return false;
		} catch (IOException e) {
			return false;
		}
		String l = lireLigne();
		if (l == null || !executer(l)) throw new Fin();
		return true;
	}

	public static void message(String texte) { ecrire("[message] " + texte); }

	/** a yes/no question, answered by the next line */
	public static boolean question(String texte) {
		ecrire("[question] " + texte + " (oui/non)");
		String r = lireLigne();
		ecrire("> " + r);
		return r != null && r.trim().toLowerCase().matches("o|oui|y|yes|1");
	}

	/** the window on top, its controls and values */
	public static void afficher() {
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f == null) { ecrire("(no window open)"); return; }
		ecrire("== " + f.getNom() + (f.getLibelleTexte().isEmpty() ? "" : " - " + f.getLibelleTexte()) + " ==");
		for (Map.Entry<String, WDObjet> e : f.getChamps().entrySet()) {
			if (!(e.getValue() instanceof WDChamp)) continue;
			WDChamp c = (WDChamp) e.getValue();
			StringBuilder l = new StringBuilder("  ").append(e.getKey());
			if (!c.getLibelleTexte().isEmpty() && !c.getLibelleTexte().equals(c.getString())) l.append(" [").append(c.getLibelleTexte()).append(']');
			if (!c.getString().isEmpty()) l.append(" = ").append(c.getString());
			if (!c.estVisible()) l.append(" (hidden)");
			if (c.estGrise()) l.append(" (greyed)");
			ecrire(l.toString());
			int n = 0;
			for (WDObjet ligne : c.getLignes()) ecrire("      " + (++n) + ". " + ligne.getString());
		}
	}

	/** runs one command line; false when the console is to stop */
	public static boolean executer(String ligne) {
		String[] mots = ligne.trim().split("\\s+", 3);
		if (mots[0].isEmpty()) return true;
		String commande = mots[0].toLowerCase();
		if (commande.equals("quit")) return false;
		synchronized (WDProjet.verrou) {
			try {
				WDFenetre f = WDFenetre.getFenetreEnCours();
				switch (commande) {
				case "show":
					afficher();
					return true;
				case "windows":
					for (WDFenetre o : WDFenetre.getOuvertes()) ecrire("  " + o.getNom());
					return true;
				case "save": // save NAME FILE: the picture drawn on an image control, as PNG
					if (f == null || mots.length < 3 || !(f.chercher(mots[1]) instanceof WDChamp) || ((WDChamp) f.chercher(mots[1])).dessin == null) break;
					javax.imageio.ImageIO.write(((WDChamp) f.chercher(mots[1])).dessin, "png", new java.io.File(mots[2]));
					ecrire("saved " + mots[2]);
					return true;
				case "open": // open NAME [PARAMETER ...]: a window of the project, as its callers open it
					WDFenetre w = mots.length < 2 ? null : WDProjet.getInstance().getFenetres().get(mots[1].toUpperCase());
					if (w == null) break;
					List<WDObjet> parametres = new ArrayList<>();
					Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(mots.length > 2 ? mots[2] : "");
					while (m.find()) parametres.add(new fr.pcsoft.wdjava.core.types.WDChaineU(m.group(1) != null ? m.group(1) : m.group(2)));
					ouvertesIci.add(w);
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(w, parametres.toArray(new WDObjet[0]));
					if (WDFenetre.getFenetreEnCours() != null) afficher();
					return true;
				case "back":
					if (f != null) f.fermer(null);
					afficher();
					return true;
				case "tap": case "click": case "type": case "select":
					if (f == null || mots.length < 2) break;
					WDObjet o = f.chercher(mots[1]);
					if (!(o instanceof WDChamp)) { ecrire("no control " + mots[1] + " in " + f.getNom()); return true; }
					WDChamp c = (WDChamp) o;
					if (c.estGrise()) { ecrire(mots[1] + " is greyed"); return true; }
					WDContexte.setMoiMeme(c);
					if (commande.equals("type")) c.setValeur(mots.length > 2 ? mots[2] : "");
					else if (commande.equals("select")) {
						c.setValeur(mots.length > 2 ? Long.parseLong(mots[2]) : 1L);
						c.selectionLigne();
					} else if (mots.length > 2 && mots[2].matches("-?\\d+ -?\\d+( -?\\d+ -?\\d+)?")) {
						// tap NAME X Y on a picture; with X2 Y2 as well, a drag from the first point to the second
						String[] p = mots[2].split(" ");
						fr.pcsoft.wdjava.api.WDAPIDivers.setSouris(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
						c.appuiSurBoutonGauche();
						fr.pcsoft.wdjava.api.WDAPIDivers.setSouris(Integer.parseInt(p[p.length - 2]), Integer.parseInt(p[p.length - 1]));
						c.relacheBoutonGauche();
					} else c.clicSurBoutonGauche();
					if (WDFenetre.getFenetreEnCours() != null) afficher();
					return true;
				}
				ecrire("commands: open WINDOW [PARAMETERS] | tap NAME [X Y [X2 Y2]] | type NAME TEXT | select NAME ROW | save NAME FILE.png | back | show | windows | quit");
			} catch (Fin fin) {
				return false;
			} catch (fr.pcsoft.wdjava.api.WDAPIDivers.RepriseSaisie r) {
				ecrire("(input on " + r.getMessage() + ")");
				afficher();
				return true;
			} catch (WDException | NumberFormatException | IOException e) {
				ecrire("[error] " + e.getMessage());
			}
		}
		return true;
	}

	/** reads and runs commands until the programme ends, no window is left or the input ends */
	public static void boucle() {
		lecteur = Thread.currentThread();
		afficher();
		while (WDFenetre.getFenetreEnCours() != null && !WDProjet.estFini()) {
			sortie.print("> ");
			sortie.flush();
			String l = lireLigne();
			if (l == null || !executer(l)) break;
		}
	}
}
