/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a control of this kind. */
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieMultiLigne extends WDChamp {
	public WDChampSaisieMultiLigne() {}
}
