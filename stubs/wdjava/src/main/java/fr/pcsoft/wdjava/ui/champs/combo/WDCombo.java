/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a control of this kind. */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp {
	public WDCombo() {}
}
