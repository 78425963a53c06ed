/* Stand-in runtime (see WDObjet): an 8-byte whole number. */
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDEntier {
	public WDEntier8(Object v) { super(v); }
	public int getInt() { return (int) getLong(); }
}
