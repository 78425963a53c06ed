/* Stand-in runtime (see WDObjet): an array; its elements come from its allocator. */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDTableauSimple extends WDObjet {
	protected final List<WDObjet> elements = new ArrayList<>();
	private final IWDAllocateur allocateur;

	public WDTableauSimple(int[] dimensions, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		for (int i = 0; i < (dimensions.length > 0 ? dimensions[0] : 0); i++) elements.add(nouveau());
	}

	protected WDObjet nouveau() {
		return allocateur != null ? allocateur.creerInstance() : new fr.pcsoft.wdjava.core.types.WDChaineU();
	}

	/** 1-based; the array grows to reach the index */
	public WDObjet get(Object index) {
		int i = (int) nombre(index);
		while (elements.size() < i) elements.add(nouveau());
		return elements.get(i - 1);
	}

	public int taille() { return elements.size(); }
	public void ajoute(Object v) { WDObjet e = nouveau(); e.setValeur(v); elements.add(e); }
	/** an array takes a copy of another's elements */
	@Override
	public void setValeur(Object v) {
		if (!(v instanceof WDTableauSimple) || v == this) return;
		elements.clear();
		for (WDObjet e : ((WDTableauSimple) v).elements) ajoute(e);
	}
	public void supprimeTout() { elements.clear(); }
	public void supprime(int i) { elements.remove(i - 1); }
	public Object getValeurBrute() { return elements.toArray(); }
}
