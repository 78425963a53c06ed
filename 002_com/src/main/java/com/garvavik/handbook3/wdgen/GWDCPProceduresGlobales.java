package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	public static WDObjet fWD_cheminVersFichierDeConfiguration( )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "CheminVersFichierDeConfiguration" );
		try
		{
			result__ = WDAPIFichier.fRepExe( ).opPlus( "/" ).opPlus( "handbook.ini" );
		}
		finally
		{
			finExecProcGlobale();
		}
		return result__;
	}

	public static WDObjet fWD_cheminVersDossierDeDonnees( )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "CheminVersDossierDeDonnees" );
		try
		{
			fWD_trace(new WDChaineU("CheminVersDossierDeDonnees => ").opPlus( WDAPIFichier.fRepExe( ) ).opPlus( "/").opPlus( "Data"));
			result__ = WDAPIFichier.fRepExe( ).opPlus( "/" ).opPlus( "Data" );
		}
		finally
		{
			finExecProcGlobale();
		}
		return result__;
	}

	public static void fWD_erreurReseau( WDObjet vWD_sTexte )
	{
		initExecProcGlobale( "ErreurReseau" );
		try
		{
			vWD_sTexte = WDParametre.traiterParametre(vWD_sTexte,1,false,16);
			fWD_trace(new WDChaineU("ErreurReseau(").opPlus( vWD_sTexte ).opPlus( ")"));
			WDAPIDivers.sablier( false );
			WDAPIDialogue.erreur( vWD_sTexte.getString( ) );
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_verifierTableOuverte( WDObjet vWD_nTable, WDObjet vWD_nEtage )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "VerifierTableOuverte" );
		WDObjet vWD_sLue = new WDChaineU();
		try
		{
			vWD_nTable = WDParametre.traiterParametre(vWD_nTable,1,false,8);
			vWD_nEtage = WDParametre.traiterParametre(vWD_nEtage,2,false,8);
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			fWD_trace(new WDChaineU("VerifierTableOuverte( Table: ").opPlus( vWD_nTable ).opPlus( " - Etage: ").opPlus( vWD_nEtage ).opPlus( " )"));
			WDAPIDivers.sablier( true );
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#LIS").opPlus( vWD_nEtage ).opPlus( "-").opPlus( vWD_nTable ), new WDChaineU(""), new WDChaineU("LIS").opPlus( vWD_nEtage ).opPlus( "-").opPlus( vWD_nTable )) );
			WDAPIDivers.sablier( false );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("#DEB"), new WDChaineU("") ) );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("#FIN!"), new WDChaineU("") ) );
			// Si le texte obtenu n'est pas vide, on le retourne
			if (!vWD_sLue.opEgal(""))
			{
				result__ = vWD_sLue;
				return result__;
			}
			result__ = new WDChaineU("-3");
			return result__;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_verifierTableOuverte(WDObjet param_vWD_nTable)
	{
		return fWD_verifierTableOuverte(param_vWD_nTable,((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
	}
	public static void fWD_evenementIntercepteClavier( WDObjet vWD_MessageWindows, WDObjet vWD_wParam, WDObjet vWD_lParam )
	{
		initExecProcGlobale( "EvenementIntercepteClavier" );
		finExecProcGlobale();
	}

	public static void fWD_gFormatteBDD( )
	{
		initExecProcGlobale( "gFormatteBDD" );
		WDObjet vWD_sChemin = new WDChaineU();
		try
		{
			// Ferme tous les fichiers
			WDAPIHF.hFerme( new WDChaineU("*") );
			vWD_sChemin.setValeur( fWD_cheminVersDossierDeDonnees( ) );
			if (WDAPIFichier.fRepertoireExiste( vWD_sChemin.getString( ) ).getBoolean( ))
			{
				WDAPIFichier.fRepSupprime( vWD_sChemin.getString( ), 9 );
			}
			WDAPIFichier.fRepCree( vWD_sChemin.getString( ) );
			WDAPIHF.hChangeRep( new WDChaineU("*"), vWD_sChemin.getString( ) );
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_test( )
	{
		initExecProcGlobale( "test" );
		finExecProcGlobale();
	}

	public static void fWD_demarrageWifi( )
	{
		initExecProcGlobale( "DemarrageWifi" );
		finExecProcGlobale();
	}

	public static void fWD_arretWifi( )
	{
		initExecProcGlobale( "ArretWifi" );
		finExecProcGlobale();
	}

	public static void fWD_recupereCleWifi( )
	{
		initExecProcGlobale( "RécupèreCléWifi" );
		finExecProcGlobale();
	}

	public static void fWD_gReconnexion( )
	{
		initExecProcGlobale( "gReconnexion" );
		finExecProcGlobale();
	}

	public static void fWD_gpRedemarreWifi( )
	{
		initExecProcGlobale( "gpRedemarreWifi" );
		finExecProcGlobale();
	}

	public static void fWD_verifieWifi( )
	{
		initExecProcGlobale( "VerifieWifi" );
		finExecProcGlobale();
	}

	public static WDObjet fWD_verifieWifiLocal( WDObjet vWD_nEtat )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "VerifieWifiLocal" );
		try
		{
			result__ = new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
		return result__;
	}

	public static void fWD_pingMachine( )
	{
		initExecProcGlobale( "PingMachine" );
		finExecProcGlobale();
	}

	public static WDObjet fWD_donneMenuNiveauMax( WDObjet vWD_pnMenuID )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "DonneMenuNiveauMax" );
		WDObjet vWD_nNombreNiveau = new WDEntier();
		try
		{
			vWD_pnMenuID = WDParametre.traiterParametre(vWD_pnMenuID,1,false,8);
			fWD_trace(new WDChaineU("DonneMenuNiveauMax(").opPlus( vWD_pnMenuID ).opPlus( ")"));
			vWD_nNombreNiveau.setValeur( 0 );
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "menu_produit" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idmenu" ), vWD_pnMenuID );
			while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "menu_produit" ) ).getBoolean( ))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent( "menu_produit" ).getRubriqueSansCasseNiAccent( "niveau" ).opSup( vWD_nNombreNiveau ))
				{
					vWD_nNombreNiveau.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "menu_produit" ).getRubriqueSansCasseNiAccent( "niveau" ) );
				}
				WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "menu_produit" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idmenu" ) );
			}
			fWD_trace(new WDChaineU("--  Niveau max: ").opPlus( vWD_nNombreNiveau ));
			result__ = vWD_nNombreNiveau;
			return result__;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_gLogErreur( WDObjet vWD_sMess )
	{
		initExecProcGlobale( "gLogErreur" );
		try
		{
			if (WDAPIVM.enModeTest( ).getBoolean( ))
			{
				fWD_trace( vWD_sMess );
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_getParamDet( WDObjet vWD_sNomVariable, WDObjet vWD_sValeurDefaut )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "GetParamDet" );
		WDObjet vWD_sVal = vWD_sNomVariable;
		try
		{
			if (vWD_sVal.opEgal("PLANDELAI1"))
			{
				if (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan1.opDiff(""))
				{
					vWD_sValeurDefaut = ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan1;
				}
			}
			else if (vWD_sVal.opEgal("PLANDELAI2"))
			{
				if (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan2.opDiff(""))
				{
					vWD_sValeurDefaut = ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan2;
				}
			}
			else if (vWD_sVal.opEgal("PLANDELAI3"))
			{
				if (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan3.opDiff(""))
				{
					vWD_sValeurDefaut = ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan3;
				}
			}
			else if (vWD_sVal.opEgal("GERERDELAIATTENTE"))
			{
				if (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sGererDelaiAttente.opDiff(""))
				{
					vWD_sValeurDefaut = ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sGererDelaiAttente;
				}
			}
			result__ = vWD_sValeurDefaut;
			return result__;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_recupereTableInfos( WDObjet vWD_bModeThreadOResto )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "RecupereTableInfos" );
		try
		{
			WDObjet vWD_sLue = new WDChaineU();
			WDObjet vWD_sLigne = new WDChaineU();
			WDObjet vWD_nProd = new WDEntier();
			WDObjet vWD_nQteRestante = new WDReel();
			WDObjet vWD_nCpt = new WDEntier();
			WDObjet vWD_nEtage = new WDEntier();
			WDObjet vWD_nTable = new WDEntier();
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			WDAPIDivers.sablier( true );
			fWD_trace(new WDChaineU("RecupereTableInfos( )"));
			fWD_trace(new WDChaineU("  Demande liste #LYS"));
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#LYS"), new WDChaineU(""), new WDChaineU("LYS")) );
			if (vWD_sLue.opEgal(""))
			{
				fWD_trace(new WDChaineU("  #LYS : La liste n'a pas été obtenue !"));
				WDAPIDivers.sablier( false );
				result__ = new WDBooleen(false);
				return result__;
			}
			fWD_trace(new WDChaineU("  #LYS : Liste transférée - MAJ"));
			WDAPIHF.hCreation( WDAPIHF.getFichierSansCasseNiAccent( "table" ) );
			vWD_nCpt.setValeur( 1 );
			vWD_sLue.setValeur( vWD_sLue.extraireSousChaine( 5, WDAPIChaine.taille( vWD_sLue ).opMoins( 4 ).getInt( ) ) );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("§"), new WDChaineU("\r\n") ) );
			IWDParcours vWD_pParcours = null;
			try
			{
				vWD_pParcours = WDParcoursSousChaine.pourTout( vWD_sLigne, null, null, vWD_sLue, "\r\n", 2 );
				while (vWD_pParcours.testParcours())
				{
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "obcleunik" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 1, new WDChaineU("#")) );
					vWD_nEtage.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 2, new WDChaineU("#")) ) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etage" ).setValeur( vWD_nEtage );
					vWD_nTable.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 3, new WDChaineU("#")) ) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numtable" ).setValeur( vWD_nTable );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "nbplacedispo" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 4, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "nbcouvert" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 5, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "dateheureinactif" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 6, new WDChaineU("#")) );
					// P_Linge = <Obcleunik>#<Etage>#<Table>#<NbPlaceDispo>#<Nbcouvert>#<dateheureinactif>#<Numticket>#<Niveauencours>#<niveaumax>#<heureresa>#<etatticket>#<initiales>#orestoetat
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numticket" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 7, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "niveauencours" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 8, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "niveaumax" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 9, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "heureresa" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 10, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etatticket" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 11, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "initiales" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 12, new WDChaineU("#")) );
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).setValeur( WDAPIChaine.extraitChaine( vWD_pParcours.getVariableParcours(), 13, new WDChaineU("#")) );
					// En cas d'échec de l'ajout, l'erreur est seulement tracée
					if (!(WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "table" ) ).getBoolean()) )
					{
						fWD_trace(WDAPIHF.hErreurInfo( 1089 ));
					}
					vWD_nCpt.opInc( );
				}
			}
			finally
			{
				if (vWD_pParcours != null)
				{
					vWD_pParcours.finParcours();
				}
			}
			fWD_trace(new WDChaineU("  Liste des tables mise à jour"));
			if (!vWD_bModeThreadOResto.getBoolean( ))
			{
				//Pas en modeThread, on met à jour les stocks
				if ((((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTransferStock.getBoolean( )) && (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nProduitAlerteStock.opSup( 0 )))
				{
					fWD_trace(new WDChaineU("Mise à jour des stocks : "));
					fWD_trace(new WDChaineU("  #STO : demande mise à jour des stocks"));
					vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#STO"), new WDChaineU(""), new WDChaineU("STO")) );
					if (vWD_sLue.opEgal(""))
					{
						fWD_trace(new WDChaineU("  #STO : La demande a échoué !"));
						WDAPIDivers.sablier( false );
						result__ = new WDBooleen(true);
						return result__;
					}
					fWD_trace(new WDChaineU("  #STO : Stocks reçus. MAJ"));
					vWD_nCpt.setValeur( 1 );
					vWD_sLue.setValeur( vWD_sLue.extraireSousChaine( 5, WDAPIChaine.taille( vWD_sLue ).opMoins( 4 ).getInt( ) ) );
					vWD_sLigne.setValeur( WDAPIChaine.extraitChaine( vWD_sLue, vWD_nCpt.getInt( ), new WDChaineU("§") ) );
					while (vWD_sLigne.opDiff("\u0004"))
					{
						vWD_nProd.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_sLigne, 1, new WDChaineU("#") ) ) );
						vWD_nQteRestante.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_sLigne, 2, new WDChaineU("#") ) ) );
						if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "produit" ), WDAPIHF.getRubriqueSansCasseNiAccent( "plu" ), vWD_nProd ).getBoolean( ))
						{
							WDAPIHF.getFichierSansCasseNiAccent( "produit" ).getRubriqueSansCasseNiAccent( "quantiteenstock" ).setValeur( vWD_nQteRestante );
							WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "produit" ) );
						}
						vWD_nCpt.opInc( );
						vWD_sLigne.setValeur( WDAPIChaine.extraitChaine( vWD_sLue, vWD_nCpt.getInt( ), new WDChaineU("§") ) );
					}
					fWD_trace(new WDChaineU("  Stocks mis à jour"));
				}
			}
			WDAPIDivers.sablier( false );
			result__ = new WDBooleen(true);
			return result__;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_recupereTableInfos()
	{
		return fWD_recupereTableInfos(new WDBooleen(false));
	}

	public static void fWD_afficherBatterieWifi( )
	{
		initExecProcGlobale( "AfficherBatterieWifi" );
		try
		{
			WDObjet vWD_sTexte = new WDChaineU();
			vWD_sTexte.setValeur( WDAPIDate.dateVersChaine( WDAPIDate.dateSys( ), "JJJJ JJ MMMM AAAA" ).opPlus( " - " ).opPlus( "Handbook " ).opPlus( GWDPHandBook.vWD_gsInfoVersion ) );
			if (WDAPIFenetre.fenEtat( GWDPHandBook.ms_Project.mWD_FEN_DEMARRAGE ).opDiff( 8 ))
			{
				GWDPHandBook.ms_Project.getFEN_DEMARRAGE().mWD_LIB_DATE.setValeur( vWD_sTexte );
			}
			if (WDAPIFenetre.fenEtat( GWDPHandBook.ms_Project.mWD_FEN_MENU ).opDiff( 8 ))
			{
				GWDPHandBook.ms_Project.getFEN_MENU().mWD_LIB_DATE.setValeur( vWD_sTexte );
				WDAPIVM.executeTraitement( GWDPHandBook.ms_Project.getFEN_MENU().mWD_LIB_PAD_ID, 14 );
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_eventWifi( )
	{
		initExecProcGlobale( "EventWifi" );
		finExecProcGlobale();
	}

	public static void fWD_vibreurOff( )
	{
		initExecProcGlobale( "VibreurOff" );
		finExecProcGlobale();
	}

	public static void fWD_vibreurOn( )
	{
		initExecProcGlobale( "VibreurOn" );
		finExecProcGlobale();
	}

	public static void fWD_verifTableOResto( )
	{
		initExecProcGlobale( "VerifTableOResto" );
		try
		{
			WDObjet vWD_sListe = new WDChaineU();
			WDObjet vWD_nRecherche = new WDEntier();
			//On construit la liste des tables en orestoetat
			IWDParcours vWD_pParcours = null;
			try
			{
				vWD_pParcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent( "table" ), WDAPIHF.getRubriqueSansCasseNiAccent( "etagenumtable" ), true );
				while (vWD_pParcours.testParcours())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).opEgal( 1 ))
					{
						if (vWD_sListe.opEgal(""))
						{
							vWD_sListe.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etage" ).opPlus( "-" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numtable" ) ) );
							continue;
						}
						vWD_sListe.setValeur( vWD_sListe.opPlus( new WDChaineU("\r\n").opPlus( WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etage" ) ).opPlus( "-" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numtable" ) ) ) );
					}
				}
			}
			finally
			{
				if (vWD_pParcours != null)
				{
					vWD_pParcours.finParcours();
				}
			} //Fin de parcours
			//On parcourt la liste des tables en orestoetat et on les ajoute ou les met à jour dans LST_ORESTO
			if (WDAPIFenetre.fenEtat( GWDPHandBook.ms_Project.mWD_FEN_MENU ).opDiff( 8 ) && vWD_sListe.opDiff(""))
			{
				GWDPHandBook.ms_Project.getFEN_MENU().mWD_GRP_ORESTO.setVisible( true );
				WDObjet vWD_i = new WDEntier8(1);
				while (vWD_i.opInfEgal(WDAPIChaine.chaineOccurrence( vWD_sListe, new WDChaineU("\r\n") ).opPlus( 1 )))
				{
					vWD_nRecherche.setValeur( WDAPIListe.listeCherche( GWDPHandBook.ms_Project.getFEN_MENU().mWD_LST_ORESTO, WDAPIChaine.extraitChaine( vWD_sListe, vWD_i.getInt( ), new WDChaineU("\r\n") ).opPlus( "@" ).getString( ), false ) );
					if (vWD_nRecherche.opInfEgal(0))
					{
						WDAPIListe.listeAjoute( GWDPHandBook.ms_Project.getFEN_MENU().mWD_LST_ORESTO, WDAPIChaine.extraitChaine( vWD_sListe, vWD_i.getInt( ), new WDChaineU("\r\n") ).opPlus( "@" ).opPlus( WDAPIDate.heureSys( ) ).getString( ) );
					}
					else
					{
						WDAPIListe.listeModifie( GWDPHandBook.ms_Project.getFEN_MENU().mWD_LST_ORESTO, WDAPIChaine.extraitChaine( vWD_sListe, vWD_i.getInt( ), new WDChaineU("\r\n") ).opPlus( "@" ).opPlus( WDAPIDate.heureSys( ) ).getString( ), vWD_nRecherche );
					}
					vWD_i.opInc( );
				}
				//On modifie le plan s'il est ouvert
				if (WDAPIFenetre.fenEtat( GWDPHandBook.ms_Project.mWD_FR_PLAN ).opDiff( 8 ))
				{
					GWDPHandBook.ms_Project.getFR_PLAN().fWD_chargePlan(new WDBooleen(false));
					GWDPHandBook.ms_Project.getFR_PLAN().fWD_dessinePlan();
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_trace( WDObjet vWD_sMess )
	{
		initExecProcGlobale( "Trace" );
		try
		{
			vWD_sMess = WDParametre.traiterParametre(vWD_sMess,1,true,0);
			if (!GWDPHandBook.vWD_gbTraceActive.getBoolean( )) return ;
			if (!WDAPIVM.enModeTest( ).getBoolean( ))
			{
				vWD_sMess.setValeur( vWD_sMess.opPlus( "\r\n" ) );
			}
			WDAPITrace.trace( WDAPIDate.heureVersChaine( WDAPIDate.heureSys( ) ).opPlus( " - " ).opPlus( vWD_sMess ) );
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	* Met à jour le champ etatticket dans table pour la table passée en paramètre
	* @param vWD_nEtat Etat de la table (0 : libre)
	*/
	public static void fWD_gMajCouleurTable( WDObjet vWD_nEtageEnCours, WDObjet vWD_nTableEnCours, WDObjet vWD_nEtat )
	{
		initExecProcGlobale( "gMajCouleurTable" );
		try
		{
			fWD_trace(new WDChaineU("gMajCouleurTable(  etage=").opPlus( vWD_nEtageEnCours ).opPlus( " - table=").opPlus( vWD_nTableEnCours ).opPlus( " - netat=").opPlus( vWD_nEtat ).opPlus( " )"));
			if (!vWD_nTableEnCours.opEgal(0))
			{
				//On cherche la table dans table
				if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "table" ), WDAPIHF.getRubriqueSansCasseNiAccent( "etagenumtable" ), new WDSerie(new WDObjet[]{vWD_nEtageEnCours,vWD_nTableEnCours}) ).getBoolean( ))
				{
					fWD_trace(new WDChaineU("  On modifie la couleur de la table en cours dans table"));
					WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etatticket" ).setValeur( vWD_nEtat );
					if (vWD_nEtat.opEgal(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numticket" ).setValeur( "" );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "initiales" ).setValeur( "" );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).setValeur( 0 );
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "initiales" ).setValeur( GWDPHandBook.vWD_gsUtilisateurNom );
						if (WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).opEgal( 1 ))
						{
							WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).setValeur( 3 );
						}
					}
					WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "table" ) );
				}
				else
				{
					//On cherche la table dans objplan
					if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "objplan" ), WDAPIHF.getRubriqueSansCasseNiAccent( "etagenumtable" ), new WDSerie(new WDObjet[]{vWD_nEtageEnCours,vWD_nTableEnCours}) ).getBoolean( ))
					{
						// On ajoute la table dans table
						fWD_trace(new WDChaineU("  On ajoute la table en cours dans table"));
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "table" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etage" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "etage" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "nbplacedispo" ).setValeur( 4 );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numtable" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "numtable" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "obcleunik" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "obcleunik" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "etatticket" ).setValeur( vWD_nEtat );
						if (vWD_nEtat.opEgal(0))
						{
							WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numticket" ).setValeur( "" );
							WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "initiales" ).setValeur( "" );
							WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).setValeur( 0 );
						}
						else
						{
							WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "numticket" ).setValeur( "-1" );
							WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "initiales" ).setValeur( GWDPHandBook.vWD_gsUtilisateurNom );
							if (WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).opEgal( 1 ))
							{
								WDAPIHF.getFichierSansCasseNiAccent( "table" ).getRubriqueSansCasseNiAccent( "orestoetat" ).setValeur( 3 );
							}
						}
						WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "table" ) );
					}
					else
					{
						fWD_trace(new WDChaineU("  Table non trouvé dans table et OBJPLAN"));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_gMajCouleurTable(WDObjet param_vWD_nEtageEnCours,WDObjet param_vWD_nTableEnCours)
	{
		fWD_gMajCouleurTable(param_vWD_nEtageEnCours,param_vWD_nTableEnCours,new WDEntier(2));
	}

	public static WDObjet fWD_demanderEncaissementTable( WDObjet vWD_sTable )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "DemanderEncaissementTable" );
		WDObjet vWD_sLue = new WDChaineU();
		try
		{
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			WDAPIDivers.sablier( true );
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#ENT").opPlus( vWD_sTable ), new WDChaineU(""), new WDChaineU("ENT").opPlus( vWD_sTable )) );
			WDAPIDivers.sablier( false );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("#DEB"), new WDChaineU("") ) );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("#FIN!"), new WDChaineU("") ) );
			if (vWD_sLue.opEgal(""))
			{
				vWD_sLue.setValeur( "-1" );
			}
			result__ = vWD_sLue;
		}
		finally
		{
			finExecProcGlobale();
		}
		return result__;
	}

	public static void fWD_netAdresseIPJava( )
	{
		initExecProcGlobale( "NetAdresseIPJava" );
		finExecProcGlobale();
	}

	public static WDObjet fWD_pReponseINFO( )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "pReponseINFO" );
		try
		{
			// Attend que gsRetour soit renseigné puis le retourne
			while (GWDPHandBook.vWD_gsRetour.opEgal(""))
			{
				// Laisse la main aux autres traitements
				WDAPIVM.multitache( -1 );
			}
			result__=GWDPHandBook.vWD_gsRetour;
			return result__;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_libererTable( WDObjet vWD_nTable, WDObjet vWD_nEtage )
	{
		initExecProcGlobale( "LibererTable" );
		try
		{
			WDObjet vWD_sLue = new WDChaineU();
			vWD_nTable = WDParametre.traiterParametre(vWD_nTable,1,false,8);
			vWD_nEtage = WDParametre.traiterParametre(vWD_nEtage,2,false,8);
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			fWD_trace(new WDChaineU("LibererTable( Table: ").opPlus( vWD_nTable ).opPlus( " - Etage: ").opPlus( vWD_nEtage ).opPlus( " )"));
			WDAPIDivers.sablier( true );
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#LIB").opPlus( vWD_nEtage ).opPlus( "-").opPlus( vWD_nTable ), new WDChaineU(""), new WDChaineU("LIB").opPlus( vWD_nEtage ).opPlus( "-").opPlus( vWD_nTable )) );
			WDAPIDivers.sablier( false );
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_libererTable(WDObjet param_vWD_nTable)
	{
		fWD_libererTable(param_vWD_nTable,((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
	}

	public static WDObjet fWD_verrouillerTable( WDObjet vWD_nTable, WDObjet vWD_nEtage )
	{
		WDObjet result__ = null;
		initExecProcGlobale( "VerrouillerTable" );
		try
		{
			WDObjet vWD_sLue = new WDChaineU();
			WDObjet vWD_sPosteLock = new WDChaineU();
			WDObjet vWD_sCodeVendeur = new WDChaineU();
			vWD_nTable = WDParametre.traiterParametre(vWD_nTable,1,false,8);
			vWD_nEtage = WDParametre.traiterParametre(vWD_nEtage,2,false,8);
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			fWD_trace(new WDChaineU("VerrouillerTable( Table: ").opPlus( vWD_nTable ).opPlus( " - Etage: ").opPlus( vWD_nEtage ).opPlus( " )"));
			WDAPIDivers.sablier( true );
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#LOK").opPlus( vWD_nEtage ).opPlus( "-").opPlus( vWD_nTable ), new WDChaineU(""), new WDChaineU("LOK").opPlus( vWD_nEtage ).opPlus( "-").opPlus( vWD_nTable )) );
			WDAPIDivers.sablier( false );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("#DEB"), new WDChaineU("") ) );
			vWD_sLue.setValeur( WDAPIChaine.remplace( vWD_sLue, new WDChaineU("#FIN!"), new WDChaineU("") ) );
			if (vWD_sLue.opEgal(""))
			{
				vWD_sLue.setValeur( "-3" );
			}
			WDObjet vWD_sCode=WDAPIChaine.extraitChaine( vWD_sLue, 1, new WDChaineU("#"));
			while (true)
			{
				if (vWD_sCode.opEgal("0"))
				{
					fWD_trace(new WDChaineU("  -- Table verrouillée"));
					if (((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableFullAccess.getBoolean( ))
					{
					}
					else
					{
						//On vérifie que l'utilisateur a le droit
						vWD_sCodeVendeur.setValeur( WDAPIChaine.extraitChaine( vWD_sLue, 2, new WDChaineU("#")) );
						if (vWD_sCodeVendeur.opDans(new WDObjet[]{new WDChaineU("?"),new WDChaineU(""),new WDChaineU("\u0004")}))
						{
						}
						else
						{
							if (WDAPIChaine.val( ((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_login ).opDiff( WDAPIChaine.val( vWD_sCodeVendeur ) ))
							{
								if (WDAPIChaine.taille( vWD_sCodeVendeur ).opInf( 3 ))
								{
									vWD_sCodeVendeur.setValeur( WDAPIChaine.droite( new WDChaineU("000").opPlus( vWD_sCodeVendeur ), 3 ) );
								}
								if (WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ), WDAPIHF.getRubriqueSansCasseNiAccent( "login" ), vWD_sCodeVendeur, 524288L ).getBoolean( ))
								{
									vWD_sCodeVendeur.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ).getRubriqueSansCasseNiAccent( "nom" ) );
								}
								fWD_libererTable(vWD_nTable,vWD_nEtage);
								WDAPIDialogue.erreur( new WDChaineU("La table choisie a été ouverte en exclusif par ").opPlus( vWD_sCodeVendeur ).getString( ) );
								result__ = new WDEntier(-1);
								return result__;
							}
						}
					}
				}
				else if (vWD_sCode.opEgal("-1"))
				{
					vWD_sPosteLock.setValeur( WDAPIChaine.extraitChaine( vWD_sLue, 2, new WDChaineU("#")) );
					if (WDAPIChaine.droite( vWD_sPosteLock, 7 ).opEgal(new WDChaineU("PAD.").opPlus( ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant )))
					{
						WDAPIDialogue.info( new WDChaineU("Table ").opPlus( vWD_nTable ).getString( ), new String[]{"Intégration en cours", "Veuillez réessayer dans quelques instants"});
					}
					else
					{
						WDAPIDialogue.info( new WDChaineU("Table ").opPlus( vWD_nTable ).getString( ), new String[]{new WDChaineU("Traitement en cours sur un autre poste").opPlus( ( vWD_sPosteLock.opDiff( "" ) ) ? new WDChaineU(" (").opPlus( vWD_sPosteLock ).opPlus( ")") : new WDChaineU("") ).getString( )});
					}
				}
				else if (vWD_sCode.opEgal("-2"))
				{
					WDAPIDialogue.erreur( new WDChaineU("Table non trouvée : ").opPlus( vWD_nTable ).getString( ) );
				}
				else
				{
					WDAPIDialogue.erreur( new WDChaineU("Une erreur est survenue lors de la tentative de verrouillage de la table. ( ").opPlus( vWD_sLue ).opPlus( ")").getString( ) );
				}
				break;
			}
			result__ = WDAPIChaine.val( vWD_sLue );
			return result__;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_verrouillerTable(WDObjet param_vWD_nTable)
	{
		return fWD_verrouillerTable(param_vWD_nTable,((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
	}

	public static void fWD_demarragePocket( )
	{
		initExecProcGlobale( "DemarragePocket" );
		try
		{
			// Appelée au démarrage de la pocket : envoie #DEP au serveur
			WDObjet vWD_sLue = new WDChaineU();
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			fWD_trace(new WDChaineU("DemarragePocket( )"));
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#DEP"), new WDChaineU(""), new WDChaineU("DEP")) );
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_mettreAJourStocks( )
	{
		initExecProcGlobale( "MettreAJourStocks" );
		try
		{
			WDObjet vWD_sLue = new WDChaineU();
			WDObjet vWD_sLigne = new WDChaineU();
			WDObjet vWD_nProd = new WDEntier();
			WDObjet vWD_nQteRestante = new WDReel();
			WDObjet vWD_nCpt = new WDEntier();
			WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
			if (!(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTransferStock.getBoolean( ))) return ;
			fWD_trace(new WDChaineU("MettreAJourStocks( ) : début"));
			//On chope la liste
			vWD_sLue.setValeur( ((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#STO"), new WDChaineU(""), new WDChaineU("STO")) );
			if (vWD_sLue.opEgal(""))
			{
				return ;
			}
			vWD_nCpt.setValeur( 1 );
			vWD_sLue.setValeur( vWD_sLue.extraireSousChaine( 5, WDAPIChaine.taille( vWD_sLue ).opMoins( 4 ).getInt( ) ) );
			vWD_sLigne.setValeur( WDAPIChaine.extraitChaine( vWD_sLue, vWD_nCpt.getInt( ), new WDChaineU("§") ) );
			while (vWD_sLigne.opDiff("\u0004"))
			{
				vWD_nProd.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_sLigne, 1, new WDChaineU("#") ) ) );
				vWD_nQteRestante.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_sLigne, 2, new WDChaineU("#") ) ) );
				if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "produit" ), WDAPIHF.getRubriqueSansCasseNiAccent( "plu" ), vWD_nProd ).getBoolean( ))
				{
					if (WDAPIHF.getFichierSansCasseNiAccent( "produit" ).getRubriqueSansCasseNiAccent( "quantiteenstock" ).opDiff( vWD_nQteRestante ))
					{
						WDAPIHF.getFichierSansCasseNiAccent( "produit" ).getRubriqueSansCasseNiAccent( "quantiteenstock" ).setValeur( vWD_nQteRestante );
						WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "produit" ) );
					}
				}
				vWD_nCpt.opInc( );
				vWD_sLigne.setValeur( WDAPIChaine.extraitChaine( vWD_sLue, vWD_nCpt.getInt( ), new WDChaineU("§") ) );
			}
			fWD_trace(new WDChaineU("MettreAJourStock() : fin"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
