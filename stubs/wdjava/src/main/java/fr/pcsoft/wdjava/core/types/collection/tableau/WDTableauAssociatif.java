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

	/** the element of this key, made when missing; an array of dynamic objects makes a Null dynamic variable */
	public WDObjet get(Object cle) {
		return elements.computeIfAbsent(texte(cle), k -> {
			if (!(defaut instanceof IWDAllocateur)) return WDObjet.of(brut(defaut)).getClone();
			IWDAllocateur a = (IWDAllocateur) defaut;
			WDObjet e = a.creerInstance();
			return e == null && a.isDynamique() ? new fr.pcsoft.wdjava.core.poo.WDInstanceDynamique(a.getClasseWD()) : e;
		});
	}

	public int taille() { return elements.size(); }
	public void supprimeTout() { elements.clear(); }
	public Object getValeurBrute() { return elements.values().toArray(); }
}
