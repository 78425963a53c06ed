/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): information on the application. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
	public static WDObjet exeInfo(Object info) {
		// Only VERSION answered; the language answers many more.
		return new WDChaineU(WDObjet.texte(info).equalsIgnoreCase("VERSION") && WDProjet.getInstance() != null ? WDProjet.getInstance().getVersionApplication() : "");
	}
}
