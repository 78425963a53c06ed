/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): threads that run a procedure by name. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIThread {
	public static void threadExecute(Object nom, Object mode, Object procedure, WDObjet[] parametres) {
		String proc = WDObjet.texte(procedure);
		Thread t = new Thread(() -> WDProjet.getInstance().executerDansFile(() -> WDProjet.getInstance().executerProcedure(proc)), WDObjet.texte(nom));
		t.setDaemon(true);
		t.start();
	}
}
