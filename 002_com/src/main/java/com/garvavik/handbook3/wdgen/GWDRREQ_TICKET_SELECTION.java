/*
 * Describes a query that finds TICKET rows for one floor and table, given the parameters
 * ParameEtage and ParamTable, and returns the id, maximum level, cover count, floor and table
 * number. The SQL text is mirrored by the tree built in initArbre: five columns, the TICKET file,
 * a WHERE made of an AND over two equalities, and a limit clause. There is no ORDER BY, so the
 * query fixes no row order. The file-name methods return TICKET for index 0 and null otherwise.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TICKET_SELECTION extends WDDescRequeteWDR
{
	@Override()
	public String getNomLogique()
	{
		return "REQ_TICKET_SELECTION";
	}

	@Override()
	public final String getCodeSQLOriginal()
	{
		// Parameter positions #0 and #1 follow the order the parameters appear in the WHERE text.
		return " SELECT  TICKET.ID AS ID,	 TICKET.Niveau_Max AS Niveau_Max,	 TICKET.Nombre_Couvert AS Nombre_Couvert,	 TICKET.Etage AS Etage,	 TICKET.Table_Numero AS Table_Numero  FROM  TICKET  WHERE   TICKET.Etage = {ParameEtage#0} AND	TICKET.Table_Numero = {ParamTable#1}";
	}

	@Override()
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);

			// Five columns, in the same order as the SQL SELECT list, each aliased by its own
			// name.
			Rubrique rub_ID = new Rubrique();
			rub_ID.setNom("ID");
			rub_ID.setAlias("ID");
			rub_ID.setNomFichier("TICKET");
			rub_ID.setAliasFichier("TICKET");
			varSelect.ajouterElement(rub_ID);

			Rubrique rub_Niveau_Max = new Rubrique();
			rub_Niveau_Max.setNom("Niveau_Max");
			rub_Niveau_Max.setAlias("Niveau_Max");
			rub_Niveau_Max.setNomFichier("TICKET");
			rub_Niveau_Max.setAliasFichier("TICKET");
			varSelect.ajouterElement(rub_Niveau_Max);

			Rubrique rub_Nombre_Couvert = new Rubrique();
			rub_Nombre_Couvert.setNom("Nombre_Couvert");
			rub_Nombre_Couvert.setAlias("Nombre_Couvert");
			rub_Nombre_Couvert.setNomFichier("TICKET");
			rub_Nombre_Couvert.setAliasFichier("TICKET");
			varSelect.ajouterElement(rub_Nombre_Couvert);

			Rubrique rub_Etage = new Rubrique();
			rub_Etage.setNom("Etage");
			rub_Etage.setAlias("Etage");
			rub_Etage.setNomFichier("TICKET");
			rub_Etage.setAliasFichier("TICKET");
			varSelect.ajouterElement(rub_Etage);

			Rubrique rub_Table_Numero = new Rubrique();
			rub_Table_Numero.setNom("Table_Numero");
			rub_Table_Numero.setAlias("Table_Numero");
			rub_Table_Numero.setNomFichier("TICKET");
			rub_Table_Numero.setAliasFichier("TICKET");
			varSelect.ajouterElement(rub_Table_Numero);

		From varFrom = new From();

			Fichier fic_TICKET = new Fichier();
			fic_TICKET.setNom("TICKET");
			fic_TICKET.setAlias("TICKET");
			varFrom.ajouterElement(fic_TICKET);

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

			// The AND node holds two child equalities; its text keeps the line break and tab of
			// the source SQL.
			Expression expr_AND = new Expression(24, "AND", "TICKET.Etage = {ParameEtage}\r\n	AND	TICKET.Table_Numero = {ParamTable}");

				// First child of the AND: the floor column on the left and the parameter on the
				// right.
				Expression expr__ = new Expression(9, "=", "TICKET.Etage = {ParameEtage}");

					Rubrique rub_Etage_1 = new Rubrique();
					rub_Etage_1.setNom("TICKET.Etage");
					rub_Etage_1.setAlias("Etage");
					rub_Etage_1.setNomFichier("TICKET");
					rub_Etage_1.setAliasFichier("TICKET");
					expr__.ajouterElement(rub_Etage_1);

					Parametre param_ParameEtage = new Parametre();
					// ParameEtage is spelled as in the SQL braces; the delete query in this
					// package calls its floor parameter ParamEtage, so callers must use the right
					// name for each query.
					param_ParameEtage.setNom("ParameEtage");
					expr__.ajouterElement(param_ParameEtage);
				expr_AND.ajouterElement(expr__);

				// Second child of the AND, built the same way for the table number.
				Expression expr___1 = new Expression(9, "=", "TICKET.Table_Numero = {ParamTable}");

					Rubrique rub_Table_Numero_1 = new Rubrique();
					rub_Table_Numero_1.setNom("TICKET.Table_Numero");
					rub_Table_Numero_1.setAlias("Table_Numero");
					rub_Table_Numero_1.setNomFichier("TICKET");
					rub_Table_Numero_1.setAliasFichier("TICKET");
					expr___1.ajouterElement(rub_Table_Numero_1);

					Parametre param_ParamTable = new Parametre();
					param_ParamTable.setNom("ParamTable");
					expr___1.ajouterElement(param_ParamTable);
				expr_AND.ajouterElement(expr___1);

			Where varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// Limit with type, record count and offset all zero, although the SQL text sets no limit.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return(varReqSelect);
	}

	@Override()
	public final String getNomFichier(int nIndex)
	{
		// Only index 0 maps to a file; every other index returns null.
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
