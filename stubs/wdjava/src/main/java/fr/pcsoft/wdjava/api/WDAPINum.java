/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the number functions of the language. */
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum {
	public static WDObjet numeriqueVersChaine(Object n) { return new WDChaineU(WDObjet.texte(WDObjet.valeurNumerique(WDObjet.nombre(n)))); }

	/** a number by a format: [0][width][.decimals] then d (whole) or f (real), e.g. "02d", ".2f", "10.2f" */
	public static WDObjet numeriqueVersChaine(Object n, Object format) {
		String f = WDObjet.texte(format).trim();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(0?)(\\d*)(?:\\.(\\d+))?([dfxX]?)").matcher(f);
		if (f.isEmpty() || !m.matches()) return numeriqueVersChaine(n);
		double v = WDObjet.nombre(n);
		String largeur = m.group(2), zero = largeur.isEmpty() ? "" : m.group(1); // "0.2f": no width, so no zero padding
		String type = m.group(4).isEmpty() ? (m.group(3) != null ? "f" : "d") : m.group(4);
		String java;
		if (type.equals("d")) java = "%" + zero + largeur + "d";
		else if (type.equalsIgnoreCase("x")) java = "%" + zero + largeur + type;
		else java = "%" + zero + largeur + "." + (m.group(3) == null ? "6" : m.group(3)) + "f";
		Object arg = type.equals("f") ? (Object) v : (Object) (long) v;
		return new WDChaineU(String.format(Locale.ROOT, java, arg));
	}

	public static WDObjet estNumerique(Object v) {
		return new WDBooleen(WDObjet.brut(v) instanceof Number || WDObjet.texte(v).trim().replace(',', '.').matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)"));
	}

	public static WDObjet max(Object valeurs) {
		Object[] v = valeurs instanceof Object[] ? (Object[]) valeurs : new Object[] { valeurs };
		double m = Double.NEGATIVE_INFINITY;
		for (Object o : v) m = Math.max(m, WDObjet.nombre(o));
		return WDObjet.valeurNumerique(v.length == 0 ? 0 : m);
	}
}
