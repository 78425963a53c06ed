/* Stand-in runtime (see WDObjet): a list of values, as a composite key's components. */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements) {
		this.elements = elements;
		valeur = elements;
	}

	public WDObjet[] getElements() { return elements; }
	public WDObjet get(Object index) { return elements[(int) nombre(index) - 1]; }
	public String getString() {
		StringBuilder s = new StringBuilder();
		for (WDObjet e : elements) s.append(s.length() > 0 ? "\u0000" : "").append(e.getString());
		return s.toString();
	}
}
