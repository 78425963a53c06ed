/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a window. Opening it creates its controls,
 * declares its globals from the parameters, runs its controls' init, then its own; it stays on the
 * stack of open windows until closed, when its opener hears of it (fermetureFenetreFille) and can
 * read its returned value.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDFenetre extends WDChamp {
	private static final Deque<WDFenetre> ouvertes = new ArrayDeque<>();
	private final Map<String, WDObjet> champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private WDObjet valeurRenvoyee = of("");
	private WDFenetre mere;
	private boolean ouverte;
	private int plan = 1;

	public WDFenetre() {}

	public static synchronized WDFenetre getFenetreEnCours() { return ouvertes.peek(); }
	public static synchronized List<WDFenetre> getOuvertes() { return new ArrayList<>(ouvertes); }

	public WDFenetre getWDFenetreThis() { return this; }
	public String getNom() { return nom; }
	public boolean isOuverte() { return ouverte; }
	public Map<String, WDObjet> getChamps() { return champs; }

	// the window's events and settings, which the generated windows override
	public void declarerGlobale(WDObjet[] parametres) {}
	public void init() {}
	public void fermetureFenetre() {}
	public void fermetureFenetreFille() {}
	public void changementOrientation() {}
	protected void creerChamps() {}
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return true; }
	public boolean isThemeDark() { return false; }
	public String getNomGabarit() { return ""; }

	public void ajouter(String nomChamp, WDObjet champ) { champs.put(nomChamp.toUpperCase(), champ); }
	public void ajouterVariableGlobale(String nomVariable, WDObjet variable) { globales.put(nomVariable.toUpperCase(), variable); }
	public void ajouterAgencement(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
	public int getIndexAgencement() { return 0; }
	public void setAgencementEnEdition(Object indice) {}
	public void initExecProcLocale(String nomProcedure) {}
	public void finExecProcLocale() {}
	public void erreurPassageParametreFenetre(Object a, Object b) {
		throw new WDException("Paramètres de la fenêtre " + nom + " invalides");
	}
	public WDObjet getPlan() { return valeurNumerique(plan); }
	public void setPlan(Object p) { plan = (int) nombre(p); }
	public WDObjet getValeurRenvoyee() { return valeurRenvoyee; }
	public void setValeurRenvoyee(Object v) { valeurRenvoyee = of(brut(v)); }
	public void verifierOuverte() {
		if (!ouverte) throw new WDException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
	}

	/** a control or global of this window, whatever the case of its name */
	public WDObjet chercher(String nomElement) {
		String n = nomElement.toUpperCase();
		return champs.containsKey(n) ? champs.get(n) : globales.get(n);
	}

	/** a control of the window by its name (FEN.LIB_TRAITEMENT), else as any control */
	@Override
	public WDObjet get(Object index) {
		WDObjet c = brut(index) instanceof String ? chercher(texte(index)) : null;
		return c != null ? c : super.get(index);
	}

	/** opens the window over the current one, with its parameters */
	public void ouvrir(WDObjet[] parametres) {
		if (ouverte) return;
		synchronized (WDFenetre.class) {
			mere = ouvertes.peek();
			ouvertes.push(this);
		}
		ouverte = true;
		champs.clear();
		globales.clear();
		valeurRenvoyee = of("");
		plan = 1;
		// the controls exist and have their properties before the window's declarations, which may
		// give them a value (FEN_GENERIQUE_NOMBRE's amount); their init events run after these,
		// before the window's own init
		creerChamps();
		initialiserObjet();
		declarerGlobale(parametres == null ? new WDObjet[0] : parametres);
		fr.pcsoft.wdjava.ui.Console.fenetreOuverte(this);
		// each event's code sees its control, or the window, as MoiMeme
		WDObjet appelant = WDContexte.getMoiMeme();
		try {
			for (WDObjet c : new ArrayList<>(champs.values()))
				if (c instanceof WDChamp) {
					WDContexte.setMoiMeme(c);
					((WDChamp) c).init();
				}
			WDContexte.setMoiMeme(this);
			init();
		} finally {
			WDContexte.setMoiMeme(appelant);
		}
	}

	/** closes the window; its opener's fermetureFenetreFille runs with it as the closed child */
	public void fermer(Object valeur) {
		if (!ouverte) return;
		if (valeur != null) setValeurRenvoyee(valeur);
		fermetureFenetre();
		ouverte = false;
		synchronized (WDFenetre.class) {
			ouvertes.remove(this);
		}
		fr.pcsoft.wdjava.ui.Console.fenetreFermee(this);
		if (mere != null && mere.ouverte) {
			WDContexte.setMaFenetreFille(this);
			mere.fermetureFenetreFille();
		}
	}

	public static synchronized void toutFermer() {
		for (WDFenetre f : new ArrayList<>(ouvertes)) f.ouverte = false;
		ouvertes.clear();
	}
}
