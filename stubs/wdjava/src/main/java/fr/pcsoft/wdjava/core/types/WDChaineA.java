/* Stand-in runtime (see WDObjet): a text variable in a single-byte code page. */
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU {
	public WDChaineA() { super(); }
}
