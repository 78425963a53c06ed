package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window showing the plan. Dragging on the image pans the plan, a short click opens the table
 * under the pointer, and the zoom buttons change giZOOM in steps of 20.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	/**
	 * Zoom-out button. Each click lowers giZOOM by 20 until it reaches 20, which is the lowest
	 * value this button leaves.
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
			// Position and size come from the window's current layout index, so this runs before
			// terminerInitialisation.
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

			// One case per layout index from 0 to 4. Any other index keeps whatever the parent
			// call set.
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
			// Zooming out always leaves room to zoom back in, so the plus button is reset to state
			// 0 and shown on every click, even at the floor.
			GWDFFR_PLAN.this.mWD_BTPLUS.setEtat(0);
			GWDFFR_PLAN.this.mWD_BTPLUS.setVisible(true);
			// At 20 the zoom is left unchanged and this button only switches to state 4. This
			// keeps giZOOM above zero, which matters because the pointer conversions divide by it.
			if	(GWDFFR_PLAN.this.vWD_giZOOM.opEgal(20)) {
				setEtat(4);
				setVisible(true);
			}
			else {
				// For example, 100 becomes 80. The plan settings are saved with the new value
				// before the zoom is applied.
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
	 * Return button that closes the plan window.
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
			// No table is selected once the plan closes, so -1 is stored before closing.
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
	 * Image control that draws the plan and handles both clicks and drags.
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
			// While the background task flag is set, no press is recorded, so the release that
			// follows is ignored too.
			if	(!GWDPHandBook.vWD_gbThreasORestoEnCours.getBoolean()) {
				// Converts the pointer from screen pixels to plan units relative to the visible
				// origin, as pixels divided by (unit times zoom / 100). With 300 px, unit 3 and
				// zoom 200, this gives 300 / (3 * 2) = 50.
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
			super.relacheBoutonGauche();
			WDObjet vWD__iPosX = new WDEntier();
			WDObjet vWD__iPosY = new WDEntier();
			WDObjet vWD_sTable = new WDChaineU();
			WDObjet vWD_bLibre = new WDBooleen();
			WDObjet vWD_bReserve = new WDBooleen();
			WDObjet vWD_nTable = new WDEntier();
			// A release is handled only when three things hold: no background task is running, a
			// press origin was recorded (both coordinates -1 means none), and this window is the
			// one currently running. Line 372 uses a non-short-circuit &, so both coordinates are
			// always compared.
			if	(!GWDPHandBook.vWD_gbThreasORestoEnCours.getBoolean() &&
				!(GWDFFR_PLAN.this.vWD_SourisPosXOrigine.opEgal(-1) & GWDFFR_PLAN.this.vWD_SourisPosYOrigine.opEgal(-1)) &&
				!WDAPIFenetre.fenEnExecution().opDiff(WDContexte.getMaFenetre().getNom())) {
				// Same conversion as on press, so the two positions can be compared in plan units.
				vWD__iPosX.setValeur(WDAPIDivers.sourisPosX().opDiv(GWDFFR_PLAN.this.vWD_giUniteX.opMult(GWDFFR_PLAN.this.vWD_giZOOM.opDiv(100))));
				vWD__iPosY.setValeur(WDAPIDivers.sourisPosY().opDiv(GWDFFR_PLAN.this.vWD_giUniteY.opMult(GWDFFR_PLAN.this.vWD_giZOOM.opDiv(100))));
				// A move of at most 5 plan units on both axes counts as a click. For example, a
				// press at (100, 40) and a release at (103, 44) opens a table.
				if	((WDAPIMath.abs(GWDFFR_PLAN.this.vWD_SourisPosXOrigine.opMoins(vWD__iPosX)).opInfEgal(5) &
					WDAPIMath.abs(GWDFFR_PLAN.this.vWD_SourisPosYOrigine.opMoins(vWD__iPosY)).opInfEgal(5))) {
					// C'est un clic : ouverture de la table
					GWDFFR_PLAN.this.vWD_gbOuvreTable.setValeur(true);
					// Adding the pan origin turns the position into absolute plan coordinates,
					// which is what fWD_choixTable is given.
					vWD__iPosX.setValeur(vWD__iPosX.opPlus(GWDFFR_PLAN.this.vWD_giOrigineX));
					vWD__iPosY.setValeur(vWD__iPosY.opPlus(GWDFFR_PLAN.this.vWD_giOrigineY));
					// The result holds the table number, the free flag and the reserved flag as
					// its first three fields. A number of -1 means no table is at that spot.
					vWD_sTable.setValeur(GWDFFR_PLAN.this.fWD_choixTable(vWD__iPosX,vWD__iPosY));
					vWD_nTable.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sTable,1)));
					vWD_bLibre.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sTable,2)));
					vWD_bReserve.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sTable,3)));
					// gbOuvreTable is set only while the lookup runs. While it is set, the drag
					// branch does not pan.
					GWDFFR_PLAN.this.vWD_gbOuvreTable.setValeur(false);
					if	(vWD_nTable.opDiff(-1)) {
						GWDFFR_PLAN.this.vWD_gnTable.setValeur(vWD_nTable);
						GWDFFR_PLAN.this.fWD_demandeOuvertureTable(GWDFFR_PLAN.this.vWD_gnTable);
					} // Une table a été trouvée à cet endroit
				}
				else {
					// C'est un déplacement du plan
					if	(!GWDFFR_PLAN.this.vWD_gbOuvreTable.getBoolean()) {
						// The origin shifts by press minus release, so the plan follows the
						// pointer. For example, a press at x 100 and a release at x 60 add 40 to
						// the origin.
						GWDFFR_PLAN.this.fWD_oRIGINEAJOUTE(GWDFFR_PLAN.this.vWD_SourisPosXOrigine.opMoins(vWD__iPosX),GWDFFR_PLAN.this.vWD_SourisPosYOrigine.opMoins(vWD__iPosY),new WDBooleen(false));
						// Resetting to -1 marks the press as used, so a later release without a
						// new press fails the check on line 371.
						GWDFFR_PLAN.this.vWD_SourisPosXOrigine.setValeur(-1);
						GWDFFR_PLAN.this.vWD_SourisPosYOrigine.setValeur(-1);
						GWDFFR_PLAN.this.fWD_dessinePlan();
						// Ends the busy pointer after the plan has been redrawn.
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

	public GWDBTPLUS mWD_BTPLUS;
	
	// Variables globales de la fenêtre
	public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref;
	public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref;
	public WDObjet vWD_giUniteX = WDVarNonAllouee.ref;
	public WDObjet vWD_giUniteY = WDVarNonAllouee.ref;
	/**
	 * Zoom as a percentage. The conversions divide it by 100, so 100 means one unit per giUniteX
	 * or giUniteY pixels.
	 */
	public WDObjet vWD_giZOOM = WDVarNonAllouee.ref;

	// Numéro de la table utilisé pour l'ouverture de la table
	public WDObjet vWD_gnTable = WDVarNonAllouee.ref;
	// La position de départ sur le plan
	public WDObjet vWD_SourisPosXOrigine = WDVarNonAllouee.ref;
	/**
	 * Both coordinates set to -1 means no press is pending. See the check in relacheBoutonGauche.
	 */
	public WDObjet vWD_SourisPosYOrigine = WDVarNonAllouee.ref;
	// Indique qu'une ouverture de table est en cours
	public WDObjet vWD_gbOuvreTable = WDVarNonAllouee.ref;
}
