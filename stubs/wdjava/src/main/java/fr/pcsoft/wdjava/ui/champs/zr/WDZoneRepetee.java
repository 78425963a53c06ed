/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a looper, whose rows hold a control per attribute. */
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp {
	public WDZoneRepetee() {}
	public void ajouterChamp(String nom, WDChamp champ) { champ.setNom(nom); }
	@Override
	public WDObjet nouvelleLigne() { return new Ligne(); }

	/** a row: its attributes by name, each with its own value, caption and note; it shows their values */
	public static class Ligne extends WDObjet {
		private final Map<String, WDChamp> attributs = new LinkedHashMap<>();

		@Override
		public WDObjet get(Object nom) { return attributs.computeIfAbsent(texte(nom).toUpperCase(), n -> new WDChamp()); }
		@Override
		public Object getValeurBrute() {
			StringJoiner j = new StringJoiner(" | ");
			for (WDChamp c : attributs.values()) j.add(c.getString());
			return j.toString();
		}
	}
}
