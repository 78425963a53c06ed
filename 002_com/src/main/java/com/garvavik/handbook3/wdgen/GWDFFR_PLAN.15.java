package com.garvavik.handbook3.wdgen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class. Each inner class configures one field in the same order: base init, attach to this
 * window, fixed settings, the layout-specific block, then the closing terminerInitialisation call.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	/**
	 * Title label. It is the only field here anchored with first value 8, and it is the same in
	 * all five layouts except for its size.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		/**
		 * The base initialiserObjet runs first and terminerInitialisation runs last. Every setter
		 * in between configures an object whose base state is already set and which has not yet
		 * been finished.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2636906188244876683L);
			super.setChecksum("888516376");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			// The layout index is read from the owning window at this point, so that window must
			// already hold the index it will display with.
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitudes run 1 to 5 across the five fields in declaration order, one value per
			// field.
			super.setAltitude(1);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,7029266,4,4,1,1));
			// activerEcoute is empty, so this call registers nothing. Anything added to it will
			// run before terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			// Only indices 0 to 4 are handled. For any other index, this method leaves position,
			// size, anchor and style untouched and keeps only what the base call set.
			switch (nIndiceAgencement)
			{
				case 0 :
					// Position is (0,0) in every layout and only the size changes. Layouts 1 and 4
					// match at 1280x97, layout 0 is 532x40, layout 2 is 320x44 and layout 3 is
					// 800x97.
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(532,40);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 1 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(1280,97);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 2 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(320,44);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 3 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(800,97);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
				case 4 :
					super.setPositionInitiale(0,0);
					super.setTailleInitiale(1280,97);
					super.setAncrageInitial(8,1000,1000,1000,1000);
					super.setStyleLibelle(16777215,7029266,creerPolice_GEN("Arial",-13.0,1),3);
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * First of two look-alike hidden fields. It starts invisible and sits at x -230 in every
	 * layout.
	 */
	class GWDCH_FONT extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			// The main rectangle starts at 6, the label rectangle's third value. Both rectangles
			// share the values 2 and 25.
			super.setRectLibelle(0,2,6,25);
			super.setRectCompPrincipal(6,2,105,25);
			super.setQuid(3193409460144396164L);
			super.setChecksum("983080976");
			super.setNom("CH_FONT");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Size 20 here against 0 in CH_FONT_1. The two hidden fields share the value 20.
			super.setTaille(20);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setEllipse(0);
			super.setIndication("");
			// Tab number -1 goes together with setNavigable(false). Of these fields, only
			// NUMEROETAGE is navigable and has a tab number (3).
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11,-251658240,-218103808,15269887,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			// Layouts 1 to 4 are identical. Only layout 0 switches to another font family, with
			// label size -11 instead of -10. Input size stays -5 in all of them.
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-11.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Droid Sans",-5.0,0));
					break;
				case 1 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
				case 2 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
				case 3 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
				case 4 :
					super.setPositionInitiale(-230,142);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-5.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * The only visible field of the three CH_FONT fields. It also differs in alignment (1),
	 * automatic erase (false) and keyboard-on-input (false).
	 */
	class GWDCH_FONT_1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0,2,6,42);
			super.setRectCompPrincipal(6,2,36,42);
			super.setQuid(3193409460144461700L);
			super.setChecksum("983146512");
			super.setNom("CH_FONT_1");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			// This is the only field given a non-empty initial value, "10".
			super.setValeurInitiale("10");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11,-251658240,-218103808,15269887,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				// Layout 0 moves and resizes this field to 46x46 at (-190,79) and uses larger
				// fonts (-9 label, -13 input). Layouts 1 to 4 use 115x29 at (-230,110) with -9/-7.
				case 0 :
					super.setPositionInitiale(-190,79);
					super.setTailleInitiale(46,46);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Droid Sans",-13.0,0));
					break;
				case 1 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 2 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 3 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
				case 4 :
					super.setPositionInitiale(-230,110);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-9.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Arial",-7.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * Same settings as CH_FONT except for altitude and the layout-dependent y position and input
	 * font size.
	 */
	class GWDCH_FONT_2 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0,2,6,25);
			super.setRectCompPrincipal(6,2,105,25);
			super.setQuid(3193409460144527236L);
			super.setChecksum("983212048");
			super.setNom("CH_FONT_2");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(20);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(11,-251658240,-218103808,15269887,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				// Layout 0 places the field at y 34 with input font -7, while layouts 1 to 4 use y
				// 78. The x position is -230 in every layout.
				case 0 :
					super.setPositionInitiale(-230,34);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("Droid Sans",-11.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Droid Sans",-7.0,0));
					break;
				case 1 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
				case 2 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
				case 3 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
				case 4 :
					super.setPositionInitiale(-230,78);
					super.setTailleInitiale(115,29);
					super.setAncrageInitial(0,1000,1000,1000,1000);
					super.setStyleLibelle(0,creerPolice_GEN("MS Sans Serif",-10.0,0),4);
					super.setStyleSaisie(-167772160,creerPolice_GEN("Small Fonts",-7.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
	/**
	 * Numeric entry field for the floor number. It is the only navigable field with a tab number,
	 * and it has no label part.
	 */
	class GWDNUMEROETAGE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			// Only the main rectangle is set because setPresenceLibelle(false) below removes the
			// label. The main rectangle starts at 53 instead of 6.
			super.setRectCompPrincipal(53,2,34,36);
			super.setQuid(3195242616379655792L);
			super.setChecksum("752371640");
			super.setNom("NUMEROETAGE");
			super.setType(20004);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Size 3 matches the three positions of the "999" mask set below. Changing one without
			// the other lets them disagree.
			super.setTaille(3);
			super.setNavigable(true);
			// Initial state 1, while every other field here starts at 0.
			super.setEtatInitial(1);
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			// Entry type 1 is paired with the "999" mask. The text fields use type 0 with mask
			// "0".
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0,0,16777215,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(175,1);
					super.setTailleInitiale(87,40);
					// The fourth anchor value is 500 in every layout, where the other fields use
					// 1000.
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-9.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0,0));
					break;
				case 1 :
					// Layouts 1 and 4 are identical here (527,23, 169x57, font -16), as in the
					// title label.
					super.setPositionInitiale(527,23);
					super.setTailleInitiale(169,57);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-16.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-16.0,0));
					break;
				case 2 :
					super.setPositionInitiale(39,0);
					super.setTailleInitiale(118,44);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-7.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-7.0,0));
					break;
				// Layout 3 is the only one whose label font (-13) differs from its input font
				// (-16). The other layouts use one size for both.
				case 3 :
					super.setPositionInitiale(297,7);
					super.setTailleInitiale(107,82);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-13.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-16.0,0));
					break;
				case 4 :
					super.setPositionInitiale(527,23);
					super.setTailleInitiale(169,57);
					super.setAncrageInitial(4,1000,1000,500,1000);
					super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-16.0,0),-1);
					super.setStyleSaisie(0,creerPolice_GEN("Arial",-16.0,0));
					break;
			}
		}
		public void activerEcoute()
		{
		
		}
	}
	
}
