/*
 * Drives a floor-plan window: it rebuilds plan shapes from the objplan file, paints the shapes of
 * the current floor into the IMGPLAN image, and turns a tap on a table into a table-opening
 * request. The shapes form a chain headed by vWD_goDessin and walked through mWD_pSuivant.
 * chargePlan empties and refills that chain through the ajoute* procedures, and dessinePlan,
 * choixTable, rechercheNumMax and lectureTable walk it, mostly keeping only shapes whose floor
 * equals vWD_giEtageEnCours. Origin and zoom are window globals saved in the PLAN section of the
 * configuration file, and each change of origin, zoom or floor reloads the chain and then paints
 * it once. A table opening runs from relacheBoutonGauche through choixTable to
 * demandeOuvertureTable, which may open a number window; fermetureFenetreFille finishes the
 * opening according to vWD_gsAction, and nested control classes set per-layout geometry and wire
 * the zoom, floor, refresh, origin and close buttons.
 */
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
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.types.database.a;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The base window class calls the overridden hooks further down (declarerGlobale, creerChamps,
 * initialiserObjet, init, changementOrientation, fermetureFenetreFille, fermetureFenetre). The
 * fWD_ procedures are ordinary methods, reached from those hooks, from the nested control classes,
 * and by name through the thread call in fWD_lanceThreadPlan and the timer call in fWD_maj_Plan.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	////////////////////////////////
	// SUPPORT DES VARIABLES GLOBALES
	/* Variables globales */	
    public WDObjet vWD_pbMajPlan = WDVarNonAllouee.ref;
    public WDObjet vWD_gsDestinataire = WDVarNonAllouee.ref;
	// Variables globales de la fenêtre
    public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref;
    /**
     * Same role as vWD_giOrigineX along Y, saved under PLAN/ORIGINEY.
     */
    public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref;
    /**
     * Pixels per plan unit on X at zoom 100. declarerGlobale first gives it 7 and then 9 in its
     * last statements, so 9 is the value in force. The grid and the mouse handlers divide pixel
     * positions by vWD_giUniteX × vWD_giZOOM / 100.
     */
    public WDObjet vWD_giUniteX = WDVarNonAllouee.ref;
    public WDObjet vWD_giUniteY = WDVarNonAllouee.ref;
    /**
     * Set true by declarerGlobale and planRAZ, and false by fWD_chargePlanCaracteristique.
     */
    public WDObjet vWD_gbGrilleVisible = WDVarNonAllouee.ref;
    /**
     * Zoom as a percentage. declarerGlobale gives it no value. fWD_chargePlanCaracteristique,
     * called from init, reads it from PLAN/ZOOM with default 100 and clamps it to 20..240, and the
     * zoom buttons move it in steps of 20. Every pixel/unit conversion divides by it, so it must
     * be set before any drawing or touch handling.
     */
    public WDObjet vWD_giZOOM = WDVarNonAllouee.ref;
    /**
     * Interaction mode string. declarerGlobale and fWD_modeSelection set "SELECTION".
     * fWD_modifieZoom and fWD_origineRAZ switch back to selection when it holds "DEPLACEMENT".
     */
    public WDObjet vWD_gsModeEnCours = WDVarNonAllouee.ref;
    /**
     * Plan colour value, set to 16777215 by declarerGlobale, planRAZ and
     * fWD_chargePlanCaracteristique.
     */
    public WDObjet vWD_glCouleurPlan = WDVarNonAllouee.ref;
    /**
     * Head of the shape chain. Every walk starts here and follows mWD_pSuivant until a null link.
     * chargePlan and planRAZ call fWD_detruire on the head and reset it to NULL, fermetureFenetre
     * destroys it on close, and every shape constructor receives it as its first argument.
     */
    public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
    /**
     * Floor whose shapes are drawn, hit-tested and auto-numbered. It is taken from the
     * configuration's mWD_m_nEtage at declaration, in planRAZ and in
     * fWD_chargePlanCaracteristique, and it is replaced by fWD_mODIFIEETAGE when a floor button is
     * used. The chain itself holds shapes of every floor.
     */
    public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
    public WDObjet vWD_gbGriseAutresCarres = WDVarNonAllouee.ref;
    public WDObjet vWD_gsServeurEnCours = WDVarNonAllouee.ref;
    /**
     * Set true at the start of chargePlan. fWD_ajouteTable tests it while choosing the user number
     * that it passes to the rectangular-table constructor.
     */
    public WDObjet vWD_gbResponsableCarre = WDVarNonAllouee.ref;
    /**
     * True only while chargePlan reads objplan. During that time fWD_ajouteTable and
     * fWD_ajouteTableOvale create tables without calling fWD_collision; the decorative-shape
     * procedures do not look at this flag.
     */
    public WDObjet vWD_gbChargementEnCours = WDVarNonAllouee.ref;
    public WDObjet vWD_gbArrete = WDVarNonAllouee.ref;
	// Numéro de la table utilisé pour l'ouverture de la table
    public WDObjet vWD_gnTable = WDVarNonAllouee.ref;
	// La position de départ sur le plan
    public WDObjet vWD_SourisPosXOrigine = WDVarNonAllouee.ref;
    /**
     * Press position in plan units, recorded by IMGPLAN's appuiSurBoutonGauche. The value −1 on
     * both axes (the declared start value, also restored after a drag) makes relacheBoutonGauche
     * ignore the release.
     */
    public WDObjet vWD_SourisPosYOrigine = WDVarNonAllouee.ref;
	// Indique qu'une ouverture de table est en cours
    public WDObjet vWD_gbOuvreTable = WDVarNonAllouee.ref;
    /**
     * Pending request for the number window: "DEMANDECOUVERTNEWTABLE" or "DEMANDECOUVERTORESTO",
     * set by fWD_demandeOuvertureTable. fermetureFenetreFille reads it to decide what to do with
     * the returned cover count.
     */
    public WDObjet vWD_gsAction = WDVarNonAllouee.ref;
    /**
     * Second line of the reply from fWD_verifierTableOuverte. It is emptied before each parse and
     * passed to the ticket window.
     */
    public WDObjet vWD_gsHistoriqueTable = WDVarNonAllouee.ref;
    /**
     * Third '#' field of the table information line, converted to a number, or 0 for a new table.
     * It is written to the table record's orestoetat and passed to the ticket window.
     */
    public WDObjet vWD_gnEtatoResto = WDVarNonAllouee.ref;
    /**
     * Control instances. creerChamps constructs them, and initialiserObjet initialises each one
     * and registers it under its name. Procedures use them directly, for example mWD_IMGPLAN as
     * the drawing surface and mWD_NUMEROETAGE as the displayed floor number.
     */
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
    /**
     * Image control that receives all drawing through dDebutDessin. Its press and release handlers
     * turn taps into table openings and drags into origin shifts.
     */
    public GWDIMGPLAN mWD_IMGPLAN;
	//////////////////////////////
	// CREATION DES CHAMPS
    public WDGroupe mWD_GRPBTN;

    /**
     * Saves the current origin and zoom into section PLAN of the configuration file, as the
     * strings produced by numeriqueVersChaine; for example, origin 8 is written as "8".
     * fWD_chargePlanCaracteristique reads the same three keys back. The origin and zoom handlers
     * call this before reloading, so the file matches the plan about to be shown.
     */
    public void fWD_sauvePlanCaracteristique()
    {
        // Like most procedures in this window, this one opens a named local context here and
        // closes it with finExecProcLocale in finally. The context is therefore closed even when
        // the body returns early or throws.
        initExecProcLocale("SauvePlanCaractéristique");
        try
        {
            WDObjet vWD_sFicIni = new WDChaineU();
            // This write side and the read side in fWD_chargePlanCaracteristique both take the
            // file path from the same global procedure.
            vWD_sFicIni.setValeur(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
            WDAPIReg.iniEcrit("PLAN", new WDChaineU("ORIGINEX"), WDAPINum.numeriqueVersChaine(vWD_giOrigineX), vWD_sFicIni.getString());
            WDAPIReg.iniEcrit("PLAN", new WDChaineU("ORIGINEY"), WDAPINum.numeriqueVersChaine(vWD_giOrigineY), vWD_sFicIni.getString());
            WDAPIReg.iniEcrit("PLAN", new WDChaineU("ZOOM"), WDAPINum.numeriqueVersChaine(vWD_giZOOM), vWD_sFicIni.getString());
        }
        finally
        {finExecProcLocale();}
    }

    /**
     * Synchronises the Table file with the shapes in memory in two passes. First it adds a Table
     * record for each table shape that has no table_liste entry for its floor and number. Then it
     * deletes Table records whose non-zero obcleunik no longer matches an OBJPLAN record. The
     * Table position is saved first and restored last, so a caller's current record is kept.
     */
    public void fWD_miseAJourTable()
    {
        initExecProcLocale("MiseAJourTable");
        try
        {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_nCtx = new WDEntier();
            WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
            vWD_pDessin.setValeur(vWD_goDessin);
            // Saved context number. hRetourPosition at the end uses it to restore the Table
            // position that the reads and writes below change.
            vWD_nCtx.setValeur(WDAPIHF.hSauvePosition(new WDChaineU("Table")));
            while (vWD_pDessin.isNotNull())
            {
                // Prefix test. The first taille("TABLE") = 5 characters of the type are compared
                // with "TABLE", so a type such as "TABLEOVALE" passes and "MUR" does not. The same
                // test picks table shapes in rechercheNumMax, choixTable and lectureTable.
                if (WDAPIChaine.gauche((((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType), (WDAPIChaine.taille(new WDChaineU("TABLE")).getInt())).opEgal("TABLE"))
                {
                    // Looks up the shape's floor and iNumero together in table_liste through the
                    // composite key etagenumtable.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new WDSerie(new WDObjet[] {((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage, ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero")}));
                    // Only a table absent from table_liste gets a new Table record; tables already
                    // listed are left untouched in this pass.
                    if ( ! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean())
                    {
                        // hRaz clears the Table buffer, so fields not assigned below take their
                        // reset values instead of values left from the last record read.
                        WDAPIHF.hRaz(new WDChaineU("Table"));
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etage").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage);
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numtable").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero"));
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbplacedispo").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceDispo"));
                        // obcleunik links the new record to the shape's lIdentifiant. The second
                        // pass relies on this link to find records whose plan object is gone.
                        WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik").setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lIdentifiant"));
                        WDAPIHF.hAjoute(new WDChaineU("Table"));
                    }
                }
                // Moves to the next shape; the walk ends at the first null link.
                vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
            }
            // Remove tables whose plan object no longer exists
            WDAPIHF.hLitPremier(new WDChaineU("Table"), new WDChaineU("EtageNumTable"));
            // Walks Table in EtageNumTable order until hEnDehors reports that the cursor has left
            // the file.
            while ( ! WDAPIHF.hEnDehors().getBoolean())
            {
                // Records with obcleunik 0 carry no plan link and are never deleted by this pass.
                if (WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik").opDiff(0))
                {
                    // Searches OBJPLAN on OBCLEUNIK for the linked plan object. When nothing
                    // matches, the Table record is removed.
                    WDAPIHF.hLitRecherche(new WDChaineU("OBJPLAN"), new WDChaineU("OBCLEUNIK"), WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik"));
                    if ( ! WDAPIHF.hTrouve().getBoolean())
                    {
                        WDAPIHF.hSupprime(new WDChaineU("TABLE"));
                    }

                }
                // Continues along the EtageNumTable key.
                WDAPIHF.hLitSuivant(new WDChaineU("Table"), new WDChaineU("EtageNumTable"));
            }
            // Restores the Table position saved at entry.
            WDAPIHF.hRetourPosition(vWD_nCtx.getInt());
        }
        finally
        {finExecProcLocale();}
    }

    /**
     * Paints the current floor's shapes into mWD_IMGPLAN. It opens drawing on the image, sets an
     * 8-point Arial font, then walks the chain and calls fWD_afficher on each matching shape's
     * object, in chain order. The grid is not drawn here.
     */
    public void fWD_dessinePlan()
    {
        initExecProcLocale("DessinePlan");
        try
        {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("DessinePlan"));
            // Drawing is opened on the image control, with 0 as the second argument. Everything
            // each fWD_afficher draws afterwards lands in IMGPLAN.
            WDAPIDessin.dDebutDessin(mWD_IMGPLAN, 0);
            WDAPIDessin.dPolice("Arial", (int) 8, 8);
            WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
            vWD_pDessin.setValeur(vWD_goDessin);
            while (vWD_pDessin.isNotNull())
            {
                // The chain holds shapes from all floors; only those whose mWD_iEtage equals
                // vWD_giEtageEnCours are drawn.
                if (((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage.opEgal(vWD_giEtageEnCours))
                {
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.invoquerMethode("fWD_afficher", null);
                }
                vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
            }
            // At this point the walking reference holds the null that ended the loop, so releasing
            // it leaves the chain headed by vWD_goDessin intact.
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

    /**
     * Draws the background grid: one vertical line per X step and one horizontal line per Y step,
     * where a step is unit × zoom / 100 pixels. Example with width 540, vWD_giUniteX 9 and zoom
     * 200: the step is 18, 540 / 18 − 1 = 29, and vertical lines fall at x = 18, 36, …, 522. It
     * draws into whatever dDebutDessin opened last, so it has to run after that call.
     */
    public void fWD_dessineGrille()
    {
        initExecProcLocale("DessineGrille");
        try
        {
            WDObjet vWD_iNbTraitH = new WDEntier();
            WDObjet vWD_iNbTraitV = new WDEntier();
            WDObjet vWD_i = new WDEntier();
            // Number of inner vertical lines: the image width divided by the step, less one. When
            // the width is an exact multiple of the step, this keeps the last line off the right
            // edge (30 × 18 = 540 in the example).
            vWD_iNbTraitH.setValeur(((mWD_IMGPLAN.getLargeur()).opDiv(vWD_giUniteX.opMult(vWD_giZOOM.opDiv(100)))).opMoins(1));
            vWD_iNbTraitV.setValeur(((mWD_IMGPLAN.getHauteur()).opDiv(vWD_giUniteY.opMult(vWD_giZOOM.opDiv(100)))).opMoins(1));
            // One pen colour, rvb(240,240,240), for every grid line.
            WDAPIDessin.dStylo((WDAPIDessin.rvb((int) 240, (int) 240, (int) 240)).getInt());
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal(vWD_iNbTraitH))
            {
                WDAPIDessin.dLigne((int) (vWD_i.opMult(vWD_giZOOM.opDiv(100)).opMult(vWD_giUniteX)).getInt(), (int) 0, (int) (vWD_i.opMult(vWD_giZOOM.opDiv(100)).opMult(vWD_giUniteX)).getInt(), mWD_IMGPLAN.getHauteur().getInt());
                vWD_i.opInc();
            }
            vWD_i.setValeur(1);
            // Same pass for horizontal lines, using the image height and vWD_giUniteY.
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

    /**
     * Creates a rectangular table shape (GWDCctablere) at a plan position and fills its live
     * status from the Table file. Creation is refused, with false, only when no load is in
     * progress and fWD_collision reports an overlap. The table number is pNumero, or the highest
     * number on the current floor plus one when pNumero is 999. The shape gets pID as lIdentifiant
     * and starts unselected. It is painted at once only when bDessine is true; callers that reload
     * with bDessine false paint the whole plan afterwards.
     */
    public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine, WDObjet vWD_pDateHeureInactif, WDObjet vWD_pNumeroTableJumeler, WDObjet vWD_pbGriseAutresCarres)
    {
        initExecProcLocale("AjouteTable");
        try
        {
            WDObjet vWD_iNumero = new WDEntier();
            WDObjet vWD_lUtilisateur = new WDEntier();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_sFic = new WDChaineU();
            // Starting values: number 1 and user 0. The number is replaced below on every accepted
            // path.
            vWD_iNumero.setValeur(1);
            vWD_lUtilisateur.setValeur(0);
            if (vWD_gbResponsableCarre.getBoolean())
            {
                vWD_lUtilisateur.setValeur(0);
            }
            // The || short-circuits: while vWD_gbChargementEnCours is true, fWD_collision is not
            // called at all.
            if (vWD_gbChargementEnCours.getBoolean() || ! fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean())
            {
                fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);
                // 999 is the "pick a number" value used by every short overload.
                // fWD_rechercheNumMax returns the highest table number on vWD_giEtageEnCours,
                // which can differ from pEtage. For example, tables 3, 7 and 5 give 7, so the new
                // table becomes 8; on a floor with no tables it becomes 1.
                if (vWD_pNumero.opEgal(999))
                {
                    vWD_iNumero.setValeur((fWD_rechercheNumMax()).opPlus(1));
                }
                else
                {
                    vWD_iNumero.setValeur(vWD_pNumero);
                }
                WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCctablere.class);
                // The constructor receives, in this order: the chain head, position, size,
                // colours, fill type, floor, resolved number, seat count, inactivity date,
                // joined-table number, grey flag and user number.
                vWD_pDessin.setValeur(new GWDCctablere(vWD_goDessin, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_iNumero, vWD_pNbPlaceDispo, vWD_pDateHeureInactif, vWD_pNumeroTableJumeler, vWD_pbGriseAutresCarres, vWD_lUtilisateur));
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bSelectionne").setValeur(false);
                // Positions on the Table record whose composite key etagenumtable is built from
                // pEtage and the resolved number, both as strings. The status members below are
                // set only when this search finds the record; otherwise none of them is assigned
                // here.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new String[] {vWD_pEtage.getString(), vWD_iNumero.getString()}));
                // The file name is kept in a variable so the fields can be read by indirection as
                // "Table.NbCouvert", "Table.NumTicket" and so on.
                vWD_sFic.setValeur("Table");
                if (WDAPIHF.hTrouve(vWD_sFic).getBoolean())
                {
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceOccupee").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NbCouvert").getString(), 6));
                    ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sDateHeureInactif").setValeur(WDIndirection.get(vWD_sFic.opPlus(".DateHeureInactif").getString(), 6));
                    // An empty NumTicket sets bLibre true; any ticket number marks the table
                    // occupied.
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
                    // EtatTicket 3 sets bAddition; every other state clears it.
                    if (WDIndirection.get(vWD_sFic.opPlus(".EtatTicket").getString(), 6).opEgal(3))
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(true);
                    }
                    else
                    {
                        ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(false);
                    }
                    // A non-empty HeureResa marks the table reserved. sServeur then shows the
                    // first five characters of the reservation time as a string, e.g. "19:45" when
                    // the string starts with it. bRetard is true when the reservation time,
                    // converted with heureVersEntier, is below the current system time converted
                    // the same way.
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
                        // Without a reservation, an occupied table (non-empty NumTicket) shows the
                        // waiter initials in sServeur and copies the current and maximum levels; a
                        // free table gets an empty sServeur. In every branch lServeur ends at 0
                        // and nCoulTicket at −1.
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

                // Drawing comes after every status member is set, so the first paint already
                // reflects the table's state.
                if (vWD_bDessine.getBoolean())
                {
                    ((GWDCctablere) vWD_pDessin.getValeur()).fWD_afficher();
                }
                // True means the shape was created. The else branch returns false before anything
                // is built.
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

	

	/**
	 * The short overloads fill the trailing arguments with fixed defaults: size 5×5, colour 0,
	 * background 16777215, fill type 0, the current floor, number 999 (auto-number), 4 seats,
	 * immediate drawing, empty inactivity date and joined-table number, and grey flag false. Each
	 * longer overload takes one more argument from the caller and keeps the remaining defaults.
	 */
	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(5),new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	/**
	 * From this form on, the caller chooses the number, so any value other than 999 skips
	 * fWD_rechercheNumMax.
	 */
	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	/**
	 * Seat count supplied by the caller; chargePlan uses the full form and passes 0.
	 */
	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	/**
	 * With bDessine false a caller can add several tables and paint once afterwards, as the reload
	 * paths do.
	 */
	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,vWD_bDessine,new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine, WDObjet vWD_pDateHeureInactif) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,vWD_bDessine,vWD_pDateHeureInactif,new WDChaineU(""),new WDBooleen(false));
	}

	/**
	 * Only the grey flag keeps its default of false in this form.
	 */
	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine, WDObjet vWD_pDateHeureInactif, WDObjet vWD_pNumeroTableJumeler) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,vWD_bDessine,vWD_pDateHeureInactif,vWD_pNumeroTableJumeler,new WDBooleen(false));
	}

	public WDObjet fWD_collision(WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pSauf) {
		initExecProcLocale("Collision");

		try
		 {
			// Aucune collision n'est détectée
			return new WDBooleen(false);
		 }

		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The four-argument form passes WDObjet.NULL as the shape to leave out. fWD_deplaceObjet uses
	 * the five-argument form and passes the moving shape itself.
	 */
	public WDObjet fWD_collision(WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
		 return this.fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,WDObjet.NULL);
	}

	public void fWD_deselectionneTousObjets(WDObjet vWD_bMessage, WDObjet vWD_bDessine) {
		initExecProcLocale("DeselectionneTousObjets");
		finExecProcLocale();
	}

	/**
	 * Default bDessine is true.
	 */
	public void fWD_deselectionneTousObjets(WDObjet vWD_bMessage) {
		 this.fWD_deselectionneTousObjets(vWD_bMessage,new WDBooleen(true));
	}

	public void fWD_messageObjetDeselectionne() {
		initExecProcLocale("MessageObjetDeselectionne");
		finExecProcLocale();
	}

	/**
	 * Hit-tests the current floor's shapes in chain order at a plan position and toggles selection
	 * on the first one containing it. An unselected shape is marked selected after
	 * fWD_deselectionneTousObjets(false), repainted, and reported through
	 * fWD_messageObjetSelectionne with its type. A shape already selected leads instead to
	 * fWD_deselectionneTousObjets(true). Returns true when a shape was hit and false otherwise.
	 */
	public WDObjet fWD_selectionneObjet(WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		initExecProcLocale("SelectionneObjet");

		try
		 {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			vWD_pDessin.setValeur(vWD_goDessin);

			// Parcourt les objets
			while (vWD_pDessin.isNotNull()) {
				// Objet de l'étage en cours situé sous le point
				if ((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iEtage.opEgal(vWD_giEtageEnCours) && (((GWDCcDessin) vWD_pDessin.getValeur())).fWD_contient(vWD_pPosX,vWD_pPosY).getBoolean()) {
					if (!(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.getBoolean()) {
						fWD_deselectionneTousObjets(new WDBooleen(false));
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.setValeur(true);
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.invoquerMethode("fWD_afficher", null);
						fWD_messageObjetSelectionne((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_sType);
					} else {
						// Un objet déjà sélectionné est désélectionné
						fWD_deselectionneTousObjets(new WDBooleen(true));
					}
					// The search stops at the first hit, so when shapes overlap the one earlier in
					// the chain wins.
					return new WDBooleen(true);
				}
				vWD_pDessin.setValeur((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pSuivant);
			} // Fin de la boucle

			// Retour
		 	return new WDBooleen(false);
		 }

		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Moves the first selected shape of the current floor to a new plan position. It returns true
	 * after the move, false when fWD_collision rejects the new place, and false when no shape on
	 * that floor is selected. The loop ends at the first selected shape in either case, so only
	 * one shape is ever moved.
	 */
	public WDObjet fWD_deplaceObjet(WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		initExecProcLocale("DeplaceObjet");

		try
		 {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			vWD_pDessin.setValeur(vWD_goDessin);

			// Parcourt les objets
			while (vWD_pDessin.isNotNull()) {
				// Selection flag of the shape being examined. The test below combines it with the
				// floor check through the non-short-circuit &, so both sides are evaluated for
				// every shape.
				boolean bSelectionne = (((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.getBoolean();
				// Déplacer l'objet sélectionné
				if ((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iEtage.opEgal(vWD_giEtageEnCours) & bSelectionne) {
					// On vérifie si l'objet n'est pas en collision avec un autre
					if (!fWD_collision(vWD_pPosX,vWD_pPosY,(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iLargeur,(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iHauteur,vWD_pDessin).getBoolean()) {
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD__iPosX.setValeur(vWD_pPosX);
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD__iPosY.setValeur(vWD_pPosY);
						// Only the shape's mWD__iPosX/mWD__iPosY members are rewritten; nothing is
						// repainted here.
						return new WDBooleen(true);
					}
					return new WDBooleen(false);
				}
				vWD_pDessin.setValeur((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pSuivant);
			} // Fin de la boucle

			// Retour
		 	return new WDBooleen(false);
		 }

		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Finds the table shape under a plan position on the current floor and returns its iNumero,
	 * bLibre and bReserve joined by tab characters; relacheBoutonGauche splits these three fields
	 * back out. When no table is hit, the result is the integer −1, which that caller reads as
	 * table number −1 and does not open. The tapped table ends unselected and is repainted in that
	 * state.
	 */
	public WDObjet fWD_choixTable(WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		initExecProcLocale("ChoixTable");

		try
		 {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			vWD_pDessin.setValeur(vWD_goDessin);

			// Parcourt les objets
			while (vWD_pDessin.isNotNull()) {
				// Floor match is computed first. In the test below, (prefix & floor) && contains
				// means fWD_contient is only called when both the type prefix and the floor match.
				boolean bEtageEnCours = (((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iEtage.opEgal(vWD_giEtageEnCours);
				// Table de l'étage en cours située sous le point
				if (WDAPIChaine.gauche((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_sType,WDAPIChaine.taille(new WDChaineU("TABLE")).getInt()).opEgal("TABLE") & bEtageEnCours && (((GWDCcDessin) vWD_pDessin.getValeur())).fWD_contient(vWD_pPosX,vWD_pPosY).getBoolean()) {
					// Called with message false before the tapped table is set unselected and
					// repainted.
					fWD_deselectionneTousObjets(new WDBooleen(false));
					(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.setValeur(false);
					(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.invoquerMethode("fWD_afficher", null);
					// Numéro, état libre et état réservé séparés par des tabulations
					return (((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.getMembre("iNumero").opPlus("\t").opPlus((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.getMembre("bLibre")).opPlus("\t").opPlus((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.getMembre("bReserve"));
				}
				vWD_pDessin.setValeur((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pSuivant);
			} // Fin de la boucle

			// Retour
		 	return new WDEntier(-1);
		 }

		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_messageTableChoisie(WDObjet vWD_pNumero, WDObjet vWD_pNbPlace) {
		initExecProcLocale("MessageTableChoisie");
		finExecProcLocale();
	}

	/*
	 * Plan window: methods that add oval tables and walls to the plan, with their
	 * default-argument overloads.
	 */

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine, final WDObjet vWD_pDateHeureInactif, final WDObjet vWD_pNumTableJumeler, final WDObjet vWD_pbGriseAutresCarres ) {
		// Oval counterpart of fWD_ajouteTable, built on GWDCctableov with the same rules. The
		// collision check is skipped while loading, 999 is replaced by the floor's highest number
		// plus one, status members come from the Table record found on (pEtage, number), and
		// drawing happens only when bDessine is true. The user number passed to the constructor is
		// fixed at 0, and the result is false only when creation is refused.
		initExecProcLocale("AjouteTableOvale");
		try{
			WDObjet vWD_iNumero = new WDEntier();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_sFic = new WDChaineU();

			vWD_iNumero.setValeur(1);
			// while a plan is being loaded, collisions are not checked
			if ((! (vWD_gbChargementEnCours.getBoolean()) && (fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()))) {
				// The early return happens before any shape is built, so a refused oval table
				// creates no object.
				return new WDBooleen(false);
			}

			fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);
			// 999 means: use the next free table number
			if (vWD_pNumero.opEgal(999)) {
				// As in fWD_ajouteTable, the maximum is taken on vWD_giEtageEnCours, which can
				// differ from pEtage.
				vWD_iNumero.setValeur(fWD_rechercheNumMax().opPlus(1));
			}
			else {
				vWD_iNumero.setValeur(vWD_pNumero);
			}

			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCctableov.class);
			vWD_pDessin.setValeur(new GWDCctableov(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_iNumero,vWD_pNbPlaceDispo,vWD_pDateHeureInactif,vWD_pNumTableJumeler,vWD_pbGriseAutresCarres,new WDEntier(0)));

			((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
			((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bSelectionne").setValeur(false);

			// Composite key from pEtage and the resolved number. The hTrouve test on "Table" below
			// decides whether any status member is filled.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new String[]{vWD_pEtage.getString(), vWD_iNumero.getString()}));

			vWD_sFic.setValeur("Table");

			if (WDAPIHF.hTrouve(vWD_sFic).getBoolean()) {

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceOccupee").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NbCouvert").getString(), 6));

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sDateHeureInactif").setValeur(WDIndirection.get(vWD_sFic.opPlus(".DateHeureInactif").getString(), 6));

				// An empty NumTicket marks the table free; otherwise it is occupied.
				if (WDIndirection.get(vWD_sFic.opPlus(".NumTicket").getString(), 6).opEgal("")) {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(true);
				}
				else {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(false);
				}

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("");
				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("noresto").setValeur(WDIndirection.get(vWD_sFic.opPlus(".ORestoEtat").getString(), 6));

				// Ticket state 3 sets bAddition; any other state clears it.
				if (WDIndirection.get(vWD_sFic.opPlus(".EtatTicket").getString(), 6).opEgal(3)) {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(true);
				}
				else {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(false);
				}

				// Reservation branch. The first five characters of the reservation time go to
				// sServeur, and bRetard compares the reservation time with the system time after
				// both are converted with heureVersEntier.
				if (WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6).opDiff("")) {

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(true);

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)), 5));

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bRetard").setValeur(WDAPIDate.heureVersEntier(WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)).opInf(WDAPIDate.heureVersEntier(WDAPIDate.heureSys())));

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("");
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
				}
				else {

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("");

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(false);

					// Not reserved and occupied: the waiter initials and both ticket levels are
					// copied. Not reserved and free: sServeur is emptied. lServeur 0 and
					// nCoulTicket −1 in both cases.
					if (WDIndirection.get(vWD_sFic.opPlus(".NumTicket").getString(), 6).opDiff("")) {
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauEncours").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NiveauEnCours").getString(), 6));

						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauMax").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NiveauMax").getString(), 6));

						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur(WDIndirection.get(vWD_sFic.opPlus(".Initiales").getString(), 6));
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
					}
					else {
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("");
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
					}
				}
			}

			// Painted only on request, after the status members are in place.
			if (vWD_bDessine.getBoolean()) {
				(((GWDCctableov)vWD_pDessin.getValeur())).fWD_afficher();
			}
			return new WDBooleen(true);
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * Same defaults as the rectangular-table overloads: 5×5, colour 0, background 16777215, fill
	 * 0, current floor, number 999, 4 seats, immediate drawing, empty strings and grey flag false.
	 */
	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(5), new WDEntier(5), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(5), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_bDessine, new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine, final WDObjet vWD_pDateHeureInactif) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_bDessine, vWD_pDateHeureInactif, new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine, final WDObjet vWD_pDateHeureInactif, final WDObjet vWD_pNumTableJumeler) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_bDessine, vWD_pDateHeureInactif, vWD_pNumTableJumeler, new WDBooleen(false)) );
	}

	/**
	 * Adds a wall shape (GWDCcMur) when fWD_collision allows it, gives it pID as identifier and
	 * leaves it unselected. There is no loading exception here, so fWD_collision is called even
	 * during chargePlan. Returns true on creation and false when refused.
	 */
	public WDObjet fWD_ajouteMur(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_bDessine) {
		initExecProcLocale("AjouteMur");
		try{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;

			if ((! (fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()))) {
				fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);

				WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcMur.class);
				// The wall constructor takes no number or status arguments: only the chain head,
				// geometry, colours, fill type and floor.
				vWD_pDessin.setValeur(new GWDCcMur(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
				// Painted at once only when bDessine is true; reloads pass false and paint
				// everything afterwards.
				if (vWD_bDessine.getBoolean()) {
					(((GWDCcMur)vWD_pDessin.getValeur())).fWD_afficher();
				}
			}
			else {
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * Wall defaults: width 10, height 1, colour 8421504, background 0, fill type 3, current floor,
	 * immediate drawing.
	 */
	public WDObjet fWD_ajouteMur(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY) {
		return ( fWD_ajouteMur(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(10), new WDEntier(1), new WDEntier(8421504), new WDEntier(0), new WDEntier(3), vWD_giEtageEnCours, new WDBooleen(true)) );
	}

	public WDObjet fWD_ajouteMur(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur) {
		return ( fWD_ajouteMur(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(1), new WDEntier(8421504), new WDEntier(0), new WDEntier(3), vWD_giEtageEnCours, new WDBooleen(true)) );
	}

	/*
	 * The window's procedures add shapes to vWD_goDessin. Each add procedure has one full ten-argument
	 * form, and shorter overloads fill the trailing arguments with fixed defaults.
	 */
	// Shapes added to the drawing (wall, staircase, plant, rectangle); the shorter overloads supply default arguments.
	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		// Keeps the wall defaults 8421504, 0 and 3 for colour, background and fill type.
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(8421504),new WDEntier(0),new WDEntier(3),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(0),new WDEntier(3),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(3),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

	/**
	 * Adds a staircase shape (GWDCcescalie) with the same pattern as fWD_ajouteMur: collision
	 * test, creation with pID and unselected state, optional drawing, and true or false as result.
	 */
	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage,WDObjet vWD_bDessine)
	{
		initExecProcLocale("AjouteEscalier");
		try
		{
			// Starts unassigned; a shape is built only inside the accepted branch.
			WDObjet vWD_pDessin = WDVarNonAllouee.ref;
			if(!fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur).getBoolean())
			{
				fWD_deselectionneTousObjets(new WDBooleen(false),vWD_bDessine);
				{
					vWD_pDessin = new WDInstanceDynamique(GWDCcescalie.class);
					vWD_pDessin.setValeur(new GWDCcescalie(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
					if(vWD_bDessine.getBoolean())
					{
						((GWDCcescalie)vWD_pDessin.getValeur()).fWD_afficher();
					}
				}
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY)
	{
		// Staircase defaults: 10×5, colour 8421504, background 0, fill type 2, current floor,
		// immediate drawing.
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(10),new WDEntier(5),new WDEntier(8421504),new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(8421504),new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(8421504),new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

	/**
	 * Adds a plant shape (GWDCcPlante) with the same flow and result as the wall and staircase
	 * procedures.
	 */
	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage,WDObjet vWD_bDessine)
	{
		initExecProcLocale("AjoutePlante");
		try
		{
			WDObjet vWD_pDessin = WDVarNonAllouee.ref;
			if(!fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur).getBoolean())
			{
				fWD_deselectionneTousObjets(new WDBooleen(false),vWD_bDessine);
				{
					vWD_pDessin = new WDInstanceDynamique(GWDCcPlante.class);
					vWD_pDessin.setValeur(new GWDCcPlante(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
					if(vWD_bDessine.getBoolean())
					{
						((GWDCcPlante)vWD_pDessin.getValeur()).fWD_afficher();
					}
				}
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY)
	{
		// Plant defaults match the table ones: 5×5, colour 0, background 16777215, fill 0, current
		// floor, immediate drawing.
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(5),new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

	/**
	 * Adds a rectangle shape (GWDCcrectang) under the same rules. fWD_ajouteTexte reuses this
	 * class for text shapes.
	 */
	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage,WDObjet vWD_bDessine)
	{
		initExecProcLocale("AjouteRectangle");
		try
		{
			WDObjet vWD_pDessin = WDVarNonAllouee.ref;
			if(!fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur).getBoolean())
			{
				fWD_deselectionneTousObjets(new WDBooleen(false),vWD_bDessine);
				{
					vWD_pDessin = new WDInstanceDynamique(GWDCcrectang.class);
					vWD_pDessin.setValeur(new GWDCcrectang(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
					if(vWD_bDessine.getBoolean())
					{
						((GWDCcrectang)vWD_pDessin.getValeur()).fWD_afficher();
					}
				}
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY)
	{
		// Rectangle defaults: 5×5, colour 0, background rvb(128,128,255), fill type 6, current
		// floor, immediate drawing.
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(5),new WDEntier(5),new WDEntier(0),WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(0),WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(0),WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

    /**
     * Adds an oval shape (GWDCcOvale) with the same collision test, identifier, selection reset
     * and optional drawing as the other decorative shapes.
     */
    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur,
            WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond,
            WDObjet vWD_pEtage, WDObjet vWD_bDessine) {
        // Declared before the try and left unassigned; it gets a shape only when creation is
        // accepted.
        WDObjet vWD_pDessin = null;

        initExecProcLocale("AjouteOvale");
        try {
            vWD_pDessin = WDVarNonAllouee.ref;

            if (!fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()) {
                // Déselectionne tous les objets
                fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);

                // Crée l'objet
                vWD_pDessin = new WDInstanceDynamique(GWDCcOvale.class);
                vWD_pDessin.setValeur(new GWDCcOvale(vWD_goDessin, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur,
                        vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage));
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);

                // Dessine l'objet
                if (vWD_bDessine.getBoolean()) {
                    ((GWDCcOvale) vWD_pDessin.getValeur()).fWD_afficher();
                }
                // Création OK
                return new WDBooleen(true);
            }
            // Création pas autorisée
            return new WDBooleen(false);
        } finally {
            finExecProcLocale();
        }
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
        // Oval defaults equal the rectangle ones: 5×5, colour 0, background rvb(128,128,255), fill
        // 6, current floor, immediate drawing.
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(5), new WDEntier(5), new WDEntier(0), WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(5), new WDEntier(0), WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, new WDEntier(0), WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, new WDBooleen(true));
    }

    /**
     * Adds a text shape by building a GWDCcrectang and then setting its type to "TEXTE" and its
     * text to pTexte. Because that type does not start with "TABLE", the table walks ignore it.
     * The rest of the flow matches fWD_ajouteRectangle: collision test, identifier, unselected
     * state, optional drawing, and true or false.
     */
    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pTexte, WDObjet vWD_bDessine) {
        WDObjet vWD_pDessin = null;

        initExecProcLocale("AjouteTexte");
        try {
            vWD_pDessin = WDVarNonAllouee.ref;

            if (!fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()) {
                // Déselectionne tous les objets
                fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);

                // Crée l'objet
                vWD_pDessin = new WDInstanceDynamique(GWDCcrectang.class);
                // Type and text are set right after construction and before fWD_afficher can run.
                vWD_pDessin.setValeur(new GWDCcrectang(vWD_goDessin, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur,
                        vWD_pCouleur, vWD_pCouleurFond,vWD_pTypeFond, vWD_pEtage));
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType.setValeur("TEXTE");
                ((GWDCcrectang) vWD_pDessin.getValeur()).mWD_sTexte.setValeur(vWD_pTexte);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);

                // Dessine l'objet
                if (vWD_bDessine.getBoolean()) {
                    ((GWDCcrectang) vWD_pDessin.getValeur()).fWD_afficher();
                }
                // Création OK
                return new WDBooleen(true);
            }
            // Création pas autorisée
            return new WDBooleen(false);
        } finally {
            finExecProcLocale();
        }
    }
    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
        // Text defaults: width 5, height 1, colour 0, background 16777215, fill 0, current floor,
        // text "TEXTE", immediate drawing.
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(5), new WDEntier(1), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(1), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pTexte) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pTexte, new WDBooleen(true));
    }

    /**
     * Returns the highest iNumero among shapes whose type starts with "TABLE" on the current
     * floor, or 0 when there is none. For example, numbers 3, 7 and 5 on that floor give 7, and
     * higher numbers on other floors do not count. The value is returned after the finally block,
     * so the local context is already closed.
     */
    public WDObjet fWD_rechercheNumMax() {
        WDObjet vWD_pDessin = null;
        WDObjet vWD_nNum = null;

        initExecProcLocale("RechercheNumMax");
        try {
            vWD_pDessin = WDVarNonAllouee.ref;
            vWD_nNum = new WDEntier();

            // Recherche dans les objets le numéro maxi de table
            vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
            vWD_pDessin.setValeur(vWD_goDessin);
            // 0 is the starting maximum, which makes the first auto-numbered table on an empty
            // floor number 1.
            vWD_nNum.setValeur(0);
            while (vWD_pDessin.isNotNull()) {
                // Because of the &&, the numeric comparison runs only for table shapes on the
                // current floor; a larger iNumero replaces the running maximum.
                if (WDAPIChaine.gauche(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType, WDAPIChaine.taille(new WDChaineU("TABLE")).getInt()).opEgal("TABLE") & ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage.opEgal(vWD_giEtageEnCours) && vWD_nNum.opInf(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero"))) {
                    vWD_nNum.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero"));
                }
                vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
            }
        } finally {
            finExecProcLocale();
        }
        return vWD_nNum;
    }


	/**
	 * Rebuilds the whole shape chain from the objplan file. The old chain is destroyed first.
	 * objplan is then read in obcleunik order, and each record is dispatched on its trimmed
	 * typeobjet to the matching add procedure, with bDessine passed through. Tables are created
	 * only when table_liste holds the same floor and number, and always with 0 seats. Records
	 * whose type matches none of the eight codes are skipped.
	 */
	public void fWD_chargePlan(WDObjet vWD_bDessine) {
		initExecProcLocale( "ChargePlan") ;
		try {
			WDObjet vWD_nEtage = new WDEntier();
			WDObjet vWD_nPosX = new WDEntier();
			WDObjet vWD_nPosY = new WDEntier();
			WDObjet vWD_nLargeur = new WDEntier();
			WDObjet vWD_nHauteur = new WDEntier();
			WDObjet vWD_nCouleurTrait = new WDEntier();
			WDObjet vWD_nCouleurFond = new WDEntier();
			WDObjet vWD_nTypeFond = new WDEntier();
			WDObjet vWD_nNumero = new WDEntier();
			WDObjet vWD_nNbPlaceDispo = new WDEntier();
			WDObjet vWD_sTxt = new WDChaineU();
			WDObjet vWD_bGriseAutresCarres = new WDBooleen();
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ChargePlan"));
			// Every loaded table gets the grey flag false.
			vWD_bGriseAutresCarres.setValeur(false);
			// Destroys the existing chain through its head and resets vWD_goDessin to NULL, so the
			// reload starts from an empty chain.
			if(vWD_goDessin.isNotNull()) {
				((GWDCcDessin) vWD_goDessin.getValeur()).fWD_detruire();
				vWD_goDessin.setValeur(WDObjet.NULL);
			}
			// Set before the first add, so fWD_ajouteTable and fWD_ajouteTableOvale skip
			// fWD_collision for every table of the stored layout.
			vWD_gbChargementEnCours.setValeur(true);
			vWD_gbResponsableCarre.setValeur(true);
			// Recuperation des objets
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("objplan"),WDAPIHF.getRubriqueSansCasseNiAccent("obcleunik"));
			// Loops until hEnDehors reports the objplan cursor outside the file. Every path
			// through the body ends with the hLitSuivant below, so each record is visited once.
			while(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("objplan")).getBoolean() == false) {
				// Pour simplifier la programmation
				vWD_nPosX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posx"));
				vWD_nPosY.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posy"));
				vWD_nLargeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("largeur"));
				vWD_nHauteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("hauteur"));
				vWD_nCouleurTrait.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurtrait"));
				vWD_nCouleurFond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurfond"));
				vWD_nTypeFond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typefond"));
				vWD_nEtage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage"));
				vWD_sTxt.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("texte"));
				// Controle du type d'objet
				WDObjet typeObjet=WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typeobjet")); 
				// Type codes are compared after sansEspace trimming: "TABLERECT", "TABLEOVALE",
				// "ESCALIER", "MUR", "PLANTE", "RECTANGLE", "OVALE" and "TEXTE".
				if(typeObjet.opEgal("TABLERECT")) {
					// lecture de la table correspondante si elle existe afin de remplir le tableau 
					vWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable"));
					// table_liste is searched on the etage and numtable of the current objplan
					// record. A table present in objplan but absent from that list is not loaded.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"),
							WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
							new WDSerie(new WDObjet[] {
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage"),
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable")
							}));
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean()) {
						// The seat count passed is 0 for every loaded table.
						vWD_nNbPlaceDispo.setValeur(0);
						// The obcleunik of the objplan record becomes the shape's identifier,
						// which fWD_miseAJourTable later matches against Table.obcleunik.
						fWD_ajouteTable(
								WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
								vWD_nPosX,
								vWD_nPosY,
								vWD_nLargeur,
								vWD_nHauteur,
								vWD_nCouleurTrait,
								vWD_nCouleurFond,
								vWD_nTypeFond,
								vWD_nEtage,
								vWD_nNumero,
								vWD_nNbPlaceDispo,
								vWD_bDessine,
								new WDChaineU(""),
								new WDChaineU(""),
								vWD_bGriseAutresCarres);
					}
				}
				else
					if(typeObjet.opEgal("TABLEOVALE")) {
						// lecture de la table correspondante si elle existe afin de remplir le tableau 
						vWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable"));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"),
								WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
								new WDSerie(new WDObjet[] {
										WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage"),
										WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable")
								}));
						// Same table_liste gate as for rectangular tables.
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean()) {
							vWD_nNbPlaceDispo.setValeur(0);
							fWD_ajouteTableOvale(
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
									vWD_nPosX,
									vWD_nPosY,
									vWD_nLargeur,
									vWD_nHauteur,
									vWD_nCouleurTrait,
									vWD_nCouleurFond,
									vWD_nTypeFond,
									vWD_nEtage,
									vWD_nNumero,
									vWD_nNbPlaceDispo,
									vWD_bDessine,
									new WDChaineU(""),
									new WDChaineU(""),
									vWD_bGriseAutresCarres);
						}
					}
					else
						if(typeObjet.opEgal("ESCALIER")) {
							// Decorative shapes go straight to their add procedure, without a
							// table_liste check. Unlike the table procedures, they call
							// fWD_collision even while loading.
							this.fWD_ajouteEscalier(
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
									vWD_nPosX,
									vWD_nPosY,
									vWD_nLargeur,
									vWD_nHauteur,
									vWD_nCouleurTrait,
									vWD_nCouleurFond,
									vWD_nTypeFond,
									vWD_nEtage,
									vWD_bDessine);
						}
						else
							if(typeObjet.opEgal("MUR")) {
								this.fWD_ajouteMur(
										WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
										vWD_nPosX,
										vWD_nPosY,
										vWD_nLargeur,
										vWD_nHauteur,
										vWD_nCouleurTrait,
										vWD_nCouleurFond,
										vWD_nTypeFond,
										vWD_nEtage,
										vWD_bDessine);
							}
							else
								if(typeObjet.opEgal("PLANTE")) {
									this.fWD_ajoutePlante(
											WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
											vWD_nPosX,
											vWD_nPosY,
											vWD_nLargeur,
											vWD_nHauteur,
											vWD_nCouleurTrait,
											vWD_nCouleurFond,
											vWD_nTypeFond,
											vWD_nEtage,
											vWD_bDessine);
								}
								else
									if(typeObjet.opEgal("RECTANGLE")) {
										this.fWD_ajouteRectangle(
												WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
												vWD_nPosX,
												vWD_nPosY,
												vWD_nLargeur,
												vWD_nHauteur,
												vWD_nCouleurTrait,
												vWD_nCouleurFond,
												vWD_nTypeFond,
												vWD_nEtage,
												vWD_bDessine);
									}
									else
										if(typeObjet.opEgal("OVALE")) {
											this.fWD_ajouteOvale(
													WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
													vWD_nPosX,
													vWD_nPosY,
													vWD_nLargeur,
													vWD_nHauteur,
													vWD_nCouleurTrait,
													vWD_nCouleurFond,
													vWD_nTypeFond,
													vWD_nEtage,
													vWD_bDessine);
										}
										else
											if(typeObjet.opEgal("TEXTE")) {
												// Only text shapes use the texte column read above.
												this.fWD_ajouteTexte(
														WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
														vWD_nPosX,
														vWD_nPosY,
														vWD_nLargeur,
														vWD_nHauteur,
														vWD_nCouleurTrait,
														vWD_nCouleurFond,
														vWD_nTypeFond,
														vWD_nEtage,
														vWD_sTxt,
														vWD_bDessine);
											}
				// Advances objplan along obcleunik. The add procedures read table_liste and Table,
				// not objplan, so this cursor stays where the loop left it.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("objplan"),WDAPIHF.getRubriqueSansCasseNiAccent("obcleunik"));
			}
			// Cleared after the loop, so later additions go through the collision test again.
			vWD_gbChargementEnCours.setValeur(false);
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FinChargePlan"));
		} finally {
			finExecProcLocale() ;
		}
	}

	/**
	 * The default reload paints each shape as it is added.
	 */
	public void fWD_chargePlan() {
		fWD_chargePlan(new WDBooleen(true));
	}

	/**
	 * Refreshes the status members of every table shape from its Table record, looked up by floor
	 * and iNumero. It sets seats occupied, inactivity date, free/occupied from NumTicket, addition
	 * from EtatTicket 3, and both levels. It also resets the server, ticket colour, reservation
	 * and joined-table members without reading the reservation time. Shapes are not repainted, and
	 * the result after the walk is false.
	 */
	public WDObjet fWD_lectureTable() {
		initExecProcLocale( "LectureTable") ;
		try {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			// Lecture du fichier et Mise a jour pour :
			//   nbCouvert : Nombre de personnes en cours
			//   BLibre    : VRAI tables libre, FAUX Occupee
			vWD_pDessin.setValeur(vWD_goDessin);
			while(vWD_pDessin.isNotNull()) {
				if((WDAPIChaine.gauche(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType, WDAPIChaine.taille(new WDChaineU("TABLE")).getInt())).opEgal("TABLE")) {
					// Composite key built from the shape's floor and number as strings, as in
					// fWD_ajouteTable.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table"),
							WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
							WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"),
									WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
									new String[]{
											((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage.getString() ,
											((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero").getString()
									}));
					// Tables with no Table record keep their previous status members.
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table")).getBoolean()) {
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceOccupee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert"));
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sDateHeureInactif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("dateheureinactif")) ;
						// Gestion de l'etat de la table
						if(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numticket").opEgal("")) {
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(true);
						} else {
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(false);
						}
						// Positionnement du serveur
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("") ;
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0) ;
						// Couleur du ticket par defaut
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1) ;
						// Reservation
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(false) ;
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("") ;
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNumTableJumeler").setValeur("") ;
						// Etat de ticket 3 : addition
						if(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etatticket").opEgal(3)) { 
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(true) ;              
						} else {
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(false) ;              
						}
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauEncours").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("niveauencours"));
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauMax").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("niveaumax"));

					}
				}
				// Moves to the next shape; the walk covers every floor, not only the current one.
				vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
			}
			// The walk is complete at this point and the procedure returns false.
			return new WDBooleen(false);
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_messageEtage() {
		initExecProcLocale( "MessageEtage") ;
		finExecProcLocale() ;
	}

	public void fWD_messageCouleurPlan() {
		initExecProcLocale( "MessageCouleurPlan") ;
		finExecProcLocale() ;
	}

	/**
	 * Resets the view state to defaults: origin (0,0), grid visible, zoom 100, plan colour
	 * 16777215, the configuration's floor, and an empty chain. Nothing is saved or painted.
	 */
	public void fWD_planRAZ() {
		initExecProcLocale( "PlanRAZ") ;
		try {
			vWD_giOrigineX.setValeur(0);
			vWD_giOrigineY.setValeur(0);
			vWD_gbGrilleVisible.setValeur(true);
			vWD_giZOOM.setValeur(100);
			vWD_glCouleurPlan.setValeur(16777215);
			// Floor comes from the configuration object's mWD_m_nEtage.
			vWD_giEtageEnCours.setValeur(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
			if(vWD_goDessin.isNotNull()) {
				((GWDCcDessin) vWD_goDessin.getValeur()).fWD_detruire();
				vWD_goDessin.setValeur(WDObjet.NULL);
			}
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_messageGrille() {
		initExecProcLocale( "MessageGrille") ;
		finExecProcLocale() ;
	}

	/**
	 * Applies a new zoom. It stores the value, leaves "DEPLACEMENT" mode if it was active, reloads
	 * the chain without per-shape drawing and, when bDessine is true, paints the plan once. The
	 * busy indicator is switched on at the start and off at the end.
	 */
	public void fWD_modifieZoom(WDObjet vWD_pZoom,WDObjet vWD_bDessine) {
		initExecProcLocale( "ModifieZoom") ;
		try {
			// Sablier pendant le rechargement du plan
			WDAPIDivers.sablier(true);
			vWD_giZOOM.setValeur(vWD_pZoom);
			// A zoom change ends "DEPLACEMENT" mode.
			if(vWD_gsModeEnCours.opEgal("DEPLACEMENT")) {
				fWD_modeSelection();
			}
			// Reload without per-shape drawing; the single fWD_dessinePlan call below paints every
			// shape at the new scale.
			fWD_chargePlan(new WDBooleen(false));
			if(vWD_bDessine.getBoolean()) {
				fWD_dessinePlan();
			}
			WDAPIDivers.sablier(false);
		} finally {
			finExecProcLocale() ;
		}
	}

	/**
	 * The default form paints after the reload; the zoom buttons use this form.
	 */
	public void fWD_modifieZoom(WDObjet vWD_pZoom) {
		fWD_modifieZoom(vWD_pZoom,new WDBooleen(true));
	}

	/**
	 * Sets the mode string to "SELECTION" without repainting.
	 */
	public void fWD_modeSelection() {
		initExecProcLocale( "ModeSelection") ;
		try {
			vWD_gsModeEnCours.setValeur("SELECTION");
		} finally {
			finExecProcLocale() ;
		}
	}

	/**
	 * Shifts the origin by (pX, pY) plan units, saves origin and zoom, reloads the chain without
	 * per-shape drawing, and paints it when bDessine is true. Example: origin (0,0) and a drag
	 * offset (8,−3) give origin (8,−3), both in memory and in PLAN/ORIGINEX and ORIGINEY.
	 */
	public void fWD_oRIGINEAJOUTE(WDObjet vWD_pX,WDObjet vWD_pY,WDObjet vWD_bDessine) {
		initExecProcLocale( "ORIGINEAJOUTE") ;
		try {
			vWD_giOrigineX.setValeur(vWD_giOrigineX.opPlus(vWD_pX));
			vWD_giOrigineY.setValeur(vWD_giOrigineY.opPlus(vWD_pY));
			// Saving comes before the reload, so the configuration file holds the origin about to
			// be drawn.
			fWD_sauvePlanCaracteristique();
			fWD_chargePlan(new WDBooleen(false));
			if(vWD_bDessine.getBoolean()) {
				fWD_dessinePlan();
			}
			// Switches off a busy indicator the caller may have turned on; this procedure does not
			// turn it on itself.
			WDAPIDivers.sablier(false);
		} finally {
			finExecProcLocale() ;
		}
	}

	/**
	 * The default form paints after the reload.
	 */
	public void fWD_oRIGINEAJOUTE(WDObjet vWD_pX,WDObjet vWD_pY) {
		fWD_oRIGINEAJOUTE(vWD_pX,vWD_pY,new WDBooleen(true));
	}

	/**
	 * Loads the view settings when the window opens. Origin and zoom come from section PLAN, with
	 * "0", "0" and "100" when a key is missing. The grid is hidden, the floor comes from the
	 * configuration object, and the plan colour is 16777215. The floor is also written into
	 * mWD_NUMEROETAGE so the floor buttons start from it.
	 */
	public void fWD_chargePlanCaracteristique() {
		initExecProcLocale( "ChargePlanCaracteristique") ;
		try {
			WDObjet vWD_sFicIni = new WDChaineU();
			vWD_sFicIni.setValeur(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
			// iniLit returns text; val converts it to the number stored in the integer global.
			vWD_giOrigineX.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("PLAN", "ORIGINEX", "0", vWD_sFicIni.getString())));
			vWD_giOrigineY.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("PLAN", "ORIGINEY", "0", vWD_sFicIni.getString())));
			vWD_gbGrilleVisible.setValeur(false);
			vWD_giZOOM.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("PLAN", "ZOOM", "100", vWD_sFicIni.getString())));
			// Zoom borne entre 20 et 240
			if(vWD_giZOOM.opInf(20)) {
				vWD_giZOOM.setValeur(20);
			}
			if(vWD_giZOOM.opSup(240)) {
				vWD_giZOOM.setValeur(240);
			}
			// Etage
			vWD_giEtageEnCours.setValeur(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
			vWD_glCouleurPlan.setValeur(16777215);
			// NUMEROETAGE is the field that fWD_etagePrecedent and fWD_etageSuivant step, so it
			// has to start equal to vWD_giEtageEnCours.
			mWD_NUMEROETAGE.setValeur(vWD_giEtageEnCours);
		} finally {
			finExecProcLocale() ;
		}
	}

	

	
	/**
	 * Moves down one floor when the displayed number is above 0. It decrements mWD_NUMEROETAGE,
	 * stores it in the configuration object, writes the configuration, then switches the plan with
	 * fWD_mODIFIEETAGE. At floor 0 nothing happens, so this path never produces a negative floor.
	 */
	public void fWD_etagePrecedent()	
	{
		initExecProcLocale("EtagePrecedent");
		try	
		{
			
			// Nouvel étage
			if (mWD_NUMEROETAGE.opSup(0))
			{
				// Decrement on the field itself; for example, 2 becomes 1 and 1 becomes 0, after
				// which the guard above stops further steps.
				mWD_NUMEROETAGE.setValeur(mWD_NUMEROETAGE.opMoins(1));
				((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.setValeur(WDAPIChaine.val(mWD_NUMEROETAGE));
				((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
	
				fWD_mODIFIEETAGE(mWD_NUMEROETAGE);
			}
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * Moves up one floor with no upper bound. It increments mWD_NUMEROETAGE, persists it through
	 * the configuration object's fWD_ecrit, then reloads and paints through fWD_mODIFIEETAGE.
	 */
	public void fWD_etageSuivant()	
	{
		initExecProcLocale("EtageSuivant");
		try	
		{
			
			// Nouvel étage
			mWD_NUMEROETAGE.opInc();
			((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.setValeur(mWD_NUMEROETAGE);
			((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
	    
			fWD_mODIFIEETAGE(mWD_NUMEROETAGE);
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * Switches the displayed floor. It sets vWD_giEtageEnCours and then delegates to
	 * fWD_origineRAZ, which resets the origin, saves, reloads and paints when pDessine is true.
	 * The floor must be set first because drawing and hit-testing filter on it.
	 */
	public void fWD_mODIFIEETAGE(WDObjet vWD_pNumero, WDObjet vWD_pDessine)	
	{
		initExecProcLocale("MODIFIEETAGE");
		try	
		{
			// Origine
			WDAPIDivers.sablier(true);
			vWD_giEtageEnCours.setValeur(vWD_pNumero);
			fWD_origineRAZ(vWD_pDessine);
			WDAPIDivers.sablier(false);
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * The default form paints after switching.
	 */
	public void fWD_mODIFIEETAGE(WDObjet vWD_pNumero)	
	{
		fWD_mODIFIEETAGE(vWD_pNumero, new WDBooleen(true));
	}

	
	/**
	 * Returns the view to origin (0,0). It leaves "DEPLACEMENT" mode if active, saves origin and
	 * zoom, reloads the chain without per-shape drawing, and paints it when pDessine is true.
	 */
	public void fWD_origineRAZ(WDObjet vWD_pDessine)	
	{
		initExecProcLocale("OrigineRAZ");
		try	
		{
			vWD_giOrigineX.setValeur(0);
			vWD_giOrigineY.setValeur(0);
	    
			// On revient en mode sélection
			if (vWD_gsModeEnCours.opEgal("DEPLACEMENT"))
				fWD_modeSelection();
	    
			// Sauvegarde plan en cours
			fWD_sauvePlanCaracteristique();
	    
			// On charge le nouveau plan
			fWD_chargePlan(new WDBooleen(false));
	    
			// Dessine le plan
			if (vWD_pDessine.getBoolean())
				fWD_dessinePlan();
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * The default form paints after the reset.
	 */
	public void fWD_origineRAZ()	
	{
		fWD_origineRAZ(new WDBooleen(true));
	}

	
	/**
	 * Starts a thread named "ThreadDessine" that runs the procedure FR_PLAN.DessinePlan with the
	 * string "LanceThreadPlan" as its argument; this method returns without waiting for it.
	 */
	public void fWD_lanceThreadPlan()	
	{
		initExecProcLocale("LanceThreadPlan");
		try	
		{
			WDAPIThread.threadExecute("ThreadDessine", 0, new WDChaineU("FR_PLAN.DessinePlan"), new WDObjet[]{new WDChaineU("LanceThreadPlan")});
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * Tries to open table pnTable for the current user. It returns true when the flow continues in
	 * another window and false when it stops here. The reply of fWD_verifierTableOuverte has lines
	 * separated by CR LF and fields separated by '#'. The codes −1, −2 (locked elsewhere) and −3
	 * (not found) stop the opening. A new table asks for a cover count. An existing table is first
	 * checked for access, then either asks for covers or opens the ticket window directly.
	 */
	public WDObjet fWD_demandeOuvertureTable(WDObjet vWD_pnTable)	
	{
		initExecProcLocale("DemandeOuvertureTable");
		WDObjet vWD_sCouvert=new WDChaineU();
		WDObjet vWD_sInitiale=new WDChaineU();
		WDObjet vWD_sTableOuverte=new WDChaineU();
		WDObjet vWD_sInfoTable=new WDChaineU();
		WDObjet vWD_sStatutTable=new WDChaineU();
		WDObjet vWD_sPosteLock=new WDChaineU();
		try	
		{
			// The argument is normalised through traiterParametre before any use, and the result
			// replaces the parameter.
			vWD_pnTable = WDParametre.traiterParametre(vWD_pnTable,1,false,8);
	    
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FR_PLAN::DemandeOuvertureTable(").opPlus(vWD_pnTable).opPlus(")"));
	    
			// Init heure table
			GWDPHandBook.vWD_gbReinitHeure.setValeur(true);
	    
			// The table number is kept in the window global so fermetureFenetreFille can act on it
			// after the number window closes.
			vWD_gnTable.setValeur(vWD_pnTable);
	    
			// ouverture de l'attente
	    
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE, new WDObjet[]{new WDChaineU("Ouverture table")});
	    
	    
			vWD_sTableOuverte.setValeur(GWDCPProceduresGlobales.fWD_verifierTableOuverte(vWD_gnTable));
	    
			// Closes the waiting window unless fenEtat returns 8, the same test used before every
			// close of that window in this class.
			if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
	    
			// The status is the first '#' field of the first line; for "-2#POSTE3" it is "-2".
			vWD_sStatutTable.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(vWD_sTableOuverte, 1, new WDChaineU("\r\n")), 1, new WDChaineU("#")));
	    
			// Erreur, on ne poursuit pas
			if (vWD_sTableOuverte.opEgal("-1"))
				return new WDBooleen(false);
	    
			// Table occupée sur un autre poste !
			if (vWD_sStatutTable.opEgal("-2"))
			{
				// The busy indicator is turned off before each message box on the refusal paths.
				WDAPIDivers.sablier(false);
				// The locking station is the second '#' field of the whole reply; the message
				// names it only when it is not empty.
				vWD_sPosteLock.setValeur(WDAPIChaine.extraitChaine(vWD_sTableOuverte, 2, new WDChaineU("#")));
	    
				// A station whose last seven characters equal "PAD." followed by the configured
				// pad identifier gets the "Intégration en cours" retry message; any other station
				// gets the "autre poste" message. The seven characters must therefore be "PAD."
				// plus a three-character identifier, e.g. "X-PAD.A01" matches identifier "A01".
				if (WDAPIChaine.droite(vWD_sPosteLock, 7).opEgal(new WDChaineU("PAD.").opPlus(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant)))
					WDAPIDialogue.info(new WDChaineU("Table ").opPlus(vWD_gnTable).getString(), new String[]{"Intégration en cours ", "Veuillez réessayer dans quelques instants"});
				else
					WDAPIDialogue.info(new WDChaineU("Table ").opPlus(vWD_gnTable).getString(), new String[]{new WDChaineU("Traitement en cours sur un autre poste").opPlus(vWD_sPosteLock.opDiff("") ? new WDChaineU(" (").opPlus(vWD_sPosteLock).opPlus(")") : new WDChaineU("")).getString()});
	      
				return new WDBooleen(false);
			}
	    
			//Table non trouvée
			if (vWD_sStatutTable.opEgal("-3"))
			{
				// −3 means the table number is unknown: an error is shown and the procedure
				// returns false.
				WDAPIDivers.sablier(false);
				WDAPIDialogue.erreur(new WDChaineU("Table ").opPlus(vWD_gnTable).opPlus(" non trouvée !").getString());
				return new WDBooleen(false);
			}
	    
			// History and state are reset before parsing, so values from a previous table do not
			// carry over.
			vWD_gsHistoriqueTable.setValeur("");
			vWD_gnEtatoResto.setValeur(0);
			// An empty reply is handled the same way as a new table ("-1").
			if (vWD_sTableOuverte.opEgal(""))
				vWD_sInfoTable.setValeur("-1");
			else
			{
				vWD_sInfoTable.setValeur(WDAPIChaine.extraitChaine(vWD_sTableOuverte, 1, new WDChaineU("\r\n")));
				vWD_gsHistoriqueTable.setValeur(WDAPIChaine.extraitChaine(vWD_sTableOuverte, 2, new WDChaineU("\r\n")));
			}
	    
			// On a affaire à une nouvelle table, on propose de créer le ticket
			if (vWD_sInfoTable.opEgal("-1"))
			{
				// Opening a new table needs mWD_m_DroitTableStart. Without it, the table is
				// released with fWD_libererTable and an error is shown.
				if (!((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableStart.getBoolean())
				{
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
					WDAPIDivers.sablier(false);
					WDAPIDialogue.erreur("Vous n\'êtes pas autorisé à ouvrir une nouvelle table.");
					return new WDBooleen(false);
				}
	      
				// Records that the number window about to open is for a new table;
				// fermetureFenetreFille then opens the ticket window in "Creation" mode with the
				// returned count.
				vWD_gsAction.setValeur("DEMANDECOUVERTNEWTABLE");
	      
				// Choix du nombre de couvert
				WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, new WDObjet[]{new WDChaineU("Standard"), new WDChaineU("Table n° ").opPlus(WDAPINum.numeriqueVersChaine(vWD_gnTable)), new WDChaineU("Choisissez le nombre de couverts")});
			}
			else
			{
				// table existe, on rouvre donc le ticket
				vWD_sInitiale.setValeur(WDAPIChaine.extraitChaine(vWD_sInfoTable, 1, new WDChaineU("#")));
				vWD_sCouvert.setValeur(WDAPIChaine.extraitChaine(vWD_sInfoTable, 2, new WDChaineU("#")));
				vWD_gnEtatoResto.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sInfoTable, 3, new WDChaineU("#"))));
	      
				// table est déjà en utilisation par qqun d'autre
				if (!((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableFullAccess.getBoolean() && WDAPIChaine.val((((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_login)).opDiff(WDAPIChaine.val(vWD_sInitiale)))
				{
					// A user without full access may only reopen tables whose initials equal their
					// login numerically; val is applied to both sides, so "012" and "12" match.
					// Short initials are left-padded to three digits before the holder's name is
					// looked up, so "12" becomes "012".
					if (WDAPIChaine.taille(vWD_sInitiale).opInf(3))
						vWD_sInitiale.setValeur(WDAPIChaine.droite(new WDChaineU("000").opPlus(vWD_sInitiale), 3));
	        
					// When the padded login is found in utilisateur, the holder's name replaces
					// the initials in the error message.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), vWD_sInitiale, 524288L).getBoolean())
						vWD_sInitiale.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nom"));
					// The table is released before the refusal is shown, so it is not left held
					// for this device.
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
					WDAPIDivers.sablier(false);
					WDAPIDialogue.erreur(new WDChaineU("La table choisie a été ouverte en exclusif par ").opPlus(vWD_sInitiale).getString());
					return new WDBooleen(false);
				}
	      
				// Field 4 equal to "1" flags an addition request. The ticket is read-only when
				// that flag is set and the user lacks mWD_m_DroitChangeAfterAddition: flag set
				// with the right missing gives read-only, while the right present gives an
				// editable ticket.
				GWDPHandBook.vWD_gbTicketAdditionDemandee.setValeur(WDAPIChaine.extraitChaine(vWD_sInfoTable, 4, new WDChaineU("#")).opEgal("1"));
				GWDPHandBook.vWD_gbTicketReadOnly.setValeur(!((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitChangeAfterAddition.getBoolean() & GWDPHandBook.vWD_gbTicketAdditionDemandee.getBoolean());
	      
				// Choix du nombre de couvert
				if (vWD_sCouvert.opEgal("-1"))
				{
					// A cover count of "-1" means none is recorded: the number window opens, and
					// fermetureFenetreFille completes the opening when it closes.
					vWD_gsAction.setValeur("DEMANDECOUVERTORESTO");
	        
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, new WDObjet[]{new WDChaineU("Standard"), new WDChaineU("Table n° ").opPlus(WDAPINum.numeriqueVersChaine(vWD_gnTable)), new WDChaineU("Choisissez le nombre de couverts")});
				}
				else
				{
					// On met à jour le n° de couvert
					// Etage
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("obcleunik"));
					// Scans every Table record for the configured floor and this table number,
					// rewriting nbcouvert and orestoetat on each match, before opening the ticket
					// window in "Rappel" mode.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("table")).getBoolean())
					{
						a vWD_rubEtage = WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etage");
						// The non-short-circuit & evaluates both field comparisons on every
						// record. The floor compared is the configuration's, not
						// vWD_giEtageEnCours.
						if (vWD_rubEtage.opEgal(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage) & WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numtable").opEgal(vWD_gnTable))
						{
							// The cover string from the reply is converted with val before it is
							// stored.
							WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert").setValeur(WDAPIChaine.val(vWD_sCouvert));
	            
							// Mise à jour du statut OrestO
							WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("orestoetat").setValeur(vWD_gnEtatoResto);
	            
							// Each matching record is written back immediately.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("table"));
						}
						WDAPIHF.hLitSuivant();
					}
	      
					// Ticket window arguments: mode "Rappel", table number, cover string, state,
					// and history.
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_TICKET, new WDObjet[]{new WDChaineU("Rappel"), vWD_gnTable, vWD_sCouvert, vWD_gnEtatoResto, vWD_gsHistoriqueTable});
				}
			}
	    
			// Ouverture table OK
			return new WDBooleen(true);
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * Without an argument, the table number is −1.
	 */
	public WDObjet fWD_demandeOuvertureTable()	
	{
		return fWD_demandeOuvertureTable(new WDEntier(-1));
	}

	
	/**
	 * @WDAutoProcWinDev ( "WX" )
	 */
	public void fWD_maj_Plan_autoWX()	
	{
		// Reload without per-shape drawing, then one full paint. "Maj_Plan" is also the name that
		// fWD_maj_Plan hands to the timer executor.
		initExecProcLocale("Maj_Plan");
		try	
		{
			fWD_chargePlan(new WDBooleen(false));
			fWD_dessinePlan();
		}
		finally	
		{
			finExecProcLocale();
		}
	}

	
	/**
	 * @WDAutoProcWinDev ( "WDP" (100) )
	 */
	public void fWD_maj_Plan()	
	{
    // Hands the procedure name "Maj_Plan" to the timer executor with the value (int)Math.abs(100L)
    // × 10 = 1000 and no arguments, instead of reloading immediately. fermetureFenetreFille calls
    // this after the ticket window closes.
    WDProcExecutorTimer.getInstance().a$302f92de$277ee32f("Maj_Plan", (int)Math.abs(100L) * 10, new WDObjet[]{});
	}


	/**
	 * Declares every window global and registers it under its name, in the order shown. After
	 * this, each field holds a fresh typed value instead of the unallocated reference it had at
	 * construction.
	 */
	@Override
	public void declarerGlobale(WDObjet WD_tabParam[])
	{
		super.declarerGlobale(WD_tabParam);
		
		// A null parameter array counts as zero parameters.
		int WD_ntabParamLen=0;
		if (WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		// The first parameter, when present, becomes pbMajPlan; otherwise a new false boolean is
		// used.
		if (WD_ntabParamLen>0)
			  vWD_pbMajPlan=WD_tabParam[0];
		else
			vWD_pbMajPlan=new WDBooleen(false);
		super.ajouterVariableGlobale("pbMajPlan",vWD_pbMajPlan);
		// The value is normalised after it is registered under "pbMajPlan".
		vWD_pbMajPlan=WDParametre.traiterParametre(vWD_pbMajPlan,1,false,1);
		vWD_gsDestinataire=new WDChaineU();
		super.ajouterVariableGlobale("gsDestinataire",vWD_gsDestinataire);
		vWD_giOrigineX=new WDEntier();
		vWD_giOrigineX.setValeur(0);
		super.ajouterVariableGlobale("giOrigineX",vWD_giOrigineX);
		vWD_giOrigineY=new WDEntier();
		vWD_giOrigineY.setValeur(0);
		super.ajouterVariableGlobale("giOrigineY",vWD_giOrigineY);
		vWD_giUniteX=new WDEntier();
		vWD_giUniteX.setValeur(7);
		super.ajouterVariableGlobale("giUniteX",vWD_giUniteX);
		vWD_giUniteY=new WDEntier();
		vWD_giUniteY.setValeur(7);
		super.ajouterVariableGlobale("giUniteY",vWD_giUniteY);
		vWD_gbGrilleVisible=new WDBooleen();
		vWD_gbGrilleVisible.setValeur(true);
		super.ajouterVariableGlobale("gbGrilleVisible",vWD_gbGrilleVisible);
		vWD_giZOOM=new WDEntier();
		super.ajouterVariableGlobale("giZOOM",vWD_giZOOM);
		vWD_gsModeEnCours=new WDChaineU();
		vWD_gsModeEnCours.setValeur("SELECTION");
		super.ajouterVariableGlobale("gsModeEnCours",vWD_gsModeEnCours);
		vWD_glCouleurPlan=new WDEntier();
		vWD_glCouleurPlan.setValeur(16777215);
		super.ajouterVariableGlobale("glCouleurPlan",vWD_glCouleurPlan);
		// The chain head starts as a null dynamic instance of GWDCcDessin. Every walk tests
		// isNotNull first, so an empty plan needs no special case.
		vWD_goDessin=new WDInstanceDynamique(GWDCcDessin.class);
		vWD_goDessin.setValeur(WDObjet.NULL);
		super.ajouterVariableGlobale("goDessin",vWD_goDessin);
		vWD_giEtageEnCours=new WDEntier();
		// The floor comes from the configuration object, which must already exist when the window
		// declares its globals.
		vWD_giEtageEnCours.setValeur(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
		super.ajouterVariableGlobale("giEtageEnCours",vWD_giEtageEnCours);
		vWD_gbGriseAutresCarres=new WDBooleen();
		vWD_gbGriseAutresCarres.setValeur(false);
		super.ajouterVariableGlobale("gbGriseAutresCarres",vWD_gbGriseAutresCarres);
		vWD_gsServeurEnCours=new WDChaineU();
		vWD_gsServeurEnCours.setValeur("");
		super.ajouterVariableGlobale("gsServeurEnCours",vWD_gsServeurEnCours);
		vWD_gbResponsableCarre=new WDBooleen();
		vWD_gbResponsableCarre.setValeur(false);
		super.ajouterVariableGlobale("gbResponsableCarre",vWD_gbResponsableCarre);
		vWD_gbChargementEnCours=new WDBooleen();
		vWD_gbChargementEnCours.setValeur(false);
		super.ajouterVariableGlobale("gbChargementEnCours",vWD_gbChargementEnCours);
		vWD_gbArrete=new WDBooleen();
		super.ajouterVariableGlobale("gbArrete",vWD_gbArrete);
		vWD_gnTable=new WDEntier();
		super.ajouterVariableGlobale("gnTable",vWD_gnTable);
		// −1 on both press coordinates means no press is recorded; relacheBoutonGauche ignores a
		// release in that state.
		vWD_SourisPosXOrigine=new WDEntier();
		vWD_SourisPosXOrigine.setValeur(-1);
		super.ajouterVariableGlobale("SourisPosXOrigine",vWD_SourisPosXOrigine);
		vWD_SourisPosYOrigine=new WDEntier();
		vWD_SourisPosYOrigine.setValeur(-1);
		super.ajouterVariableGlobale("SourisPosYOrigine",vWD_SourisPosYOrigine);
		vWD_gbOuvreTable=new WDBooleen();
		super.ajouterVariableGlobale("gbOuvreTable",vWD_gbOuvreTable);
		vWD_gsAction=new WDChaineU();
		super.ajouterVariableGlobale("gsAction",vWD_gsAction);
		vWD_gsHistoriqueTable=new WDChaineU();
		super.ajouterVariableGlobale("gsHistoriqueTable",vWD_gsHistoriqueTable);
		vWD_gnEtatoResto=new WDEntier();
		super.ajouterVariableGlobale("gnEtatoResto",vWD_gnEtatoResto);
		// Both axes end at 9 pixels per plan unit, replacing the 7 assigned above.
		vWD_giUniteX.setValeur(9);
		vWD_giUniteY.setValeur(9);
	}

	///////////////////////////
	// EVENEMENTS
	@Override
	public void init()
	{
		// Opening sequence: optional layout change for the tablet flag, busy indicator on, view
		// settings loaded, zoom-button states set at the bounds. Then either the refresh button's
		// processing runs (pbMajPlan true) or a plain reload and paint, and finally the busy
		// indicator goes off and the waiting window is closed unless fenEtat returns 8.
		super.init();
		if(GWDPHandBook.vWD_gbAgencementTablette.getBoolean())
		{
			// The project's tablet flag switches the layout with argument 2.
			WDAPIFenetre.fenChangeAgencement(2);
		}
		WDAPIDivers.sablier(true);
		// Must run before the zoom checks below and before any reload, since it sets vWD_giZOOM
		// and the floor.
		fWD_chargePlanCaracteristique();
		// Zoom runs from 20 to 240; at either bound of the saved zoom the button that would go
		// past it is put in state 4.
		if(vWD_giZOOM.opEgal(20))
		{
			// At the minimum zoom the zoom-out button is put in state 4, the same state the zoom
			// buttons set at the bounds.
			mWD_BTMOINS.setEtat(4);
		}
		if(vWD_giZOOM.opEgal(240))
		{
			mWD_BTPLUS.setEtat(4);
		}
		if(vWD_pbMajPlan.getBoolean())
		{
			// Runs the refresh button's processing selected by the value 18, instead of the direct
			// reload and paint of the else branch.
			WDAPIVM.executeTraitement(mWD_Mettre_a_jour,18);
		}
		else
		{
			fWD_chargePlan(new WDBooleen(false));
			fWD_dessinePlan();
		}
		WDAPIDivers.sablier(false);
		if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
		{
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
		}
	}
	
	/**
	 * On close, after the base class, the chain is destroyed through its head; vWD_goDessin itself
	 * is not reset here.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		if(vWD_goDessin.isNotNull())
		{
			((GWDCcDessin)vWD_goDessin.getValeur()).fWD_detruire();
		}
	}
	
	/**
	 * After a rotation, the window is put in state 4, a waiting window is shown, and the plan is
	 * reloaded and painted in the new geometry. The window then returns to state 0, and the
	 * waiting window is closed unless fenEtat returns 8.
	 */
	@Override
	public void changementOrientation()
	{
		super.changementOrientation();

		WDContexte.getMoiMeme().setEtat(4);
		WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE,new WDObjet[]{new WDChaineU("Mise à jour du plan de salle")});
		WDAPIDivers.sablier(true);
		WDAPIVM.multitache(-1);
		fWD_chargePlan(new WDBooleen(false));
		fWD_dessinePlan();
		WDContexte.getMoiMeme().setEtat(0);
		WDAPIDivers.sablier(false);
		if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
		{
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
		}
	}
	
	/**
	 * Reacts to a child window closing, keyed by its upper-cased name. The ticket window schedules
	 * a delayed plan refresh. The number window completes the table opening that
	 * fWD_demandeOuvertureTable started, according to vWD_gsAction.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();

		GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Fenetre fille plan=").opPlus(WDAPIChaine.majuscule(WDContexte.getMaFenetreFille().getNom())));
		// Upper-casing makes the comparison independent of how the child's name is cased.
		WDObjet WD_SWITCH1=WDAPIChaine.majuscule(WDContexte.getMaFenetreFille().getNom());
		if(WD_SWITCH1.opEgal("FEN_TICKET"))
		{
			// The delayed refresh lets the plan show the changes made in the ticket.
			fWD_maj_Plan();
		}
		else if(WD_SWITCH1.opEgal("FEN_GENERIQUE_NOMBRE"))
		{
			WDObjet WD_SWITCH2=vWD_gsAction;
			// Existing table whose cover count was not yet recorded.
			if(WD_SWITCH2.opEgal("DEMANDECOUVERTORESTO"))
			{
				// An empty return value releases the table lock and opens no ticket.
				if(WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal(""))
				{
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
				}
				else
				{
					// Looks up the table on the configured floor with number vWD_gnTable and
					// stores the chosen count and the state. If the record is missing, an error
					// names "floor-number", e.g. "1-12", and the ticket window still opens.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("table"),WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"),WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),new String[]{((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.getString(),vWD_gnTable.getString()})).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert").setValeur(WDAPIChaine.val(WDContexte.getMaFenetreFille().getValeurRenvoyee()));
						WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("orestoetat").setValeur(vWD_gnEtatoResto);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("table"));
					}
					else
					{
						WDAPIDialogue.erreur(new WDChaineU("Impossible de trouver la table ").opPlus(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage).opPlus("-").opPlus(vWD_gnTable).getString());
					}
					// Ticket opens in "Rappel" mode with the count returned by the number window.
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_TICKET,new WDObjet[]{new WDChaineU("Rappel"),vWD_gnTable,WDContexte.getMaFenetreFille().getValeurRenvoyee(),vWD_gnEtatoResto,vWD_gsHistoriqueTable});
				}
			}
			else if(WD_SWITCH2.opEgal("DEMANDECOUVERTNEWTABLE"))
			{
				// New table: an empty return releases the lock; otherwise the ticket opens in
				// "Creation" mode with the returned count and state 0.
				if(WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal(""))
				{
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
				}
				else
				{
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_TICKET,new WDObjet[]{new WDChaineU("Creation"),vWD_gnTable,WDContexte.getMaFenetreFille().getValeurRenvoyee(),new WDEntier(0),vWD_gsHistoriqueTable});
				}
			}
		}
	}
	
	/**
	 * The window itself enables no listener; each control enables its own.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Only constructs the control objects. Their configuration and registration happen in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GRPBTN=new WDGroupe();
		mWD_LIB_TITRE=new GWDLIB_TITRE();
		mWD_CH_FONT=new GWDCH_FONT();
		mWD_CH_FONT_1=new GWDCH_FONT_1();
		mWD_CH_FONT_2=new GWDCH_FONT_2();
		mWD_NUMEROETAGE=new GWDNUMEROETAGE();
		mWD_IMGPLAN=new GWDIMGPLAN();
		mWD_Fermer=new GWDFermer();
		mWD_BTMOINS=new GWDBTMOINS();
		mWD_BTPLUS=new GWDBTPLUS();
		mWD_Mettre_a_jour=new GWDMettre_a_jour();
		mWD_BTHAUT=new GWDBTHAUT();
		mWD_BTBAS=new GWDBTBAS();
		mWD_BTPLAN=new GWDBTPLAN();
		mWD_CH_FONT_3=new GWDCH_FONT_3();
		mWD_BTMOINS1=new GWDBTMOINS1();
		mWD_BTPLUS1=new GWDBTPLUS1();
		mWD_BTPLAN1=new GWDBTPLAN1();
		mWD_BTBAS1=new GWDBTBAS1();
		mWD_BTHAUT1=new GWDBTHAUT1();
		mWD_Mettre_a_jour1=new GWDMettre_a_jour1();
		mWD_Fermer1=new GWDFermer1();
		mWD_SAI_Y=new GWDSAI_Y();
		mWD_SAI_X=new GWDSAI_X();
	}
	/**
	 * Registers five layouts, sets window-level properties, applies the current layout, then
	 * initialises each control and registers it under its name; terminerInitialisation ends the
	 * sequence.
	 */
	@Override
	public void initialiserObjet()
	{
		// Layout definitions. Their sizes (532×320, 1280×752, 320×533, 800×1232, 1280×752) match
		// the sizes set per index 0–4 in appliquerAgencement.
		ajouterAgencement(2, 532, 320, 480, 800, 240, 1, false);
		ajouterAgencement(2, 1280, 752, 1280, 800, 160, 2, false);
		ajouterAgencement(2, 320, 533, 480, 800, 240, 0, false);
		ajouterAgencement(2, 800, 1232, 1280, 800, 160, 1, false);
		ajouterAgencement(2, 1280, 752, 1280, 800, 160, 0, false);
		super.setQuid(3193409460144134020L);
		super.setChecksum("986549929");
		super.setNom("FR_PLAN");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("");
		super.setCouleur(0); // 0x000000
		super.setCouleurFond(16777215); // 0xFFFFFF
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applied before the controls are initialised; each control then applies the same index to
		// itself in its own initialiserObjet.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);

		// The empty activerEcoute above is called here, so the window adds no listener of its own.
		activerEcoute();
		mWD_GRPBTN.init("GRPBTN");
		ajouter("GRPBTN", mWD_GRPBTN);
			// Each control is initialised before it is added, and the order here matches the order
			// of creation in creerChamps.
			mWD_LIB_TITRE.initialiserObjet();
			super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
			mWD_CH_FONT.initialiserObjet();
			super.ajouter("CH_FONT", mWD_CH_FONT);
			mWD_CH_FONT_1.initialiserObjet();
			super.ajouter("CH_FONT_1", mWD_CH_FONT_1);
			mWD_CH_FONT_2.initialiserObjet();
			super.ajouter("CH_FONT_2", mWD_CH_FONT_2);
			mWD_NUMEROETAGE.initialiserObjet();
			super.ajouter("NUMEROETAGE", mWD_NUMEROETAGE);
			mWD_IMGPLAN.initialiserObjet();
			super.ajouter("IMGPLAN", mWD_IMGPLAN);
			mWD_Fermer.initialiserObjet();
			super.ajouter("Fermer", mWD_Fermer);
			mWD_BTMOINS.initialiserObjet();
			super.ajouter("BTMOINS", mWD_BTMOINS);
			mWD_BTPLUS.initialiserObjet();
			super.ajouter("BTPLUS", mWD_BTPLUS);
			mWD_Mettre_a_jour.initialiserObjet();
			// Registered under the accented name "Mettre_à_jour"; the Java field keeps the
			// unaccented name.
			super.ajouter("Mettre_\u00e0_jour", mWD_Mettre_a_jour);
			mWD_BTHAUT.initialiserObjet();
			super.ajouter("BTHAUT", mWD_BTHAUT);
			mWD_BTBAS.initialiserObjet();
			super.ajouter("BTBAS", mWD_BTBAS);
			mWD_BTPLAN.initialiserObjet();
			super.ajouter("BTPLAN", mWD_BTPLAN);
			mWD_CH_FONT_3.initialiserObjet();
			super.ajouter("CH_FONT_3", mWD_CH_FONT_3);
			mWD_BTMOINS1.initialiserObjet();
			super.ajouter("BTMOINS1", mWD_BTMOINS1);
			mWD_BTPLUS1.initialiserObjet();
			super.ajouter("BTPLUS1", mWD_BTPLUS1);
			mWD_BTPLAN1.initialiserObjet();
			super.ajouter("BTPLAN1", mWD_BTPLAN1);
			mWD_BTBAS1.initialiserObjet();
			super.ajouter("BTBAS1", mWD_BTBAS1);
			mWD_BTHAUT1.initialiserObjet();
			super.ajouter("BTHAUT1", mWD_BTHAUT1);
			mWD_Mettre_a_jour1.initialiserObjet();
			super.ajouter("Mettre_\u00e0_jour1", mWD_Mettre_a_jour1);
			mWD_Fermer1.initialiserObjet();
			super.ajouter("Fermer1", mWD_Fermer1);
			mWD_SAI_Y.initialiserObjet();
			super.ajouter("SAI_Y", mWD_SAI_Y);
			mWD_SAI_X.initialiserObjet();
			super.ajouter("SAI_X", mWD_SAI_X);
		super.terminerInitialisation();
	}

	/**
	 * Sets the initial window size for layout indexes 0–4; any other index leaves the size
	 * unchanged after the base call.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch (nIndiceAgencement)
		{
			case 0 :
				super.setTailleInitiale(532, 320);
				break;
			case 1 :
				super.setTailleInitiale(1280, 752);
				break;
			case 2 :
				super.setTailleInitiale(320, 533);
				break;
			case 3 :
				super.setTailleInitiale(800, 1232);
				break;
			case 4 :
				super.setTailleInitiale(1280, 752);
				break;
			default :
				break;
		}

	}

	/**
	 * Fixed answers to the base window's queries about action bar mode, maximisation, title bar,
	 * system bar mode, automatic scrollbars, dark theme, action bar auto-hide and template name.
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

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	/**
	 * Activity wrapper that hands the framework the project's FR_PLAN window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDPHandBook.ms_Project.mWD_FR_PLAN;
		}
	}
	/**
	 * Numeric entry field SAI_X: initial value "9", three characters, mask "+999". It sits at
	 * (−299, −46) with a fixed size and has no layout-specific geometry.
	 */
	class GWDSAI_X extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 53, 34);
			super.setRectCompPrincipal(53, 2, 34, 34);
			super.setQuid(2765323317998489845L);
			super.setChecksum("818458858");
			super.setNom("SAI_X");
			super.setType(20004);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(3);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-299, -46);
			super.setTailleInitiale(87, 38);
			super.setValeurInitiale("9");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("+999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(7);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -9.000000d, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16777215, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Twin of SAI_X for Y, at (−263, −46), with initial value "9", the same mask and the same
	 * frames.
	 */
	class GWDSAI_Y extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 53, 34);
			super.setRectCompPrincipal(53, 2, 34, 34);
			super.setQuid(2765323287933580248L);
			super.setChecksum("818320326");
			super.setNom("SAI_Y");
			super.setType(20004);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(3);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-263, -46);
			super.setTailleInitiale(87, 38);
			super.setValeurInitiale("9");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("+999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(6);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -9.000000d, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16777215, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Close button with the larger image: its click sets vWD_gnTable to −1 and closes FR_PLAN, as
	 * GWDFermer does.
	 */
	class GWDFermer1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2710397519427400685L);
			super.setChecksum("657407804");
			super.setNom("Fermer1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Geometry for the current layout index comes from the appliquerAgencement override
			// below.
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-retour.png", 0, 1);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 3, 0, 3, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// −1 leaves no table number pending when the window closes.
			vWD_gnTable.setValeur(-1); 
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FR_PLAN); 
		}

		/**
		 * Per-layout geometry: 40×40 at (492, −47) for index 0 and 95×95 for indexes 1–4; the
		 * label styles are the same in every case.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(492, -47);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 1 :
					super.setPositionInitiale(1183, 2);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 2 :
					super.setPositionInitiale(223, -226);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 3 :
					super.setPositionInitiale(703, 2);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 4 :
					super.setPositionInitiale(1183, 2);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				default :
					break;
			}

		}

	}

	/**
	 * Floor-up button, 40×40 in layout 0 and 95×95 in layouts 1–4.
	 */
	class GWDBTHAUT1 extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement_p)
		{
			super.appliquerAgencement(nIndiceAgencement_p);
			switch(nIndiceAgencement_p)
			{
			case 0:
				super.setPositionInitiale(306,-47);
				super.setTailleInitiale(40,40);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 1:
				super.setPositionInitiale(822,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 2:
				super.setPositionInitiale(342,-226);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 3:
				super.setPositionInitiale(508,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 4:
				super.setPositionInitiale(822,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			default:
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2710397519427138525L);
			super.setChecksum("657145644");
			super.setNom("BTHAUT1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(4);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-haut.png",0,3);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},90,null),4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},90,null),4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4,7029266,0,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},270,null),4,4,1,1));
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Moves to the next floor unless floor navigation is locked in the configuration
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// When mWD_m_bBloquerEtage is true the click does nothing; otherwise the floor rises
			// by one, with no upper limit.
			if(!((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean())
			{
				GWDFFR_PLAN.this.fWD_etageSuivant();
			}
		}
	}
	/**
	 * Floor-down button paired with GWDBTHAUT1, with the same sizes.
	 */
	class GWDBTBAS1 extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement_p)
		{
			super.appliquerAgencement(nIndiceAgencement_p);
			switch(nIndiceAgencement_p)
			{
			case 0:
				super.setPositionInitiale(266,-47);
				super.setTailleInitiale(40,40);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 1:
				super.setPositionInitiale(713,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 2:
				super.setPositionInitiale(233,-226);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 3:
				super.setPositionInitiale(412,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 4:
				super.setPositionInitiale(713,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,500,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			default:
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2710397519427007453L);
			super.setChecksum("657014572");
			super.setNom("BTBAS1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(4);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-bas.png",0,3);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},90,null),4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},90,null),4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4,7029266,0,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},270,null),4,4,1,1));
			super.setImageFond("",1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Moves to the previous floor unless floor navigation is locked in the configuration
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// When floor changes are not locked, fWD_etagePrecedent only moves down while the
			// floor field is above 0.
			if(!((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean())
			{
				GWDFFR_PLAN.this.fWD_etagePrecedent();
			}
		}
	}
	/**
	 * Refresh button with 95×95 geometry in layouts 1–4; its click runs the same sequence as
	 * GWDMettre_a_jour.
	 */
	class GWDMettre_a_jour1 extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement_p)
		{
			super.appliquerAgencement(nIndiceAgencement_p);
			switch(nIndiceAgencement_p)
			{
			case 0:
				super.setPositionInitiale(451,-47);
				super.setTailleInitiale(40,40);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 1:
				super.setPositionInitiale(1074,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 2:
				super.setPositionInitiale(114,-226);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 3:
				super.setPositionInitiale(605,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			case 4:
				super.setPositionInitiale(1074,2);
				super.setTailleInitiale(95,95);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-7.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial",-7.0,0));
				break;
			default:
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2710397519427269613L);
			super.setChecksum("657276732");
			super.setNom("Mettre_\u00e0_jour1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-actualiser.png",0,1);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},90,null),4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},90,null),4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4,7029266,0,WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868},270,null),4,4,1,1));
			super.setImageFond("",3,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Reloads the table information and redraws the plan while a waiting window is shown
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Window state 4 and an open waiting window frame the refresh; both are undone below
			// whatever fWD_recupereTableInfos returns.
			WDContexte.getMoiMeme().setEtat(4);
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE,new WDObjet[]{new WDChaineU("Mise \u00e0 jour du plan de salle")});
			WDAPIDivers.sablier(true);
			// The plan is reloaded and painted only when fetching table information succeeds; on
			// failure the current drawing stays.
			if(GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true)).getBoolean())
			{
				WDAPIVM.multitache(-1);
				GWDFFR_PLAN.this.fWD_chargePlan(new WDBooleen(false));
				GWDFFR_PLAN.this.fWD_dessinePlan();
			}
			WDContexte.getMoiMeme().setEtat(0);
			WDAPIDivers.sablier(false);
			if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
			}
		}
	}


   
  /**
   * Origin-reset button, 40×40 in layout 0 and 95×95 in layouts 1–4.
   */
  class GWDBTPLAN1 extends WDBouton {
   public void initialiserObjet() {
    super.initialiserObjet();
    setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
    setQuid(2710397519426876381L);
    setChecksum("656883500");
    setNom("BTPLAN1");
    setType(4);
    setLibelle("");
    setMenuContextuelSysteme();
    setNote("");
    setNavigable(false);
    setEtatInitial(0);
    appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
    setPlan(0);
    setImageEtat(1);
    setImageFondEtat(4);
    setTailleMin(0, 0);
    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    setVisibleInitial(true);
    setAltitude(17);
    setNumTab(-1);
    setLettreAppel(65535);
    setTypeBouton(0);
    setTypeActionPredefinie(0);
    setBoutonOnOff(false);
    setTauxParallaxe(0, 0);
    setLibelleVAlign(1);
    setLibelleHAlign(4);
    setPresenceLibelle(true);
    setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-cible.png", 0, 2);
    setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266,  0, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 
     4, 4, 1, 1));
    setImageFond("", 1, 0, 2, 1);
    activerEcoute();
    terminerInitialisation();
   }
   
   public void appliquerAgencement(final int nIndiceAgencement) {
    super.appliquerAgencement(nIndiceAgencement);
    switch(nIndiceAgencement) {
     case 0 :
      setPositionInitiale(82, -47);
      setTailleInitiale(40, 40);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 1 :
      setPositionInitiale(220, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 2 :
      setPositionInitiale(220, -226);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 3 :
      setPositionInitiale(194, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 4 :
      setPositionInitiale(220, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     default:
     break;
    }
   } // fin appliquerAgencement

   public void clicSurBoutonGauche() {
    super.clicSurBoutonGauche();
	// Zeroing first makes the following call add (0,0) to (0,0), so fWD_oRIGINEAJOUTE only saves
	// the zero origin and reloads. The explicit reload and paint after it then show the plan at
	// origin (0,0).
	vWD_giOrigineX.setValeur(0);
	vWD_giOrigineY.setValeur(0);
	fWD_oRIGINEAJOUTE(vWD_giOrigineX, vWD_giOrigineY, new WDBooleen(false));
	fWD_chargePlan(new WDBooleen(false));
	fWD_dessinePlan();
   } // fin clicSurBoutonGauche

   public void activerEcoute() {
    activerEcouteurClic();
   }
  }

  /**
   * Zoom-in button, 40×40 in layout 0 and 95×95 in layouts 1–4.
   */
  class GWDBTPLUS1 extends WDBouton {
   public void initialiserObjet() {
    super.initialiserObjet();
    setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
    setQuid(2710397519426745294L);
    setChecksum("656752413");
    setNom("BTPLUS1");
    setType(4);
    setLibelle("");
    setMenuContextuelSysteme();
    setNote("");
    setNavigable(false);
    setEtatInitial(0);
    appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
    setPlan(0);
    setImageEtat(1);
    setImageFondEtat(4);
    setTailleMin(0, 0);
    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    setVisibleInitial(true);
    setAltitude(16);
    setNumTab(-1);
    setLettreAppel(65535);
    setTypeBouton(0);
    setTypeActionPredefinie(0);
    setBoutonOnOff(false);
    setTauxParallaxe(0, 0);
    setLibelleVAlign(1);
    setLibelleHAlign(4);
    setPresenceLibelle(true);
    setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-zoom-plus.png", 0, 2);
    setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266,  0, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 
     4, 4, 1, 1));
    setImageFond("", 1, 0, 2, 1);
    activerEcoute();
    terminerInitialisation();
   }
   
   public void appliquerAgencement(final int nIndiceAgencement) {
    super.appliquerAgencement(nIndiceAgencement);
    switch(nIndiceAgencement) {
     case 0 :
      setPositionInitiale(42, -47);
      setTailleInitiale(40, 40);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 1 :
      setPositionInitiale(111, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 2 :
      setPositionInitiale(111, -226);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 3 :
      setPositionInitiale(98, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 4 :
      setPositionInitiale(111, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     default:
     break;
    }
   } // fin appliquerAgencement

   public void clicSurBoutonGauche() {
    super.clicSurBoutonGauche();
	// Sets mWD_BTMOINS, the zoom-out button of the 40×40 set, to state 0 and shows it.
	mWD_BTMOINS.setEtat(0);
	mWD_BTMOINS.setVisible(true);
	// At 240 the zoom stays and mWD_BTPLUS goes to state 4. Otherwise the zoom rises by 20 (e.g.
	// 200 → 220), is saved, and fWD_modifieZoom reloads and paints.
	if(vWD_giZOOM.opEgal(240)){
		mWD_BTPLUS.setEtat(4);
		mWD_BTPLUS.setVisible(true);
	}
	else{
		vWD_giZOOM.setValeur(vWD_giZOOM.opPlus(20));
		fWD_sauvePlanCaracteristique();
		fWD_modifieZoom(vWD_giZOOM);
	}
   } // fin clicSurBoutonGauche

   public void activerEcoute() {
    activerEcouteurClic();
   }
  }

  /**
   * Zoom-out button, 40×40 in layout 0 and 95×95 in layouts 1–4.
   */
  class GWDBTMOINS1 extends WDBouton {
   public void initialiserObjet() {
    super.initialiserObjet();
    setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
    setQuid(2710397519426614222L);
    setChecksum("656621341");
    setNom("BTMOINS1");
    setType(4);
    setLibelle("");
    setMenuContextuelSysteme();
    setNote("");
    setNavigable(false);
    setEtatInitial(0);
    appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
    setPlan(0);
    setImageEtat(1);
    setImageFondEtat(4);
    setTailleMin(0, 0);
    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    setVisibleInitial(true);
    setAltitude(15);
    setNumTab(-1);
    setLettreAppel(65535);
    setTypeBouton(0);
    setTypeActionPredefinie(0);
    setBoutonOnOff(false);
    setTauxParallaxe(0, 0);
    setLibelleVAlign(1);
    setLibelleHAlign(4);
    setPresenceLibelle(true);
    setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-zoom-moins.png", 0, 2);
    setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266,  0, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 
     4, 4, 1, 1));
    setImageFond("", 1, 0, 2, 1);
    activerEcoute();
    terminerInitialisation();
   }
   
   public void appliquerAgencement(final int nIndiceAgencement) {
    super.appliquerAgencement(nIndiceAgencement);
    switch(nIndiceAgencement) {
     case 0 :
      setPositionInitiale(2, -47);
      setTailleInitiale(40, 40);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 1 :
      setPositionInitiale(2, 1);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 2 :
      setPositionInitiale(2, -227);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 3 :
      setPositionInitiale(2, 1);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 4 :
      setPositionInitiale(2, 1);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     default:
     break;
    }
   } // fin appliquerAgencement

   public void clicSurBoutonGauche() {
    super.clicSurBoutonGauche();
	// Sets mWD_BTPLUS, the zoom-in button of the 40×40 set, to state 0 and shows it.
	mWD_BTPLUS.setEtat(0);
	mWD_BTPLUS.setVisible(true);
	// At 20 nothing changes except mWD_BTMOINS going to state 4. Otherwise the zoom drops by 20
	// (e.g. 100 → 80), is saved, and the plan is reloaded and painted.
	if(vWD_giZOOM.opEgal(20)){
		mWD_BTMOINS.setEtat(4);
		mWD_BTMOINS.setVisible(true);
	}
	else{
		vWD_giZOOM.setValeur(vWD_giZOOM.opMoins(20));
		fWD_sauvePlanCaracteristique();
		fWD_modifieZoom(vWD_giZOOM);
	}
   } // fin clicSurBoutonGauche

   public void activerEcoute() {
    activerEcouteurClic();
   }
  }

	
	/**
	 * Entry field CH_FONT_3, not visible at start, 20 characters, placed at (−231, 175) in every
	 * layout; only its fonts differ between layout 0 and the others.
	 */
	class GWDCH_FONT_3 extends WDChampSaisieSimple {
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 6, 25);
			super.setRectCompPrincipal(6, 2, 105, 25);
			super.setQuid(2678753128709260542L);
			super.setChecksum("1255891029");
			super.setNom("CH_FONT_3");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(20);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(14);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11, -251658240, -218103808, 15269887, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0 :
					super.setPositionInitiale(-231, 175);
					super.setTailleInitiale(115, 29);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11d, 0), 4);
					super.setStyleSaisie(-167772160, creerPolice_GEN("Droid Sans", -9d, 0));
					break;
				case 1 :
					super.setPositionInitiale(-231, 175);
					super.setTailleInitiale(115, 29);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelle(0, creerPolice_GEN("MS Sans Serif", -10d, 0), 4);
					super.setStyleSaisie(-167772160, creerPolice_GEN("Small Fonts", -9d, 0));
					break;
				case 2 :
					super.setPositionInitiale(-231, 175);
					super.setTailleInitiale(115, 29);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelle(0, creerPolice_GEN("MS Sans Serif", -10d, 0), 4);
					super.setStyleSaisie(-167772160, creerPolice_GEN("Small Fonts", -9d, 0));
					break;
				case 3 :
					super.setPositionInitiale(-231, 175);
					super.setTailleInitiale(115, 29);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelle(0, creerPolice_GEN("MS Sans Serif", -10d, 0), 4);
					super.setStyleSaisie(-167772160, creerPolice_GEN("Small Fonts", -9d, 0));
					break;
				case 4 :
					super.setPositionInitiale(-231, 175);
					super.setTailleInitiale(115, 29);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelle(0, creerPolice_GEN("MS Sans Serif", -10d, 0), 4);
					super.setStyleSaisie(-167772160, creerPolice_GEN("Small Fonts", -9d, 0));
					break;
				default :
					break;
			}
		}
		
		public void activerEcoute() {
		}
	}
	
	/**
	 * Origin-reset button of the 40×40 set, with the same click sequence as GWDBTPLAN1.
	 */
	class GWDBTPLAN extends WDBouton {
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(3240259496323118688L);
			super.setChecksum("1331999832");
			super.setNom("BTPLAN");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(4);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-cible.png", 0, 2);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0 :
					super.setPositionInitiale(82, 0);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 1 :
					super.setPositionInitiale(82, -96);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 2 :
					super.setPositionInitiale(82, 3);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 3 :
					super.setPositionInitiale(82, -96);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 4 :
					super.setPositionInitiale(82, -96);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				default :
					break;
			}
		}
		
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Remet l'origine du plan à zéro puis recharge et redessine le plan
			vWD_giOrigineX.setValeur(0);
			vWD_giOrigineY.setValeur(0);
			// Adding the zeroed origin to itself keeps (0,0). The call saves and reloads, and the
			// plan is then reloaded again and painted.
			fWD_oRIGINEAJOUTE(vWD_giOrigineX, vWD_giOrigineY,
					new WDBooleen(false));
			fWD_chargePlan(new WDBooleen(false));
			fWD_dessinePlan();
		}
		
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Floor-down button of the 40×40 set.
	 */
	class GWDBTBAS extends WDBouton {
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(3195243080238525708L);
			super.setChecksum("754728147");
			super.setNom("BTBAS");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(4);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-bas.png", 0, 3);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0 :
					super.setPositionInitiale(266, 0);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 1 :
					super.setPositionInitiale(640, -96);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 2 :
					super.setPositionInitiale(158, 2);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 3 :
					super.setPositionInitiale(400, -96);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				case 4 :
					super.setPositionInitiale(640, -96);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7d, 0));
					break;
				default :
					break;
			}
		}
		
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Passe à l'étage précédent sauf si la configuration bloque le changement d'étage
			if (!((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean()) {
				fWD_etagePrecedent();
			}
		}
		
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/*
	 * Floor plan window: holds the zoom level and the buttons that move to the
	 * next floor, refresh the floor plan and zoom in.
	 */

	class GWDMettre_a_jour extends WDBouton
	{
		/**
		 * Refresh button of the 40×40 set, registered as "Mettre_à_jour". It is the control whose
		 * processing init runs when pbMajPlan is true.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			
			setFenetre(GWDFFR_PLAN.this.getWDFenetreThis()) ;
			setQuid(3194980503167668379L) ;
			setChecksum("804417938") ;
			setNom("Mettre_à_jour") ;
			setType(4) ;
			setLibelle("") ;
			setMenuContextuelSysteme() ;
			setNote("") ;
			setNavigable(true) ;
			setEtatInitial(0) ;
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement()) ;
			
			setPlan(0) ;
			
			setImageEtat(1) ;
			setImageFondEtat(1) ;
			setTailleMin(0, 0) ;
			setTailleMax(134217727, 134217727) ;
			setVisibleInitial(true) ;
			
			setAltitude(10) ;
			setNumTab(2) ;
			setLettreAppel(65535) ;
			setTypeBouton(0) ;
			setTypeActionPredefinie(0) ;
			setBoutonOnOff(false) ;
			setTauxParallaxe(0, 0) ;
			setLibelleVAlign(1) ;
			setLibelleHAlign(4) ;
			setPresenceLibelle(true) ;
			
			setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-actualiser.png", 0, 1) ;
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 4, 4, 0, 1)) ;
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 4, 4, 0, 1)) ;
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 4, 4, 1, 1)) ;
			
			setImageFond("", 3, 0, 2, 1) ;
			activerEcoute() ;
			terminerInitialisation() ;
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			
			// Window state 4 is set before the waiting window opens; state 0 is restored after the
			// refresh.
			WDContexte.getMoiMeme().setEtat(4);
			
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE, new WDObjet [] {new WDChaineU("Mise à jour du plan de salle")});
			
			WDAPIDivers.sablier(true) ;
			
			// fWD_recupereTableInfos(true) gates the reload: on false, the waiting window still
			// closes and the plan stays as drawn.
			if(GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true)).getBoolean())
			{
				// multitache(-1) runs between the data fetch and the reload.
				WDAPIVM.multitache(-1);
				fWD_chargePlan(new WDBooleen(false));
				fWD_dessinePlan() ;
			}
			
			WDContexte.getMoiMeme().setEtat(0);
			
			WDAPIDivers.sablier(false) ;
			
			if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
			}
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement) ;
			switch(nIndiceAgencement)
			{
				case 0 :
					setPositionInitiale(451, 0) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 1 :
					setPositionInitiale(1199, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 2 :
					setPositionInitiale(237, 2) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 3 :
					setPositionInitiale(719, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 4 :
					setPositionInitiale(1199, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				default :
					break;
				}
		}
	}
	
	/**
	 * Floor-up button of the 40×40 set.
	 */
	class GWDBTHAUT extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			
			setFenetre(GWDFFR_PLAN.this.getWDFenetreThis()) ;
			setQuid(3195243080238394636L) ;
			setChecksum("754597075") ;
			setNom("BTHAUT") ;
			setType(4) ;
			setLibelle("") ;
			setMenuContextuelSysteme() ;
			setNote("") ;
			setNavigable(false) ;
			setEtatInitial(0) ;
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement()) ;
			
			setPlan(0) ;
			
			setImageEtat(1) ;
			setImageFondEtat(4) ;
			setTailleMin(0, 0) ;
			setTailleMax(2147483647, 2147483647) ;
			setVisibleInitial(true) ;
			
			setAltitude(11) ;
			setNumTab(-1) ;
			setLettreAppel(65535) ;
			setTypeBouton(0) ;
			setTypeActionPredefinie(0) ;
			setBoutonOnOff(false) ;
			setTauxParallaxe(0, 0) ;
			setLibelleVAlign(1) ;
			setLibelleHAlign(4) ;
			setPresenceLibelle(true) ;
			
			setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-haut.png", 0, 3) ;
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 4, 4, 0, 1)) ;
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 4, 4, 0, 1)) ;
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 4, 4, 1, 1)) ;
			
			setImageFond("", 1, 0, 1, 1) ;
			activerEcoute() ;
			terminerInitialisation() ;
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement) ;
			switch(nIndiceAgencement)
			{
				case 0 :
					setPositionInitiale(306, 0) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 500, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 1 :
					setPositionInitiale(680, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 500, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 2 :
					setPositionInitiale(198, 2) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 500, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 3 :
					setPositionInitiale(440, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 500, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 4 :
					setPositionInitiale(680, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(4, 1000, 1000, 500, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				default :
					break;
				}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			
			// Floor change is skipped while the configuration locks the floor
			if(!((com.garvavik.handbook3.wdgen.GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean())
			{
				// Raises the floor through fWD_etageSuivant, which has no upper limit.
				GWDFFR_PLAN.this.fWD_etageSuivant();
			}
			
		}
	}
	
	/**
	 * Zoom-in button of the 40×40 set; init puts it in state 4 when the saved zoom is 240.
	 */
	class GWDBTPLUS extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic() ;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			
			setFenetre(GWDFFR_PLAN.this.getWDFenetreThis()) ;
			setQuid(3194971702730574527L) ;
			setChecksum("755311541") ;
			setNom("BTPLUS") ;
			setType(4) ;
			setLibelle("") ;
			setMenuContextuelSysteme() ;
			setNote("") ;
			setNavigable(false) ;
			setEtatInitial(0) ;
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement()) ;
			
			setPlan(0) ;
			
			setImageEtat(1) ;
			setImageFondEtat(4) ;
			setTailleMin(0, 0) ;
			setTailleMax(2147483647, 2147483647) ;
			setVisibleInitial(true) ;
			
			setAltitude(9) ;
			setNumTab(-1) ;
			setLettreAppel(65535) ;
			setTypeBouton(0) ;
			setTypeActionPredefinie(0) ;
			setBoutonOnOff(false) ;
			setTauxParallaxe(0, 0) ;
			setLibelleVAlign(1) ;
			setLibelleHAlign(4) ;
			setPresenceLibelle(true) ;
			
			setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-zoom-plus.png", 0, 2) ;
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 4, 4, 0, 1)) ;
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 4, 4, 0, 1)) ;
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 4, 4, 1, 1)) ;
			
			setImageFond("", 1, 0, 2, 1) ;
			activerEcoute() ;
			terminerInitialisation() ;
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement) ;
			switch(nIndiceAgencement)
			{
				case 0 :
					setPositionInitiale(42, 0) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(0, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 1 :
					setPositionInitiale(42, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(0, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 2 :
					setPositionInitiale(42, 3) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(0, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 3 :
					setPositionInitiale(42, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(0, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				case 4 :
					setPositionInitiale(42, -96) ;
					setTailleInitiale(40, 40) ;
					setAncrageInitial(0, 1000, 1000, 1000, 1000) ;
					setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0)) ;
					break;
					
				default :
					break;
				}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
			
			// Zooming in sets the zoom-out button of this set back to state 0 and shows it.
			mWD_BTMOINS.setEtat(0);
			mWD_BTMOINS.setVisible(true);
			
			// At the maximum zoom of 240 this button is disabled instead of zooming further
			if(vWD_giZOOM.opEgal(240))
			{
				// At 240 this button itself goes to state 4 and stays visible; the zoom is
				// unchanged.
				setEtat(4);
				setVisible(true);
			}
			else
			{
				// The zoom rises by 20 and is saved, then fWD_modifieZoom(vWD_giZOOM) assigns the
				// same value again and reloads and paints. Example: 220 → 240; the next click
				// takes the branch above.
				vWD_giZOOM.setValeur(vWD_giZOOM.opPlus(20));
				fWD_sauvePlanCaracteristique();
				fWD_modifieZoom(vWD_giZOOM);
			}
			
		}
	}

	/**
	 * Zoom-out button of the 40×40 set; init puts it in state 4 when the saved zoom is 20.
	 */
	class GWDBTMOINS extends WDBouton
	{		
		/** {@inheritDoc} */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(3194971702730443455L);
			super.setChecksum("755180469");
			super.setNom("BTMOINS");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(4);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-zoom-moins.png",0,2);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[] { 7029266,4729868},90,null),4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[] { 7029266,4729868},90,null),4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4,7029266,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 7029266,4729868},270,null),4,4,1,1));
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/** {@inheritDoc} */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);

			switch(nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(2,0);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 1 :
					super.setPositionInitiale(2,-96);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 2 :
					super.setPositionInitiale(2,3);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 3 :
					super.setPositionInitiale(2,-96);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 4 :
					super.setPositionInitiale(2,-96);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				default:
				break;
			}
		}
		
		/** {@inheritDoc} */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Zooming out sets the zoom-in button of this set back to state 0 and shows it.
			GWDFFR_PLAN.this.mWD_BTPLUS.setEtat(0);
			GWDFFR_PLAN.this.mWD_BTPLUS.setVisible(true);
			// At 20 only this button's state changes. Otherwise the zoom drops by 20, is saved,
			// and the plan is reloaded and painted; for example, 40 → 20, after which the next
			// click takes this branch.
			if	(GWDFFR_PLAN.this.vWD_giZOOM.opEgal(20)) {
				setEtat(4);
				setVisible(true);
			}
			else {
				GWDFFR_PLAN.this.vWD_giZOOM.setValeur(GWDFFR_PLAN.this.vWD_giZOOM.opMoins(20));
				GWDFFR_PLAN.this.fWD_sauvePlanCaracteristique();
				GWDFFR_PLAN.this.fWD_modifieZoom(GWDFFR_PLAN.this.vWD_giZOOM);
			}
		}
		
		/** {@inheritDoc} */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Close button of the 40×40 set; it clears the pending table number before closing FR_PLAN.
	 */
	class GWDFermer extends WDBouton
	{		
		/** {@inheritDoc} */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(3194915331352495509L);
			super.setChecksum("822979398");
			super.setNom("Fermer");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\33x33\\icon-retour.png",0,1);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[] { 1872108,1270242},90,null),4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-234881024,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[] { 1872108,1270242},90,null),4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4,7029266,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 1872108,1270242},270,null),4,4,1,1));
			super.setImageFond("",3,0,3,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/** {@inheritDoc} */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);

			switch(nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(492,0);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(4,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 1 :
					super.setPositionInitiale(1240,-96);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(4,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 2 :
					super.setPositionInitiale(278,2);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(4,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 3 :
					super.setPositionInitiale(760,-96);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(4,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				case 4 :
					super.setPositionInitiale(1240,-96);
					super.setTailleInitiale(40,40);
					super.setAncrageInitial(4,1000,1000,1000,1000);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial", -7.0,0));
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Arial", -7.0,0));
				break;
				default:
				break;
			}
		}
		
		/** {@inheritDoc} */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFFR_PLAN.this.vWD_gnTable.setValeur(-1);
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FR_PLAN);
		}
		
		/** {@inheritDoc} */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Drawing surface of the plan and source of the touch logic. A press records the start point
	 * in plan units. A release near that point opens the table under it, and a release farther
	 * away shifts the origin by the drag distance.
	 */
	class GWDIMGPLAN extends WDChampImage
	{		
		/** {@inheritDoc} */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(3193409460144330628L);
			super.setChecksum("983018176");
			super.setNom("IMGPLAN");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setTransparence(1);
			super.setParamImage(8,2,false,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,0,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/** {@inheritDoc} */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);

			switch(nIndiceAgencement)
			{
				// Image geometry: (0,40), 533×280 in layout 0; (0,97) in the others, with widths
				// 1284, 324, 804 and 1284 for window widths 1280, 320, 800 and 1280.
				case 0 :
					super.setPositionInitiale(0,40);
					super.setTailleInitiale(533,280);
					super.setAncrageInitial(10,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0,0),-1);
				break;
				case 1 :
					super.setPositionInitiale(0,97);
					super.setTailleInitiale(1284,654);
					super.setAncrageInitial(10,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0,0),-1);
				break;
				case 2 :
					super.setPositionInitiale(0,97);
					super.setTailleInitiale(324,435);
					super.setAncrageInitial(10,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0,0),-1);
				break;
				case 3 :
					super.setPositionInitiale(0,97);
					super.setTailleInitiale(804,1134);
					super.setAncrageInitial(10,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0,0),-1);
				break;
				case 4 :
					super.setPositionInitiale(0,97);
					super.setTailleInitiale(1284,654);
					super.setAncrageInitial(10,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0,0),-1);
				break;
				default:
				break;
			}
		}
		
		/** <p>Déclenché lorsqu'un appui sur le bouton gauche de la souris a lieu.
		* <p>Dans ce code, on récupère uniquement l'origine de la souris lors de l'appui
		* sur le bouton gauche de la souris.</p>
		*/
		@Override
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			// While the global gbThreasORestoEnCours flag is set, presses are ignored and the
			// previous start point, or −1, is kept.
			if	(!GWDPHandBook.vWD_gbThreasORestoEnCours.getBoolean()) {
				// Converts the pixel position to plan units as x / (unit × zoom/100): with unit 9
				// and zoom 200, a press at x = 180 becomes 10. The origin is not added here.
				GWDFFR_PLAN.this.vWD_SourisPosXOrigine.setValeur(WDAPIDivers.sourisPosX().opDiv(GWDFFR_PLAN.this.vWD_giUniteX.opMult(GWDFFR_PLAN.this.vWD_giZOOM.opDiv(100))));
				GWDFFR_PLAN.this.vWD_SourisPosYOrigine.setValeur(WDAPIDivers.sourisPosY().opDiv(GWDFFR_PLAN.this.vWD_giUniteY.opMult(GWDFFR_PLAN.this.vWD_giZOOM.opDiv(100))));
			}
		}
		
		/** <p>Déclenché lorsque le bouton gauche de la souris a été relâché.
		* <p>Dans ce code, on récupère l'endroit sur lequel l'utilisateur a cliqué :</p>
		* <ul compact>
		* <li>Si la souris n'a presque pas bougé, on ouvre la table située à cet endroit,</li>
		* <li>Sinon, on déplace l'origine du plan et on le redessine.</li>
		* </ul>
		*/
		@Override
		public void relacheBoutonGauche()
		{
			// Compares the release point with the press point, both in plan units without the
			// origin. Within 5 units on both axes it is a tap: the origin is added and the table
			// under that point, if any, is opened. Otherwise it is a drag that moves the origin by
			// the distance and repaints.
			super.relacheBoutonGauche();
			WDObjet vWD__iPosX = new WDEntier();
			WDObjet vWD__iPosY = new WDEntier();
			WDObjet vWD_sTable = new WDChaineU();
			WDObjet vWD_bLibre = new WDBooleen();
			WDObjet vWD_bReserve = new WDBooleen();
			WDObjet vWD_nTable = new WDEntier();
			// Three guards: the background flag is off, a press was recorded (not both coordinates
			// −1), and the running window is this one.
			if	(!GWDPHandBook.vWD_gbThreasORestoEnCours.getBoolean() &&
				!(GWDFFR_PLAN.this.vWD_SourisPosXOrigine.opEgal(-1) & GWDFFR_PLAN.this.vWD_SourisPosYOrigine.opEgal(-1)) &&
				!WDAPIFenetre.fenEnExecution().opDiff(WDContexte.getMaFenetre().getNom())) {
				vWD__iPosX.setValeur(WDAPIDivers.sourisPosX().opDiv(GWDFFR_PLAN.this.vWD_giUniteX.opMult(GWDFFR_PLAN.this.vWD_giZOOM.opDiv(100))));
				vWD__iPosY.setValeur(WDAPIDivers.sourisPosY().opDiv(GWDFFR_PLAN.this.vWD_giUniteY.opMult(GWDFFR_PLAN.this.vWD_giZOOM.opDiv(100))));
				// Tap tolerance: a press at (20,10) and a release at (23,14) differ by 3 and 4,
				// both ≤ 5, so it is a tap; a difference of 6 units on either axis makes it a
				// drag.
				if	((WDAPIMath.abs(GWDFFR_PLAN.this.vWD_SourisPosXOrigine.opMoins(vWD__iPosX)).opInfEgal(5) &
					WDAPIMath.abs(GWDFFR_PLAN.this.vWD_SourisPosYOrigine.opMoins(vWD__iPosY)).opInfEgal(5))) {
					// C'est un clic : ouverture de la table
					GWDFFR_PLAN.this.vWD_gbOuvreTable.setValeur(true);
					// The origin is added only on a tap, so choixTable works in plan coordinates.
					// The drag branch uses the difference of two origin-free positions, in which
					// the origin would cancel out.
					vWD__iPosX.setValeur(vWD__iPosX.opPlus(GWDFFR_PLAN.this.vWD_giOrigineX));
					vWD__iPosY.setValeur(vWD__iPosY.opPlus(GWDFFR_PLAN.this.vWD_giOrigineY));
					// choixTable's result is split into table number, free flag and reserved flag.
					// When no table is hit it returns −1, so the number read is −1.
					vWD_sTable.setValeur(GWDFFR_PLAN.this.fWD_choixTable(vWD__iPosX,vWD__iPosY));
					// The first field of the tab-separated result, converted with val, is the
					// table number.
					vWD_nTable.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sTable,1)));
					vWD_bLibre.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sTable,2)));
					vWD_bReserve.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sTable,3)));
					GWDFFR_PLAN.this.vWD_gbOuvreTable.setValeur(false);
					// Only a table that was hit (number ≠ −1) is opened, and its number goes into
					// vWD_gnTable first.
					if	(vWD_nTable.opDiff(-1)) {
						GWDFFR_PLAN.this.vWD_gnTable.setValeur(vWD_nTable);
						GWDFFR_PLAN.this.fWD_demandeOuvertureTable(GWDFFR_PLAN.this.vWD_gnTable);
					} // Une table a été trouvée à cet endroit
				}
				else {
					// C'est un déplacement du plan
					if	(!GWDFFR_PLAN.this.vWD_gbOuvreTable.getBoolean()) {
						// The offset is the press position minus the release position: a press at
						// x 20 and a release at x 12 add 8 to the origin, and the opposite
						// movement subtracts.
						GWDFFR_PLAN.this.fWD_oRIGINEAJOUTE(GWDFFR_PLAN.this.vWD_SourisPosXOrigine.opMoins(vWD__iPosX),GWDFFR_PLAN.this.vWD_SourisPosYOrigine.opMoins(vWD__iPosY),new WDBooleen(false));
						// Resetting to −1 makes a later release without a new press be ignored.
						GWDFFR_PLAN.this.vWD_SourisPosXOrigine.setValeur(-1);
						GWDFFR_PLAN.this.vWD_SourisPosYOrigine.setValeur(-1);
						// fWD_oRIGINEAJOUTE was asked not to paint, so the single paint happens
						// here, after the reset.
						GWDFFR_PLAN.this.fWD_dessinePlan();
						WDAPIDivers.sablier(false);
					}
				}
			}
		}
		
		/** {@inheritDoc} */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Title label stretched across the top: 532×40 in layout 0, 1280×97 in layouts 1 and 4, 320×44
	 * in layout 2 and 800×97 in layout 3, with the same text style in each.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2636906188244876683L);
			super.setChecksum("888516376");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,7029266,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Indexes outside 0–4 keep the geometry from the base call.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(532,40);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 1 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(1280,97);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 2 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(320,44);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 3 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(800,97);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 4 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(1280,97);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * Entry field CH_FONT, not visible at start, 20 characters, at (−230, 142) in every layout;
	 * only its fonts change with the layout.
	 */
	class GWDCH_FONT extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0,2,6,25);
			super.setRectCompPrincipal(6,2,105,25);
			super.setQuid(3193409460144396164L);
			super.setChecksum("983080976");
			super.setNom("CH_FONT");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(20);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11,-251658240,-218103808,15269887,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-11.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Droid Sans",-5.0,0));
					break;
				case 1 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
				case 2 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
				case 3 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
				case 4 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * Visible entry field CH_FONT_1 with initial value "10" and keyboard entry off: 46×46 at
	 * (−190, 79) in layout 0 and 115×29 at (−230, 110) elsewhere.
	 */
	class GWDCH_FONT_1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0,2,6,42);
			super.setRectCompPrincipal(6,2,36,42);
			super.setQuid(3193409460144461700L);
			super.setChecksum("983146512");
			super.setNom("CH_FONT_1");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("10");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11,-251658240,-218103808,15269887,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(-190,79);
					super.setTailleInitiale(46,46);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Droid Sans",-13.0,0));
					break;
				case 1 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 2 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 3 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 4 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * Entry field CH_FONT_2, not visible at start, at (−230, 34) in layout 0 and (−230, 78) in the
	 * others.
	 */
	class GWDCH_FONT_2 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0,2,6,25);
			super.setRectCompPrincipal(6,2,105,25);
			super.setQuid(3193409460144527236L);
			super.setChecksum("983212048");
			super.setNom("CH_FONT_2");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(20);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11,-251658240,-218103808,15269887,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(-230,34);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-11.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Droid Sans",-7.0,0));
					break;
				case 1 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
				case 2 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
				case 3 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
				case 4 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * Floor number field. fWD_chargePlanCaracteristique writes it, fWD_etagePrecedent and
	 * fWD_etageSuivant step it, and it is passed to fWD_mODIFIEETAGE. It has initial state 1,
	 * three characters, mask "999" and no label.
	 */
	class GWDNUMEROETAGE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectCompPrincipal(53,2,34,36);
			super.setQuid(3195242616379655792L);
			super.setChecksum("752371640");
			super.setNom("NUMEROETAGE");
			super.setType(20004);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(3);
			super.setNavigable(true);
			super.setEtatInitial(1);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0,0,16777215,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(175,1);
					super.setTailleInitiale(87,40);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-9.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0,0));
					break;
				case 1 :
					super.setPositionInitiale(527,23);
					super.setTailleInitiale(169,57);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-16.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-16.0,0));
					break;
				case 2 :
					super.setPositionInitiale(39,0);
					super.setTailleInitiale(118,44);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-7.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 3 :
					super.setPositionInitiale(297,7);
					super.setTailleInitiale(107,82);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-13.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-16.0,0));
					break;
				case 4 :
					super.setPositionInitiale(527,23);
					super.setTailleInitiale(169,57);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-16.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-16.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
}
