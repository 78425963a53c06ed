/* Stand-in runtime (see WDObjet): the text that joining texts gives. */
package fr.pcsoft.wdjava.core.types;

public class c extends WDChaineU {
	public c(Object v) { super(v); }
}
