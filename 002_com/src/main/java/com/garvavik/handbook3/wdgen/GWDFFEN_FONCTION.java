/*
 * Presents a palette of twelve function buttons and closes the window held in the project's
 * mWD_FEN_FONCTION field with a string that tells the caller which one was pressed.
 * declarerGlobale binds the opening parameters, with defaults, to window-level variables, and init
 * then reads gnMode to set captions, button states and, in mode 3, the cooking list. Outside mode
 * 3 each of buttons 1 to 11 closes with an uppercase keyword. In mode 3, afficheCuisson fills
 * those eleven buttons from the cuisson file, eleven records per page, and a click returns the
 * record's id and label joined by a hyphen. The two arrow buttons move the shared page counter
 * nPageCuisson and call afficheCuisson again, while button 12 and the Aucune button close with an
 * empty string.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * The instance is reached through the project's mWD_FEN_FONCTION field, both by the activity below
 * and by every close call in the handlers. Its controls are non-static inner classes, so each one
 * is tied to the window instance that created it in creerChamps.
 */
public class GWDFFEN_FONCTION extends WDFenetre
{
	/**
	 * Activity wrapper for the window. getFenetre reads the project field at call time, so it
	 * returns whatever window instance the project holds at that moment rather than one captured
	 * earlier.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return ((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION;
		}
	}

	/**
	 * Control fields are null until creerChamps assigns them, and initialiserObjet configures
	 * them. init and the handlers reach the buttons through these fields; afficheCuisson reaches
	 * buttons 1 to 11 by name instead.
	 */
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_AUCUNECUISSON mWD_BTN_AUCUNECUISSON;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FLECHEDROITE mWD_BTN_FLECHEDROITE;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FLECHEGAUCHE mWD_BTN_FLECHEGAUCHE;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION1 mWD_BTN_FONCTION1;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION10 mWD_BTN_FONCTION10;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION11 mWD_BTN_FONCTION11;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION12 mWD_BTN_FONCTION12;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION2 mWD_BTN_FONCTION2;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION3 mWD_BTN_FONCTION3;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION4 mWD_BTN_FONCTION4;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION5 mWD_BTN_FONCTION5;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION6 mWD_BTN_FONCTION6;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION7 mWD_BTN_FONCTION7;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION8 mWD_BTN_FONCTION8;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION9 mWD_BTN_FONCTION9;
	public com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDLIB_TITRE mWD_LIB_TITRE;
	/**
	 * Window-level variables hold the shared unallocated marker until declarerGlobale replaces
	 * them. gnMode drives the behaviour: init and the handlers test only for 2 and 3, so 1 (the
	 * default) and any other value take the same general path.
	 */
	public WDObjet vWD_gnMode = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFamilleID = WDVarNonAllouee.ref;
	public WDObjet vWD_gnNiveau = WDVarNonAllouee.ref;
	public WDObjet vWD_gnMenu = WDVarNonAllouee.ref;
	public WDObjet vWD_gnProduit = WDVarNonAllouee.ref;
	public WDObjet vWD_gsGUID = WDVarNonAllouee.ref;
	public WDObjet vWD_nPageAccomp = WDVarNonAllouee.ref;
	/**
	 * 1-based page of the cooking list, shared by the two arrow handlers and init. declarerGlobale
	 * sets it to 1, and the arrows change it by one before each redraw.
	 */
	public WDObjet vWD_nPageCuisson = WDVarNonAllouee.ref;

	public void fWD_afficheAccomp()
	{
		initExecProcLocale("AfficheAccomp");
		finExecProcLocale();
	}

	/**
	 * Lays out one page of the cuisson file on buttons 1 to 11 and sets which arrows show. Page p
	 * starts at record 11*(p-1)+1 in id order, so page 1 shows records 1 to 11 and page 2 shows
	 * records 12 to 22. Every call shown passes the window's nPageCuisson, and the method only
	 * reads it, leaving page changes to the arrow handlers.
	 */
	public void fWD_afficheCuisson(WDObjet vWD__nPageCuisson)
	{
		initExecProcLocale("AfficheCuisson");
		// The try/finally ties this procedure's start to finExecProcLocale, so the end is reached
		// even when a read or a property change throws.
		try
		{
			// One counter serves both loops: first as the count of records skipped, then as the
			// number of the button being filled.
			WDObjet vWD_nCpt = new WDEntier();

			// Page 1 has nothing before it, so its left arrow is hidden; every other value shows
			// it. This is what keeps the left-arrow handler from taking the page below 1.
			if (vWD__nPageCuisson.opEgal(1))
			{
				mWD_BTN_FLECHEGAUCHE.setVisible(false);
			}
			else
				{
					mWD_BTN_FLECHEGAUCHE.setVisible(true);
				}
			// Hidden here first so that it reappears only when the fill loop below reaches a full
			// page.
			mWD_BTN_FLECHEDROITE.setVisible(false);
			vWD_nCpt.setValeur(1);
			
			// Positions on the first record of cuisson in order of its id field. On an empty file
			// hTrouve is false, both loops do nothing, the counter stays 1 and all eleven buttons
			// are cleared.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("cuisson"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), 8L);
			
			// Skip the records of the previous pages (11 buttons per page)
			while (vWD_nCpt.opInfEgal((new WDEntier(11)).opMult(vWD__nPageCuisson.opMoins(1))) && WDAPIHF.hTrouve().getBoolean())
			{
				// Worked case for page 3: the bound is 11*(3-1) = 22, so the counter runs from 1
				// to 22 while one record is passed per turn. The loop leaves positioned on record
				// 23 with the counter at 23. If the file ends earlier, hTrouve turns false, the
				// loop stops and the fill loop finds no record.
				vWD_nCpt.opInc();
				WDAPIHF.hLitSuivant();
			}
			// From here the counter names the button to fill, starting with BTN_FONCTION1.
			vWD_nCpt.setValeur(1);
			// This pass, from the first record of the page, fills at most eleven buttons and stops early when the cooking file has no
			// more records. BTN_FONCTION12 is never reached, so the close button keeps its caption
			// in every mode. Buttons 1 to 11 are numbered row by row across the 3 by 4 grid, so
			// entries appear in reading order.
			while (vWD_nCpt.opInfEgal(11) && WDAPIHF.hTrouve().getBoolean())
			{
				// The button is looked up by a name built from BTN_FONCTION and the counter, so
				// that string must match the names registered in initialiserObjet. The record's id
				// goes into the note, which the click handlers read back in mode 3 as the first
				// part of their result.
				WDIndirection.get((new WDChaineU("BTN_FONCTION")).opPlus(vWD_nCpt).getString(), 4).setProp(EWDPropriete.PROP_NOTE, WDAPIHF.getFichierSansCasseNiAccent("cuisson").getRubriqueSansCasseNiAccent("id"));
				// The record's libelle field replaces the button's caption. In mode 3 this and the
				// clearing loop below overwrite the fixed function captions of every button from 1
				// to 11, filled or not.
				WDIndirection.get((new WDChaineU("BTN_FONCTION")).opPlus(vWD_nCpt).getString(), 4).setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("cuisson").getRubriqueSansCasseNiAccent("libelle"));
				vWD_nCpt.opInc();
				// Moving on after each fill is what turns hTrouve false at the end of the file,
				// which ends the loop early on a short last page.
				WDAPIHF.hLitSuivant();
			}
			// A counter above 11 means all eleven buttons were filled, so the right arrow is
			// offered. The test reads no record ahead: with exactly 22 records, page 2 fills every
			// button and shows the arrow, and page 3 then comes out with all buttons blank.
			if (vWD_nCpt.opSup(11))
			{
				mWD_BTN_FLECHEDROITE.setVisible(true);
			}
			// Clearing starts at the first button left unfilled. With 15 records on page 2,
			// records 12 to 15 fill buttons 1 to 4, the counter ends at 5, and buttons 5 to 11 are
			// cleared. With a full page the counter is 12 and nothing is cleared.
			WDObjet vWD_i = new WDEntier(vWD_nCpt);

			// Clear the captions of the unused buttons
			while (vWD_i.opInfEgal(11))
			{
				// Both the note and the caption are emptied here, so an id from an earlier fill
				// does not remain on an unused button.
				WDIndirection.get((new WDChaineU("BTN_FONCTION")).opPlus(vWD_i).getString(), 4).setProp(EWDPropriete.PROP_NOTE, "");
				WDIndirection.get((new WDChaineU("BTN_FONCTION")).opPlus(vWD_i).getString(), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				vWD_i.opInc();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Binds the positional parameters given when the window opens: indexes 0 to 5 feed gnMode,
	 * gnFamilleID, gnNiveau, gnMenu, gnProduit and gsGUID, in that order. Each missing one takes a
	 * default: 1 for gnMode, -1 for the four other numbers and an empty string for gsGUID. Every
	 * variable is registered by name with ajouterVariableGlobale once its value is chosen, and
	 * both page counters are then reset to 1.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;

		// A null array counts as no parameters: the length stays 0 and every default below
		// applies.
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			// The caller's object reference is stored directly rather than a new integer built
			// from it.
			vWD_gnMode = WD_tabParam[0];
		}
		else
			{
				// Default mode 1 takes the general path: print caption on button 4, state 0 on
				// buttons 7 and 11, and fixed return keywords.
				vWD_gnMode = new WDEntier(1);
			}
		super.ajouterVariableGlobale("gnMode", vWD_gnMode);
		// Every later test has the same shape. With two parameters passed, indexes 0 and 1 are
		// used and the four remaining variables fall back to their defaults.
		if (1 < WD_ntabParamLen)
		{
			vWD_gnFamilleID = WD_tabParam[1];
		}
		else
			{
				vWD_gnFamilleID = new WDEntier(-1);
			}
		super.ajouterVariableGlobale("gnFamilleID", vWD_gnFamilleID);
		if (2 < WD_ntabParamLen)
		{
			vWD_gnNiveau = WD_tabParam[2];
		}
		else
			{
				vWD_gnNiveau = new WDEntier(-1);
			}
		super.ajouterVariableGlobale("gnNiveau", vWD_gnNiveau);
		if (3 < WD_ntabParamLen)
		{
			vWD_gnMenu = WD_tabParam[3];
		}
		else
			{
				vWD_gnMenu = new WDEntier(-1);
			}
		super.ajouterVariableGlobale("gnMenu", vWD_gnMenu);
		if (4 < WD_ntabParamLen)
		{
			vWD_gnProduit = WD_tabParam[4];
		}
		else
			{
				vWD_gnProduit = new WDEntier(-1);
			}
		super.ajouterVariableGlobale("gnProduit", vWD_gnProduit);
		if (5 < WD_ntabParamLen)
		{
			vWD_gsGUID = WD_tabParam[5];
		}
		else
			{
				vWD_gsGUID = new WDChaineU("");
			}
		super.ajouterVariableGlobale("gsGUID", vWD_gsGUID);
		// Only gnMode and gnFamilleID go through traiterParametre, each with its 1-based parameter
		// position, and the field keeps whatever object comes back. That object is the one init
		// and the handlers later compare with 2 and 3.
		vWD_gnMode = WDParametre.traiterParametre(vWD_gnMode, 1, false, 8);
		vWD_gnFamilleID = WDParametre.traiterParametre(vWD_gnFamilleID, 2, false, 8);
		// Both counters are created anew and set to 1 on each call, so each binding of parameters
		// starts the cooking list on its first page.
		vWD_nPageAccomp = new WDEntier();
		vWD_nPageAccomp.setValeur(1);
		super.ajouterVariableGlobale("nPageAccomp", vWD_nPageAccomp);
		vWD_nPageCuisson = new WDEntier();
		vWD_nPageCuisson.setValeur(1);
		super.ajouterVariableGlobale("nPageCuisson", vWD_nPageCuisson);
	}

	/**
	 * Adapts the palette to gnMode once the base init has run. Mode 2 gives buttons 7 and 11 state
	 * 4 and relabels button 4; any other mode sets state 0 and the print caption. Because both
	 * branches write the same three properties, nothing carries over from an earlier state. Mode 3
	 * then turns the window into the cooking chooser.
	 */
	@Override
	public void init()
	{
		super.init();
		// init reads gnMode as declarerGlobale left it, so the parameters have to be bound before
		// init runs for the mode to take effect.
		if (vWD_gnMode.opEgal(2))
		{
			mWD_BTN_FONCTION7.setEtat(4);
			mWD_BTN_FONCTION11.setEtat(4);
			mWD_BTN_FONCTION4.setLibelle("Rappel limonade");
		}
		else
			{
				mWD_BTN_FONCTION7.setEtat(0);
				mWD_BTN_FONCTION11.setEtat(0);
				mWD_BTN_FONCTION4.setLibelle("Imprimer ticket");
			}
		// Tested apart from mode 2, so mode 3 has already run the else branch above.
		// afficheCuisson then overwrites the captions of buttons 1 to 11, including the print
		// caption just put on button 4.
		if (vWD_gnMode.opEgal(3))
		{
			mWD_LIB_TITRE.setValeur("Choix de la cuisson");
			mWD_BTN_AUCUNECUISSON.setVisible(true);
			// Uses the page held in nPageCuisson, which declarerGlobale set to 1, so the chooser
			// opens on records 1 to 11.
			fWD_afficheCuisson(vWD_nPageCuisson);
		}
	}

	/**
	 * Empty at window level, so no listener is registered for the window itself. Each button
	 * registers its own click listener in its activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates the sixteen control objects: the title, twelve function buttons, two arrows and the
	 * Aucune button. initialiserObjet dereferences every one of these fields, so this has to run
	 * before it.
	 */
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDLIB_TITRE();
		mWD_BTN_FONCTION5 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION5();
		mWD_BTN_FONCTION1 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION1();
		mWD_BTN_FONCTION4 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION4();
		mWD_BTN_FONCTION8 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION8();
		mWD_BTN_FONCTION3 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION3();
		mWD_BTN_FONCTION7 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION7();
		mWD_BTN_FONCTION2 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION2();
		mWD_BTN_FONCTION12 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION12();
		mWD_BTN_FONCTION9 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION9();
		mWD_BTN_FONCTION10 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION10();
		mWD_BTN_FONCTION11 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION11();
		mWD_BTN_FONCTION6 = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FONCTION6();
		mWD_BTN_FLECHEDROITE = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FLECHEDROITE();
		mWD_BTN_FLECHEGAUCHE = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_FLECHEGAUCHE();
		mWD_BTN_AUCUNECUISSON = new com.garvavik.handbook3.wdgen.GWDFFEN_FONCTION.GWDBTN_AUCUNECUISSON();
	}

	/**
	 * Sets the window's own properties, then for each control runs its initialiserObjet before
	 * ajouter registers it under its name, and ends with terminerInitialisation. afficheCuisson
	 * finds buttons 1 to 11 by these names, so renaming a BTN_FONCTION control stops that lookup
	 * from reaching it.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3136008081024359051l);
		super.setChecksum("769884960");
		super.setNom("FEN_FONCTION");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The grid of 105 by 49 buttons at x 1, 107 and 213 and y 29, 80, 131 and 182 ends at
		// 213+105 = 318 across and 182+49 = 231 down, which fits inside this 320 by 235 size.
		super.setTailleInitiale(320, 235);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		// Runs before any control is added; at window level it registers nothing.
		activerEcoute();
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_BTN_FONCTION5.initialiserObjet();
		super.ajouter("BTN_FONCTION5", mWD_BTN_FONCTION5);
		mWD_BTN_FONCTION1.initialiserObjet();
		super.ajouter("BTN_FONCTION1", mWD_BTN_FONCTION1);
		mWD_BTN_FONCTION4.initialiserObjet();
		super.ajouter("BTN_FONCTION4", mWD_BTN_FONCTION4);
		mWD_BTN_FONCTION8.initialiserObjet();
		super.ajouter("BTN_FONCTION8", mWD_BTN_FONCTION8);
		mWD_BTN_FONCTION3.initialiserObjet();
		super.ajouter("BTN_FONCTION3", mWD_BTN_FONCTION3);
		mWD_BTN_FONCTION7.initialiserObjet();
		super.ajouter("BTN_FONCTION7", mWD_BTN_FONCTION7);
		mWD_BTN_FONCTION2.initialiserObjet();
		super.ajouter("BTN_FONCTION2", mWD_BTN_FONCTION2);
		mWD_BTN_FONCTION12.initialiserObjet();
		super.ajouter("BTN_FONCTION12", mWD_BTN_FONCTION12);
		mWD_BTN_FONCTION9.initialiserObjet();
		super.ajouter("BTN_FONCTION9", mWD_BTN_FONCTION9);
		mWD_BTN_FONCTION10.initialiserObjet();
		super.ajouter("BTN_FONCTION10", mWD_BTN_FONCTION10);
		mWD_BTN_FONCTION11.initialiserObjet();
		super.ajouter("BTN_FONCTION11", mWD_BTN_FONCTION11);
		mWD_BTN_FONCTION6.initialiserObjet();
		super.ajouter("BTN_FONCTION6", mWD_BTN_FONCTION6);
		mWD_BTN_FLECHEDROITE.initialiserObjet();
		super.ajouter("BTN_FLECHEDROITE", mWD_BTN_FLECHEDROITE);
		mWD_BTN_FLECHEGAUCHE.initialiserObjet();
		super.ajouter("BTN_FLECHEGAUCHE", mWD_BTN_FLECHEGAUCHE);
		mWD_BTN_AUCUNECUISSON.initialiserObjet();
		super.ajouter("BTN_AUCUNECUISSON", mWD_BTN_AUCUNECUISSON);
		super.terminerInitialisation();
	}

	/**
	 * A fixed answer, like the other getters below it: none depends on gnMode or any other state,
	 * so these window options cannot change while the window runs.
	 */
	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "$GABID:45670d503dd52d03$";
	}

	/**
	 * Title strip across the top, 318 wide like the button grid. init sets its value to the
	 * cooking title in mode 3; otherwise it keeps the caption given here.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		public GWDLIB_TITRE()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The inner class reaches its window through GWDFFEN_FONCTION.this, so each control is
			// attached to the instance that created it.
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3136008081024621195l);
			super.setChecksum("767522463");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Palette de fonctions");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, -1);
			super.setTailleInitiale(318, 28);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 7029266, creerPolice_GEN("Arial", -9.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, 7029266, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Middle cell of the second row, so in mode 3 it shows record 5 of the page; otherwise a click
	 * closes with AVEC SANS.
	 */
	class GWDBTN_FONCTION5 extends WDBouton
	{
		public GWDBTN_FONCTION5()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140364371926378684l);
			super.setChecksum("831242398");
			super.setNom("BTN_FONCTION5");
			super.setType(4);
			super.setLibelle("Avec ou Sans");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x 107, y 80 puts it in column 2, row 2. Columns start at 1, 107 and 213 and rows at
			// 29, 80, 131 and 182, leaving 1-pixel gaps across and 2-pixel gaps down between 105
			// by 49 buttons.
			super.setPositionInitiale(107, 80);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(12, 333, 1000, 333, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sets the state to 1 before the close call and back to 0 after it. In mode 3 the result
		 * is the note, a hyphen and the caption: note 7 and caption A give 7-A. On a button
		 * cleared by afficheCuisson both parts are empty and the result is a lone hyphen.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// getMoiMeme names the control whose event is running, here this button, so the mode 3
			// branch reads this button's own note and caption.
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("AVEC SANS"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		/**
		 * Registering the click listener is what routes clicks to clicSurBoutonGauche;
		 * initialiserObjet calls this just before terminerInitialisation.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * First cell of the second row, showing record 4 of the page in mode 3. Its caption and return
	 * value follow the mode: Rappel limonade and RAPPEL LIMONADE in mode 2, and Imprimer ticket
	 * and IMPRIMER TICKET in any mode other than 2 or 3.
	 */
	class GWDBTN_FONCTION4 extends WDBouton
	{
		public GWDBTN_FONCTION4()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365415611342451l);
			super.setChecksum("839153480");
			super.setNom("BTN_FONCTION4");
			super.setType(4);
			super.setLibelle("Imprimer ticket");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 80);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(12, 333, 1000, 0, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			// Mode 3 is tested first, so the cooking result takes precedence over the mode 2
			// keyword. Any mode other than 2 and 3 closes with IMPRIMER TICKET.
			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else if (vWD_gnMode.opEgal(2))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("RAPPEL LIMONADE"));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("IMPRIMER TICKET"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * First cell of the third row, showing record 7 of the page in mode 3. init gives it state 4
	 * in mode 2 and state 0 otherwise, and outside mode 3 a click closes with ENCAISSER.
	 */
	class GWDBTN_FONCTION7 extends WDBouton
	{
		public GWDBTN_FONCTION7()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365471446520196l);
			super.setChecksum("839756390");
			super.setNom("BTN_FONCTION7");
			super.setType(4);
			super.setLibelle("Encaisser ticket");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 131);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(12, 333, 1000, 0, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("ENCAISSER"));
				}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Last cell of the first row, showing record 3 of the page in mode 3; otherwise a click closes
	 * with RECLAME.
	 */
	class GWDBTN_FONCTION3 extends WDBouton
	{
		public GWDBTN_FONCTION3()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365458561419267l);
			super.setChecksum("839557346");
			super.setNom("BTN_FONCTION3");
			super.setType(4);
			super.setLibelle("Réclamer la suite");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(213, 29);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(12, 333, 1000, 666, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("RECLAME"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Middle cell of the first row, showing record 2 of the page in mode 3; otherwise a click
	 * closes with ACCOMPAGNEMENT.
	 */
	class GWDBTN_FONCTION2 extends WDBouton
	{
		public GWDBTN_FONCTION2()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365488626589966l);
			super.setChecksum("839956980");
			super.setNom("BTN_FONCTION2");
			super.setType(4);
			super.setLibelle("Accomp.");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(107, 29);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(12, 333, 1000, 333, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("ACCOMPAGNEMENT"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Last cell of the bottom row, drawn with its own gradient colours. Its click ignores gnMode
	 * and closes with an empty string, the same result as the Aucune button, so the caller cannot
	 * tell those two apart by the value alone.
	 */
	class GWDBTN_FONCTION12 extends WDBouton
	{
		public GWDBTN_FONCTION12()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365497216723506l);
			super.setChecksum("840155930");
			super.setNom("BTN_FONCTION12");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(213, 182);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(12, 333, 1000, 666, 1000);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {1872108, 1270242}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);
			WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU(""));
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Last cell of the third row, showing record 9 of the page in mode 3; otherwise a click closes
	 * with QUANTITE.
	 */
	class GWDBTN_FONCTION9 extends WDBouton
	{
		public GWDBTN_FONCTION9()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365535871569009l);
			super.setChecksum("840295778");
			super.setNom("BTN_FONCTION9");
			super.setType(4);
			super.setLibelle("Quantité");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(213, 131);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(12, 333, 1000, 666, 1000);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("QUANTITE"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * First cell of the bottom row, showing record 10 of the page in mode 3; otherwise a click
	 * closes with MESSAGE CUISINE.
	 */
	class GWDBTN_FONCTION10 extends WDBouton
	{
		public GWDBTN_FONCTION10()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365540166733959l);
			super.setChecksum("840493433");
			super.setNom("BTN_FONCTION10");
			super.setType(4);
			super.setLibelle("Message cuisine");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 182);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(12, 333, 1000, 0, 1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("MESSAGE CUISINE"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Middle cell of the bottom row and the last one filled in mode 3, where it shows record 11 of
	 * the page. init gives it state 4 in mode 2; outside mode 3 a click closes with PLAT MENU.
	 */
	class GWDBTN_FONCTION11 extends WDBouton
	{
		public GWDBTN_FONCTION11()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365544461899033l);
			super.setChecksum("840691212");
			super.setNom("BTN_FONCTION11");
			super.setType(4);
			super.setLibelle("Plat Menu");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(107, 182);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(12, 333, 1000, 333, 1000);
			super.setNumTab(11);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				// On page 1 this button holds record 11, the last of the page. Whenever it is
				// filled, the counter in afficheCuisson reached 12, so the right arrow is showing.
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("PLAT MENU"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Last cell of the second row, showing record 6 of the page in mode 3; otherwise a click
	 * closes with CHANGER NIVEAU.
	 */
	class GWDBTN_FONCTION6 extends WDBouton
	{
		public GWDBTN_FONCTION6()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365548757064060l);
			super.setChecksum("840888944");
			super.setNom("BTN_FONCTION6");
			super.setType(4);
			super.setLibelle("Changer niveau");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(213, 80);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(12, 333, 1000, 666, 1000);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("CHANGER NIVEAU"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Middle cell of the third row, showing record 8 of the page in mode 3; otherwise a click
	 * closes with CUISSON.
	 */
	class GWDBTN_FONCTION8 extends WDBouton
	{
		public GWDBTN_FONCTION8()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365419906507790l);
			super.setChecksum("839351524");
			super.setNom("BTN_FONCTION8");
			super.setType(4);
			super.setLibelle("Cuisson");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(107, 131);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(12, 333, 1000, 333, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			if (vWD_gnMode.opEgal(3))
			{
				// On page 3 this button holds record 11*2+8 = 30, so that record's id and label
				// form the result.
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("CUISSON"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * First cell of the first row, showing the first record of each cooking page in mode 3;
	 * otherwise a click closes with OFFRIR.
	 */
	class GWDBTN_FONCTION1 extends WDBouton
	{
		public GWDBTN_FONCTION1()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3140365411316177393l);
			super.setChecksum("838955717");
			super.setNom("BTN_FONCTION1");
			super.setType(4);
			super.setLibelle("Offrir le produit");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 29);
			super.setTailleInitiale(105, 49);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12, 333, 1000, 0, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMoiMeme().setEtat(1);

			// On page 2 this button holds record 11*(2-1)+1 = 12, so the note returned is that
			// record's id.
			if (vWD_gnMode.opEgal(3))
			{
				WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, WDContexte.getMoiMeme().getNote().opPlus("-").opPlus(WDContexte.getMoiMeme().getLibelle()));
			}
			else
				{
					WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU("OFFRIR"));
				}
			WDContexte.getMoiMeme().setEtat(0);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Starts hidden. afficheCuisson shows it on every page after the first; a click shows the
	 * previous cooking page.
	 */
	class GWDBTN_FLECHEGAUCHE extends WDBouton
	{
		public GWDBTN_FLECHEGAUCHE()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3177535501318992185l);
			super.setChecksum("761829389");
			super.setNom("BTN_FLECHEGAUCHE");
			super.setType(4);
			super.setLibelle(" ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(169, 189 - 223);
			super.setTailleInitiale(35, 22);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(15);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(14);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\flechegauche.gif?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 3, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Moves back one page before redrawing. The arrow is hidden on page 1, so from page 2
			// this lands on 1 and afficheCuisson hides the arrow again.
			vWD_nPageCuisson.setValeur(vWD_nPageCuisson.opMoins(1));
			fWD_afficheCuisson(vWD_nPageCuisson);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Starts hidden. afficheCuisson shows it only when all eleven buttons were filled; a click
	 * shows the next cooking page.
	 */
	class GWDBTN_FLECHEDROITE extends WDBouton
	{
		public GWDBTN_FLECHEDROITE()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3177535419714463395l);
			super.setChecksum("761679204");
			super.setNom("BTN_FLECHEDROITE");
			super.setType(4);
			super.setLibelle(" ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(279, 189 - 223);
			super.setTailleInitiale(35, 22);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(4);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\flechedroite.gif?E5", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Moves forward one page before redrawing; going from 1 to 2 makes the skip loop pass
			// 11 records. No upper bound is checked here, since the arrow only shows after a full
			// page.
			vWD_nPageCuisson.setValeur(vWD_nPageCuisson.opPlus(1));
			fWD_afficheCuisson(vWD_nPageCuisson);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Hidden at start and shown by init only in mode 3. Its click closes with an empty string and,
	 * unlike the function buttons, leaves the state untouched.
	 */
	class GWDBTN_AUCUNECUISSON extends WDBouton
	{
		public GWDBTN_AUCUNECUISSON()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FONCTION.this.getWDFenetreThis());
			super.setQuid(3239430227769413210l);
			super.setChecksum("768645659");
			super.setNom("BTN_AUCUNECUISSON");
			super.setType(4);
			super.setLibelle("Aucune");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(206, 189 - 223);
			super.setTailleInitiale(71, 22);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(4);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {2470228, 1673784}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 3, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(((GWDPHandBook)GWDPHandBook.ms_Project).mWD_FEN_FONCTION, new WDChaineU(""));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
