/*
 * Runs the data-synchronisation window. declarerGlobale sets an import mode, which defaults to
 * "IMPORT_BDD", and registers the window globals. init picks a path from that mode and may ask the
 * user whether to skip the sync. Otherwise it shows the window, runs a GWDCCImport synchronisation
 * and closes the window with the boolean result. The configuration's trace flag is turned off for
 * the duration and written back on every exit from init. creerChamps must run before
 * initialiserObjet, which calls into the four controls it creates and configures through the inner
 * classes.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Structure de la fenêtre FEN_IMPORT_DONNEES.<br>
 * Fenêtre affiché lors de la synchronisation des données entre la caisse et l'application
 */
public class GWDFFEN_IMPORT_DONNEES extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * The import mode set by declarerGlobale; init compares it with "IMPORT_CLIENT" and
	 * "IMPORT_BDD", and any other value goes straight to synchronisation.
	 */
	public WDObjet vWD_nModeImport = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMode = WDVarNonAllouee.ref;
	public WDObjet vWD_gbFocus = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Points the activity at the project's single FEN_IMPORT_DONNEES instance.
		 */
		protected final WDFenetre getFenetre()
		{
			return GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES;
		}
	}

	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		// A null parameter array counts as zero parameters, so the default mode is used instead of
		// failing.
		if(WD_tabParam!=null) WD_ntabParamLen = WD_tabParam.length;
		if(WD_ntabParamLen>0)
		{
			// Only the first parameter is read, and the same object is stored. Any further
			// parameters are ignored.
			vWD_nModeImport = WD_tabParam[0];
		}
		else
		{
			vWD_nModeImport = new WDChaineU("IMPORT_BDD");
		}
		super.ajouterVariableGlobale("nModeImport", vWD_nModeImport);
		vWD_gsMode = new WDChaineU();
		super.ajouterVariableGlobale("gsMode", vWD_gsMode);
		vWD_gbFocus = new WDBooleen();
		vWD_gbFocus.setValeur(false);
		super.ajouterVariableGlobale("gbFocus", vWD_gbFocus);
	}

	public void init()
	{
		super.init();
		WDObjet vWD_bSynchronisation = new WDBooleen();
		WDObjet vWD_bTrace = new WDBooleen();
		WDObjet vWD_nNbProduit = new WDEntier();
		WDObjet vWD_bImporterNecessaire = new WDBooleen();
		WDObjet vWD_bErreur = new WDBooleen();
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		vWD_bSynchronisation.setValeur(false);
		// Records the configuration's trace flag so each exit path below can restore it after
		// tracing is disabled.
		vWD_bTrace.setValeur(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTrace);
		vWD_nNbProduit.setValeur(0);
		vWD_bImporterNecessaire.setValeur(true);
		vWD_bErreur.setValeur(false);
		// // Desactivation du trace de synchronisation
		((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTrace.setValeur(false);
		// In IMPORT_CLIENT the confirmation is always asked. In IMPORT_BDD it is asked only when
		// produit.fic exists, has records and the checks raised no error.
		WDObjet selonValeur = vWD_nModeImport;
		if (selonValeur.opEgal("IMPORT_CLIENT"))
		{
			// A reply of 0 closes the window with true and skips synchronisation. The trace flag
			// is restored on the next line before returning.
			if (WDAPIDialogue.ouiNon("Voulez-vous récupérer la liste des clients ?").opEgal(0))
			{
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES, new WDBooleen(true));
				((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTrace.setValeur(vWD_bTrace);
				return;
			}
		}
		else if (selonValeur.opEgal("IMPORT_BDD"))
		{
			// // seulement si le fichier produit existe déjà
			if (WDAPIFichier.fRep(GWDCPProceduresGlobales.fWD_cheminVersDossierDeDonnees().opPlus("/produit.fic").getString(), 39).opDiff(""))
			{
				// // verification de la base de donnees
				try
				{
					// If counting produit records throws, the count is forced to 0 and bErreur is
					// set. That blocks the user-access check and the confirmation prompt, so
					// synchronisation runs directly.
					vWD_nNbProduit.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("produit")));
				}
				catch( WDException e)
				{
					vWD_nNbProduit.setValeur(0);
					vWD_bErreur.setValeur(true);
				}
				finally
				{
					// Runs on both outcomes so the following guarded HF calls start without the
					// previous exception state.
					WDException.reset();
				}
				// // Vérification de l'accès au fichier utilisateur
				if (vWD_nNbProduit.opSup(0))
				{
					try
					{
						// Checks that utilisateur can be opened or created. When the call returns
						// true the file is closed again, and a thrown exception only sets bErreur.
						if (WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
						{
							WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
						}
					}
					catch( WDException e)
					{
						vWD_bErreur.setValeur(true);
					}
					finally
					{
						WDException.reset();
					}
				}
				// Example: with 120 products and no error the user is asked; with 0 products, or
				// after a failed check, the code falls through to synchronisation without asking.
				if (vWD_nNbProduit.opSup(0) && !vWD_bErreur.getBoolean())
				{
					if (WDAPIDialogue.ouiNon("Voulez-vous récupérer la base de données ?").opEgal(0))
					{
						WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES, new WDBooleen(true));
						((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTrace.setValeur(vWD_bTrace);
						return;
					}
				}
			}
		}

		// Reached on every path that did not return early. The window is made visible before the
		// synchronisation call.
		GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES.setVisible(true);
		WDAPIVM.multitache(-1);
		// A new GWDCCImport is built for each run. It receives this window's context and the mode,
		// and its boolean result becomes the window's return value.
		WDObjet vWD_clSynchro = new WDInstance(new GWDCCImport());
		vWD_bSynchronisation.setValeur(((GWDCCImport) vWD_clSynchro.getValeur()).fWD_lancerSynchro(WDContexte.getMoiMeme(), vWD_nModeImport));
		// // Réactivation du mode trace le cas échéant
		((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTrace.setValeur(vWD_bTrace);
		// Closing comes after the trace flag is restored, so callers see the original trace
		// setting once the window returns.
		WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES, vWD_bSynchronisation);
	}

	public void activerEcoute()
	{

	}


	// Déclaration des champs
	public GWDJAUGE_Jauge1 mWD_JAUGE_Jauge1;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDLIB_TRAITEMENT mWD_LIB_TRAITEMENT;
	public GWDIMG_Image1 mWD_IMG_Image1;

	protected void creerChamps()
	{
		// Creates the four controls in the order in which initialiserObjet initialises and
		// registers them.
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_TRAITEMENT = new GWDLIB_TRAITEMENT();
		mWD_JAUGE_Jauge1 = new GWDJAUGE_Jauge1();
	}

	/**
	 * Sets the fixed window properties for a 260 by 255 window. It then initialises and registers
	 * each control under its name before terminerInitialisation completes setup. The fields must
	 * already be set by creerChamps.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3157427568300059963L);
		super.setChecksum("814256537");
		super.setNom("FEN_IMPORT_DONNEES");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(260, 255);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_IMG_Image1.initialiserObjet();
		super.ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_LIB_TRAITEMENT.initialiserObjet();
		super.ajouter("LIB_TRAITEMENT", mWD_LIB_TRAITEMENT);
		mWD_JAUGE_Jauge1.initialiserObjet();
		super.ajouter("JAUGE_Jauge1", mWD_JAUGE_Jauge1);
		super.terminerInitialisation();
	}

	/**
	 * Progress gauge along the bottom of the window: it sits at (2, 232) and is 252 by 14, so it
	 * spans x 2 to 254 and y 232 to 246.
	 */
	class GWDJAUGE_Jauge1 extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control binds to the enclosing window instance before its other settings are
			// applied.
			super.setFenetre(GWDFFEN_IMPORT_DONNEES.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 252, 14);
			super.setQuid(3172637370281585320L);
			super.setChecksum("751498585");
			super.setNom("JAUGE_Jauge1");
			super.setType(10);
			super.setLibelle("");
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 232);
			super.setTailleInitiale(252, 14);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(-184549376, 255, 16711680, -1, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{

		}
	}


	/**
	 * Status text, initially "Connexion à la caisse". It starts at y 171, below the title, which
	 * ends at 137 + 19 = 156, and is 52 high to allow several lines.
	 */
	class GWDLIB_TRAITEMENT extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_IMPORT_DONNEES.this.getWDFenetreThis());
			super.setQuid(3158957362816258981L);
			super.setChecksum("991655929");
			super.setNom("LIB_TRAITEMENT");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Connexion à la caisse");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 171);
			super.setTailleInitiale(232, 52);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{

		}
	}


	/**
	 * Title label at (12, 137), the same x and width as the status label above it, so the two
	 * texts line up.
	 */
	class GWDLIB_TITRE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_IMPORT_DONNEES.this.getWDFenetreThis());
			super.setQuid(3157427568300191035L);
			super.setChecksum("811622968");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Synchronisation des données");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 137);
			super.setTailleInitiale(232, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Trebuchet MS", -7.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{

		}
	}


	/**
	 * Decorative image in the upper part of the window, occupying y 35 to 123, above the title
	 * that starts at 137.
	 */
	class GWDIMG_Image1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_IMPORT_DONNEES.this.getWDFenetreThis());
			super.setQuid(3157427568300125499L);
			super.setChecksum("811559712");
			super.setNom("IMG_Image1");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(24, 35);
			super.setTailleInitiale(208, 88);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\Image\\transfer.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{

		}
	}


	/**
	 * These overrides return constants, so the action bar mode, maximised state, title bar, system
	 * bar mode, auto-scroll, dark theme, action-bar hiding and template name are all fixed.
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
		return "";
	}


} // fin de la classe.
