/*
 * Stand-in for the mobile runtime the order-taking app (002_com) was generated for, which no
 * registry serves: plain JVM and headless, holding only what the app and the in-repo runtime files
 * call. WDObjet is every value, variable, control and object of the language: it holds a value
 * (text, whole or real number, boolean, bytes or nothing) and computes its conversions and operators.
 */
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.util.Locale;

public class WDObjet {
	public static final WDObjet NULL = new WDObjet();

	protected Object valeur;

	public WDObjet() {
	}

	/** a value of the language for any Java value */
	public static WDObjet of(Object o) {
		if (o instanceof WDObjet) return (WDObjet) o;
		WDObjet w = o instanceof String || o instanceof Character ? new fr.pcsoft.wdjava.core.types.WDChaineU() : new WDObjet();
		w.valeur = o instanceof Character ? o.toString() : o instanceof Integer || o instanceof Short || o instanceof Byte ? Long.valueOf(((Number) o).longValue()) : o instanceof Float ? Double.valueOf(((Float) o).doubleValue()) : o;
		return w;
	}

	/** the plain Java value of any argument */
	public static Object brut(Object o) {
		if (o instanceof WDObjet) return ((WDObjet) o).getValeurBrute();
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) return Long.valueOf(((Number) o).longValue());
		if (o instanceof Float) return Double.valueOf(((Float) o).doubleValue());
		if (o instanceof Character) return o.toString();
		return o;
	}

	public Object getValeurBrute() {
		return valeur;
	}

	public static String texte(Object v) {
		v = brut(v);
		if (v == null) return "";
		if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
		if (v instanceof Double || v instanceof BigDecimal) {
			BigDecimal d = v instanceof BigDecimal ? (BigDecimal) v : BigDecimal.valueOf((Double) v);
			d = d.stripTrailingZeros();
			return d.scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString();
		}
		if (v instanceof byte[]) return new String((byte[]) v, java.nio.charset.StandardCharsets.ISO_8859_1);
		return v.toString();
	}

	/** the number a value reads as: the leading number of a text, 0 when there is none */
	public static double nombre(Object v) {
		v = brut(v);
		if (v == null) return 0;
		if (v instanceof Number) return ((Number) v).doubleValue();
		if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
		String s = texte(v).trim().replace(',', '.');
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").matcher(s);
		return m.find() ? Double.parseDouble(m.group()) : 0;
	}

	static boolean estNombre(Object v) {
		v = brut(v);
		return v instanceof Number || v instanceof Boolean;
	}

	static boolean estEntier(Object v) {
		v = brut(v);
		return v instanceof Long || v instanceof Integer || v instanceof Boolean;
	}

	/** a number as the language keeps it: whole numbers stay whole */
	public static WDObjet valeurNumerique(double d) {
		WDObjet w = new WDObjet();
		w.valeur = d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) Long.valueOf((long) d) : (Object) Double.valueOf(d);
		return w;
	}

	public String getString() { return texte(getValeurBrute()); }
	public int getInt() { return (int) Math.round(nombreTronque()); }
	public long getLong() { return (long) nombreTronque(); }
	public double getDouble() { return nombre(getValeurBrute()); }
	public boolean getBoolean() {
		Object v = getValeurBrute();
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		String s = texte(v).trim();
		return !s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("faux") && !s.equalsIgnoreCase("false");
	}
	private double nombreTronque() {
		double d = getDouble();
		return d < 0 ? Math.ceil(d) : Math.floor(d);
	}

	public WDObjet getValeur() { return this; }
	public WDObjet getValeurMemorisee() { return this; }
	public WDObjet getClone() { WDObjet c = of(null); c.valeur = getValeurBrute(); return c; }
	public boolean isNotNull() { return getValeurBrute() != null; }
	public void liberer() { valeur = null; }

	public void setValeur(Object v) { valeur = brut(v); }

	public String toString() { return getString(); }

	/** text values join, numbers add */
	protected boolean estTexte() {
		Object v = getValeurBrute();
		return v instanceof String || v instanceof byte[];
	}

	public WDObjet opPlus(Object o) {
		// a number and a text that is no number join, as the size prefix "<size>@@" of the app's packets
		if (estTexte() || (brut(o) instanceof String && (getValeurBrute() == null || !estNumeriqueTexte((String) brut(o)))))
			return new fr.pcsoft.wdjava.core.types.c(getString() + texte(o));
		return valeurNumerique(getDouble() + nombre(o));
	}
	public WDObjet opMoins(Object o) { return valeurNumerique(getDouble() - nombre(o)); }
	public WDObjet opMult(Object o) { return valeurNumerique(getDouble() * nombre(o)); }
	public WDObjet opDiv(Object o) {
		double d = nombre(o);
		if (d == 0) throw new fr.pcsoft.wdjava.core.erreur.WDException("Division par 0");
		return valeurNumerique(getDouble() / d);
	}
	public void opInc() { setValeur(valeurNumerique(getDouble() + 1)); }

	/** -1, 0 or 1: numbers by value, texts as texts */
	public int comparer(Object o) {
		Object a = getValeurBrute(), b = brut(o);
		if ((estNombre(a) || a == null) && (estNombre(b) || b == null) && !(a == null && b == null))
			return Double.compare(nombre(a), nombre(b));
		if (estNombre(a) && b instanceof String && estNumeriqueTexte((String) b)) return Double.compare(nombre(a), nombre(b));
		if (estNombre(b) && a instanceof String && estNumeriqueTexte((String) a)) return Double.compare(nombre(a), nombre(b));
		int c = texte(a).compareTo(texte(b));
		return c < 0 ? -1 : c > 0 ? 1 : 0;
	}
	static boolean estNumeriqueTexte(String s) {
		return s.trim().replace(',', '.').matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)");
	}
	public boolean opEgal(Object o) { return comparer(o) == 0; }
	public boolean opDiff(Object o) { return comparer(o) != 0; }
	public boolean opInf(Object o) { return comparer(o) < 0; }
	public boolean opInfEgal(Object o) { return comparer(o) <= 0; }
	public boolean opSup(Object o) { return comparer(o) > 0; }
	public boolean opSupEgal(Object o) { return comparer(o) >= 0; }
	public boolean opEgalSouple(Object o) { return getString().trim().equalsIgnoreCase(texte(o).trim()); }
	/** the value is one of the list's */
	public boolean opDans(Object o) {
		if (brut(o) instanceof Object[]) {
			for (Object e : (Object[]) brut(o)) if (opEgal(e)) return true;
			return false;
		}
		return opEgal(o);
	}

	// the text extraction of a value: [[a to b]], [[a on n]], [[a to]] of the language (1-based)
	public WDObjet extraireSousChaine(Object debut, Object nb) {
		String s = getString();
		int d = Math.max(1, (int) nombre(debut)), n = Math.max(0, (int) nombre(nb));
		return new fr.pcsoft.wdjava.core.types.c(d > s.length() ? "" : s.substring(d - 1, Math.min(s.length(), d - 1 + n)));
	}
	public WDObjet extraireDebutChaine(Object fin) {
		String s = getString();
		return new fr.pcsoft.wdjava.core.types.c(s.substring(0, Math.max(0, Math.min(s.length(), (int) nombre(fin)))));
	}
	public WDObjet extraireFinChaine(Object debut) {
		String s = getString();
		int d = Math.max(1, (int) nombre(debut));
		return new fr.pcsoft.wdjava.core.types.c(d > s.length() ? "" : s.substring(d - 1));
	}
	/** the character at a 1-based position */
	public WDObjet extraireChaine(Object pos) { return extraireSousChaine(pos, 1); }

	/** an element: overridden by arrays, controls and records */
	public WDObjet get(Object index) { return this; }
	public WDObjet getMembre(String nom) { throw new fr.pcsoft.wdjava.core.erreur.WDException("Membre " + nom + " inconnu"); }
	public fr.pcsoft.wdjava.core.types.database.a getRubriqueSansCasseNiAccent(String nom) {
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Rubrique " + nom + " inconnue");
	}
	/** calls this object's method of that name (the most derived one) with the parameters given */
	public WDObjet invoquerMethode(String nom, Object[] params) {
		Object[] p = params == null ? new Object[0] : params;
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
			for (java.lang.reflect.Method m : c.getDeclaredMethods())
				if (m.getName().equals(nom) && m.getParameterCount() == p.length) {
					try {
						m.setAccessible(true);
						Object r = m.invoke(this, p);
						return r == null ? NULL : of(r);
					} catch (java.lang.reflect.InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
						throw new fr.pcsoft.wdjava.core.erreur.WDException(String.valueOf(e.getCause()));
					} catch (IllegalAccessException e) {
						throw new fr.pcsoft.wdjava.core.erreur.WDException(e.toString());
					}
				}
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Méthode " + nom + " inconnue");
	}
	public fr.pcsoft.wdjava.core.types.WDEntier getOccurrence() {
		Object v = getValeurBrute();
		return new fr.pcsoft.wdjava.core.types.WDEntier(v instanceof Object[] ? ((Object[]) v).length : 0);
	}

	// properties that controls keep; plain values accept and ignore them
	public WDObjet getLibelle() { return of(""); }
	public WDObjet getNote() { return of(""); }
	public void setNote(Object v) {}
	public void setEtat(Object v) {}
	public void setCouleur(Object v) {}
	public void setCouleurFond(Object v) {}
	public void setVisible(Object v) {}
	public void setBorneMin(Object v) {}
	public void setBorneMax(Object v) {}
	public void setProp(EWDPropriete p, Object v) {}
}
