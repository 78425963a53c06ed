/* Stand-in runtime (see WDObjet): an array indexed by key. */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDTableauAssociatif extends WDObjet {
	private final Map<String, WDObjet> elements = new LinkedHashMap<>();
	private final Object defaut;

	public WDTableauAssociatif(Object defaut, Object allocateurOuType) {
		this.defaut = allocateurOuType instanceof IWDAllocateur ? allocateurOuType : defaut;
	}

	public WDObjet get(Object cle) {
		return elements.computeIfAbsent(texte(cle), k -> defaut instanceof IWDAllocateur
				? ((IWDAllocateur) defaut).creerInstance() : WDObjet.of(brut(defaut)).getClone());
	}

	public int taille() { return elements.size(); }
	public void supprimeTout() { elements.clear(); }
	public Object getValeurBrute() { return elements.values().toArray(); }
}
