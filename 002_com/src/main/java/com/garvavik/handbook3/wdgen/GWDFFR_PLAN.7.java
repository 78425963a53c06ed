package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.a;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFR_PLAN extends WDFenetre
{

	


	
	public void fWD_etagePrecedent()	
	{
		initExecProcLocale("EtagePrecedent");
		try	
		{
			
			// Nouvel étage
			if (mWD_NUMEROETAGE.opSup(0))
			{
				// The floor only goes down while it is above 0, so this button never produces a
				// negative floor. The next-floor button has no upper bound.
				mWD_NUMEROETAGE.setValeur(mWD_NUMEROETAGE.opMoins(1));
				((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.setValeur(WDAPIChaine.val(mWD_NUMEROETAGE));
				((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
	
				// The configuration is written before the redraw, so the saved floor already
				// matches the plan being shown.
				fWD_mODIFIEETAGE(mWD_NUMEROETAGE);
			}
		}
		finally	
		{
			finExecProcLocale();
		}
	}


	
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


	
	public void fWD_mODIFIEETAGE(WDObjet vWD_pNumero, WDObjet vWD_pDessine)	
	{
		initExecProcLocale("MODIFIEETAGE");
		try	
		{
			// Origine
			WDAPIDivers.sablier(true);
			// The current floor is set before origineRAZ, so the plan save and load it runs happen
			// after the floor has changed.
			vWD_giEtageEnCours.setValeur(vWD_pNumero);
			fWD_origineRAZ(vWD_pDessine);
			WDAPIDivers.sablier(false);
		}
		finally	
		{
			finExecProcLocale();
		}
	}


	
	public void fWD_mODIFIEETAGE(WDObjet vWD_pNumero)	
	{
		fWD_mODIFIEETAGE(vWD_pNumero, new WDBooleen(true));
	}


	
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


	
	public void fWD_origineRAZ()	
	{
		fWD_origineRAZ(new WDBooleen(true));
	}


	
	public void fWD_lanceThreadPlan()	
	{
		initExecProcLocale("LanceThreadPlan");
		try	
		{
			// DessinePlan runs in a thread named "ThreadDessine" and receives the caller's name as
			// its parameter.
			WDAPIThread.threadExecute("ThreadDessine", 0, new WDChaineU("FR_PLAN.DessinePlan"), new WDObjet[]{new WDChaineU("LanceThreadPlan")});
		}
		finally	
		{
			finExecProcLocale();
		}
	}


	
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
			vWD_pnTable = WDParametre.traiterParametre(vWD_pnTable,1,false,8);
	    
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FR_PLAN::DemandeOuvertureTable(").opPlus(vWD_pnTable).opPlus(")"));
	    
			// Init heure table
			GWDPHandBook.vWD_gbReinitHeure.setValeur(true);
	    
			vWD_gnTable.setValeur(vWD_pnTable);
	    
			// ouverture de l'attente
	    
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE, new WDObjet[]{new WDChaineU("Ouverture table")});
	    
	    
			// Expected reply: line 1 is initials#covers#state#addition, line 2 is the history. For
			// example, "12#3#1#0" then "hist" gives initials "12", covers "3", state 1, no
			// addition requested, and history "hist".
			vWD_sTableOuverte.setValeur(GWDCPProceduresGlobales.fWD_verifierTableOuverte(vWD_gnTable));
	    
			if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
	    
			// The status is the first "#" field of line 1. A reply of "-2#POSTE" gives status
			// "-2", and the lock holder is field 2 of the whole reply.
			vWD_sStatutTable.setValeur(WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(vWD_sTableOuverte, 1, new WDChaineU("\r\n")), 1, new WDChaineU("#")));
	    
			// Erreur, on ne poursuit pas
			if (vWD_sTableOuverte.opEgal("-1"))
				return new WDBooleen(false);
	    
			// Table occupée sur un autre poste !
			if (vWD_sStatutTable.opEgal("-2"))
			{
				WDAPIDivers.sablier(false);
				vWD_sPosteLock.setValeur(WDAPIChaine.extraitChaine(vWD_sTableOuverte, 2, new WDChaineU("#")));
	    
				// This compares the last 7 characters with "PAD." plus the identifier, so it can
				// only match when the identifier has 3 characters.
				if (WDAPIChaine.droite(vWD_sPosteLock, 7).opEgal(new WDChaineU("PAD.").opPlus(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant)))
					WDAPIDialogue.info(new WDChaineU("Table ").opPlus(vWD_gnTable).getString(), new String[]{"Intégration en cours ", "Veuillez réessayer dans quelques instants"});
				else
					WDAPIDialogue.info(new WDChaineU("Table ").opPlus(vWD_gnTable).getString(), new String[]{new WDChaineU("Traitement en cours sur un autre poste").opPlus(vWD_sPosteLock.opDiff("") ? new WDChaineU(" (").opPlus(vWD_sPosteLock).opPlus(")") : new WDChaineU("")).getString()});
	      
				return new WDBooleen(false);
			}
	    
			//Table non trouvée
			if (vWD_sStatutTable.opEgal("-3"))
			{
				WDAPIDivers.sablier(false);
				WDAPIDialogue.erreur(new WDChaineU("Table ").opPlus(vWD_gnTable).opPlus(" non trouvée !").getString());
				return new WDBooleen(false);
			}
	    
			// History and state are reset before parsing, so a new table starts with an empty
			// history and state 0.
			vWD_gsHistoriqueTable.setValeur("");
			vWD_gnEtatoResto.setValeur(0);
			// An empty reply is treated the same as "-1": a new table.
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
				// The table is released before returning, so no open request is left behind when
				// the user lacks the start right.
				if (!((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableStart.getBoolean())
				{
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
					WDAPIDivers.sablier(false);
					WDAPIDialogue.erreur("Vous n\'êtes pas autorisé à ouvrir une nouvelle table.");
					return new WDBooleen(false);
				}
	      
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
					// Short initials are left-padded to 3 digits before the login lookup. For
					// example, "7" becomes "007".
					if (WDAPIChaine.taille(vWD_sInitiale).opInf(3))
						vWD_sInitiale.setValeur(WDAPIChaine.droite(new WDChaineU("000").opPlus(vWD_sInitiale), 3));
	        
					// If no user is found, the padded initials are shown as they are.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), vWD_sInitiale, 524288L).getBoolean())
						vWD_sInitiale.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nom"));
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
					WDAPIDivers.sablier(false);
					WDAPIDialogue.erreur(new WDChaineU("La table choisie a été ouverte en exclusif par ").opPlus(vWD_sInitiale).getString());
					return new WDBooleen(false);
				}
	      
				GWDPHandBook.vWD_gbTicketAdditionDemandee.setValeur(WDAPIChaine.extraitChaine(vWD_sInfoTable, 4, new WDChaineU("#")).opEgal("1"));
				// The ticket is read-only only when an addition was requested and the user lacks
				// the right to change after addition. The & evaluates both operands.
				GWDPHandBook.vWD_gbTicketReadOnly.setValeur(!((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitChangeAfterAddition.getBoolean() & GWDPHandBook.vWD_gbTicketAdditionDemandee.getBoolean());
	      
				// Choix du nombre de couvert
				if (vWD_sCouvert.opEgal("-1"))
				{
					vWD_gsAction.setValeur("DEMANDECOUVERTORESTO");
	        
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, new WDObjet[]{new WDChaineU("Standard"), new WDChaineU("Table n° ").opPlus(WDAPINum.numeriqueVersChaine(vWD_gnTable)), new WDChaineU("Choisissez le nombre de couverts")});
				}
				else
				{
					// On met à jour le n° de couvert
					// Etage
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("obcleunik"));
					// This is a full scan by key. Every record matching both the configured floor
					// and the table number is updated, not just the first.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("table")).getBoolean())
					{
						a vWD_rubEtage = WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etage");
						if (vWD_rubEtage.opEgal(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage) & WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numtable").opEgal(vWD_gnTable))
						{
							WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert").setValeur(WDAPIChaine.val(vWD_sCouvert));
	            
							// Mise à jour du statut OrestO
							WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("orestoetat").setValeur(vWD_gnEtatoResto);
	            
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("table"));
						}
						// Reading continues on the last file read, which is "table".
						WDAPIHF.hLitSuivant();
					}
	      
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


	
	public WDObjet fWD_demandeOuvertureTable()	
	{
		// -1 is passed when no table number is given.
		return fWD_demandeOuvertureTable(new WDEntier(-1));
	}


	
	/**
	 * @WDAutoProcWinDev ( "WX" )
	 */
	public void fWD_maj_Plan_autoWX()	
	{
		// This is the timer body: it reloads the plan without redrawing inside chargePlan, then
		// draws it once.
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
    // This schedules Maj_Plan repeatedly. The period of 100 is scaled by 10, giving 1000 in the
    // executor's units.
    WDProcExecutorTimer.getInstance().a$302f92de$277ee32f("Maj_Plan", (int)Math.abs(100L) * 10, new WDObjet[]{});
	}


	/**
	 * These fields start as the shared unallocated reference until they are assigned.
	 */
	public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref;
	public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref;
	public WDObjet vWD_gsModeEnCours = WDVarNonAllouee.ref;
	public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
	public WDObjet vWD_gnTable = WDVarNonAllouee.ref;
	public WDObjet vWD_gsAction = WDVarNonAllouee.ref;
	public WDObjet vWD_gsHistoriqueTable = WDVarNonAllouee.ref;
	public WDObjet vWD_gnEtatoResto = WDVarNonAllouee.ref;

	public GWDNUMEROETAGE mWD_NUMEROETAGE;

}
