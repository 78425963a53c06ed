/*
 * Describes a query that reads ID and Libelle from every row of TARIFICATION, with no filter or
 * sort. The SQL text from getCodeSQLOriginal and the tree from initArbre express the same query.
 * Because the SQL has no WHERE or ORDER BY, the tree holds only Select, From and Limit. Only index
 * 0 resolves to a table name or alias.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_OPTIONS_1SRequete extends WDDescRequeteWDR {
	public GWDRFEN_OPTIONS_1SRequete() {
		super();
	}
	@Override
	public String getNomLogique() {
		return "FEN_OPTIONS_1$Requête";
	}
	@Override
	public final String getCodeSQLOriginal() {
		return " SELECT  TARIFICATION.ID AS ID,\t TARIFICATION.Libelle AS Libelle  FROM  TARIFICATION";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete varReqSelect; /* Origine */
		Select varSelect;
		From varFrom;
		Limit varLimit;
		Fichier fic_TARIFICATION;
		Rubrique rub_ID;
		Rubrique rub_Libelle;

		/** Select */
		varSelect = new Select();
		varSelect.setType(1);
		
			/** Rubrique */
			rub_ID = new Rubrique();
			// Columns are added to SELECT in the same order as in the SQL text, ID first and then
			// Libelle.
			rub_ID.setNom("ID");
			rub_ID.setAlias("ID");
			rub_ID.setNomFichier("TARIFICATION");
			rub_ID.setAliasFichier("TARIFICATION");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_ID);
			/** Rubrique */
			rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("TARIFICATION");
			rub_Libelle.setAliasFichier("TARIFICATION");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_Libelle);
		/** From */
		varFrom = new From();
		
			/** Fichier */
			fic_TARIFICATION = new Fichier();
			fic_TARIFICATION.setNom("TARIFICATION");
			fic_TARIFICATION.setAlias("TARIFICATION");
			/** Ajout du fichier*/
			varFrom.ajouterElement(fic_TARIFICATION);
		/** Requête */
		varReqSelect = new Requete(1);
		// With no WHERE or ORDER BY to insert, LIMIT follows FROM directly.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		/** Limit*/
		varLimit = new Limit();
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
		// TARIFICATION is the only table, so index 0 returns it and every other index returns
		// null.
		switch (nIndex) {
			case 0 :
				nom = "TARIFICATION";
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
		// The alias matches the table name since the SQL gives TARIFICATION no alias.
		switch (nIndex) {
			case 0 :
				alias = "TARIFICATION";
				break;
			default :				
				alias = null;
				break;
		}
		return alias;
	}
}
