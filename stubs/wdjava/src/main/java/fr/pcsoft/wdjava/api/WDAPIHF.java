/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the data functions (HFSQL) of the language,
 * over records kept in memory by fr.pcsoft.wdjava.database.hf.WDFichierHF. Reads go in the order of
 * the key given; a search compares the key item's value.
 */
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDAPIHF {
	private static WDFichierHF dernier;
	private static int derniereErreur;
	private static String repertoire = ".";

	static WDFichierHF f(Object fichier) {
		WDFichierHF h = fichier instanceof WDFichierHF ? (WDFichierHF) fichier : WDFichierHF.get(WDObjet.texte(fichier));
		dernier = h;
		return h;
	}
	static WDBooleen vrai(boolean b) { return new WDBooleen(b); }
	static String cle(Object c) { return c == null ? null : WDObjet.texte(c).toLowerCase(); }

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDFichierHF.get(nom); }
	public static WDObjet getRequeteSansCasseNiAccent(String nom) { return WDFichierHF.get(nom); }
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom.toLowerCase()); }

	public static WDObjet hMode(Object fichier, Object mode) { return vrai(true); }
	public static WDObjet hChangeRep(Object fichier, Object rep) { repertoire = WDObjet.texte(rep); return vrai(true); }
	public static WDObjet hCreation(Object fichier) { WDFichierHF h = f(fichier); h.enregistrements.clear(); h.courant = new LinkedHashMap<>(); return vrai(true); }
	public static WDObjet hCreationSiInexistant(Object fichier) { f(fichier); return vrai(true); }
	public static WDObjet hOuvre(Object fichier) { f(fichier); return vrai(true); }
	public static WDObjet hFerme(Object fichier) { return vrai(true); }
	public static WDObjet hVersion(Object fichier) { return WDObjet.valeurNumerique(f(fichier).enregistrements.size()); }
	public static WDObjet hReindexe(Object fichier) { return vrai(true); }
	public static WDObjet hAlias(Object fichier, Object alias) { return vrai(true); }
	public static WDObjet hChangeNom(Object fichier, Object nom) { return vrai(true); }
	public static WDObjet hChangeCle(Object fichier, Object cle) { f(fichier).cleParcours = cle(cle); return vrai(true); }
	public static WDObjet hBloqueFichier(Object fichier) { return vrai(true); }
	public static WDObjet hBloqueFichier(Object fichier, Object mode) { return vrai(true); }
	public static WDObjet hDebloqueFichier(Object fichier) { return vrai(true); }

	/** empties the file's buffer */
	public static WDObjet hRaz(Object fichier) { f(fichier).courant = new LinkedHashMap<>(); return vrai(true); }
	public static WDObjet hAjoute(Object fichier) { return hAjoute(fichier, 0); }
	public static WDObjet hAjoute(Object fichier, Object options) {
		WDFichierHF h = f(fichier);
		Map<String, Object> e = new LinkedHashMap<>(h.courant);
		h.enregistrements.add(e);
		h.courant = e;
		h.position = h.enregistrements.size() - 1;
		return vrai(true);
	}
	public static WDObjet hModifie(Object fichier) {
		WDFichierHF h = f(fichier);
		if (h.position < 0 || h.position >= h.enregistrements.size()) return vrai(false);
		h.enregistrements.set(h.position, h.courant);
		return vrai(true);
	}
	public static WDObjet hSupprime(Object fichier) {
		WDFichierHF h = f(fichier);
		if (h.position < 0 || h.position >= h.enregistrements.size()) return vrai(false);
		h.enregistrements.remove(h.position);
		return vrai(true);
	}
	public static WDObjet hCopieEnreg(Object vers, Object depuis) { f(vers).courant = new LinkedHashMap<>(f(depuis).courant); return vrai(true); }
	public static WDObjet hNbEnr(Object fichier) { return WDObjet.valeurNumerique(f(fichier).enregistrements.size()); }
	public static WDObjet hNbEnr(Object fichier, Object options) { return hNbEnr(fichier); }

	private static List<Integer> ordre(WDFichierHF h, String cle) {
		List<Integer> idx = new ArrayList<>();
		for (int i = 0; i < h.enregistrements.size(); i++)
			if (h.filtre == null || h.filtre.test(h.enregistrements.get(i))) idx.add(i);
		if (cle != null) idx.sort(Comparator.comparing(i -> WDObjet.of(h.enregistrements.get(i).get(cle)), (x, y) -> x.comparer(y)));
		return idx;
	}
	private static WDObjet placer(WDFichierHF h, List<Integer> ordre, int rang) {
		boolean ok = rang >= 0 && rang < ordre.size();
		h.trouve = ok;
		h.enDehors = !ok;
		if (ok) {
			h.position = ordre.get(rang);
			h.courant = new LinkedHashMap<>(h.enregistrements.get(h.position));
		}
		return vrai(ok);
	}
	private static int rangCourant(WDFichierHF h, List<Integer> ordre) { return ordre.indexOf(h.position); }

	public static WDObjet hLitPremier(Object fichier, Object cle) { WDFichierHF h = f(fichier); h.cleParcours = cle(cle); return placer(h, ordre(h, h.cleParcours), 0); }
	public static WDObjet hLitPremier(Object fichier, Object cle, Object options) { return hLitPremier(fichier, cle); }
	public static WDObjet hLitDernier(Object fichier, Object cle) { WDFichierHF h = f(fichier); h.cleParcours = cle(cle); List<Integer> o = ordre(h, h.cleParcours); return placer(h, o, o.size() - 1); }
	public static WDObjet hLitSuivant() { return hLitSuivant(dernier); }
	public static WDObjet hLitSuivant(Object fichier) { WDFichierHF h = f(fichier); return hLitSuivant(h, h.cleParcours); }
	public static WDObjet hLitSuivant(Object fichier, Object cle) { WDFichierHF h = f(fichier); String c = cle(cle); List<Integer> o = ordre(h, c); return placer(h, o, rangCourant(h, o) + 1); }
	public static WDObjet hLitSuivant(Object fichier, Object cle, Object options) { return hLitSuivant(fichier, cle); }
	public static WDObjet hLitPrecedent(Object fichier, Object cle) { WDFichierHF h = f(fichier); List<Integer> o = ordre(h, cle(cle)); return placer(h, o, rangCourant(h, o) - 1); }
	public static WDObjet hSuivant(Object fichier, Object cle) { return hLitSuivant(fichier, cle); }
	public static WDObjet hAvance(Object fichier, Object cle, Object n) { WDFichierHF h = f(fichier); List<Integer> o = ordre(h, cle(cle)); return placer(h, o, rangCourant(h, o) + (int) WDObjet.nombre(n)); }
	public static WDObjet hRecule(Object fichier, Object cle, Object n) { WDFichierHF h = f(fichier); List<Integer> o = ordre(h, cle(cle)); return placer(h, o, rangCourant(h, o) - (int) WDObjet.nombre(n)); }
	public static WDObjet hLit(Object fichier, Object numero) { WDFichierHF h = f(fichier); List<Integer> o = ordre(h, null); return placer(h, o, (int) WDObjet.nombre(numero) - 1); }

	/** the first record whose key item equals the value */
	public static WDObjet hLitRecherchePremier(Object fichier, Object cle, Object valeur) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		h.cleParcours = c;
		List<Integer> o = ordre(h, c);
		for (int r = 0; r < o.size(); r++)
			if (WDObjet.of(h.enregistrements.get(o.get(r)).get(c)).opEgal(valeur)) return placer(h, o, r);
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

	public static WDObjet hFiltre(Object fichier, Object cle, Object mini, Object maxi) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		h.filtre = e -> WDObjet.of(e.get(c)).opSupEgal(mini) && WDObjet.of(e.get(c)).opInfEgal(maxi);
		h.cleParcours = c;
		return new WDChaineU(c);
	}
	public static WDObjet hFiltre(Object fichier, Object cle, Object mini, Object maxi, Object condition) { return hFiltre(fichier, cle, mini, maxi); }
	public static WDObjet hFiltreCommencePar(Object fichier, Object cle, Object debut) {
		WDFichierHF h = f(fichier);
		String c = cle(cle);
		h.filtre = e -> WDObjet.texte(e.get(c)).startsWith(WDObjet.texte(debut));
		h.cleParcours = c;
		return new WDChaineU(c);
	}
	public static WDObjet hDesactiveFiltre(Object fichier) { f(fichier).filtre = null; return vrai(true); }

	public static WDObjet hSauvePosition(Object fichier) { WDFichierHF h = f(fichier); return WDObjet.valeurNumerique(h.position); }
	public static WDObjet hRetourPosition(Object position) {
		WDFichierHF h = dernier;
		if (h == null) return vrai(false);
		int p = (int) WDObjet.nombre(position);
		h.position = p;
		if (p >= 0 && p < h.enregistrements.size()) h.courant = new LinkedHashMap<>(h.enregistrements.get(p));
		return vrai(true);
	}
	public static WDObjet hPositionCourante(Object fichier, Object cle) { return WDObjet.valeurNumerique(f(fichier).position + 1); }
	/** the composite key's value: its components joined */
	public static WDObjet hConstruitValCle(Object fichier, Object cle, Object valeurs) { return new WDChaineU(WDObjet.texte(valeurs)); }

	public static WDObjet hErreur() { return WDObjet.valeurNumerique(derniereErreur); }
	public static WDObjet hErreurBlocage() { return vrai(false); }
	public static WDObjet herreurDoublon() { return vrai(false); }
	public static WDObjet hErreurInfo(Object info) { return new WDChaineU(WDException.getDerniere()); }

	public static WDObjet hExecuteRequete(Object requete, Object mode, Object parametres) { return vrai(true); }
	public static WDObjet hLibereRequete(Object requete) { return vrai(true); }
}
