/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): control frames; the console draws none. */
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	public static Object creerCadre_GEN(Object type, Object c1, Object c2, Object c3, Object l1, Object l2, Object l3, Object l4) { return null; }
}
