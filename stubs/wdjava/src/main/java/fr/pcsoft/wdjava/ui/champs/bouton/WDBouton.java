/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a control of this kind. */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
	public WDBouton() {}
}
