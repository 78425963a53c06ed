/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): adding to and removing from arrays. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPICollection {
	public static void ajoute(Object tableau, Object valeur) { ((WDTableauSimple) tableau).ajoute(valeur); }
	public static void supprime(Object tableau, Object indice) { ((WDTableauSimple) tableau).supprime((int) WDObjet.nombre(indice)); }
}
