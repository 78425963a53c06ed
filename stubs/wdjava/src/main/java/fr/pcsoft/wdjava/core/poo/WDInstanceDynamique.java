/* Stand-in runtime (see WDObjet): a dynamic object variable, Null until an object is given. */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstanceDynamique extends WDInstance {
	public WDInstanceDynamique() { super(null); }
	/** a dynamic object variable of this class, Null until an object is given */
	public WDInstanceDynamique(Class<?> classe) { super(null); }
}
