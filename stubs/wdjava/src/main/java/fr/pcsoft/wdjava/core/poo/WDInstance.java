/* Stand-in runtime (see WDObjet): a variable holding an object of a class. */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
	protected WDObjet objet;

	public WDInstance(WDObjet objet) { this.objet = objet; }

	public WDObjet getValeur() { return objet; }
	public Object getValeurBrute() { return objet; }
	public void setValeur(Object v) { objet = v instanceof WDInstance ? ((WDInstance) v).objet : v == NULL ? null : (WDObjet) v; }
	public WDObjet getMembre(String nom) { return objet.getMembre(nom); }
	public WDObjet invoquerMethode(String nom, Object[] params) { return objet.invoquerMethode(nom, params); }
	public boolean isNotNull() { return objet != null; }
	public void liberer() { objet = null; }
	public boolean opEgal(Object o) {
		Object b = o instanceof WDInstance ? ((WDInstance) o).objet : o;
		return b == null || b == NULL ? objet == null : objet == b;
	}
	public boolean opDiff(Object o) { return !opEgal(o); }
}
