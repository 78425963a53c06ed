/*
 * Sets up the application-wide project object for an Android app built on the WDJava runtime. A
 * single instance is created when the class is first initialized. It owns 27 window objects and
 * registers them under string names, along with 16 query objects and one web service. Global
 * variables live in static fields that hold a shared unallocated placeholder until initProjet
 * replaces each one with a typed value and registers it by name. initProjet then either reads a
 * configuration and redirects data files to a data folder, or starts tracing. The nested launcher
 * reaches the project only through the static ms_Project, and fermerProjet ends tracing and drops
 * that reference.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Extends the runtime's WDProjet, which supplies the registration methods used here
 * (ajouterFenetre, ajouterRequeteWDR, ajouterVariableGlobale, ajouterFichierAssocie) and the
 * lifecycle entry points that this class overrides or calls.
 */
public class GWDPHandBook extends WDProjet
{
	/**
	 * Singleton reference, assigned once in the static block and cleared in fermerProjet. The
	 * static block runs only once per class load, so after fermerProjet sets it to null it is not
	 * recreated, and later code that dereferences it fails.
	 */
	public static GWDPHandBook ms_Project;
	/**
	 * The window objects are created by field initializers, which Java runs before the constructor
	 * body, so every field is already non-null when the constructor passes it to ajouterFenetre.
	 */
	public com.garvavik.handbook3.wdgen.GWDFFEN_MESSAGE_CUISINE mWD_FEN_MESSAGE_CUISINE = new com.garvavik.handbook3.wdgen.GWDFFEN_MESSAGE_CUISINE();
	public com.garvavik.handbook3.wdgen.GWDFFEN_TICKET mWD_FEN_TICKET = new com.garvavik.handbook3.wdgen.GWDFFEN_TICKET();
	public com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT mWD_FEN_ENCAISSEMENT = new com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT();
	public com.garvavik.handbook3.wdgen.GWDFFEN_CLAVIER mWD_FEN_CLAVIER = new com.garvavik.handbook3.wdgen.GWDFFEN_CLAVIER();
	public com.garvavik.handbook3.wdgen.GWDFFEN_DEMARRAGE mWD_FEN_DEMARRAGE = new com.garvavik.handbook3.wdgen.GWDFFEN_DEMARRAGE();
	public com.garvavik.handbook3.wdgen.GWDFFEN_IMPORT_DONNEES mWD_FEN_IMPORT_DONNEES = new com.garvavik.handbook3.wdgen.GWDFFEN_IMPORT_DONNEES();
	public com.garvavik.handbook3.wdgen.GWDFFEN_GENERIQUE_NOMBRE mWD_FEN_GENERIQUE_NOMBRE = new com.garvavik.handbook3.wdgen.GWDFFEN_GENERIQUE_NOMBRE();
	public com.garvavik.handbook3.wdgen.GWDFFEN_ATTENTE mWD_FEN_ATTENTE = new com.garvavik.handbook3.wdgen.GWDFFEN_ATTENTE();
	public com.garvavik.handbook3.wdgen.GWDFFEN_AVECSANS mWD_FEN_AVECSANS = new com.garvavik.handbook3.wdgen.GWDFFEN_AVECSANS();
	public com.garvavik.handbook3.wdgen.GWDFFEN_ORESTO mWD_FEN_ORESTO = new com.garvavik.handbook3.wdgen.GWDFFEN_ORESTO();
	public com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT_LIMO mWD_FEN_ENCAISSEMENT_LIMO = new com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT_LIMO();
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION mWD_FEN_FONCTION = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION();
	public com.garvavik.handbook3.wdgen.GWDFFEN_LISTE_CLIENT mWD_FEN_LISTE_CLIENT = new com.garvavik.handbook3.wdgen.GWDFFEN_LISTE_CLIENT();
	public com.garvavik.handbook3.wdgen.GWDFFR_PLAN mWD_FR_PLAN = new com.garvavik.handbook3.wdgen.GWDFFR_PLAN();
	public com.garvavik.handbook3.wdgen.GWDFFEN_LISTE_CLIENTHOTEL mWD_FEN_LISTE_CLIENTHOTEL = new com.garvavik.handbook3.wdgen.GWDFFEN_LISTE_CLIENTHOTEL();
	public com.garvavik.handbook3.wdgen.GWDFFEN_INFO mWD_FEN_INFO = new com.garvavik.handbook3.wdgen.GWDFFEN_INFO();
	public com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT_CORRECTION mWD_FEN_ENCAISSEMENT_CORRECTION = new com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT_CORRECTION();
	public com.garvavik.handbook3.wdgen.GWDFFEN_OPTIONS mWD_FEN_OPTIONS = new com.garvavik.handbook3.wdgen.GWDFFEN_OPTIONS();
	public com.garvavik.handbook3.wdgen.GWDFFEN_PARAMETRAGE mWD_FEN_PARAMETRAGE = new com.garvavik.handbook3.wdgen.GWDFFEN_PARAMETRAGE();
	public com.garvavik.handbook3.wdgen.GWDFFEN_MENU mWD_FEN_MENU = new com.garvavik.handbook3.wdgen.GWDFFEN_MENU();
	public com.garvavik.handbook3.wdgen.GWDFFEN_LOGIN mWD_FEN_LOGIN = new com.garvavik.handbook3.wdgen.GWDFFEN_LOGIN();
	public com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT_LIMONADE mWD_FEN_ENCAISSEMENT_LIMONADE = new com.garvavik.handbook3.wdgen.GWDFFEN_ENCAISSEMENT_LIMONADE();
	public com.garvavik.handbook3.wdgen.GWDFFEN_MESSAGEPERSO mWD_FEN_MESSAGEPERSO = new com.garvavik.handbook3.wdgen.GWDFFEN_MESSAGEPERSO();
	public com.garvavik.handbook3.wdgen.GWDFFEN_CHOIXQTTMENU mWD_FEN_CHOIXQTTMENU = new com.garvavik.handbook3.wdgen.GWDFFEN_CHOIXQTTMENU();
	public com.garvavik.handbook3.wdgen.GWDFFEN_SELECT_COULEUR mWD_FEN_SELECT_COULEUR = new com.garvavik.handbook3.wdgen.GWDFFEN_SELECT_COULEUR();
	public com.garvavik.handbook3.wdgen.GWDFFEN_LISTE_UTILISATEUR mWD_FEN_LISTE_UTILISATEUR = new com.garvavik.handbook3.wdgen.GWDFFEN_LISTE_UTILISATEUR();
	public com.garvavik.handbook3.wdgen.GWDFFEN_UPDATE_APK mWD_FEN_UPDATE_APK = new com.garvavik.handbook3.wdgen.GWDFFEN_UPDATE_APK();


	/**
	 * Constructeur du projet.<br>
	 * Déclare les fenêtres du projet avec leur nom, les requêtes et le webservice.
	 */
	public GWDPHandBook()
	{
		// Each window is registered under a string key that matches its field name without the
		// mWD_ prefix. Code elsewhere that looks a window up by name must use exactly these
		// strings, so renaming a field without changing its key, or the reverse, breaks the two
		// apart.
		ajouterFenetre("FEN_MESSAGE_CUISINE",mWD_FEN_MESSAGE_CUISINE);
		ajouterFenetre("FEN_TICKET",mWD_FEN_TICKET);
		ajouterFenetre("FEN_ENCAISSEMENT",mWD_FEN_ENCAISSEMENT);
		ajouterFenetre("FEN_CLAVIER",mWD_FEN_CLAVIER);
		ajouterFenetre("FEN_DEMARRAGE",mWD_FEN_DEMARRAGE);
		ajouterFenetre("FEN_IMPORT_DONNEES",mWD_FEN_IMPORT_DONNEES);
		ajouterFenetre("FEN_GENERIQUE_NOMBRE",mWD_FEN_GENERIQUE_NOMBRE);
		ajouterFenetre("FEN_ATTENTE",mWD_FEN_ATTENTE);
		ajouterFenetre("FEN_AVECSANS",mWD_FEN_AVECSANS);
		ajouterFenetre("FEN_ORESTO",mWD_FEN_ORESTO);
		ajouterFenetre("FEN_ENCAISSEMENT_LIMO",mWD_FEN_ENCAISSEMENT_LIMO);
		ajouterFenetre("FEN_FONCTION",mWD_FEN_FONCTION);
		ajouterFenetre("FEN_LISTE_CLIENT",mWD_FEN_LISTE_CLIENT);
		// FR_PLAN goes through the same ajouterFenetre call as the FEN_ entries, so the project
		// treats it the same way despite the different prefix.
		ajouterFenetre("FR_PLAN",mWD_FR_PLAN);
		ajouterFenetre("FEN_LISTE_CLIENTHOTEL",mWD_FEN_LISTE_CLIENTHOTEL);
		ajouterFenetre("FEN_INFO",mWD_FEN_INFO);
		ajouterFenetre("FEN_ENCAISSEMENT_CORRECTION",mWD_FEN_ENCAISSEMENT_CORRECTION);
		ajouterFenetre("FEN_OPTIONS",mWD_FEN_OPTIONS);
		ajouterFenetre("FEN_PARAMETRAGE",mWD_FEN_PARAMETRAGE);
		ajouterFenetre("FEN_MENU",mWD_FEN_MENU);
		ajouterFenetre("FEN_LOGIN",mWD_FEN_LOGIN);
		ajouterFenetre("FEN_ENCAISSEMENT_LIMONADE",mWD_FEN_ENCAISSEMENT_LIMONADE);
		ajouterFenetre("FEN_MESSAGEPERSO",mWD_FEN_MESSAGEPERSO);
		ajouterFenetre("FEN_CHOIXQTTMENU",mWD_FEN_CHOIXQTTMENU);
		ajouterFenetre("FEN_SELECT_COULEUR",mWD_FEN_SELECT_COULEUR);
		ajouterFenetre("FEN_LISTE_UTILISATEUR",mWD_FEN_LISTE_UTILISATEUR);
		ajouterFenetre("FEN_UPDATE_APK",mWD_FEN_UPDATE_APK);
		ajouterRequeteWDR(new GWDRFEN_CHOIXQTTMENU_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_GENERIQUE_NOMBRE_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_OPTIONS_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_TICKET_1SRequete());
		ajouterRequeteWDR(new GWDRREQ_MENU_NIVEAU_MAX());
		ajouterRequeteWDR(new GWDRREQ_VERIFIER_TABLE());
		ajouterRequeteWDR(new GWDRREQ_MENU_PRODUIT_NIVEAU());
		ajouterRequeteWDR(new GWDRREQ_TICKET_MENU_LIGNE_SELECTION());
		ajouterRequeteWDR(new GWDRREQ_TICKET_SELECTION());
		ajouterRequeteWDR(new GWDRREQ_ChercheProduit());
		ajouterRequeteWDR(new GWDRREQ_TICKET_SUPPRIME());
		ajouterRequeteWDR(new GWDRREQ_ETAGE());
		ajouterRequeteWDR(new GWDRREQ_TICKET_LIGNE_SELECTION());
		ajouterRequeteWDR(new GWDRREQ_LISTEPRODUIT_FAMILLE());
		ajouterRequeteWDR(new GWDRRES_LISTEMENUS());
		ajouterRequeteWDR(new GWDRREQ_NB_ACCOMPAGNEMENTS_PRODUIT());
		// The web service is declared by name together with its description link.
		// declarerRessources registers the identical link string as a raw resource, so changing
		// one of the two without the other leaves them out of step.
		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("WS_HandBook","http://203.0.113.10:20000/WS_HANDBOOK_WEB/awws/WS_HandBook.awws?wsdl");
	}

	/**
	 * Six windows have typed getters, and all six follow this pattern: call verifierOuverte on the
	 * field, then return that same field. The other 21 windows are reachable only through their
	 * public fields or their registered names.
	 */
	public final com.garvavik.handbook3.wdgen.GWDFFEN_TICKET getFEN_TICKET()
	{
		mWD_FEN_TICKET.verifierOuverte();
		return mWD_FEN_TICKET;
	}

	public final com.garvavik.handbook3.wdgen.GWDFFEN_DEMARRAGE getFEN_DEMARRAGE()
	{
		mWD_FEN_DEMARRAGE.verifierOuverte();
		return mWD_FEN_DEMARRAGE;
	}

	public final com.garvavik.handbook3.wdgen.GWDFFEN_IMPORT_DONNEES getFEN_IMPORT_DONNEES()
	{
		mWD_FEN_IMPORT_DONNEES.verifierOuverte();
		return mWD_FEN_IMPORT_DONNEES;
	}

	/**
	 * Same getter pattern as getFEN_TICKET, applied to the FR_PLAN object.
	 */
	public final com.garvavik.handbook3.wdgen.GWDFFR_PLAN getFR_PLAN()
	{
		mWD_FR_PLAN.verifierOuverte();
		return mWD_FR_PLAN;
	}

	public final com.garvavik.handbook3.wdgen.GWDFFEN_MENU getFEN_MENU()
	{
		mWD_FEN_MENU.verifierOuverte();
		return mWD_FEN_MENU;
	}

	/**
	 * Last of the six typed getters. It calls verifierOuverte before returning the field, like the
	 * others.
	 */
	public final com.garvavik.handbook3.wdgen.GWDFFEN_UPDATE_APK getFEN_UPDATE_APK()
	{
		mWD_FEN_UPDATE_APK.verifierOuverte();
		return mWD_FEN_UPDATE_APK;
	}

	/**
	 * Every global starts as the shared WDVarNonAllouee.ref placeholder, and all of these
	 * initializers run before the static block further down because they come first in the source.
	 * Reading one of these fields before initProjet yields that placeholder, not a typed value.
	 */
	public static WDObjet vWD_CST_COUL_DEB_1=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_1=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_2=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_2=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_3=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_3=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_4=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_4=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_5=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_5=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_6=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_6=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_7=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_7=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_8=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_8=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_9=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_9=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_10=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_10=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_11=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_11=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_12=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_12=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_13=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_13=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_14=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_14=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_15=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_15=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_DEB_16=WDVarNonAllouee.ref;
	public static WDObjet vWD_CST_COUL_FIN_16=WDVarNonAllouee.ref;
	/**
	 * Unlike the colour constants above, this and the following fields hold mutable state.
	 * initProjet gives most of them a typed empty or default value rather than a fixed constant.
	 */
	public static WDObjet vWD_gsRetour=WDVarNonAllouee.ref;
	public static WDObjet vWD_CONST_COULEUR_BLEU=WDVarNonAllouee.ref;
	public static WDObjet vWD_CONST_COULEUR_BLEUFAMILLE=WDVarNonAllouee.ref;
	public static WDObjet vWD_CONST_COULEUR_ORANGE=WDVarNonAllouee.ref;
	public static WDObjet vWD_CONST_COULEUR_FAMILLE_ACCOMP_NON_LIEE=WDVarNonAllouee.ref;
	public static WDObjet vWD_CONST_COULEUR_GRIS=WDVarNonAllouee.ref;
	/**
	 * Ticket state shared across windows: a maximum level, a current level and a monetary total.
	 * All three are created in initProjet without an explicit value.
	 */
	public static WDObjet vWD_gnTicketNiveauMax=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnTicketNiveauEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD_gmoTicketMontant=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbBandeauAffichagePerso=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbTicketReadOnly=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbTicketAdditionDemandee=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUtilisateurID=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUtilisateurNom=WDVarNonAllouee.ref;
	/**
	 * gclUser, gclConfiguration and gclClavier end up as WDInstance wrappers around freshly built
	 * objects, not plain typed values. Callers reach the object through getValeur(), as initProjet
	 * does for the configuration.
	 */
	public static WDObjet vWD_gclUser=WDVarNonAllouee.ref;
	public static WDObjet vWD_gclConfiguration=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_BLEU=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_BLEUCLAIR=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_JAUNE=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_JAUNECLAIR=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_MAUVE=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_MAUVECLAIR=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_ORANGE=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_ORANGECLAIR=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_ROSE=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_ROUGE=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_VERT=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_VERTCLAIR=WDVarNonAllouee.ref;
	public static WDObjet vWD_gCST_DEFAUT=WDVarNonAllouee.ref;
	/**
	 * These three hold fixed registry-path fragments set in initProjet. gsRegistreIPDebut and
	 * gsRegistreIPFin are a leading and a trailing piece, with no middle part stored here.
	 */
	public static WDObjet vWD_gsRegistreWifi=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRegistreIPDebut=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRegistreIPFin=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCleWifi=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsAdresseMAC=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbStoppeScanWifi=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAnnul=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAgencementTablette=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsAWWS=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbThreasORestoEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbReinitHeure=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnProduitMenuDepart=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsInfoVersion=WDVarNonAllouee.ref;
	/**
	 * Becomes an empty typed array of GWDCstEncaissement elements in initProjet. Until then it
	 * holds the placeholder like the other globals.
	 */
	public static WDObjet vWD_gstListeEncaissement=WDVarNonAllouee.ref;
	public static WDObjet vWD_gclClavier=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbTraceActive=WDVarNonAllouee.ref;

	// Création du projet et paramétrage (langue, analyse, gestion des fichiers, collections de procédures)
	static
	{
		// Building the instance here runs all the window field initializers and the constructor,
		// which registers windows, queries and the web service, before any of the settings calls
		// below.
		ms_Project = new GWDPHandBook();
		// The language arrays and flags are passed straight to the runtime, and nothing else in
		// this class reads them.
		ms_Project.setLangueProjet(new int[]{0x01},new int[]{0x00},1,false);
		ms_Project.setNomAnalyseProjet("handbook");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// Three procedure collections are named in order. GWDCPProceduresGlobales is also called
		// directly in initProjet to obtain the configuration file path and the data folder path.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPProceduresGlobales","GWDCPProc_Ticket","GWDCPProc_HF"});
	}

	/**
	 * Each global follows the same three steps: allocate a typed value, optionally set its initial
	 * value, then register it under a name that is the field name without the vWD_ prefix. A value
	 * is registered only after it is fully set, so any lookup by name sees the initialized value.
	 */
	public void initProjet()
	{
		// The 16 numbered DEB/FIN pairs are colour strings in "#rrggbb" form, for example
		// "#c0c0c0" for DEB_1 and "#a0a0a0" for FIN_1. Each pair keeps the same number for its
		// start and end value.
		vWD_CST_COUL_DEB_1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_1).setValeur("#c0c0c0");
		ajouterVariableGlobale("CST_COUL_DEB_1", vWD_CST_COUL_DEB_1);
		vWD_CST_COUL_FIN_1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_1).setValeur("#a0a0a0");
		ajouterVariableGlobale("CST_COUL_FIN_1", vWD_CST_COUL_FIN_1);
		vWD_CST_COUL_DEB_2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_2).setValeur("#d3d3d3");
		ajouterVariableGlobale("CST_COUL_DEB_2", vWD_CST_COUL_DEB_2);
		vWD_CST_COUL_FIN_2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_2).setValeur("#bdbdbd");
		ajouterVariableGlobale("CST_COUL_FIN_2", vWD_CST_COUL_FIN_2);
		vWD_CST_COUL_DEB_3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_3).setValeur("#12426b");
		ajouterVariableGlobale("CST_COUL_DEB_3", vWD_CST_COUL_DEB_3);
		vWD_CST_COUL_FIN_3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_3).setValeur("#0c2c48");
		ajouterVariableGlobale("CST_COUL_FIN_3", vWD_CST_COUL_FIN_3);
		vWD_CST_COUL_DEB_4 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_4).setValeur("#688aa2");
		ajouterVariableGlobale("CST_COUL_DEB_4", vWD_CST_COUL_DEB_4);
		vWD_CST_COUL_FIN_4 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_4).setValeur("#465c74");
		ajouterVariableGlobale("CST_COUL_FIN_4", vWD_CST_COUL_FIN_4);
		vWD_CST_COUL_DEB_5 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_5).setValeur("#069cf5");
		ajouterVariableGlobale("CST_COUL_DEB_5", vWD_CST_COUL_DEB_5);
		vWD_CST_COUL_FIN_5 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_5).setValeur("#046bef");
		ajouterVariableGlobale("CST_COUL_FIN_5", vWD_CST_COUL_FIN_5);
		vWD_CST_COUL_DEB_6 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_6).setValeur("#60b9f8");
		ajouterVariableGlobale("CST_COUL_DEB_6", vWD_CST_COUL_DEB_6);
		vWD_CST_COUL_FIN_6 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_6).setValeur("#4097f4");
		ajouterVariableGlobale("CST_COUL_FIN_6", vWD_CST_COUL_FIN_6);
		vWD_CST_COUL_DEB_7 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_7).setValeur("#54b126");
		ajouterVariableGlobale("CST_COUL_DEB_7", vWD_CST_COUL_DEB_7);
		vWD_CST_COUL_FIN_7 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_7).setValeur("#388a19");
		ajouterVariableGlobale("CST_COUL_FIN_7", vWD_CST_COUL_FIN_7);
		vWD_CST_COUL_DEB_8 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_8).setValeur("#97c977");
		ajouterVariableGlobale("CST_COUL_DEB_8", vWD_CST_COUL_DEB_8);
		vWD_CST_COUL_FIN_8 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_8).setValeur("#65ae50");
		ajouterVariableGlobale("CST_COUL_FIN_8", vWD_CST_COUL_FIN_8);
		vWD_CST_COUL_DEB_9 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_9).setValeur("#f8c80e");
		ajouterVariableGlobale("CST_COUL_DEB_9", vWD_CST_COUL_DEB_9);
		vWD_CST_COUL_FIN_9 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_9).setValeur("#f4ac0a");
		ajouterVariableGlobale("CST_COUL_FIN_9", vWD_CST_COUL_FIN_9);
		vWD_CST_COUL_DEB_10 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_10).setValeur("#fad966");
		ajouterVariableGlobale("CST_COUL_DEB_10", vWD_CST_COUL_DEB_10);
		vWD_CST_COUL_FIN_10 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_10).setValeur("#f8c644");
		ajouterVariableGlobale("CST_COUL_FIN_10", vWD_CST_COUL_FIN_10);
		vWD_CST_COUL_DEB_11 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_11).setValeur("#ec901c");
		ajouterVariableGlobale("CST_COUL_DEB_11", vWD_CST_COUL_DEB_11);
		vWD_CST_COUL_FIN_11 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_11).setValeur("#e26113");
		ajouterVariableGlobale("CST_COUL_FIN_11", vWD_CST_COUL_FIN_11);
		vWD_CST_COUL_DEB_12 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_12).setValeur("#f1b46f");
		ajouterVariableGlobale("CST_COUL_DEB_12", vWD_CST_COUL_DEB_12);
		vWD_CST_COUL_FIN_12 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_12).setValeur("#eb8e4b");
		ajouterVariableGlobale("CST_COUL_FIN_12", vWD_CST_COUL_FIN_12);
		vWD_CST_COUL_DEB_13 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_13).setValeur("#c94a46");
		ajouterVariableGlobale("CST_COUL_DEB_13", vWD_CST_COUL_DEB_13);
		vWD_CST_COUL_FIN_13 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_13).setValeur("#ae322f");
		ajouterVariableGlobale("CST_COUL_FIN_13", vWD_CST_COUL_FIN_13);
		vWD_CST_COUL_DEB_14 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_14).setValeur("#d9908c");
		ajouterVariableGlobale("CST_COUL_DEB_14", vWD_CST_COUL_DEB_14);
		vWD_CST_COUL_FIN_14 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_14).setValeur("#c7605e");
		ajouterVariableGlobale("CST_COUL_FIN_14", vWD_CST_COUL_FIN_14);
		vWD_CST_COUL_DEB_15 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_15).setValeur("#c14d9f");
		ajouterVariableGlobale("CST_COUL_DEB_15", vWD_CST_COUL_DEB_15);
		vWD_CST_COUL_FIN_15 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_15).setValeur("#a2336f");
		ajouterVariableGlobale("CST_COUL_FIN_15", vWD_CST_COUL_FIN_15);
		vWD_CST_COUL_DEB_16 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_DEB_16).setValeur("#d492bc");
		ajouterVariableGlobale("CST_COUL_DEB_16", vWD_CST_COUL_DEB_16);
		vWD_CST_COUL_FIN_16 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_CST_COUL_FIN_16).setValeur("#be629a");
		ajouterVariableGlobale("CST_COUL_FIN_16", vWD_CST_COUL_FIN_16);
		// No setValeur call follows, so gsRetour keeps whatever initial value a new WDChaineU has.
		vWD_gsRetour = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("gsRetour", vWD_gsRetour);
		// These colours are WDEntier values produced by WDAPIDessin.rvb from three component
		// bytes, not "#rrggbb" strings. Code comparing them with the CST_COUL_ strings must
		// convert between the two forms.
		vWD_CONST_COULEUR_BLEU = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_CONST_COULEUR_BLEU).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x4D, 0xBE, 0xFE));
		ajouterVariableGlobale("CONST_COULEUR_BLEU", vWD_CONST_COULEUR_BLEU);
		vWD_CONST_COULEUR_BLEUFAMILLE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_CONST_COULEUR_BLEUFAMILLE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x12, 0x42, 0x6B));
		ajouterVariableGlobale("CONST_COULEUR_BLEUFAMILLE", vWD_CONST_COULEUR_BLEUFAMILLE);
		vWD_CONST_COULEUR_ORANGE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_CONST_COULEUR_ORANGE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xFA, 0xB9, 0x19));
		ajouterVariableGlobale("CONST_COULEUR_ORANGE", vWD_CONST_COULEUR_ORANGE);
		vWD_CONST_COULEUR_FAMILLE_ACCOMP_NON_LIEE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_CONST_COULEUR_FAMILLE_ACCOMP_NON_LIEE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x0, 0x47, 0xFE));
		ajouterVariableGlobale("CONST_COULEUR_FAMILLE_ACCOMP_NON_LIEE", vWD_CONST_COULEUR_FAMILLE_ACCOMP_NON_LIEE);
		vWD_CONST_COULEUR_GRIS = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_CONST_COULEUR_GRIS).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xD4, 0xD0, 0xC8));
		ajouterVariableGlobale("CONST_COULEUR_GRIS", vWD_CONST_COULEUR_GRIS);
		// Both ticket level counters are registered without an explicit value, so they start at
		// the WDEntier default.
		vWD_gnTicketNiveauMax = new fr.pcsoft.wdjava.core.types.WDEntier();
		ajouterVariableGlobale("gnTicketNiveauMax", vWD_gnTicketNiveauMax);
		vWD_gnTicketNiveauEnCours = new fr.pcsoft.wdjava.core.types.WDEntier();
		ajouterVariableGlobale("gnTicketNiveauEnCours", vWD_gnTicketNiveauEnCours);
		// The ticket amount uses the monetary type, not WDEntier, and it also has no explicit
		// initial value.
		vWD_gmoTicketMontant = new fr.pcsoft.wdjava.core.types.WDMonetaire();
		ajouterVariableGlobale("gmoTicketMontant", vWD_gmoTicketMontant);
		// These three ticket-related flags are set to false explicitly before they are registered.
		vWD_gbBandeauAffichagePerso = new fr.pcsoft.wdjava.core.types.WDBooleen();
		((WDBooleen) vWD_gbBandeauAffichagePerso).setValeur(false);
		ajouterVariableGlobale("gbBandeauAffichagePerso", vWD_gbBandeauAffichagePerso);
		vWD_gbTicketReadOnly = new fr.pcsoft.wdjava.core.types.WDBooleen();
		((WDBooleen) vWD_gbTicketReadOnly).setValeur(false);
		ajouterVariableGlobale("gbTicketReadOnly", vWD_gbTicketReadOnly);
		vWD_gbTicketAdditionDemandee = new fr.pcsoft.wdjava.core.types.WDBooleen();
		((WDBooleen) vWD_gbTicketAdditionDemandee).setValeur(false);
		ajouterVariableGlobale("gbTicketAdditionDemandee", vWD_gbTicketAdditionDemandee);
		// User identifier and name are set to the empty string before registration, so they are
		// typed strings, not the placeholder.
		vWD_gsUtilisateurID = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_gsUtilisateurID).setValeur("");
		ajouterVariableGlobale("gsUtilisateurID", vWD_gsUtilisateurID);
		vWD_gsUtilisateurNom = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_gsUtilisateurNom).setValeur("");
		ajouterVariableGlobale("gsUtilisateurNom", vWD_gsUtilisateurNom);
		// The user object is built here with its no-argument constructor and wrapped in a
		// WDInstance. Other code reaches it through getValeur().
		vWD_gclUser = new fr.pcsoft.wdjava.core.poo.WDInstance(new com.garvavik.handbook3.wdgen.GWDCcUtilisateur());
		ajouterVariableGlobale("gclUser", vWD_gclUser);
		// The configuration object must exist before the test-mode branch at the end of this
		// method calls fWD_lit on it. Moving this assignment below that branch would make the cast
		// there act on the placeholder.
		vWD_gclConfiguration = new fr.pcsoft.wdjava.core.poo.WDInstance(new com.garvavik.handbook3.wdgen.GWDCCConfiguration());
		ajouterVariableGlobale("gclConfiguration", vWD_gclConfiguration);
		// The 13 gCST_ colours, ending with gCST_DEFAUT, are built the same way as the
		// CONST_COULEUR_ group: an rvb integer from three hexadecimal components.
		vWD_gCST_BLEU = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_BLEU).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x70, 0xAE, 0xE1));
		ajouterVariableGlobale("gCST_BLEU", vWD_gCST_BLEU);
		vWD_gCST_BLEUCLAIR = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_BLEUCLAIR).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x74, 0xE5, 0xC9));
		ajouterVariableGlobale("gCST_BLEUCLAIR", vWD_gCST_BLEUCLAIR);
		vWD_gCST_JAUNE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_JAUNE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xF5, 0xD1, 0x73));
		ajouterVariableGlobale("gCST_JAUNE", vWD_gCST_JAUNE);
		vWD_gCST_JAUNECLAIR = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_JAUNECLAIR).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xF9, 0xF0, 0x7B));
		ajouterVariableGlobale("gCST_JAUNECLAIR", vWD_gCST_JAUNECLAIR);
		vWD_gCST_MAUVE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_MAUVE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x72, 0x79, 0xE3));
		ajouterVariableGlobale("gCST_MAUVE", vWD_gCST_MAUVE);
		vWD_gCST_MAUVECLAIR = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_MAUVECLAIR).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xA9, 0x75, 0xE4));
		ajouterVariableGlobale("gCST_MAUVECLAIR", vWD_gCST_MAUVECLAIR);
		vWD_gCST_ORANGE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_ORANGE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xFE, 0xA5, 0x87));
		ajouterVariableGlobale("gCST_ORANGE", vWD_gCST_ORANGE);
		vWD_gCST_ORANGECLAIR = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_ORANGECLAIR).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xFF, 0xC5, 0x86));
		ajouterVariableGlobale("gCST_ORANGECLAIR", vWD_gCST_ORANGECLAIR);
		vWD_gCST_ROSE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_ROSE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xE8, 0x79, 0xD5));
		ajouterVariableGlobale("gCST_ROSE", vWD_gCST_ROSE);
		vWD_gCST_ROUGE = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_ROUGE).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xF6, 0x7C, 0x8B));
		ajouterVariableGlobale("gCST_ROUGE", vWD_gCST_ROUGE);
		vWD_gCST_VERT = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_VERT).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0x95, 0xE9, 0x79));
		ajouterVariableGlobale("gCST_VERT", vWD_gCST_VERT);
		vWD_gCST_VERTCLAIR = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_VERTCLAIR).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xE8, 0xF6, 0x84));
		ajouterVariableGlobale("gCST_VERTCLAIR", vWD_gCST_VERTCLAIR);
		vWD_gCST_DEFAUT = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gCST_DEFAUT).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(0xA, 0x26, 0x3E));
		ajouterVariableGlobale("gCST_DEFAUT", vWD_gCST_DEFAUT);
		// The registry paths are stored as literal strings with doubled backslashes, which Java
		// reduces to single backslashes in the value.
		vWD_gsRegistreWifi = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_gsRegistreWifi).setValeur("HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Control\\Power\\State");
		ajouterVariableGlobale("gsRegistreWifi", vWD_gsRegistreWifi);
		vWD_gsRegistreIPDebut = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_gsRegistreIPDebut).setValeur("HKEY_LOCAL_MACHINE\\Comm\\");
		ajouterVariableGlobale("gsRegistreIPDebut", vWD_gsRegistreIPDebut);
		vWD_gsRegistreIPFin = new fr.pcsoft.wdjava.core.types.WDChaineU();
		((WDChaineU) vWD_gsRegistreIPFin).setValeur("\\Parms\\TcpIp");
		ajouterVariableGlobale("gsRegistreIPFin", vWD_gsRegistreIPFin);
		// Wi-Fi key and MAC address are created with no value set, unlike the registry paths
		// above.
		vWD_gsCleWifi = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("gsCleWifi", vWD_gsCleWifi);
		vWD_gsAdresseMAC = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("gsAdresseMAC", vWD_gsAdresseMAC);
		// gbStoppeScanWifi, gbThreasORestoEnCours and gbReinitHeure get no setValeur call, while
		// gbAnnul, gbAgencementTablette and gbTraceActive are set to false explicitly.
		vWD_gbStoppeScanWifi = new fr.pcsoft.wdjava.core.types.WDBooleen();
		ajouterVariableGlobale("gbStoppeScanWifi", vWD_gbStoppeScanWifi);
		vWD_gbAnnul = new fr.pcsoft.wdjava.core.types.WDBooleen();
		((WDBooleen) vWD_gbAnnul).setValeur(false);
		ajouterVariableGlobale("gbAnnul", vWD_gbAnnul);
		vWD_gbAgencementTablette = new fr.pcsoft.wdjava.core.types.WDBooleen();
		((WDBooleen) vWD_gbAgencementTablette).setValeur(false);
		ajouterVariableGlobale("gbAgencementTablette", vWD_gbAgencementTablette);
		vWD_gsAWWS = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("gsAWWS", vWD_gsAWWS);
		vWD_gbThreasORestoEnCours = new fr.pcsoft.wdjava.core.types.WDBooleen();
		ajouterVariableGlobale("gbThreasORestoEnCours", vWD_gbThreasORestoEnCours);
		vWD_gbReinitHeure = new fr.pcsoft.wdjava.core.types.WDBooleen();
		ajouterVariableGlobale("gbReinitHeure", vWD_gbReinitHeure);
		// This is the only global integer given a non-default starting value here: 1.
		vWD_gnProduitMenuDepart = new fr.pcsoft.wdjava.core.types.WDEntier();
		((WDEntier) vWD_gnProduitMenuDepart).setValeur(1);
		ajouterVariableGlobale("gnProduitMenuDepart", vWD_gnProduitMenuDepart);
		vWD_gsInfoVersion = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("gsInfoVersion", vWD_gsInfoVersion);
		// The size array {0} gives an empty one-dimensional array. The anonymous allocator builds
		// a new GWDCstEncaissement for each element the array creates and reports that class and a
		// non-dynamic kind to the runtime.
		vWD_gstListeEncaissement = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(new int[]{0},new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){public fr.pcsoft.wdjava.core.WDObjet creerInstance(){return new  com.garvavik.handbook3.wdgen.GWDCstEncaissement();}public java.lang.Class<?> getClasseWD() {return com.garvavik.handbook3.wdgen.GWDCstEncaissement.class;}public int getTypeWL() {return 36;}public boolean isDynamique() {return false;}});
		ajouterVariableGlobale("gstListeEncaissement", vWD_gstListeEncaissement);
		// Like gclUser and gclConfiguration, this is a WDInstance wrapping a freshly built object.
		vWD_gclClavier = new fr.pcsoft.wdjava.core.poo.WDInstance(new com.garvavik.handbook3.wdgen.GWDCcClavierProduits());
		ajouterVariableGlobale("gclClavier", vWD_gclClavier);
		// gbTraceActive starts false whichever branch below runs. The else branch starts tracing
		// without changing this flag.
		vWD_gbTraceActive = new fr.pcsoft.wdjava.core.types.WDBooleen();
		((WDBooleen) vWD_gbTraceActive).setValeur(false);
		ajouterVariableGlobale("gbTraceActive", vWD_gbTraceActive);
		// The two branches are exclusive: when the runtime reports test mode, data access is
		// configured and nothing is traced; otherwise only tracing starts.
		if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
		{
			// Applies mode value 1031 to all data files, given as "*", before the configuration is
			// read and the data folder is changed.
			fr.pcsoft.wdjava.api.WDAPIHF.hMode(new WDChaineU("*"),1031);
			((com.garvavik.handbook3.wdgen.GWDCCConfiguration) vWD_gclConfiguration.getValeur()).fWD_lit(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
			// The data folder is created before hChangeRep points the files at it.
			fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(GWDCPProceduresGlobales.fWD_cheminVersDossierDeDonnees().getString());
			// Redirects all data files, given as "*", to the same folder path that was just
			// created.
			fr.pcsoft.wdjava.api.WDAPIHF.hChangeRep(new WDChaineU("*"),GWDCPProceduresGlobales.fWD_cheminVersDossierDeDonnees().getString());
		}
		else
		{
			// Tracing is started here and ended unconditionally in fermerProjet, which runs
			// traceFin even when this branch was not taken.
			fr.pcsoft.wdjava.api.WDAPITrace.traceDebut(2);
		}

	}

	/**
	 * Returns a fixed version string. Any version check based on this method sees only this
	 * literal.
	 */
	public String getVersionApplication()
	{
		return "12.5.1.0";
	}

	/**
	 * Returns a fixed literal, independent of any configuration read in initProjet.
	 */
	public String getNomSociete()
	{
		return "Exemple Editions";
	}

	/**
	 * The APK name is a fixed literal, separate from the display name returned by
	 * getIdNomApplication.
	 */
	public String getNomAPK()
	{
		return "HandBook";
	}

	/**
	 * Returns the Android resource ID of the app_name string, not the text itself, so the
	 * displayed name comes from the app's string resources.
	 */
	public int getIdNomApplication()
	{
		return com.garvavik.handbook3.R.string.app_name;
	}

	/**
	 * The following overrides return constant flags that the runtime reads as project settings.
	 * None of them depends on state held by this class.
	 */
	public boolean isModeAnsi()
	{
		return false;
	}

	/**
	 * Constant false, so the runtime is told that array assignment is not done by copy.
	 */
	public boolean isAffectationTableauParCopie()
	{
		return false;
	}

	/**
	 * Constant true, independent of the test-mode branch in initProjet.
	 */
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	/**
	 * Must match the package of this class and of the R class used in declarerRessources.
	 */
	public String getPackageRacine()
	{
		return "com.garvavik.handbook3";
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Each entry maps a source file name to an Android resource ID from the generated R class:
	 * images go to drawable resources, and the description document and sounds go to raw
	 * resources.
	 */
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-ZOOM-PLUS.PNG",com.garvavik.handbook3.R.drawable.icon_zoom_plus_64,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-ZOOM-MOINS.PNG",com.garvavik.handbook3.R.drawable.icon_zoom_moins_63,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-RETOUR.PNG",com.garvavik.handbook3.R.drawable.icon_retour_62,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-HAUT.PNG",com.garvavik.handbook3.R.drawable.icon_haut_61,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-CIBLE.PNG",com.garvavik.handbook3.R.drawable.icon_cible_60,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-BAS.PNG",com.garvavik.handbook3.R.drawable.icon_bas_59,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\88X88\\ICON-ACTUALISER.PNG",com.garvavik.handbook3.R.drawable.icon_actualiser_58,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-ZOOM-PLUS.PNG",com.garvavik.handbook3.R.drawable.icon_zoom_plus_57,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-ZOOM-MOINS.PNG",com.garvavik.handbook3.R.drawable.icon_zoom_moins_56,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-HAUT.PNG",com.garvavik.handbook3.R.drawable.icon_haut_55,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-CIBLE.PNG",com.garvavik.handbook3.R.drawable.icon_cible_54,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-BAS.PNG",com.garvavik.handbook3.R.drawable.icon_bas_53,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-ACTUALISER.PNG",com.garvavik.handbook3.R.drawable.icon_actualiser_52,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\LOGO_ORESTO_PETIT.JPG",com.garvavik.handbook3.R.drawable.logo_oresto_petit_51,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGE\\TICKET_TRAIT.JPG",com.garvavik.handbook3.R.drawable.ticket_trait_50,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-PLAN\\REDUIRE-L.PNG",com.garvavik.handbook3.R.drawable.reduire_l_49,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-PLAN\\REDUIRE-H.PNG",com.garvavik.handbook3.R.drawable.reduire_h_48,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-PLAN\\FLECHE-HAUT.PNG",com.garvavik.handbook3.R.drawable.fleche_haut_47,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-PLAN\\FLECHE-GAUCHE.PNG",com.garvavik.handbook3.R.drawable.fleche_gauche_46,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-PLAN\\FLECHE-BAS.PNG",com.garvavik.handbook3.R.drawable.fleche_bas_45,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-PLAN\\AGRANDIR-H.PNG",com.garvavik.handbook3.R.drawable.agrandir_h_44,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\ICOMENU.JPG",com.garvavik.handbook3.R.drawable.icomenu_43,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\COMMENTAIRE.PNG",com.garvavik.handbook3.R.drawable.commentaire_42,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\POTENTIOMETRE_CURSOR_H.PNG",com.garvavik.handbook3.R.drawable.potentiometre_cursor_h_41,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMG_COULEUR_TEXTE.PNG",com.garvavik.handbook3.R.drawable.img_couleur_texte_40,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMG_COULEUR_FOND.PNG",com.garvavik.handbook3.R.drawable.img_couleur_fond_39,"");
		// Some source names carry a "?" suffix, and their resource names end in _selector or _npN.
		// The suffix is kept as part of the key string, so lookups must use the full name
		// including it.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\BTN_ONOFF.PNG?E5_3NP_8_8_10_10",com.garvavik.handbook3.R.drawable.btn_onoff_38_np3_8_8_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\BTN_VERT.JPG?_1NP",com.garvavik.handbook3.R.drawable.btn_vert_37_np1,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\BANDEAU.JPG",com.garvavik.handbook3.R.drawable.bandeau_36,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\ISTYLE_EDT.GIF?E5_3NP_8_8_8_8",com.garvavik.handbook3.R.drawable.istyle_edt_35_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\SMILEY2.GIF",com.garvavik.handbook3.R.drawable.smiley2_34,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\SMILEY1.GIF",com.garvavik.handbook3.R.drawable.smiley1_33,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-PUCE-FLECHE.PNG",com.garvavik.handbook3.R.drawable.icon_puce_fleche_32,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-PRODUIT.PNG",com.garvavik.handbook3.R.drawable.icon_produit_31,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-PLAN.PNG",com.garvavik.handbook3.R.drawable.icon_plan_30,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-PLAN-TRANSFERER.PNG",com.garvavik.handbook3.R.drawable.icon_plan_transferer_29,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-MOUVEMENT.PNG",com.garvavik.handbook3.R.drawable.icon_mouvement_28,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-MONNAIE.PNG",com.garvavik.handbook3.R.drawable.icon_monnaie_27,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-IMPRIMER.PNG",com.garvavik.handbook3.R.drawable.icon_imprimer_26,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\44X44\\ICON-CLAVIER.PNG",com.garvavik.handbook3.R.drawable.icon_clavier_25,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-RETOUR.PNG",com.garvavik.handbook3.R.drawable.icon_retour_24,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-GESTION.PNG",com.garvavik.handbook3.R.drawable.icon_gestion_23,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\IMAGES_NEW DESIGN\\ICONES-CERCLE\\33X33\\ICON-CLIENT.PNG",com.garvavik.handbook3.R.drawable.icon_client_22,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\100 ACTIVOSX0100.GIF?E5_2NP",com.garvavik.handbook3.R.drawable.a00_activosx0100_21_np2_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\RAFRAICHIR.PNG",com.garvavik.handbook3.R.drawable.rafraichir_20,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\LISTE_1.PNG",com.garvavik.handbook3.R.drawable.liste_1_19,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\COUVERTS_32X32_BLANC.PNG",com.garvavik.handbook3.R.drawable.couverts_32x32_blanc_18,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\COUVERTS_32X32.PNG",com.garvavik.handbook3.R.drawable.couverts_32x32_17,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\CHERCHER_1.PNG",com.garvavik.handbook3.R.drawable.chercher_1_16,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\ADDITION_40X40.PNG",com.garvavik.handbook3.R.drawable.addition_40x40_15,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\FLECHEGAUCHE.GIF?E5",com.garvavik.handbook3.R.drawable.flechegauche_14_selector,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\FLECHEDROITE.GIF?E5",com.garvavik.handbook3.R.drawable.flechedroite_13_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\UCASHPDV\\HANDBOOK3_ANDROID\\LOGO-ORCHESTRA.PNG",com.garvavik.handbook3.R.drawable.logo_orchestra_12,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\BTN_VERT_113X45.JPG?_2NP",com.garvavik.handbook3.R.drawable.btn_vert_113x45_11_np2,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\BTN_ORANGE_113X45.JPG",com.garvavik.handbook3.R.drawable.btn_orange_113x45_10,"");
		// BTN_ORANGE.JPG appears twice: here as a bare name mapped to btn_orange_9, and on the
		// next line as a full path with a suffix mapped to btn_orange_9_np1. The two keys stay
		// distinct.
		super.ajouterFichierAssocie("BTN_ORANGE.JPG",com.garvavik.handbook3.R.drawable.btn_orange_9,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\BTN_ORANGE.JPG?_1NP",com.garvavik.handbook3.R.drawable.btn_orange_9_np1,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\BTN_BLANC.JPG?_1NP",com.garvavik.handbook3.R.drawable.btn_blanc_8_np1,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\IMAGE\\TRANSFER.JPG",com.garvavik.handbook3.R.drawable.transfer_7,"");
		// The web-service description link from the constructor is also mapped to a raw resource.
		// This key must stay identical to the string passed to declarerWebService.
		super.ajouterFichierAssocie("http://203.0.113.10:20000/WS_HANDBOOK_WEB/awws/WS_HandBook.awws?wsdl",com.garvavik.handbook3.R.raw.ws_handbook_6,"");
		// The three sound files are registered by bare file name, not full path, each as a raw
		// resource.
		super.ajouterFichierAssocie("song1.mp3",com.garvavik.handbook3.R.raw.song1_5,"");
		super.ajouterFichierAssocie("notify.mp3",com.garvavik.handbook3.R.raw.notify_4,"");
		super.ajouterFichierAssocie("alarm.mp3",com.garvavik.handbook3.R.raw.alarm_3,"");
	}

	/**
	 * The date mask is a fixed literal with day, month and four-letter year parts separated by
	 * slashes.
	 */
	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	/**
	 * Seven day names separated by semicolons, Monday first. A parser that splits on ";" gets
	 * index 0 for Monday and 6 for Sunday.
	 */
	public String getJourSemaine()
	{
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}

	/**
	 * Twelve month names separated by semicolons, January first. The accented names depend on the
	 * source being read with the right encoding.
	 */
	public String getMoisAnnee()
	{
		return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
	}

	/**
	 * Launcher used to start the project. Both of its methods reach the project through static
	 * members of the outer class.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{
		/**
		 * Calling the outer static method triggers class initialization of GWDPHandBook when it
		 * has not happened yet, so ms_Project has been built by the static block before
		 * initialiserProjet is called on it.
		 */
		public void init()
		{
			GWDPHandBook.GWDPHandBook_InitProjet$3231c38a();
		}

		/**
		 * Uses ms_Project directly. If fermerProjet has already run, this reference is null.
		 */
		public void run()
		{
			ms_Project.lancerProjet();
		}

	}

	/**
	 * Package-private static helper that passes the project name and a description string to
	 * initialiserProjet, with null as the third argument.
	 */
	static void GWDPHandBook_InitProjet$3231c38a()
	{
		ms_Project.initialiserProjet("HandBook","Application Android",null);
	}

	/**
	 * Order matters here: tracing ends first, then the singleton reference is cleared, and only
	 * then does the base class close the project.
	 */
	public void fermerProjet()
	{
		// Runs whether or not traceDebut was called in initProjet.
		fr.pcsoft.wdjava.api.WDAPITrace.traceFin();
		// After this line, any use of ms_Project, including WDLanceur.run, finds null, and the
		// static block does not run again to recreate it.
		ms_Project = null;
		super.fermerProjet();
	}

}
