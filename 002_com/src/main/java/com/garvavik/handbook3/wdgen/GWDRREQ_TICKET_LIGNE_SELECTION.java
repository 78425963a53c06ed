/*
 * Reads ten columns of the TICKET_LIGNE rows that belong to one ticket, where ID_Ticket equals
 * ParamTicket, sorted by Niveau in ascending order. initArbre builds the Select, From, Where,
 * OrderBy and Limit clauses in that order and adds them to a single Requete. getCodeSQLOriginal
 * gives the same query as SQL text, so changes to columns, filter or sort must be made in both.
 * Only one file is involved, so getNomFichier and getAliasFichier resolve index 0 alone.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TICKET_LIGNE_SELECTION extends WDDescRequeteWDR{

  public GWDRREQ_TICKET_LIGNE_SELECTION() {
    super();
  }

  @Override
  public String getNomLogique() {
    return "REQ_TICKET_LIGNE_SELECTION";
  }
    
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // The order in which the Rubrique entries are added below gives the column order of the select
    // list, and the SQL text lists them in the same order.
    Select varSelect = new Select();
    varSelect.setType(1);

    Rubrique rub_ID_Ticket = new Rubrique();
    rub_ID_Ticket.setNom("ID_Ticket");
    rub_ID_Ticket.setAlias("ID_Ticket");
    rub_ID_Ticket.setNomFichier("TICKET_LIGNE");
    rub_ID_Ticket.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_ID_Ticket);

    Rubrique rub_Niveau = new Rubrique();
    rub_Niveau.setNom("Niveau");
    rub_Niveau.setAlias("Niveau");
    rub_Niveau.setNomFichier("TICKET_LIGNE");
    rub_Niveau.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_Niveau);

    Rubrique rub_ID_Produit = new Rubrique();
    rub_ID_Produit.setNom("ID_Produit");
    rub_ID_Produit.setAlias("ID_Produit");
    rub_ID_Produit.setNomFichier("TICKET_LIGNE");
    rub_ID_Produit.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_ID_Produit);

    Rubrique rub_libelle = new Rubrique();
    // Libelle is the only column whose alias differs in case from its name; the SQL text likewise
    // says AS libelle.
    rub_libelle.setNom("Libelle");
    rub_libelle.setAlias("libelle");
    rub_libelle.setNomFichier("TICKET_LIGNE");
    rub_libelle.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_libelle);

    Rubrique rub_Quantite = new Rubrique();
    rub_Quantite.setNom("Quantite");
    rub_Quantite.setAlias("Quantite");
    rub_Quantite.setNomFichier("TICKET_LIGNE");
    rub_Quantite.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_Quantite);

    Rubrique rub_Flag_Cuisson = new Rubrique();
    rub_Flag_Cuisson.setNom("Flag_Cuisson");
    rub_Flag_Cuisson.setAlias("Flag_Cuisson");
    rub_Flag_Cuisson.setNomFichier("TICKET_LIGNE");
    rub_Flag_Cuisson.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_Flag_Cuisson);

    Rubrique rub_ID_Cuisson = new Rubrique();
    rub_ID_Cuisson.setNom("ID_Cuisson");
    rub_ID_Cuisson.setAlias("ID_Cuisson");
    rub_ID_Cuisson.setNomFichier("TICKET_LIGNE");
    rub_ID_Cuisson.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_ID_Cuisson);

    Rubrique rub_ID_Tarification = new Rubrique();
    rub_ID_Tarification.setNom("ID_Tarification");
    rub_ID_Tarification.setAlias("ID_Tarification");
    rub_ID_Tarification.setNomFichier("TICKET_LIGNE");
    rub_ID_Tarification.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_ID_Tarification);

    Rubrique rub_GUID = new Rubrique();
    rub_GUID.setNom("GUID");
    rub_GUID.setAlias("GUID");
    rub_GUID.setNomFichier("TICKET_LIGNE");
    rub_GUID.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_GUID);

    Rubrique rub_ID_TIcket_Ligne = new Rubrique();
    // The name and alias keep the exact spelling ID_TIcket_Ligne used in the SQL text.
    rub_ID_TIcket_Ligne.setNom("ID_TIcket_Ligne");
    rub_ID_TIcket_Ligne.setAlias("ID_TIcket_Ligne");
    rub_ID_TIcket_Ligne.setNomFichier("TICKET_LIGNE");
    rub_ID_TIcket_Ligne.setAliasFichier("TICKET_LIGNE");
    varSelect.ajouterElement(rub_ID_TIcket_Ligne);
    From varFrom = new From();
    Fichier fic_TICKET_LIGNE = new Fichier();
    fic_TICKET_LIGNE.setNom("TICKET_LIGNE");
    fic_TICKET_LIGNE.setAlias("TICKET_LIGNE");
    varFrom.ajouterElement(fic_TICKET_LIGNE);
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // With a single condition, the Expression goes straight into the Where with no AND node
    // wrapping it.
    Expression expr__ = new Expression(9, "=","TICKET_LIGNE.ID_Ticket = {ParamTicket}");

    Rubrique rub_ID_Ticket_1 = new Rubrique();
    rub_ID_Ticket_1.setNom("TICKET_LIGNE.ID_Ticket");
    rub_ID_Ticket_1.setAlias("ID_Ticket");
    rub_ID_Ticket_1.setNomFichier("TICKET_LIGNE");
    rub_ID_Ticket_1.setAliasFichier("TICKET_LIGNE");
    expr__.ajouterElement(rub_ID_Ticket_1);
    Parametre param_ParamTicket = new Parametre();
    // The name matches the {ParamTicket} placeholder here and {ParamTicket#0} in the SQL text.
    param_ParamTicket.setNom("ParamTicket");
    expr__.ajouterElement(param_ParamTicket);
    Where varWhere = new Where();
    varWhere.ajouterElement(expr__);
    varReqSelect.ajouterClause(varWhere);
    // The sort uses its own Rubrique for Niveau rather than the one in the select list, and keeps
    // the unqualified name of ORDER BY Niveau.
    OrderBy varOrderBy = new OrderBy();

    Rubrique rub_Niveau_1 = new Rubrique();
    rub_Niveau_1.setNom("Niveau");
    rub_Niveau_1.setAlias("Niveau");
    rub_Niveau_1.setNomFichier("TICKET_LIGNE");
    rub_Niveau_1.setAliasFichier("TICKET_LIGNE");
    // Two options are attached to the sort column before it is added; the text form of this sort
    // is ORDER BY Niveau ASC.
    rub_Niveau_1.ajouterOption(EWDOptionRequete.TRI, "0");
    rub_Niveau_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
    varOrderBy.ajouterElement(rub_Niveau_1);
    varReqSelect.ajouterClause(varOrderBy);
    Limit varLimit = new Limit();
    // All Limit settings are 0, and the SQL text contains no LIMIT clause.
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    return varReqSelect;
  }
    
  @Override
  public final String getCodeSQLOriginal() {
    // The select list is one line, with each column separated by a comma and a tab, and every
    // column is qualified with TICKET_LIGNE and given an AS alias.
    return " SELECT "
    +" TICKET_LIGNE.ID_Ticket AS ID_Ticket,\t TICKET_LIGNE.Niveau AS Niveau,\t TICKET_LIGNE.ID_Produit AS ID_Produit,\t TICKET_LIGNE.Libelle AS libelle,\t TICKET_LIGNE.Quantite AS Quantite,\t TICKET_LIGNE.Flag_Cuisson AS Flag_Cuisson,\t TICKET_LIGNE.ID_Cuisson AS ID_Cuisson,\t TICKET_LIGNE.ID_Tarification AS ID_Tarification,\t TICKET_LIGNE.GUID AS GUID,\t TICKET_LIGNE.ID_TIcket_Ligne AS ID_TIcket_Ligne "
    +" FROM "
    +" TICKET_LIGNE "
    +" WHERE  "
    +" TICKET_LIGNE.ID_Ticket = {ParamTicket#0} "
    +" ORDER BY "
    +" Niveau ASC";
    
  }
    
  @Override
  public final String getNomFichier(int numFichier) {
    String nomFichier;
    switch(numFichier) {
      case 0 :
        nomFichier = "TICKET_LIGNE";
        break;
      default :
        nomFichier = null;
    }
    return nomFichier;
  }
    
  @Override
  public final String getAliasFichier(int numFichier) {
    String nomFichier;
    switch(numFichier) {
      case 0 :
        nomFichier = "TICKET_LIGNE";
        break;
      default :
        nomFichier = null;
    }
    return nomFichier;
  }
    
}
