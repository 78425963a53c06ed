/* Stand-in runtime (see WDObjet): a structure of the project. */
package fr.pcsoft.wdjava.core.poo;

public class WDStructure extends WDClasse {
	public WDStructure() {}
}
