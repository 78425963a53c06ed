/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the data functions (HFSQL) of the language,
 * over the records of fr.pcsoft.wdjava.database.hf.WDFichierHF. Reads go in the order of the key
 * given (an item, or a composite key: several items); a search compares the key's items with the
 * value, or with each value of a list for a composite key.
 */
package fr.pcsoft.wdjava.api;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Keeps the state shared by all files: the file last named, which the calls without a file use,
 * the last error's code, message and duplicate flag, and the saved positions. Each file's own
 * buffer, record number, browse key, filter and search value live on its WDFichierHF. Unlike the
 * language's indexed reads, every browse here fetches all records again, filters them, sorts them
 * in the key's order and then finds the current record by its number.
 */
public class WDAPIHF {
	private static WDFichierHF dernier;
	private static int derniereErreur;
	private static String messageErreur = "";
	private static boolean doublon;
	private static final List<Object[]> positions = new ArrayList<>();

	static WDFichierHF f(Object fichier) {
		WDFichierHF h = fichier instanceof WDFichierHF ? (WDFichierHF) fichier : WDFichierHF.get(WDObjet.texte(fichier));
		dernier = h;
		return h;
	}
	static WDBooleen vrai(boolean b) { return new WDBooleen(b); }
	static String cle(Object c) { return c == null ? null : WDObjet.texte(c).toLowerCase(); }

	/**
	 * the function failed: its error is kept for hErreur, hErreurInfo and herreurDoublon. A
	 * duplicate or a lock is a plain result; a failure of the database itself raises the error.
	 */
	private static WDBooleen echec(SQLException e) {
		derniereErreur = e.getErrorCode();
		messageErreur = e.getMessage();
		String etat = String.valueOf(e.getSQLState());
		doublon = etat.equals("23505");
		if (!doublon && !etat.equals("HYT00") && !etat.startsWith("40")) throw new WDException(messageErreur);
		return vrai(false);
	}
	private static WDBooleen reussi() {
		derniereErreur = 0;
		messageErreur = "";
		doublon = false;
		return vrai(true);
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDFichierHF.get(nom); }
	public static WDObjet getRequeteSansCasseNiAccent(String nom) { return WDFichierHF.get(nom); }
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom.toLowerCase()); }

	/**
	 * hMode, hReindexe, hAlias, hChangeNom and the lock functions do nothing here and answer true,
	 * where the language sets the locking mode, rebuilds indexes, makes an alias, renames the
	 * physical file or locks it.
	 */
	public static WDObjet hMode(Object fichier, Object mode) { return vrai(true); }
	/** the data files are in this folder: its database is opened (and made when missing) */
	public static WDObjet hChangeRep(Object fichier, Object rep) {
		WDFichierHF.setRepertoire(WDObjet.texte(rep));
		try { WDFichierHF.connexion(); return reussi(); } catch (SQLException e) { return echec(e); }
	}
	/** creates the file again, empty */
	public static WDObjet hCreation(Object fichier) {
		try { f(fichier).vider(); return reussi(); } catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hCreationSiInexistant(Object fichier) {
		try { f(fichier).estTable(); return reussi(); } catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hOuvre(Object fichier) { return hCreationSiInexistant(fichier); }
	/** "*" closes every file and the database */
	public static WDObjet hFerme(Object fichier) {
		// Only "*" closes anything here; a single file named is left open and true still comes
		// back, where the language closes that file.
		if ("*".equals(WDObjet.texte(fichier))) WDFichierHF.fermerTout();
		return vrai(true);
	}
	/**
	 * Gives the record count here, which moves on adds and deletes but not on modifications,
	 * whereas the language's number changes with every modification of the file.
	 */
	public static WDObjet hVersion(Object fichier) { return WDObjet.valeurNumerique(lus(f(fichier)).size()); }
	public static WDObjet hReindexe(Object fichier) { return vrai(true); }
	public static WDObjet hAlias(Object fichier, Object alias) { return vrai(true); }
	public static WDObjet hChangeNom(Object fichier, Object nom) { return vrai(true); }
	public static WDObjet hChangeCle(Object fichier, Object cle) { f(fichier).cleParcours = cle(cle); return vrai(true); }
	public static WDObjet hBloqueFichier(Object fichier) { return vrai(true); }
	public static WDObjet hBloqueFichier(Object fichier, Object mode) { return vrai(true); }
	public static WDObjet hDebloqueFichier(Object fichier) { return vrai(true); }

	/** empties the file's buffer: each item takes its type's empty value */
	public static WDObjet hRaz(Object fichier) {
		WDFichierHF h = f(fichier);
		try { h.courant = h.enregistrementVide(); return reussi(); } catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hAjoute(Object fichier) { return hAjoute(fichier, 0); }
	public static WDObjet hAjoute(Object fichier, Object options) {
		try { f(fichier).ajouter(); return reussi(); } catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hModifie(Object fichier) {
		WDFichierHF h = f(fichier);
		try {
			if (h.enregistrement(h.position) == null) return vrai(false);
			h.modifier();
			return reussi();
		} catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hSupprime(Object fichier) {
		WDFichierHF h = f(fichier);
		try {
			if (h.enregistrement(h.position) == null) return vrai(false);
			h.supprimer();
			return reussi();
		} catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hCopieEnreg(Object vers, Object depuis) { f(vers).courant = new LinkedHashMap<>(f(depuis).courant); return vrai(true); }
	public static WDObjet hNbEnr(Object fichier) { return WDObjet.valeurNumerique(lus(f(fichier)).size()); }
	public static WDObjet hNbEnr(Object fichier, Object options) { return hNbEnr(fichier); }

	private static List<Map<String, Object>> lus(WDFichierHF h) {
		try { return h.enregistrements(); } catch (SQLException e) { echec(e); return new ArrayList<>(); }
	}
	private static List<String> rubriques(WDFichierHF h, String cle) {
		try { return h.rubriquesCle(cle); } catch (SQLException e) { echec(e); return List.of(); }
	}
	/** the record's key against the values of its items (valeurs): -1, 0 or 1; fewer values compare the first items */
	private static int comparer(Map<String, Object> e, List<String> rubriques, Object[] v) {
		for (int i = 0; i < rubriques.size() && i < v.length; i++) {
			int c = WDObjet.of(e.get(rubriques.get(i))).comparer(v[i]);
			if (c != 0) return c;
		}
		return 0;
	}
	private static Object[] valeurs(Object valeur) {
		return valeur instanceof WDSerie ? ((WDSerie) valeur).getElements() : new Object[] { valeur };
	}
	/** the records the filter lets through, in the key's order */
	private static List<Map<String, Object>> ordre(WDFichierHF h, String cle) {
		List<Map<String, Object>> o = new ArrayList<>();
		for (Map<String, Object> e : lus(h)) if (h.filtre == null || h.filtre.test(e)) o.add(e);
		List<String> r = rubriques(h, cle);
		if (!r.isEmpty()) o.sort((x, y) -> comparer(x, r, r.stream().map(y::get).toArray()));
		return o;
	}
	private static WDObjet placer(WDFichierHF h, List<Map<String, Object>> ordre, int rang) {
		boolean ok = rang >= 0 && rang < ordre.size();
		h.trouve = ok;
		h.enDehors = !ok;
		if (ok) {
			h.courant = new LinkedHashMap<>(ordre.get(rang));
			h.position = (Long) h.courant.get(WDFichierHF.NUMERO);
		}
		return vrai(ok);
	}
	private static int rangCourant(WDFichierHF h, List<Map<String, Object>> ordre) {
		for (int i = 0; i < ordre.size(); i++) if (Long.valueOf(h.position).equals(ordre.get(i).get(WDFichierHF.NUMERO))) return i;
		return -1;
	}

	public static WDObjet hLitPremier(Object fichier, Object cle) { WDFichierHF h = f(fichier); h.recherche = null; h.cleParcours = cle(cle); return placer(h, ordre(h, h.cleParcours), 0); }
	public static WDObjet hLitPremier(Object fichier, Object cle, Object options) { return hLitPremier(fichier, cle); }
	public static WDObjet hLitDernier(Object fichier, Object cle) { WDFichierHF h = f(fichier); h.recherche = null; h.cleParcours = cle(cle); List<Map<String, Object>> o = ordre(h, h.cleParcours); return placer(h, o, o.size() - 1); }
	public static WDObjet hLitSuivant() { return hLitSuivant(dernier); }
	public static WDObjet hLitSuivant(Object fichier) { WDFichierHF h = f(fichier); return hLitSuivant(h, h.cleParcours); }
	public static WDObjet hLitSuivant(Object fichier, Object cle) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		List<Map<String, Object>> o = ordre(h, c);
		int rang = rangCourant(h, o) + 1;
		// after a search, the next record must still have the value searched
		if (h.recherche != null && rang < o.size() && comparer(o.get(rang), rubriques(h, c), valeurs(h.recherche)) != 0) rang = o.size();
		return placer(h, o, rang);
	}
	public static WDObjet hLitSuivant(Object fichier, Object cle, Object options) { return hLitSuivant(fichier, cle); }
	public static WDObjet hLitPrecedent(Object fichier, Object cle) { WDFichierHF h = f(fichier); List<Map<String, Object>> o = ordre(h, cle(cle)); return placer(h, o, rangCourant(h, o) - 1); }
	public static WDObjet hSuivant(Object fichier, Object cle) { return hLitSuivant(fichier, cle); }
	public static WDObjet hAvance(Object fichier, Object cle, Object n) { WDFichierHF h = f(fichier); List<Map<String, Object>> o = ordre(h, cle(cle)); return placer(h, o, rangCourant(h, o) + (int) WDObjet.nombre(n)); }
	public static WDObjet hRecule(Object fichier, Object cle, Object n) { WDFichierHF h = f(fichier); List<Map<String, Object>> o = ordre(h, cle(cle)); return placer(h, o, rangCourant(h, o) - (int) WDObjet.nombre(n)); }
	/** the record of this number */
	public static WDObjet hLit(Object fichier, Object numero) {
		WDFichierHF h = f(fichier);
		List<Map<String, Object>> o = new ArrayList<>();
		for (Map<String, Object> e : lus(h)) if (WDObjet.of(e.get(WDFichierHF.NUMERO)).opEgal(numero)) o.add(e);
		return placer(h, o, 0);
	}

	/** the first record, in the key's order, whose key equals the value (a list for a composite key) */
	public static WDObjet hLitRecherchePremier(Object fichier, Object cle, Object valeur) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		h.cleParcours = c;
		List<Map<String, Object>> o = ordre(h, c);
		List<String> r = rubriques(h, c);
		Object[] v = valeurs(valeur);
		for (int i = 0; i < o.size(); i++)
			if (comparer(o.get(i), r, v) == 0) {
				h.recherche = valeur;
				return placer(h, o, i);
			}
		h.trouve = false;
		h.enDehors = true;
		return vrai(false);
	}
	public static WDObjet hLitRecherchePremier(Object fichier, Object cle, Object valeur, Object options) { return hLitRecherchePremier(fichier, cle, valeur); }
	public static WDObjet hLitRecherche(Object fichier, Object cle, Object valeur) { return hLitRecherchePremier(fichier, cle, valeur); }
	public static WDObjet hLitRecherche(Object fichier, Object cle, Object valeur, Object options) { return hLitRecherchePremier(fichier, cle, valeur); }
	public static WDObjet hRecherche(Object fichier, Object cle, Object valeur) { return hLitRecherchePremier(fichier, cle, valeur); }
	public static WDObjet hRecherche(Object fichier, Object cle, Object valeur, Object options) { return hLitRecherchePremier(fichier, cle, valeur); }

	public static WDObjet hTrouve() { return vrai(dernier != null && dernier.trouve); }
	public static WDObjet hTrouve(Object fichier) { return vrai(f(fichier).trouve); }
	public static WDObjet hEnDehors() { return vrai(dernier == null || dernier.enDehors); }
	public static WDObjet hEnDehors(Object fichier) { return vrai(f(fichier).enDehors); }

	/** keeps the records whose key lies between the two values (lists for a composite key) */
	public static WDObjet hFiltre(Object fichier, Object cle, Object mini, Object maxi) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		List<String> r = rubriques(h, c);
		Object[] bas = valeurs(mini), haut = valeurs(maxi);
		h.filtre = e -> comparer(e, r, bas) >= 0 && comparer(e, r, haut) <= 0;
		h.recherche = null;
		h.cleParcours = c;
		return new WDChaineU(c);
	}
	/** the condition ("item=value et …") is kept as well */
	public static WDObjet hFiltre(Object fichier, Object cle, Object mini, Object maxi, Object condition) {
		WDObjet cleFiltre = hFiltre(fichier, cle, mini, maxi);
		WDFichierHF h = f(fichier);
		String texte = WDObjet.texte(condition);
		if (!texte.isBlank()) {
			Predicate<Map<String, Object>> entre = h.filtre;
			h.filtre = entre.and(e -> fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.Condition.vraie(texte, e));
		}
		return cleFiltre;
	}
	/** keeps the records whose key starts with the value: for a composite key, its first items equal the values given, the last one starting with its value */
	public static WDObjet hFiltreCommencePar(Object fichier, Object cle, Object debut) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		List<String> r = rubriques(h, c);
		Object[] v = valeurs(debut);
		h.filtre = e -> {
			for (int i = 0; i < v.length && i < r.size(); i++)
				if (i < v.length - 1 ? WDObjet.of(e.get(r.get(i))).opDiff(v[i]) : !WDObjet.texte(e.get(r.get(i))).startsWith(WDObjet.texte(v[i]))) return false;
			return true;
		};
		h.recherche = null;
		h.cleParcours = c;
		return new WDChaineU(c);
	}
	public static WDObjet hDesactiveFiltre(Object fichier) { f(fichier).filtre = null; return vrai(true); }

	/** the file, its record, key and filter, kept under a number for hRetourPosition */
	public static WDObjet hSauvePosition(Object fichier) {
		WDFichierHF h = f(fichier);
		positions.add(new Object[] { h, h.position, h.cleParcours, h.filtre, h.recherche });
		return WDObjet.valeurNumerique(positions.size());
	}
	@SuppressWarnings("unchecked")
	public static WDObjet hRetourPosition(Object position) {
		int n = (int) WDObjet.nombre(position);
		if (n < 1 || n > positions.size()) return vrai(false);
		Object[] p = positions.get(n - 1);
		WDFichierHF h = f(p[0]);
		h.position = (Long) p[1];
		h.cleParcours = (String) p[2];
		h.filtre = (Predicate<Map<String, Object>>) p[3];
		h.recherche = p[4];
		try {
			Map<String, Object> e = h.enregistrement(h.position);
			h.trouve = e != null;
			h.enDehors = e == null;
			if (e != null) h.courant = new LinkedHashMap<>(e);
			return vrai(true);
		} catch (SQLException e) { return echec(e); }
	}
	public static WDObjet hPositionCourante(Object fichier, Object cle) { return WDObjet.valeurNumerique(f(fichier).position); }
	/** the composite key's value: the list of its items' values */
	public static WDObjet hConstruitValCle(Object fichier, Object cle, Object valeurs) {
		// Gives a list of text values that comparer matches item by item, where the language
		// builds a binary key value.
		String[] v = (String[]) valeurs;
		WDObjet[] e = new WDObjet[v.length];
		for (int i = 0; i < v.length; i++) e[i] = new WDChaineU(v[i]);
		return new WDSerie(e);
	}

	public static WDObjet hErreur() { return WDObjet.valeurNumerique(derniereErreur); }
	/**
	 * Always false here, since no lock is ever taken; the language tells whether the last function
	 * failed on a lock.
	 */
	public static WDObjet hErreurBlocage() { return vrai(false); }
	/** the last write failed on a unique key */
	public static WDObjet herreurDoublon() { return vrai(doublon); }
	/**
	 * The info asked for is ignored: every request gets the last database error's message, where
	 * the language returns the part named, such as the code or the message.
	 */
	public static WDObjet hErreurInfo(Object info) { return new WDChaineU(messageErreur); }

	/**
	 * Runs a query of the project: its SQL as given, each {name#n} given the n-th parameter. A
	 * selection's result is read as a file of the query's name.
	 */
	public static WDObjet hExecuteRequete(Object requete, Object mode, Object parametres) {
		WDFichierHF h = f(requete);
		WDDescRequeteWDR desc = null;
		for (Object r : WDProjet.getInstance().getRequetes())
			if (r instanceof WDDescRequeteWDR && ((WDDescRequeteWDR) r).getNomLogique().equalsIgnoreCase(h.nom)) desc = (WDDescRequeteWDR) r;
		if (desc == null) return vrai(false);
		Object[] p = parametres instanceof Object[] ? (Object[]) parametres : new Object[] { parametres };
		List<Object> valeurs = new ArrayList<>();
		Matcher m = Pattern.compile("\\{\\w+#(\\d+)\\}").matcher(desc.getCodeSQLOriginal());
		StringBuilder sql = new StringBuilder();
		while (m.find()) {
			int i = Integer.parseInt(m.group(1));
			valeurs.add(i < p.length ? WDObjet.brut(p[i]) : null);
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		try (PreparedStatement ps = WDFichierHF.connexion().prepareStatement(sql.toString())) {
			for (int i = 0; i < valeurs.size(); i++) ps.setObject(i + 1, valeurs.get(i));
			if (ps.execute()) h.setResultat(ps.getResultSet());
			else WDFichierHF.relire();
			return reussi();
		} catch (SQLException e) { return echec(e); }
	}
	/**
	 * Frees nothing and answers true; the language frees the query's result.
	 */
	public static WDObjet hLibereRequete(Object requete) { return vrai(true); }
}
