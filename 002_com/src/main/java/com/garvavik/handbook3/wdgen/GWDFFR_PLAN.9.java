package com.garvavik.handbook3.wdgen;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFFR_PLAN extends WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		// The five calls define layouts 0 to 4 in this order, and the switch in
		// appliquerAgencement and in each control's override relies on that order. Here, layout 0
		// is 532 x 320 and layout 2 is its portrait 320 x 533. If you reorder, insert or remove a
		// call, the matching cases must move with it.
		ajouterAgencement(2, 532, 320, 480, 800, 240, 1, false);
		ajouterAgencement(2, 1280, 752, 1280, 800, 160, 2, false);
		ajouterAgencement(2, 320, 533, 480, 800, 240, 0, false);
		ajouterAgencement(2, 800, 1232, 1280, 800, 160, 1, false);
		ajouterAgencement(2, 1280, 752, 1280, 800, 160, 0, false);
		super.setQuid(3193409460144134020L);
		super.setChecksum("986549929");
		super.setNom("FR_PLAN");
		super.setType(1);
		super.setMenuContextuel(null);
		super.setNote("");
		super.setCouleur(0); // 0x000000
		super.setCouleurFond(16777215); // 0xFFFFFF
		super.setPositionInitiale(0, 0);
		// The window size is fixed from the active layout before any control is built. This
		// matters because each control reads the same index in its own initialiserObjet and
		// positions itself for it.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);


		// Each control is initialised first and then registered under its name. The registered
		// name, not the field name, is the lookup key, so "Mettre_à_jour" keeps its accent even
		// though the field name is plain ASCII.
		activerEcoute();
		mWD_GRPBTN.init("GRPBTN");
		ajouter("GRPBTN", mWD_GRPBTN);
			mWD_LIB_TITRE.initialiserObjet();
			super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
			mWD_CH_FONT.initialiserObjet();
			super.ajouter("CH_FONT", mWD_CH_FONT);
			mWD_CH_FONT_1.initialiserObjet();
			super.ajouter("CH_FONT_1", mWD_CH_FONT_1);
			mWD_CH_FONT_2.initialiserObjet();
			super.ajouter("CH_FONT_2", mWD_CH_FONT_2);
			mWD_NUMEROETAGE.initialiserObjet();
			super.ajouter("NUMEROETAGE", mWD_NUMEROETAGE);
			mWD_IMGPLAN.initialiserObjet();
			super.ajouter("IMGPLAN", mWD_IMGPLAN);
			mWD_Fermer.initialiserObjet();
			super.ajouter("Fermer", mWD_Fermer);
			mWD_BTMOINS.initialiserObjet();
			super.ajouter("BTMOINS", mWD_BTMOINS);
			mWD_BTPLUS.initialiserObjet();
			super.ajouter("BTPLUS", mWD_BTPLUS);
			mWD_Mettre_a_jour.initialiserObjet();
			super.ajouter("Mettre_\u00e0_jour", mWD_Mettre_a_jour);
			mWD_BTHAUT.initialiserObjet();
			super.ajouter("BTHAUT", mWD_BTHAUT);
			mWD_BTBAS.initialiserObjet();
			super.ajouter("BTBAS", mWD_BTBAS);
			mWD_BTPLAN.initialiserObjet();
			super.ajouter("BTPLAN", mWD_BTPLAN);
			mWD_CH_FONT_3.initialiserObjet();
			super.ajouter("CH_FONT_3", mWD_CH_FONT_3);
			mWD_BTMOINS1.initialiserObjet();
			super.ajouter("BTMOINS1", mWD_BTMOINS1);
			mWD_BTPLUS1.initialiserObjet();
			super.ajouter("BTPLUS1", mWD_BTPLUS1);
			mWD_BTPLAN1.initialiserObjet();
			super.ajouter("BTPLAN1", mWD_BTPLAN1);
			mWD_BTBAS1.initialiserObjet();
			super.ajouter("BTBAS1", mWD_BTBAS1);
			mWD_BTHAUT1.initialiserObjet();
			super.ajouter("BTHAUT1", mWD_BTHAUT1);
			mWD_Mettre_a_jour1.initialiserObjet();
			super.ajouter("Mettre_\u00e0_jour1", mWD_Mettre_a_jour1);
			mWD_Fermer1.initialiserObjet();
			super.ajouter("Fermer1", mWD_Fermer1);
			mWD_SAI_Y.initialiserObjet();
			super.ajouter("SAI_Y", mWD_SAI_Y);
			mWD_SAI_X.initialiserObjet();
			super.ajouter("SAI_X", mWD_SAI_X);
		// Called only after every child is registered, so finishing the window sees the complete
		// control set.
		super.terminerInitialisation();
	}

	/**
	 * The base layout is applied first and only the initial size is overridden. An index outside 0
	 * to 4 falls to default and keeps the previous size.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch (nIndiceAgencement)
		{
			case 0 :
				super.setTailleInitiale(532, 320);
				break;
			case 1 :
				super.setTailleInitiale(1280, 752);
				break;
			case 2 :
				super.setTailleInitiale(320, 533);
				break;
			case 3 :
				super.setTailleInitiale(800, 1232);
				break;
			// Layouts 1 and 4 share the same 1280 x 752 size.
			case 4 :
				super.setTailleInitiale(1280, 752);
				break;
			default :
				break;
		}

	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			// The activity does not hold its own window. It always resolves the one stored on the
			// project object, so only that instance is ever shown by this activity.
			return GWDPHandBook.ms_Project.mWD_FR_PLAN;
		}
	}

	public GWDBTBAS mWD_BTBAS;
	public GWDBTBAS1 mWD_BTBAS1;
	public GWDBTHAUT mWD_BTHAUT;
	public GWDBTHAUT1 mWD_BTHAUT1;
	public GWDBTMOINS mWD_BTMOINS;
	public GWDBTMOINS1 mWD_BTMOINS1;
	public GWDBTPLAN mWD_BTPLAN;
	public GWDBTPLAN1 mWD_BTPLAN1;
	public GWDBTPLUS mWD_BTPLUS;
	public GWDBTPLUS1 mWD_BTPLUS1;
	public GWDCH_FONT mWD_CH_FONT;
	public GWDCH_FONT_1 mWD_CH_FONT_1;
	public GWDCH_FONT_2 mWD_CH_FONT_2;
	public GWDCH_FONT_3 mWD_CH_FONT_3;
	public GWDFermer mWD_Fermer;
	public GWDFermer1 mWD_Fermer1;
	public WDGroupe mWD_GRPBTN ;
		
	public GWDIMGPLAN mWD_IMGPLAN;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDMettre_a_jour mWD_Mettre_a_jour;
	public GWDMettre_a_jour1 mWD_Mettre_a_jour1;
	public GWDNUMEROETAGE mWD_NUMEROETAGE;
	public GWDSAI_X mWD_SAI_X;
	public GWDSAI_Y mWD_SAI_Y;
	/**
	 * Numeric input for X. It is paired with SAI_Y, which has the same geometry and styles and
	 * differs only in position, tab order and altitude.
	 */
	class GWDSAI_X extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 53, 34);
			super.setRectCompPrincipal(53, 2, 34, 34);
			super.setQuid(2765323317998489845L);
			super.setChecksum("818458858");
			super.setNom("SAI_X");
			super.setType(20004);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(3);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// A negative origin places the field left of and above the window's top-left corner in
			// every layout.
			super.setPositionInitiale(-299, -46);
			super.setTailleInitiale(87, 38);
			// The starting value "9" fits the "+999" mask set below.
			super.setValeurInitiale("9");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("+999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			// Tab order puts SAI_Y (6) before SAI_X (7), even though SAI_X is registered after it.
			super.setNumTab(7);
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
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -9.000000d, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16777215, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty, so no listener is attached and this field raises no events of its own.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}

	class GWDSAI_Y extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 53, 34);
			super.setRectCompPrincipal(53, 2, 34, 34);
			super.setQuid(2765323287933580248L);
			super.setChecksum("818320326");
			super.setNom("SAI_Y");
			super.setType(20004);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(3);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// This sits 36 pixels to the right of SAI_X (-299) on the same row.
			super.setPositionInitiale(-263, -46);
			super.setTailleInitiale(87, 38);
			super.setValeurInitiale("9");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("+999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(6);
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
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -9.000000d, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16777215, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Close button. Its position and size change with the window's current layout.
	 */
	class GWDFermer1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
			super.setQuid(2710397519427400685L);
			super.setChecksum("657407804");
			super.setNom("Fermer1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// This uses the window's layout index, which initialiserObjet of the window has
			// already applied.
			appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-retour.png", 0, 1);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 3, 0, 3, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * vWD_gnTable is set to -1 before the window closes, so whatever reads it once FR_PLAN is
		 * gone sees -1 rather than a stale value.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			vWD_gnTable.setValeur(-1); 
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FR_PLAN); 
		}

		/**
		 * Only position, size, anchoring and label styles change per layout. Images and frames
		 * stay the same for all five.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement)
			{
				case 0 :
					super.setPositionInitiale(492, -47);
					super.setTailleInitiale(40, 40);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 1 :
					super.setPositionInitiale(1183, 2);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 2 :
					// In portrait layout 2 the button starts at a negative y, above the window's
					// top edge.
					super.setPositionInitiale(223, -226);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				case 3 :
					super.setPositionInitiale(703, 2);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				// This case is identical to case 1, matching the identical window sizes of those
				// two layouts.
				case 4 :
					super.setPositionInitiale(1183, 2);
					super.setTailleInitiale(95, 95);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000d, 0));
					break;
				default :
					break;
			}

		}

	}

	/**
	 * This holds the unallocated-variable reference until something assigns it. The close button
	 * sets it to -1.
	 */
	public WDObjet vWD_gnTable = WDVarNonAllouee.ref;
}
