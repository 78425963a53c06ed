/* Stand-in runtime (see WDObjet): a variable or control reached by its name (the {"name"} of the language). */
package fr.pcsoft.wdjava.core;

public class WDIndirection {
	public static WDObjet get(String nom) {
		return get(nom, 0);
	}

	/** "Table.NbCouvert" reaches a data file's item; other names the windows' and project's variables and controls */
	public static WDObjet get(String nom, int options) {
		WDObjet o = fr.pcsoft.wdjava.core.application.WDProjet.getInstance().chercher(nom);
		if (o == null) throw new fr.pcsoft.wdjava.core.erreur.WDException("Élément " + nom + " inconnu");
		return o;
	}
}
