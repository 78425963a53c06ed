/* Stand-in runtime (see WDObjet): makes the elements of an array or the objects of a class. */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur {
	WDObjet creerInstance();
	Class<?> getClasseWD();
	int getTypeWL();
	boolean isDynamique();
}
