/* Stand-in runtime (see WDObjet): a FOR EACH loop over an array, a text or a data file. */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
	/** moves to the next element; false at the end */
	boolean testParcours();
	WDObjet getVariableParcours();
	void finParcours();
}
