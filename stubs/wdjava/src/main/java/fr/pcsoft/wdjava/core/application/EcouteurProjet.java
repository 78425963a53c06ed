/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): what hears of the project's memory warnings and close. */
package fr.pcsoft.wdjava.core.application;

public interface EcouteurProjet {
	void onLowMemory();
	void onFermetureProjet();
}
