/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): FOR EACH over a data file's records, optionally under a condition. */
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDParcoursFichier {
	public static IWDParcours pourTout(WDObjet fichier, Object cle, boolean sens) { return pourTout(fichier, cle, null, sens); }

	public static IWDParcours pourTout(WDObjet fichier, Object cle, String condition, boolean sens) {
		WDFichierHF h = (WDFichierHF) fichier;
		return new IWDParcours() {
			boolean premier = true;
			public boolean testParcours() {
				while (true) {
					WDObjet lu = premier ? WDAPIHF.hLitPremier(h, cle) : WDAPIHF.hLitSuivant(h, cle);
					premier = false;
					if (!lu.getBoolean()) return false;
					if (condition == null || Condition.vraie(condition, h.courant)) return true;
				}
			}
			public WDObjet getVariableParcours() { return h; }
			public void finParcours() {}
		};
	}

	/** a condition on the record's items: comparisons (=, <>, <, >, <=, >=) joined by "ou" / "et" */
	public static class Condition {
		public static boolean vraie(String condition, java.util.Map<String, Object> e) {
			for (String ou : condition.split("(?i)\\s+ou\\s+")) {
				boolean toutes = true;
				for (String et : ou.split("(?i)\\s+et\\s+")) {
					java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*(\\w+)\\s*(<=|>=|<>|=|<|>)\\s*(.*?)\\s*").matcher(et);
					if (!m.matches()) { toutes = false; break; }
					WDObjet v = WDObjet.of(e.get(m.group(1).toLowerCase()));
					String valeur = m.group(3).replaceAll("^\"|\"$", "");
					boolean ok;
					switch (m.group(2)) {
					case "=": ok = v.opEgal(valeur); break;
					case "<>": ok = v.opDiff(valeur); break;
					case "<": ok = v.opInf(valeur); break;
					case ">": ok = v.opSup(valeur); break;
					case "<=": ok = v.opInfEgal(valeur); break;
					default: ok = v.opSupEgal(valeur);
					}
					if (!ok) { toutes = false; break; }
				}
				if (toutes) return true;
			}
			return false;
		}
	}
}
