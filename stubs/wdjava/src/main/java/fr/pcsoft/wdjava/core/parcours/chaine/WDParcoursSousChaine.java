/* Stand-in runtime (see WDObjet): FOR EACH STRING over the parts of a text between separators. */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDParcoursSousChaine {
	public static IWDParcours pourTout(WDObjet variable, Object a, Object b, Object chaine, Object separateur, int options) {
		String[] parties = WDObjet.texte(chaine).split(java.util.regex.Pattern.quote(WDObjet.texte(separateur)), -1);
		return new IWDParcours() {
			int i = -1;
			WDObjet courant = variable != null ? variable : new WDChaineU();
			public boolean testParcours() {
				if (++i >= parties.length) return false;
				courant.setValeur(parties[i]);
				return true;
			}
			public WDObjet getVariableParcours() { return courant; }
			public void finParcours() {}
		};
	}
}
