/*
 * Describes a query for the WDDescRequeteWDR engine that returns the ID and Libelle columns of
 * MENU, sorted by Libelle in ascending order. The query exists both as SQL text and as a clause
 * tree built by initArbre. The tree appends select, from and order by clauses, then a limit clause
 * whose fields are all zero. Each column takes its file name and alias from getNomFichier and
 * getAliasFichier at index 0. The two forms must be kept in step.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class  GWDRRES_LISTEMENUS extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "RES_LISTEMENUS";
	}

	@Override
	public final String getCodeSQLOriginal() {
		return " SELECT  MENU.ID AS ID,\t MENU.Libelle AS Libelle  FROM  MENU  ORDER BY  Libelle ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();{
		varSelect.setType(1);
		
		WDDescRequeteWDR.Rubrique rub_ID = new WDDescRequeteWDR.Rubrique();
		rub_ID.setNom("ID");
		rub_ID.setAlias("ID");
		rub_ID.setNomFichier(getNomFichier(0));
		rub_ID.setAliasFichier(getAliasFichier(0));
		varSelect.ajouterElement(rub_ID);
		
		
		WDDescRequeteWDR.Rubrique rub_Libelle = new WDDescRequeteWDR.Rubrique();
		rub_Libelle.setNom("Libelle");
		rub_Libelle.setAlias("Libelle");
		rub_Libelle.setNomFichier(getNomFichier(0));
		rub_Libelle.setAliasFichier(getAliasFichier(0));
		varSelect.ajouterElement(rub_Libelle);
		
		
		
		}
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();{
		
		WDDescRequeteWDR.Fichier fic_MENU = new WDDescRequeteWDR.Fichier();
		fic_MENU.setNom("MENU");
		fic_MENU.setAlias("MENU");
		varFrom.ajouterElement(fic_MENU);
		
		}
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);{
		
		
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();{
		
		// The sort column is a separate Rubrique from the one in the select list. It carries the
		// TRI and INDEX_RUB options, passed as the strings "0" and "1".
		WDDescRequeteWDR.Rubrique rub_Libelle_1 = new WDDescRequeteWDR.Rubrique();
		rub_Libelle_1.setNom("Libelle");
		rub_Libelle_1.setAlias("Libelle");
		rub_Libelle_1.setNomFichier(getNomFichier(0));
		rub_Libelle_1.setAliasFichier(getAliasFichier(0));
		rub_Libelle_1.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_Libelle_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rub_Libelle_1);
		
		}
		varReqSelect.ajouterClause(varOrderBy);
		
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();{
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		
		}
		varReqSelect.ajouterClause(varLimit);
		
		
		}
		return varReqSelect;
	}

	@Override
	public final String getNomFichier(int nIndex) {
		// MENU is the only file of this query, so any index other than 0 returns null.
		String strNom = null;
		switch (nIndex) {
		case 0:
			strNom = "MENU";
			break;
		}
		return strNom;
	}

	@Override
	public final String getAliasFichier(int nIndex) {
		// Mirrors getNomFichier: the alias equals the file name, and other indexes return null.
		String strNom = null;
		switch (nIndex) {
		case 0:
			strNom = "MENU";
			break;
		}
		return strNom;
	}

}
