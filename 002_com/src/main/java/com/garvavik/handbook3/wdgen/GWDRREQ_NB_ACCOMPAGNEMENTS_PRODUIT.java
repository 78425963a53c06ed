/*
 * Counts the ACCOMPAGNEMENT rows whose ID_FAMILLE is among the facleunik values of GroupeAccomp
 * rows with ftcleunik equal to paramIDProduit. initArbre first builds the outer counting query. It
 * then builds the inner query as a full Requete and places it as the only element of the outer
 * Where, with ACCOMPAGNEMENT.ID_FAMILLE as its operand. getCodeSQLOriginal gives the same query as
 * text with a nested IN. File index 0 is the outer file and index 1 is the inner file.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NB_ACCOMPAGNEMENTS_PRODUIT extends WDDescRequeteWDR{

  public GWDRREQ_NB_ACCOMPAGNEMENTS_PRODUIT() {
    super();
  }

  @Override
  public String getNomLogique() {
    return "REQ_NB_ACCOMPAGNEMENTS_PRODUIT";
  }
    
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Select varSelect = new Select();
    varSelect.setType(1);

    // The aggregate carries the alias NBACCOMP, the name of the single result column in the SQL
    // text.
    Expression varExprAgregat = new Expression(31, "COUNT","COUNT(*)");
    varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
    varExprAgregat.setAlias("NBACCOMP");
    varSelect.ajouterElement(varExprAgregat);
    From varFrom = new From();
    Fichier fic_ACCOMPAGNEMENT = new Fichier();
    fic_ACCOMPAGNEMENT.setNom("ACCOMPAGNEMENT");
    fic_ACCOMPAGNEMENT.setAlias("ACCOMPAGNEMENT");
    varFrom.ajouterElement(fic_ACCOMPAGNEMENT);
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    // The inner query gets its own Select, From, Where and Limit, just like the outer one.
    Select varSelect_1 = new Select();
    varSelect_1.setType(1);
    Rubrique rub_facleunik = new Rubrique();
    rub_facleunik.setNom("facleunik");
    rub_facleunik.setAlias("facleunik");
    rub_facleunik.setNomFichier("GroupeAccomp");
    rub_facleunik.setAliasFichier("GroupeAccomp");
    varSelect_1.ajouterElement(rub_facleunik);
    From varFrom_1 = new From();
    Fichier fic_GroupeAccomp = new Fichier();
    fic_GroupeAccomp.setNom("GroupeAccomp");
    fic_GroupeAccomp.setAlias("GroupeAccomp");
    varFrom_1.ajouterElement(fic_GroupeAccomp);
    Requete varReqSelect_1 = new Requete(1);
    varReqSelect_1.ajouterClause(varSelect_1);
    varReqSelect_1.ajouterClause(varFrom_1);
    // The only filter of the inner query, comparing the qualified GroupeAccomp.ftcleunik with
    // paramIDProduit, the one parameter of the whole query.
    Expression expr__ = new Expression(9, "=", "GroupeAccomp.ftcleunik = {paramIDProduit}");
    Rubrique rub_ftcleunik = new Rubrique();
    rub_ftcleunik.setNom("GroupeAccomp.ftcleunik");
    rub_ftcleunik.setAlias("ftcleunik");
    rub_ftcleunik.setNomFichier("GroupeAccomp");
    rub_ftcleunik.setAliasFichier("GroupeAccomp");
    expr__.ajouterElement(rub_ftcleunik);
    Parametre param_paramIDProduit = new Parametre();
    param_paramIDProduit.setNom("paramIDProduit");
    expr__.ajouterElement(param_paramIDProduit);
    Where varWhere = new Where();
    varWhere.ajouterElement(expr__);
    varReqSelect_1.ajouterClause(varWhere);
    Limit varLimit = new Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect_1.ajouterClause(varLimit);
    Rubrique rub_ID_FAMILLE = new Rubrique();
    rub_ID_FAMILLE.setNom("ACCOMPAGNEMENT.ID_FAMILLE");
    rub_ID_FAMILLE.setAlias("ID_FAMILLE");
    rub_ID_FAMILLE.setNomFichier("ACCOMPAGNEMENT");
    rub_ID_FAMILLE.setAliasFichier("ACCOMPAGNEMENT");
    // The inner Requete receives two options and the operand before it is added to the outer
    // Where, so the outer filter is the inner query itself rather than an Expression.
    varReqSelect_1.ajouterOption(EWDOptionRequete.TYPE_SOUS_REQUETE, "3");
    varReqSelect_1.ajouterOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE, "=");
    varReqSelect_1.setOperande(rub_ID_FAMILLE);
    Where varWhere_1 = new Where();
    varWhere_1.ajouterElement(varReqSelect_1);
    varReqSelect.ajouterClause(varWhere_1);
    // Like the inner query, the outer Limit has every setting at 0.
    Limit varLimit_1 = new Limit();
    varLimit_1.setType(0);
    varLimit_1.setNbEnregs(0);
    varLimit_1.setOffset(0);
    varReqSelect.ajouterClause(varLimit_1);
    return varReqSelect;
  }
    
  @Override
  public final String getCodeSQLOriginal() {
    // The text uses unqualified ID_FAMILLE and facleunik with CRLF line breaks; paramIDProduit is
    // placeholder #0.
    return "SELECT \r\n"
    +"\tCOUNT(*) AS NBACCOMP \r\n"
    +"FROM \r\n"
    +"\tACCOMPAGNEMENT \r\n"
    +"WHERE \r\n"
    +"\tID_FAMILLE IN (\r\n"
    +"\tSELECT \r\n"
    +"\t\tfacleunik \r\n"
    +"\tFROM \r\n"
    +"\t\tGroupeAccomp \r\n"
    +"\tWHERE GroupeAccomp.ftcleunik = {paramIDProduit#0}\r\n"
    +")";
    
  }
    
  @Override
  public final String getNomFichier(int numFichier) {
    String nomFichier;
    switch(numFichier) {
      case 0 :
        nomFichier = "ACCOMPAGNEMENT";
        break;
      case 1 :
        nomFichier = "GroupeAccomp";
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
        nomFichier = "ACCOMPAGNEMENT";
        break;
      case 1 :
        nomFichier = "GroupeAccomp";
        break;
      default :
        nomFichier = null;
    }
    return nomFichier;
  }
    
}
