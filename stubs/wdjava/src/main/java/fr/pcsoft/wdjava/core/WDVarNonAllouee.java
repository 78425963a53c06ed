/* Stand-in runtime (see WDObjet): the value of a variable not allocated yet. */
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	public void setValeur(Object v) {
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Variable non allouée");
	}
}
