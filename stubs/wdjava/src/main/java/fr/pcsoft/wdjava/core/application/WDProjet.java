/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the project. It keeps the registered
 * windows, queries, globals and procedure collections, starts with initialiserProjet (resources,
 * then initProjet) and lancerProjet, which opens the first window, and finds procedures, windows,
 * controls and variables by name for the code that names them.
 */
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDProjet {
	/** held by whatever runs the project's code: the console, the timers, the threads */
	public static final Object verrou = new Object();
	private static WDProjet instance;
	private static volatile boolean fini;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private final List<Object> requetes = new ArrayList<>();
	private final Map<String, Integer> ressources = new LinkedHashMap<>();
	private final List<EcouteurProjet> ecouteurs = new ArrayList<>();
	private String[] collections = new String[0];
	private String nom = "";
	private String nomAnalyse = "";

	public WDProjet() {
		instance = this;
		fini = false;
	}

	public static WDProjet getInstance() { return instance; }
	public static boolean estFini() { return fini; }

	public String getNom() { return nom; }
	public String getNomAnalyse() { return nomAnalyse; }
	public List<Object> getRequetes() { return requetes; }
	public Map<String, WDFenetre> getFenetres() { return fenetres; }

	public void ajouterFenetre(String nomFenetre, WDFenetre fenetre) {
		fenetre.setNom(nomFenetre);
		fenetres.put(nomFenetre.toUpperCase(), fenetre);
	}
	public void ajouterRequeteWDR(Object requete) { requetes.add(requete); }
	public void ajouterVariableGlobale(String nomVariable, WDObjet variable) { globales.put(nomVariable.toUpperCase(), variable); }
	public void ajouterFichierAssocie(String fichier, int ressource, Object option) { ressources.put(fichier, ressource); }
	public void ajouterEcouteurProjet(EcouteurProjet e) { ecouteurs.add(e); }
	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode) {}
	public void setNomAnalyseProjet(String n) { nomAnalyse = n; }
	public void setModeGestionFichier(boolean b) {}
	public void setCreationAutomatiqueFichierDonnees(boolean b) {}
	public void setNomCollectionProcedure(String[] noms) { collections = noms; }
	public Map<String, Integer> getRessources() { return ressources; }

	// what the generated project supplies
	protected void declarerRessources() {}
	public void initProjet() {}
	public String getFormatMasqueDate() { return "JJ/MM/AAAA"; }
	public String getJourSemaine() { return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche"; }
	public String getMoisAnnee() { return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre"; }
	public String getVersionApplication() { return "1.0.0.0"; }
	public String getNomSociete() { return ""; }
	public String getNomAPK() { return ""; }
	public String getPackageRacine() { return ""; }
	public int getIdNomApplication() { return 0; }
	public boolean isModeAnsi() { return false; }
	public boolean isUniteAffichageLogique() { return true; }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public boolean isAffectationTableauParCopie() { return true; }
	public boolean isAssistanceAutoHFActive() { return false; }

	public void initialiserProjet(String nomProjet, String type, Object options) {
		nom = nomProjet;
		declarerRessources();
		initProjet();
	}

	/** opens the first window: the one the setting wdjava.premiereFenetre names (FEN_DEMARRAGE for this project) */
	public void lancerProjet() {
		String premiere = System.getProperty("wdjava.premiereFenetre", "FEN_DEMARRAGE");
		WDFenetre f = fenetres.get(premiere.toUpperCase());
		if (f == null) throw new WDException("Première fenêtre " + premiere + " inconnue");
		synchronized (verrou) {
			f.ouvrir(new WDObjet[0]);
		}
	}

	public void fermerProjet() {
		fini = true;
		for (EcouteurProjet e : ecouteurs) e.onFermetureProjet();
		ecouteurs.clear();
		WDFenetre.toutFermer();
	}

	/** ends the programme from wherever the code runs */
	public static void finProgramme() {
		fini = true;
		throw new fr.pcsoft.wdjava.ui.Console.Fin();
	}

	static String sansAccent(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** runs "Collection.Procédure" or "FENETRE.Procédure" */
	public void executerProcedure(String procedure) {
		String[] p = procedure.split("\\.", 2);
		String collection = p.length == 2 ? p[0] : null, proc = p[p.length - 1];
		Object cible = null;
		Class<?> classe;
		try {
			// a window's automatic procedure (a timer's body, fWD_<name>_auto…) is found by its name alone
			if (collection == null)
				for (WDFenetre f : WDFenetre.getOuvertes())
					for (Method m : f.getClass().getDeclaredMethods())
						if (m.getName().toLowerCase().startsWith(("fWD_" + sansAccent(proc) + "_auto").toLowerCase()) && m.getParameterCount() == 0) {
							m.setAccessible(true);
							m.invoke(f);
							return;
						}
			if (collection != null && fenetres.containsKey(collection.toUpperCase())) {
				cible = fenetres.get(collection.toUpperCase());
				classe = cible.getClass();
			} else {
				String paquet = getClass().getPackage().getName();
				String c = collection != null ? collection : collections.length > 0 ? collections[0] : "";
				classe = Class.forName(paquet + ".GWDCP" + sansAccent(c).replace(" ", ""));
			}
			for (Method m : classe.getDeclaredMethods()) {
				if (m.getName().equalsIgnoreCase("fWD_" + sansAccent(proc)) && m.getParameterCount() == 0
						&& (cible != null || Modifier.isStatic(m.getModifiers()))) {
					m.setAccessible(true);
					m.invoke(cible);
					return;
				}
			}
		} catch (java.lang.reflect.InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new WDException(e.getCause().toString());
		} catch (ReflectiveOperationException e) {
			throw new WDException("Procédure " + procedure + " introuvable");
		}
		throw new WDException("Procédure " + procedure + " introuvable");
	}

	/** runs code of the project from another thread, one at a time with the console */
	public void executerDansFile(Runnable r) {
		synchronized (verrou) {
			if (!fini) r.run();
		}
	}

	/** a window's control or variable, a project global, or a data file's item ("FILE.ITEM") */
	public WDObjet chercher(String nomElement) {
		String n = nomElement.toUpperCase();
		for (WDFenetre f : WDFenetre.getOuvertes()) {
			WDObjet o = f.chercher(n);
			if (o != null) return o;
		}
		if (globales.containsKey(n)) return globales.get(n);
		int point = n.indexOf('.');
		if (point > 0) {
			String avant = n.substring(0, point), apres = nomElement.substring(point + 1);
			WDFenetre f = fenetres.get(avant);
			if (f != null) return f.chercher(apres);
			return fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(avant.toLowerCase()).getRubriqueSansCasseNiAccent(apres.toLowerCase());
		}
		WDFenetre f = fenetres.get(n);
		return f;
	}
}
