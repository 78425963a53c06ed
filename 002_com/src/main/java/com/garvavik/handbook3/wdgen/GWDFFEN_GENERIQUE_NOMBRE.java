/*
 * Drives a touch keypad window that collects a number and returns it through its close call, with
 * a second view (plan 2) that lists tables read from the "table_liste" and "table" files so that
 * one can be picked instead of typed. declarerGlobale stores the caller's parameters and creates
 * the shared window globals, then init sets up the keypad and, when the floor combo is shown,
 * fills the floor and filter combos. Digit and comma buttons append to SAI_NOMBRE and Annuler
 * removes its last character. fWD_chargerListetables rebuilds the table rows from the files, the
 * user's rights and the chosen filter, and a row selection copies its table number into
 * SAI_NOMBRE. BTN_OK then closes with a value shaped by gsMode, after one extra table-then-covers
 * step in "Ouvre Table" mode.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Fenêtre de saisie générique d'un nombre (montant, numéro de table, couverts).
 */
public class GWDFFEN_GENERIQUE_NOMBRE extends WDFenetre
{

	/**
	 * First parameter, "Standard" when omitted. BTN_OK compares it with "Paiement", "Standard" and
	 * "Ouvre Table" to choose what the window returns, and init shows the comma key only for
	 * "Paiement".
	 */
	public WDObjet vWD_gsMode = WDVarNonAllouee.ref;

	/**
	 * Second parameter, empty when omitted; init copies it into LIB_Titre and shows a message if
	 * it is empty.
	 */
	public WDObjet vWD_gsTitre = WDVarNonAllouee.ref;

	/**
	 * Third parameter, empty when omitted; init copies it into LIB_QUESTION and shows the same
	 * message as for the title when it is empty.
	 */
	public WDObjet vWD_gsQuestion = WDVarNonAllouee.ref;

	/**
	 * Fourth parameter, false when omitted. When true, init shows COMBO_ETAGE, and the floor list,
	 * table list button and filter combo are filled in that same branch.
	 */
	public WDObjet vWD_gbAfficherEtage = WDVarNonAllouee.ref;

	/**
	 * Fifth parameter, an initial value for SAI_NOMBRE; if it is not blank after removing spaces,
	 * declarerGlobale copies it in and sets gbEffacer so the first digit typed in "Paiement" mode
	 * replaces it.
	 */
	public WDObjet vWD_gsTexte = WDVarNonAllouee.ref;

	/**
	 * Sixth parameter; init applies it as the input mask of SAI_NOMBRE only when it is not an
	 * empty string, otherwise the field keeps the mask set in its own initialiserObjet.
	 */
	public WDObjet vWD_gsMasqueSaisie = WDVarNonAllouee.ref;

	/**
	 * Seventh parameter, false when omitted. When true, fWD_chargerListetables drops free tables,
	 * and init leaves out filter entries 1, 2 and 5.
	 */
	public WDObjet vWD_gbTablesOuvertesOnly = WDVarNonAllouee.ref;

	/**
	 * Accumulator for "Ouvre Table" mode: the table number typed on page 1, then "-" and the
	 * covers count on page 2, e.g. "12" then "12-4", which BTN_OK returns.
	 */
	public WDObjet vWD_gsBuffer = WDVarNonAllouee.ref;

	/**
	 * Step of the "Ouvre Table" dialogue, starting at 1; BTN_OK increments it after the table
	 * number so the next OK closes the window.
	 */
	public WDObjet vWD_gnPage = WDVarNonAllouee.ref;

	/**
	 * True while SAI_NOMBRE holds a comma; BTN_VIRGULE refuses a second comma, and Annuler and the
	 * digit keys clear it when the comma is erased or the field is wiped.
	 */
	public WDObjet vWD_gbVirgule = WDVarNonAllouee.ref;

	/**
	 * Set by declarerGlobale when an initial value was passed; in "Paiement" mode the first digit
	 * key wipes SAI_NOMBRE and resets this flag, so later digits append normally.
	 */
	public WDObjet vWD_gbEffacer = WDVarNonAllouee.ref;

	public WDObjet vWD_gbStocksMisAJour = WDVarNonAllouee.ref;

	/**
	 * Row index of the table row currently drawn as selected, 0 meaning none; the row selection
	 * handler uses it to restore the old row, and each list reload resets it to 0 because old
	 * indexes no longer match.
	 */
	public WDObjet vWD_gnTablePrec = WDVarNonAllouee.ref;

	/**
	 * Set by any floor selection in COMBO_ETAGE and reset by init; BTN_OK only writes the floor
	 * back to the configuration when this is true.
	 */
	public WDObjet vWD_gbEtageChanged = WDVarNonAllouee.ref;

	/**
	 * Control references, each created in creerChamps and then initialised and registered under
	 * its name in initialiserObjet; the fields stay null until creerChamps has run.
	 */
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	public GWDBTN_BOUTON0 mWD_BTN_BOUTON0;
	public GWDBTN_BOUTON1 mWD_BTN_BOUTON1;
	public GWDBTN_BOUTON2 mWD_BTN_BOUTON2;
	public GWDBTN_BOUTON3 mWD_BTN_BOUTON3;
	public GWDBTN_BOUTON4 mWD_BTN_BOUTON4;
	public GWDBTN_BOUTON5 mWD_BTN_BOUTON5;
	public GWDBTN_BOUTON6 mWD_BTN_BOUTON6;
	public GWDBTN_BOUTON7 mWD_BTN_BOUTON7;
	public GWDBTN_BOUTON8 mWD_BTN_BOUTON8;
	public GWDBTN_BOUTON9 mWD_BTN_BOUTON9;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_VIRGULE mWD_BTN_VIRGULE;
	public GWDCOMBO_ETAGE mWD_COMBO_ETAGE;
	public GWDLIB_CHARGEMENT mWD_LIB_CHARGEMENT;
	public GWDLIB_QUESTION mWD_LIB_QUESTION;
	public GWDLIB_TITRE_ZR mWD_LIB_TITRE_ZR;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDSAI_NOMBRE mWD_SAI_NOMBRE;
	public GWDSAI_TABLE mWD_SAI_TABLE;
	public GWDBTN_TABLE_LISTE mWD_BTN_TABLE_LISTE;
	public GWDBTN_TABLE_SEARCH mWD_BTN_TABLE_SEARCH;
	/**
	 * Repeated zone that holds one row per listed table; its row sub-controls are addressed by
	 * name ("NumTable", "JaugeAvancement", ...) in fWD_chargerListetables and in its own selection
	 * handler.
	 */
	public GWDZR_TABLE mWD_ZR_TABLE;
	/**
	 * Filter combo whose entries carry the hidden values 1 to 5; fWD_chargerListetables reads the
	 * selected value back to decide which tables to keep.
	 */
	public GWDCB_FILTRER_TABLES mWD_CB_FILTRER_TABLES;
	public GWDBTN_TABLE_RELOAD mWD_BTN_TABLE_RELOAD;

	/**
	 * Chargement de la liste graphique des tables, selon l'étage, les droits de l'utilisateur et le filtre choisi.
	 */
	public void fWD_chargerListetables()
	{
		// Opens a named local procedure context that the finally block closes with
		// finExecProcLocale, even when the body throws.
		initExecProcLocale("ChargerListetables");
		try{
			WDObjet vWD_nEtage = new WDEntier();
			WDObjet vWD_nEtageTable = new WDEntier();
			WDObjet vWD_nNumtable = new WDEntier();
			WDObjet vWD_sIntitule = new WDChaineU();
			WDObjet vWD_bOccupee = new WDBooleen();
			WDObjet vWD_bAdditionDemandee = new WDBooleen();
			WDObjet vWD_nNiveauMax = new WDEntier();
			WDObjet vWD_nNiveauEnCours = new WDEntier();
			WDObjet vWD_nNbCouverts = new WDEntier();
			WDObjet vWD_dhDerniereAction = new WDDateHeure();
			WDObjet vWD_sCodeServeur = new WDChaineU();
			WDObjet vWD_nZR = new WDEntier();
			WDObjet vWD_bContinuer = new WDBooleen();
			// Holds the raw result of dateHeureDifference as a string; it is converted to a number
			// just below.
			WDObjet vWD_Diff = new WDChaineU();
			WDObjet vWD_nDuree = new WDEntier();
			// Browse key returned by hFiltre; the same key must be passed to hLitPremier and
			// hLitSuivant so the loop stays inside the filtered range.
			WDObjet vWD_sCleParcours = new WDChaineU();
			
			// The whole rebuild, including clearing the current rows, is skipped when
			// BTN_TABLE_SEARCH, a plan 2 control, does not report itself visible; the rows already
			// shown then stay as they were.
			if (mWD_BTN_TABLE_SEARCH.getVisible().opEgal(true))
			{
				// Si le bouton de lancement de la recherche est bien visible...
				WDAPIDivers.sablier(true);
				GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Chargement liste des tables : debut"));
				// The zone is hidden and the loading label shown before the slow browse, and the
				// order is reversed after the loop so the user never sees a half-built list.
				mWD_ZR_TABLE.setVisible(false);
				mWD_LIB_CHARGEMENT.setVisible(true);
				// Lets the framework process pending display work so the loading label and
				// hourglass appear before the file loop starts.
				WDAPIVM.multitache(-1);
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_TABLE);
				// Rows are renumbered from 1 after the clear, so the previously highlighted index
				// is dropped; otherwise the selection handler would recolor a row that now holds
				// another table.
				vWD_gnTablePrec.setValeur(0);
				// listeSelect returns the selected row number, so only a value above 0 means a
				// floor is chosen; the displayed text is then converted, e.g. "2" gives floor 2.
				// Row "0", added by init, gives 0 and so lists every floor.
				if (WDAPIListe.listeSelect(mWD_COMBO_ETAGE).opSup(0))
				// Si un étage est sélectionné dans le combo...
				{
					vWD_nEtage.setValeur(WDAPIChaine.val(mWD_COMBO_ETAGE.getValeurAffichee()));
				}
				else
				{
					// Sinon si aucun étage n'a été sélectionné
					vWD_nEtage.setValeur(0);
				}
				// With a floor, the filter runs on the composite key etagenumtable from (floor,
				// minimum) to (floor, maximum), e.g. floor 2 keeps only floor 2 tables in
				// table-number order; with floor 0 all tables are browsed by numtable.
				if (vWD_nEtage.opSup(0))
				// Si un étage a été sélectionné...
				{
					vWD_sCleParcours.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new WDSerie(new WDObjet[]{vWD_nEtage, IWDConstanteGen.WL_CARACT_MIN}), new WDSerie(new WDObjet[]{vWD_nEtage, IWDConstanteGen.WL_CARACT_MAX})));
				}
				else
				{
					vWD_sCleParcours.setValeur(WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("numtable"), IWDConstanteGen.WL_CARACT_MIN, IWDConstanteGen.WL_CARACT_MAX));
				}
				// Reads the first record of the filtered range; the while condition then stops as
				// soon as hEnDehors reports the read went past the range, which also covers an
				// empty file.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), vWD_sCleParcours);
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean())
				{
					// Tant qu'il y a des tables à parcourir...
					vWD_sIntitule.setValeur(new WDChaineU("Table  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numtable")));
					
					vWD_nEtageTable.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numetage"));
					
					vWD_nNumtable.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numtable"));
					
					// A table counts as occupied only when a record with the same floor and table
					// number exists in the "table" file; the key value is built from the two
					// numbers just read from table_liste.
					if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new String[]{vWD_nEtageTable.getString(), vWD_nNumtable.getString()}), 524288L).getBoolean())
					{
						// Si on trouve la table dans le fichier "table"...
						vWD_bOccupee.setValeur(true);
						
						vWD_nNbCouverts.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert"));
						
						vWD_nNiveauMax.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("niveaumax"));
						
						vWD_nNiveauEnCours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("niveauencours"));
						
						// bAdditionDemandee is true only when etatticket equals 3; any other state
						// leaves the bill icon hidden and skips the bill color.
						vWD_bAdditionDemandee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etatticket").opEgal(3));
						
						// When a bill is requested and no level is in progress, the gauge is
						// filled to the maximum, e.g. niveaumax 4 and niveauencours 0 give a gauge
						// at 4 of 4, which also keeps such a row out of the long-running color
						// below.
						if (vWD_bAdditionDemandee.getBoolean() & vWD_nNiveauEnCours.opEgal(0))
						// Si l'addition est demandée sans niveau en cours...
						{
							vWD_nNiveauEnCours.setValeur(vWD_nNiveauMax);
						}
						// The last-activity time is taken from dateheureinactif only when the
						// table has a non-null, non-empty ticket number and the time is neither
						// null nor "000000000000"; every other case uses the current date and
						// time, which makes the duration 0.
						if (!WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numticket").getNull().getBoolean() && !WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numticket").opEgalSouple(""))
						// Si la table a bien un numero de ticket associé...
						{
							if (!WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("dateheureinactif").getNull().getBoolean() && !WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("dateheureinactif").opEgal("000000000000"))
							{
								// Si la date de dernière action est renseignée...
								vWD_dhDerniereAction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("dateheureinactif"));
							}
							else
							{
								vWD_dhDerniereAction.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
							}
						}
						else
						{
							// Sinon (la table n'est pas ouverte à un numéro de
							// ticket)...
							vWD_dhDerniereAction.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
						}
						// Code of the server holding the table, later compared with the logged-in
						// user's login to tell own tables from others.
						vWD_sCodeServeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("initiales"));
						// Codes shorter than 3 characters are left-padded with zeros: "AB" becomes
						// "000AB" and the right 3 characters give "0AB"; an empty code gives
						// "000".
						if (WDAPIChaine.taille(vWD_sCodeServeur).opInf(3))
						{
							// Si le code serveur ne contient pas assez de
							// caractères...
							vWD_sCodeServeur.setValeur(WDAPIChaine.droite(new WDChaineU("000").opPlus(vWD_sCodeServeur), 3));
						}
						// Difference between the last activity and now; val then abs turn it into
						// a non-negative number, so the order of the two dates does not matter for
						// the threshold test below.
						vWD_Diff.setValeur(WDAPIDate.dateHeureDifference(vWD_dhDerniereAction, WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys())));
						
						vWD_nDuree.setValeur(WDAPIMath.abs(WDAPIChaine.val(vWD_Diff)));
					}
					else
					{
						// Sinon (la table n'a pas été trouvée dans le fichier
						// "table")...
						WDAPIHF.hErreur();
						vWD_bOccupee.setValeur(false);
						
						// Free tables show the table_liste capacity as the covers count, while
						// occupied tables show the covers recorded in "table".
						vWD_nNbCouverts.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("nbcouvertsmax"));
						
						vWD_nNiveauEnCours.setValeur(0);
						
						vWD_nNiveauMax.setValeur(0);
						
						vWD_bAdditionDemandee.setValeur(false);
						
						// An empty server code means a free table never matches the user's login;
						// nDuree keeps its previous value, but free rows take the first color
						// branch and never read it.
						vWD_sCodeServeur.setValeur("");
					}
					// Each table starts as displayable; the rights checks and then the filter
					// combo can only turn it off.
					vWD_bContinuer.setValeur(true);
					
					// Le filtre tables occupées / tables vides est activé
					boolean seulementOuvertes = vWD_gbTablesOuvertesOnly.getBoolean();
					
					// Rights are checked in order: free tables are dropped in open-only mode, free
					// tables are dropped when the user lacks DroitTableStart, and tables held by
					// another server are dropped when the user lacks DroitTableFullAccess.
					if (!vWD_bOccupee.getBoolean() & seulementOuvertes)
					{
						vWD_bContinuer.setValeur(false);
					}
					else if ((!vWD_bOccupee.getBoolean() & !((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableStart.getBoolean()))
					{
						// Table libre et l'utilisateur n'a pas le droit d'ouvrir les tables...
						vWD_bContinuer.setValeur(false);
					}
					else if (vWD_sCodeServeur.opDiff(((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_login) & (vWD_bOccupee.getBoolean() & !((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableFullAccess.getBoolean()))
					{
						// Sinon si la table est occupée par quelqu'un d'autre et si l'utilisateur n'a pas le droit d'ouverture
						// complète...
						vWD_bContinuer.setValeur(false);
					}
					// The filter combo is read only for tables that passed the rights checks,
					// through the hidden value attached to the selected entry by init.
					if (vWD_bContinuer.getBoolean())
					{
						// Si la table peut être affichée
						WDObjet valeurSelon = mWD_CB_FILTRER_TABLES.get(mWD_CB_FILTRER_TABLES).getValeurMemorisee();
						// Filter values: 1 keeps free tables and the user's own, 2 keeps free
						// tables only, 3 keeps the user's own occupied tables only, 4 keeps
						// occupied tables only; 5 or any other value matches no branch, so only
						// the rights checks apply.
						if (valeurSelon.opEgal("1"))
						{
							// Si le filtre est sur les tables libres et ses propres tables
							if ((((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_login.opDiff(vWD_sCodeServeur) & vWD_bOccupee.getBoolean()))
							// Si la table est occupée mais que ce n'est pas par moi
							{
								// on la filtre
								vWD_bContinuer.setValeur(false);
							}
						}
						else if (valeurSelon.opEgal("2"))
						{
							// Si le filtre est sur les tables libres uniquement
							if (vWD_bOccupee.getBoolean())
							// Si la table est occupée on la filtre
							{
								// Any occupied table is dropped here, whoever holds it.
								vWD_bContinuer.setValeur(false);
							}
						}
						else if (valeurSelon.opEgal("3"))
						{
							// Si le filtre est sur ses propres tables uniquement
							if (vWD_bOccupee.getBoolean())
							// Si la table est occupée...
							{
								// An occupied table is kept under filter 3 only when its padded
								// server code equals the user's login.
								if (((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_login.opDiff(vWD_sCodeServeur))
								// Si la table est occupée mais que ce n'est pas par moi
								{
									// on la filtre
									vWD_bContinuer.setValeur(false);
								}
							}
							else
							{
								// Si la table n'est pas occupée
								vWD_bContinuer.setValeur(false);
							}
						}
						else if (valeurSelon.opEgal("4"))
						{
							// Si le filtre est sur les tables occupées uniquement
							if (!vWD_bOccupee.getBoolean())
							{
								// Si la table est vide, on la filtre
								vWD_bContinuer.setValeur(false);
							}
						}
					}
					if (vWD_bContinuer.getBoolean())
					{
						// Si la table est affichable (elle n'a pas été
						// filtrée).
						vWD_nZR.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_TABLE));
						
						// The hidden NumTable and NumEtage cells carry the key values of the row;
						// the selection handler copies NumTable into SAI_NOMBRE.
						mWD_ZR_TABLE.get(vWD_nZR).get("NumTable").setValeur(vWD_nNumtable);
						
						mWD_ZR_TABLE.get(vWD_nZR).get("NumEtage").setValeur(vWD_nEtageTable);
						
						mWD_ZR_TABLE.get(vWD_nZR).get("SAI_LIB_TABLE").setValeur(vWD_sIntitule);
						
						mWD_ZR_TABLE.get(vWD_nZR).get("LIB_COUVERTS").setValeur(vWD_nNbCouverts);
						
						// The bill icon follows bAdditionDemandee; free rows have it false from
						// the not-found branch.
						mWD_ZR_TABLE.get(vWD_nZR).get("img_addition").setVisible(vWD_bAdditionDemandee.getBoolean());
						
						mWD_ZR_TABLE.get(vWD_nZR).get("JaugeAvancement").setVisible(vWD_bOccupee.getBoolean());
						
						// The gauge is shown only for occupied tables, from 0 to niveaumax with
						// niveauencours as value, e.g. 2 of 5; free rows get 0 of 100 and stay
						// hidden.
						mWD_ZR_TABLE.get(vWD_nZR).get("JaugeAvancement").setBorneMin(new WDEntier(0));
						
						mWD_ZR_TABLE.get(vWD_nZR).get("JaugeAvancement").setBorneMax(vWD_bOccupee.getBoolean() ? vWD_nNiveauMax : new WDEntier(100));
						
						mWD_ZR_TABLE.get(vWD_nZR).get("JaugeAvancement").setValeur(vWD_bOccupee.getBoolean() ? vWD_nNiveauEnCours : new WDEntier(0));
						
						// The "LIBRE" label is shown exactly when the table is not occupied.
						mWD_ZR_TABLE.get(vWD_nZR).get("LIB_LIBRE").setVisible(vWD_bOccupee.opEgal(false));
						
						// Colors are chosen in a fixed order: free first, then occupied for a
						// duration of at least 90000 with niveauencours below niveaumax, then bill
						// requested, else the default color. A bill with levels 2 of 5 and
						// duration 95000 therefore gets the second color, not the bill color.
						if (!vWD_bOccupee.getBoolean())
						// Si la table est libre...
						{
							mWD_ZR_TABLE.get(vWD_nZR).setCouleurFond(10092441);
						}
						else if (vWD_nDuree.opSupEgal(90000) & vWD_nNiveauEnCours.opInf(vWD_nNiveauMax))
						{
							// Sinon si la table est occupée depuis longtemps sans être terminée
							mWD_ZR_TABLE.get(vWD_nZR).setCouleurFond(4699135);
						}
						else if (vWD_bAdditionDemandee.getBoolean())
						// Sinon si c'est une addition...
						{
							// Bill-requested rows use the color built from the components 77, 190,
							// 254.
							mWD_ZR_TABLE.get(vWD_nZR).setCouleurFond(WDAPIDessin.rvb(77, 190, 254).getInt());
						}
						else
						{
							// Sinon
							mWD_ZR_TABLE.get(vWD_nZR).setCouleurFond(10092543);
						}
					}
					// Moves to the next record within the same filtered key; without it the loop
					// would never end.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), vWD_sCleParcours);
				}
				// Removes the filter from table_liste so later reads of that file, such as init's
				// browse by floor, see every record again.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_liste"));
				mWD_LIB_CHARGEMENT.setVisible(false);
				mWD_ZR_TABLE.setVisible(true);
				GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Chargement liste des tables : fin"));
				WDAPIDivers.sablier(false);
				// After a non-empty load the first row is selected and the zone's processing 33 is
				// run, the same call BTN_OK uses to take the selected row's table number; an empty
				// list leaves SAI_NOMBRE as it was.
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_TABLE).opSup(0))
				{
					// Sélection de la première ligne
					WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_TABLE, new int[]{1});
					
					WDAPIVM.executeTraitement(mWD_ZR_TABLE, 33);
				}
			}

		}finally{
			// Always paired with initExecProcLocale above, including when the filter or a read
			// throws.
			finExecProcLocale();
		}
	}


	/**
	 * Relit les informations des tables puis recharge la liste.
	 */
	public void fWD_reinitialiserListeTables()
	{
		// Opens its own local context, so the nested fWD_chargerListetables runs in a second
		// context inside this one.
		initExecProcLocale("ReinitialiserListeTables");

		try
		{
			// Calls the global table-info routine with true, the same call init makes, before the
			// rows are rebuilt; the load then reads the "table" file through it.
			GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true));
			
			// Rebuilds the list; it still does nothing when BTN_TABLE_SEARCH does not report
			// itself visible.
			fWD_chargerListetables();

		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet []tabParam)
	{
		// Base declaration runs first; tabParam may be null, which is handled as zero parameters.
		super.declarerGlobale(tabParam);
		int WD_ntabParamLen = 0;
		if (tabParam != null)
			WD_ntabParamLen=tabParam.length;

		// déclaration des globales
		if (WD_ntabParamLen > 0)
		{			vWD_gsMode = tabParam[0];
		}
		else
		{			vWD_gsMode = new WDChaineU("Standard");
		}

		// Each global is registered under its name right after it is assigned, so the framework
		// can find it by that name.
		super.ajouterVariableGlobale("gsMode", vWD_gsMode);
		if (1 < WD_ntabParamLen)
		{			vWD_gsTitre = tabParam[1];
		}
		else
		{			vWD_gsTitre = new WDChaineU("");
		}

		super.ajouterVariableGlobale("gsTitre", vWD_gsTitre);
		if (2 < WD_ntabParamLen)
		{			vWD_gsQuestion = tabParam[2];
		}
		else
		{			vWD_gsQuestion = new WDChaineU("");
		}

		super.ajouterVariableGlobale("gsQuestion", vWD_gsQuestion);
		if (3 < WD_ntabParamLen)
		{			vWD_gbAfficherEtage = tabParam[3];
		}
		else
		{			vWD_gbAfficherEtage = new WDBooleen(false);
		}

		super.ajouterVariableGlobale("gbAfficherEtage", vWD_gbAfficherEtage);
		if (4 < WD_ntabParamLen)
		{			vWD_gsTexte = tabParam[4];
		}
		else
		{			vWD_gsTexte = new WDChaineU("");
		}

		super.ajouterVariableGlobale("gsTexte", vWD_gsTexte);
		if (5 < WD_ntabParamLen)
		{			vWD_gsMasqueSaisie = tabParam[5];
		}
		else
		{			vWD_gsMasqueSaisie = new WDChaineU("");
		}

		super.ajouterVariableGlobale("gsMasqueSaisie", vWD_gsMasqueSaisie);
		if (6 < WD_ntabParamLen)
		{			vWD_gbTablesOuvertesOnly = tabParam[6];
		}
		else
		{			vWD_gbTablesOuvertesOnly = new WDBooleen(false);
		}

		super.ajouterVariableGlobale("gbTablesOuvertesOnly", vWD_gbTablesOuvertesOnly);
		
		// Paramètres
		vWD_gsMode = WDParametre.traiterParametre(vWD_gsMode, 1, false, 16);
		vWD_gsTitre = WDParametre.traiterParametre(vWD_gsTitre, 2, false, 16);
		vWD_gsQuestion = WDParametre.traiterParametre(vWD_gsQuestion, 3, false, 16);
		vWD_gbAfficherEtage = WDParametre.traiterParametre(vWD_gbAfficherEtage, 4, false, 1);
		vWD_gsTexte = WDParametre.traiterParametre(vWD_gsTexte, 5, false, 16);
		vWD_gbTablesOuvertesOnly = WDParametre.traiterParametre(vWD_gbTablesOuvertesOnly, 7, false, 1);
		
		// Writes a trace line naming the window when it is opened.
		GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FEN_GENERIQUE_NOMBRE"));
		// Window globals not taken from the caller start here with fixed values: empty buffer,
		// page 1, no comma, no pending wipe, no highlighted row and no floor change.
		vWD_gsBuffer = new WDChaineU();
		vWD_gsBuffer.setValeur("");
		super.ajouterVariableGlobale("gsBuffer", vWD_gsBuffer);

		
		vWD_gnPage = new WDEntier();
		vWD_gnPage.setValeur(1);
		super.ajouterVariableGlobale("gnPage", vWD_gnPage);
		
		vWD_gbVirgule = new WDBooleen();
		vWD_gbVirgule.setValeur(false);
		super.ajouterVariableGlobale("gbVirgule", vWD_gbVirgule);
		
		vWD_gbEffacer = new WDBooleen();
		vWD_gbEffacer.setValeur(false);
		super.ajouterVariableGlobale("gbEffacer", vWD_gbEffacer);
		
		vWD_gbStocksMisAJour = new WDBooleen();
		vWD_gbStocksMisAJour.setValeur(false);
		super.ajouterVariableGlobale("gbStocksMisAJour", vWD_gbStocksMisAJour);
		
		vWD_gnTablePrec = new WDEntier();
		vWD_gnTablePrec.setValeur(0);
		super.ajouterVariableGlobale("gnTablePrec", vWD_gnTablePrec);
		
		vWD_gbEtageChanged = new WDBooleen();
		vWD_gbEtageChanged.setValeur(false);
		super.ajouterVariableGlobale("gbEtageChanged", vWD_gbEtageChanged);
		
		// A blank initial text is ignored. "12,50", for example, is traced, copied into
		// SAI_NOMBRE, sets gbVirgule because a comma is present, and sets gbEffacer so that a
		// first digit in "Paiement" mode starts a new number.
		if (WDAPIChaine.sansEspace(vWD_gsTexte).opDiff(""))
		{
			// Un montant initial a été passé en paramètre
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Montant: ").opPlus(vWD_gsTexte));
			mWD_SAI_NOMBRE.setValeur(vWD_gsTexte);
			if (WDAPIChaine.position(vWD_gsTexte, new WDChaineU(",")).opSup(0))
			{
				vWD_gbVirgule.setValeur(true);
			}
			vWD_gbEffacer.setValeur(true);
		}
	}

	/**
	 * Initialisation de la fenetre.<br>
	 */
	@Override
	public void init()
	{
		// Base initialisation runs before any control is changed.
		super.init();
		WDObjet vWD_n = new WDEntier();
		// The mask is replaced only for a non-empty parameter; otherwise SAI_NOMBRE keeps the mask
		// set in its own initialiserObjet.
		if (vWD_gsMasqueSaisie.opDiff(""))
		{
			mWD_SAI_NOMBRE.setMasqueSaisie(vWD_gsMasqueSaisie);
		}
		// The window always opens on plan 1, the keypad view, even when it was previously left on
		// the table list.
		WDContexte.getMaFenetre().setPlan(1);
		// The comma key exists only for amounts, so any mode other than "Paiement" hides it.
		if (vWD_gsMode.opEgal("Paiement"))
		{
			mWD_BTN_VIRGULE.setVisible(true);
		}
		else
		{
			mWD_BTN_VIRGULE.setVisible(false);
		}
		// A missing title or question only raises an information message; initialisation
		// continues.
		mWD_LIB_Titre.setValeur(vWD_gsTitre);
		mWD_LIB_QUESTION.setValeur(vWD_gsQuestion);
		if (mWD_LIB_Titre.opEgal("") | mWD_LIB_QUESTION.opEgal(""))
		{
			WDAPIDialogue.info("Il manque le titre ou la question");
		}
		// The floor combo is emptied and given a first entry "0", selected, which
		// fWD_chargerListetables reads as every floor.
		WDAPIListe.listeSupprimeTout(mWD_COMBO_ETAGE);
		
		WDAPIListe.listeAjoute(mWD_COMBO_ETAGE, "0");
		WDAPIListe.listeSelectPlus(mWD_COMBO_ETAGE, new int[]{1});
		mWD_COMBO_ETAGE.setVisible(vWD_gbAfficherEtage.getBoolean());
		
		// Everything below, including the filter combo and the table-info refresh, runs only when
		// the floor combo was made visible by gbAfficherEtage.
		if (mWD_COMBO_ETAGE.getVisible().getBoolean())
		// Si le combo est visible cela signifie que l'option d'affichage des
		// étages est active.
		{
			// remplissage du combo avec les étages disponibles
			vWD_n.setValeur(0);
			// table_liste is read in numetage key order and a floor is added only when it differs
			// from the previous one, e.g. floors 0, 1, 1, 2 add "1" and "2"; floor 0 is skipped
			// because vWD_n starts at 0 and "0" is already the first entry.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("numetage"));
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean())
			{
				if (vWD_n.opDiff(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numetage")))
				{
					WDAPIListe.listeAjoute(mWD_COMBO_ETAGE, WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numetage")).getString());
					vWD_n.setValeur(WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numetage"));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), WDAPIHF.getRubriqueSansCasseNiAccent("numetage"));
			}
			// Looks up the configured floor among the entries; a result below 1 (not found) falls
			// back to row 1, the "0" entry.
			vWD_n.setValeur(WDAPIListe.listeCherche(mWD_COMBO_ETAGE, WDAPINum.numeriqueVersChaine(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage).getString()));
			
			if (vWD_n.opInf(1))
			{
				vWD_n.setValeur(1);
			}
			WDAPIListe.listeSelectPlus(mWD_COMBO_ETAGE, new int[]{vWD_n.getInt()});
			
			// When the configuration blocks floor changes, the combo is put in state 4, and the
			// chosen floor stays in place.
			if (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bBloquerEtage.getBoolean())
			// Si l'option de blocage des modifications d'étage est active...
			{
				mWD_COMBO_ETAGE.setEtat(4);
			}
			// The explanatory label and the list button, both hidden by default, are shown only in
			// this floor branch.
			mWD_SAI_TABLE.setVisible(true);
			
			mWD_BTN_TABLE_LISTE.setVisible(true);
			vWD_gbEtageChanged.setValeur(false);
			
			// chargement de la combo de filtre des tables
			
			boolean tousLesTypes = !vWD_gbTablesOuvertesOnly.getBoolean();
			// Filter entries carry hidden values through gLien. Entries 1 and 2 need
			// DroitTableStart and no open-only mode, 3 is always added, 4 needs
			// DroitTableFullAccess, and 5 needs all of these; a user with full access but no start
			// right gets entries 3 and 4.
			if (((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableStart.getBoolean() & tousLesTypes)
			{
				WDAPIListe.listeAjoute(mWD_CB_FILTRER_TABLES, new WDChaineU("Tables libres + mes tables").opPlus(WDAPIDessin.gLien("1")).getString());
				WDAPIListe.listeAjoute(mWD_CB_FILTRER_TABLES, new WDChaineU("Tables libres uniquement").opPlus(WDAPIDessin.gLien("2")).getString());
			}
			WDAPIListe.listeAjoute(mWD_CB_FILTRER_TABLES, new WDChaineU("Mes tables uniquement").opPlus(WDAPIDessin.gLien("3")).getString());
			
			if (((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableFullAccess.getBoolean())
			// L'utilisateur a-t-il le droit d'ouverture des tables complètes ?
			{
				WDAPIListe.listeAjoute(mWD_CB_FILTRER_TABLES, new WDChaineU("Toutes les tables occup\u00e9es").opPlus(WDAPIDessin.gLien("4")).getString());
			}
			// Recomputes the same open-only flag and combines it with DroitTableStart so that
			// entry 5 is added only when entries 1 and 2 were.
			tousLesTypes = !vWD_gbTablesOuvertesOnly.getBoolean();
			boolean tousLesTypesAvecDroit = tousLesTypes & ((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableStart.getBoolean();
			if (((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).mWD_m_DroitTableFullAccess.getBoolean() & tousLesTypesAvecDroit)
			{
				WDAPIListe.listeAjoute(mWD_CB_FILTRER_TABLES, new WDChaineU("Toutes les tables (libres + occup\u00e9es)").opPlus(WDAPIDessin.gLien("5")).getString());
			}
			// Turns on the hidden values, so the combo reports 1 to 5 instead of the entry text;
			// fWD_chargerListetables relies on this when it compares with "1" to "4".
			WDAPIListe.gLienActive(mWD_CB_FILTRER_TABLES, true);
			// The configured filter is selected only if its value is among the entries just added;
			// otherwise 3, the one entry every user gets, is selected.
			if (WDAPIListe.listeCherche(mWD_CB_FILTRER_TABLES, WDAPINum.numeriqueVersChaine(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nFiltreListeTable).getString()).opSup(0))
			{
				// choix du filtre précédent défini dans les options
				mWD_CB_FILTRER_TABLES.setValeur(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nFiltreListeTable);
			}
			else
			{
				mWD_CB_FILTRER_TABLES.setValeur(3);
			}
			// lecture du fichier des tables (sans affichage) pour récupérer les
			// infos
			GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true));
		}
	}

	/**
	 * Terminaison de la fenêtre.<br>
	 */
	@Override
	public void fermetureFenetre()
	{
		// Base close handling runs first, then a trace line records the close.
		super.fermetureFenetre();
		GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FEN_GENERIQUE_NOMBRE:Fermeture"));
	}

	/**
	 * The window itself listens to no events; each control registers its own listener.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Création des champs et contrôles de la fenêtre.<br>
	 */
	@Override
	protected void creerChamps()
	{
		// Creates the controls before initialiserObjet uses them; a control not created here would
		// make its initialiserObjet call fail.
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_BOUTON8 = new GWDBTN_BOUTON8();
		mWD_BTN_BOUTON9 = new GWDBTN_BOUTON9();
		mWD_BTN_BOUTON0 = new GWDBTN_BOUTON0();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_BTN_BOUTON7 = new GWDBTN_BOUTON7();
		mWD_BTN_BOUTON6 = new GWDBTN_BOUTON6();
		mWD_BTN_BOUTON5 = new GWDBTN_BOUTON5();
		mWD_BTN_BOUTON4 = new GWDBTN_BOUTON4();
		mWD_BTN_BOUTON3 = new GWDBTN_BOUTON3();
		mWD_BTN_BOUTON2 = new GWDBTN_BOUTON2();
		mWD_BTN_BOUTON1 = new GWDBTN_BOUTON1();
		mWD_SAI_NOMBRE = new GWDSAI_NOMBRE();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_QUESTION = new GWDLIB_QUESTION();
		mWD_COMBO_ETAGE = new GWDCOMBO_ETAGE();
		mWD_BTN_VIRGULE = new GWDBTN_VIRGULE();
		mWD_SAI_TABLE = new GWDSAI_TABLE();
		mWD_BTN_TABLE_LISTE = new GWDBTN_TABLE_LISTE();
		mWD_BTN_TABLE_SEARCH = new GWDBTN_TABLE_SEARCH();
		mWD_ZR_TABLE = new GWDZR_TABLE();
		mWD_LIB_TITRE_ZR = new GWDLIB_TITRE_ZR();
		mWD_CB_FILTRER_TABLES = new GWDCB_FILTRER_TABLES();
		mWD_BTN_TABLE_RELOAD = new GWDBTN_TABLE_RELOAD();
		mWD_LIB_CHARGEMENT = new GWDLIB_CHARGEMENT();
	}

	@Override
	public void initialiserObjet()
	{
		// Window properties are set first, then each control is initialised and added under the
		// name other code looks it up by, and terminerInitialisation is called only after the last
		// one is added.
		super.setQuid(3140319446503017859L);
		super.setChecksum("771435458");
		super.setNom("FEN_GENERIQUE_NOMBRE");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(4072970);
		super.setPositionInitiale(0, 0);
		// Design size of 320 by 533; control positions below are relative to it and are moved by
		// each control's anchoring.
		super.setTailleInitiale(320, 533);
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
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_BOUTON8.initialiserObjet();
		super.ajouter("BTN_BOUTON8", mWD_BTN_BOUTON8);
		mWD_BTN_BOUTON9.initialiserObjet();
		super.ajouter("BTN_BOUTON9", mWD_BTN_BOUTON9);
		mWD_BTN_BOUTON0.initialiserObjet();
		super.ajouter("BTN_BOUTON0", mWD_BTN_BOUTON0);
		mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
		mWD_BTN_BOUTON7.initialiserObjet();
		super.ajouter("BTN_BOUTON7", mWD_BTN_BOUTON7);
		mWD_BTN_BOUTON6.initialiserObjet();
		super.ajouter("BTN_BOUTON6", mWD_BTN_BOUTON6);
		mWD_BTN_BOUTON5.initialiserObjet();
		super.ajouter("BTN_BOUTON5", mWD_BTN_BOUTON5);
		mWD_BTN_BOUTON4.initialiserObjet();
		super.ajouter("BTN_BOUTON4", mWD_BTN_BOUTON4);
		mWD_BTN_BOUTON3.initialiserObjet();
		super.ajouter("BTN_BOUTON3", mWD_BTN_BOUTON3);
		mWD_BTN_BOUTON2.initialiserObjet();
		super.ajouter("BTN_BOUTON2", mWD_BTN_BOUTON2);
		mWD_BTN_BOUTON1.initialiserObjet();
		super.ajouter("BTN_BOUTON1", mWD_BTN_BOUTON1);
		mWD_SAI_NOMBRE.initialiserObjet();
		super.ajouter("SAI_NOMBRE", mWD_SAI_NOMBRE);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_QUESTION.initialiserObjet();
		super.ajouter("LIB_QUESTION", mWD_LIB_QUESTION);
		mWD_COMBO_ETAGE.initialiserObjet();
		super.ajouter("COMBO_ETAGE", mWD_COMBO_ETAGE);
		mWD_BTN_VIRGULE.initialiserObjet();
		super.ajouter("BTN_VIRGULE", mWD_BTN_VIRGULE);
		mWD_SAI_TABLE.initialiserObjet();
		super.ajouter("SAI_TABLE", mWD_SAI_TABLE);
		mWD_BTN_TABLE_LISTE.initialiserObjet();
		super.ajouter("BTN_TABLE_LISTE", mWD_BTN_TABLE_LISTE);
		mWD_BTN_TABLE_SEARCH.initialiserObjet();
		super.ajouter("BTN_TABLE_SEARCH", mWD_BTN_TABLE_SEARCH);
		mWD_ZR_TABLE.initialiserObjet();
		super.ajouter("ZR_TABLE", mWD_ZR_TABLE);
		mWD_LIB_TITRE_ZR.initialiserObjet();
		super.ajouter("LIB_TITRE_ZR", mWD_LIB_TITRE_ZR);
		mWD_CB_FILTRER_TABLES.initialiserObjet();
		super.ajouter("CB_FILTRER_TABLES", mWD_CB_FILTRER_TABLES);
		mWD_BTN_TABLE_RELOAD.initialiserObjet();
		super.ajouter("BTN_TABLE_RELOAD", mWD_BTN_TABLE_RELOAD);
		mWD_LIB_CHARGEMENT.initialiserObjet();
		super.ajouter("LIB_CHARGEMENT", mWD_LIB_CHARGEMENT);
		super.terminerInitialisation();
	}

	/**
	 * Constant answers to the framework's display queries: a maximised window with no title bar,
	 * automatic scrolling and the light theme; they change how the window is shown, not the logic
	 * of this class.
	 */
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
		return true;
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

	/**
	 * Activity wrapper whose getFenetre returns the project's one instance of this window, the
	 * same instance the close calls in BTN_OK and BTN_ANNULER name.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE;
		}
	}

	/**
	 * Validation button, placed on plan 0 so that it stays on screen both on the keypad and on the
	 * table list.
	 */
	class GWDBTN_OK extends WDBouton
	{
		public GWDBTN_OK()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance; the same call opens every
			// control's initialiserObjet.
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807417647425L);
			super.setChecksum("937432644");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle("OK");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(215, 469);
			super.setTailleInitiale(100, 60);
			// Plan 0 keeps the button outside the plan switching done with setPlan(1) and
			// setPlan(2).
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228, 1673784}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228, 1673784}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener through which taps reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_OK</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sRet = new WDChaineU();
			WDObjet vWD_nEtage = new WDEntier();
			
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FEN_GENERIQUE_NOMBRE : Clic sur OK"));
			// An empty entry is handled first: on plan 2 the zone's processing 33 is run to take
			// the selected row's table number, and if SAI_NOMBRE is still empty the focus goes
			// back to the floor combo; on plan 1 it goes back to SAI_NOMBRE.
			if (mWD_SAI_NOMBRE.opEgal(""))
			{
				if (WDContexte.getMaFenetre().getPlan().opEgal(2))
				{
					// En liste des tables : on reprend la ligne sélectionnée
					WDAPIVM.executeTraitement(GWDFFEN_GENERIQUE_NOMBRE.this.mWD_ZR_TABLE, 33);
					if (mWD_SAI_NOMBRE.opEgal(""))
					{
						WDAPIDivers.repriseSaisie(mWD_COMBO_ETAGE);
					}
				}
				else
				{
					WDAPIDivers.repriseSaisie(mWD_SAI_NOMBRE);
				}
			}
			// mémorisation de l'étage si modifié
			if (mWD_COMBO_ETAGE.getVisible().getBoolean() && vWD_gbEtageChanged.getBoolean())
			{
				// With no row selected the floor is taken as 0.
				if (WDAPIListe.listeSelect(mWD_COMBO_ETAGE).opSup(0))
				{
					vWD_nEtage.setValeur(mWD_COMBO_ETAGE.getValeurAffichee());
				}
				else
				{
					vWD_nEtage.setValeur(0);
				}
				if (vWD_nEtage.opDiff(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage))
				{
					((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.setValeur(vWD_nEtage);
					
					((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
				}
			}
			// The mode decides the result returned to the caller: "Paiement", "Standard", "Ouvre
			// Table", or, for any other value, a close with no value.
			WDObjet valeurSelon = vWD_gsMode;
			if (valeurSelon.opEgal("Paiement"))
			{
				// Commas become dots before closing, e.g. "12,50" is returned as "12.50".
				vWD_sRet.setValeur(WDAPIChaine.remplace(mWD_SAI_NOMBRE, new WDChaineU(","), new WDChaineU(".")));
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, vWD_sRet);
			}
			else if (valeurSelon.opEgal("Standard"))
			{
				// Standard mode returns the input control itself as the close value.
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, mWD_SAI_NOMBRE);
			}
			else if (valeurSelon.opEgal("Ouvre Table"))
			{
				// Page 1 stores the table number, e.g. "12", clears the field, returns to plan 1,
				// retitles the window "Couvert" and moves to page 2; page 2 appends "-" and the
				// covers, e.g. "12-4", and returns the buffer.
				if (vWD_gnPage.opEgal(1))
				{
					// Première page : numéro de table, on passe à la saisie des couverts
					vWD_gsBuffer.setValeur(vWD_gsBuffer.opPlus(mWD_SAI_NOMBRE));
					mWD_SAI_NOMBRE.setValeur("");
					WDContexte.getMaFenetre().setPlan(1);
					mWD_LIB_Titre.setValeur("Couvert");
					// The "Couvert" title gets a background built from the components 111, 51, 255
					// so the second step looks different from the first.
					mWD_LIB_Titre.setCouleurFond(WDAPIDessin.rvb(111, 51, 255).getInt());
					vWD_gnPage.opInc();
				}
				else
				{
					vWD_gsBuffer.setValeur(vWD_gsBuffer.opPlus(new WDChaineU("-").opPlus(mWD_SAI_NOMBRE)));
					WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, vWD_gsBuffer);
				}
			}
			else
			{
				// Sinon
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE);
			}
		}

	}
	/**
	 * Digit key 8; like every digit key it sits on plan 1 and appends its own label to SAI_NOMBRE.
	 */
	class GWDBTN_BOUTON8 extends WDBouton
	{
		public GWDBTN_BOUTON8()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807417778497L);
			super.setChecksum("937563716");
			super.setNom("BTN_BOUTON8");
			super.setType(4);
			// The label is also the digit appended by the click handler, through
			// getMoiMeme().getLibelle(); changing it changes what the key types.
			super.setLibelle("8");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110, 403);
			super.setTailleInitiale(100, 60);
			// Plan 1 hides the key while the table list on plan 2 is shown.
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON8</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// In "Paiement" mode a value passed by the caller is wiped by the first digit, and
			// gbEffacer and gbVirgule are reset so later keys append normally; other modes append
			// to the passed value.
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends the pressed key's label, e.g. "12" becomes "128".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 9, placed to the right of key 8 in the same row.
	 */
	class GWDBTN_BOUTON9 extends WDBouton
	{
		public GWDBTN_BOUTON9()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807417909569L);
			super.setChecksum("937694788");
			super.setNom("BTN_BOUTON9");
			super.setType(4);
			super.setLibelle("9");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(215, 403);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON9</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same first-digit wipe as the other digit keys when a "Paiement" value was passed in.
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "9" to the current entry.
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 0, in the bottom row between Annuler and OK.
	 */
	class GWDBTN_BOUTON0 extends WDBouton
	{
		public GWDBTN_BOUTON0()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418040641L);
			super.setChecksum("937825860");
			super.setNom("BTN_BOUTON0");
			super.setType(4);
			super.setLibelle("0");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110, 469);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON0</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A passed-in amount is wiped before the first zero is typed, so "0" then starts a new
			// amount.
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "0"; SAI_NOMBRE's own mask decides how a leading zero is shown.
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Key that erases the last character, or closes the window with an empty result when there is
	 * nothing left to erase or when the table list is shown.
	 */
	class GWDBTN_ANNULER extends WDBouton
	{
		public GWDBTN_ANNULER()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418171713L);
			super.setChecksum("937956932");
			super.setNom("BTN_ANNULER");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 469);
			super.setTailleInitiale(100, 60);
			// Plan 0, like OK, so it also works on the table list.
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -11.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -11.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108, 1270242}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_ANNULER</i> (clic) : efface le dernier caractère saisi ou ferme la fenêtre.<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// On plan 2 the window is reset to plan 1 and closed with an empty string, so leaving
			// the list also cancels the whole entry.
			if (WDContexte.getMaFenetre().getPlan().opEgal(2))
			{
				WDContexte.getMaFenetre().setPlan(1);
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, new WDChaineU(""));
			}
			else if (mWD_SAI_NOMBRE.opDiff(""))
			{
				// When the erased character is the comma, gbVirgule is cleared so BTN_VIRGULE
				// accepts a new comma, e.g. "12," becomes "12".
				if (mWD_SAI_NOMBRE.extraireChaine(WDAPIChaine.taille(mWD_SAI_NOMBRE).getInt()).opEgal(","))
				{
					vWD_gbVirgule.setValeur(false);
				}
				// Keeps characters 1 to length-1, e.g. "125" becomes "12" and "7" becomes an empty
				// string.
				mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.extraireSousChaine(1, WDAPIChaine.taille(mWD_SAI_NOMBRE).opMoins(1).getInt()));
			}
			else
			{
				// Sinon
				WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, new WDChaineU(""));
			}
		}

	}
	/**
	 * Digit key 7, top-left of the lower two digit rows.
	 */
	class GWDBTN_BOUTON7 extends WDBouton
	{
		public GWDBTN_BOUTON7()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418302785L);
			super.setChecksum("938088004");
			super.setNom("BTN_BOUTON7");
			super.setType(4);
			super.setLibelle("7");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 403);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON7</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same first-digit wipe in "Paiement" mode, resetting both the wipe and comma flags.
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "7" to the current entry.
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 6.
	 */
	class GWDBTN_BOUTON6 extends WDBouton
	{
		public GWDBTN_BOUTON6()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418433857L);
			super.setChecksum("938219076");
			super.setNom("BTN_BOUTON6");
			super.setType(4);
			super.setLibelle("6");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(215, 337);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON6</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The wipe only applies while gbEffacer is set, i.e. before any digit was typed after
			// a passed-in amount.
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "6".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 5, centre of the keypad.
	 */
	class GWDBTN_BOUTON5 extends WDBouton
	{
		public GWDBTN_BOUTON5()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418564929L);
			super.setChecksum("938350148");
			super.setNom("BTN_BOUTON5");
			super.setType(4);
			super.setLibelle("5");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110, 337);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON5</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "5".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 4.
	 */
	class GWDBTN_BOUTON4 extends WDBouton
	{
		public GWDBTN_BOUTON4()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418696016L);
			super.setChecksum("938481235");
			super.setNom("BTN_BOUTON4");
			super.setType(4);
			super.setLibelle("4");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 337);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON4</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "4".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 3.
	 */
	class GWDBTN_BOUTON3 extends WDBouton
	{
		public GWDBTN_BOUTON3()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418827088L);
			super.setChecksum("938612307");
			super.setNom("BTN_BOUTON3");
			super.setType(4);
			super.setLibelle("3");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(215, 271);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON3</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "3".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 2.
	 */
	class GWDBTN_BOUTON2 extends WDBouton
	{
		public GWDBTN_BOUTON2()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807418958160L);
			super.setChecksum("938743379");
			super.setNom("BTN_BOUTON2");
			super.setType(4);
			super.setLibelle("2");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110, 271);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON2</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "2".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Digit key 1, on the top keypad row.
	 */
	class GWDBTN_BOUTON1 extends WDBouton
	{
		public GWDBTN_BOUTON1()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378807419089232L);
			super.setChecksum("938874451");
			super.setNom("BTN_BOUTON1");
			super.setType(4);
			super.setLibelle("1");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 271);
			super.setTailleInitiale(100, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000);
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
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_BOUTON1</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (vWD_gsMode.opEgal("Paiement") && vWD_gbEffacer.getBoolean())
			{
				// On efface tout si le montant a été passé par paramètre
				mWD_SAI_NOMBRE.setValeur("");
				vWD_gbEffacer.setValeur(false);
				vWD_gbVirgule.setValeur(false);
			}
			// Appends "1", e.g. an empty field becomes "1".
			mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
		}

	}
	/**
	 * Entry field that holds the typed number, the table number copied from a selected row, or the
	 * passed-in amount.
	 */
	class GWDSAI_NOMBRE extends WDChampSaisieSimple
	{
		public GWDSAI_NOMBRE()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 4, 55);
			super.setRectCompPrincipal(4, 2, 311, 55);
			super.setQuid(3140378807419220304L);
			super.setChecksum("939004611");
			super.setNom("SAI_NOMBRE");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 198);
			super.setTailleInitiale(315, 59);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			// Default mask "0"; init replaces it when gsMasqueSaisie is not empty.
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(13);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -192937984, 4, 4, 1, 1));
			super.setStyleSaisie(-167772160, creerPolice_GEN("Droid Sans", -21.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listener is registered, so the field changes only through the keypad buttons and the
		 * code of this window.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Title banner on plan 0, filled from gsTitre by init and set to "Couvert" on page 2 of "Ouvre
	 * Table".
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		public GWDLIB_Titre()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3140378837484195426L);
			super.setChecksum("939209124");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 57);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 7029266, creerPolice_GEN("Arial", -13.0, 1), 3);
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
	 * Question text on plan 1, filled from gsQuestion by init.
	 */
	class GWDLIB_QUESTION extends WDLibelle
	{
		public GWDLIB_QUESTION()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3167591586885753842L);
			super.setChecksum("768404750");
			super.setNom("LIB_QUESTION");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 131);
			super.setTailleInitiale(316, 60);
			super.setPlan(1);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(8, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -11.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Floor selector on plan 0, hidden until init shows it for gbAfficherEtage; its first entry
	 * "0" stands for all floors.
	 */
	class GWDCOMBO_ETAGE extends WDCombo
	{
		public GWDCOMBO_ETAGE()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 58, 29);
			super.setRectCompPrincipal(58, 2, 103, 29);
			super.setNom("COMBO_ETAGE");
			super.setType(10002);
			super.setLibelle("Etage *");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(46, 65);
			super.setTailleInitiale(161, 33);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; init's setVisible call is the only place in this class that shows it.
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setAncrageInitial(4, 1000, 1000, 500, 500);
			super.setNumTab(14);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -8.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, 16777215, 4, 4, 1, 1));
			super.setStyleElement(-167772160, 16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 26);
			super.setStyleSelection(-176160768, 16750899, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1), -201326592);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the selection listener through which a floor choice reaches
			// selectionLigne.
			super.activerEcouteurSelection();
		}

		/**
		 * Sélection d'un étage dans le combo.<br>
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Marks the floor as changed so BTN_OK can save it, even when the list is not shown.
			vWD_gbEtageChanged.setValeur(true);
			// The list is rebuilt for the new floor only while plan 2 is shown; on plan 1 the
			// floor is used at the next list opening.
			if (WDContexte.getMaFenetre().getPlan().opEgal(2))
			{
				fWD_chargerListetables();
			}
		}

	}
	/**
	 * Comma key, hidden until init shows it in "Paiement" mode.
	 */
	class GWDBTN_VIRGULE extends WDBouton
	{
		public GWDBTN_VIRGULE()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3193120803788711323L);
			super.setChecksum("789359407");
			super.setNom("BTN_VIRGULE");
			super.setType(4);
			super.setLibelle(",");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(237, 198);
			super.setTailleInitiale(81, 59);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(17);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_VIRGULE</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only one comma is allowed: the first press on an empty field gives "0,", on "12"
			// gives "12,", and later presses do nothing until the comma is erased.
			if (!vWD_gbVirgule.getBoolean())
			// On vérifie si une virgule a déjà été insérée
			{
				if (WDAPIChaine.taille(mWD_SAI_NOMBRE).opEgal(0))
				{
					mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus("0"));
				}
				mWD_SAI_NOMBRE.setValeur(mWD_SAI_NOMBRE.opPlus(WDContexte.getMoiMeme().getLibelle()));
				vWD_gbVirgule.setValeur(true);
			}
		}

	}
	/**
	 * Static note under the floor combo, hidden by default and shown by init only in the floor
	 * branch.
	 */
	class GWDSAI_TABLE extends WDLibelle
	{
		public GWDSAI_TABLE()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3345579395301614504L);
			super.setChecksum("792693692");
			super.setNom("SAI_TABLE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("* Si la table n'est pas trouv\u00e9e \u00e0 cet \u00e9tage, elle sera recherch\u00e9e sur les autres \u00e9tages");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 104);
			super.setTailleInitiale(316, 27);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(18);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -5.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Button on plan 1 that opens the table list, hidden until init shows it with the floor combo.
	 */
	class GWDBTN_TABLE_LISTE extends WDBouton
	{
		public GWDBTN_TABLE_LISTE()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3070710911705226590L);
			super.setChecksum("918061004");
			super.setNom("BTN_TABLE_LISTE");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(224, 65);
			super.setTailleInitiale(78, 33);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(19);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\liste_1.png", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_TABLE_LISTE</i> (clic).<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// passage en plan 2 pour demande de liste
			if (!WDContexte.getMaFenetre().getPlan().opEgal(2))
			{
				// Plan 2 is set before the reload; the load only proceeds when BTN_TABLE_SEARCH, a
				// plan 2 control, reports itself visible, and a second press while on plan 2 does
				// nothing.
				WDContexte.getMaFenetre().setPlan(2);
				fWD_reinitialiserListeTables();
			}
		}

	}
	/**
	 * Button at the same place as BTN_TABLE_LISTE but on plan 2; it leaves the list and returns to
	 * the keypad.
	 */
	class GWDBTN_TABLE_SEARCH extends WDBouton
	{
		public GWDBTN_TABLE_SEARCH()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3070715558906142811L);
			super.setChecksum("964364035");
			super.setNom("BTN_TABLE_SEARCH");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(224, 65);
			super.setTailleInitiale(78, 33);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\chercher_1.png", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 90, null), 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266, 4729868}, 270, null), 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_TABLE_SEARCH</i> (clic) : retour à la saisie.<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only switches back to plan 1; SAI_NOMBRE keeps the table number copied from the last
			// selected row.
			WDContexte.getMaFenetre().setPlan(1);
		}

	}
	/**
	 * Repeated zone of tables; each row holds the sub-controls created in the constructor and
	 * filled by fWD_chargerListetables.
	 */
	class GWDZR_TABLE extends WDZoneRepetee
	{
		public GWDSAI_LIB_TABLE mWD_SAI_LIB_TABLE;
		public GWDimg_addition mWD_img_addition;
		public GWDimg_couverts mWD_img_couverts;
		public GWDLIB_COUVERTS mWD_LIB_COUVERTS;
		public GWDJaugeAvancement mWD_JaugeAvancement;
		public GWDNumTable mWD_NumTable;
		public GWDNumEtage mWD_NumEtage;
		public GWDLIB_LIBRE mWD_LIB_LIBRE;
		public GWDimg_couverts_select mWD_img_couverts_select;
		public GWDBTN_SELECTION mWD_BTN_SELECTION;
		/**
		 * Creates the row sub-controls once; initialiserSousObjets then registers them under the
		 * names the list code uses.
		 */
		public GWDZR_TABLE()
		{
			super();
			mWD_SAI_LIB_TABLE = new GWDSAI_LIB_TABLE();
			mWD_img_addition = new GWDimg_addition();
			mWD_img_couverts = new GWDimg_couverts();
			mWD_LIB_COUVERTS = new GWDLIB_COUVERTS();
			mWD_JaugeAvancement = new GWDJaugeAvancement();
			mWD_NumTable = new GWDNumTable();
			mWD_NumEtage = new GWDNumEtage();
			mWD_LIB_LIBRE = new GWDLIB_LIBRE();
			mWD_img_couverts_select = new GWDimg_couverts_select();
			mWD_BTN_SELECTION = new GWDBTN_SELECTION();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_SAI_LIB_TABLE.initialiserObjet();
			// The names passed to ajouterChamp must match the strings used in get("...") by the
			// load and selection code, or those lookups fail.
			super.ajouterChamp("SAI_LIB_TABLE", mWD_SAI_LIB_TABLE);
			mWD_img_addition.initialiserObjet();
			super.ajouterChamp("img_addition", mWD_img_addition);
			mWD_img_couverts.initialiserObjet();
			super.ajouterChamp("img_couverts", mWD_img_couverts);
			mWD_LIB_COUVERTS.initialiserObjet();
			super.ajouterChamp("LIB_COUVERTS", mWD_LIB_COUVERTS);
			mWD_JaugeAvancement.initialiserObjet();
			super.ajouterChamp("JaugeAvancement", mWD_JaugeAvancement);
			mWD_NumTable.initialiserObjet();
			super.ajouterChamp("NumTable", mWD_NumTable);
			mWD_NumEtage.initialiserObjet();
			super.ajouterChamp("NumEtage", mWD_NumEtage);
			mWD_LIB_LIBRE.initialiserObjet();
			super.ajouterChamp("LIB_LIBRE", mWD_LIB_LIBRE);
			mWD_img_couverts_select.initialiserObjet();
			super.ajouterChamp("img_couverts_select", mWD_img_couverts_select);
			mWD_BTN_SELECTION.initialiserObjet();
			super.ajouterChamp("BTN_SELECTION", mWD_BTN_SELECTION);
			// Called after every sub-control is registered.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 309, 40);
			super.setQuid(3240186343936947888L);
			super.setChecksum("828810529");
			super.setNom("ZR_TABLE");
			super.setType(30);
			super.setLibelle("LISTE DES TABLES");
			super.setMenuContextuel(null);
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 137);
			super.setTailleInitiale(310, 291);
			super.setValeurInitiale("");
			// Plan 2, together with the reload button, filter combo, header and loading label.
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(16);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 305, 40);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(false, 0);
			super.setStyleSeparateurHorizontaux(3, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, 16777215, 16648960);
			super.setImagePlusMoins("");
			activerEcoute();
			// Sub-controls are initialised inside the zone's own initialisation, before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the selection listener through which row selection reaches selectionLigne.
			super.activerEcouteurSelection();
		}

		/**
		 * Row caption cell that receives "Table  N" from the load; its initial "Table XXX" is
		 * replaced on each added row.
		 */
		class GWDSAI_LIB_TABLE extends WDChampSaisieSimple
		{
			public GWDSAI_LIB_TABLE()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setRectCompPrincipal(2, 2, 294, 34);
				super.setQuid(3240289002295307979L);
				super.setChecksum("878871561");
				super.setNom("SAI_LIB_TABLE");
				super.setType(20001);
				super.setLibelle("");
				super.setMenuContextuel(null);
				super.setNote("");
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(5, 1);
				super.setTailleInitiale(296, 38);
				super.setValeurInitiale("Table XXX");
				super.setPlan(2);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(0);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(false);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(0);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 1, 1));
				super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -12.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Bill icon, shown per row from bAdditionDemandee.
		 */
		class GWDimg_addition extends WDChampImage
		{
			public GWDimg_addition()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setQuid(3240189337534699505L);
				super.setChecksum("834346298");
				super.setNom("img_addition");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(206, 4);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\addition_40x40.png");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 500);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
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

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Covers icon shown on unselected rows; the selection handler swaps it with
		 * img_couverts_select.
		 */
		class GWDimg_couverts extends WDChampImage
		{
			public GWDimg_couverts()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setQuid(3240214252649389440L);
				super.setChecksum("843757938");
				super.setNom("img_couverts");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(147, 4);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\couverts_32x32.png");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 500);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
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

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Covers count cell, filled with nbcouvert for occupied tables or nbcouvertsmax for free
		 * ones; its color is switched on selection.
		 */
		class GWDLIB_COUVERTS extends WDLibelle
		{
			public GWDLIB_COUVERTS()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setQuid(3240227524099392621L);
				super.setChecksum("844817289");
				super.setNom("LIB_COUVERTS");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("99");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(178, 4);
				super.setTailleInitiale(32, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 0, 1000, 1000, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Progress gauge per row; the range set here is overwritten by each load, niveaumax for
		 * occupied rows and 100 for free rows.
		 */
		class GWDJaugeAvancement extends WDJauge
		{
			public GWDJaugeAvancement()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setRectCompPrincipal(2, 0, 58, 22);
				super.setQuid(3240255067734417158L);
				super.setChecksum("854582183");
				super.setNom("JaugeAvancement");
				super.setType(10);
				super.setLibelle("");
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(238, 9);
				super.setTailleInitiale(60, 22);
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setNumTab(-1);
				super.setParamJauge(0, 100, 0, false, false);
				super.setImage("", 1, 0, 2);
				super.setImageFond("", 1, 0, 2);
				super.setStyleJauge(49152, 255, 16711680, 14474460, true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -218103808, -251658240, 14474460, 4, 4, 1, 1));
				super.setParamAnimationChamp(21, 1202, 300);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Hidden cell placed off the row area that carries the table number; the selection handler
		 * copies it into SAI_NOMBRE.
		 */
		class GWDNumTable extends WDChampSaisieSimple
		{
			public GWDNumTable()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 42, 17);
				super.setRectCompPrincipal(42, 2, 62, 17);
				super.setQuid(3240276761623605380L);
				super.setChecksum("864006173");
				super.setNom("NumTable");
				super.setType(20004);
				super.setLibelle("N\u00b0 table");
				super.setMenuContextuel(null);
				super.setNote("");
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-186, 10);
				super.setTailleInitiale(104, 21);
				super.setValeurInitiale("");
				super.setPlan(2);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9 999"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(-1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(0);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(0);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), 4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 4, 4, 1, 1));
				super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Hidden cell placed off the row area that carries the floor number of the row.
		 */
		class GWDNumEtage extends WDChampSaisieSimple
		{
			public GWDNumEtage()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 42, 17);
				super.setRectCompPrincipal(42, 2, 62, 17);
				super.setQuid(3240277745174818447L);
				super.setChecksum("867708685");
				super.setNom("NumEtage");
				super.setType(20004);
				super.setLibelle("N\u00b0 \u00e9tage");
				super.setMenuContextuel(null);
				super.setNote("");
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-296, 10);
				super.setTailleInitiale(104, 21);
				super.setValeurInitiale("");
				super.setPlan(2);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9 999"));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(7);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(-1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(0);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(0);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), 4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 4, 4, 1, 1));
				super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * "LIBRE" label, hidden by default and shown by the load on free rows.
		 */
		class GWDLIB_LIBRE extends WDLibelle
		{
			public GWDLIB_LIBRE()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setQuid(3240562832170123855L);
				super.setChecksum("818827873");
				super.setNom("LIB_LIBRE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("LIBRE");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(225, 4);
				super.setTailleInitiale(79, 32);
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(8);
				super.setAncrageInitial(4, 0, 1000, 1000, 500);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Alternate covers icon, hidden by default and shown only on the selected row, at the same
		 * position as img_couverts.
		 */
		class GWDimg_couverts_select extends WDChampImage
		{
			public GWDimg_couverts_select()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setQuid(3240588606627386717L);
				super.setChecksum("1177355720");
				super.setNom("img_couverts_select");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(147, 4);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\couverts_32x32_blanc.png");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(9);
				super.setAncrageInitial(4, 1000, 1000, 1000, 500);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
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

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Button covering the row area with no listener registered, so its taps trigger no code of
		 * this class.
		 */
		class GWDBTN_SELECTION extends WDBouton
		{
			public GWDBTN_SELECTION()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
				super.setQuid(3243267747127185265L);
				super.setChecksum("1208073574");
				super.setNom("BTN_SELECTION");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(5, 1);
				super.setTailleInitiale(296, 38);
				super.setPlan(2);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setNumTab(18);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2);
				super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
				super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0, 0));
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 4, 4, 0, 1));
				super.setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		/**
		 * Sélection d'une ligne de la zone r&eacute;p&eacute;t&eacute;e : met la ligne en évidence et reporte le numéro de table.<br>
		 */
		@Override
		public void selectionLigne()
		{
			// Does nothing on an empty zone or when the selected row is already the highlighted
			// one.
			super.selectionLigne();
			WDObjet vWD_nSelection = new WDEntier();
			if (!WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opEgal(0))
			{
				// The zone's value is taken as the selected row index and compared with
				// gnTablePrec.
				vWD_nSelection.setValeur(this);
				// Example: with row 2 highlighted and row 5 chosen, row 2 gets color 0 and the
				// plain icon back, row 5 gets color 16777215 and the alternate icon, gnTablePrec
				// becomes 5 and SAI_NOMBRE receives row 5's NumTable. The old row is restored only
				// if its index is between 1 and the row count.
				if (!vWD_gnTablePrec.opEgal(vWD_nSelection))
				{
					// Restauration de l'affichage de la ligne précédemment sélectionnée
					if (vWD_gnTablePrec.opSup(0) & vWD_gnTablePrec.opInfEgal(WDAPIZoneRepetee.zoneRepeteeOccurrence(this)))
					{
						get(vWD_gnTablePrec).get("SAI_LIB_TABLE").setCouleur(0);
						get(vWD_gnTablePrec).get("LIB_COUVERTS").setCouleur(0);
						get(vWD_gnTablePrec).get("LIB_LIBRE").setCouleur(0);
						get(vWD_gnTablePrec).get("img_couverts_select").setVisible(false);
						get(vWD_gnTablePrec).get("img_couverts").setVisible(true);
					}
					get(vWD_nSelection).get("SAI_LIB_TABLE").setCouleur(16777215);
					get(vWD_nSelection).get("LIB_COUVERTS").setCouleur(16777215);
					get(vWD_nSelection).get("LIB_LIBRE").setCouleur(16777215);
					get(vWD_nSelection).get("img_couverts").setVisible(false);
					get(vWD_nSelection).get("img_couverts_select").setVisible(true);
					// Recorded before the copy so the next selection restores this row.
					vWD_gnTablePrec.setValeur(vWD_nSelection);
					// The table number becomes the value BTN_OK will return or buffer.
					mWD_SAI_NOMBRE.setValeur(get(vWD_nSelection).get("NumTable"));
				}
			}
		}

	}
	/**
	 * Plan 2 button that rereads the table data and rebuilds the list.
	 */
	class GWDBTN_TABLE_RELOAD extends WDBouton
	{
		public GWDBTN_TABLE_RELOAD()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3240310906640563895L);
			super.setChecksum("890923889");
			super.setNom("BTN_TABLE_RELOAD");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 97);
			super.setTailleInitiale(36, 32);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\rafraichir.png", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -13.0, 1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, -1, 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Action du contr&ocirc;le <i>BTN_TABLE_RELOAD</i> (clic) : rechargement de la liste des tables.<br>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same call as BTN_TABLE_LISTE but without switching plan, since this button is only
			// on plan 2.
			fWD_reinitialiserListeTables();
		}

	}
	/**
	 * Filter combo on plan 2, filled by init with the entries the user's rights allow.
	 */
	class GWDCB_FILTRER_TABLES extends WDCombo
	{
		public GWDCB_FILTRER_TABLES()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setRectCompPrincipal(4, 2, 306, 29);
			super.setNom("CB_FILTRER_TABLES");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 430);
			super.setTailleInitiale(310, 33);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(17);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -8.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(5, -251658240, -218103808, 16777215, 4, 4, 1, 1));
			super.setStyleElement(-201326592, 16777215, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 26);
			super.setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1), -201326592);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the selection listener; each new filter choice reaches selectionLigne.
			super.activerEcouteurSelection();
		}

		/**
		 * Changement du filtre : rechargement de la liste des tables.<br>
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Rebuilds the list from the files already read, without the table-info refresh done
			// by the reload button.
			fWD_chargerListetables();
		}

	}
	/**
	 * Static "Liste des tables" header on plan 2.
	 */
	class GWDLIB_TITRE_ZR extends WDLibelle
	{
		public GWDLIB_TITRE_ZR()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3240280214789977255L);
			super.setChecksum("876626863");
			super.setNom("LIB_TITRE_ZR");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Liste des tables");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 97);
			super.setTailleInitiale(310, 32);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * "Chargement en cours..." label with the same position and size as ZR_TABLE; the load shows
	 * it in place of the zone while rows are built.
	 */
	class GWDLIB_CHARGEMENT extends WDLibelle
	{
		public GWDLIB_CHARGEMENT()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GENERIQUE_NOMBRE.this.getWDFenetreThis());
			super.setQuid(3272179976588434293L);
			super.setChecksum("1193033511");
			super.setNom("LIB_CHARGEMENT");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Chargement en cours...");
			super.setNote("");
			super.setEtatInitial(1);
			super.setPositionInitiale(5, 137);
			super.setTailleInitiale(310, 291);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start; only fWD_chargerListetables shows and hides it.
			super.setVisibleInitial(false);
			super.setAltitude(25);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

}
