/*
 * Describes a fixed query that reads every column of one menu's lines from TICKET_MENU_LIGNE,
 * filtered by the menu id parameter ParamMenuID and sorted by Niveau. The SQL text and the clause
 * tree built in initArbre state the same query twice, so a change to one must be made to the
 * other. initArbre builds the tree in order: selected columns, source file, WHERE condition, ORDER
 * BY, then a limit clause. The file-name methods report the single file the query uses.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TICKET_MENU_LIGNE_SELECTION extends WDDescRequeteWDR
{
	@Override()
	public String getNomLogique()
	{
		// Logical name of the query; it matches the REQ_ prefix used by the other query
		// descriptions here.
		return "REQ_TICKET_MENU_LIGNE_SELECTION";
	}

	@Override()
	public final String getCodeSQLOriginal()
	{
		// In the braces, ParamMenuID is the parameter name and #0 its position among the
		// parameters; the tree below names the parameter without the position suffix.
		return " SELECT  TICKET_MENU_LIGNE.ID_Menu AS ID_Menu,	 TICKET_MENU_LIGNE.Niveau AS Niveau,	 TICKET_MENU_LIGNE.ID_Produit AS ID_Produit,	 TICKET_MENU_LIGNE.Libelle AS Libelle,	 TICKET_MENU_LIGNE.Flag_Cuisson AS Flag_Cuisson,	 TICKET_MENU_LIGNE.ID_Cuisson AS ID_Cuisson,	 TICKET_MENU_LIGNE.ID_Ticket_Menu_Ligne AS ID_Ticket_Menu_Ligne,	 TICKET_MENU_LIGNE.GUID AS GUID,	 TICKET_MENU_LIGNE.NiveauAffichage AS NiveauAffichage  FROM  TICKET_MENU_LIGNE  WHERE   TICKET_MENU_LIGNE.ID_Menu = {ParamMenuID#0}  ORDER BY  Niveau ASC";
	}

	@Override()
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);

			// Nine columns follow in the same order as the SQL SELECT list; each keeps its own
			// name as alias, and the file name doubles as the file alias.
			Rubrique rub_ID_Menu = new Rubrique();
			rub_ID_Menu.setNom("ID_Menu");
			rub_ID_Menu.setAlias("ID_Menu");
			rub_ID_Menu.setNomFichier("TICKET_MENU_LIGNE");
			rub_ID_Menu.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_ID_Menu);

			Rubrique rub_Niveau = new Rubrique();
			rub_Niveau.setNom("Niveau");
			rub_Niveau.setAlias("Niveau");
			rub_Niveau.setNomFichier("TICKET_MENU_LIGNE");
			rub_Niveau.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_Niveau);

			Rubrique rub_ID_Produit = new Rubrique();
			rub_ID_Produit.setNom("ID_Produit");
			rub_ID_Produit.setAlias("ID_Produit");
			rub_ID_Produit.setNomFichier("TICKET_MENU_LIGNE");
			rub_ID_Produit.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_ID_Produit);

			Rubrique rub_Libelle = new Rubrique();
			rub_Libelle.setNom("Libelle");
			rub_Libelle.setAlias("Libelle");
			rub_Libelle.setNomFichier("TICKET_MENU_LIGNE");
			rub_Libelle.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_Libelle);

			Rubrique rub_Flag_Cuisson = new Rubrique();
			rub_Flag_Cuisson.setNom("Flag_Cuisson");
			rub_Flag_Cuisson.setAlias("Flag_Cuisson");
			rub_Flag_Cuisson.setNomFichier("TICKET_MENU_LIGNE");
			rub_Flag_Cuisson.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_Flag_Cuisson);

			Rubrique rub_ID_Cuisson = new Rubrique();
			rub_ID_Cuisson.setNom("ID_Cuisson");
			rub_ID_Cuisson.setAlias("ID_Cuisson");
			rub_ID_Cuisson.setNomFichier("TICKET_MENU_LIGNE");
			rub_ID_Cuisson.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_ID_Cuisson);

			Rubrique rub_ID_Ticket_Menu_Ligne = new Rubrique();
			rub_ID_Ticket_Menu_Ligne.setNom("ID_Ticket_Menu_Ligne");
			rub_ID_Ticket_Menu_Ligne.setAlias("ID_Ticket_Menu_Ligne");
			rub_ID_Ticket_Menu_Ligne.setNomFichier("TICKET_MENU_LIGNE");
			rub_ID_Ticket_Menu_Ligne.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_ID_Ticket_Menu_Ligne);

			Rubrique rub_GUID = new Rubrique();
			rub_GUID.setNom("GUID");
			rub_GUID.setAlias("GUID");
			rub_GUID.setNomFichier("TICKET_MENU_LIGNE");
			rub_GUID.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_GUID);

			Rubrique rub_NiveauAffichage = new Rubrique();
			rub_NiveauAffichage.setNom("NiveauAffichage");
			rub_NiveauAffichage.setAlias("NiveauAffichage");
			rub_NiveauAffichage.setNomFichier("TICKET_MENU_LIGNE");
			rub_NiveauAffichage.setAliasFichier("TICKET_MENU_LIGNE");
			varSelect.ajouterElement(rub_NiveauAffichage);

		// The only source file; its name and alias must match the NomFichier and AliasFichier
		// given to every column above.
		From varFrom = new From();

			Fichier fic_TICKET_MENU_LIGNE = new Fichier();
			fic_TICKET_MENU_LIGNE.setNom("TICKET_MENU_LIGNE");
			fic_TICKET_MENU_LIGNE.setAlias("TICKET_MENU_LIGNE");
			varFrom.ajouterElement(fic_TICKET_MENU_LIGNE);

		// Clauses are added in the order select, from, where, order by, limit, which follows the
		// order of the SQL text.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

			// The condition text repeats the SQL WHERE without the #0 suffix; the column is added
			// first and the parameter second, giving the left and right sides of the equality.
			Expression expr__ = new Expression(9, "=", "TICKET_MENU_LIGNE.ID_Menu = {ParamMenuID}");

				Rubrique rub_ID_Menu_1 = new Rubrique();
				// Unlike the SELECT column, this name is qualified with the file, as written in
				// the WHERE text.
				rub_ID_Menu_1.setNom("TICKET_MENU_LIGNE.ID_Menu");
				rub_ID_Menu_1.setAlias("ID_Menu");
				rub_ID_Menu_1.setNomFichier("TICKET_MENU_LIGNE");
				rub_ID_Menu_1.setAliasFichier("TICKET_MENU_LIGNE");
				expr__.ajouterElement(rub_ID_Menu_1);

				// The name must match ParamMenuID in the braces of the SQL text, or the condition
				// is left with an unnamed parameter.
				Parametre param_ParamMenuID = new Parametre();
				param_ParamMenuID.setNom("ParamMenuID");
				expr__.ajouterElement(param_ParamMenuID);

			Where varWhere = new Where();
			varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);

		OrderBy varOrderBy = new OrderBy();

			// A separate column object is used for sorting rather than reusing rub_Niveau from the
			// SELECT list.
			Rubrique rub_Niveau_1 = new Rubrique();
			rub_Niveau_1.setNom("Niveau");
			rub_Niveau_1.setAlias("Niveau");
			rub_Niveau_1.setNomFichier("TICKET_MENU_LIGNE");
			rub_Niveau_1.setAliasFichier("TICKET_MENU_LIGNE");
			// These two options carry the sort settings for ORDER BY Niveau ASC; their values are
			// kept exactly as given.
			rub_Niveau_1.ajouterOption(EWDOptionRequete.TRI, "0");
			rub_Niveau_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
			varOrderBy.ajouterElement(rub_Niveau_1);
		varReqSelect.ajouterClause(varOrderBy);

		// Added although the SQL text has no row limit; type, record count and offset are all left
		// at zero.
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
		// Index 0 is the only file; any other index, negative or larger, falls through to null.
		switch(nIndex)
		{
			case 0 : 
				return("TICKET_MENU_LIGNE");
		}
		return(null);
	}

	@Override()
	public final String getAliasFichier(int nIndex)
	{
		// Same mapping as getNomFichier, since the file is aliased by its own name.
		switch(nIndex)
		{
			case 0 : 
				return("TICKET_MENU_LIGNE");
		}
		return(null);
	}

}
