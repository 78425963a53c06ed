/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): arrays. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {
	public static void tableauAjoute(Object tableau, Object valeur) { ((WDTableauSimple) tableau).ajoute(valeur); }
	public static void tableauSupprimeTout(Object tableau) {
		if (tableau instanceof WDTableauAssociatif) ((WDTableauAssociatif) tableau).supprimeTout();
		else ((WDTableauSimple) tableau).supprimeTout();
	}
}
