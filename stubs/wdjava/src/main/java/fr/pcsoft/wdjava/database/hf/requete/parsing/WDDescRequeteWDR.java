/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a query of the project, with its SQL text
 * and the tree the generated code builds; the tree's nodes keep what they are given.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR {
	public WDDescRequeteWDR() {}

	public abstract String getNomLogique();
	public abstract String getCodeSQLOriginal();
	public abstract Requete initArbre() throws WDInvalidSQLException;
	public abstract String getNomFichier(int indice);
	public abstract String getAliasFichier(int indice);

	/** a node of the tree: its elements, options, name and alias */
	public static class Noeud {
		public final List<Object> elements = new ArrayList<>();
		public final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);
		public String nom, alias, nomFichier, aliasFichier;
		public int type;

		public void ajouterElement(Object e) { elements.add(e); }
		public void ajouterOption(EWDOptionRequete o, String v) { options.put(o, v); }
		public void setNom(String n) { nom = n; }
		public void setAlias(String a) { alias = a; }
		public void setNomFichier(String n) { nomFichier = n; }
		public void setAliasFichier(String a) { aliasFichier = a; }
		public void setType(int t) { type = t; }
	}

	public static class Requete extends Noeud {
		public Object operande;
		public Requete(int type) { this.type = type; }
		public void ajouterClause(Object c) { elements.add(c); }
		public void setOperande(Object o) { operande = o; }
	}
	public static class Select extends Noeud {}
	public static class From extends Noeud {}
	public static class Where extends Noeud {}
	public static class OrderBy extends Noeud {}
	public static class Fichier extends Noeud {}
	public static class Rubrique extends Noeud {}
	public static class Parametre extends Noeud {}
	public static class Limit extends Noeud {
		public int nbEnregs, offset;
		public void setNbEnregs(int n) { nbEnregs = n; }
		public void setOffset(int o) { offset = o; }
	}
	public static class Expression extends Noeud {
		public final int operateur;
		public final String texte;
		public final String symbole;
		public Expression(int operateur, String symbole, String texte) {
			this.operateur = operateur;
			this.symbole = symbole;
			this.texte = texte;
		}
	}
}
