/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): an item (column) of a data file's current
 * record; it reads and writes that record's value.
 */
package fr.pcsoft.wdjava.core.types.database;

import java.util.Map;
import java.util.function.Supplier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class a extends WDObjet {
	private final Supplier<Map<String, Object>> enregistrement;
	private final String nom;

	public a(Supplier<Map<String, Object>> enregistrement, String nom) {
		this.enregistrement = enregistrement;
		this.nom = nom;
	}

	public String getNom() { return nom; }
	public Object getValeurBrute() { return enregistrement.get().get(nom); }
	public void setValeur(Object v) { enregistrement.get().put(nom, brut(v)); }
	/** the item holds no value */
	public WDObjet getNull() { return new WDBooleen(enregistrement.get().get(nom) == null); }
	protected boolean estTexte() { return getValeurBrute() instanceof String; }
}
