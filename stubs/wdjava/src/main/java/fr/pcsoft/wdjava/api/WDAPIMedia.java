/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): sounds, shown on the console. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIMedia {
	public static void son(Object fichier) { fr.pcsoft.wdjava.ui.Console.sortie().println("[sound] " + WDObjet.texte(fichier)); }
}
