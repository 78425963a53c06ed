/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the text functions of the language. */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIChaine {
	/** ExtraitChaine's ranks that walk a text: the first part, then each next one */
	public static final int PREMIER_RANG = Integer.MIN_VALUE, RANG_SUIVANT = Integer.MIN_VALUE + 1;
	/** what ExtraitChaine gives past the last part */
	public static final String EOT = "\u0004";
	private static String parcoursTexte = "", parcoursSeparateur = "\t";
	private static int parcoursPosition = -1;

	static String t(Object o) { return WDObjet.texte(o); }
	static WDChaineU ch(String s) { return new WDChaineU(s); }

	public static WDObjet extraitChaine(Object chaine, Object rang) { return extraitChaine(chaine, rang, "\t"); }

	/** the part of a text of this rank (1-based) between separators (a tab by default) */
	public static WDObjet extraitChaine(Object chaine, Object rang, Object separateur) {
		String s = t(chaine), sep = t(separateur);
		int r = (int) WDObjet.nombre(rang);
		if (r == PREMIER_RANG || r == RANG_SUIVANT) {
			if (r == PREMIER_RANG) { parcoursTexte = s; parcoursSeparateur = sep; parcoursPosition = 0; }
			if (parcoursPosition < 0 || parcoursPosition > parcoursTexte.length()) return ch(EOT);
			int fin = parcoursSeparateur.isEmpty() ? -1 : parcoursTexte.indexOf(parcoursSeparateur, parcoursPosition);
			String partie = parcoursTexte.substring(parcoursPosition, fin < 0 ? parcoursTexte.length() : fin);
			parcoursPosition = fin < 0 ? -1 : fin + parcoursSeparateur.length();
			return ch(partie);
		}
		if (r < 1 || sep.isEmpty()) return ch(r == 1 ? s : EOT);
		String[] parties = s.split(java.util.regex.Pattern.quote(sep), -1);
		return ch(r <= parties.length ? parties[r - 1] : EOT);
	}

	public static WDObjet val(Object chaine) { return WDObjet.valeurNumerique(WDObjet.nombre(t(chaine))); }
	public static WDObjet taille(Object chaine) { return WDObjet.valeurNumerique(t(chaine).length()); }
	public static WDObjet gauche(Object chaine, Object n) { String s = t(chaine); return ch(s.substring(0, Math.max(0, Math.min(s.length(), (int) WDObjet.nombre(n))))); }
	public static WDObjet droite(Object chaine, Object n) { String s = t(chaine); return ch(s.substring(Math.max(0, s.length() - Math.max(0, (int) WDObjet.nombre(n))))); }
	public static WDObjet majuscule(Object chaine) { return ch(t(chaine).toUpperCase()); }
	public static WDObjet sansEspace(Object chaine) { return ch(t(chaine).strip()); }
	public static WDObjet completeRep(Object rep) { String s = t(rep); return ch(s.isEmpty() || s.endsWith("/") || s.endsWith("\\") ? s : s + "/"); }
	public static WDObjet position(Object chaine, Object cherche) { return position(chaine, cherche, 1); }
	/** 1-based position of the text sought from a start, 0 when absent */
	public static WDObjet position(Object chaine, Object cherche, Object debut) {
		int d = Math.max(1, (int) WDObjet.nombre(debut));
		return WDObjet.valeurNumerique(t(chaine).indexOf(t(cherche), d - 1) + 1);
	}
	public static WDObjet remplace(Object chaine, Object ancien, Object nouveau) { return remplace(chaine, ancien, nouveau, 0); }
	/** every occurrence replaced; option 1 ignores the case */
	public static WDObjet remplace(Object chaine, Object ancien, Object nouveau, Object option) {
		String s = t(chaine), a = t(ancien);
		if (a.isEmpty()) return ch(s);
		if (((int) WDObjet.nombre(option) & 1) != 0)
			return ch(s.replaceAll("(?i)" + java.util.regex.Pattern.quote(a), java.util.regex.Matcher.quoteReplacement(t(nouveau))));
		return ch(s.replace(a, t(nouveau)));
	}
	public static WDObjet chaineOccurrence(Object chaine, Object cherche) {
		String s = t(chaine), c = t(cherche);
		int n = 0;
		for (int i = c.isEmpty() ? -1 : s.indexOf(c); i >= 0; i = s.indexOf(c, i + c.length())) n++;
		return WDObjet.valeurNumerique(n);
	}
	/** the text with %1, %2 … replaced by the values */
	public static WDObjet chaineConstruit(Object format, Object valeurs) {
		String s = t(format);
		Object[] v = valeurs instanceof Object[] ? (Object[]) valeurs : new Object[] { valeurs };
		for (int i = v.length; i >= 1; i--) s = s.replace("%" + i, t(v[i - 1]));
		return ch(s);
	}
	public static WDObjet UTF8VersUnicode(Object chaine) { return ch(new String(t(chaine).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)); }
	public static WDObjet chaineVersUTF8(Object chaine) { return ch(new String(t(chaine).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1)); }
	public static WDObjet ansiVersUnicode(Object chaine) { return ch(t(chaine)); }
}
