/* Stand-in runtime (see WDObjet): what the runtime starts the project through, init then run. */
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur {
	public WDAbstractLanceur() {}
	public abstract void init();
	public abstract void run();
}
