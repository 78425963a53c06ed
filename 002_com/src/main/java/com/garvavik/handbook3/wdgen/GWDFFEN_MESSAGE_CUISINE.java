/*
 * Shows a scrollable list of messages and closes with the chosen message as the window's return
 * value. init fills the repeating zone: first a custom-message row, then the initial message and a
 * "< Aucun >" row when one was passed, then the matching records of the message_cuisine data file.
 * BTN_Valider reads the selected row. For row 1 it opens the child window FEN_MESSAGEPERSO and
 * blocks in fWD_attendmessage until fermetureFenetreFille stores the child's result in gsMessage
 * and raises gbMessage. Those two fields are the only state the wait loop and the close handler
 * share.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

@SuppressWarnings("all")
public class GWDFFEN_MESSAGE_CUISINE extends WDFenetre
{
	/**
	 * Title label whose text is chosen in init from the pType window parameter rather than kept
	 * from its design-time caption.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{

	


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MESSAGE_CUISINE.this.getWDFenetreThis());
			setQuid(3149311222614766055L);
			setChecksum("852447518");
			setNom("LIB_TITRE");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Message Cuisine");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(3, 1);
			setTailleInitiale(315, 65);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF, 0x6B4212, creerPolice_GEN("Arial", -13.0, 1), 3);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x000000, 0x000000, 0x6B4212, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void init()
		{
			super.init();
			// pType is the first window parameter stored by declarerGlobale; the value 2 gives the
			// title "Commentaire" and any other value gives "Message Cuisine".
			if(vWD_pType.opEgal(2))
			{
				WDContexte.getMoiMeme().setValeur("Commentaire");
			}
			else
			{
				WDContexte.getMoiMeme().setValeur("Message Cuisine");
			}
		
		}
		
		

		/**
		 * Activation des écouteurs.
		 */
		@Override
		public void activerEcoute()
		{
		}

	

	}// fin GWDLIB_TITRE
	

	/**
	 * Repeating zone with one button per row; each row shows its text in the button value and
	 * keeps the message to return in the button note.
	 */
	class GWDZR_MESSAGE_CUISINE extends WDZoneRepetee
	{

		/**
		 * Per-row button; its activerEcoute is empty, so it registers no handler of its own.
		 */
		class GWDLIB_MESSAGE extends WDBouton
		{

		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_MESSAGE_CUISINE.this.getWDFenetreThis());
				setQuid(3149312021480114622L);
				setChecksum("853879671");
				setNom("LIB_MESSAGE");
				setType(4);
				setLibelle("Message");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(311, 50);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 1);
				setStyleLibelleRepos(0, creerPolice_GEN("Arial", -11.0, 0));
				setStyleLibelleSurvol(0x808080, creerPolice_GEN("Arial", -11.0, 0));
				setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Arial", -11.0, 0));
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xC0C0C0, 0x404040, -1, 4, 4, 0, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xC0C0C0, 0x404040, -1, 4, 4, 0, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xC0C0C0, 0x404040, -1, 4, 4, 0, 1));
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Activation des écouteurs.
			 */
			@Override
			public void activerEcoute()
			{
			}

			

		}// fin GWDLIB_MESSAGE

		/**
		 * Created with the zone instance, but configured only in initialiserSousObjets.
		 */
		public GWDLIB_MESSAGE mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The button is initialised before ajouterChamp, so the zone registers an already
			// configured control.
			mWD_LIB_MESSAGE.initialiserObjet();
			ajouterChamp("LIB_MESSAGE", mWD_LIB_MESSAGE);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MESSAGE_CUISINE.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 315, 54);
			setQuid(3149311892629951335L);
			setChecksum("852748291");
			setNom("ZR_MESSAGE_CUISINE");
			setType(30);
			setLibelle("&Zone répétée");
			setMenuContextuel(null);
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 68);
			setTailleInitiale(316, 401);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000);
			setNumTab(1);
			setModeAscenseur(2, 0);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(false);
			setPersistant(false);
			setParamAffichage(0, 1, 311, 54);
			setBtnEnrouleDeroule(false);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -6.0, 0), -1);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0x333333, 0x000000, -1, 4, 4, 1, 1));
			setStyleSeparateurVerticaux(true, 0);
			setStyleSeparateurHorizontaux(1, 0xFF9933);
			setDessinerLigneVide(false);
			setCouleurCellule(0xFFFFFF, 0xFFFFFF, -176160768, 0x40C0FF);
			setImagePlusMoins("");
			activerEcoute();
			// Sub-controls are set up after the zone's own settings and before
			// terminerInitialisation closes the zone's initialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Activation des écouteurs.
		 */
		@Override
		public void activerEcoute()
		{
		}

		

	}// fin GWDZR_MESSAGE_CUISINE

	/**
	 * Close button; closing through it returns "#" instead of a message.
	 */
	class GWDBTN_FERMER extends WDBouton
	{

	


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MESSAGE_CUISINE.this.getWDFenetreThis());
			setQuid(3149312373668367012L);
			setChecksum("854813871");
			setNom("BTN_FERMER");
			setType(4);
			setLibelle("Fermer");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 471);
			setTailleInitiale(156, 60);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(1, 1000, 1000, 1000, 1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("", 0, 1);
			setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial", -11.0, 0));
			setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Arial", -11.0, 0));
			setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Arial", -11.0, 0));
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{0x1C90EC, 0x1361E2}, 90, null), 4, 4, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{0x1C90EC, 0x1361E2}, 90, null), 4, 4, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 0x6B4212, 0x000000, WDDegradeFactory.creerDegrade_GEN(new int[]{0x1C90EC, 0x1361E2}, 270, null), 4, 4, 1, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Activation des écouteurs.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		

		/**
		 * <p>Comportement affecté à l'événement "Clic du bouton gauche".</p>
		 * <p>Le comportement suivant sera exécuté lorsque l'utilisateur aura appuyé 
		 * ( puis relâché) le bouton principal(par défaut le bouton gauche) de la souris sur le champ courant.</p>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The "< Aucun >" row returns an empty note, so the "#" result lets the caller tell a
			// cancel apart from choosing no message.
			WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE, new WDChaineU("#"));
		}

	}// fin GWDBTN_FERMER

	/**
	 * Validate button: turns the current selection into the window's return value.
	 */
	class GWDBTN_Valider extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MESSAGE_CUISINE.this.getWDFenetreThis());
			setQuid(3169371275657755251L);
			setChecksum("1122246645");
			setNom("BTN_Valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(162, 471);
			setTailleInitiale(156, 60);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(5, 1000, 1000, 1000, 1000);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("", 0, 1);
			setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial", -9.0, 0));
			setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Arial", -9.0, 0));
			setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Arial", -9.0, 0));
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{0x25B154, 0x198A38}, 90, null), 4, 4, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{0x25B154, 0x198A38}, 90, null), 4, 4, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 0x6B4212, 0x000000, WDDegradeFactory.creerDegrade_GEN(new int[]{0x25B154, 0x198A38}, 270, null), 4, 4, 1, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Activation des écouteurs.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		

		
		
		
		/**
		 * <p>Comportement affecté à l'événement "Clic du bouton gauche".</p>
		 * <p>Le comportement suivant sera exécuté lorsque l'utilisateur aura appuyé 
		 * ( puis relâché) le bouton principal(par défaut le bouton gauche) de la souris sur le champ courant.</p>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sMessage = new WDChaineU();
			WDObjet vWD_nSelection = new WDEntier();
			WDObjet vWD_nOccurence = new WDEntier();
			// zoneRepeteeSelectOccurrence gives the number of selected rows; with nothing selected
			// the click does nothing and the window stays open.
			if(!(WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(mWD_ZR_MESSAGE_CUISINE).opInfEgal(0)))
			{
				vWD_nOccurence.setValeur(WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(mWD_ZR_MESSAGE_CUISINE));
				if(vWD_nOccurence.opSup(0))
				{
					// Takes the first selected row's index, so with several rows selected only the
					// first counts.
					vWD_nSelection.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_MESSAGE_CUISINE, 1));
					// The first row is the custom message entry
					if(vWD_nSelection.opEgal(1))
					{
						// Opening the child window returns at once; the blocking happens in
						// fWD_attendmessage, which waits for fermetureFenetreFille to fire.
						WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_MESSAGEPERSO);
						fWD_attendmessage();
						// An empty result from the child window aborts without closing this
						// window, so the user is back on the list.
						if(vWD_gsMessage.opEgal(""))
						{
							return ;
						}
						else
						{
							vWD_sMessage.setValeur(vWD_gsMessage);
						}
					}
					else
					{
						// The message comes from the note, not the displayed value; for the "<
						// Aucun >" row the note is "", so validating that row closes with an empty
						// string.
						vWD_sMessage.setValeur(mWD_ZR_MESSAGE_CUISINE.get(vWD_nSelection).get("LIB_MESSAGE").getNote());
					}
				}
				// Closes with sMessage as the result; it is still empty if the occurrence check at
				// the line above failed.
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE, vWD_sMessage);
			}
		
		}
		
		

	}// fin GWDBTN_Valider

	// Paramètres
	public WDObjet vWD_pType = WDVarNonAllouee.ref;
	/**
	 * Optional second parameter: a message to list near the top and preselect; defaults to "" when
	 * not passed.
	 */
	public WDObjet vWD_psMessageInitial = WDVarNonAllouee.ref;
	/**
	 * Flag raised by fermetureFenetreFille when the child window closes, and lowered again by
	 * fWD_attendmessage once the wait ends.
	 */
	public WDObjet vWD_gbMessage = WDVarNonAllouee.ref;
	/**
	 * Holds the child window's return value for the Valider handler to read after the wait.
	 */
	public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDZR_MESSAGE_CUISINE mWD_ZR_MESSAGE_CUISINE;
	public GWDBTN_FERMER mWD_BTN_FERMER;
	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * Waits, while letting the UI run, until the child window has returned its message.
	 */
	public void fWD_attendmessage()
	{
		initExecProcLocale("attendmessage");
		try
		{
			// Each multitache(-1) pass lets pending events run, which is what allows the child
			// window to close and set the flag; without it the loop would spin forever.
			while(!vWD_gbMessage.getBoolean())
			{
				WDAPIVM.multitache(-1);
			}
			// Lowering the flag here makes the next wait block again instead of returning at once
			// on the previous close.
			vWD_gbMessage.setValeur(false);
		}
		finally
		{
			// In finally, so the local-procedure context opened by initExecProcLocale is always
			// closed, even when the wait throws.
			finExecProcLocale();
		}
	}
	

	/**
	 * Maps the window's call parameters to globals: pType is required, psMessageInitial is
	 * optional, and gbMessage and gsMessage are always recreated.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pTableauParametre)
	{
		super.declarerGlobale(pTableauParametre);
		int vWD_ntabParamLen = 0;
		if(pTableauParametre != null)
		{
			vWD_ntabParamLen = pTableauParametre.length;
		}
		if(vWD_ntabParamLen > 0)
		{
			vWD_pType = pTableauParametre[0];
		}
		else
		{
			// With no parameters, pType becomes null and the missing parameter is reported,
			// expecting 1 and given 0.
			vWD_pType = null;
			erreurPassageParametreFenetre(vWD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("pType", vWD_pType);
		// Only a second parameter fills psMessageInitial; calling with just pType gives the
		// default "".
		if(1 < vWD_ntabParamLen)
		{
			vWD_psMessageInitial = pTableauParametre[1];
		}
		else
		{
			vWD_psMessageInitial = new WDChaineU("");
		}
		super.ajouterVariableGlobale("psMessageInitial", vWD_psMessageInitial);
		// Fresh flag and message on every declaration, so no previous opening's child result
		// carries over.
		vWD_gbMessage = new WDBooleen();
		super.ajouterVariableGlobale("gbMessage", vWD_gbMessage);
		vWD_gsMessage = new WDChaineU();
		super.ajouterVariableGlobale("gsMessage", vWD_gsMessage);
	}

	/**
	 * Fills the list and sets the selection. Example with psMessageInitial "X": row 1 is the
	 * custom row, row 2 is "X" so nPosInitial = 2, row 3 is "< Aucun >", then the records; max(1,
	 * 2) selects row 2. With "" nPosInitial stays 0 and max(1, 0) selects row 1.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_nPos = new WDEntier();
		WDObjet vWD_nPosInitial = new WDEntier();
		vWD_nPosInitial.setValeur(0);
		vWD_nPos.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MESSAGE_CUISINE));
		// Row 1 is always the custom-message row; the Valider handler relies on that index rather
		// than on this text.
		mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setValeur("<Message personnalisé>");
		mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setNote("<Message personnalisé>");
		// The initial message and the "< Aucun >" row are added only when a non-empty initial
		// message was passed.
		if(vWD_psMessageInitial.opDiff(""))
		{
			vWD_nPos.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MESSAGE_CUISINE));
			mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setValeur(vWD_psMessageInitial);
			mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setNote(vWD_psMessageInitial.getString());
			// Remembers the initial message's row, both to preselect it and to skip its duplicate
			// in the record loop.
			vWD_nPosInitial.setValeur(vWD_nPos);
			vWD_nPos.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MESSAGE_CUISINE));
			mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setValeur("< Aucun >");
			mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setNote("");
		}
		// Keeps only records whose type_messagelibelle begins with pType, then reads them in that
		// field's order.
		WDAPIHF.hFiltreCommencePar(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine"), WDAPIHF.getRubriqueSansCasseNiAccent("type_messagelibelle"), vWD_pType);
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine"), WDAPIHF.getRubriqueSansCasseNiAccent("type_messagelibelle"));
		// Loops until the read position leaves the filtered records; hLitSuivant at the end of
		// each pass moves it forward.
		while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine")).getBoolean())
		{
			// Skip the initial message, already added above
			if(!(vWD_nPosInitial.opSup(0)) || !WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("libelle").opEgalSouple(vWD_psMessageInitial))
			{
				// Reached when there is no initial message, or the record's libelle differs from
				// it under the loose comparison opEgalSouple.
				vWD_nPos.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_MESSAGE_CUISINE));
				mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setValeur(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("libelle"));
				mWD_ZR_MESSAGE_CUISINE.get(vWD_nPos).get("LIB_MESSAGE").setNote(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("libelle").getString());
			}
			// Advances even for a skipped record; without it hEnDehors would never become true.
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine"));
		}
		// Preselects the initial message's row when there is one, otherwise row 1, the
		// custom-message row.
		WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_MESSAGE_CUISINE, new int[] {WDAPINum.max(new WDObjet[] {new WDEntier(1), vWD_nPosInitial}).getInt()});
		WDAPIVM.executeTraitement(mWD_ZR_MESSAGE_CUISINE, 33);
	}

	/**
	 * Called when a child window closes; it hands the child's result to the wait loop in
	 * fWD_attendmessage.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// The message is stored before the flag is raised, so the loop never resumes with
		// gsMessage unset.
		vWD_gsMessage.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
		vWD_gbMessage.setValeur(true);
	}


	/**
	 * Activation des écouteurs.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only creates the control objects; initialiserObjet needs them to exist, because it
	 * configures and adds each one.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_ZR_MESSAGE_CUISINE = new GWDZR_MESSAGE_CUISINE();
		mWD_BTN_FERMER = new GWDBTN_FERMER();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}


	/**
	 * Sets the window's own properties, then initialises and adds the title, list, close and
	 * validate controls in that order before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3149311222614700519L);
		setChecksum("858030623");
		setNom("FEN_MESSAGE_CUISINE");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0x000000);
		setCouleurFond(0x3E260A);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 533);
		setTitre("");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_LIB_TITRE.initialiserObjet();
		ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_ZR_MESSAGE_CUISINE.initialiserObjet();
		ajouter("ZR_MESSAGE_CUISINE", mWD_ZR_MESSAGE_CUISINE);
		mWD_BTN_FERMER.initialiserObjet();
		ajouter("BTN_FERMER", mWD_BTN_FERMER);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider", mWD_BTN_Valider);
		terminerInitialisation();
	}

	@Override
	public String getNomGabarit()
	{
		return "$GABID:45670d503dd52d03$";
	}
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	/**
	 * The window opens maximised, has no title bar and no automatic scrollbars, as the overrides
	 * below return.
	 */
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
	
	/**
	 * Activity class that resolves its window to the project's single FEN_MESSAGE_CUISINE
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE;
		}

	}

}// fin GWDFFEN_MESSAGE_CUISINE
