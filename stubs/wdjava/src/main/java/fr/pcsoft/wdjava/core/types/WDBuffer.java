/* Stand-in runtime (see WDObjet): a buffer of bytes, read and written as text byte for byte. */
package fr.pcsoft.wdjava.core.types;

public class WDBuffer extends WDChaineU {
	public WDBuffer() { super(); }
}
