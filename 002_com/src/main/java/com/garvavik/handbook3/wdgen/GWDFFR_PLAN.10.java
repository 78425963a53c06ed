package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Floor plan window. Its three buttons step between floors and reload the plan. Each button places
 * itself for the window's layout index during its own initialisation.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	/**
	 * This button calls fWD_etageSuivant on click when floors are not locked.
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
			// Each index from 0 to 4 sets position, size, anchoring and label styles for one
			// layout. Index 0 uses a 40x40 button and the others 95x95; indexes 1 and 4 are
			// identical. Any other index keeps whatever super.appliquerAgencement set.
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
			// Applies the layout for the window's current index through this class's override. It
			// runs after the initial state is set and before the plan, image and frame settings.
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(4);
			super.setTailleMin(0,0);
			// 2147483647 is Integer.MAX_VALUE, so the maximum size puts no upper bound on width or
			// height.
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
			// The listener is activated after every property is set and before
			// terminerInitialisation. Only clicks are listened for.
			activerEcoute();
			super.terminerInitialisation();
		}

		// Moves to the next floor unless floor navigation is locked in the configuration
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The lock is read from the global configuration on every click, so changing
			// mWD_m_bBloquerEtage takes effect without reopening the window. The cast requires the
			// global to hold a GWDCCConfiguration, or a ClassCastException is thrown.
			if(!((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean())
			{
				GWDFFR_PLAN.this.fWD_etageSuivant();
			}
		}
	}
	/**
	 * This button calls fWD_etagePrecedent on click when floors are not locked.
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
			// This is the same layout table as the up button with other positions. At index 1 this
			// button sits at x 713 and the up button at 822, 109 apart on the same row.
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
			// This is the same flag as the up button's, so both floor buttons are locked or
			// unlocked together.
			if(!((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean())
			{
				GWDFFR_PLAN.this.fWD_etagePrecedent();
			}
		}
	}
	/**
	 * This button refetches table information and rebuilds the plan while a waiting window and the
	 * hourglass are shown.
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
			// Here the fourth anchoring value is 1000 where both floor buttons use 500.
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
			// 134217727 is 2^27 - 1, a lower cap than the floor buttons' Integer.MAX_VALUE.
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
			// The context state is set to 4 for the length of the reload and put back to 0 below.
			// The two calls must stay paired.
			WDContexte.getMoiMeme().setEtat(4);
			// The waiting window is opened with its message before the hourglass and the fetch, so
			// it stays up for the whole reload.
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE,new WDObjet[]{new WDChaineU("Mise \u00e0 jour du plan de salle")});
			WDAPIDivers.sablier(true);
			// The plan is loaded and redrawn only when the table information was fetched. On a
			// false result the plan on screen is left as it is, and the cleanup below still runs.
			if(GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true)).getBoolean())
			{
				// Lets pending events run once after a successful fetch and before the plan is
				// rebuilt, so the waiting window opened above can be drawn during the reload.
				WDAPIVM.multitache(-1);
				// Keep the plan loaded before it is drawn. fWD_dessinePlan follows fWD_chargePlan
				// here.
				GWDFFR_PLAN.this.fWD_chargePlan(new WDBooleen(false));
				GWDFFR_PLAN.this.fWD_dessinePlan();
			}
			// This is reached on both branches of the check above, so state 4, the hourglass and
			// the waiting window are undone even when the fetch returns false.
			WDContexte.getMoiMeme().setEtat(0);
			WDAPIDivers.sablier(false);
			// The waiting window is closed only when fenEtat reports a state other than 8. With
			// state 8, ferme is skipped.
			if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
			}
		}
	}
}
