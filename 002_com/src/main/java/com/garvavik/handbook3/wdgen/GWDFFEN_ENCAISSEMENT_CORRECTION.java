/*
 * Shows the payments held in the project-wide list gstListeEncaissement in a table, keeps their
 * running total in the window variable gmoTotal, and lets the user remove payments before closing
 * the window. Each list entry gives a label, an amount and an identifier, in that order, to one
 * table row. The identifier -1 is labelled "Compte Client" and -2 "Transfert Hôtel". Any other
 * identifier takes its label from the mode_reglement file, and an entry whose identifier is not
 * found there is neither shown nor counted. The delete button edits the global list, the table,
 * gmoTotal and the LIB_TOTAL label together, so all four stay consistent. The Valider button only
 * closes the window.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
* <p>
* Cette classe correspond au source java de la fenêtre <em>FEN_ENCAISSEMENT_CORRECTION</em>.
* <br>
*
*/
public class GWDFFEN_ENCAISSEMENT_CORRECTION extends WDFenetre
{

  /**
  * Activité associée à la fenêtre. <br>
  *
  */
  public static class WDActiviteFenetre extends WDActivite
  {
    /**
     * Ties the activity to the single window instance stored on the project object, the same
     * instance that BTN_Valider later closes.
     */
    @Override
    protected final WDFenetre getFenetre()
    {
      return GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_CORRECTION;
    }
  }

  /**
  * Déclaration des variables globales de la fenêtre.
  */
  public WDObjet vWD_gmoTotal = WDVarNonAllouee.ref;
  /**
   * Creates gmoTotal and sets it to 0, then registers it under the name "gmoTotal"; init adds to
   * this value, so it must be declared before init runs.
   */
  @Override
  public void declarerGlobale(WDObjet[] tabParam)
  {
    vWD_gmoTotal = new WDMonetaire();
    vWD_gmoTotal.setValeur(0);
    // Registering the variable lets the window's other code reach gmoTotal by name as well as
    // through the field.
    super.ajouterVariableGlobale("gmoTotal", vWD_gmoTotal);
  }

  /**
  * Initialisation de la fenêtre : remplit la table des encaissements et calcule le total. <br>
  * 
  */
  @Override
  public void init()
  {
    // Runs the base initialisation before the table is filled, so the controls already exist when
    // rows are added.
    super.init();
    // Holds the label of the row being built; it is overwritten for each list entry before that
    // entry's row is added.
    WDObjet vWD_sLibelle = new WDChaineU();
    IWDParcours parcours = null;
    try
    {
      // Walks every entry of the global payment list; the finally block below ends the walk even
      // if a row or a file read throws.
      parcours = WDParcoursFactory.pourTout(GWDPHandBook.ms_Project.vWD_gstListeEncaissement, WDParcoursFactory.creerVariableParcours(GWDPHandBook.ms_Project.vWD_gstListeEncaissement), null, null, null, 2);
      while (parcours.testParcours())
      {
        // Dispatches on the entry's identifier: -1 and -2 are fixed labels, and any other value is
        // treated as a mode_reglement id.
        WDObjet expSelon = ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_nIdentifiant;
        if(expSelon.opEgal(-1))
        {
          // Example: an entry (id -1, amount 20.00) becomes the row "Compte Client" | 20.00 | -1
          // and raises gmoTotal by 20.00.
          vWD_sLibelle.setValeur("Compte Client");
          WDAPITable.tableAjouteLigne(mWD_TABLE_REGLEMENT, new Object[]{vWD_sLibelle, ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_moMontant, ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_nIdentifiant});
          // The total is increased only for entries that receive a row, so gmoTotal always equals
          // the sum of the rows shown.
          vWD_gmoTotal.setValeur(vWD_gmoTotal.opPlus(((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_moMontant));
        }
        else if(expSelon.opEgal(-2))
        {
          vWD_sLibelle.setValeur("Transfert Hôtel");
          WDAPITable.tableAjouteLigne(mWD_TABLE_REGLEMENT, new Object[]{vWD_sLibelle, ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_moMontant, ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_nIdentifiant});
          vWD_gmoTotal.setValeur(vWD_gmoTotal.opPlus(((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_moMontant));
        }
        else
        {
          // Searches mode_reglement on its id field for this entry's identifier; if no record
          // matches, the entry is skipped and leaves both the table and the total unchanged.
          if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_nIdentifiant, 524288L).getBoolean())
          {
            // Reads the libelle of the record that the successful search just positioned on, so
            // this must follow the search directly.
            vWD_sLibelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("libelle"));
            WDAPITable.tableAjouteLigne(mWD_TABLE_REGLEMENT, new Object[]{vWD_sLibelle, ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_moMontant, ((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_nIdentifiant});
            vWD_gmoTotal.setValeur(vWD_gmoTotal.opPlus(((GWDCstEncaissement)parcours.getVariableParcours().getValeur()).mWD_moMontant));
          }            
        }  
      }
    }
    finally
    {
      if(parcours != null)
      {
        // Releases the list walk only when it was created, because pourTout can throw before
        // parcours is assigned.
        parcours.finParcours();
      }             
    }
    // Formats the total with two decimals and replaces the dot with the euro sign; for example
    // 32.5 gives "32.50", which is shown as "Total TTC : 32€50".
    mWD_LIB_TOTAL.setValeur(new WDChaineU("Total TTC : ").opPlus(WDAPIChaine.remplace(WDAPINum.numeriqueVersChaine(vWD_gmoTotal, "0.2f"), new WDChaineU("."), new WDChaineU("€"))));
  }
  @Override
  public void activerEcoute()
  {
  }
  
  /**
  * Libellé LIB_TITRE. <br>
  *
  */
  public GWDLIB_TITRE mWD_LIB_TITRE;
  /**
  * Bouton BTN_SUPPRIMER. <br>
  *
  */
  public GWDBTN_SUPPRIMER mWD_BTN_SUPPRIMER;
  /**
  * Table TABLE_REGLEMENT. <br>
  *
  */
  public GWDTABLE_REGLEMENT mWD_TABLE_REGLEMENT;
  /**
  * Bouton BTN_Valider. <br>
  *
  */
  public GWDBTN_Valider mWD_BTN_Valider;
  /**
  * Libellé LIB_TOTAL. <br>
  *
  */
  public GWDLIB_TOTAL mWD_LIB_TOTAL;
  /**
   * Builds the five control objects; initialiserObjet calls methods on each of them, so those
   * fields would be null if this step had not run first.
   */
  @Override
  protected void creerChamps()
  {
    mWD_LIB_TITRE = new GWDLIB_TITRE();
    mWD_BTN_SUPPRIMER = new GWDBTN_SUPPRIMER();
    mWD_TABLE_REGLEMENT = new GWDTABLE_REGLEMENT();
    mWD_BTN_Valider = new GWDBTN_Valider();
    mWD_LIB_TOTAL = new GWDLIB_TOTAL();
  }
  @Override
  public void initialiserObjet()
  {
    // Window properties are set before any control is initialised or added.
    super.setQuid(3192773469812648888l);
    super.setChecksum("824089807");
    super.setNom("FEN_ENCAISSEMENT_CORRECTION");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(4072970);
    super.setPositionInitiale(0,0);
    super.setTailleInitiale(318,533);
    super.setTitre("");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    // The window registers no listeners of its own; the method it calls is empty.
    activerEcoute();
    // Each control is configured before it is added under its name, and the names passed here are
    // the ones its own setNom uses.
    mWD_LIB_TITRE.initialiserObjet();
    super.ajouter("LIB_TITRE",mWD_LIB_TITRE);
    mWD_BTN_SUPPRIMER.initialiserObjet();
    super.ajouter("BTN_SUPPRIMER",mWD_BTN_SUPPRIMER);
    mWD_TABLE_REGLEMENT.initialiserObjet();
    super.ajouter("TABLE_REGLEMENT",mWD_TABLE_REGLEMENT);
    mWD_BTN_Valider.initialiserObjet();
    super.ajouter("BTN_Valider",mWD_BTN_Valider);
    mWD_LIB_TOTAL.initialiserObjet();
    super.ajouter("LIB_TOTAL",mWD_LIB_TOTAL);
    // Called only after all five controls have been added, which closes the window's setup.
    super.terminerInitialisation();
  }

  /**
   * These flags fix the window's chrome: it opens maximised, has no title bar and no automatic
   * scrollbar, and does not use the dark theme.
   */
  @Override
  public int getModeActionBar()
  {
    return 0;
  }

  @Override
  public boolean isMaximisee()
  {
    return true;
  }

  @Override
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }

  @Override
  public int getModeBarreSysteme()
  {
    return 0;
  }

  @Override
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }

  @Override
  public boolean isThemeDark()
  {
    return false;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  /**
   * Returns the template identifier exactly as stored.
   */
  @Override
  public String getNomGabarit()
  {
    return "$GABID:45670d503dd52d03$";
  }

  /**
  * Libellé LIB_TITRE. <br>
  *
  */
  class GWDLIB_TITRE extends WDLibelle
  {
    /**
    * Constructeur de classe du libellé. <br>
    *
    */
    public GWDLIB_TITRE()
    {
      super();
    }
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Binds the label to the enclosing window instance before any property is set.
      super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
      super.setQuid(3192773469813042104l);
      super.setChecksum("818836382");
      super.setNom("LIB_TITRE");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      // Fixed title text; no code in this window changes it.
      super.setLibelle("Liste des encaissements");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(320,43);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(8,1000,1000,1000,1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(16777215, 7029266, creerPolice_GEN("Arial", -13d, 1), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 7029266, 4, 4, 1, 1));
      // The title label registers no listener, so it has no event code.
      activerEcoute();
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }

  /**
  * Bouton BTN_SUPPRIMER. <br>
  *
  */
  class GWDBTN_SUPPRIMER extends WDBouton
  {
    /**
    * Constructeur de classe du bouton. <br>
    *
    */
    public GWDBTN_SUPPRIMER()
    {
      super();
    }
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Binds the button to the enclosing window, the one whose table and total the click handler
      // edits.
      super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
      super.setQuid(3192775389668195823l);
      super.setChecksum("823609692");
      super.setNom("BTN_SUPPRIMER");
      super.setType(4);
      // The caption contains a CRLF, so it is shown on two lines.
      super.setLibelle("Supprimer\r\nl\'encaissement");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2,471);
      super.setTailleInitiale(156,60);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(1,1000,1000,1000,1000);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9d, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9d, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9d, 0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN((int [] )new int[]{1872108,1270242}, 90, null), 4, 4, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN((int [] )new int[]{1872108,1270242}, 90, null), 4, 4, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN((int [] )new int[]{1872108,1270242}, 270, null), 4, 4, 1, 1));
      super.setImageFond("", 1, 0, 2, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
    /**
    * Supprime l'encaissement sélectionné de la liste globale et de la table, puis met à jour le total. <br>
    *
    */
    @Override
    public void clicSurBoutonGauche()
    {
      // Runs the base click handling before the deletion logic.
      super.clicSurBoutonGauche();
      WDObjet vWD_i = new WDEntier();
      WDObjet vWD_nSelection = new WDEntier();
      WDObjet vWD_sLibelle = new WDChaineU();
      WDObjet vWD_moMontant = new WDMonetaire();
      // Gets the index of the selected table row; rows are numbered from 1.
      vWD_nSelection.setValeur(WDAPITable.tableSelect(mWD_TABLE_REGLEMENT));
      // Any index below 1 means no usable row, so the handler returns and leaves the list, table
      // and total unchanged.
      if(vWD_nSelection.opInf(1))
      {
        return;
      }
      // Reads the label, amount and hidden id of the selected row; these three values are used to
      // find the matching entry in the global list.
      vWD_sLibelle.setValeur(mWD_TABLE_REGLEMENT.mWD_COL_LIBELLE.get(vWD_nSelection));
      vWD_moMontant.setValeur(mWD_TABLE_REGLEMENT.mWD_COL_MONTANT.get(vWD_nSelection));
      // The identifier comes from the hidden COL_ID column, which init filled from the list entry.
      WDObjet expSelon = mWD_TABLE_REGLEMENT.mWD_COL_ID.get(vWD_nSelection);
      // Sentinel rows (-1 or -2) can be matched directly on the stored identifier, with no file
      // lookup.
      if(expSelon.opEgal(-1) || expSelon.opEgal(-2))
      {
        // Scans the list from its last entry down to 1. With duplicates, such as two entries (-1,
        // 20.00), the one closest to the end is removed; since both are equal, the total comes out
        // the same.
        vWD_i.setValeur(GWDPHandBook.ms_Project.vWD_gstListeEncaissement.getOccurrence());
        while (vWD_i.opSupEgal(1))
        {
          // An entry matches only when both its identifier and its amount equal those of the
          // selected row, because one identifier can appear on several rows with different
          // amounts.
          if(((GWDCstEncaissement)GWDPHandBook.ms_Project.vWD_gstListeEncaissement.get(vWD_i).getValeur()).mWD_nIdentifiant.opEgal(mWD_TABLE_REGLEMENT.mWD_COL_ID.get(vWD_nSelection)))
          {
            if(((GWDCstEncaissement)GWDPHandBook.ms_Project.vWD_gstListeEncaissement.get(vWD_i).getValeur()).mWD_moMontant.opEgal(vWD_moMontant))
            {
              // Removes the list entry and the table row together, then subtracts the amount and
              // redraws the label in the same format as init. Example: a total of 50.00 minus
              // 20.00 shows "Total TTC : 30€00".
              WDAPICollection.supprime(GWDPHandBook.ms_Project.vWD_gstListeEncaissement,vWD_i);
              WDAPITable.tableSupprime(mWD_TABLE_REGLEMENT, vWD_nSelection.getInt());
              vWD_gmoTotal.setValeur(vWD_gmoTotal.opMoins(vWD_moMontant));
              mWD_LIB_TOTAL.setValeur(new WDChaineU("Total TTC : ").opPlus(WDAPIChaine.remplace(WDAPINum.numeriqueVersChaine(vWD_gmoTotal, "0.2f"), new WDChaineU("."), new WDChaineU("€"))));
              // Returns right after the first match, so at most one entry is removed per click and
              // the shifted indices after the removal are never read.
              return;
            }
          }
          // Moves to the previous entry; if the loop ends at 0 with no match, the row and total
          // stay as they are.
          vWD_i.setValeur(vWD_i.opPlus(-1));
        }
      }
      else if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle"), vWD_sLibelle, 524288L).getBoolean())
      {
        // Reached only when the mode_reglement search by the row's libelle succeeded, which leaves
        // the file positioned on that record; if the search fails, nothing is removed.
        vWD_i.setValeur(GWDPHandBook.ms_Project.vWD_gstListeEncaissement.getOccurrence());
        while (vWD_i.opSupEgal(1))
        {
          // Compares each entry with the id field of the record found by libelle, not with the
          // row's COL_ID value.
          if(((GWDCstEncaissement)GWDPHandBook.ms_Project.vWD_gstListeEncaissement.get(vWD_i).getValeur()).mWD_nIdentifiant.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("id")))
          {
            if(((GWDCstEncaissement)GWDPHandBook.ms_Project.vWD_gstListeEncaissement.get(vWD_i).getValeur()).mWD_moMontant.opEgal(vWD_moMontant))
            {
              // Same removal sequence as the sentinel branch: list entry, table row, total, then
              // label.
              WDAPICollection.supprime(GWDPHandBook.ms_Project.vWD_gstListeEncaissement,vWD_i);
              WDAPITable.tableSupprime(mWD_TABLE_REGLEMENT, vWD_nSelection.getInt());
              vWD_gmoTotal.setValeur(vWD_gmoTotal.opMoins(vWD_moMontant));
              mWD_LIB_TOTAL.setValeur(new WDChaineU("Total TTC : ").opPlus(WDAPIChaine.remplace(WDAPINum.numeriqueVersChaine(vWD_gmoTotal, "0.2f"), new WDChaineU("."), new WDChaineU("€"))));
              return;
            }
          }
          // Steps backwards through the list, as in the sentinel branch.
          vWD_i.setValeur(vWD_i.opPlus(-1));
        }
      }
    }
    @Override
    public void activerEcoute()
    {
      // Registers the click listener that leads to clicSurBoutonGauche.
      super.activerEcouteurClic();
    }
  }

  /**
  * Table TABLE_REGLEMENT. <br>
  *
  */
  class GWDTABLE_REGLEMENT extends WDTable
  {
    /**
    * Constructeur de classe pour la table. <br>
    *
    */
    public GWDTABLE_REGLEMENT()
    {
      super();
    }
    /**
    * Colonne COL_LIBELLE. <br>
    *
    */
    public GWDCOL_LIBELLE mWD_COL_LIBELLE = new GWDCOL_LIBELLE();
    /**
    * Colonne COL_MONTANT. <br>
    *
    */
    public GWDCOL_MONTANT mWD_COL_MONTANT = new GWDCOL_MONTANT();
    /**
    * Colonne COL_ID. <br>
    *
    */
    public GWDCOL_ID mWD_COL_ID = new GWDCOL_ID();
    /**
     * Header lookups return constants: id 0 for every column and line, and a null label for every
     * id.
     */
    @Override
    protected final int getIdEnteteAt(int nIdColonne, int nLigne)
    {
      return 0;
    }
    @Override
    protected final String getLibelleEnteteFromId(int nId)
    {
      return null;
    }
    /**
     * Adds all three columns under their names first, then configures each one.
     */
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      super.ajouterColonne("COL_LIBELLE",mWD_COL_LIBELLE);
      super.ajouterColonne("COL_MONTANT",mWD_COL_MONTANT);
      // COL_ID is the third column; the delete handler reads it to recover each row's identifier.
      super.ajouterColonne("COL_ID",mWD_COL_ID);
      mWD_COL_LIBELLE.initialiserObjet();
      mWD_COL_MONTANT.initialiserObjet();
      mWD_COL_ID.initialiserObjet();
    }
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
      super.setQuid(3192775741856972742l);
      super.setChecksum("825070701");
      super.setNom("TABLE_REGLEMENT");
      super.setType(9);
      super.setLibelle("&Table");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(1);
      super.setPositionInitiale(1,68);
      super.setTailleInitiale(316,372);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setHauteurLigne(36);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setNumTab(3);
      super.setModeAscenseur(1,0);
      super.setModeSelection(3);
      super.setSaisieEnCascade(true);
      super.setLettreAppel(65535);
      super.setNumColonneAncree(1);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(true);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -6d, 0), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3355443, 0, -1, 4, 4, 1, 1));
      super.setStyleSeparateurVerticaux(true, -201326592);
      super.setStyleSeparateurHorizontaux(1, -201326592);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16750899, 8329472, -192937984, 4, 4, 1, 1));
      super.setDessinerLigneVide(true);
      super.setCouleursLigne(-201326592, 16777215, -201326592, 15269887);
      super.setStyleSelection(-176160768, 16750899, creerPolice_GEN("MS Shell Dlg", -11d, 0));
      super.setStyleEnteteColonne(17, -1, WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 4, 4, 1, 1), creerPolice_GEN("MS Shell Dlg", -11d, 0), -201326592, false, "");
      super.setPoliceColonne(creerPolice_GEN("MS Shell Dlg", -11d, 0));
      super.setScrollRapideTable(false, null);
      super.setBtnEnrouleDeroule(true);
      super.setSwipe(0);
      super.setNbMaxLignes(0);
      // Listeners are activated (empty here) and the columns are set up before the table finishes
      // initialising.
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }

    /**
    * Colonne COL_LIBELLE. <br>
    *
    */
    class GWDCOL_LIBELLE extends WDColonneTexteSimple
    {
      /**
      * Constructeur de classe de la colonne. <br>
      *
      */
      public GWDCOL_LIBELLE()
      {
        super();
      }
      /**
       * Configures the label column, which holds the text chosen in init: a fixed sentinel label
       * or the mode_reglement libelle.
       */
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
        super.setQuid(3192775741857038278l);
        super.setNom("COL_LIBELLE");
        super.setType(20001);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setEtatInitial(0);
        super.setLargeurInitiale(227);
        super.setTitre("LIBELLE");
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }
      @Override
      protected void initChampAssocie()
      {
        // Per-cell settings for the label column are applied through initChampAssocie, which
        // initialiserObjet calls just before finishing.
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }
    }

    /**
    * Colonne COL_MONTANT. <br>
    *
    */
    class GWDCOL_MONTANT extends WDColonneTexteSimple
    {
      /**
      * Constructeur de classe de la colonne. <br>
      *
      */
      public GWDCOL_MONTANT()
      {
        super();
      }
      /**
       * Configures the amount column; the delete handler reads its value and compares it with each
       * list entry's amount.
       */
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
        super.setQuid(3192775741857169365l);
        super.setNom("COL_MONTANT");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setEtatInitial(0);
        super.setLargeurInitiale(84);
        super.setTitre("MONTANT");
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }
      @Override
      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
        super.setEllipse(0);
        // Display mask applied to the amount cells in this column.
        super.setMasqueAffichage(new WDChaineU("999 999,99"));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }
    }

    /**
    * Colonne COL_ID. <br>
    *
    */
    class GWDCOL_ID extends WDColonneTexteSimple
    {
      /**
      * Constructeur de classe de la colonne. <br>
      *
      */
      public GWDCOL_ID()
      {
        super();
      }
      /**
       * Configures the identifier column, which holds the list entry's identifier.
       */
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
        super.setQuid(3275936247279973113l);
        super.setNom("COL_ID");
        super.setType(20004);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setEtatInitial(0);
        super.setLargeurInitiale(80);
        super.setTitre("ID");
        super.setLargeurMin(14);
        // Hidden at startup, so the identifier is stored for the delete handler but not shown to
        // the user.
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);
        super.setDessinBandeauSelection(true);
        initChampAssocie();
        super.terminerInitialisation();
      }
      @Override
      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);
        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }
    }
  }

  /**
  * Bouton BTN_Valider. <br>
  *
  */
  class GWDBTN_Valider extends WDBouton
  {
    /**
    * Constructeur de classe du bouton. <br>
    *
    */
    public GWDBTN_Valider()
    {
      super();
    }
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Binds the Valider button to the enclosing window.
      super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
      super.setQuid(3193099118474058921l);
      super.setChecksum("764579460");
      super.setNom("BTN_Valider");
      super.setType(4);
      super.setLibelle("Valider");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(160,471);
      super.setTailleInitiale(156,60);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(5,1000,1000,1000,1000);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(1);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9d, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9d, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9d, 0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN((int [] )new int[]{2470228,1673784}, 90, null), 4, 4, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN((int [] )new int[]{2470228,1673784}, 90, null), 4, 4, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN((int [] )new int[]{2470228,1673784}, 270, null), 4, 4, 1, 1));
      super.setImageFond("", 1, 0, 2, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
    /**
     * Closes the project's window instance; the global list keeps whatever deletions were made
     * while the window was open.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_CORRECTION);
    }
    @Override
    public void activerEcoute()
    {
      // Registers the click listener so that the close handler runs.
      super.activerEcouteurClic();
    }
  }

  /**
  * Libellé LIB_TOTAL. <br>
  *
  */
  class GWDLIB_TOTAL extends WDLibelle
  {
    /**
    * Constructeur de classe du libellé. <br>
    *
    */
    public GWDLIB_TOTAL()
    {
      super();
    }
    /**
     * Configures the total label; init replaces its text once the list has been summed.
     */
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ENCAISSEMENT_CORRECTION.this.getWDFenetreThis());
      super.setQuid(3193099384763207666l);
      super.setChecksum("765755459");
      super.setNom("LIB_TOTAL");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      // Initial text written in the same "Total TTC : x€yy" form that init and the delete handler
      // produce, here for a total of zero.
      super.setLibelle("Total TTC : 0€00");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(39,442);
      super.setTailleInitiale(277,27);
      super.setPlan(0);
      super.setCadrageHorizontal(2);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(5,1000,1000,1000,1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -8d, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }
    /**
     * The total label registers no listener; it is updated only by init and by the delete handler.
     */
    @Override
    public void activerEcoute()
    {
    }
  }

}
