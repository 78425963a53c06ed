/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a group of controls. */
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends WDChamp {
	public WDGroupe() {}
	public void init(String nom) { setNom(nom); }
}
