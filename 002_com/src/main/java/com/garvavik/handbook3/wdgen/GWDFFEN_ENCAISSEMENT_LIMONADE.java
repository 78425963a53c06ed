package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFFEN_ENCAISSEMENT_LIMONADE extends WDFenetre
{
    public WDObjet vWD_sListeTicket = WDVarNonAllouee.ref;

    public WDObjet vWD_sRet = WDVarNonAllouee.ref;

    public GWDLIB_TITRE mWD_LIB_TITRE;

    public GWDTABLE_REGLEMENT mWD_TABLE_REGLEMENT;

    public GWDBTN_Valider mWD_BTN_Valider;

    public GWDBTN_APPLIQUER mWD_BTN_APPLIQUER;

    @Override
    public void declarerGlobale(WDObjet[] WD_tabParam)
    {
        super.declarerGlobale(WD_tabParam);
        int WD_ntabParamLen = 0;
        if (WD_tabParam != null)
        {
            WD_ntabParamLen = WD_tabParam.length;
        }
        if (WD_ntabParamLen > 0)
        {
            this.vWD_sListeTicket = WD_tabParam[0];
        }
        else
        {
            this.vWD_sListeTicket = null;
            erreurPassageParametreFenetre(WD_ntabParamLen, 1);
        }
        super.ajouterVariableGlobale("sListeTicket", this.vWD_sListeTicket);

        this.vWD_sRet = new WDChaineU();
        super.ajouterVariableGlobale("sRet", this.vWD_sRet);
    }

    @Override
    public void init()
    {
        super.init();

        // Entries are separated by "§", each entry being "ticket#amount"
        WDObjet vWD_sTicket = new WDChaineU();
        vWD_sTicket.setValeur(WDAPIChaine.extraitChaine(this.vWD_sListeTicket, new WDEntier8(-2147483648L).getInt(), new WDChaineU("§")));
        // "\u0004" is returned once no entry is left
        while ((vWD_sTicket.opDiff("\u0004")))
        {
            WDAPITable.tableAjouteLigne(this.mWD_TABLE_REGLEMENT, new Object[]{
                WDAPIChaine.extraitChaine(vWD_sTicket, 1, new WDChaineU("#")) ,
                WDAPIChaine.extraitChaine(vWD_sTicket, 2, new WDChaineU("#")) ,
                "<Aucun>" ,
                (new WDEntier(0)) });

            vWD_sTicket.setValeur(WDAPIChaine.extraitChaine(this.vWD_sListeTicket, new WDEntier8(-2147483647L).getInt(), new WDChaineU("§")));
        }

        WDAPITable.tableSelectMoins(this.mWD_TABLE_REGLEMENT, new int[]{1} );
    }

    @Override
    public void fermetureFenetre()
    {
        super.fermetureFenetre();
        setValeurRenvoyee(this.vWD_sRet);
    }

    @Override
    public void fermetureFenetreFille()
    {
        super.fermetureFenetreFille();

        WDObjet vWD_nIDModeReglement =  new WDEntier();
        if (WDAPIChaine.majuscule(WDContexte.getMaFenetreFille().getNom()).opEgal("FEN_ENCAISSEMENT_LIMO") &&
                this.mWD_TABLE_REGLEMENT.opSup(0))
        {
            vWD_nIDModeReglement.setValeur(WDAPIChaine.val(WDContexte.getMaFenetreFille().getValeurRenvoyee()));
            if (!vWD_nIDModeReglement.opEgal(0) && 
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_nIDModeReglement, 524288L).getBoolean() )
            {
                this.mWD_TABLE_REGLEMENT.get(mWD_TABLE_REGLEMENT).get("COL_ENCAISSEMENT").setValeur(
                        WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("libelle"));
                this.mWD_TABLE_REGLEMENT.get(mWD_TABLE_REGLEMENT).get("COL_idENCAISSEMENT").setValeur(
                        WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("id"));
            }
            else
            {
                this.mWD_TABLE_REGLEMENT.get(mWD_TABLE_REGLEMENT).get("COL_ENCAISSEMENT").setValeur("<Aucun>");
                this.mWD_TABLE_REGLEMENT.get(mWD_TABLE_REGLEMENT).get("COL_IDENCAISSEMENT").setValeur(0);
            }
            WDAPITable.tableSelectPlus(this.mWD_TABLE_REGLEMENT, new int[]{1} );
            WDAPITable.tableSelectMoins(this.mWD_TABLE_REGLEMENT, new int[]{1} );

        }
    }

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
        return "$GABID:45670d503dd52d03$";
    }

    @Override
    public void activerEcoute()
    {
    }

    @Override
    protected void creerChamps()
    {
        this.mWD_LIB_TITRE = new GWDLIB_TITRE();
        this.mWD_TABLE_REGLEMENT = new GWDTABLE_REGLEMENT();
        this.mWD_BTN_Valider = new GWDBTN_Valider();
        this.mWD_BTN_APPLIQUER = new GWDBTN_APPLIQUER();
    }

    @Override
    public void initialiserObjet()
    {
        super.setQuid(2427972886781997880L);
        super.setChecksum("586403339");
        super.setNom("FEN_ENCAISSEMENT_LIMONADE");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setCouleur(0);
        super.setCouleurFond(4072970);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 533);
        super.setTitre("");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);

        activerEcoute();

        this.mWD_LIB_TITRE.initialiserObjet();
        super.ajouter("LIB_TITRE", this.mWD_LIB_TITRE);

        this.mWD_TABLE_REGLEMENT.initialiserObjet();
        super.ajouter("TABLE_REGLEMENT", this.mWD_TABLE_REGLEMENT);

        this.mWD_BTN_Valider.initialiserObjet();
        super.ajouter("BTN_Valider", this.mWD_BTN_Valider);

        this.mWD_BTN_APPLIQUER.initialiserObjet();
        super.ajouter("BTN_APPLIQUER", this.mWD_BTN_APPLIQUER);
        super.terminerInitialisation();
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected final WDFenetre getFenetre()
        {
            return GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_LIMONADE;
        }
    }

    class GWDBTN_APPLIQUER extends WDBouton
    {
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();

            WDObjet vWD_i = new WDEntier();
            WDObjet vWD_nRgt = new WDEntier();
            WDObjet vWD_nSelect = new WDEntier();
            WDObjet vWD_sRgt = new WDChaineU();

            vWD_nSelect.setValeur(WDAPITable.tableSelect(GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT));
            if (vWD_nSelect.opSup(0))
            {
                vWD_sRgt.setValeur(GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_ENCAISSEMENT.get((vWD_nSelect)));
                vWD_nRgt.setValeur(GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_IDENCAISSEMENT.get((vWD_nSelect)));

                vWD_i.setValeur(1);
                while (vWD_i.opInfEgal(GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.getOccurrence()))
                {
                    GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_ENCAISSEMENT.get((vWD_i)).setValeur(vWD_sRgt);
                    GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_IDENCAISSEMENT.get((vWD_i)).setValeur(vWD_nRgt);

                    vWD_i.opInc();
                }
            }
        }

        public GWDBTN_APPLIQUER()
        {
            super();
        }

        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
            super.setQuid(2427976520344509003L);
            super.setChecksum("600934707");
            super.setNom("BTN_APPLIQUER");
            super.setType(4);
            super.setLibelle("Appliquer à tous");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 471);
            super.setTailleInitiale(156, 60);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(1, 1000, 1000, 1000, 1000);
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setTypeBouton(3);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(4);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 1);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0) );
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0) );
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0) );

            super.setCadreRepos(
                    WDCadreFactory.creerCadre_GEN(
                            1, -234881024, -218103808,
                            WDDegradeFactory.creerDegrade_GEN( new int[]{1872108, 1270242}, 90 , null),
                            4, 4, 0, 1));

            super.setCadreSurvol(
                    WDCadreFactory.creerCadre_GEN(
                            1, -234881024, -218103808,
                            WDDegradeFactory.creerDegrade_GEN( new int[]{1872108, 1270242}, 90 , null),
                            4, 4, 0, 1));

            super.setCadreEnfonce(
                    WDCadreFactory.creerCadre_GEN(
                            4, 7029266, 0,
                            WDDegradeFactory.creerDegrade_GEN( new int[]{1872108, 1270242}, 270 , null),
                            4, 4, 1, 1));

            super.setImageFond("", 1, 0, 2, 1);


            activerEcoute();

            super.terminerInitialisation();
        }
    }

    class GWDBTN_Valider extends WDBouton
    {
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();

            WDAPIDivers.sablier(true);

            // Builds "ticket$id" entries separated by "§" for every row with a payment mode
            GWDFFEN_ENCAISSEMENT_LIMONADE.this.vWD_sRet.setValeur("");
            WDObjet nOccurrenceMax = new WDEntier(GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.getOccurrence());
            WDObjet vWD_i = new WDEntier(1);
            while (vWD_i.opInfEgal(nOccurrenceMax))
            {
                if (!GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_IDENCAISSEMENT.get(vWD_i).opEgal(0))
                {
                    if (GWDFFEN_ENCAISSEMENT_LIMONADE.this.vWD_sRet.opDiff(""))
                    {
                        GWDFFEN_ENCAISSEMENT_LIMONADE.this.vWD_sRet.setValeur(GWDFFEN_ENCAISSEMENT_LIMONADE.this.vWD_sRet.opPlus("§"));
                    }
                    GWDFFEN_ENCAISSEMENT_LIMONADE.this.vWD_sRet.setValeur( GWDFFEN_ENCAISSEMENT_LIMONADE.this.vWD_sRet.opPlus(
                            GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_TICKET.get((vWD_i)).opPlus("$").opPlus(
                                    GWDFFEN_ENCAISSEMENT_LIMONADE.this.mWD_TABLE_REGLEMENT.mWD_COL_IDENCAISSEMENT.get((vWD_i)))));

                }
                vWD_i.opInc();
            }

            WDAPIDivers.sablier(false);

            WDAPIFenetre.ferme();
        }

        public GWDBTN_Valider()
        {
            super();
        }

        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
            super.setQuid(2427972886782522168L);
            super.setChecksum("581279442");
            super.setNom("BTN_Valider");
            super.setType(4);
            super.setLibelle("Valider");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(162, 471);
            super.setTailleInitiale(156, 60);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(1);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(4);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 1);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0) );
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0) );
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0) );

            super.setCadreRepos(
                    WDCadreFactory.creerCadre_GEN(
                            1, -234881024, -218103808,
                            WDDegradeFactory.creerDegrade_GEN( new int[]{2470228, 1673784}, 90 , null),
                            4, 4, 0, 1));

            super.setCadreSurvol(
                    WDCadreFactory.creerCadre_GEN(
                            1, -234881024, -218103808,
                            WDDegradeFactory.creerDegrade_GEN( new int[]{2470228, 1673784}, 90 , null),
                            4, 4, 0, 1));

            super.setCadreEnfonce(
                    WDCadreFactory.creerCadre_GEN(
                            4, 7029266, 0,
                            WDDegradeFactory.creerDegrade_GEN( new int[]{2470228, 1673784}, 270 , null),
                            4, 4, 1, 1));

            super.setImageFond("", 1, 0, 2, 1);


            activerEcoute();
            super.terminerInitialisation();
        }
    }

    class GWDLIB_TITRE extends WDLibelle
    {
        public GWDLIB_TITRE()
        {
            super();
        }

        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
            super.setQuid(2427972886782128952L);
            super.setChecksum("580885770");
            super.setNom("LIB_TITRE");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Liste des tickets limonades ouverts");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 0);
            super.setTailleInitiale(320, 43);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, 7029266, creerPolice_GEN("Arial", -9.0, 1), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 7029266, 4, 4, 1, 1));

            activerEcoute();

            super.terminerInitialisation();
        }
    }

    class GWDTABLE_REGLEMENT extends WDTable
    {
        public GWDCOL_TICKET mWD_COL_TICKET;

        public GWDCOL_MONTANT mWD_COL_MONTANT;

        public GWDCOL_ENCAISSEMENT mWD_COL_ENCAISSEMENT;

        public GWDCOL_IDENCAISSEMENT mWD_COL_IDENCAISSEMENT;

        @Override
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            super.ajouterColonne("COL_TICKET", this.mWD_COL_TICKET);
            super.ajouterColonne("COL_MONTANT", this.mWD_COL_MONTANT);
            super.ajouterColonne("COL_ENCAISSEMENT", this.mWD_COL_ENCAISSEMENT);
            super.ajouterColonne("COL_IDENCAISSEMENT", this.mWD_COL_IDENCAISSEMENT);
            this.mWD_COL_TICKET.initialiserObjet();
            this.mWD_COL_MONTANT.initialiserObjet();
            this.mWD_COL_ENCAISSEMENT.initialiserObjet();
            this.mWD_COL_IDENCAISSEMENT.initialiserObjet();
        }

        @Override
        protected final int getIdEnteteAt(int nColonne, int nLigne)
        {
            return 0;
        }

        @Override
        protected final String getLibelleEnteteFromId(int nId)
        {
            return null;
        }

        public GWDTABLE_REGLEMENT()
        {
            super();
            this.mWD_COL_TICKET = new GWDCOL_TICKET();
            this.mWD_COL_MONTANT = new GWDCOL_MONTANT();
            this.mWD_COL_ENCAISSEMENT = new GWDCOL_ENCAISSEMENT();
            this.mWD_COL_IDENCAISSEMENT = new GWDCOL_IDENCAISSEMENT();
        }

        @Override
        public void activerEcoute()
        {
            super.activerEcouteurSelection();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
            super.setQuid(2427972886782260024L);
            super.setChecksum("581019578");
            super.setNom("TABLE_REGLEMENT");
            super.setType(9);
            super.setLibelle("&Table");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(1);
            super.setPositionInitiale(0, 52);
            super.setTailleInitiale(320, 411);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setHauteurLigne(24);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
            super.setNumTab(2);
            super.setModeAscenseur(1, 0);
            super.setModeSelection(3);
            super.setSaisieEnCascade(true);
            super.setLettreAppel(65535);
            super.setNumColonneAncree(0);
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -6.0, 0), -1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3355443, 0, -1, 4, 4, 1, 1));
            super.setStyleSeparateurVerticaux(true, -201326592);
            super.setStyleSeparateurHorizontaux(1, -201326592);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 16750899, 8329472, -192937984, 4, 4, 1, 1));
            super.setDessinerLigneVide(true);
            super.setCouleursLigne(-201326592, 16777215, -201326592, 15269887);
            super.setStyleSelection(-176160768, 16750899, creerPolice_GEN("MS Shell Dlg", -7.0, 0));
            super.setStyleEnteteColonne(17, 1, WDCadreFactory.creerCadre_GEN(2, -234881024, -218103808, 15269887, 4, 4, 1, 1), creerPolice_GEN("MS Shell Dlg", -7.0, 0), -201326592, false, "");
            super.setPoliceColonne(creerPolice_GEN("MS Shell Dlg", -7.0, 0));
            super.setScrollRapideTable(false, null);
            super.setBtnEnrouleDeroule(true);
            super.setSwipe(0);
            super.setNbMaxLignes(0);

            activerEcoute();

            initialiserSousObjets();
            super.terminerInitialisation();
        }

        @Override
        public void selectionLigne()
        {
            super.selectionLigne();            WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_LIMO);
        }

        class GWDCOL_ENCAISSEMENT extends WDColonneTexteSimple
        {
            @Override
            protected void initChampAssocie()
            {
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(""));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }

            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
                super.setQuid(2809840563787263601L);
                super.setNom("COL_ENCAISSEMENT");
                super.setType(20001);
                super.setMenuContextuelSysteme();
                super.setNote("");
                super.setEtatInitial(0);
                super.setLargeurInitiale(138);
                super.setTitre("ENCAISSEMENT");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(340);
                super.setAjustable(false);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);

                initChampAssocie();

                super.terminerInitialisation();
            }
        }

        class GWDCOL_IDENCAISSEMENT extends WDColonneTexteSimple
        {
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

            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
                super.setQuid(2672161015654491365L);
                super.setNom("COL_IDENCAISSEMENT");
                super.setType(20004);
                super.setMenuContextuelSysteme();
                super.setNote("");
                super.setEtatInitial(0);
                super.setLargeurInitiale(80);
                super.setTitre("IDENCAISSEMENT");
                super.setLargeurMin(14);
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
        }

        class GWDCOL_MONTANT extends WDColonneTexteSimple
        {
            @Override
            protected void initChampAssocie()
            {
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(4);
                super.setMasqueSaisie(new WDChaineU("999 999,99"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }

            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
                super.setQuid(2427972886782391096L);
                super.setNom("COL_MONTANT");
                super.setType(20005);
                super.setMenuContextuelSysteme();
                super.setNote("");
                super.setEtatInitial(0);
                super.setLargeurInitiale(85);
                super.setTitre("MONTANT");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(330);
                super.setAjustable(false);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);

                initChampAssocie();

                super.terminerInitialisation();
            }
        }

        class GWDCOL_TICKET extends WDColonneTexteSimple
        {
            @Override
            protected void initChampAssocie()
            {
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

            @Override
            public void entreeChamp()
            {
                super.entreeChamp();                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_LIMO);

            }

            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_ENCAISSEMENT_LIMONADE.this.getWDFenetreThis());
                super.setQuid(2427972886782325560L);
                super.setNom("COL_TICKET");
                super.setType(20001);
                super.setMenuContextuelSysteme();
                super.setNote("");
                super.setEtatInitial(0);
                super.setLargeurInitiale(92);
                super.setTitre("TICKET");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(330);
                super.setAjustable(false);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);

                initChampAssocie();

                super.terminerInitialisation();
            }
        }
    }

    public GWDFFEN_ENCAISSEMENT_LIMONADE()
    {
        super();
    }
}
