/*
 * Builds a parameterised query that reads IDMenu, Niveau, ID_Produit and Libelle from
 * MENU_PRODUIT, keeping only rows that match a given menu and level. It extends WDDescRequeteWDR
 * and describes the same query twice: once as a clause tree from initArbre, and once as SQL text
 * from getCodeSQLOriginal. An edit to one form needs the matching edit to the other. getNomFichier
 * and getAliasFichier resolve file index 0 to MENU_PRODUIT, the only file the query touches.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MENU_PRODUIT_NIVEAU extends WDDescRequeteWDR{

  public GWDRREQ_MENU_PRODUIT_NIVEAU() {
    super();
  }

  @Override
  public String getNomLogique() {
    return "REQ_MENU_PRODUIT_NIVEAU";
  }
    
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Select varSelect = new Select();
    varSelect.setType(1);

    // Each Rubrique holds the column name, the alias used in the result, and the owning file with
    // its alias; the aliases here match the AS names in getCodeSQLOriginal.
    Rubrique rub_IDMenu = new Rubrique();
    rub_IDMenu.setNom("IDMenu");
    rub_IDMenu.setAlias("IDMenu");
    rub_IDMenu.setNomFichier("MENU_PRODUIT");
    rub_IDMenu.setAliasFichier("MENU_PRODUIT");
    varSelect.ajouterElement(rub_IDMenu);

    Rubrique rub_niveau = new Rubrique();
    rub_niveau.setNom("Niveau");
    // The alias is lowercase "niveau" while the column is "Niveau", matching AS niveau in the SQL
    // text.
    rub_niveau.setAlias("niveau");
    rub_niveau.setNomFichier("MENU_PRODUIT");
    rub_niveau.setAliasFichier("MENU_PRODUIT");
    varSelect.ajouterElement(rub_niveau);

    Rubrique rub_Idproduit = new Rubrique();
    rub_Idproduit.setNom("ID_Produit");
    rub_Idproduit.setAlias("Idproduit");
    rub_Idproduit.setNomFichier("MENU_PRODUIT");
    rub_Idproduit.setAliasFichier("MENU_PRODUIT");
    varSelect.ajouterElement(rub_Idproduit);

    Rubrique rub_libelle = new Rubrique();
    rub_libelle.setNom("Libelle");
    rub_libelle.setAlias("libelle");
    rub_libelle.setNomFichier("MENU_PRODUIT");
    rub_libelle.setAliasFichier("MENU_PRODUIT");
    varSelect.ajouterElement(rub_libelle);
    From varFrom = new From();
    Fichier fic_MENU_PRODUIT = new Fichier();
    fic_MENU_PRODUIT.setNom("MENU_PRODUIT");
    fic_MENU_PRODUIT.setAlias("MENU_PRODUIT");
    varFrom.ajouterElement(fic_MENU_PRODUIT);
    Requete varReqSelect = new Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    Expression expr_AND = new Expression(24, "AND","MENU_PRODUIT.IDMenu = {ParamMenuID}\r\n\tAND\tMENU_PRODUIT.Niveau = {ParamNiveau}");
    Expression expr__ = new Expression(9, "=","MENU_PRODUIT.IDMenu = {ParamMenuID}");

    Rubrique rub_IDMenu_1 = new Rubrique();
    // Inside conditions the column name is qualified with the file name, unlike the bare names in
    // the select list.
    rub_IDMenu_1.setNom("MENU_PRODUIT.IDMenu");
    rub_IDMenu_1.setAlias("IDMenu");
    rub_IDMenu_1.setNomFichier("MENU_PRODUIT");
    rub_IDMenu_1.setAliasFichier("MENU_PRODUIT");
    expr__.ajouterElement(rub_IDMenu_1);
    Parametre param_ParamMenuID = new Parametre();
    // The parameter carries only its name, which matches {ParamMenuID} in the expression text and
    // {ParamMenuID#0} in getCodeSQLOriginal.
    param_ParamMenuID.setNom("ParamMenuID");
    expr__.ajouterElement(param_ParamMenuID);

    expr_AND.ajouterElement(expr__);
    Expression expr___1 = new Expression(9, "=","MENU_PRODUIT.Niveau = {ParamNiveau}");

    Rubrique rub_Niveau = new Rubrique();
    rub_Niveau.setNom("MENU_PRODUIT.Niveau");
    rub_Niveau.setAlias("Niveau");
    rub_Niveau.setNomFichier("MENU_PRODUIT");
    rub_Niveau.setAliasFichier("MENU_PRODUIT");
    expr___1.ajouterElement(rub_Niveau);
    Parametre param_ParamNiveau = new Parametre();
    // This is the second parameter; the SQL text marks it {ParamNiveau#1}, after ParamMenuID at
    // #0.
    param_ParamNiveau.setNom("ParamNiveau");
    expr___1.ajouterElement(param_ParamNiveau);

    expr_AND.ajouterElement(expr___1);
    Where varWhere = new Where();
    varWhere.ajouterElement(expr_AND);
    varReqSelect.ajouterClause(varWhere);
    Limit varLimit = new Limit();
    // All three Limit settings are 0, and the SQL text has no LIMIT clause.
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    return varReqSelect;
  }
    
  @Override
  public final String getCodeSQLOriginal() {
    // The text joins the two conditions with AND and numbers each placeholder with #0 and #1 in
    // order of appearance.
    return " SELECT "
    +" MENU_PRODUIT.IDMenu AS IDMenu,\t MENU_PRODUIT.Niveau AS niveau,\t MENU_PRODUIT.ID_Produit AS Idproduit,\t MENU_PRODUIT.Libelle AS libelle "
    +" FROM "
    +" MENU_PRODUIT "
    +" WHERE  "
    +" MENU_PRODUIT.IDMenu = {ParamMenuID#0} AND\tMENU_PRODUIT.Niveau = {ParamNiveau#1}";
    
  }
    
  @Override
  public final String getNomFichier(int numFichier) {
    String nomFichier;
    switch(numFichier) {
      case 0 :
        nomFichier = "MENU_PRODUIT";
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
        nomFichier = "MENU_PRODUIT";
        break;
      default :
        nomFichier = null;
    }
    return nomFichier;
  }
    
}
