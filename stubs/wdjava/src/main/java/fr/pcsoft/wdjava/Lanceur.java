/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): starts a project as the runtime does, with
 * its launcher's init then run, then hands the first window to the console until the programme ends.
 *   java fr.pcsoft.wdjava.Lanceur <launcher class>   (e.g. com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur)
 */
package fr.pcsoft.wdjava;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.Console;

public class Lanceur {
	/** runs the project until the console or the programme stops; returns the project */
	public static WDProjet lancer(String classeLanceur) throws ReflectiveOperationException {
		WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(classeLanceur).getDeclaredConstructor().newInstance();
		try {
			lanceur.init();
			lanceur.run();
		} catch (Console.Fin fin) {
			return WDProjet.getInstance();
		}
		Console.boucle();
		return WDProjet.getInstance();
	}

	public static void main(String[] args) throws Exception {
		WDProjet projet = lancer(args.length > 0 ? args[0] : "com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		if (projet != null && !WDProjet.estFini()) projet.fermerProjet();
		System.exit(0);
	}
}
