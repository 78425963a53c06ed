/* Stand-in runtime (see WDObjet): a structure of the project. */
package fr.pcsoft.wdjava.core.poo;

public class WDStructure extends WDClasse {
	public WDStructure() {}

	/** a structure takes, member by member, the values of another of its kind (an array's new element) */
	@Override
	public void setValeur(Object v) {
		if (!(v instanceof WDStructure) || v == this) return;
		Membre a = new Membre(), b = new Membre();
		for (int i = 0; getMembreByIndex(i, a) && ((WDStructure) v).getMembreByIndex(i, b); i++) a.m_refMembre.setValeur(b.m_refMembre);
	}
}
