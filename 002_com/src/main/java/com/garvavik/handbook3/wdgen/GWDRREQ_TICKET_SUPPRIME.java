/*
 * Describes a delete that removes every TICKET row matching both a floor parameter ParamEtage and
 * a table parameter ParamTable. initArbre mirrors the SQL text as a tree: the target file is added
 * directly as a clause, followed by a WHERE that holds an AND over two equalities. Unlike the
 * selection queries, it has no column list and no limit clause.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TICKET_SUPPRIME extends WDDescRequeteWDR
{
	@Override()
	public String getNomLogique()
	{
		return "REQ_TICKET_SUPPRIME";
	}

	@Override()
	public final String getCodeSQLOriginal()
	{
		// Every row matching both conditions is deleted, so more than one ticket for the same
		// floor and table is removed together.
		return " DELETE FROM  TICKET  WHERE   TICKET.Etage = {ParamEtage#0} AND	TICKET.Table_Numero = {ParamTable#1}";
	}

	@Override()
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The file is added straight to the request as its target, since a delete has no SELECT or
		// FROM clause.
		Fichier fic_TICKET = new Fichier();
		fic_TICKET.setNom("TICKET");
		fic_TICKET.setAlias("TICKET");

		Requete varReqDelete = new Requete(5);
		varReqDelete.ajouterClause(fic_TICKET);

			// Same AND-of-two-equalities tree as the selection query, but the floor parameter is
			// named ParamEtage here.
			Expression expr_AND = new Expression(24, "AND", "TICKET.Etage = {ParamEtage}\r\n	AND	TICKET.Table_Numero = {ParamTable}");

				Expression expr__ = new Expression(9, "=", "TICKET.Etage = {ParamEtage}");

					Rubrique rub_Etage = new Rubrique();
					rub_Etage.setNom("TICKET.Etage");
					rub_Etage.setAlias("Etage");
					rub_Etage.setNomFichier("TICKET");
					rub_Etage.setAliasFichier("TICKET");
					expr__.ajouterElement(rub_Etage);

					Parametre param_ParamEtage = new Parametre();
					// Must match ParamEtage in the SQL braces.
					param_ParamEtage.setNom("ParamEtage");
					expr__.ajouterElement(param_ParamEtage);
				expr_AND.ajouterElement(expr__);

				Expression expr___1 = new Expression(9, "=", "TICKET.Table_Numero = {ParamTable}");

					Rubrique rub_Table_Numero = new Rubrique();
					rub_Table_Numero.setNom("TICKET.Table_Numero");
					rub_Table_Numero.setAlias("Table_Numero");
					rub_Table_Numero.setNomFichier("TICKET");
					rub_Table_Numero.setAliasFichier("TICKET");
					expr___1.ajouterElement(rub_Table_Numero);

					Parametre param_ParamTable = new Parametre();
					param_ParamTable.setNom("ParamTable");
					expr___1.ajouterElement(param_ParamTable);
				expr_AND.ajouterElement(expr___1);

			Where varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		varReqDelete.ajouterClause(varWhere);

		return varReqDelete;
	}

	@Override()
	public final String getNomFichier(int nIndex)
	{
		// Index 0 is TICKET; any other index returns null.
		switch(nIndex)
		{
			case 0 : 
				return("TICKET");
		}
		return(null);
	}

	@Override()
	public final String getAliasFichier(int nIndex)
	{
		switch(nIndex)
		{
			case 0 : 
				return("TICKET");
		}
		return(null);
	}

}
