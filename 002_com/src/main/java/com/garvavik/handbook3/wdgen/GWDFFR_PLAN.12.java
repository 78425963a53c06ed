package com.garvavik.handbook3.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * This plan window has a hidden input field and two round icon buttons. BTPLAN resets the plan
 * origin and redraws. BTBAS moves to the previous floor unless the configuration blocks it.
 */
public class GWDFFR_PLAN extends WDFenetre {
	
	/**
	 * Both origin globals start as the shared unallocated reference. BTPLAN's click later writes 0
	 * into them through setValeur.
	 */
	public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref ;
	
	public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref ;
	
	/**
	 * This is a hidden text field with no events. Only its layout depends on the window's layout
	 * index.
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
			// This applies the position, size, anchoring and fonts of the window's current layout
			// before the remaining setters run.
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE on both axes, so growth is in practice unbounded.
			super.setTailleMax(2147483647, 2147483647);
			// The field starts hidden, unlike both buttons, which start visible.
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
			// Listeners are attached before terminerInitialisation, so the control is complete
			// once initialisation ends.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Only layout indices 0 to 4 have values. Any other index gets the base layout only, with
		 * no position, size or style set here.
		 */
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0 :
					// The field sits at x -231 with width 115, so it ends at x -116, wholly left
					// of the window origin in every layout. Together with the hidden initial state
					// it is never on screen unless code moves and shows it.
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
		
		/**
		 * No listener is registered, so this field raises no events of its own.
		 */
		public void activerEcoute() {
		}
	}
	
	/**
	 * This button brings the plan back to origin 0, 0 and reloads it. Its x stays 82 in every
	 * layout, while its y changes per layout.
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
		
		/**
		 * Size, anchoring and fonts are the same in all five layouts. Only the position changes.
		 */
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
		
		/**
		 * The base click handling runs before the plan is reset.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Remet l'origine du plan à zéro puis recharge et redessine le plan
			vWD_giOrigineX.setValeur(0);
			vWD_giOrigineY.setValeur(0);
			fWD_oRIGINEAJOUTE(vWD_giOrigineX, vWD_giOrigineY,
					new WDBooleen(false));
			fWD_chargePlan(new WDBooleen(false));
			fWD_dessinePlan();
		}
		
		public void activerEcoute() {
			// Only the click listener is registered, and that is what routes taps to
			// clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * This button steps to the previous floor. Its position differs per layout, from x 158 up to
	 * 640.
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
		
		/**
		 * Each layout index gives its own position. Size, anchoring and fonts stay the same. Any
		 * other index keeps the base layout.
		 */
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
		
		/**
		 * The base click handling runs first, and then the configuration is checked.
		 */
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
}
