/* Stand-in runtime (see WDObjet): FOR EACH over the elements of an array. */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParcoursFactory {
	public static WDObjet creerVariableParcours(Object tableau) {
		return WDObjet.of(null);
	}

	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object a, Object b, Object c, int options) {
		Object[] elements = tableau.getValeurBrute() instanceof Object[] ? (Object[]) tableau.getValeurBrute() : new Object[0];
		return new IWDParcours() {
			int i = -1;
			WDObjet courant;
			public boolean testParcours() {
				if (++i >= elements.length) return false;
				courant = (WDObjet) elements[i];
				return true;
			}
			public WDObjet getVariableParcours() { return courant; }
			public void finParcours() {}
		};
	}
}
