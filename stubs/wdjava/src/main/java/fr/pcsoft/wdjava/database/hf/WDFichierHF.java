/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a data file of the analysis, as the data
 * functions see it: its records, the current record (the file's buffer), the position, whether the
 * last read found a record, a filter and the saved positions.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.a;

public class WDFichierHF extends WDObjet {
	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();

	public final String nom;
	public final List<Map<String, Object>> enregistrements = new ArrayList<>();
	public Map<String, Object> courant = new LinkedHashMap<>();
	public int position = -1;
	public boolean trouve;
	public boolean enDehors = true;
	public String cleParcours;
	public Predicate<Map<String, Object>> filtre;

	private WDFichierHF(String nom) {
		this.nom = nom;
		valeur = nom;
	}

	/** the file of this name, whatever the case */
	public static synchronized WDFichierHF get(String nom) {
		return fichiers.computeIfAbsent(nom.toLowerCase(), WDFichierHF::new);
	}

	public static synchronized void toutOublier() { fichiers.clear(); }

	public a getRubriqueSansCasseNiAccent(String rubrique) {
		return new a(() -> courant, rubrique.toLowerCase());
	}
}
