package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.c;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFFEN_DEMARRAGE
extends WDFenetre {
    public GWDBTN_CONFIGURER mWD_BTN_CONFIGURER;
    public GWDBTN_DEMARRER mWD_BTN_DEMARRER;
    public GWDBTN_QUITTER mWD_BTN_QUITTER;
    public GWDBTN_QUITTER1 mWD_BTN_QUITTER1;
    public GWDBTN_QUITTER2 mWD_BTN_QUITTER2;
    public GWDBouton1 mWD_Bouton1;
    public WDGroupe mWD_GRP_BTN;
    public GWDIMG_TRACE mWD_IMG_TRACE;
    public GWDLIB_DATE mWD_LIB_DATE;
    public GWDLIB_PAD_ID mWD_LIB_PAD_ID;
    public GWDLIB_TITRE mWD_LIB_TITRE;
    public GWDLIB_TRACE mWD_LIB_TRACE;
    public GWDlogo_orchestra mWD_logo_orchestra;
    public fr.pcsoft.wdjava.core.WDObjet vWD_bVibrer = WDVarNonAllouee.ref;
    public fr.pcsoft.wdjava.core.WDObjet vWD_gnNbClics = WDVarNonAllouee.ref;
    public fr.pcsoft.wdjava.core.WDObjet vWD_sModeLogin = WDVarNonAllouee.ref;

    public WDObjet fWD_demanderIdentifiant() {
        this.initExecProcLocale("DemanderIdentifiant");
        try {
            WDObjet vWD_sLue = new WDChaineU();
            WDObjet vWD_sAdresseMAC = new WDChaineU();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDAPIDivers.sablier(true);
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            WDObjet timeOutSocket = ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket;
            GWDCCSocket socket = new GWDCCSocket(timeOutSocket);
            WDObjet vWD_clSocket = new WDInstance(socket);
            GWDPHandBook projet2 = GWDPHandBook.ms_Project;
            vWD_sAdresseMAC.setValeur(GWDPHandBook.vWD_gsAdresseMAC);
            vWD_sLue.setValeur(((GWDCCSocket)vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#DID-").opPlus(vWD_sAdresseMAC), new WDChaineU(""), new WDChaineU("DID")));
            vWD_sLue.setValeur(WDAPIChaine.remplace(vWD_sLue, new WDChaineU("#DEB"), new WDChaineU("")));
            vWD_sLue.setValeur(WDAPIChaine.remplace(vWD_sLue, new WDChaineU("#FIN!"), new WDChaineU("")));
            WDObjet sReponse = vWD_sLue;
            if (vWD_sLue.opEgal("#NOKID")) {
                WDAPIDivers.sablier(false);
                ((GWDCCSocket)vWD_clSocket.getValeur()).fWD_fermeConnexion();
                GWDCPProceduresGlobales.fWD_erreurReseau(new WDChaineU("Une erreur s'est produite lors de la demande d'attribution de l'identifiant du PAD.\r\n").opPlus(((GWDCCSocket)vWD_clSocket.getValeur()).mWD_m_sDerniereErreur));
                return new WDBooleen(false);
            }
            if (sReponse.opEgal("#ERR")) {
                WDAPIDivers.sablier(false);
                ((GWDCCSocket)vWD_clSocket.getValeur()).fWD_fermeConnexion();
                GWDCPProceduresGlobales.fWD_erreurReseau(new WDChaineU("Une erreur s'est produite durant la demande d'identifiant de l'appareil. V\u00e9rifier que le serveur est d\u00e9marr\u00e9.\r\n").opPlus(((GWDCCSocket)vWD_clSocket.getValeur()).mWD_m_sDerniereErreur));
                return new WDBooleen(false);
            }
            if (WDAPIChaine.gauche(vWD_sLue, 5).opEgal("#OKID")) {
                WDAPIDivers.sablier(false);
                GWDPHandBook projet3 = GWDPHandBook.ms_Project;
                ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.setValeur(WDAPIChaine.extraitChaine(vWD_sLue, 2, new WDChaineU("-")));
                GWDPHandBook projet4 = GWDPHandBook.ms_Project;
                ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
                this.fWD_afficherIdentifiant();
                return new WDBooleen(true);
            }
            WDAPIDivers.sablier(false);
            GWDCPProceduresGlobales.fWD_erreurReseau(new WDChaineU("Impossible de se connecter \u00e0 SyncOrch\r\n").opPlus(((GWDCCSocket)vWD_clSocket.getValeur()).mWD_m_sDerniereErreur));
            return new WDBooleen(false);
        }
        finally {
            this.finExecProcLocale();
        }
    }

    public void fWD_afficherIdentifiant() {
        this.initExecProcLocale("AfficherIdentifiant");
        try {
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            if (((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.opDiff("")) {
                this.mWD_LIB_PAD_ID.setValeur(new WDChaineU("ID ").opPlus(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant));
                this.mWD_LIB_PAD_ID.setVisible(true);
                return;
            }
            this.mWD_LIB_PAD_ID.setVisible(false);
            return;
        }
        finally {
            this.finExecProcLocale();
        }
    }

    public void fWD_afficherEtatWifi() {
        this.initExecProcLocale("AfficherEtatWifi");
        this.finExecProcLocale();
    }

    public void fWD_bVerif() {
        this.initExecProcLocale("bVerif");
        this.finExecProcLocale();
    }

    public void fWD_initPocket() {
        this.initExecProcLocale("InitPocket");
        this.finExecProcLocale();
    }

    public void fWD_demarreAppli() {
        this.initExecProcLocale("DemarreAppli");
        this.finExecProcLocale();
    }

    public void fWD_initProjet() {
        this.initExecProcLocale("InitProjet");
        try {
            WDAPIDivers.sablier(true);
            WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE, new WDObjet[]{new WDChaineU("D\u00e9marrage de l'application...")});
            WDAPIHF.hMode(new WDChaineU("*"), 1031);
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_lit(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
            WDAPIFichier.fRepCree(GWDCPProceduresGlobales.fWD_cheminVersDossierDeDonnees().getString());
            WDAPIHF.hChangeRep(new WDChaineU("*"), GWDCPProceduresGlobales.fWD_cheminVersDossierDeDonnees().getString());
            GWDPHandBook projet2 = GWDPHandBook.ms_Project;
            GWDPHandBook.vWD_gsInfoVersion.setValeur(WDAPIExe.exeInfo("VERSION"));
            if (!WDAPIVM.enModeTest().getBoolean()) {
                GWDPHandBook projet3 = GWDPHandBook.ms_Project;
                GWDPHandBook.vWD_gsAdresseMAC.setValeur(WDAPISys.sysIdentifiant());
            } else {
                GWDPHandBook projet4 = GWDPHandBook.ms_Project;
                GWDPHandBook.vWD_gsAdresseMAC.setValeur("test");
            }
            GWDPHandBook projet5 = GWDPHandBook.ms_Project;
            if (GWDPHandBook.vWD_gsAdresseMAC.opEgal("")) {
                WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU("Impossible d'obtenir l'identifiant Android de l'appareil."), new WDChaineU("Veuillez contacter le support technique"), new WDChaineU("Arr\u00eat du programme.")});
            }
            GWDPHandBook projet6 = GWDPHandBook.ms_Project;
            if (WDAPIChaine.sansEspace(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sUNC).opEgal("")) {
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_PARAMETRAGE);
            } else {
                this.fWD_afficherIdentifiant();
                GWDCPProceduresGlobales.fWD_afficherBatterieWifi();
            }
            if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8)) {
                WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
            }
            WDAPIDivers.sablier(false);
            return;
        }
        finally {
            this.finExecProcLocale();
        }
    }

    public void fWD_appelJava() {
        this.initExecProcLocale("AppelJava");
        this.finExecProcLocale();
    }

    public WDObjet fWD_verifierVersion() {
        this.initExecProcLocale("VerifierVersion");
        try {
            WDObjet vWD_sLue = new WDChaineU();
            WDObjet vWD_sVersionSyncorch = new WDChaineU();
            WDObjet vWD_nVersionSyncorch = new WDEntier();
            WDObjet vWD_sVersionAPKDispo = new WDChaineU();
            WDObjet vWD_sVersionAPKActuelle = new WDChaineU();
            WDObjet vWD_btransmission = new WDBooleen();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            vWD_nVersionSyncorch.setValeur(-1);
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            WDObjet timeOutSocket = ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket;
            GWDCCSocket socket = new GWDCCSocket(timeOutSocket);
            WDObjet vWD_clSocket = new WDInstance(socket);
            vWD_btransmission.setValeur(((GWDCCSocket)vWD_clSocket.getValeur()).fWD_debuterTransmission());
            if (!vWD_btransmission.getBoolean()) {
                WDObjet sErreur = ((GWDCCSocket)vWD_clSocket.getValeur()).mWD_m_sDerniereErreur;
                if (sErreur.opEgal("PAD non autoris\u00e9 d\u00e9tect\u00e9") || sErreur.opEgal("PAD non \u00e0 jour")) {
                    GWDCPProceduresGlobales.fWD_erreurReseau(((GWDCCSocket)vWD_clSocket.getValeur()).mWD_m_sDerniereErreur);
                } else {
                    GWDCPProceduresGlobales.fWD_erreurReseau(new WDChaineU("Une erreur s'est produite lors de la connexion \u00e0 la caisse. V\u00e9rifiez votre connexion \u00e0 la caisse et v\u00e9rifiez que Syncorch est bien d\u00e9marr\u00e9.\r\n").opPlus(((GWDCCSocket)vWD_clSocket.getValeur()).mWD_m_sDerniereErreur));
                }
                return new WDBooleen(false);
            }
            GWDCCSocket clSocket = (GWDCCSocket)vWD_clSocket.getValeur();
            GWDPHandBook projet2 = GWDPHandBook.ms_Project;
            c sEntete = new WDChaineU("#VRS-").opPlus(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant).opPlus("-");
            GWDPHandBook projet3 = GWDPHandBook.ms_Project;
            c sRequete = sEntete.opPlus(GWDPHandBook.vWD_gsAdresseMAC).opPlus("-").opPlus(18).opPlus("-");
            GWDPHandBook projet4 = GWDPHandBook.ms_Project;
            vWD_sLue.setValeur(clSocket.fWD_envoyer(sRequete.opPlus(GWDPHandBook.vWD_gsInfoVersion), new WDChaineU(""), new WDChaineU("VRS")));
            vWD_sLue.setValeur(WDAPIChaine.remplace(vWD_sLue, new WDChaineU("#DEB"), new WDChaineU("")));
            vWD_sLue.setValeur(WDAPIChaine.remplace(vWD_sLue, new WDChaineU("#FIN!"), new WDChaineU("")));
            vWD_sVersionSyncorch.setValeur(WDAPIChaine.extraitChaine(vWD_sLue, 1, new WDChaineU("-")));
            if (WDAPINum.estNumerique(vWD_sVersionSyncorch).getBoolean()) {
                vWD_nVersionSyncorch.setValeur(WDAPIChaine.val(vWD_sVersionSyncorch));
            }
            vWD_sVersionAPKDispo.setValeur(WDAPIChaine.extraitChaine(vWD_sLue, 2, new WDChaineU("-")));
            GWDPHandBook projet5 = GWDPHandBook.ms_Project;
            vWD_sVersionAPKActuelle.setValeur(GWDPHandBook.vWD_gsInfoVersion);
            if (vWD_sVersionAPKDispo.opDiff("") && vWD_sVersionAPKDispo.opDiff("\u0004") && vWD_sVersionAPKDispo.opDiff(vWD_sVersionAPKActuelle) && !WDAPIVM.enModeTest().getBoolean() && WDAPIDialogue.ouiNon(new WDEntier(0), new String[]{"Une nouvelle version est disponible.\r\nVoulez-vous la t\u00e9l\u00e9charger ?"}).opEgal(1) && ((GWDCCSocket)vWD_clSocket.getValeur()).fWD_recupererAPK().getBoolean()) {
                WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
            }
            if (vWD_nVersionSyncorch.opInf(18)) {
                GWDCPProceduresGlobales.fWD_erreurReseau(new WDChaineU("La version du programme Syncorch n'est pas compatible\r\nSyncorch : ").opPlus(vWD_nVersionSyncorch).opPlus(" <  PAD : ").opPlus(18));
                return new WDBooleen(false);
            }
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("  Version Syncorch : ").opPlus(vWD_sLue));
            return new WDBooleen(true);
        }
        finally {
            this.finExecProcLocale();
        }
    }

    public void declarerGlobale(WDObjet[] tabParam) {
        this.vWD_bVibrer = new WDBooleen();
        super.ajouterVariableGlobale("bVibrer", this.vWD_bVibrer);
        this.vWD_sModeLogin = new WDChaineU();
        super.ajouterVariableGlobale("sModeLogin", this.vWD_sModeLogin);
        this.vWD_gnNbClics = new WDEntier();
        this.vWD_gnNbClics.setValeur(0);
        super.ajouterVariableGlobale("gnNbClics", this.vWD_gnNbClics);
    }

    public void init() {
        super.init();
        try {
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            if (GWDPHandBook.vWD_gbAgencementTablette.getBoolean()) {
                WDAPIFenetre.fenChangeAgencement(2);
            }
            this.fWD_initProjet();
        }
        catch (WDException exception) {
            exception.executerProcedureWL("Proc\u00e9duresGlobales.gFormatteBDD");
        }
    }

    public void fermetureFenetreFille() {
        super.fermetureFenetreFille();
        WDObjet sNomFille = WDAPIChaine.majuscule(WDContexte.getMaFenetreFille().getNom());
        if (sNomFille.opEgal("FEN_LOGIN")) {
            WDObjet valeurRenvoyee = WDContexte.getMaFenetreFille().getValeurRenvoyee();
            if (valeurRenvoyee.opEgal(1)) {
                WDObjet sMode = this.vWD_sModeLogin;
                if (sMode.opEgal("CONFIGURER")) {
                    WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_PARAMETRAGE);
                } else if (sMode.opEgal("FERMER")) {
                    WDAPIVM.finProgramme();
                } else {
                    WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_MENU);
                }
            } else {
                valeurRenvoyee.opEgal(0);
            }
        } else if (sNomFille.opEgal("FEN_IMPORT_DONNEES")) {
            if (WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal("0")) {
                WDAPIDialogue.erreur(new WDChaineU("Impossible de r\u00e9cup\u00e9rer la base de donn\u00e9e, v\u00e9rifier la connexion Wifi de votre appareil ainsi que le d\u00e9marrage du module de synchronisation SyncOrch, ou encore l'identifiant utilis\u00e9 = ").opPlus(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant).getString());
            } else {
                this.fWD_afficherIdentifiant();
                GWDCPProceduresGlobales.fWD_afficherBatterieWifi();
                this.vWD_sModeLogin.setValeur("");
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_LOGIN, new WDObjet[]{new WDChaineU("utilisateur")});
            }
        } else if (sNomFille.opEgal("FEN_PARAMETRAGE")) {
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            if (WDAPIChaine.sansEspace(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sUNC).opEgal("")) {
                WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU("Le programme n'est pas configur\u00e9, arr\u00eat du programme")});
            } else {
                GWDPHandBook projet2 = GWDPHandBook.ms_Project;
                ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_lit(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
                this.fWD_afficherIdentifiant();
            }
        }
    }

    public void activerEcoute() {
    }

    protected void creerChamps() {
        this.mWD_GRP_BTN = new WDGroupe();
        this.mWD_LIB_PAD_ID = new GWDLIB_PAD_ID();
        this.mWD_LIB_DATE = new GWDLIB_DATE();
        this.mWD_BTN_QUITTER = new GWDBTN_QUITTER();
        this.mWD_BTN_CONFIGURER = new GWDBTN_CONFIGURER();
        this.mWD_BTN_DEMARRER = new GWDBTN_DEMARRER();
        this.mWD_LIB_TITRE = new GWDLIB_TITRE();
        this.mWD_logo_orchestra = new GWDlogo_orchestra();
        this.mWD_BTN_QUITTER1 = new GWDBTN_QUITTER1();
        this.mWD_Bouton1 = new GWDBouton1();
        this.mWD_BTN_QUITTER2 = new GWDBTN_QUITTER2();
        this.mWD_IMG_TRACE = new GWDIMG_TRACE();
        this.mWD_LIB_TRACE = new GWDLIB_TRACE();
    }

    public void initialiserObjet() {
        this.ajouterAgencement(2, 320, 533, 480, 800, 240, 0, false);
        this.ajouterAgencement(2, 1280, 752, 800, 1280, 160, 1, false);
        super.setQuid(3133363467766357299L);
        super.setChecksum("741901573");
        super.setNom("FEN_DEMARRAGE");
        super.setType(1);
        super.setMenuContextuel(null);
        super.setNote("");
        super.setCouleur(0);
        super.setCouleurFond(4072970);
        super.setPositionInitiale(0, 0);
        this.setAgencementEnEdition(0);
        this.appliquerAgencement(this.getIndexAgencement());
        super.setTitre("");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        this.activerEcoute();
        this.mWD_GRP_BTN.init("GRP_BTN");
        this.ajouter("GRP_BTN", this.mWD_GRP_BTN);
        this.mWD_LIB_PAD_ID.initialiserObjet();
        super.ajouter("LIB_PAD_ID", this.mWD_LIB_PAD_ID);
        this.mWD_LIB_DATE.initialiserObjet();
        super.ajouter("LIB_DATE", this.mWD_LIB_DATE);
        this.mWD_BTN_QUITTER.initialiserObjet();
        super.ajouter("BTN_QUITTER", this.mWD_BTN_QUITTER);
        this.mWD_BTN_CONFIGURER.initialiserObjet();
        super.ajouter("BTN_CONFIGURER", this.mWD_BTN_CONFIGURER);
        this.mWD_BTN_DEMARRER.initialiserObjet();
        super.ajouter("BTN_DEMARRER", this.mWD_BTN_DEMARRER);
        this.mWD_LIB_TITRE.initialiserObjet();
        super.ajouter("LIB_TITRE", this.mWD_LIB_TITRE);
        this.mWD_logo_orchestra.initialiserObjet();
        super.ajouter("logo_orchestra", this.mWD_logo_orchestra);
        this.mWD_BTN_QUITTER1.initialiserObjet();
        super.ajouter("BTN_QUITTER1", this.mWD_BTN_QUITTER1);
        this.mWD_Bouton1.initialiserObjet();
        super.ajouter("Bouton1", this.mWD_Bouton1);
        this.mWD_BTN_QUITTER2.initialiserObjet();
        super.ajouter("BTN_QUITTER2", this.mWD_BTN_QUITTER2);
        this.mWD_IMG_TRACE.initialiserObjet();
        super.ajouter("IMG_TRACE", this.mWD_IMG_TRACE);
        this.mWD_LIB_TRACE.initialiserObjet();
        super.ajouter("LIB_TRACE", this.mWD_LIB_TRACE);
        super.terminerInitialisation();
    }

    public void appliquerAgencement(int nIndiceAgencement) {
        super.appliquerAgencement(nIndiceAgencement);
        switch (nIndiceAgencement) {
            case 0: {
                super.setTailleInitiale(320, 533);
                break;
            }
            case 1: {
                super.setTailleInitiale(1280, 752);
            }
        }
    }

    public int getModeActionBar() {
        return 0;
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isAvecBarreDeTitre() {
        return false;
    }

    public int getModeBarreSysteme() {
        return 0;
    }

    public boolean isAvecAscenseurAuto() {
        return false;
    }

    public boolean isThemeDark() {
        return false;
    }

    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    public String getNomGabarit() {
        return "";
    }

    class GWDBTN_QUITTER2
    extends WDChampImage {
        GWDBTN_QUITTER2() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2697852551303227165L);
            super.setChecksum("641738743");
            super.setNom("BTN_QUITTER2");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(-255, 107);
            super.setTailleInitiale(76, 42);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(10);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(1, 0, true, 2500);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDAPIDialogue.info("1");
            WDAPIMedia.son("alarm.mp3");
            WDAPIDialogue.info("2");
            WDAPIMedia.son("alarm_3.mp3");
            WDAPIDialogue.info("3");
            WDAPIMedia.son("raw\\alarm.mp3");
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDBouton1
    extends WDBouton {
        GWDBouton1() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2687007531263999330L);
            super.setChecksum("655650719");
            super.setNom("Bouton1");
            super.setType(4);
            super.setLibelle("Bouton");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(-371, 159);
            super.setTailleInitiale(160, 48);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(9);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(3);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 2);
            super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
            super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
            super.setImageFond("", 1, 0, 2, 1);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    class GWDBTN_QUITTER1
    extends WDChampImage {
        GWDBTN_QUITTER1() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2632004492096307391L);
            super.setChecksum("589877538");
            super.setNom("BTN_QUITTER1");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(-168, 192);
            super.setTailleInitiale(76, 42);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(8);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(1, 0, true, 2500);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDObjet reponse = WDAPIDialogue.ouiNon("Etes vous sur de vouloir r\u00e9initialiser le logiciel Handbook  ?");
            if (!reponse.opEgal(0)) {
                GWDCPProceduresGlobales.fWD_gFormatteBDD();
                WDAPIDialogue.info("Termin\u00e9");
                GWDPHandBook projet = GWDPHandBook.ms_Project;
                ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.setValeur("");
                GWDPHandBook projet2 = GWDPHandBook.ms_Project;
                ((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
                GWDFFEN_DEMARRAGE.this.fWD_afficherIdentifiant();
                GWDFFEN_DEMARRAGE.this.fWD_initProjet();
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDlogo_orchestra
    extends WDChampImage {
        GWDlogo_orchestra() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2632003671756314779L);
            super.setChecksum("588638271");
            super.setNom("logo_orchestra");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            this.appliquerAgencement(GWDFFEN_DEMARRAGE.this.getIndexAgencement());
            super.setValeurInitiale("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\logo-orchestra.png");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setTransparence(1);
            super.setParamImage(6, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement) {
            super.appliquerAgencement(nIndiceAgencement);
            switch (nIndiceAgencement) {
                case 0: {
                    super.setPositionInitiale(54, 4);
                    super.setTailleInitiale(213, 43);
                    super.setAncrageInitial(4, 1000, 1000, 500, 1000);
                    super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
                    break;
                }
                case 1: {
                    super.setPositionInitiale(463, 4);
                    super.setTailleInitiale(355, 75);
                    super.setAncrageInitial(4, 1000, 1000, 500, 1000);
                    super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
                }
            }
        }

        public void activerEcoute() {
        }
    }

    class GWDLIB_TITRE
    extends WDLibelle {
        GWDLIB_TITRE() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2632003920864737825L);
            super.setChecksum("588955927");
            super.setNom("LIB_TITRE");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("");
            super.setNote("");
            super.setEtatInitial(0);
            this.appliquerAgencement(GWDFFEN_DEMARRAGE.this.getIndexAgencement());
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 7029266, 4, 4, 1, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement) {
            super.appliquerAgencement(nIndiceAgencement);
            switch (nIndiceAgencement) {
                case 0: {
                    super.setPositionInitiale(2, 2);
                    super.setTailleInitiale(320, 47);
                    super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
                    super.setStyleLibelle(16777215, 7029266, creerPolice_GEN("Arial", -13.0, 1), 3);
                    break;
                }
                case 1: {
                    super.setPositionInitiale(2, 2);
                    super.setTailleInitiale(1280, 80);
                    super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
                    super.setStyleLibelle(16777215, 7029266, creerPolice_GEN("Arial", -13.0, 1), 3);
                }
            }
        }

        public void activerEcoute() {
        }
    }

    class GWDBTN_DEMARRER
    extends WDBouton {
        GWDBTN_DEMARRER() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2632003104819844065L);
            super.setChecksum("587848673");
            super.setNom("BTN_DEMARRER");
            super.setType(4);
            super.setLibelle("Appuyer sur l'\u00e9cran pour d\u00e9marrer Orchestra HandBook 10");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            this.appliquerAgencement(GWDFFEN_DEMARRAGE.this.getIndexAgencement());
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(4);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 2);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
            super.setImageFond("", 1, 0, 2, 1);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement) {
            super.appliquerAgencement(nIndiceAgencement);
            switch (nIndiceAgencement) {
                case 0: {
                    super.setPositionInitiale(2, 95);
                    super.setTailleInitiale(316, 325);
                    super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
                    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 0));
                    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 0));
                    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 0));
                    break;
                }
                case 1: {
                    super.setPositionInitiale(2, 90);
                    super.setTailleInitiale(1276, 466);
                    super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
                    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -32.0, 0));
                    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -32.0, 0));
                    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -32.0, 0));
                }
            }
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FEN_DEMARRAGE::BTN_DEMARRER"));
            GWDFFEN_DEMARRAGE.this.vWD_gnNbClics.setValeur(0);
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            if (WDAPIChaine.sansEspace(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sUNC).opEgal("")) {
                WDAPIDialogue.info("Veuillez configurer l'application avant de d\u00e9marrer le service.");
            } else {
                GWDPHandBook projet2 = GWDPHandBook.ms_Project;
                // Without an identifier, one is requested from the server before checking the version
                if ((!((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.opEgal("") || GWDFFEN_DEMARRAGE.this.fWD_demanderIdentifiant().getBoolean()) && GWDFFEN_DEMARRAGE.this.fWD_verifierVersion().getBoolean()) {
                    WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
                    WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne"));
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne"));
                    WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"));
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"));
                    WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"));
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"));
                    WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"));
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"));
                    WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"));
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"));
                    WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES);
                }
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDBTN_CONFIGURER
    extends WDBouton {
        GWDBTN_CONFIGURER() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(2632002636667775560L);
            super.setChecksum("587215323");
            super.setNom("BTN_CONFIGURER");
            super.setType(4);
            super.setLibelle("Configurer");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            this.appliquerAgencement(GWDFFEN_DEMARRAGE.this.getIndexAgencement());
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(4);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 2);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228, 1673784}, 90, null), 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228, 1673784}, 90, null), 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228, 1673784}, 270, null), 4, 4, 1, 1));
            super.setImageFond("", 1, 0, 2, 1);
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement) {
            super.appliquerAgencement(nIndiceAgencement);
            switch (nIndiceAgencement) {
                case 0: {
                    super.setPositionInitiale(2, 487);
                    super.setTailleInitiale(316, 44);
                    super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
                    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0));
                    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0));
                    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0));
                    break;
                }
                case 1: {
                    super.setPositionInitiale(2, 639);
                    super.setTailleInitiale(1276, 111);
                    super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
                    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -29.0, 0));
                    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -29.0, 0));
                    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -29.0, 0));
                }
            }
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            GWDFFEN_DEMARRAGE.this.vWD_gnNbClics.setValeur(0);
            try {
                if (WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean()) {
                    WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
                }
            }
            catch (WDException exception) {
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_PARAMETRAGE);
                return;
            }
            finally {
                WDException.reset();
            }
            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("administrateur"), new WDBooleen(true)).getBoolean()) {
                GWDFFEN_DEMARRAGE.this.vWD_sModeLogin.setValeur("CONFIGURER");
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_LOGIN, new WDObjet[]{new WDChaineU("administrateur")});
            } else {
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_PARAMETRAGE);
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDBTN_QUITTER
    extends WDChampImage {
        GWDBTN_QUITTER() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(3161194340495607432L);
            super.setChecksum("789980745");
            super.setNom("BTN_QUITTER");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(-244, 16);
            super.setTailleInitiale(76, 67);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(1, 0, true, 2500);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDBooleen bResultat = new WDBooleen();
            bResultat.setValeur(true);
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), new WDChaineU("ADM"));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean()) {
                GWDFFEN_DEMARRAGE.this.vWD_sModeLogin.setValeur("FERMER");
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_LOGIN, new WDObjet[]{new WDChaineU("administrateur")});
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDIMG_TRACE
    extends WDChampImage {
        GWDIMG_TRACE() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(3273287931814371007L);
            super.setChecksum("885750535");
            super.setNom("IMG_TRACE");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(259, 436);
            super.setTailleInitiale(59, 24);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(11);
            super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(6, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDObjet vWD_sRep = new WDChaineU();
            WDObjet vWD_sFichierTrace = new WDChaineU();
            GWDPHandBook projet = GWDPHandBook.ms_Project;
            if (!GWDPHandBook.vWD_gbTraceActive.getBoolean()) {
                GWDFFEN_DEMARRAGE.this.vWD_gnNbClics.opInc();
                // The trace is only activated from the fifth click on
                if (!GWDFFEN_DEMARRAGE.this.vWD_gnNbClics.opInf(5)) {
                    if (WDAPIVM.enModeTest().getBoolean()) {
                        WDAPIDialogue.info("Trace activ\u00e9e");
                        GWDPHandBook projet2 = GWDPHandBook.ms_Project;
                        GWDPHandBook.vWD_gbTraceActive.setValeur(true);
                        GWDFFEN_DEMARRAGE.this.mWD_LIB_TRACE.setVisible(true);
                        WDAPITrace.traceDebut(24);
                    } else if (WDAPIStorage.sysEtatStockageExterne(1).opEgal(1)) {
                        vWD_sRep.setValeur(WDAPIStorage.sysRepStockageExterne(1, 1));
                        vWD_sFichierTrace.setValeur(WDAPIChaine.completeRep(vWD_sRep.getString()).opPlus("tracelog.txt"));
                        WDAPIFichier.fSupprime(vWD_sFichierTrace.getString(), 8);
                        WDAPIDialogue.info("Trace activ\u00e9e");
                        GWDPHandBook projet3 = GWDPHandBook.ms_Project;
                        GWDPHandBook.vWD_gbTraceActive.setValeur(true);
                        GWDFFEN_DEMARRAGE.this.mWD_LIB_TRACE.setVisible(true);
                        WDAPITrace.traceDebut(4, vWD_sFichierTrace.getString());
                    }
                }
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDLIB_TRACE
    extends WDLibelle {
        GWDLIB_TRACE() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(3273288644779697499L);
            super.setChecksum("886503777");
            super.setNom("LIB_TRACE");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Trace activ\u00e9e");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 57);
            super.setTailleInitiale(316, 32);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(false);
            super.setAltitude(12);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 3);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    class GWDLIB_DATE
    extends WDLibelle {
        GWDLIB_DATE() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(3161193945351446147L);
            super.setChecksum("782808320");
            super.setNom("LIB_DATE");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("date");
            super.setNote("");
            super.setEtatInitial(0);
            this.appliquerAgencement(GWDFFEN_DEMARRAGE.this.getIndexAgencement());
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement) {
            super.appliquerAgencement(nIndiceAgencement);
            switch (nIndiceAgencement) {
                case 0: {
                    super.setPositionInitiale(0, 462);
                    super.setTailleInitiale(318, 23);
                    super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3);
                    break;
                }
                case 1: {
                    super.setPositionInitiale(0, 564);
                    super.setTailleInitiale(1278, 67);
                    super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Trebuchet MS", -21.0, 0), 3);
                }
            }
        }

        public void activerEcoute() {
        }
    }

    class GWDLIB_PAD_ID
    extends WDLibelle {
        GWDLIB_PAD_ID() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_DEMARRAGE.this.getWDFenetreThis());
            super.setQuid(3161192141459912645L);
            super.setChecksum("777538718");
            super.setNom("LIB_PAD_ID");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("ID: 900");
            super.setNote("");
            super.setEtatInitial(0);
            this.appliquerAgencement(GWDFFEN_DEMARRAGE.this.getIndexAgencement());
            super.setPlan(0);
            super.setCadrageHorizontal(2);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(false);
            super.setAltitude(1);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
            this.activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement) {
            super.appliquerAgencement(nIndiceAgencement);
            switch (nIndiceAgencement) {
                case 0: {
                    super.setPositionInitiale(259, 436);
                    super.setTailleInitiale(59, 24);
                    super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Trebuchet MS", -7.0, 1), 3);
                    break;
                }
                case 1: {
                    super.setPositionInitiale(1069, 564);
                    super.setTailleInitiale(209, 67);
                    super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Trebuchet MS", -27.0, 0), 3);
                }
            }
        }

        public void activerEcoute() {
        }
    }

    public static class WDActiviteFenetre
    extends WDActivite {
        protected final WDFenetre getFenetre() {
            return GWDPHandBook.ms_Project.mWD_FEN_DEMARRAGE;
        }
    }

}
