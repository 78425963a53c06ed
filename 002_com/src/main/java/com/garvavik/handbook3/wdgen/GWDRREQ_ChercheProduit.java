/*
 * Describes the query REQ_ChercheProduit: five columns of PRODUIT for the rows whose ID_Famille
 * equals the parameter Param1, sorted by ID ascending. The query is given twice, as SQL text by
 * getCodeSQLOriginal and as a clause tree by initArbre. initArbre attaches Select, From, Where,
 * OrderBy and Limit to one Requete in that order. The Where holds a single equality Expression
 * made of a column and the parameter. The name and alias lookups know only index 0, the table
 * PRODUIT.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ChercheProduit extends WDDescRequeteWDR {
	public GWDRREQ_ChercheProduit() {
		super();
	}
	@Override
	public String getNomLogique() {
		// Unlike the FEN_ classes, this logical name carries no "$Requête" suffix.
		return "REQ_ChercheProduit";
	}
	@Override
	public final String getCodeSQLOriginal() {
		// Param1 appears here as {Param1#0}; the tree names the same parameter Param1.
		return " SELECT  PRODUIT.ID_Famille AS ID_Famille,\t PRODUIT.ID AS ID,\t PRODUIT.PLU AS PLU,\t PRODUIT.Libelle AS Libelle,\t PRODUIT.CouleurTouche AS CouleurTouche  FROM  PRODUIT  WHERE   PRODUIT.ID_Famille = {Param1#0}  ORDER BY  ID ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete varReqSelect; /* Origine */
		Select varSelect;
		From varFrom;
		Where varWhere;
		OrderBy varOrderBy;
		Limit varLimit;
		Expression expr__;
		Fichier fic_PRODUIT;
		Rubrique rub_ID_Famille;
		Rubrique rub_ID;
		Rubrique rub_PLU;
		Rubrique rub_Libelle;
		Rubrique rub_CouleurTouche;
		Rubrique rub_ID_Famille_1;
		Parametre param_Param1;
		Rubrique rub_ID_1;

		/** Select */
		varSelect = new Select();
		varSelect.setType(1);
		
			/** Rubrique */
			rub_ID_Famille = new Rubrique();
			// Columns enter the select list as ID_Famille, ID, PLU, Libelle, CouleurTouche, the
			// SQL order; counted from zero, ID sits at position 1.
			rub_ID_Famille.setNom("ID_Famille");
			rub_ID_Famille.setAlias("ID_Famille");
			rub_ID_Famille.setNomFichier("PRODUIT");
			rub_ID_Famille.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_ID_Famille);
			/** Rubrique */
			rub_ID = new Rubrique();
			rub_ID.setNom("ID");
			rub_ID.setAlias("ID");
			rub_ID.setNomFichier("PRODUIT");
			rub_ID.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_ID);
			/** Rubrique */
			rub_PLU = new Rubrique();
			rub_PLU.setNom("PLU");
			rub_PLU.setAlias("PLU");
			rub_PLU.setNomFichier("PRODUIT");
			rub_PLU.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_PLU);
			/** Rubrique */
			rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("PRODUIT");
			rub_Libelle.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_Libelle);
			/** Rubrique */
			rub_CouleurTouche = new Rubrique();
			rub_CouleurTouche.setNom("CouleurTouche");
			rub_CouleurTouche.setAlias("CouleurTouche");
			rub_CouleurTouche.setNomFichier("PRODUIT");
			rub_CouleurTouche.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_CouleurTouche);
		/** From */
		varFrom = new From();
		
			/** Fichier */
			fic_PRODUIT = new Fichier();
			fic_PRODUIT.setNom("PRODUIT");
			fic_PRODUIT.setAlias("PRODUIT");
			/** Ajout du fichier*/
			varFrom.ajouterElement(fic_PRODUIT);
		/** Requête */
		varReqSelect = new Requete(1);
		// SELECT and FROM are attached first, then WHERE, ORDER BY and LIMIT as each is built,
		// following the clause order of the SQL text.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		/**Where */
		varWhere = new Where();
		
			/** Expression */
			expr__ = new Expression(9, "=", "PRODUIT.ID_Famille = {Param1}");
				/** Rubrique */
				rub_ID_Famille_1 = new Rubrique();
				// The condition names the column with its table prefix, PRODUIT.ID_Famille, while
				// the select list uses the bare ID_Famille; both keep the alias ID_Famille.
				rub_ID_Famille_1.setNom("PRODUIT.ID_Famille");
				rub_ID_Famille_1.setAlias("ID_Famille");
				rub_ID_Famille_1.setNomFichier("PRODUIT");
				rub_ID_Famille_1.setAliasFichier("PRODUIT");
				/** Ajout de la rubrique */
				expr__.ajouterElement(rub_ID_Famille_1);
				/** Paramètre */
				param_Param1 = new Parametre();
				// The column is added to the expression before the parameter, so the tree reads
				// left to right as in "PRODUIT.ID_Famille = {Param1}". Only the parameter's name
				// is set here.
				param_Param1.setNom("Param1");
				/** Ajout du paramètre */
				expr__.ajouterElement(param_Param1);
			/** Ajout de l'expression */
			varWhere.ajouterElement(expr__);
		/** Ajout de l'clause */
		varReqSelect.ajouterClause(varWhere);
		/**OrderBy*/
		varOrderBy = new OrderBy();
		
			/** Rubrique */
			rub_ID_1 = new Rubrique();
			// ORDER BY gets a fresh Rubrique for ID instead of reusing the select-list one.
			rub_ID_1.setNom("ID");
			rub_ID_1.setAlias("ID");
			rub_ID_1.setNomFichier("PRODUIT");
			rub_ID_1.setAliasFichier("PRODUIT");
			//ajout de l'option sur la rubrique
			rub_ID_1.ajouterOption(EWDOptionRequete.TRI, "0");
			// INDEX_RUB is "1" here, and ID is at zero-based position 1 of the select list
			// (ID_Famille is 0). In FEN_CHOIXQTTMENU_1 the sort column NumEtage is at position 0
			// and gets "0".
			rub_ID_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
			/** Ajout de la rubrique */
			varOrderBy.ajouterElement(rub_ID_1);
		/** Ajoute de l'clause */
		varReqSelect.ajouterClause(varOrderBy);
		/** Limit*/
		varLimit = new Limit();
		// LIMIT closes the tree after ORDER BY, with zero record count and offset.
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
		// Index 0 is PRODUIT, the only table in FROM; every other index returns null.
		switch (nIndex) {
			case 0 :
				nom = "PRODUIT";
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
		// The alias returned is the table name, since the SQL does not rename PRODUIT.
		switch (nIndex) {
			case 0 :
				alias = "PRODUIT";
				break;
			default :				
				alias = null;
				break;
		}
		return alias;
	}
}
