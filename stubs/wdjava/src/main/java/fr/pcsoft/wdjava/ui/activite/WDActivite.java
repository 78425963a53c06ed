/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the Android activity of a window; here only its window. */
package fr.pcsoft.wdjava.ui.activite;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite {
	public WDActivite() {}
	protected abstract WDFenetre getFenetre();
}
