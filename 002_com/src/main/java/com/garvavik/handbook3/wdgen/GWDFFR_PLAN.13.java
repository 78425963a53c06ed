package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Floor plan window: holds the zoom level and the buttons that move to the
 * next floor, refresh the floor plan and zoom in.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	/**
	 * The zoom-in click sets the state and visibility of this button on every click, so it must be
	 * assigned before that button can be clicked.
	 */
	public  com.garvavik.handbook3.wdgen.GWDFFR_PLAN.GWDBTMOINS mWD_BTMOINS;
	/**
	 * This field starts as the unallocated reference. The zoom-in click compares it to 240 and
	 * adds 20 to it, so it must hold a number before that button is first clicked.
	 */
	public  WDObjet vWD_giZOOM = WDVarNonAllouee.ref;

	class GWDMettre_a_jour extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled; this button does not register any other event.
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
			// The layout is applied with the window's current layout index during initialisation.
			// Indices outside 0 to 4 fall through to the default branch, so no initial position or
			// size is set.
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
			
			// The button is set to state 4 before any work starts and is set back to 0 further
			// down on both the success and the failure path of the fetch, so a later early return
			// would leave it stuck in state 4.
			WDContexte.getMoiMeme().setEtat(4);
			
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE, new WDObjet [] {new WDChaineU("Mise à jour du plan de salle")});
			
			WDAPIDivers.sablier(true) ;
			
			// The plan is reloaded and redrawn only when the table info fetch reports true; when
			// it returns false, whatever plan is already drawn stays on screen.
			if(GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true)).getBoolean())
			{
				WDAPIVM.multitache(-1);
				// The plan has to be loaded before it is drawn, because fWD_dessinePlan runs right
				// after this call and has no argument of its own.
				fWD_chargePlan(new WDBooleen(false));
				fWD_dessinePlan() ;
			}
			
			// The state reset and the hourglass switch-off come after the refresh block rather
			// than inside it, so they also run when the fetch fails.
			WDContexte.getMoiMeme().setEtat(0);
			
			WDAPIDivers.sablier(false) ;
			
			// The wait window opened at the start is closed whether or not the fetch succeeded,
			// but only when its state differs from 8.
			if(WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
			}
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement) ;
			// Layouts 1 and 4 use identical values, so a change to one of them must be made to the
			// other as well to keep them matching.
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
			// Unlike the refresh button, which is navigable with tab number 2, this button is kept
			// out of keyboard navigation and has tab number -1.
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
			// Layouts 1 and 4 share the same position, anchor and label styles.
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
				GWDFFR_PLAN.this.fWD_etageSuivant();
			}
			
		}
	}
	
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
			// Like the floor button, this zoom button has no tab number and cannot be reached by
			// keyboard navigation.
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
			// This button keeps x at 42 in every layout, and its first anchor argument is 0 where
			// the other two buttons use 4.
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
			
			// The zoom-out button is put back to state 0 and shown on every click, including at
			// the cap, because any zoom-in leaves room to zoom out again.
			mWD_BTMOINS.setEtat(0);
			mWD_BTMOINS.setVisible(true);
			
			// At the maximum zoom of 240 this button is disabled instead of zooming further
			if(vWD_giZOOM.opEgal(240))
			{
				// At the cap the button only changes its own state and visibility, so the zoom
				// value and the saved plan are left as they are.
				setEtat(4);
				setVisible(true);
			}
			else
			{
				// The zoom grows in steps of 20 and the cap is tested by exact equality. For
				// example, a click at 220 moves the zoom to 240, and the next click takes the cap
				// branch without changing the zoom.
				vWD_giZOOM.setValeur(vWD_giZOOM.opPlus(20));
				// The plan characteristics are saved before the new zoom is applied, and both
				// calls use the value that was just incremented.
				fWD_sauvePlanCaracteristique();
				fWD_modifieZoom(vWD_giZOOM);
			}
			
		}
	}
	
}
