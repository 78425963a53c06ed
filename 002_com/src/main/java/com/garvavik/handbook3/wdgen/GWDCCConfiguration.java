/*
 * Keeps the terminal's settings as runtime-typed fields, loads them from an INI file with fWD_lit
 * and saves them back with fWD_ecrit. fWD_lit first stores the file path in the private
 * configuration-file field, and every later INI read and write, including all of fWD_ecrit, takes
 * its path from that field; so fWD_lit has to run before fWD_ecrit, or the writes use the empty
 * path set by the constructor. fWD_lit also derives a few values instead of copying them: it
 * clamps the column count, computes the column width from the screen resolution and repairs the
 * keyboard font size. getMembreByName and getMembreByIndex expose the 61 fields to the runtime by
 * lowercase name and by position, and hand any other request to the superclass.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Settings object. The constructor gives a few fields their starting values, and fWD_lit then
 * replaces almost all of them with values from the INI file or with fWD_lit's own defaults, which
 * often differ from the constructor's.
 */
class GWDCCConfiguration extends WDClasse {

	// Membres de la classe
	public WDObjet mWD_m_sPadIdentifiant = new WDChaineU();	// IdPAD
	/**
	 * Read from key NomMachine in section PAD, with an empty default. The constructor does not set
	 * it, so it keeps its type's initial value until fWD_lit runs.
	 */
	public WDObjet mWD_m_sNomMachine = new WDChaineU();	// NomMachine
	/**
	 * Read from PAD/NomUtilisateur and written back to the same key by fWD_ecrit.
	 */
	public WDObjet mWD_m_sNomUtilisateur = new WDChaineU();	// NomUtilisateur
	/**
	 * Read from PAD/MDPUtilisateur and written back unchanged by fWD_ecrit.
	 */
	public WDObjet mWD_m_sMDPUtilisateur = new WDChaineU();	// MotDePasse
	/**
	 * Read from PAD/UNC with an empty default; the constructor does not set it.
	 */
	public WDObjet mWD_m_sUNC = new WDChaineU();	// Point de partage
	/**
	 * Read from PAD/Serveur; the constructor sets it to empty before any read.
	 */
	public WDObjet mWD_m_sAdresseServeur = new WDChaineU();	// Serveur
	/**
	 * Read from WiFi/Mode and written back to the same key.
	 */
	public WDObjet mWD_m_sModeConnexion = new WDChaineU();	// Mode
	/**
	 * Read from WiFi/SSID with an empty default.
	 */
	public WDObjet mWD_m_sSSID = new WDChaineU();	// SSID
	/**
	 * Read from WiFi/Password; it is a separate value from the PAD user password above.
	 */
	public WDObjet mWD_m_sMotDePasse = new WDChaineU();	// Password
	public WDObjet mWD_m_sPaletteProduit = new WDChaineU();	// Palette produit
	/**
	 * The constructor sets -1, but fWD_lit falls back to 0 when Caisse/Etage is missing, so -1
	 * remains only if fWD_lit is never called.
	 */
	public WDObjet mWD_m_nEtage = new WDEntier();	// Etage
	/**
	 * Kept as text, not as a number: the default "0" is a string, and fWD_ecrit writes it back
	 * without conversion. The TABLE and LIMO variants below follow the same rule.
	 */
	public WDObjet mWD_m_sTarificationID = new WDChaineU();	// Tarification
	public WDObjet mWD_m_sTarificationIDTable = new WDChaineU();	// Tarification_TABLE
	public WDObjet mWD_m_sTarificationIDLimo = new WDChaineU();	// Tarification_LIMO
	public WDObjet mWD_m_sIPPocket = new WDChaineU();	// IP ordiPocket
	public WDObjet mWD_m_sMasquePocket = new WDChaineU();	// Masque
	public WDObjet mWD_m_sPasserellePocket = new WDChaineU();	// Passerelle
	/**
	 * Read from WiFi/AvantEnvoi through WDAPIChaine.val, so the INI holds a number; missing gives
	 * "0", which is false.
	 */
	public WDObjet mWD_m_bAvantEnvoi = new WDBooleen();	// Option avant l'envoi du WiFi
	public WDObjet mWD_m_bApresEnvoi = new WDBooleen();	// Option après l'envoi du WiFi
	public WDObjet mWD_m_bBloqueEncaissement = new WDBooleen();	// Bloquer encaissement en WiFI
	public WDObjet mWD_m_bBloqueLimonade = new WDBooleen();	// Bloquer limonade en WiFI
	public WDObjet mWD_m_bUtilisePlanDeSalle = new WDBooleen();	// Utilise un plan de salle ?
	/**
	 * The "Droitier" default is supplied by fWD_lit when PAD/ModeUtilisateur is missing; the
	 * constructor does not set this field.
	 */
	public WDObjet mWD_m_sModeUtilisateur = new WDChaineU();	// Mode utilisateur : "Droitier" par défaut
	public WDObjet mWD_m_bModeEcritureHorizontal = new WDBooleen();	// Si true, l'écriture dans les cases est horizontale
	/**
	 * fWD_lit sets this to true on every load without reading the INI. fWD_ecrit still writes it
	 * to PAD/PasDeSon, but that key is not read back.
	 */
	public WDObjet mWD_m_bPasDeSon = new WDBooleen();	// true si l'on joue PAS de son...
	/**
	 * Same pattern as the sound flag: forced to true in fWD_lit, written to PAD/RappelTable by
	 * fWD_ecrit, and not read from the file.
	 */
	public WDObjet mWD_m_bRappelTable = new WDBooleen();	// Rappel de table
	public WDObjet mWD_m_nProduitAlerteStock = new WDEntier();	// Numéro du stock a afficher pour vérifier les ruptures
	/**
	 * Read from Caisse/TaillePaquet, default 0.
	 */
	public WDObjet mWD_m_nTaillePaquet = new WDEntier();	// Nombre de ticket maximum a emmener lorsque l'on pré-imprime
	/**
	 * Read from Caisse/NbEssai, default 5; the constructor does not set it.
	 */
	public WDObjet mWD_m_nNbEssai = new WDEntier();	// Nombre d'essai de connexions en WIFI
	public WDObjet mWD_m_bUtiliseWiFiPocket = new WDBooleen();	// Vrai si un WiFi Pocket est utilisé
	/**
	 * Stored in the WiFi section under key CreationTicket, not in Caisse; the default when missing
	 * is 3.
	 */
	public WDObjet mWD_m_nModeCreationTicket = new WDEntier();	// Mode de création des tickets
	/**
	 * Read from Caisse/BLOQUERETAGE; its lowercase lookup name is m_bbloqueretage.
	 */
	public WDObjet mWD_m_bBloquerEtage = new WDBooleen();	// True to lock the floor
	public WDObjet mWD_m_bTrace = new WDBooleen();	// Crée un log 
	/**
	 * When Caisse/DateTravail is missing, fWD_lit uses the current system date as text, so each
	 * load without the key yields that day's date.
	 */
	public WDObjet mWD_m_sDateTravail = new WDChaineU();	// Date travail de la caisse
	/**
	 * Kept as text; the default is "15". Plans 2 and 3 default to "30" and "60".
	 */
	public WDObjet mWD_m_sDelaiPlan1 = new WDChaineU();	// Camembert d'attente de la table (entre 0 et 15 = Plan 1)
	public WDObjet mWD_m_sDelaiPlan2 = new WDChaineU();	// Camembert d'attente de la table (entre 15 et 30 = Plan 2)
	public WDObjet mWD_m_sDelaiPlan3 = new WDChaineU();	// Camembert d'attente de la table (au delà de 30 = Plan 3)
	/**
	 * Read as text from Caisse/GererDelaiAttente with default "1"; it is not converted to a
	 * boolean.
	 */
	public WDObjet mWD_m_sGererDelaiAttente = new WDChaineU();	// Gestion du délai d'attente dans le plan de salle
	/**
	 * Unlike most flags, fWD_lit assigns the raw INI string here without WDAPIChaine.val, leaving
	 * the text-to-boolean conversion to the runtime's setValeur. The default is "1".
	 */
	public WDObjet mWD_m_bSynchronisation = new WDBooleen();	// Si true, la synchronisation est active
	/**
	 * Read raw from Developpement/Connexion, default "0", like the synchronisation flag.
	 */
	public WDObjet mWD_m_bConnexion = new WDBooleen();	// Si true, l'application est connecté au serveur
	/**
	 * The constructor sets 5000, but fWD_lit uses 20 when Caisse/TimeOutSocket is missing, so the
	 * loaded value differs from the constructed one unless the key is present.
	 */
	public WDObjet mWD_m_nTimeOutSocket = new WDEntier();	// TimeOut en réception pour les sockets
	/**
	 * The constructor sets 500; fWD_lit falls back to 1000 when Caisse/TimeOutWiFi is missing.
	 */
	public WDObjet mWD_m_nTimeOutWiFi = new WDEntier();	// Timeout pour l'envoi sur le réseau WiFi
	public WDObjet mWD_m_bPoliceGras = new WDBooleen();	// Affiche du texte en GRAS
	/**
	 * Persisted under key GroupeMenus, not under a name matching the field.
	 */
	public WDObjet mWD_m_bEffaceGroupeMenu = new WDBooleen();	// Don't display group of menu after a menu
	/**
	 * fWD_lit raises any value below 1 to 1 before using it as the divisor for the column width.
	 */
	public WDObjet mWD_m_nNombreColonnes = new WDEntier();	// Number of columns, at least 1
	/**
	 * Never read from or written to the INI. fWD_lit recomputes it on each load as the integer
	 * part of (screen X resolution − 3) / column count.
	 */
	public WDObjet mWD_m_rLargeurColonne = new WDReel();	// Calculated from the screen width when reading
	/**
	 * True only when the INI text equals "1"; it is not parsed through WDAPIChaine.val like the
	 * other flags.
	 */
	public WDObjet mWD_m_bClavierApplyColor = new WDBooleen();	// Apply the button colors on the keyboard (Manually set in the INI)
	/**
	 * Persisted under key ClavierAfficherTouchesVides, whose name differs from the field's.
	 */
	public WDObjet mWD_m_bClavier_ConserverTouchesVides = new WDBooleen();	// Keep empty button in the displayed keyboard
	/**
	 * fWD_lit replaces any value of 0 or less with 4, the same value the constructor sets.
	 */
	public WDObjet mWD_m_nClavierTaillePolice = new WDEntier();	// Font size of the keyboard
	/**
	 * The constructor sets true, and fWD_lit's missing-key default "1" also yields true.
	 */
	public WDObjet mWD_m_bClavier_AfficherStockEtPrix = new WDBooleen();	// Display price and stock on multiple page end keyboard
	public WDObjet mWD_m_bModificationTarificationInterdite = new WDBooleen();	// True si la modification de la tarification est interdite
	public WDObjet mWD_m_bRgtClient = new WDBooleen();	// Utilisationde listClientRgt
	public WDObjet mWD_m_bRgtHotel = new WDBooleen();	// Utilisationde listHotelRgt
	public WDObjet mWD_m_bTransferStock = new WDBooleen();	// Utilisationde listTransferStock
	public WDObjet mWD_m_bSepareProduits = new WDBooleen();	// Utilisationde listSepareProduits
	public WDObjet mWD_m_bHousseHTC = new WDBooleen();	// Utilisationde listHousseHTC
	public WDObjet mWD_m_bRgtLimonade = new WDBooleen();	// Utilisationde bRgtLimonade
	/**
	 * fWD_lit forces this to false on every load. fWD_ecrit writes it to Caisse/SCANORESTO, but
	 * that key is not read back.
	 */
	public WDObjet mWD_m_bScanoResto = new WDBooleen();	// Utilisationde bScanoRestoActive
	/**
	 * Starts at 1 from its initializer; fWD_lit's default for Caisse/DUREESCANORESTO is 2.
	 */
	public WDObjet mWD_m_nDureeScanoResto = new WDEntier(1);	// Durée de la mise à jour sur la scano
	/**
	 * The initializer value 3 matches fWD_lit's default for PAD/FiltreTable.
	 */
	public WDObjet mWD_m_nFiltreListeTable = new WDEntier(3);	// filtre sur la liste des tables
	/**
	 * Path of the INI file. It is set only by fWD_lit and then reused by every read in fWD_lit and
	 * every write in fWD_ecrit; it is private but still reachable by name and index through the
	 * lookups below.
	 */
	private WDObjet mWD_m_sFichierConfiguration = new WDChaineU();	// Chemin du fichier de configuration
	// Déclaration du constructeur de la classe.
	public GWDCCConfiguration() {
		// Opens the runtime's constructor context. The finally block below pairs it with
		// finExecConstructeurClasse, so the context is closed even if an initialization throws.
		initExecConstructeurClasse();
		try {
			// Initialisation des membres de la classe
			mWD_m_sFichierConfiguration.setValeur("");	// m_sFichierConfiguration
			mWD_m_sPadIdentifiant.setValeur("");	// m_sPadIdentifiant
			mWD_m_sAdresseServeur.setValeur("");	// m_sAdresseServeur
			mWD_m_sModeConnexion.setValeur("");	// m_sModeConnexion
			mWD_m_sSSID.setValeur("");	// m_sSSID
			mWD_m_sMotDePasse.setValeur("");	// m_sMotDePasse
			mWD_m_sPaletteProduit.setValeur("");	// m_sPaletteProduit
			// Marks "no floor yet". fWD_lit overwrites it with 0 when the INI has no Etage key.
			mWD_m_nEtage.setValeur(-1);	// m_nEtage
			// The three tariff identifiers start as the text "0", matching fWD_lit's defaults.
			mWD_m_sTarificationID.setValeur("0");	// m_sTarificationID
			mWD_m_sTarificationIDLimo.setValeur("0");	// m_sTarificationIDLimo
			mWD_m_sTarificationIDTable.setValeur("0");	// m_sTarificationIDTable
			mWD_m_nProduitAlerteStock.setValeur(0);	// m_nProduitAlerteStock
			mWD_m_nTaillePaquet.setValeur(0);	// m_nTaillePaquet
			// Starting timeouts 5000 and 500 differ from fWD_lit's defaults of 20 and 1000 for
			// missing keys.
			mWD_m_nTimeOutSocket.setValeur(5000);	// m_nTimeOutSocket
			mWD_m_nTimeOutWiFi.setValeur(500);	// m_nTimeOutWiFi
			// Three columns, the same as fWD_lit's NbColonnes default.
			mWD_m_nNombreColonnes.setValeur(3);	// m_nNombreColonnes
			// Zero until fWD_lit computes a width from the screen resolution.
			mWD_m_rLargeurColonne.setValeur(0);	// m_rLargeurColonne
			mWD_m_bClavierApplyColor.setValeur(false);	// m_bClavierApplyColor
			mWD_m_bClavier_ConserverTouchesVides.setValeur(false);	// m_bClavier_ConserverTouchesVides
			mWD_m_bClavier_AfficherStockEtPrix.setValeur(true);	// m_bClavier_AfficherStockEtPrix
			// Font size 4 is also the value fWD_lit falls back to for sizes of 0 or less.
			mWD_m_nClavierTaillePolice.setValeur(4);	// m_nClavierTaillePolice
		} finally {
			// Always runs, closing the context opened at the start of the constructor.
			finExecConstructeurClasse();
		}

	}
	// Retourne le membre de la classe de nom sNomMembre.
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Maps a lowercased member name to its field through a chain of exact, case-sensitive
		// equals tests checked in order. A name with capitals such as "m_sSSID" matches nothing
		// here and goes to super.getMembreByName. A new field needs its own lowercase entry here
		// and a case in getMembreByIndex.
		return sNomMembre.equals("m_spadidentifiant") ? mWD_m_sPadIdentifiant
		: sNomMembre.equals("m_snommachine") ? mWD_m_sNomMachine
		: sNomMembre.equals("m_snomutilisateur") ? mWD_m_sNomUtilisateur
		: sNomMembre.equals("m_smdputilisateur") ? mWD_m_sMDPUtilisateur
		: sNomMembre.equals("m_sunc") ? mWD_m_sUNC
		: sNomMembre.equals("m_sadresseserveur") ? mWD_m_sAdresseServeur
		: sNomMembre.equals("m_smodeconnexion") ? mWD_m_sModeConnexion
		: sNomMembre.equals("m_sssid") ? mWD_m_sSSID
		: sNomMembre.equals("m_smotdepasse") ? mWD_m_sMotDePasse
		: sNomMembre.equals("m_spaletteproduit") ? mWD_m_sPaletteProduit
		: sNomMembre.equals("m_netage") ? mWD_m_nEtage
		: sNomMembre.equals("m_starificationid") ? mWD_m_sTarificationID
		: sNomMembre.equals("m_starificationidtable") ? mWD_m_sTarificationIDTable
		: sNomMembre.equals("m_starificationidlimo") ? mWD_m_sTarificationIDLimo
		: sNomMembre.equals("m_sippocket") ? mWD_m_sIPPocket
		: sNomMembre.equals("m_smasquepocket") ? mWD_m_sMasquePocket
		: sNomMembre.equals("m_spasserellepocket") ? mWD_m_sPasserellePocket
		: sNomMembre.equals("m_bavantenvoi") ? mWD_m_bAvantEnvoi
		: sNomMembre.equals("m_bapresenvoi") ? mWD_m_bApresEnvoi
		: sNomMembre.equals("m_bbloqueencaissement") ? mWD_m_bBloqueEncaissement
		: sNomMembre.equals("m_bbloquelimonade") ? mWD_m_bBloqueLimonade
		: sNomMembre.equals("m_butiliseplandesalle") ? mWD_m_bUtilisePlanDeSalle
		: sNomMembre.equals("m_smodeutilisateur") ? mWD_m_sModeUtilisateur
		: sNomMembre.equals("m_bmodeecriturehorizontal") ? mWD_m_bModeEcritureHorizontal
		: sNomMembre.equals("m_bpasdeson") ? mWD_m_bPasDeSon
		: sNomMembre.equals("m_brappeltable") ? mWD_m_bRappelTable
		: sNomMembre.equals("m_nproduitalertestock") ? mWD_m_nProduitAlerteStock
		: sNomMembre.equals("m_ntaillepaquet") ? mWD_m_nTaillePaquet
		: sNomMembre.equals("m_nnbessai") ? mWD_m_nNbEssai
		: sNomMembre.equals("m_butilisewifipocket") ? mWD_m_bUtiliseWiFiPocket
		: sNomMembre.equals("m_nmodecreationticket") ? mWD_m_nModeCreationTicket
		: sNomMembre.equals("m_bbloqueretage") ? mWD_m_bBloquerEtage
		: sNomMembre.equals("m_btrace") ? mWD_m_bTrace
		: sNomMembre.equals("m_sdatetravail") ? mWD_m_sDateTravail
		: sNomMembre.equals("m_sdelaiplan1") ? mWD_m_sDelaiPlan1
		: sNomMembre.equals("m_sdelaiplan2") ? mWD_m_sDelaiPlan2
		: sNomMembre.equals("m_sdelaiplan3") ? mWD_m_sDelaiPlan3
		: sNomMembre.equals("m_sgererdelaiattente") ? mWD_m_sGererDelaiAttente
		: sNomMembre.equals("m_bsynchronisation") ? mWD_m_bSynchronisation
		: sNomMembre.equals("m_bconnexion") ? mWD_m_bConnexion
		: sNomMembre.equals("m_ntimeoutsocket") ? mWD_m_nTimeOutSocket
		: sNomMembre.equals("m_ntimeoutwifi") ? mWD_m_nTimeOutWiFi
		: sNomMembre.equals("m_bpolicegras") ? mWD_m_bPoliceGras
		: sNomMembre.equals("m_beffacegroupemenu") ? mWD_m_bEffaceGroupeMenu
		: sNomMembre.equals("m_nnombrecolonnes") ? mWD_m_nNombreColonnes
		: sNomMembre.equals("m_rlargeurcolonne") ? mWD_m_rLargeurColonne
		: sNomMembre.equals("m_bclavierapplycolor") ? mWD_m_bClavierApplyColor
		: sNomMembre.equals("m_bclavier_conservertouchesvides") ? mWD_m_bClavier_ConserverTouchesVides
		: sNomMembre.equals("m_nclaviertaillepolice") ? mWD_m_nClavierTaillePolice
		: sNomMembre.equals("m_bclavier_afficherstocketprix") ? mWD_m_bClavier_AfficherStockEtPrix
		: sNomMembre.equals("m_bmodificationtarificationinterdite") ? mWD_m_bModificationTarificationInterdite
		: sNomMembre.equals("m_brgtclient") ? mWD_m_bRgtClient
		: sNomMembre.equals("m_brgthotel") ? mWD_m_bRgtHotel
		: sNomMembre.equals("m_btransferstock") ? mWD_m_bTransferStock
		: sNomMembre.equals("m_bsepareproduits") ? mWD_m_bSepareProduits
		: sNomMembre.equals("m_bhoussehtc") ? mWD_m_bHousseHTC
		: sNomMembre.equals("m_brgtlimonade") ? mWD_m_bRgtLimonade
		: sNomMembre.equals("m_bscanoresto") ? mWD_m_bScanoResto
		: sNomMembre.equals("m_ndureescanoresto") ? mWD_m_nDureeScanoResto
		: sNomMembre.equals("m_nfiltrelistetable") ? mWD_m_nFiltreListeTable
		: sNomMembre.equals("m_sfichierconfiguration") ? mWD_m_sFichierConfiguration
		: super.getMembreByName(sNomMembre);
	}
	// Remplit l'objet membre à partir de son indice.
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// Positions 0 to 60 follow the field declaration order. Each case fills the caller's
		// Membre with a reference to the live field, not a copy, plus its Java name and its other
		// name, marks it non-static and serializable, and returns true.
		switch (nIndice) {
			// Index 0 is the first declared field. Inserting a field shifts every later index and
			// the base offset used in the default branch.
			case 0:
			// Retourne le membre de nom sPadIdentifiant.
		    membre.m_refMembre = mWD_m_sPadIdentifiant;
		    // Java name of the field, with its mWD_ prefix.
		    membre.m_strNomMembre = "mWD_m_sPadIdentifiant";
			membre.m_bStatique = false;
		    // Name without the mWD_ prefix. This is the form that lowercased becomes the key in
		    // getMembreByName.
		    membre.m_strNomMembreWL = "m_sPadIdentifiant";
			// Every member here, including the private configuration path, is flagged
			// serializable.
			membre.m_bSerialisable = true;
			return true ;
			case 1:
			// Retourne le membre de nom sNomMachine.
		    membre.m_refMembre = mWD_m_sNomMachine;
		    membre.m_strNomMembre = "mWD_m_sNomMachine";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sNomMachine";
			membre.m_bSerialisable = true;
			return true ;
			case 2:
			// Retourne le membre de nom sNomUtilisateur.
		    membre.m_refMembre = mWD_m_sNomUtilisateur;
		    membre.m_strNomMembre = "mWD_m_sNomUtilisateur";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sNomUtilisateur";
			membre.m_bSerialisable = true;
			return true ;
			case 3:
			// Retourne le membre de nom sMDPUtilisateur.
		    membre.m_refMembre = mWD_m_sMDPUtilisateur;
		    membre.m_strNomMembre = "mWD_m_sMDPUtilisateur";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sMDPUtilisateur";
			membre.m_bSerialisable = true;
			return true ;
			case 4:
			// Retourne le membre de nom sUNC.
		    membre.m_refMembre = mWD_m_sUNC;
		    membre.m_strNomMembre = "mWD_m_sUNC";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sUNC";
			membre.m_bSerialisable = true;
			return true ;
			case 5:
			// Retourne le membre de nom sAdresseServeur.
		    membre.m_refMembre = mWD_m_sAdresseServeur;
		    membre.m_strNomMembre = "mWD_m_sAdresseServeur";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sAdresseServeur";
			membre.m_bSerialisable = true;
			return true ;
			case 6:
			// Retourne le membre de nom sModeConnexion.
		    membre.m_refMembre = mWD_m_sModeConnexion;
		    membre.m_strNomMembre = "mWD_m_sModeConnexion";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sModeConnexion";
			membre.m_bSerialisable = true;
			return true ;
			case 7:
			// Retourne le membre de nom sSSID.
		    membre.m_refMembre = mWD_m_sSSID;
		    membre.m_strNomMembre = "mWD_m_sSSID";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sSSID";
			membre.m_bSerialisable = true;
			return true ;
			case 8:
			// Retourne le membre de nom sMotDePasse.
		    membre.m_refMembre = mWD_m_sMotDePasse;
		    membre.m_strNomMembre = "mWD_m_sMotDePasse";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sMotDePasse";
			membre.m_bSerialisable = true;
			return true ;
			case 9:
			// Retourne le membre de nom sPaletteProduit.
		    membre.m_refMembre = mWD_m_sPaletteProduit;
		    membre.m_strNomMembre = "mWD_m_sPaletteProduit";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sPaletteProduit";
			membre.m_bSerialisable = true;
			return true ;
			// The floor number is exposed here as an integer field, unlike the text tariff
			// identifiers that follow.
			case 10:
			// Retourne le membre de nom nEtage.
		    membre.m_refMembre = mWD_m_nEtage;
		    membre.m_strNomMembre = "mWD_m_nEtage";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nEtage";
			membre.m_bSerialisable = true;
			return true ;
			case 11:
			// Retourne le membre de nom sTarificationID.
		    membre.m_refMembre = mWD_m_sTarificationID;
		    membre.m_strNomMembre = "mWD_m_sTarificationID";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sTarificationID";
			membre.m_bSerialisable = true;
			return true ;
			// Positions 11 to 13 are the three tariff identifiers, in declaration order.
			case 12:
			// Retourne le membre de nom sTarificationIDTable.
		    membre.m_refMembre = mWD_m_sTarificationIDTable;
		    membre.m_strNomMembre = "mWD_m_sTarificationIDTable";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sTarificationIDTable";
			membre.m_bSerialisable = true;
			return true ;
			case 13:
			// Retourne le membre de nom sTarificationIDLimo.
		    membre.m_refMembre = mWD_m_sTarificationIDLimo;
		    membre.m_strNomMembre = "mWD_m_sTarificationIDLimo";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sTarificationIDLimo";
			membre.m_bSerialisable = true;
			return true ;
			case 14:
			// Retourne le membre de nom sIPPocket.
		    membre.m_refMembre = mWD_m_sIPPocket;
		    membre.m_strNomMembre = "mWD_m_sIPPocket";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sIPPocket";
			membre.m_bSerialisable = true;
			return true ;
			case 15:
			// Retourne le membre de nom sMasquePocket.
		    membre.m_refMembre = mWD_m_sMasquePocket;
		    membre.m_strNomMembre = "mWD_m_sMasquePocket";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sMasquePocket";
			membre.m_bSerialisable = true;
			return true ;
			case 16:
			// Retourne le membre de nom sPasserellePocket.
		    membre.m_refMembre = mWD_m_sPasserellePocket;
		    membre.m_strNomMembre = "mWD_m_sPasserellePocket";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sPasserellePocket";
			membre.m_bSerialisable = true;
			return true ;
			case 17:
			// Retourne le membre de nom bAvantEnvoi.
		    membre.m_refMembre = mWD_m_bAvantEnvoi;
		    membre.m_strNomMembre = "mWD_m_bAvantEnvoi";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bAvantEnvoi";
			membre.m_bSerialisable = true;
			return true ;
			case 18:
			// Retourne le membre de nom bApresEnvoi.
		    membre.m_refMembre = mWD_m_bApresEnvoi;
		    membre.m_strNomMembre = "mWD_m_bApresEnvoi";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bApresEnvoi";
			membre.m_bSerialisable = true;
			return true ;
			case 19:
			// Retourne le membre de nom bBloqueEncaissement.
		    membre.m_refMembre = mWD_m_bBloqueEncaissement;
		    membre.m_strNomMembre = "mWD_m_bBloqueEncaissement";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bBloqueEncaissement";
			membre.m_bSerialisable = true;
			return true ;
			case 20:
			// Retourne le membre de nom bBloqueLimonade.
		    membre.m_refMembre = mWD_m_bBloqueLimonade;
		    membre.m_strNomMembre = "mWD_m_bBloqueLimonade";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bBloqueLimonade";
			membre.m_bSerialisable = true;
			return true ;
			case 21:
			// Retourne le membre de nom bUtilisePlanDeSalle.
		    membre.m_refMembre = mWD_m_bUtilisePlanDeSalle;
		    membre.m_strNomMembre = "mWD_m_bUtilisePlanDeSalle";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bUtilisePlanDeSalle";
			membre.m_bSerialisable = true;
			return true ;
			case 22:
			// Retourne le membre de nom sModeUtilisateur.
		    membre.m_refMembre = mWD_m_sModeUtilisateur;
		    membre.m_strNomMembre = "mWD_m_sModeUtilisateur";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sModeUtilisateur";
			membre.m_bSerialisable = true;
			return true ;
			case 23:
			// Retourne le membre de nom bModeEcritureHorizontal.
		    membre.m_refMembre = mWD_m_bModeEcritureHorizontal;
		    membre.m_strNomMembre = "mWD_m_bModeEcritureHorizontal";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bModeEcritureHorizontal";
			membre.m_bSerialisable = true;
			return true ;
			case 24:
			// Retourne le membre de nom bPasDeSon.
		    membre.m_refMembre = mWD_m_bPasDeSon;
		    membre.m_strNomMembre = "mWD_m_bPasDeSon";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bPasDeSon";
			membre.m_bSerialisable = true;
			return true ;
			case 25:
			// Retourne le membre de nom bRappelTable.
		    membre.m_refMembre = mWD_m_bRappelTable;
		    membre.m_strNomMembre = "mWD_m_bRappelTable";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bRappelTable";
			membre.m_bSerialisable = true;
			return true ;
			case 26:
			// Retourne le membre de nom nProduitAlerteStock.
		    membre.m_refMembre = mWD_m_nProduitAlerteStock;
		    membre.m_strNomMembre = "mWD_m_nProduitAlerteStock";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nProduitAlerteStock";
			membre.m_bSerialisable = true;
			return true ;
			case 27:
			// Retourne le membre de nom nTaillePaquet.
		    membre.m_refMembre = mWD_m_nTaillePaquet;
		    membre.m_strNomMembre = "mWD_m_nTaillePaquet";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nTaillePaquet";
			membre.m_bSerialisable = true;
			return true ;
			case 28:
			// Retourne le membre de nom nNbEssai.
		    membre.m_refMembre = mWD_m_nNbEssai;
		    membre.m_strNomMembre = "mWD_m_nNbEssai";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nNbEssai";
			membre.m_bSerialisable = true;
			return true ;
			case 29:
			// Retourne le membre de nom bUtiliseWiFiPocket.
		    membre.m_refMembre = mWD_m_bUtiliseWiFiPocket;
		    membre.m_strNomMembre = "mWD_m_bUtiliseWiFiPocket";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bUtiliseWiFiPocket";
			membre.m_bSerialisable = true;
			return true ;
			case 30:
			// Retourne le membre de nom nModeCreationTicket.
		    membre.m_refMembre = mWD_m_nModeCreationTicket;
		    membre.m_strNomMembre = "mWD_m_nModeCreationTicket";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nModeCreationTicket";
			membre.m_bSerialisable = true;
			return true ;
			case 31:
			// Retourne le membre de nom bBloquerEtage.
		    membre.m_refMembre = mWD_m_bBloquerEtage;
		    membre.m_strNomMembre = "mWD_m_bBloquerEtage";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bBloquerEtage";
			membre.m_bSerialisable = true;
			return true ;
			case 32:
			// Retourne le membre de nom bTrace.
		    membre.m_refMembre = mWD_m_bTrace;
		    membre.m_strNomMembre = "mWD_m_bTrace";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bTrace";
			membre.m_bSerialisable = true;
			return true ;
			case 33:
			// Retourne le membre de nom sDateTravail.
		    membre.m_refMembre = mWD_m_sDateTravail;
		    membre.m_strNomMembre = "mWD_m_sDateTravail";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sDateTravail";
			membre.m_bSerialisable = true;
			return true ;
			// Indices 34 to 36 hold the three waiting-time thresholds, still as text.
			case 34:
			// Retourne le membre de nom sDelaiPlan1.
		    membre.m_refMembre = mWD_m_sDelaiPlan1;
		    membre.m_strNomMembre = "mWD_m_sDelaiPlan1";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sDelaiPlan1";
			membre.m_bSerialisable = true;
			return true ;
			case 35:
			// Retourne le membre de nom sDelaiPlan2.
		    membre.m_refMembre = mWD_m_sDelaiPlan2;
		    membre.m_strNomMembre = "mWD_m_sDelaiPlan2";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sDelaiPlan2";
			membre.m_bSerialisable = true;
			return true ;
			case 36:
			// Retourne le membre de nom sDelaiPlan3.
		    membre.m_refMembre = mWD_m_sDelaiPlan3;
		    membre.m_strNomMembre = "mWD_m_sDelaiPlan3";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sDelaiPlan3";
			membre.m_bSerialisable = true;
			return true ;
			case 37:
			// Retourne le membre de nom sGererDelaiAttente.
		    membre.m_refMembre = mWD_m_sGererDelaiAttente;
		    membre.m_strNomMembre = "mWD_m_sGererDelaiAttente";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sGererDelaiAttente";
			membre.m_bSerialisable = true;
			return true ;
			case 38:
			// Retourne le membre de nom bSynchronisation.
		    membre.m_refMembre = mWD_m_bSynchronisation;
		    membre.m_strNomMembre = "mWD_m_bSynchronisation";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bSynchronisation";
			membre.m_bSerialisable = true;
			return true ;
			case 39:
			// Retourne le membre de nom bConnexion.
		    membre.m_refMembre = mWD_m_bConnexion;
		    membre.m_strNomMembre = "mWD_m_bConnexion";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bConnexion";
			membre.m_bSerialisable = true;
			return true ;
			case 40:
			// Retourne le membre de nom nTimeOutSocket.
		    membre.m_refMembre = mWD_m_nTimeOutSocket;
		    membre.m_strNomMembre = "mWD_m_nTimeOutSocket";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nTimeOutSocket";
			membre.m_bSerialisable = true;
			return true ;
			case 41:
			// Retourne le membre de nom nTimeOutWiFi.
		    membre.m_refMembre = mWD_m_nTimeOutWiFi;
		    membre.m_strNomMembre = "mWD_m_nTimeOutWiFi";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nTimeOutWiFi";
			membre.m_bSerialisable = true;
			return true ;
			case 42:
			// Retourne le membre de nom bPoliceGras.
		    membre.m_refMembre = mWD_m_bPoliceGras;
		    membre.m_strNomMembre = "mWD_m_bPoliceGras";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bPoliceGras";
			membre.m_bSerialisable = true;
			return true ;
			case 43:
			// Retourne le membre de nom bEffaceGroupeMenu.
		    membre.m_refMembre = mWD_m_bEffaceGroupeMenu;
		    membre.m_strNomMembre = "mWD_m_bEffaceGroupeMenu";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bEffaceGroupeMenu";
			membre.m_bSerialisable = true;
			return true ;
			case 44:
			// Retourne le membre de nom nNombreColonnes.
		    membre.m_refMembre = mWD_m_nNombreColonnes;
		    membre.m_strNomMembre = "mWD_m_nNombreColonnes";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nNombreColonnes";
			membre.m_bSerialisable = true;
			return true ;
			// The computed column width is exposed and serializable even though the INI never
			// stores it.
			case 45:
			// Retourne le membre de nom rLargeurColonne.
		    membre.m_refMembre = mWD_m_rLargeurColonne;
		    membre.m_strNomMembre = "mWD_m_rLargeurColonne";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_rLargeurColonne";
			membre.m_bSerialisable = true;
			return true ;
			case 46:
			// Retourne le membre de nom bClavierApplyColor.
		    membre.m_refMembre = mWD_m_bClavierApplyColor;
		    membre.m_strNomMembre = "mWD_m_bClavierApplyColor";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bClavierApplyColor";
			membre.m_bSerialisable = true;
			return true ;
			case 47:
			// Retourne le membre de nom bClavier_ConserverTouchesVides.
		    membre.m_refMembre = mWD_m_bClavier_ConserverTouchesVides;
		    membre.m_strNomMembre = "mWD_m_bClavier_ConserverTouchesVides";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bClavier_ConserverTouchesVides";
			membre.m_bSerialisable = true;
			return true ;
			case 48:
			// Retourne le membre de nom nClavierTaillePolice.
		    membre.m_refMembre = mWD_m_nClavierTaillePolice;
		    membre.m_strNomMembre = "mWD_m_nClavierTaillePolice";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nClavierTaillePolice";
			membre.m_bSerialisable = true;
			return true ;
			case 49:
			// Retourne le membre de nom bClavier_AfficherStockEtPrix.
		    membre.m_refMembre = mWD_m_bClavier_AfficherStockEtPrix;
		    membre.m_strNomMembre = "mWD_m_bClavier_AfficherStockEtPrix";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bClavier_AfficherStockEtPrix";
			membre.m_bSerialisable = true;
			return true ;
			case 50:
			// Retourne le membre de nom bModificationTarificationInterdite.
		    membre.m_refMembre = mWD_m_bModificationTarificationInterdite;
		    membre.m_strNomMembre = "mWD_m_bModificationTarificationInterdite";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bModificationTarificationInterdite";
			membre.m_bSerialisable = true;
			return true ;
			case 51:
			// Retourne le membre de nom bRgtClient.
		    membre.m_refMembre = mWD_m_bRgtClient;
		    membre.m_strNomMembre = "mWD_m_bRgtClient";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bRgtClient";
			membre.m_bSerialisable = true;
			return true ;
			case 52:
			// Retourne le membre de nom bRgtHotel.
		    membre.m_refMembre = mWD_m_bRgtHotel;
		    membre.m_strNomMembre = "mWD_m_bRgtHotel";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bRgtHotel";
			membre.m_bSerialisable = true;
			return true ;
			case 53:
			// Retourne le membre de nom bTransferStock.
		    membre.m_refMembre = mWD_m_bTransferStock;
		    membre.m_strNomMembre = "mWD_m_bTransferStock";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bTransferStock";
			membre.m_bSerialisable = true;
			return true ;
			case 54:
			// Retourne le membre de nom bSepareProduits.
		    membre.m_refMembre = mWD_m_bSepareProduits;
		    membre.m_strNomMembre = "mWD_m_bSepareProduits";
			membre.m_bStatique = false;
		    // This name carries an accented letter while the Java field name does not, so the two
		    // names differ by more than the prefix.
		    membre.m_strNomMembreWL = "m_bSépareProduits";
			membre.m_bSerialisable = true;
			return true ;
			case 55:
			// Retourne le membre de nom bHousseHTC.
		    membre.m_refMembre = mWD_m_bHousseHTC;
		    membre.m_strNomMembre = "mWD_m_bHousseHTC";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bHousseHTC";
			membre.m_bSerialisable = true;
			return true ;
			case 56:
			// Retourne le membre de nom bRgtLimonade.
		    membre.m_refMembre = mWD_m_bRgtLimonade;
		    membre.m_strNomMembre = "mWD_m_bRgtLimonade";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bRgtLimonade";
			membre.m_bSerialisable = true;
			return true ;
			case 57:
			// Retourne le membre de nom bScanoResto.
		    membre.m_refMembre = mWD_m_bScanoResto;
		    membre.m_strNomMembre = "mWD_m_bScanoResto";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_bScanoResto";
			membre.m_bSerialisable = true;
			return true ;
			case 58:
			// Retourne le membre de nom nDureeScanoResto.
		    membre.m_refMembre = mWD_m_nDureeScanoResto;
		    membre.m_strNomMembre = "mWD_m_nDureeScanoResto";
			membre.m_bStatique = false;
		    // The accented spelling here also differs from the unaccented field name and from the
		    // lowercase key used in getMembreByName.
		    membre.m_strNomMembreWL = "m_nDuréeScanoResto";
			membre.m_bSerialisable = true;
			return true ;
			case 59:
			// Retourne le membre de nom nFiltreListeTable.
		    membre.m_refMembre = mWD_m_nFiltreListeTable;
		    membre.m_strNomMembre = "mWD_m_nFiltreListeTable";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_nFiltreListeTable";
			membre.m_bSerialisable = true;
			return true ;
			// Last index of this class; the private path field comes last, as in the declarations.
			case 60:
			// Retourne le membre de nom sFichierConfiguration.
		    membre.m_refMembre = mWD_m_sFichierConfiguration;
		    membre.m_strNomMembre = "mWD_m_sFichierConfiguration";
			membre.m_bStatique = false;
		    membre.m_strNomMembreWL = "m_sFichierConfiguration";
			membre.m_bSerialisable = true;
			// Returning true tells the caller the Membre was filled for this index.
			return true ;

			default :
				// Any index past this class's 61 members is rebased for the superclass, e.g. index
				// 61 becomes the superclass's index 0 and 63 becomes 2.
				return super.getMembreByIndex( nIndice - 61, membre);
		}
	}
	// Lecture des valeurs dans le fichier passé en paramètre	: String
	public void fWD_lit( WDObjet par_sFichier )
	{
		// Opens a method context named "Lit"; the finally at the end pairs it with
		// finExecMethodeClasse on every exit, including exceptions from an INI read.
		initExecMethodeClasse( "Lit" );
		try {
			// Mémorise le fichier de configuration
			WDObjet sFichier = WDParametre.traiterParametre( par_sFichier, 1, false, 16 );
			// Must happen before the reads below, because every iniLit call takes its file path
			// from this field instead of the local value.
			mWD_m_sFichierConfiguration.setValeur( sFichier );

			// iniLit(section, key, default, file) returns the given default when the key is
			// absent, so a missing SSID leaves an empty string.
			mWD_m_sSSID.setValeur( WDAPIReg.iniLit( "WiFi", "SSID", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sMotDePasse.setValeur( WDAPIReg.iniLit( "WiFi", "Password", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sModeConnexion.setValeur( WDAPIReg.iniLit( "WiFi", "Mode", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sIPPocket.setValeur( WDAPIReg.iniLit( "WiFi", "IP", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sMasquePocket.setValeur( WDAPIReg.iniLit( "WiFi", "Masque", "255.255.255.0", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sPasserellePocket.setValeur( WDAPIReg.iniLit( "WiFi", "Passerelle", "", mWD_m_sFichierConfiguration.getString() ) );

			// WDAPIChaine.val turns the INI text into a number before it is stored in the boolean;
			// with the default "0" the flag is false. The WiFi and Caisse flags below follow the
			// same path.
			mWD_m_bAvantEnvoi.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "WiFi", "AvantEnvoi", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bApresEnvoi.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "WiFi", "ApresEnvoi", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bBloqueEncaissement.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "WiFi", "BloqueEncaissement", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bBloqueLimonade.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "WiFi", "BloqueLimonade", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// Missing CreationTicket yields 3, read from the WiFi section.
			mWD_m_nModeCreationTicket.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "WiFi", "CreationTicket", "3", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bUtiliseWiFiPocket.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "WiFi", "UtiliseWiFiPocket", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// The PAD section starts here: identity, server and share settings are copied as text
			// with empty defaults.
			mWD_m_sPadIdentifiant.setValeur( WDAPIReg.iniLit( "PAD", "ID", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sAdresseServeur.setValeur( WDAPIReg.iniLit( "PAD", "Serveur", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sUNC.setValeur( WDAPIReg.iniLit( "PAD", "UNC", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sNomMachine.setValeur( WDAPIReg.iniLit( "PAD", "NomMachine", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sNomUtilisateur.setValeur( WDAPIReg.iniLit( "PAD", "NomUtilisateur", "", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sMDPUtilisateur.setValeur( WDAPIReg.iniLit( "PAD", "MDPUtilisateur", "", mWD_m_sFichierConfiguration.getString() ) );

			// Floor-plan use is a numeric flag in PAD, default 0.
			mWD_m_bUtilisePlanDeSalle.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "PAD", "PlanDeSalle", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bModeEcritureHorizontal.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "PAD", "ModeHorizontal", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// Missing ModeUtilisateur yields "Droitier"; this is where that default comes from.
			mWD_m_sModeUtilisateur.setValeur( WDAPIReg.iniLit( "PAD", "ModeUtilisateur", "Droitier", mWD_m_sFichierConfiguration.getString() ) );

			// FiltreTable defaults to 3, the same value as the field initializer.
			mWD_m_nFiltreListeTable.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "PAD", "FiltreTable", "3", mWD_m_sFichierConfiguration.getString() ) ) );

			// Set directly rather than read: the PasDeSon key that fWD_ecrit writes is not
			// consulted here.
			mWD_m_bPasDeSon.setValeur( true );

			// Also forced rather than read from PAD/RappelTable.
			mWD_m_bRappelTable.setValeur( true );

			mWD_m_sPaletteProduit.setValeur( WDAPIReg.iniLit( "Palette", "Produit", "", mWD_m_sFichierConfiguration.getString() ) );

			// The missing-key default here is "0", so after any load the floor is at least the
			// parsed value or 0, never the constructor's -1 unless the file holds -1.
			mWD_m_nEtage.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "Etage", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// The tariff identifiers are copied as text with default "0", without numeric
			// conversion.
			mWD_m_sTarificationID.setValeur( WDAPIReg.iniLit( "Caisse", "Tarification", "0", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sTarificationIDTable.setValeur( WDAPIReg.iniLit( "Caisse", "Tarification_TABLE", "0", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sTarificationIDLimo.setValeur( WDAPIReg.iniLit( "Caisse", "Tarification_LIMO", "0", mWD_m_sFichierConfiguration.getString() ) );

			// Assigned straight from the INI string with no val step; the missing-key default is
			// "1".
			mWD_m_bSynchronisation.setValeur( WDAPIReg.iniLit( "Developpement", "Synchronisation", "1", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_bConnexion.setValeur( WDAPIReg.iniLit( "Developpement", "Connexion", "0", mWD_m_sFichierConfiguration.getString() ) );

			// The default argument is evaluated on every call, so a file without DateTravail gives
			// the system date at load time.
			mWD_m_sDateTravail.setValeur( WDAPIReg.iniLit( "Caisse", "DateTravail", WDAPIDate.dateSys().getString(), mWD_m_sFichierConfiguration.getString() ) );

			// The three waiting-time thresholds stay text, with defaults "15", "30" and "60".
			mWD_m_sDelaiPlan1.setValeur( WDAPIReg.iniLit( "Caisse", "DelaiPlan1", "15", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sDelaiPlan2.setValeur( WDAPIReg.iniLit( "Caisse", "DelaiPlan2", "30", mWD_m_sFichierConfiguration.getString() ) );

			mWD_m_sDelaiPlan3.setValeur( WDAPIReg.iniLit( "Caisse", "DelaiPlan3", "60", mWD_m_sFichierConfiguration.getString() ) );

			// Read as text with default "1".
			mWD_m_sGererDelaiAttente.setValeur( WDAPIReg.iniLit( "Caisse", "GererDelaiAttente", "1", mWD_m_sFichierConfiguration.getString() ) );

			// Stock alert number defaults to 0.
			mWD_m_nProduitAlerteStock.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "Stock", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_nTaillePaquet.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "TaillePaquet", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// Connection attempts default to 5 when NbEssai is absent.
			mWD_m_nNbEssai.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "NbEssai", "5", mWD_m_sFichierConfiguration.getString() ) ) );

			// The default of 20 replaces the constructor's 5000 whenever TimeOutSocket is missing.
			mWD_m_nTimeOutSocket.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "TimeOutSocket", "20", mWD_m_sFichierConfiguration.getString() ) ) );

			// The default of 1000 replaces the constructor's 500 whenever TimeOutWiFi is missing.
			mWD_m_nTimeOutWiFi.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "TimeOutWiFi", "1000", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bPoliceGras.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "PoliceGras", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// The feature flags from RGTCLIENT to RGTLIMONADE use upper-case keys in Caisse, each
			// defaulting to "0" and converted with val.
			mWD_m_bRgtClient.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "RGTCLIENT", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bRgtHotel.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "RGTHOTEL", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bTransferStock.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "TRANSFERSTOCK", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bModificationTarificationInterdite.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "MODIFICATIONTARIFICATIONINTERDITE", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bSepareProduits.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "SEPAREPRODUITS", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bHousseHTC.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "HOUSSEHTC", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bRgtLimonade.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "RGTLIMONADE", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// Forced off on every load; the SCANORESTO key written by fWD_ecrit is not read here.
			mWD_m_bScanoResto.setValeur( false );

			// Missing DUREESCANORESTO yields 2, not the field initializer's 1.
			mWD_m_nDureeScanoResto.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "DUREESCANORESTO", "2", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bBloquerEtage.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "BLOQUERETAGE", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			mWD_m_bTrace.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "TRACE", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// The GroupeMenus key feeds the menu-group flag.
			mWD_m_bEffaceGroupeMenu.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "GroupeMenus", "0", mWD_m_sFichierConfiguration.getString() ) ) );

			// Uses a string comparison instead of val: only a stored "1" gives true, so "2" or
			// "true" give false.
			mWD_m_bClavierApplyColor.setValeur( WDAPIReg.iniLit( "Caisse", "ClavierApplyColor", "0", mWD_m_sFichierConfiguration.getString() ).opEgal( "1" ) );

			// The INI key is ClavierAfficherTouchesVides while the field keeps empty buttons; the
			// comparison with "1" decides it.
			mWD_m_bClavier_ConserverTouchesVides.setValeur( WDAPIReg.iniLit( "Caisse", "ClavierAfficherTouchesVides", "0", mWD_m_sFichierConfiguration.getString() ).opEgal( "1" ) );

			// The default "1" makes stock and price display on when the key is absent.
			mWD_m_bClavier_AfficherStockEtPrix.setValeur( WDAPIReg.iniLit( "Caisse", "ClavierAfficherStockEtPrix", "1", mWD_m_sFichierConfiguration.getString() ).opEgal( "1" ) );

			// Raw column count. It may be 0 or negative if the file says so, and the next step
			// corrects that.
			mWD_m_nNombreColonnes.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "NbColonnes", "3", mWD_m_sFichierConfiguration.getString() ) ) );

			// Clamps the count to at least 1; e.g. 0 or -2 becomes 1. This must stay before the
			// width calculation, which divides by this value.
			mWD_m_nNombreColonnes.setValeur( WDAPINum.max( new WDObjet[]{ mWD_m_nNombreColonnes, new WDEntier(1) } ) );
			// Width is the integer part of (screen X resolution − 3) / columns. For example, 1080
			// pixels and 3 columns give 1077 / 3 = 359; with 4 columns 1077 / 4 = 269.25, giving
			// 269.
			mWD_m_rLargeurColonne.setValeur( WDAPIMath.partieEntiere( WDAPISys.sysXRes().opMoins( 3 ).opDiv( mWD_m_nNombreColonnes ) ) );

			// Font size defaults to 4 when the key is absent.
			mWD_m_nClavierTaillePolice.setValeur( WDAPIChaine.val( WDAPIReg.iniLit( "Caisse", "ClavierTaillePolice", "4", mWD_m_sFichierConfiguration.getString() ) ) );

			// Repairs a stored size of 0 or less, e.g. -1 becomes 4; positive values are kept as
			// read, with no upper limit.
			if ( mWD_m_nClavierTaillePolice.opInfEgal( 0 ) ) {
				//Si la valeur est mal remplie, on se met par défaut en 4
				mWD_m_nClavierTaillePolice.setValeur( 4 );
			}
		}
		finally
		{
			// Closes the "Lit" context whether or not a read threw.
			finExecMethodeClasse();
		}

	}

	// Ecriture des valeurs dans le fichier INI contenue dans m_sFichierConfiguration	: String
	public void fWD_ecrit( )
	{
		// Opens a method context named "Ecrit", closed by the finally at the end.
		initExecMethodeClasse( "Ecrit" );
		try {

			// Every write targets the path remembered by fWD_lit; keys are wrapped in WDChaineU
			// while sections are plain strings.
			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("Mode"), mWD_m_sModeConnexion, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("SSID"), mWD_m_sSSID, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("Password"), mWD_m_sMotDePasse, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("IP"), mWD_m_sIPPocket, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("Masque"), mWD_m_sMasquePocket, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("Passerelle"), mWD_m_sPasserellePocket, mWD_m_sFichierConfiguration.getString() );

			// numeriqueVersChaine turns a flag or number into its text form, so fWD_lit can read
			// it back through val.
			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("AvantEnvoi"), WDAPINum.numeriqueVersChaine( mWD_m_bAvantEnvoi ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("ApresEnvoi"), WDAPINum.numeriqueVersChaine( mWD_m_bApresEnvoi ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("BloqueEncaissement"), WDAPINum.numeriqueVersChaine( mWD_m_bBloqueEncaissement ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("BloqueLimonade"), WDAPINum.numeriqueVersChaine( mWD_m_bBloqueLimonade ), mWD_m_sFichierConfiguration.getString() );

			// Written to the WiFi section, matching where fWD_lit reads CreationTicket.
			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("CreationTicket"), WDAPINum.numeriqueVersChaine( mWD_m_nModeCreationTicket ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "WiFi", new WDChaineU("UtiliseWiFiPocket"), WDAPINum.numeriqueVersChaine( mWD_m_bUtiliseWiFiPocket ), mWD_m_sFichierConfiguration.getString() );

			// PAD text settings are written back unchanged, mirroring the keys fWD_lit reads.
			WDAPIReg.iniEcrit( "PAD", new WDChaineU("Serveur"), mWD_m_sAdresseServeur, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("UNC"), mWD_m_sUNC, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("NomMachine"), mWD_m_sNomMachine, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("NomUtilisateur"), mWD_m_sNomUtilisateur, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("MDPUtilisateur"), mWD_m_sMDPUtilisateur, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("ID"), mWD_m_sPadIdentifiant, mWD_m_sFichierConfiguration.getString() );

			// The floor-plan and horizontal-writing flags go through WDAPIChaine.val before
			// writing, not numeriqueVersChaine.
			WDAPIReg.iniEcrit( "PAD", new WDChaineU("PlanDeSalle"), WDAPIChaine.val( mWD_m_bUtilisePlanDeSalle ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("ModeHorizontal"), WDAPIChaine.val( mWD_m_bModeEcritureHorizontal ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "PAD", new WDChaineU("ModeUtilisateur"), mWD_m_sModeUtilisateur, mWD_m_sFichierConfiguration.getString() );

			// The table filter is written as text for the FiltreTable key that fWD_lit reads with
			// a default of 3.
			WDAPIReg.iniEcrit( "PAD", new WDChaineU("FiltreTable"), WDAPINum.numeriqueVersChaine( mWD_m_nFiltreListeTable ), mWD_m_sFichierConfiguration.getString() );

			// fWD_lit does not read this key back; it sets the flag to true on every load.
			WDAPIReg.iniEcrit( "PAD", new WDChaineU("PasDeSon"), WDAPIChaine.val( mWD_m_bPasDeSon ), mWD_m_sFichierConfiguration.getString() );

			// Like PasDeSon, this key is written but fWD_lit forces the flag to true instead of
			// reading it.
			WDAPIReg.iniEcrit( "PAD", new WDChaineU("RappelTable"), WDAPIChaine.val( mWD_m_bRappelTable ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Palette", new WDChaineU("Produit"), mWD_m_sPaletteProduit, mWD_m_sFichierConfiguration.getString() );

			// Written as a number, so a floor of -1 left by the constructor would be stored as
			// such.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("Etage"), WDAPINum.numeriqueVersChaine( mWD_m_nEtage ), mWD_m_sFichierConfiguration.getString() );

			// The tariff identifiers are written as text, just as fWD_lit read them.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("Tarification"), mWD_m_sTarificationID, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("Tarification_TABLE"), mWD_m_sTarificationIDTable, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("Tarification_LIMO"), mWD_m_sTarificationIDLimo, mWD_m_sFichierConfiguration.getString() );

			// Both Developpement flags are written through numeriqueVersChaine, though fWD_lit
			// reads them without val.
			WDAPIReg.iniEcrit( "Developpement", new WDChaineU("Connexion"), WDAPINum.numeriqueVersChaine( mWD_m_bConnexion ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Developpement", new WDChaineU("Synchronisation"), WDAPINum.numeriqueVersChaine( mWD_m_bSynchronisation ), mWD_m_sFichierConfiguration.getString() );

			// Saves the working date, so a date taken from the system clock at load time becomes
			// fixed in the file after this write.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("DateTravail"), mWD_m_sDateTravail, mWD_m_sFichierConfiguration.getString() );

			// The waiting-time thresholds are written as text, matching how they were read.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("DelaiPlan1"), mWD_m_sDelaiPlan1, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("DelaiPlan2"), mWD_m_sDelaiPlan2, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("DelaiPlan3"), mWD_m_sDelaiPlan3, mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("GererDelaiAttente"), mWD_m_sGererDelaiAttente, mWD_m_sFichierConfiguration.getString() );

			// Numeric Caisse settings are converted to text before writing.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("Stock"), WDAPINum.numeriqueVersChaine( mWD_m_nProduitAlerteStock ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("TaillePaquet"), WDAPINum.numeriqueVersChaine( mWD_m_nTaillePaquet ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("NbEssai"), WDAPINum.numeriqueVersChaine( mWD_m_nNbEssai ), mWD_m_sFichierConfiguration.getString() );

			// Whatever timeout is held, constructor or loaded, is written, so the file gets an
			// explicit value after the first save.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("TimeOutSocket"), WDAPINum.numeriqueVersChaine( mWD_m_nTimeOutSocket ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("TimeOutWiFi"), WDAPINum.numeriqueVersChaine( mWD_m_nTimeOutWiFi ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("PoliceGras"), WDAPINum.numeriqueVersChaine( mWD_m_bPoliceGras ), mWD_m_sFichierConfiguration.getString() );

			// The upper-case feature keys match the ones fWD_lit reads.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("RGTCLIENT"), WDAPINum.numeriqueVersChaine( mWD_m_bRgtClient ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("RGTHOTEL"), WDAPINum.numeriqueVersChaine( mWD_m_bRgtHotel ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("TRANSFERSTOCK"), WDAPINum.numeriqueVersChaine( mWD_m_bTransferStock ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("MODIFICATIONTARIFICATIONINTERDITE"), WDAPINum.numeriqueVersChaine( mWD_m_bModificationTarificationInterdite ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("SEPAREPRODUITS"), WDAPINum.numeriqueVersChaine( mWD_m_bSepareProduits ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("HOUSSEHTC"), WDAPINum.numeriqueVersChaine( mWD_m_bHousseHTC ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("RGTLIMONADE"), WDAPINum.numeriqueVersChaine( mWD_m_bRgtLimonade ), mWD_m_sFichierConfiguration.getString() );

			// Written here but not read by fWD_lit, which always resets the flag to false.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("SCANORESTO"), WDAPINum.numeriqueVersChaine( mWD_m_bScanoResto ), mWD_m_sFichierConfiguration.getString() );

			// Persists the scan duration, whose missing-key default on load is 2.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("DUREESCANORESTO"), WDAPINum.numeriqueVersChaine( mWD_m_nDureeScanoResto ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("BLOQUERETAGE"), WDAPINum.numeriqueVersChaine( mWD_m_bBloquerEtage ), mWD_m_sFichierConfiguration.getString() );

			// The menu-group flag goes to key GroupeMenus, the name fWD_lit reads.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("GroupeMenus"), WDAPINum.numeriqueVersChaine( mWD_m_bEffaceGroupeMenu ), mWD_m_sFichierConfiguration.getString() );

			// The flag becomes its numeric text; fWD_lit treats only "1" as true, so this
			// round-trips if a true flag converts to "1".
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("ClavierApplyColor"), WDAPINum.numeriqueVersChaine( mWD_m_bClavierApplyColor ), mWD_m_sFichierConfiguration.getString() );

			// Uses the ClavierAfficherTouchesVides key, matching the read side.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("ClavierAfficherTouchesVides"), WDAPINum.numeriqueVersChaine( mWD_m_bClavier_ConserverTouchesVides ), mWD_m_sFichierConfiguration.getString() );

			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("ClavierAfficherStockEtPrix"), WDAPINum.numeriqueVersChaine( mWD_m_bClavier_AfficherStockEtPrix ), mWD_m_sFichierConfiguration.getString() );

			// Writes the clamped count, so a 0 in the file becomes at least 1 after a load and
			// save. The column width is not written; fWD_lit recomputes it.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("NbColonnes"), WDAPINum.numeriqueVersChaine( mWD_m_nNombreColonnes ), mWD_m_sFichierConfiguration.getString() );

			// Writes the repaired font size, so a bad value in the file is replaced by 4 after a
			// load and save.
			WDAPIReg.iniEcrit( "Caisse", new WDChaineU("ClavierTaillePolice"), WDAPINum.numeriqueVersChaine( mWD_m_nClavierTaillePolice ), mWD_m_sFichierConfiguration.getString() );
		}
		finally
		{
			// Closes the "Ecrit" context even if a write threw.
			finExecMethodeClasse();
		}

	}

}
