package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Floor-plan window: every global below is created and registered by name in declarerGlobale, then
 * read by init and the child-window handlers.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	////////////////////////////////
	// SUPPORT DES VARIABLES GLOBALES
	
	/* Variables globales */	
	public WDObjet vWD_pbMajPlan=WDVarNonAllouee.ref;
	public WDObjet vWD_gsDestinataire=WDVarNonAllouee.ref;
	public WDObjet vWD_giOrigineX=WDVarNonAllouee.ref;
	public WDObjet vWD_giOrigineY=WDVarNonAllouee.ref;
	public WDObjet vWD_giUniteX=WDVarNonAllouee.ref;
	public WDObjet vWD_giUniteY=WDVarNonAllouee.ref;
	public WDObjet vWD_gbGrilleVisible=WDVarNonAllouee.ref;
	public WDObjet vWD_giZOOM=WDVarNonAllouee.ref;
	public WDObjet vWD_gsModeEnCours=WDVarNonAllouee.ref;
	public WDObjet vWD_glCouleurPlan=WDVarNonAllouee.ref;
	public WDObjet vWD_goDessin=WDVarNonAllouee.ref;
	public WDObjet vWD_giEtageEnCours=WDVarNonAllouee.ref;
	public WDObjet vWD_gbGriseAutresCarres=WDVarNonAllouee.ref;
	public WDObjet vWD_gsServeurEnCours=WDVarNonAllouee.ref;
	public WDObjet vWD_gbResponsableCarre=WDVarNonAllouee.ref;
	public WDObjet vWD_gbChargementEnCours=WDVarNonAllouee.ref;
	public WDObjet vWD_gbArrete=WDVarNonAllouee.ref;
	public WDObjet vWD_gnTable=WDVarNonAllouee.ref;
	public WDObjet vWD_SourisPosXOrigine=WDVarNonAllouee.ref;
	public WDObjet vWD_SourisPosYOrigine=WDVarNonAllouee.ref;
	public WDObjet vWD_gbOuvreTable=WDVarNonAllouee.ref;
	public WDObjet vWD_gsAction=WDVarNonAllouee.ref;
	public WDObjet vWD_gsHistoriqueTable=WDVarNonAllouee.ref;
	public WDObjet vWD_gnEtatoResto=WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet WD_tabParam[])
	{
		super.declarerGlobale(WD_tabParam);
		
		int WD_ntabParamLen=0;
		if (WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		// pbMajPlan is the only window parameter; with no arguments (or a null array) it defaults
		// to false and init does a plain load.
		if (WD_ntabParamLen>0)
			  vWD_pbMajPlan=WD_tabParam[0];
		else
			vWD_pbMajPlan=new WDBooleen(false);
		super.ajouterVariableGlobale("pbMajPlan",vWD_pbMajPlan);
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
		// The drawing object starts null and is only destroyed on close if something has assigned
		// it by then.
		vWD_goDessin=new WDInstanceDynamique(GWDCcDessin.class);
		vWD_goDessin.setValeur(WDObjet.NULL);
		super.ajouterVariableGlobale("goDessin",vWD_goDessin);
		vWD_giEtageEnCours=new WDEntier();
		// The starting floor comes from the shared configuration, which must already hold a
		// GWDCCConfiguration or this cast fails.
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
		// These override the 7 set above, so the grid unit in effect once declarerGlobale returns
		// is 9 on both axes.
		vWD_giUniteX.setValeur(9);
		vWD_giUniteY.setValeur(9);
	}

	///////////////////////////
	// EVENEMENTS
	@Override
	public void init()
	{
		super.init();
		if(GWDPHandBook.vWD_gbAgencementTablette.getBoolean())
		{
			WDAPIFenetre.fenChangeAgencement(2);
		}
		// The hourglass stays on for the whole load and draw, and is turned off before the wait
		// window is dealt with.
		WDAPIDivers.sablier(true);
		// Zoom runs from 20 to 240; at either bound the button that would go past it is put in
		// state 4.
		if(vWD_giZOOM.opEgal(20))
		{
			mWD_BTMOINS.setEtat(4);
		}
		if(vWD_giZOOM.opEgal(240))
		{
			mWD_BTPLUS.setEtat(4);
		}
		fWD_chargePlanCaracteristique();
		// When a plan update is requested, the update button's handler does the work instead of
		// the direct load and draw below.
		if(vWD_pbMajPlan.getBoolean())
		{
			WDAPIVM.executeTraitement(mWD_Mettre_a_jour,18);
		}
		else
		{
			fWD_chargePlan(new WDBooleen(false));
			fWD_dessinePlan();
		}
		WDAPIDivers.sablier(false);
		// The wait window is closed only when fenEtat for it reports something other than 8.
		if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
		{
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
		}
	}
	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		if(vWD_goDessin.isNotNull())
		{
			((GWDCcDessin)vWD_goDessin.getValeur()).fWD_detruire();
		}
	}
	
	@Override
	public void changementOrientation()
	{
		super.changementOrientation();

		// The window is held in state 4 during the reload and put back to 0 after, while the wait
		// window is shown.
		WDContexte.getMoiMeme().setEtat(4);
		WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE,new WDObjet[]{new WDChaineU("Mise à jour du plan de salle")});
		WDAPIDivers.sablier(true);
		// This yields once so the wait window and hourglass can be drawn before the blocking
		// reload starts.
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
	
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();

		// The child window name is upper-cased, so the comparisons below do not depend on its
		// case.
		GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Fenetre fille plan=").opPlus(WDAPIChaine.majuscule(WDContexte.getMaFenetreFille().getNom())));
		WDObjet WD_SWITCH1=WDAPIChaine.majuscule(WDContexte.getMaFenetreFille().getNom());
		if(WD_SWITCH1.opEgal("FEN_TICKET"))
		{
			// A ticket may have changed table states, so the plan is refreshed when it closes.
			fWD_maj_Plan();
		}
		else if(WD_SWITCH1.opEgal("FEN_GENERIQUE_NOMBRE"))
		{
			// gsAction must be set before the number window opens; it says whether the entered
			// cover count is for a table already in progress or for a new one.
			WDObjet WD_SWITCH2=vWD_gsAction;
			if(WD_SWITCH2.opEgal("DEMANDECOUVERTORESTO"))
			{
				// An empty return means the entry was cancelled, so the table held for this
				// request is released and no ticket opens.
				if(WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal(""))
				{
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
				}
				else
				{
					// The table record is located by the composite key of the configured floor and
					// the table number, not by giEtageEnCours.
					if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("table"),WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"),WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),new String[]{((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.getString(),vWD_gnTable.getString()})).getBoolean())
					{
						// The returned text goes through val before it is stored as the cover
						// count, and the state comes from gnEtatoResto.
						WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert").setValeur(WDAPIChaine.val(WDContexte.getMaFenetreFille().getValeurRenvoyee()));
						WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("orestoetat").setValeur(vWD_gnEtatoResto);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("table"));
					}
					else
					{
						WDAPIDialogue.erreur(new WDChaineU("Impossible de trouver la table ").opPlus(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage).opPlus("-").opPlus(vWD_gnTable).getString());
					}
					// The ticket opens in recall mode even when the table record was not found and
					// only the error was shown.
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_TICKET,new WDObjet[]{new WDChaineU("Rappel"),vWD_gnTable,WDContexte.getMaFenetreFille().getValeurRenvoyee(),vWD_gnEtatoResto,vWD_gsHistoriqueTable});
				}
			}
			else if(WD_SWITCH2.opEgal("DEMANDECOUVERTNEWTABLE"))
			{
				if(WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal(""))
				{
					GWDCPProceduresGlobales.fWD_libererTable(vWD_gnTable);
				}
				else
				{
					// A new table opens its ticket in creation mode with state 0 instead of
					// gnEtatoResto.
					WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_TICKET,new WDObjet[]{new WDChaineU("Creation"),vWD_gnTable,WDContexte.getMaFenetreFille().getValeurRenvoyee(),new WDEntier(0),vWD_gsHistoriqueTable});
				}
			}
		}
	}
	
	@Override
	public void activerEcoute()
	{
	}

	//////////////////////////////
	// CREATION DES CHAMPS
	
	public WDGroupe mWD_GRPBTN;	/* Groupe */
	public GWDLIB_TITRE mWD_LIB_TITRE;	/* Libellé */
	public GWDCH_FONT mWD_CH_FONT;	/* Champ de saisie */
	public GWDCH_FONT_1 mWD_CH_FONT_1;	/* Champ de saisie */
	public GWDCH_FONT_2 mWD_CH_FONT_2;	/* Champ de saisie */
	public GWDNUMEROETAGE mWD_NUMEROETAGE;	/* Champ de saisie */
	public GWDIMGPLAN mWD_IMGPLAN;	/* Image */
	public GWDFermer mWD_Fermer;	/* Bouton */
	public GWDBTMOINS mWD_BTMOINS;	/* Bouton */
	public GWDBTPLUS mWD_BTPLUS;	/* Bouton */
	public GWDMettre_a_jour mWD_Mettre_a_jour;	/* Bouton */
	public GWDBTHAUT mWD_BTHAUT;	/* Bouton */
	public GWDBTBAS mWD_BTBAS;	/* Bouton */
	public GWDBTPLAN mWD_BTPLAN;	/* Bouton */
	public GWDCH_FONT_3 mWD_CH_FONT_3;	/* Champ de saisie */
	public GWDBTMOINS1 mWD_BTMOINS1;	/* Bouton */
	public GWDBTPLUS1 mWD_BTPLUS1;	/* Bouton */
	public GWDBTPLAN1 mWD_BTPLAN1;	/* Bouton */
	public GWDBTBAS1 mWD_BTBAS1;	/* Bouton */
	public GWDBTHAUT1 mWD_BTHAUT1;	/* Bouton */
	public GWDMettre_a_jour1 mWD_Mettre_a_jour1;	/* Bouton */
	public GWDFermer1 mWD_Fermer1;	/* Bouton */
	public GWDSAI_Y mWD_SAI_Y;	/* Champ de saisie */
	public GWDSAI_X mWD_SAI_X;	/* Champ de saisie */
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
}
