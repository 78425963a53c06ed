/* Stand-in runtime (see WDObjet): a text given in each project language; the project speaks French. */
package fr.pcsoft.wdjava.core.types;

public class WDChaineMultilangue {
	public static String getString(String francais, String anglais, String espagnol, String autre) {
		return francais;
	}
}
