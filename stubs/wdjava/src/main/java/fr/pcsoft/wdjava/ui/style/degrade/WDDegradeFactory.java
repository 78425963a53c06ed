/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): colour gradients; the console draws none. */
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory {
	public static Object creerDegrade_GEN(Object a, Object b, Object c) { return null; }
}
