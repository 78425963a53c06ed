package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Floor-plan window. Drawing objects form a linked list that starts at vWD_goDessin and follows
 * mWD_pSuivant, and each object carries its floor in mWD_iEtage.
 */
public class GWDFFR_PLAN extends WDFenetre
{
    public WDObjet vWD_pbMajPlan = WDVarNonAllouee.ref;
    public WDObjet vWD_gsDestinataire = WDVarNonAllouee.ref;
    public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref;
    public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref;
    public WDObjet vWD_giUniteX = WDVarNonAllouee.ref;
    public WDObjet vWD_giUniteY = WDVarNonAllouee.ref;
    public WDObjet vWD_gbGrilleVisible = WDVarNonAllouee.ref;
    public WDObjet vWD_giZOOM = WDVarNonAllouee.ref;
    public WDObjet vWD_gsModeEnCours = WDVarNonAllouee.ref;
    public WDObjet vWD_glCouleurPlan = WDVarNonAllouee.ref;
    public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
    public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
    public WDObjet vWD_gbGriseAutresCarres = WDVarNonAllouee.ref;
    public WDObjet vWD_gsServeurEnCours = WDVarNonAllouee.ref;
    public WDObjet vWD_gbResponsableCarre = WDVarNonAllouee.ref;
    public WDObjet vWD_gbChargementEnCours = WDVarNonAllouee.ref;
    public WDObjet vWD_gbArrete = WDVarNonAllouee.ref;
    public WDObjet vWD_gnTable = WDVarNonAllouee.ref;
    public WDObjet vWD_SourisPosXOrigine = WDVarNonAllouee.ref;
    public WDObjet vWD_SourisPosYOrigine = WDVarNonAllouee.ref;
    public WDObjet vWD_gbOuvreTable = WDVarNonAllouee.ref;
    public WDObjet vWD_gsAction = WDVarNonAllouee.ref;
    public WDObjet vWD_gsHistoriqueTable = WDVarNonAllouee.ref;
    public WDObjet vWD_gnEtatoResto = WDVarNonAllouee.ref;
    public GWDCH_FONT mWD_CH_FONT;
    public GWDCH_FONT_1 mWD_CH_FONT_1;
    public GWDCH_FONT_2 mWD_CH_FONT_2;
    public GWDCH_FONT_3 mWD_CH_FONT_3;
    public GWDSAI_X mWD_SAI_X;
    public GWDSAI_Y mWD_SAI_Y;
    public GWDBTPLUS mWD_BTPLUS;
    public GWDBTPLUS1 mWD_BTPLUS1;
    public GWDBTMOINS mWD_BTMOINS;
    public GWDBTMOINS1 mWD_BTMOINS1;
    public GWDBTHAUT mWD_BTHAUT;
    public GWDBTHAUT1 mWD_BTHAUT1;
    public GWDBTBAS mWD_BTBAS;
    public GWDBTBAS1 mWD_BTBAS1;
    public GWDBTPLAN mWD_BTPLAN;
    public GWDBTPLAN1 mWD_BTPLAN1;
    public GWDFermer mWD_Fermer;
    public GWDFermer1 mWD_Fermer1;
    public GWDMettre_a_jour mWD_Mettre_a_jour;
    public GWDMettre_a_jour1 mWD_Mettre_a_jour1;
    public GWDLIB_TITRE mWD_LIB_TITRE;
    public GWDNUMEROETAGE mWD_NUMEROETAGE;
    public GWDIMGPLAN mWD_IMGPLAN;
    public WDGroupe mWD_GRPBTN;

    public void fWD_sauvePlanCaracteristique()
    {
        // Origin and zoom are stored as text in the PLAN section of the configuration file.
        initExecProcLocale("SauvePlanCaractéristique");
        try
        {
            WDObjet vWD_sFicIni = new WDChaineU();
            vWD_sFicIni.setValeur(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
            WDAPIReg.iniEcrit("PLAN", new WDChaineU("ORIGINEX"), WDAPINum.numeriqueVersChaine(vWD_giOrigineX), vWD_sFicIni.getString());
            WDAPIReg.iniEcrit("PLAN", new WDChaineU("ORIGINEY"), WDAPINum.numeriqueVersChaine(vWD_giOrigineY), vWD_sFicIni.getString());
            WDAPIReg.iniEcrit("PLAN", new WDChaineU("ZOOM"), WDAPINum.numeriqueVersChaine(vWD_giZOOM), vWD_sFicIni.getString());
        }
        finally
        {finExecProcLocale();}
    }

    public void fWD_miseAJourTable()
    {
        initExecProcLocale("MiseAJourTable");
        try
        {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_nCtx = new WDEntier();
            WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
            vWD_pDessin.setValeur(vWD_goDessin);
            // Save the Table file position before both loops change it. It is restored at the end
            // so the caller's current record is unchanged.
            vWD_nCtx.setValeur(WDAPIHF.hSauvePosition(new WDChaineU("Table")));
            while (vWD_pDessin.isNotNull())
            {
                // This is a prefix match on the first five characters, so any type that begins
                // with "TABLE" is counted.
                if (WDAPIChaine.gauche((((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType), (WDAPIChaine.taille(new WDChaineU("TABLE")).getInt())).opEgal("TABLE"))
                {
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new WDSerie(new WDObjet[] {((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage, ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero")}));
                    if ( ! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table")).getBoolean())
                    {
                        // Clear the record buffer so fields not set below take their defaults
                        // rather than values left from an earlier read.
                        WDAPIHF.hRaz(new WDChaineU("Table"));
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etage").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage);
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numtable").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero"));
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbplacedispo").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceDispo"));
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lIdentifiant"));
                        WDAPIHF.hAjoute(new WDChaineU("Table"));
                    }
                }
                vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
            }
            // Remove tables whose plan object no longer exists
            WDAPIHF.hLitPremier(new WDChaineU("Table"), new WDChaineU("EtageNumTable"));
            // Second pass. A Table record whose obcleunik has no matching OBJPLAN record is
            // deleted. Records with obcleunik 0 are never checked and always kept.
            while ( ! WDAPIHF.hEnDehors().getBoolean())
            {
                if (WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik").opDiff(0))
                {
                    WDAPIHF.hLitRecherche(new WDChaineU("OBJPLAN"), new WDChaineU("OBCLEUNIK"), WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik"));
                    if ( ! WDAPIHF.hTrouve().getBoolean())
                    {
                        WDAPIHF.hSupprime(new WDChaineU("TABLE"));
                    }

                }
                WDAPIHF.hLitSuivant(new WDChaineU("Table"), new WDChaineU("EtageNumTable"));
            }
            // Must run after both loops. Each of them moves the Table position.
            WDAPIHF.hRetourPosition((int) vWD_nCtx.getInt());
        }
        finally
        {finExecProcLocale();}
    }

    public void fWD_dessinePlan()
    {
        initExecProcLocale("DessinePlan");
        try
        {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("DessinePlan"));
            WDAPIDessin.dDebutDessin(mWD_IMGPLAN, 0);
            WDAPIDessin.dPolice("Arial", (int) 8, 8);
            WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
            vWD_pDessin.setValeur(vWD_goDessin);
            while (vWD_pDessin.isNotNull())
            {
                // Only objects on the floor being shown are drawn. Objects on other floors stay in
                // the list untouched.
                if (((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage.opEgal(vWD_giEtageEnCours))
                {
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.invoquerMethode("fWD_afficher", null);
                }
                vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
            }
            vWD_pDessin.liberer();
        }
        finally
        {finExecProcLocale();}
    }

    public void fWD_messageOrigine()
    {
        initExecProcLocale("MessageOrigine");
        {finExecProcLocale();}
    }

    public void fWD_messageZoom()
    {
        initExecProcLocale("MessageZoom");
        {finExecProcLocale();}
    }

    public void fWD_dessineGrille()
    {
        initExecProcLocale("DessineGrille");
        try
        {
            WDObjet vWD_iNbTraitH = new WDEntier();
            WDObjet vWD_iNbTraitV = new WDEntier();
            WDObjet vWD_i = new WDEntier();
            // Zoom is a percentage, so a cell is giUniteX * giZOOM / 100 pixels wide. Example:
            // width 800, unit 20, zoom 100 gives 800 / 20 - 1 = 39 lines. At zoom 50 the cell is
            // 10 pixels and the count is 79. The -1 keeps a line off the right edge. A zero unit
            // or zoom makes this a division by zero.
            vWD_iNbTraitH.setValeur(((mWD_IMGPLAN.getLargeur()).opDiv(vWD_giUniteX.opMult(vWD_giZOOM.opDiv(100)))).opMoins(1));
            vWD_iNbTraitV.setValeur(((mWD_IMGPLAN.getHauteur()).opDiv(vWD_giUniteY.opMult(vWD_giZOOM.opDiv(100)))).opMoins(1));
            WDAPIDessin.dStylo((WDAPIDessin.rvb((int) 240, (int) 240, (int) 240)).getInt());
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal(vWD_iNbTraitH))
            {
                // Line i sits at i * zoom/100 * unit, so at zoom 100 and unit 20 the lines fall at
                // x = 20, 40, … 780.
                WDAPIDessin.dLigne((int) (vWD_i.opMult(vWD_giZOOM.opDiv(100)).opMult(vWD_giUniteX)).getInt(), (int) 0, (int) (vWD_i.opMult(vWD_giZOOM.opDiv(100)).opMult(vWD_giUniteX)).getInt(), mWD_IMGPLAN.getHauteur().getInt());
                vWD_i.opInc();
            }
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal(vWD_iNbTraitV))
            {
                WDAPIDessin.dLigne((int) 0, (vWD_i.opMult(vWD_giZOOM.opDiv(100)).opMult(vWD_giUniteY)).getInt(), mWD_IMGPLAN.getLargeur().getInt(), (int) (vWD_i.opMult(vWD_giZOOM.opDiv(100)).opMult(vWD_giUniteY)).getInt());
                vWD_i.opInc();
            }
        }
        finally
        {finExecProcLocale();}
    }

    public void fWD_messageObjetCree(WDObjet vWD_pOk, WDObjet vWD_sType)
    {
        initExecProcLocale("MessageObjetCree");
        {finExecProcLocale();}
    }

    public void fWD_messageObjetSelectionne(WDObjet vWD_pType)
    {
        initExecProcLocale("MessageObjetSelectionne");
        {finExecProcLocale();}
    }

    public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine, WDObjet vWD_pDateHeureInactif, WDObjet vWD_pNumeroTableJumeler, WDObjet vWD_pbGriseAutresCarres)
    {
        initExecProcLocale("AjouteTable");
        try
        {
            WDObjet vWD_iNumero = new WDEntier();
            WDObjet vWD_lUtilisateur = new WDEntier();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_sFic = new WDChaineU();
            vWD_iNumero.setValeur(1);
            vWD_lUtilisateur.setValeur(0);
            if (vWD_gbResponsableCarre.getBoolean())
            {
                vWD_lUtilisateur.setValeur(0);
            }
            // The collision check is skipped while loading, so positions read from stored data are
            // accepted even when they overlap.
            if (vWD_gbChargementEnCours.getBoolean() || ! fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean())
            {
                // All other objects are deselected first, so the new table is created with nothing
                // else selected.
                fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);
                // A number of 999 asks for an automatic number, the highest existing one plus one.
                if (vWD_pNumero.opEgal(999))
                {
                    vWD_iNumero.setValeur((fWD_rechercheNumMax()).opPlus(1));
                }
                else
                {
                    vWD_iNumero.setValeur(vWD_pNumero);
                }
                WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCctablere.class);
                vWD_pDessin.setValeur(new GWDCctablere(vWD_goDessin, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_iNumero, vWD_pNbPlaceDispo, vWD_pDateHeureInactif, vWD_pNumeroTableJumeler, vWD_pbGriseAutresCarres, vWD_lUtilisateur));
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bSelectionne").setValeur(false);
                // Look up the Table record by its composite floor and table-number key. If nothing
                // is found, the occupancy members keep the values set by the constructor.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new String[] {vWD_pEtage.getString(), vWD_iNumero.getString()}));
                // The indirections below build names such as "Table.NbCouvert" from this string,
                // so it must hold the file name before the first read.
                vWD_sFic.setValeur("Table");
                if (WDAPIHF.hTrouve(vWD_sFic).getBoolean())
                {
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceOccupee").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NbCouvert").getString(), 6));
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sDateHeureInactif").setValeur(WDIndirection.get(vWD_sFic.opPlus(".DateHeureInactif").getString(), 6));
                    // An empty ticket number means the table is free.
                    if (WDIndirection.get(vWD_sFic.opPlus(".NumTicket").getString(), 6).opEgal(""))
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(true);
                    }
                    else
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(false);
                    }
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("");
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("noresto").setValeur(WDIndirection.get(vWD_sFic.opPlus(".ORestoEtat").getString(), 6));
                    // Only an EtatTicket of exactly 3 sets bAddition.
                    if (WDIndirection.get(vWD_sFic.opPlus(".EtatTicket").getString(), 6).opEgal(3))
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(true);
                    }
                    else
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(false);
                    }
                    // A reservation takes priority over a ticket. When HeureResa is set, the level
                    // and initials fields are not loaded. sServeur then holds the first five
                    // characters of the reservation time, such as "19:30", instead of initials.
                    if ((WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)).opDiff(""))
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(true);
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)), (int) 5));
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bRetard").setValeur(WDAPIDate.heureVersEntier(WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)).opInf(WDAPIDate.heureVersEntier(WDAPIDate.heureSys())));
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("");
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
                    }
                    else
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("");
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(false);
                        // Level and server initials are read only when a ticket exists. Otherwise
                        // the display fields are reset to empty and 0.
                        if ((WDIndirection.get(vWD_sFic.opPlus(".NumTicket").getString(), 6)).opDiff(""))
                        {
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauEncours").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NiveauEnCours").getString(), 6));
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauMax").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NiveauMax").getString(), 6));
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur(WDIndirection.get(vWD_sFic.opPlus(".Initiales").getString(), 6));
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
                        }
                        else
                        {
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("");
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
                            ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
                        }

                    }

                }

                // The object is already linked and filled at this point. bDessine only controls
                // whether it is painted now.
                if (vWD_bDessine.getBoolean())
                {
                    ((GWDCctablere) vWD_pDessin.getValeur()).fWD_afficher();
                }
                // True means the table was created, whether or not a Table record was found. False
                // means a collision outside loading, and in that case nothing is created.
                return(new WDBooleen(true));
            }
            else
            {
                return(new WDBooleen(false));
            }

        }
        finally
        {finExecProcLocale();}
    }

}
