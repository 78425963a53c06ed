/*
 * Describes a query over TABLE_LISTE that returns each distinct NumEtage value in ascending order,
 * in two forms: the SQL text from getCodeSQLOriginal and a clause tree that initArbre builds.
 * initArbre assembles the tree in the order SELECT, FROM, ORDER BY, then LIMIT. getNomFichier and
 * getAliasFichier expose the one table by index, so a caller can resolve its name without walking
 * the tree.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ETAGE extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "REQ_ETAGE";
	}

	@Override
	public final String getCodeSQLOriginal() {
		return " SELECT DISTINCT  TABLE_LISTE.NumEtage AS NumEtage  FROM  TABLE_LISTE  ORDER BY  NumEtage ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
  		// The select type is 0 here, while the two other descriptors, whose SQL text has no
  		// DISTINCT, pass 1.
  		varSelect.setType(0);
		WDDescRequeteWDR.Rubrique rub_NumEtage = new WDDescRequeteWDR.Rubrique();
  		rub_NumEtage.setNom("NumEtage");
  		rub_NumEtage.setAlias("NumEtage");
  		rub_NumEtage.setNomFichier("TABLE_LISTE");
  		rub_NumEtage.setAliasFichier("TABLE_LISTE");
		varSelect.ajouterElement(rub_NumEtage);

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_TABLE_LISTE = new WDDescRequeteWDR.Fichier();
  		fic_TABLE_LISTE.setNom("TABLE_LISTE");
  		fic_TABLE_LISTE.setAlias("TABLE_LISTE");
		varFrom.ajouterElement(fic_TABLE_LISTE);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		// ORDER BY gets its own Rubrique for NumEtage instead of reusing rub_NumEtage, because
		// reusing it would attach the sort options below to the selected column as well.
		WDDescRequeteWDR.Rubrique rub_NumEtage_1 = new WDDescRequeteWDR.Rubrique();
  		rub_NumEtage_1.setNom("NumEtage");
  		rub_NumEtage_1.setAlias("NumEtage");
  		rub_NumEtage_1.setNomFichier("TABLE_LISTE");
  		rub_NumEtage_1.setAliasFichier("TABLE_LISTE");
  		rub_NumEtage_1.ajouterOption(EWDOptionRequete.TRI, "0");
  		rub_NumEtage_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_NumEtage_1);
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
		// Index 0 is the only table in the FROM list, and any other index, including a negative
		// one, yields null.
		switch(nIndex) {
			case 0: s = "TABLE_LISTE"; break;
			default: s = null;
		}
		return s;
	}

	@Override
	public final String getAliasFichier(int nIndex) {
		String s;
		switch(nIndex) {
			case 0: s = "TABLE_LISTE"; break;
			default: s = null;
		}
		return s;
	}
}
