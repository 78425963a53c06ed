/*
 * Describes one parameterised query for the WDDescRequeteWDR engine in two forms. The first is the
 * SQL text from getCodeSQLOriginal. The second is an equivalent clause tree built by initArbre.
 * Both select NumEtage and NumTable from TABLE_LISTE, keeping rows where both columns equal the
 * parameters ParamEtage and ParamTable. Every column and condition takes its file name and alias
 * from getNomFichier and getAliasFichier at index 0, so the query reads a single file. The text
 * and the tree describe the same query and must be changed together.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class  GWDRREQ_VERIFIER_TABLE extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "REQ_VERIFIER_TABLE";
	}

	@Override
	public final String getCodeSQLOriginal() {
		// The markers here carry the indexes #0 and #1, while the Parametre nodes built in
		// initArbre carry only the names ParamEtage and ParamTable.
		return " SELECT  TABLE_LISTE.NumEtage AS NumEtage,\t TABLE_LISTE.NumTable AS NumTable  FROM  TABLE_LISTE  WHERE   TABLE_LISTE.NumEtage = {ParamEtage#0} AND\tTABLE_LISTE.NumTable = {ParamTable#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		
		// The braces after each constructor are plain Java blocks that only scope the locals
		// inside them. The clause objects declared just before each block stay visible after it
		// and are used further down.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();{
		varSelect.setType(1);
		
		WDDescRequeteWDR.Rubrique rub_NumEtage = new WDDescRequeteWDR.Rubrique();
		rub_NumEtage.setNom("NumEtage");
		rub_NumEtage.setAlias("NumEtage");
		rub_NumEtage.setNomFichier(getNomFichier(0));
		rub_NumEtage.setAliasFichier(getAliasFichier(0));
		varSelect.ajouterElement(rub_NumEtage);
		
		
		WDDescRequeteWDR.Rubrique rub_NumTable = new WDDescRequeteWDR.Rubrique();
		rub_NumTable.setNom("NumTable");
		rub_NumTable.setAlias("NumTable");
		rub_NumTable.setNomFichier(getNomFichier(0));
		rub_NumTable.setAliasFichier(getAliasFichier(0));
		varSelect.ajouterElement(rub_NumTable);
		
		
		
		}
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();{
		
		WDDescRequeteWDR.Fichier fic_TABLE_LISTE = new WDDescRequeteWDR.Fichier();
		fic_TABLE_LISTE.setNom("TABLE_LISTE");
		fic_TABLE_LISTE.setAlias("TABLE_LISTE");
		varFrom.ajouterElement(fic_TABLE_LISTE);
		
		}
		// Clauses are appended in the order they appear in the SQL text: select, from, where, then
		// limit.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);{
		
		
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		
		// The AND node gets the two equality nodes as children, appended in the same order as in
		// the SQL. Each equality node holds a column followed by its parameter, matching the left
		// and right sides of the comparison.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","TABLE_LISTE.NumEtage = {ParamEtage}\r\n\tAND\tTABLE_LISTE.NumTable = {ParamTable}");{
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","TABLE_LISTE.NumEtage = {ParamEtage}");{
		WDDescRequeteWDR.Rubrique rub_NumEtage_1 = new WDDescRequeteWDR.Rubrique();
		// Unlike the select list above, the column name here is qualified with the file name,
		// while the alias stays the bare column name.
		rub_NumEtage_1.setNom("TABLE_LISTE.NumEtage");
		rub_NumEtage_1.setAlias("NumEtage");
		rub_NumEtage_1.setNomFichier(getNomFichier(0));
		rub_NumEtage_1.setAliasFichier(getAliasFichier(0));
		expr__.ajouterElement(rub_NumEtage_1);
		WDDescRequeteWDR.Parametre param_ParamEtage = new WDDescRequeteWDR.Parametre();
		param_ParamEtage.setNom("ParamEtage");
		expr__.ajouterElement(param_ParamEtage);
		
		
		
		}
		expr_AND.ajouterElement(expr__);
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","TABLE_LISTE.NumTable = {ParamTable}");{
		WDDescRequeteWDR.Rubrique rub_NumTable_1 = new WDDescRequeteWDR.Rubrique();
		rub_NumTable_1.setNom("TABLE_LISTE.NumTable");
		rub_NumTable_1.setAlias("NumTable");
		rub_NumTable_1.setNomFichier(getNomFichier(0));
		rub_NumTable_1.setAliasFichier(getAliasFichier(0));
		expr___1.ajouterElement(rub_NumTable_1);
		WDDescRequeteWDR.Parametre param_ParamTable = new WDDescRequeteWDR.Parametre();
		param_ParamTable.setNom("ParamTable");
		expr___1.ajouterElement(param_ParamTable);
		
		
		
		}
		expr_AND.ajouterElement(expr___1);
		
		}
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		
		varReqSelect.ajouterClause(varWhere);
		
		// The limit clause is appended with its type, record count and offset all set to zero.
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
		// The query has a single file, so only index 0 maps to a name; any other index returns
		// null. initArbre calls this only with 0.
		String strNom = null;
		switch (nIndex) {
		case 0:
			strNom = "TABLE_LISTE";
			break;
		}
		return strNom;
	}

	@Override
	public final String getAliasFichier(int nIndex) {
		// Same mapping as getNomFichier: the alias equals the file name, and any other index
		// returns null.
		String strNom = null;
		switch (nIndex) {
		case 0:
			strNom = "TABLE_LISTE";
			break;
		}
		return strNom;
	}

}
