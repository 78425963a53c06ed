/*
 * Describes a join of PRODUIT and PRODUIT_TARIF that lists the products of one family with their
 * sale price under one pricing, ordered by ID. getCodeSQLOriginal holds the SQL text, and
 * initArbre rebuilds the same query as a tree. The tree has nine selected columns, two tables in
 * FROM, a WHERE built from nested AND and equality expressions with two named parameters, an ORDER
 * BY on ID and a LIMIT clause. getNomFichier and getAliasFichier map index 0 and 1 to the two
 * tables in FROM order.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_LISTEPRODUIT_FAMILLE extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "REQ_LISTEPRODUIT_FAMILLE";
	}

	@Override
	public final String getCodeSQLOriginal() {
		// In this text the parameters carry an index suffix, paramID_Famille#0 and
		// paramID_Tarification#1, while the tree from initArbre names them without it.
		return " SELECT  PRODUIT.ID AS ID,\t PRODUIT.Libelle AS Libelle,\t PRODUIT.ID_Famille AS ID_Famille,\t PRODUIT.CouleurTouche AS CouleurTouche,\t PRODUIT.PLU AS PLU,\t PRODUIT.EstUnMenu AS EstUnMenu,\t PRODUIT_TARIF.Prix_vente_ttc AS Prix_vente_ttc,\t PRODUIT.QuantiteEnStock AS QuantiteEnStock,\t PRODUIT.Gestion_Stock AS Gestion_Stock  FROM  PRODUIT,\t PRODUIT_TARIF  WHERE   PRODUIT.PLU = PRODUIT_TARIF.PLU  AND  ( PRODUIT.ID_Famille = {paramID_Famille#0} AND\tPRODUIT_TARIF.ID_Tarification = {paramID_Tarification#1} )  ORDER BY  ID ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
  		varSelect.setType(1);
		WDDescRequeteWDR.Rubrique rub_ID = new WDDescRequeteWDR.Rubrique();
  		rub_ID.setNom("ID");
  		rub_ID.setAlias("ID");
  		rub_ID.setNomFichier("PRODUIT");
  		rub_ID.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_ID);
		WDDescRequeteWDR.Rubrique rub_Libelle = new WDDescRequeteWDR.Rubrique();
  		rub_Libelle.setNom("Libelle");
  		rub_Libelle.setAlias("Libelle");
  		rub_Libelle.setNomFichier("PRODUIT");
  		rub_Libelle.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_Libelle);
		WDDescRequeteWDR.Rubrique rub_ID_Famille = new WDDescRequeteWDR.Rubrique();
  		rub_ID_Famille.setNom("ID_Famille");
  		rub_ID_Famille.setAlias("ID_Famille");
  		rub_ID_Famille.setNomFichier("PRODUIT");
  		rub_ID_Famille.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_ID_Famille);
		WDDescRequeteWDR.Rubrique rub_CouleurTouche = new WDDescRequeteWDR.Rubrique();
  		rub_CouleurTouche.setNom("CouleurTouche");
  		rub_CouleurTouche.setAlias("CouleurTouche");
  		rub_CouleurTouche.setNomFichier("PRODUIT");
  		rub_CouleurTouche.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_CouleurTouche);
		WDDescRequeteWDR.Rubrique rub_PLU = new WDDescRequeteWDR.Rubrique();
  		rub_PLU.setNom("PLU");
  		rub_PLU.setAlias("PLU");
  		rub_PLU.setNomFichier("PRODUIT");
  		rub_PLU.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_PLU);
		WDDescRequeteWDR.Rubrique rub_EstUnMenu = new WDDescRequeteWDR.Rubrique();
  		rub_EstUnMenu.setNom("EstUnMenu");
  		rub_EstUnMenu.setAlias("EstUnMenu");
  		rub_EstUnMenu.setNomFichier("PRODUIT");
  		rub_EstUnMenu.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_EstUnMenu);
		// Prix_vente_ttc is the only selected column taken from PRODUIT_TARIF; the other eight
		// come from PRODUIT.
		WDDescRequeteWDR.Rubrique rub_Prix_vente_ttc = new WDDescRequeteWDR.Rubrique();
  		rub_Prix_vente_ttc.setNom("Prix_vente_ttc");
  		rub_Prix_vente_ttc.setAlias("Prix_vente_ttc");
  		rub_Prix_vente_ttc.setNomFichier("PRODUIT_TARIF");
  		rub_Prix_vente_ttc.setAliasFichier("PRODUIT_TARIF");
		varSelect.ajouterElement(rub_Prix_vente_ttc);
		WDDescRequeteWDR.Rubrique rub_QuantiteEnStock = new WDDescRequeteWDR.Rubrique();
  		rub_QuantiteEnStock.setNom("QuantiteEnStock");
  		rub_QuantiteEnStock.setAlias("QuantiteEnStock");
  		rub_QuantiteEnStock.setNomFichier("PRODUIT");
  		rub_QuantiteEnStock.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_QuantiteEnStock);
		WDDescRequeteWDR.Rubrique rub_Gestion_Stock = new WDDescRequeteWDR.Rubrique();
  		rub_Gestion_Stock.setNom("Gestion_Stock");
  		rub_Gestion_Stock.setAlias("Gestion_Stock");
  		rub_Gestion_Stock.setNomFichier("PRODUIT");
  		rub_Gestion_Stock.setAliasFichier("PRODUIT");
		varSelect.ajouterElement(rub_Gestion_Stock);

		// FROM lists the two tables with no join condition of its own; the link PRODUIT.PLU =
		// PRODUIT_TARIF.PLU is added to the WHERE tree below. Their order here matches index 0 and
		// 1 in getNomFichier and getAliasFichier.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_PRODUIT = new WDDescRequeteWDR.Fichier();
  		fic_PRODUIT.setNom("PRODUIT");
  		fic_PRODUIT.setAlias("PRODUIT");
		varFrom.ajouterElement(fic_PRODUIT);
		WDDescRequeteWDR.Fichier fic_PRODUIT_TARIF = new WDDescRequeteWDR.Fichier();
  		fic_PRODUIT_TARIF.setNom("PRODUIT_TARIF");
  		fic_PRODUIT_TARIF.setAlias("PRODUIT_TARIF");
		varFrom.ajouterElement(fic_PRODUIT_TARIF);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The WHERE tree mirrors the parenthesised SQL. The outer AND holds the PLU equality as
		// its first child and an inner AND as its second, and the inner AND holds the family
		// equality and then the pricing equality. Each Expression takes a numeric code, its
		// operator text and the source fragment it stands for.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "PRODUIT.PLU = PRODUIT_TARIF.PLU\r\n\tAND\r\n\t(\r\n\t\tPRODUIT.ID_Famille = {paramID_Famille}\r\n\t\tAND\tPRODUIT_TARIF.ID_Tarification = {paramID_Tarification}\r\n\t)");
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "PRODUIT.PLU = PRODUIT_TARIF.PLU");
		// In WHERE, column names are qualified with their table, such as PRODUIT.PLU, and keep the
		// bare name as alias. Both sides of this equality share the alias PLU, so only the table
		// distinguishes them.
		WDDescRequeteWDR.Rubrique rub_PLU_1 = new WDDescRequeteWDR.Rubrique();
  		rub_PLU_1.setNom("PRODUIT.PLU");
  		rub_PLU_1.setAlias("PLU");
  		rub_PLU_1.setNomFichier("PRODUIT");
  		rub_PLU_1.setAliasFichier("PRODUIT");
		expr__.ajouterElement(rub_PLU_1);
		WDDescRequeteWDR.Rubrique rub_PLU_2 = new WDDescRequeteWDR.Rubrique();
  		rub_PLU_2.setNom("PRODUIT_TARIF.PLU");
  		rub_PLU_2.setAlias("PLU");
  		rub_PLU_2.setNomFichier("PRODUIT_TARIF");
  		rub_PLU_2.setAliasFichier("PRODUIT_TARIF");
		expr__.ajouterElement(rub_PLU_2);
		// Children are added in the order they appear in the SQL text, so the join equality comes
		// before the parenthesised group.
		expr_AND.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "PRODUIT.ID_Famille = {paramID_Famille}\r\n\t\tAND\tPRODUIT_TARIF.ID_Tarification = {paramID_Tarification}");
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "PRODUIT.ID_Famille = {paramID_Famille}");
		WDDescRequeteWDR.Rubrique rub_ID_Famille_1 = new WDDescRequeteWDR.Rubrique();
  		rub_ID_Famille_1.setNom("PRODUIT.ID_Famille");
  		rub_ID_Famille_1.setAlias("ID_Famille");
  		rub_ID_Famille_1.setNomFichier("PRODUIT");
  		rub_ID_Famille_1.setAliasFichier("PRODUIT");
		expr___1.ajouterElement(rub_ID_Famille_1);
		// A Parametre node is the right operand of the family equality. The name set on it matches
		// the text in braces in the expression, without the #0 suffix used in getCodeSQLOriginal.
		WDDescRequeteWDR.Parametre param_paramID_Famille = new WDDescRequeteWDR.Parametre();
  		param_paramID_Famille.setNom("paramID_Famille");
		expr___1.ajouterElement(param_paramID_Famille);
		expr_AND_1.ajouterElement(expr___1);
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9, "=", "PRODUIT_TARIF.ID_Tarification = {paramID_Tarification}");
		WDDescRequeteWDR.Rubrique rub_ID_Tarification = new WDDescRequeteWDR.Rubrique();
  		rub_ID_Tarification.setNom("PRODUIT_TARIF.ID_Tarification");
  		rub_ID_Tarification.setAlias("ID_Tarification");
  		rub_ID_Tarification.setNomFichier("PRODUIT_TARIF");
  		rub_ID_Tarification.setAliasFichier("PRODUIT_TARIF");
		expr___2.ajouterElement(rub_ID_Tarification);
		WDDescRequeteWDR.Parametre param_paramID_Tarification = new WDDescRequeteWDR.Parametre();
  		param_paramID_Tarification.setNom("paramID_Tarification");
		expr___2.ajouterElement(param_paramID_Tarification);
		expr_AND_1.ajouterElement(expr___2);
		// The inner AND is attached to the outer one only after both of its equalities have been
		// added to it.
		expr_AND.ajouterElement(expr_AND_1);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// The sort is on ID, which is also the first selected column, and both option values are
		// "0", as in the ORDER BY of GWDRREQ_ETAGE.
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub_ID_1 = new WDDescRequeteWDR.Rubrique();
  		rub_ID_1.setNom("ID");
  		rub_ID_1.setAlias("ID");
  		rub_ID_1.setNomFichier("PRODUIT");
  		rub_ID_1.setAliasFichier("PRODUIT");
  		rub_ID_1.ajouterOption(EWDOptionRequete.TRI, "0");
  		rub_ID_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_ID_1);
		varReqSelect.ajouterClause(varOrderBy);

		// All three limit values are zero, and the SQL text has no LIMIT clause.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
  		varLimit.setType(0);
  		varLimit.setNbEnregs(0);
  		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	@Override
	public final String getNomFichier(int nIndex) {
		String s;
		// Index 0 gives PRODUIT, index 1 gives PRODUIT_TARIF, and any other index yields null.
		switch(nIndex) {
			case 0: s = "PRODUIT"; break;
			case 1: s = "PRODUIT_TARIF"; break;
			default: s = null;
		}
		return s;
	}

	@Override
	public final String getAliasFichier(int nIndex) {
		// The aliases equal the table names, so for each index this returns the same string as
		// getNomFichier.
		String s;
		switch(nIndex) {
			case 0: s = "PRODUIT"; break;
			case 1: s = "PRODUIT_TARIF"; break;
			default: s = null;
		}
		return s;
	}
}
