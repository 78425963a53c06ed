/*
 * Describes one fixed query, the distinct NumEtage values of TABLE_LISTE in ascending order, to
 * the query layer it extends. getCodeSQLOriginal gives the query as SQL text. initArbre builds the
 * same query as a tree of clause objects (Select, From, OrderBy, Limit) attached to one Requete in
 * the order those clauses appear in the SQL. getNomFichier and getAliasFichier report which table
 * sits at a given index. The class declares no fields, so each initArbre call builds a new tree.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_CHOIXQTTMENU_1SRequete extends WDDescRequeteWDR {
	public GWDRFEN_CHOIXQTTMENU_1SRequete() {
		super();
	}
	@Override
	public String getNomLogique() {
		return "FEN_CHOIXQTTMENU_1$Requête";
	}
	@Override
	public final String getCodeSQLOriginal() {
		return " SELECT DISTINCT  TABLE_LISTE.NumEtage AS NumEtage  FROM  TABLE_LISTE  ORDER BY  NumEtage ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete varReqSelect; /* Origine */
		Select varSelect;
		From varFrom;
		OrderBy varOrderBy;
		Limit varLimit;
		Fichier fic_TABLE_LISTE;
		Rubrique rub_NumEtage;
		Rubrique rub_NumEtage_1;

		/** Select */
		varSelect = new Select();
		varSelect.setType(0);
		
			/** Rubrique */
			rub_NumEtage = new Rubrique();
			rub_NumEtage.setNom("NumEtage");
			rub_NumEtage.setAlias("NumEtage");
			rub_NumEtage.setNomFichier("TABLE_LISTE");
			rub_NumEtage.setAliasFichier("TABLE_LISTE");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_NumEtage);
		/** From */
		varFrom = new From();
		
			/** Fichier */
			fic_TABLE_LISTE = new Fichier();
			fic_TABLE_LISTE.setNom("TABLE_LISTE");
			fic_TABLE_LISTE.setAlias("TABLE_LISTE");
			/** Ajout du fichier*/
			varFrom.ajouterElement(fic_TABLE_LISTE);
		/** Requête */
		varReqSelect = new Requete(1);
		// SELECT and FROM go onto the Requete first, and ORDER BY and LIMIT are built and attached
		// afterwards, so the clauses keep the order they have in the SQL text.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		/**OrderBy*/
		varOrderBy = new OrderBy();
		
			/** Rubrique */
			rub_NumEtage_1 = new Rubrique();
			// The sort column gets its own Rubrique even though it names the same
			// TABLE_LISTE.NumEtage as the selected column, so each clause holds its own element
			// objects.
			rub_NumEtage_1.setNom("NumEtage");
			rub_NumEtage_1.setAlias("NumEtage");
			rub_NumEtage_1.setNomFichier("TABLE_LISTE");
			rub_NumEtage_1.setAliasFichier("TABLE_LISTE");
			//ajout de l'option sur la rubrique
			rub_NumEtage_1.ajouterOption(EWDOptionRequete.TRI, "0");
			// INDEX_RUB is 0, which matches NumEtage's place as the first and only column of the
			// select list.
			rub_NumEtage_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
			/** Ajout de la rubrique */
			varOrderBy.ajouterElement(rub_NumEtage_1);
		/** Ajoute de l'clause */
		varReqSelect.ajouterClause(varOrderBy);
		/** Limit*/
		varLimit = new Limit();
		// LIMIT is appended last, after ORDER BY, with a record count and offset of zero.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		/** Ajout de l'clause */
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}
	@Override
	public final String getNomFichier(int nIndex) {
		String nom;
		// Only index 0 maps to a table, the single one in the FROM clause; every other index,
		// negative ones included, returns null rather than throwing.
		switch (nIndex) {
			case 0 :
				nom = "TABLE_LISTE";
				break;
			default :
				nom = null;
				break;
		}
		return nom;
	}
	@Override
	public final String getAliasFichier(int nIndex) {
		String alias;
		// The alias equals the table name because the query does not rename TABLE_LISTE.
		switch (nIndex) {
			case 0 :
				alias = "TABLE_LISTE";
				break;
			default :				
				alias = null;
				break;
		}
		return alias;
	}
}
