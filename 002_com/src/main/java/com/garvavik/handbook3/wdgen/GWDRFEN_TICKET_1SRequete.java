/*
 * Describes a query that returns ID, Libelle and ID_Famille of the PRODUIT rows whose ID_Famille
 * equals a named parameter, _IDFamille. getCodeSQLOriginal holds the query as SQL text. initArbre
 * builds it as a tree of clause objects: Select, From, a Where holding one equality Expression,
 * then Limit. The Expression combines a column Rubrique with a Parametre. Only index 0 resolves to
 * the table PRODUIT in the name and alias lookups.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_TICKET_1SRequete extends WDDescRequeteWDR {
	public GWDRFEN_TICKET_1SRequete() {
		super();
	}
	@Override
	public String getNomLogique() {
		// The returned logical name ends in "$Requête", the same pattern used by the other FEN_
		// query classes here.
		return "FEN_TICKET_1$Requête";
	}
	@Override
	public final String getCodeSQLOriginal() {
		// The placeholder in this text reads {_IDFamille#0}, while the Expression in initArbre
		// carries {_IDFamille} and the Parametre is named _IDFamille.
		return " SELECT  PRODUIT.ID AS ID,\t PRODUIT.Libelle AS Libelle,\t PRODUIT.ID_Famille AS ID_Famille  FROM  PRODUIT  WHERE   PRODUIT.ID_Famille = {_IDFamille#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete varReqSelect; /* Origine */
		Select varSelect;
		From varFrom;
		Where varWhere;
		Limit varLimit;
		Expression expr__;
		Fichier fic_PRODUIT;
		Rubrique rub_ID;
		Rubrique rub_Libelle;
		Rubrique rub_ID_Famille;
		Rubrique rub_ID_Famille_1;
		Parametre param__IDFamille;

		/** Select */
		varSelect = new Select();
		varSelect.setType(1);
		
			/** Rubrique */
			rub_ID = new Rubrique();
			// Select-list order is ID, Libelle, ID_Famille, the same as the SQL text.
			rub_ID.setNom("ID");
			rub_ID.setAlias("ID");
			rub_ID.setNomFichier("PRODUIT");
			rub_ID.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_ID);
			/** Rubrique */
			rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("PRODUIT");
			rub_Libelle.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_Libelle);
			/** Rubrique */
			rub_ID_Famille = new Rubrique();
			rub_ID_Famille.setNom("ID_Famille");
			rub_ID_Famille.setAlias("ID_Famille");
			rub_ID_Famille.setNomFichier("PRODUIT");
			rub_ID_Famille.setAliasFichier("PRODUIT");
			/** Ajout de la rubrique */
			varSelect.ajouterElement(rub_ID_Famille);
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
		// WHERE is attached after SELECT and FROM and before LIMIT, following the order of the SQL
		// text.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		/**Where */
		varWhere = new Where();
		
			/** Expression */
			expr__ = new Expression(9, "=", "PRODUIT.ID_Famille = {_IDFamille}");
				/** Rubrique */
				rub_ID_Famille_1 = new Rubrique();
				// Inside the condition the column is named with its table prefix,
				// PRODUIT.ID_Famille, unlike the bare name used for the same column in the select
				// list; the alias is still ID_Famille.
				rub_ID_Famille_1.setNom("PRODUIT.ID_Famille");
				rub_ID_Famille_1.setAlias("ID_Famille");
				rub_ID_Famille_1.setNomFichier("PRODUIT");
				rub_ID_Famille_1.setAliasFichier("PRODUIT");
				/** Ajout de la rubrique */
				expr__.ajouterElement(rub_ID_Famille_1);
				/** Paramètre */
				param__IDFamille = new Parametre();
				// The column goes into the expression before the parameter, matching the left and
				// right sides of "PRODUIT.ID_Famille = {_IDFamille}". Only the name is set here;
				// no value is given in this class.
				param__IDFamille.setNom("_IDFamille");
				/** Ajout du paramètre */
				expr__.ajouterElement(param__IDFamille);
			/** Ajout de l'expression */
			varWhere.ajouterElement(expr__);
		/** Ajout de l'clause */
		varReqSelect.ajouterClause(varWhere);
		/** Limit*/
		varLimit = new Limit();
		// LIMIT is added after WHERE with zero record count and offset, as in the other query
		// classes of this package.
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
		switch (nIndex) {
			// PRODUIT is the single table, so index 0 returns it and any other index returns null.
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
		switch (nIndex) {
			// PRODUIT is not renamed in the SQL, so its alias is the table name.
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
