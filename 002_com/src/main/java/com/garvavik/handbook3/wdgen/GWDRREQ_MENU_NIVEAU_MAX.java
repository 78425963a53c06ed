/*
 * Describes a query that returns, as a single column named NiveauMax, the highest Niveau among the
 * MENU_PRODUIT rows whose IDMenu equals ParamMenuID. The SQL text from getCodeSQLOriginal and the
 * tree from initArbre express the same query. The tree holds SELECT with a MAX expression, then
 * FROM, WHERE and LIMIT, and it has no ORDER BY. getNomFichier and getAliasFichier expose the
 * single table at index 0.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MENU_NIVEAU_MAX extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "REQ_MENU_NIVEAU_MAX";
	}

	@Override
	public final String getCodeSQLOriginal() {
		return " SELECT  MAX(MENU_PRODUIT.Niveau) AS NiveauMax  FROM  MENU_PRODUIT  WHERE   MENU_PRODUIT.IDMenu = {ParamMenuID#0}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
  		varSelect.setType(1);
		// The selected element is an Expression rather than a plain Rubrique: it wraps the Niveau
		// column and carries the SELECT option with value "1".
		WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(30, "MAX", "MAX(MENU_PRODUIT.Niveau)");
  		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		WDDescRequeteWDR.Rubrique rub_Niveau = new WDDescRequeteWDR.Rubrique();
  		rub_Niveau.setNom("MENU_PRODUIT.Niveau");
  		rub_Niveau.setAlias("Niveau");
  		rub_Niveau.setNomFichier("MENU_PRODUIT");
  		rub_Niveau.setAliasFichier("MENU_PRODUIT");
  		// The alias NiveauMax is set on the expression, which names the result column, while the
  		// wrapped column keeps its own alias Niveau.
  		varExprAgregat.setAlias("NiveauMax");
		varExprAgregat.ajouterElement(rub_Niveau);
		varSelect.ajouterElement(varExprAgregat);

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_MENU_PRODUIT = new WDDescRequeteWDR.Fichier();
  		fic_MENU_PRODUIT.setNom("MENU_PRODUIT");
  		fic_MENU_PRODUIT.setAlias("MENU_PRODUIT");
		varFrom.ajouterElement(fic_MENU_PRODUIT);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// WHERE holds a single equality with no AND node. Its right operand is the Parametre named
		// ParamMenuID, written without the #0 suffix that the SQL text uses.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "MENU_PRODUIT.IDMenu = {ParamMenuID}");
		WDDescRequeteWDR.Rubrique rub_IDMenu = new WDDescRequeteWDR.Rubrique();
  		rub_IDMenu.setNom("MENU_PRODUIT.IDMenu");
  		rub_IDMenu.setAlias("IDMenu");
  		rub_IDMenu.setNomFichier("MENU_PRODUIT");
  		rub_IDMenu.setAliasFichier("MENU_PRODUIT");
		expr__.ajouterElement(rub_IDMenu);
		WDDescRequeteWDR.Parametre param_ParamMenuID = new WDDescRequeteWDR.Parametre();
  		param_ParamMenuID.setNom("ParamMenuID");
		expr__.ajouterElement(param_ParamMenuID);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);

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
		// MENU_PRODUIT is the only table, so index 0 is the only one that maps to a name, and any
		// other index yields null.
		switch(nIndex) {
			case 0: s = "MENU_PRODUIT"; break;
			default: s = null;
		}
		return s;
	}

	@Override
	public final String getAliasFichier(int nIndex) {
		String s;
		switch(nIndex) {
			case 0: s = "MENU_PRODUIT"; break;
			default: s = null;
		}
		return s;
	}
}
