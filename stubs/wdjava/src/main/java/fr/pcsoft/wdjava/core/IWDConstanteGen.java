/* Stand-in runtime (see WDObjet): constants of the language. */
package fr.pcsoft.wdjava.core;

public interface IWDConstanteGen {
	/** the lowest and highest values a key component can take, to bound a filter */
	WDObjet WL_CARACT_MIN = new fr.pcsoft.wdjava.core.types.WDChaineU("");
	WDObjet WL_CARACT_MAX = new fr.pcsoft.wdjava.core.types.WDChaineU("\uffff");
}
