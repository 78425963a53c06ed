/* Stand-in runtime (see WDObjet): an object of a class of the project; its members are reached by name. */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDClasse extends WDObjet {
	/** one member, as getMembreByIndex describes it */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
	}

	public WDClasse() {}

	protected void initExecConstructeurClasse() {}
	protected void finExecConstructeurClasse() {}
	protected void initExecMethodeClasse(String nom) {}
	protected void finExecMethodeClasse() {}

	/** the member of this lower-case name, or null */
	protected WDObjet getMembreByName(String nom) { return null; }
	protected boolean getMembreByIndex(int indice, Membre membre) { return false; }

	public WDObjet getMembre(String nom) {
		WDObjet m = getMembreByName(nom.toLowerCase());
		if (m == null) return super.getMembre(nom);
		return m;
	}

	public WDObjet getValeur() { return this; }
	public Object getValeurBrute() { return this; }
	public String getString() { return getClass().getSimpleName(); }
}
