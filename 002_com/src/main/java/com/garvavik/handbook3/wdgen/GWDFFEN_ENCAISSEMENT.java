/*
 * Runs a table checkout window. declarerGlobale binds the table, total amount, floor and calling
 * window name from the window parameters, and init then fills the payment-mode repeated zone from
 * the mode_reglement data file, adding a client-account row (id -1) and a hotel-transfer row (id
 * -2) when the shared configuration enables them. Picking a row in selectionLigne opens a child
 * window for an amount, a client list or a hotel list; when that child closes,
 * fermetureFenetreFille passes its returned value to fWD_ajouteEncaissement, which appends a
 * GWDCstEncaissement to gstEncaissement and recomputes the collected and remaining amounts. The
 * correction button publishes the same array through GWDPHandBook.vWD_gstListeEncaissement and
 * sums it again when that child returns, while the validate button hands it to
 * GWDCPProc_Ticket.fWD_encaisserTable and closes with gbRet. init reads gsTable and
 * gmoMontantTotal, so declarerGlobale has to have bound them first.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFFEN_ENCAISSEMENT extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Activity wrapper whose window is the FEN_ENCAISSEMENT instance held by
	 * GWDPHandBook.ms_Project, so everything the activity shows lives in that project-held
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			return(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT);
		}

	}

	/**
	 * The field objects below stay null until creerChamps builds them, and initialiserObjet
	 * dereferences each one, so creerChamps has to run before initialiserObjet.
	 */
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDLIB_APPEL_TABLE mWD_LIB_APPEL_TABLE;
	/**
	 * init appends a space and the table parameter to this label's designed text, so "Encaissement
	 * de table" with table 12 becomes "Encaissement de table 12".
	 */
	public GWDLIB_TITRE mWD_LIB_TITRE;
	/**
	 * Each row of this zone pairs a LIB_REGLEMENT button showing the mode name with a hidden
	 * SAI_VALRGT field holding its id; the selected row index is how selectionLigne,
	 * fermetureFenetreFille and fWD_ajouteEncaissement find that id again.
	 */
	public GWDZR_MODE_REGLEMENT mWD_ZR_MODE_REGLEMENT;

	// Procédure AfficherInformations
	public void fWD_afficherInformations()
	{
		// Refreshes only the remaining-amount label and resets the change-due label; the total
		// label is written once in init, because nothing in this window changes gmoMontantTotal
		// after declarerGlobale binds it.
		initExecProcLocale("AfficherInformations");
		// The finally makes finExecProcLocale run even if the body throws, keeping every
		// initExecProcLocale call paired with its end.
		try
		{
			// The window and procedure name go through the project's global trace helper before
			// any work is done.
			GWDCPProceduresGlobales.fWD_trace( new WDChaineU("FEN_ENCAISSEMENT::AfficherInformations()") );

			// The amount is rendered with two decimals, then the decimal point is swapped for the
			// euro sign, so a remainder of 15.5 becomes "15.50" and then "15€50".
			mWD_LIB_INFO_RESTE.setValeur( WDAPIChaine.remplace( WDAPINum.numeriqueVersChaine( vWD_gmoMontantRestant, "0.2f" ), new WDChaineU("."), new WDChaineU("€") ) );
			// No change-due amount is derived anywhere in this window: this label always gets the
			// literal 0€00, and both it and LIB_ARENDRE start hidden.
			mWD_LIB_INFO_ARENDRE.setValeur( "0€00" );
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Input field at x -282, left of the 320-pixel-wide window; fWD_ajouteEncaissement hands focus
	 * back to it through repriseSaisie after each entry.
	 */
	public GWDSaisie1 mWD_Saisie1;
	public GWDLIB_INFO_ARENDRE mWD_LIB_INFO_ARENDRE;
	public GWDLIB_INFO_RESTE mWD_LIB_INFO_RESTE;
	/**
	 * The LIB_INFO_* labels carry amounts written from code; LIB_TOTAL, LIB_RESTE and LIB_ARENDRE
	 * are fixed captions on the same rows.
	 */
	public GWDLIB_INFO_TOTAL mWD_LIB_INFO_TOTAL;
	/**
	 * Button that publishes the current entries and opens the payment-correction child window.
	 */
	public GWDLIB_CORRECTION mWD_LIB_CORRECTION;
	public GWDLIB_ARENDRE mWD_LIB_ARENDRE;
	public GWDLIB_RESTE mWD_LIB_RESTE;
	public GWDLIB_TOTAL mWD_LIB_TOTAL;

	// Procédure RemplirTable
	public void fWD_remplirTable()
	{
		// Rebuilds the zone from scratch. It removes all rows, adds one per mode_reglement record
		// read in libelle key order, adds the optional client-account and hotel-transfer rows, and
		// finally clears the selection so no mode starts picked. Calling it twice yields the same
		// rows rather than duplicates.
		initExecProcLocale("RemplirTable");
		try
		{
			// nPos tracks the index of the row just added; nSelection later receives the index of
			// whichever row is selected after filling.
			WDObjet nSelection = new WDEntier(); // Entier
			WDObjet nPos = new WDEntier(); // Entier

			GWDCPProceduresGlobales.fWD_trace( new WDChaineU("FEN_ENCAISSEMENT:RemplirTable()") );

			// This is only a start value: each zoneRepeteeAjouteLigne call below overwrites nPos
			// with the index of the row it created, for example 1, 2 and 3 for three records.
			nPos.setValeur( 1 );

			// Emptying the zone first is what stops repeated calls from piling up rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout( mWD_ZR_MODE_REGLEMENT );

			// Lecture du premier enregistrement
			WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("mode_reglement" ), WDAPIHF.getRubriqueSansCasseNiAccent("libelle" ) );
			// hLitPremier has positioned on the first mode_reglement record by the libelle key,
			// and hTrouve reports whether a record was read. hLitSuivant at the end of the body
			// advances, so an empty file skips the loop and only the optional rows below can
			// appear.
			while (WDAPIHF.hTrouve().getBoolean())
			{
				nPos.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_MODE_REGLEMENT) );
				// The record's libelle becomes the caption of the row's button.
				mWD_ZR_MODE_REGLEMENT.get( nPos ).get( "LIB_REGLEMENT" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent("mode_reglement" ).getRubriqueSansCasseNiAccent("libelle" ) );
				// The record id goes into the hidden SAI_VALRGT field and is read back by row
				// index later. File ids therefore have to stay distinct from the -1 and -2 markers
				// added below.
				mWD_ZR_MODE_REGLEMENT.get( nPos ).get( "SAI_VALRGT" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent("mode_reglement" ).getRubriqueSansCasseNiAccent("id" ) );
				WDAPIHF.hLitSuivant();
			}
			// ajout dans la zr client /hotel
			if (((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bRgtClient.getBoolean())
			{
				// This row is added only when the configuration's m_bRgtClient flag is set. Its id
				// -1 is the marker selectionLigne tests to open the client list instead of the
				// amount entry.
				nPos.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_MODE_REGLEMENT) );
				mWD_ZR_MODE_REGLEMENT.get( nPos ).get( "LIB_REGLEMENT" ).setValeur( "Compte Client" );
				mWD_ZR_MODE_REGLEMENT.get( nPos ).get( "SAI_VALRGT" ).setValeur( -1 );
			}
			if (((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bRgtHotel.getBoolean())
			{
				// The hotel-transfer row is added only when m_bRgtHotel is set and is marked -2.
				// With both flags on, the order is: all file rows, then the client row, then the
				// hotel row.
				nPos.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_MODE_REGLEMENT) );
				mWD_ZR_MODE_REGLEMENT.get( nPos ).get( "LIB_REGLEMENT" ).setValeur( "Transfert Hôtel" );
				mWD_ZR_MODE_REGLEMENT.get( nPos ).get( "SAI_VALRGT" ).setValeur( -2 );
			}

			// The current selection is read and then removed with zoneRepeteeSelectMoins, so after
			// a refill no payment mode appears selected.
			nSelection.setValeur( WDAPIZoneRepetee.zoneRepeteeSelect( mWD_ZR_MODE_REGLEMENT) );

			// Désélectionne la ligne courante
			WDAPIZoneRepetee.zoneRepeteeSelectMoins( mWD_ZR_MODE_REGLEMENT, new int[] {nSelection.getInt()} );
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Procédure AjouteEncaissement
	public void fWD_ajouteEncaissement(WDObjet moMontant, WDObjet nSelection, WDObjet nClient, WDObjet nClientHotel)
	{
		// Records one payment. moMontant is the amount, nSelection is the zone row whose
		// SAI_VALRGT id names the mode, and nClient and nClientHotel carry a client or
		// hotel-client id, with 0 when unused. A zero amount stores nothing and only returns focus
		// to Saisie1.
		initExecProcLocale("AjouteEncaissement");
		try
		{
			// This stays unallocated unless an entry is actually built below.
			WDObjet stEncaissementTmp = WDVarNonAllouee.ref;

			// opDiff(0) filters out zero amounts, for example an amount-entry return that val
			// converts to 0, so no empty payment is stored.
			if (moMontant.opDiff( 0 ))
			{
				// Overpayment test: the total minus (already collected plus this amount) is below
				// zero. Example: total 50, collected 30, new amount 25 gives 50 - 55 = -5, so the
				// user must confirm, since no change will be computed.
				if (vWD_gmoMontantTotal.opMoins( vWD_gmoMontantPercu.opPlus( moMontant ) ).opInf( 0 ))
				{
					// An ouiNon result of 0 means the user declined. The method then returns
					// before touching the list or the totals; the finally still ends the
					// procedure, but focus is not handed back to Saisie1 on this path.
					if (WDAPIDialogue.ouiNon( new WDEntier(0), new String[] {
							"Pas de prise en compte du rendu de monnaie.",
							"Confirmez-vous le montant perçu ?" } ).opEgal( 0 ))
					{
						return;
					}
				}
				// A fresh structure is built per call, so each payment is its own array element.
				// It receives the row's SAI_VALRGT id (a file id, -1 or -2), the amount and the
				// two client ids.
				stEncaissementTmp = new GWDCstEncaissement();

				((GWDCstEncaissement)(stEncaissementTmp.getValeur())).mWD_nIdentifiant.setValeur( mWD_ZR_MODE_REGLEMENT.get(nSelection).get("SAI_VALRGT") );
				((GWDCstEncaissement)(stEncaissementTmp.getValeur())).mWD_moMontant.setValeur( moMontant );
				((GWDCstEncaissement)(stEncaissementTmp.getValeur())).mWD_nIDClient.setValeur( nClient );

				((GWDCstEncaissement)(stEncaissementTmp.getValeur())).mWD_nIDClientHotel.setValeur( nClientHotel );
				// Append order is payment order, and this same array is what the correction window
				// and fWD_encaisserTable receive.
				WDAPICollection.ajoute( vWD_gstEncaissement, stEncaissementTmp);
				// Collected and remaining are updated together, so remaining always equals total
				// minus collected. For example, total 50 with collected 30 + 25 = 55 leaves
				// remaining -5.
				vWD_gmoMontantPercu.setValeur( vWD_gmoMontantPercu.opPlus( moMontant ) );
				vWD_gmoMontantRestant.setValeur( vWD_gmoMontantTotal.opMoins( vWD_gmoMontantPercu ) );
				// The labels are refreshed first, then the row selection is cleared so the zone
				// shows no picked mode after each entry.
				fWD_afficherInformations();

				// Désélectionne la ligne du mode de règlement utilisé
				WDAPIZoneRepetee.zoneRepeteeSelectMoins( mWD_ZR_MODE_REGLEMENT, new int[] {nSelection.getInt()} );
			}

			// This also runs for zero amounts: focus goes back to the Saisie1 field, away from the
			// zone.
			WDAPIDivers.repriseSaisie( mWD_Saisie1 );
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Window globals. The first four are bound to the window parameters in declarerGlobale and the
	 * rest are created there; the WDVarNonAllouee placeholder only holds until that method runs.
	 */
	public WDObjet vWD_gsTable = WDVarNonAllouee.ref;
	/**
	 * Amount due for the table. Every remaining-amount computation subtracts gmoMontantPercu from
	 * it.
	 */
	public WDObjet vWD_gmoMontantTotal = WDVarNonAllouee.ref;
	/**
	 * Passed unchanged to fWD_encaisserTable together with the table number.
	 */
	public WDObjet vWD_gnEtage = WDVarNonAllouee.ref;
	/**
	 * Name of the calling window. When it equals FEN_TICKET, the validate button sets that
	 * window's gbMajCoulPlan.
	 */
	public WDObjet vWD_sFen = WDVarNonAllouee.ref;
	/**
	 * Array of GWDCstEncaissement entries, one per recorded payment, starting empty. Its element
	 * count drives both the hotel-transfer guard and the empty-list check on validation.
	 */
	public WDObjet vWD_gstEncaissement = WDVarNonAllouee.ref;
	/**
	 * Running sum of the entry amounts. It is reset and summed again from the array after a
	 * correction.
	 */
	public WDObjet vWD_gmoMontantPercu = WDVarNonAllouee.ref;
	/**
	 * Total minus collected. Zero or below means fully paid, and it goes negative after a
	 * confirmed overpayment.
	 */
	public WDObjet vWD_gmoMontantRestant = WDVarNonAllouee.ref;
	/**
	 * Value handed back by ferme: false from the close button, true after a successful send.
	 */
	public WDObjet vWD_gbRet = WDVarNonAllouee.ref;
	public WDObjet vWD_gsAction = WDVarNonAllouee.ref;
	/**
	 * Set to the array's dimension just before the correction window opens.
	 */
	public WDObjet vWD_gnDim = WDVarNonAllouee.ref;

	// Phrase de déclaration des variables globales de la fenêtre

	// On déclare les variables globales
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Binds positional parameters: 0 is the table, 1 the total, 2 the floor and 3 the calling
		// window name. A missing one leaves its variable null and calls
		// erreurPassageParametreFenetre with the count received and the 1-based position expected;
		// with two parameters passed, that gives (2, 3) and (2, 4).
		super.declarerGlobale(WD_tabParam);

		// A null array counts as zero parameters, so all four required parameters then report an
		// error.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			vWD_gsTable = WD_tabParam[0];
		}
		else
		{
			vWD_gsTable = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gsTable", vWD_gsTable);
		if (1 < WD_ntabParamLen)
		{
			vWD_gmoMontantTotal = WD_tabParam[1];
		}
		else
		{
			vWD_gmoMontantTotal = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gmoMontantTotal", vWD_gmoMontantTotal);
		if (2 < WD_ntabParamLen)
		{
			vWD_gnEtage = WD_tabParam[2];
		}
		else
		{
			vWD_gnEtage = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("gnEtage", vWD_gnEtage);
		if (3 < WD_ntabParamLen)
		{
			vWD_sFen = WD_tabParam[3];
		}
		else
		{
			vWD_sFen = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 4);
		}
		super.ajouterVariableGlobale("sFen", vWD_sFen);
		// Empty one-dimensional array (size 0) whose allocator creates GWDCstEncaissement
		// elements; WDAPICollection.ajoute grows it by one entry per payment.
		vWD_gstEncaissement = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				WDObjet instance = new GWDCstEncaissement();
				return(instance);
			}

			public Class getClasseWD()
			{
				return(GWDCstEncaissement.class);
			}

			public int getTypeWL()
			{
				return(36);
			}

			public boolean isDynamique()
			{
				return(false);
			}

		});
		super.ajouterVariableGlobale("gstEncaissement", vWD_gstEncaissement);
		// Collected and remaining start as fresh currency values. init then sets collected to 0
		// and derives remaining from the total.
		vWD_gmoMontantPercu = new WDMonetaire();
		super.ajouterVariableGlobale("gmoMontantPercu", vWD_gmoMontantPercu);
		vWD_gmoMontantRestant = new WDMonetaire();
		super.ajouterVariableGlobale("gmoMontantRestant", vWD_gmoMontantRestant);
		vWD_gbRet = new WDBooleen();
		super.ajouterVariableGlobale("gbRet", vWD_gbRet);
		vWD_gsAction = new WDChaineU();
		super.ajouterVariableGlobale("gsAction", vWD_gsAction);
		vWD_gnDim = new WDEntier();
		super.ajouterVariableGlobale("gnDim", vWD_gnDim);
	}

	// Construction/initialisation de la fenêtre

	@Override
	public void init()
	{
		// Relies on declarerGlobale having already bound gmoMontantTotal and gsTable, both of
		// which are read below.
		super.init(); // Toujours appeler le init de la classe mère
		// Starting state: collected is 0 and remaining equals the total, so 42.80 due gives a
		// remainder of 42.80.
		vWD_gmoMontantPercu.setValeur( 0 );
		vWD_gmoMontantRestant.setValeur( vWD_gmoMontantTotal.opMoins( vWD_gmoMontantPercu ) );
		mWD_LIB_TITRE.setValeur( mWD_LIB_TITRE.opPlus( new WDChaineU(	" ").opPlus( vWD_gsTable )) );
		// The zone is filled before the amount labels are written.
		fWD_remplirTable();
		// Same format as the other amount labels, with two decimals and the euro sign in place of
		// the point, so 42.8 shows as "42€80".
		mWD_LIB_INFO_TOTAL.setValeur( WDAPIChaine.remplace( WDAPINum.numeriqueVersChaine( vWD_gmoMontantTotal, "0.2f" ), new WDChaineU(	"."), new WDChaineU("€") ) );
		mWD_LIB_INFO_RESTE.setValeur( WDAPIChaine.remplace( WDAPINum.numeriqueVersChaine( vWD_gmoMontantRestant, "0.2f" ), new WDChaineU("."), new WDChaineU("€") ) );
		mWD_LIB_INFO_ARENDRE.setValeur( "0€00" );

	}

	@Override
	public void fermetureFenetreFille()
	{
		// Called when a child window opened from here closes. The zone's selection is read first,
		// because that row tells fWD_ajouteEncaissement which payment mode the child was about.
		super.fermetureFenetreFille();

		WDObjet nSelection = new WDEntier();
		nSelection.setValeur( WDAPIZoneRepetee.zoneRepeteeSelect( mWD_ZR_MODE_REGLEMENT) );
		// Only a positive index is highlighted, using the same reset-then-tint step as
		// selectionLigne so that a single row stays tinted.
		if (nSelection.opSup( 0 ))
		{
			// Réinitialise la couleur des lignes puis colore la ligne sélectionnée
			WDObjet _WDExpBorneMax0 = new WDEntier( mWD_ZR_MODE_REGLEMENT.getOccurrence() );
			WDObjet i = new WDEntier( 1 );
			// 1-based walk over every row, with getOccurrence giving the count. Each background is
			// restored before the selected row gets rvb(255, 192, 64).
			while (i.opInfEgal( _WDExpBorneMax0 ))
			{
				mWD_ZR_MODE_REGLEMENT.get( i ).get( "LIB_REGLEMENT" ).setCouleurFond( 16777215 );
				i.opInc();
			}
			mWD_ZR_MODE_REGLEMENT.get( nSelection ).get("LIB_REGLEMENT" ).setCouleurFond( WDAPIDessin.rvb( 255, 192, 64 ).getInt() );
		}

		// Dispatches on the child's upper-cased name, so letter case does not matter. A child with
		// any other name only gets the highlight refresh above.
		WDObjet _WDExpSelon1 = WDAPIChaine.majuscule( WDContexte.getMaFenetreFille().getNom() );
		if (_WDExpSelon1.opEgal( "FEN_GENERIQUE_NOMBRE" ))
		{
			// Amount entry: its returned text is converted with val and recorded with both client
			// ids at 0. A return that converts to 0 records nothing, because of the zero check in
			// fWD_ajouteEncaissement.
			fWD_ajouteEncaissement( WDAPIChaine.val(WDContexte.getMaFenetreFille().getValeurRenvoyee() ), nSelection, new WDEntier(0), new WDEntier(0));
		}
		else if (_WDExpSelon1.opEgal( "FEN_LISTE_CLIENTHOTEL" ))
		{
			//Si c'est un transfert hôtel et que l'on a pas annulé le dialog.
			if (!WDContexte.getMaFenetreFille().getValeurRenvoyee().opInfEgal(0))
			{
				// Hotel transfer: a returned value of 0 or less means the list was cancelled.
				// Otherwise the whole remaining amount is recorded against the returned
				// hotel-client id, which is why selectionLigne refuses this mode once any payment
				// exists.
				fWD_ajouteEncaissement(vWD_gmoMontantRestant, nSelection, new WDEntier(0), WDAPIChaine.val(WDContexte.getMaFenetreFille().getValeurRenvoyee() ));
			}
		}
		else if (_WDExpSelon1.opEgal( "FEN_LISTE_CLIENT" ))
		{
			//Si c'est un compte client et que l'on a pas annulé le dialog.
			if (!WDContexte.getMaFenetreFille().getValeurRenvoyee().opInfEgal(0))
			{
				// Client account: same cancel rule, recording the whole remaining amount with the
				// returned id as nClient.
				fWD_ajouteEncaissement(vWD_gmoMontantRestant, nSelection, WDAPIChaine.val(WDContexte.getMaFenetreFille().getValeurRenvoyee()), new WDEntier(0));
			}
		}
		else if (_WDExpSelon1.opEgal( "FEN_ENCAISSEMENT_CORRECTION" ))
		{

			// The correction window worked on the array published in
			// GWDPHandBook.vWD_gstListeEncaissement, and that list is assigned back to
			// gstEncaissement here, so its edits replace the local entries.
			vWD_gstEncaissement.setValeur(GWDPHandBook.vWD_gstListeEncaissement);
			//Recalcul le montant percu et à percevoir.
			vWD_gmoMontantPercu.setValeur( 0 );
			vWD_gmoMontantRestant.setValeur( vWD_gmoMontantTotal );

			{
				// Parcours de 'gstEncaissement'
				IWDParcours iparcours = null;
				try
				{
					// Déclaration variable de parcours 'stLigneEncaissement' pour 'gstEncaissement'
					WDObjet stLigneEncaissement = WDParcoursFactory.creerVariableParcours( vWD_gstEncaissement );
					// pourTout iterates over each element, and getVariableParcours exposes the
					// current GWDCstEncaissement. Example: entries of 20 and 15 against a total of
					// 50 give collected 35 and remaining 15.
					iparcours = WDParcoursFactory.pourTout( vWD_gstEncaissement, stLigneEncaissement, null, null, null, 2 );
					while (iparcours.testParcours())
					{
						vWD_gmoMontantPercu.setValeur( vWD_gmoMontantPercu.opPlus( ((GWDCstEncaissement)( iparcours.getVariableParcours().getValeur() )).mWD_moMontant ) );
					}
				}
				finally
				{
					// finParcours sits in finally so the iteration is ended even if summing an
					// entry throws.
					if (iparcours != null)
					{
						iparcours.finParcours();
					}
				}
			}
			vWD_gmoMontantRestant.setValeur( vWD_gmoMontantTotal.opMoins( vWD_gmoMontantPercu ) );
			// The labels then show the recomputed remaining amount.
			fWD_afficherInformations();
		}

	}

	/**
	 * The window itself enables no listener; the zone and the buttons enable their own in their
	 * activerEcoute overrides.
	 */
	@Override
	public void activerEcoute()
	{
	}

	// Construction des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		// Construction only. Properties and registration happen in initialiserObjet, which needs
		// these objects to exist already.
		mWD_ZR_MODE_REGLEMENT = new GWDZR_MODE_REGLEMENT();
		mWD_LIB_APPEL_TABLE = new GWDLIB_APPEL_TABLE();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_TOTAL = new GWDLIB_TOTAL();
		mWD_LIB_RESTE = new GWDLIB_RESTE();
		mWD_LIB_ARENDRE = new GWDLIB_ARENDRE();
		mWD_LIB_INFO_TOTAL = new GWDLIB_INFO_TOTAL();
		mWD_LIB_INFO_RESTE = new GWDLIB_INFO_RESTE();
		mWD_LIB_INFO_ARENDRE = new GWDLIB_INFO_ARENDRE();
		mWD_LIB_CORRECTION = new GWDLIB_CORRECTION();
		mWD_Saisie1 = new GWDSaisie1();
	}

	// Initialisation des propriétés de la fenêtre
	@Override
	public void initialiserObjet()
	{
		// Sets the window's designed properties, then initialises and registers each field under
		// the name used elsewhere, such as "ZR_MODE_REGLEMENT". terminerInitialisation comes last,
		// after every field has been added.
		super.setQuid( 3166659609040705262L  );
		super.setChecksum( "767248746"  );
		super.setNom( "FEN_ENCAISSEMENT" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote( "" );
		super.setCouleur( 0x000000 );
		super.setCouleurFond( 4072970 );
		super.setPositionInitiale( 0, 0 );
		// Designed at 320 by 533, although isMaximisee below returns true.
		super.setTailleInitiale( 320, 533 );
		super.setTitre( "" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true  );
		super.setGFI( true  );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "" , 1, 0 , 1 );
		super.setCouleurTexteAutomatique( 0xF4000000 );

		activerEcoute();
		// Each field is initialised before super.ajouter registers it, so a field is fully
		// configured by the time the window tracks it.
		mWD_ZR_MODE_REGLEMENT.initialiserObjet();
		super.ajouter("ZR_MODE_REGLEMENT" ,  mWD_ZR_MODE_REGLEMENT);
		mWD_LIB_APPEL_TABLE.initialiserObjet();
		super.ajouter( "LIB_APPEL_TABLE" ,  mWD_LIB_APPEL_TABLE);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter( "BTN_Valider" , mWD_BTN_Valider);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter( "LIB_TITRE" ,  mWD_LIB_TITRE);
		mWD_LIB_TOTAL.initialiserObjet();
		super.ajouter( "LIB_TOTAL" ,  mWD_LIB_TOTAL);
		mWD_LIB_RESTE.initialiserObjet();
		super.ajouter( "LIB_RESTE" ,  mWD_LIB_RESTE);
		mWD_LIB_ARENDRE.initialiserObjet();
		super.ajouter( "LIB_ARENDRE" ,  mWD_LIB_ARENDRE);
		mWD_LIB_INFO_TOTAL.initialiserObjet();
		super.ajouter( "LIB_INFO_TOTAL" ,  mWD_LIB_INFO_TOTAL);
		mWD_LIB_INFO_RESTE.initialiserObjet();
		super.ajouter( "LIB_INFO_RESTE" ,  mWD_LIB_INFO_RESTE);
		mWD_LIB_INFO_ARENDRE.initialiserObjet();
		super.ajouter( "LIB_INFO_ARENDRE" ,  mWD_LIB_INFO_ARENDRE);
		mWD_LIB_CORRECTION.initialiserObjet();
		super.ajouter( "LIB_CORRECTION" ,  mWD_LIB_CORRECTION);
		mWD_Saisie1.initialiserObjet();
		super.ajouter( "Saisie1" ,  mWD_Saisie1);
		super.terminerInitialisation();

	}

	@Override
	public boolean isMaximisee()
	{
		// The window opens maximised and, per isAvecBarreDeTitre, without a title bar.
		return(true);
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return(false);
	}

	@Override
	public boolean isThemeDark()
	{
		return(false);
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return(false);
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return(false);
	}

	@Override
	public int getModeBarreSysteme()
	{
		return(0);
	}

	@Override
	public int getModeActionBar()
	{
		return(0);
	}

	@Override
	public String getNomGabarit()
	{
		return("$GABID:45670d503dd52d03$");
	}

	// Champs ZR_MODE_REGLEMENT (Zone répétée)
	class GWDZR_MODE_REGLEMENT extends WDZoneRepetee
	{
		/**
		 * Row template fields. initialiserSousObjets registers them as "LIB_REGLEMENT" and
		 * "SAI_VALRGT", the exact names every get(row).get(name) call in this window looks up, so
		 * renaming one side breaks the other.
		 */
		public GWDLIB_REGLEMENT mWD_LIB_REGLEMENT = new GWDLIB_REGLEMENT();
		public GWDSAI_VALRGT mWD_SAI_VALRGT = new GWDSAI_VALRGT();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_REGLEMENT.initialiserObjet();
			super.ajouterChamp( "LIB_REGLEMENT" , mWD_LIB_REGLEMENT);
			mWD_SAI_VALRGT.initialiserObjet();
			super.ajouterChamp( "SAI_VALRGT" , mWD_SAI_VALRGT);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() // Initialisation des propriétés de ZR_MODE_REGLEMENT
		{
			// Zone properties come first, then the selection listener through activerEcoute, then
			// the row children, and terminerInitialisation only after the children are registered.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 318, 54);
			super.setQuid( 3166659682055428146L  );
			super.setChecksum( "761892487"  );
			super.setNom( "ZR_MODE_REGLEMENT" );
			super.setType( 30 );
			super.setLibelle( "&Zone répétée" );
			super.setMenuContextuel( null );
			super.setNote( "" );
			super.setNavigable( false  );
			super.setEtatInitial( 1 );
			// Placed at y 141 below the amount rows; its 327-pixel height ends at 468, just above
			// the two bottom buttons at y 470.
			super.setPositionInitiale( 2, 141 );
			super.setTailleInitiale( 319, 327 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true  );
			super.setAltitude( 1 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
			super.setNumTab( -1 );
			super.setModeAscenseur( 2, 0 );
			super.setModeSelection( 99 );
			super.setSaisieEnCascade( false  );
			super.setLettreAppel( 0xFFFF );
			super.setEnregistrementSortieLigne( false  );
			super.setPersistant( false  );
			super.setParamAffichage( 0, 1, 314, 54 );
			super.setBtnEnrouleDeroule( false  );
			super.setScrollRapide( false  , null);
			super.setDeplacementParDnd( 0 );
			super.setSwipe( 0 , "", false  , false  , "", false  , false  );
			super.setRecyclageChamp( false  );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false  );
			super.setStyleLibelle( 0x000000, creerPolice_GEN( "MS Shell Dlg", -6.0, 0 ), -1 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0x333333, 0x000000, -1 , 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux( true  , 0 );
			super.setStyleSeparateurHorizontaux( 1, 16750899 );
			super.setDessinerLigneVide( false  );
			super.setCouleurCellule( 0xFFFFFF, 0xFFFFFF, -176160768, 16750899 );
			super.setImagePlusMoins( "" );

			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
			// Selection events on the zone reach selectionLigne through this listener.
			super.activerEcouteurSelection( );
		}

		@Override
		public void selectionLigne() // Evt_SelectionLigne
		{
			// Runs when a row is selected. It highlights the row, then picks the next step from
			// the row's SAI_VALRGT id.
			super.selectionLigne();

			WDObjet sMontant = new WDChaineU();

			WDObjet nSelection = new WDEntier(); // Entier

			// zoneRepeteeSelect gives the selected row index, and a negative value ends the
			// handler with nothing opened.
			nSelection.setValeur( WDAPIZoneRepetee.zoneRepeteeSelect( this) );
			if (nSelection.opInf( 0 ))
			{
				return;
			}

			// Réinitialise la couleur des lignes puis colore la ligne sélectionnée
			WDObjet _WDExpBorneMax0 = new WDEntier( getOccurrence() );
			// The bound is fixed from getOccurrence before looping. Rows 1 to count each get their
			// background reset, then only the selected row gets rvb(255, 192, 64).
			WDObjet i = new WDEntier( 1 );
			while (i.opInfEgal( _WDExpBorneMax0 ))
			{
				get( i ).get("LIB_REGLEMENT" ).setCouleurFond( 16777215 );
				i.opInc();
			}
			get( nSelection ).get("LIB_REGLEMENT" ).setCouleurFond( WDAPIDessin.rvb( 255, 192, 64 ).getInt() );

			{
				// The selector is the hidden id: -1 for client account, -2 for hotel transfer, and
				// anything else is a mode_reglement record id.
				WDObjet sWDSelonValeur2 = get( nSelection).get("SAI_VALRGT" ) ; // sélecteur du 'Selon'

				// Client account opens the client list with no parameters, and the chosen id comes
				// back through fermetureFenetreFille. Hotel transfer is refused with a message
				// once gstEncaissement holds any entry, since it always records the whole
				// remaining amount; otherwise the hotel list opens.
				if (sWDSelonValeur2.opEgal( -1 ))
				{
					// Compte client : ouvre la liste des clients
					WDAPIFenetre.ouvreFille( GWDPHandBook.ms_Project.mWD_FEN_LISTE_CLIENT);
				}
				else if (sWDSelonValeur2.opEgal( -2 ))
				{
					//Si des encaissements ont déjà été saisis.
					if (vWD_gstEncaissement.getOccurrence().opSup(0))
					{
						//Alors message d'erreur.
						WDAPIDialogue.info( "Il n'est pas possible de faire du multi encaissement en transfert hôtel, veuillez supprimer les autres règlements" );
					}
					else
					{
						//Si non, alors proposer la liste d'hôtels.
						WDAPIFenetre.ouvreFille( GWDPHandBook.ms_Project.mWD_FEN_LISTE_CLIENTHOTEL);
					}
				}
				else
				{
					// Si ce n'est ni un compte client, ni un transfert hôtel, c'est un mode de réglement standard
					sMontant.setValeur( WDAPIChaine.remplace( WDAPIMath.arrondi( vWD_gmoMontantRestant , 2 ) , new WDChaineU("."), new WDChaineU(",") ) );

					// Standard mode: the remaining amount is rounded to 2 decimals, its point
					// replaced by a comma, and used to pre-fill the amount entry, so a remainder
					// of 12.5 is passed as "12,5". The other parameters are the title "Paiement",
					// the row's button as caption, the prompt text and false.
					WDAPIFenetre.ouvreFille( GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE,
							new WDObjet[] { new WDChaineU("Paiement"),
							get( nSelection ).get("LIB_REGLEMENT" ), new WDChaineU("Montant de l'encaissement" ), new WDBooleen(false ), sMontant });
				}
			}
		}

		// Champs ZR_MODE_REGLEMENT.LIB_REGLEMENT (Bouton)
		class GWDLIB_REGLEMENT extends WDBouton
		{
			@Override
			public void initialiserObjet() // Initialisation des propriétés de LIB_REGLEMENT
			{
				// The caption "Mode de réglement" is only template text, which fWD_remplirTable
				// overwrites on each row; activerEcoute below enables no listener of its own.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
				super.setQuid( 3166659682055493682L  );
				super.setChecksum( "761944966"  );
				super.setNom( "LIB_REGLEMENT" );
				super.setType( 4 );
				super.setLibelle( "Mode de réglement" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( true  );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 2 );
				super.setTailleInitiale( 313, 50 );
				super.setPlan( 0 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 134217727, 134217727 );
				super.setVisibleInitial( true  );
				super.setAltitude( 1 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
				super.setNumTab( 2 );
				super.setLettreAppel( 0xFFFF );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false  );
				super.setTauxParallaxe( 0, 0 );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true  );
				super.setImage( "" , 0, 1 );
				super.setStyleLibelleRepos( 0x000000, creerPolice_GEN( "Arial", -11.0, 0 ) );
				super.setStyleLibelleSurvol( 0x808080, creerPolice_GEN( "Arial", -11.0, 0 ) );
				super.setStyleLibelleEnfonce( 0xFFFFFF, creerPolice_GEN( "Arial", -11.0, 0 ) );
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0xC0C0C0, 0x404040, -1,  4,4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0xC0C0C0, 0x404040, -1,  4,4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,0xC0C0C0, 0x404040, -1,  4,4, 0, 1));
				super.setImageFond( "" , 1, 0 , 2, 1 );

				activerEcoute();
				super.terminerInitialisation();

			}

			@Override
			public void activerEcoute()
			{
			}

		}

		// Champs ZR_MODE_REGLEMENT.SAI_VALRGT (Saisie simple)
		class GWDSAI_VALRGT extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet() // Initialisation des propriétés de SAI_VALRGT
			{
				// Starts hidden (setVisibleInitial false). It serves as the per-row store of the
				// payment-mode id that fWD_remplirTable writes and selectionLigne reads.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 49, 35);
				super.setQuid( 3275933094769966830L  );
				super.setChecksum( "858581958"  );
				super.setNom( "SAI_VALRGT" );
				super.setType( 20004 );
				super.setLibelle( "" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setTaille( 0 );
				super.setNavigable( true  );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 15, 2 );
				super.setTailleInitiale( 49, 39 );
				super.setValeurInitiale( "" );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 2 );
				super.setMotDePasse( false  );
				super.setTypeSaisie( 1 );
				super.setMasqueSaisie( new WDChaineU("99999999") );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( false  );
				super.setAltitude( 2 );
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
				super.setEllipse( 0 );
				super.setIndication( "" );
				super.setNumTab( 3 );
				super.setModeAscenseur( 2, 2 );
				super.setEffacementAutomatique( true  );
				super.setFinSaisieAutomatique( false  );
				super.setLettreAppel( 0xFFFF );
				super.setSelectionEnAffichage( true  );
				super.setPersistant( false  );
				super.setClavierEnSaisie( true  );
				super.setMasqueAffichage( new WDChaineU("") );
				super.setParamBtnActionClavier( 0, "" );
				super.setRetraitGauche( 0 );
				super.setMiseABlancSiZero( true  );
				super.setVerifieOrthographe( true  );
				super.setTauxParallaxe( 0, 0 );
				super.setBoutonSuppression( 0 );
				super.setPresenceLibelle( true  );
				super.setStyleLibelle( 0xF4000000, creerPolice_GEN( "MS Shell Dlg", -11.0, 0 ), 4 );
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -192937984 , 4, 4, 1, 1));
				super.setStyleSaisie( 0xF6000000, creerPolice_GEN( "MS Shell Dlg", -11.0, 0 ) );

				activerEcoute();
				super.terminerInitialisation();

			}

			@Override
			public void activerEcoute()
			{
			}

		}
	}

	// Champs LIB_APPEL_TABLE (Bouton)
	class GWDLIB_APPEL_TABLE extends WDBouton
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_APPEL_TABLE
		{
			// Close button captioned "Fermer", bottom left at (3, 470), beside BTN_Valider.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3166659682055690290L  );
			super.setChecksum( "762141574"  );
			super.setNom( "LIB_APPEL_TABLE" );
			super.setType( 4 );
			super.setLibelle( "Fermer" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( true  );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 3, 470 );
			super.setTailleInitiale( 156, 60 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true  );
			super.setAltitude( 2 );
			super.setAncrageInitial( 1, 1000, 1000, 1000, 1000 );
			super.setNumTab( 3 );
			super.setLettreAppel( 27 );
			super.setTypeBouton( 3 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false  );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 4 );
			super.setPresenceLibelle( true  );
			super.setImage( "" , 0, 1 );
			super.setStyleLibelleRepos( 0xFFFFFF, creerPolice_GEN( "Arial", -9.0, 0 ) );
			super.setStyleLibelleSurvol( 0xFFFFFF, creerPolice_GEN( "Arial", -9.0, 0 ) );
			super.setStyleLibelleEnfonce( 0xFFFFFF, creerPolice_GEN( "Arial", -9.0, 0 ) );
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF2000000, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108,	1270242}, 90, null) , 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF2000000, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108,	1270242}, 90, null) , 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{1872108,	1270242}, 270, null) , 4, 4, 1, 1));
			super.setImageFond( "" , 1, 0 , 2, 1 );

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void clicSurBoutonGauche() // Evt_Clic
		{
			// Cancel path: the window closes returning gbRet false whatever was collected, and the
			// entries in gstEncaissement are not sent. The button's own state is set to 1 around
			// the close and back to 0 afterwards.
			super.clicSurBoutonGauche();

			WDContexte.getMoiMeme().setEtat( 1 );
			// La variable de retour n'est pas Vrai
			vWD_gbRet.setValeur( false  );
			// Retourne le résultat et ferme la fenêtre
			WDAPIFenetre.ferme( GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT, vWD_gbRet);
			WDContexte.getMoiMeme().setEtat( 0 );

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic( );
		}

	}

	// Champs BTN_Valider (Bouton)
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de BTN_Valider
		{
			// Validate button captioned "Valider", bottom right at (161, 470).
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3169372692998865748L  );
			super.setChecksum( "1124149792"  );
			super.setNom( "BTN_Valider" );
			super.setType( 4 );
			super.setLibelle( "Valider" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( true  );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 161, 470 );
			super.setTailleInitiale( 156, 60 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true  );
			super.setAltitude( 3 );
			super.setAncrageInitial( 5, 1000, 1000, 1000, 1000 );
			super.setNumTab( 4 );
			super.setLettreAppel( 0xFFFF );
			super.setTypeBouton( 1 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false  );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 4 );
			super.setPresenceLibelle( true  );
			super.setImage( "" , 0, 1 );
			super.setStyleLibelleRepos( 0xFFFFFF, creerPolice_GEN( "Arial", -9.0, 0 ) );
			super.setStyleLibelleSurvol( 0xFFFFFF, creerPolice_GEN( "Arial", -9.0, 0 ) );
			super.setStyleLibelleEnfonce( 0xFFFFFF, creerPolice_GEN( "Arial", -9.0, 0 ) );
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF2000000, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228,	1673784}, 90, null) , 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF2000000, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228,	1673784}, 90, null) , 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{2470228,	1673784}, 270, null) , 4, 4, 1, 1));
			super.setImageFond( "" , 1, 0 , 2, 1 );

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void clicSurBoutonGauche() // Evt_Clic
		{
			super.clicSurBoutonGauche();

			// The button's state is set to 1 while validating. Each failure branch resets it to 0,
			// while the success branch closes the window instead.
			WDContexte.getMoiMeme().setEtat( 1 );

			// Nothing is sent when the array has zero elements; the user sees a message and the
			// window stays open.
			if (vWD_gstEncaissement.getOccurrence().opEgal( 0 ))
			{
				WDAPIDialogue.info( "Aucun encaissement n'a été saisi" );
				WDContexte.getMoiMeme().setEtat( 0 );
			}
			else if (!GWDCPProc_Ticket.fWD_encaisserTable( vWD_gstEncaissement , WDAPIChaine.val( vWD_gsTable ) , vWD_gnEtage).getBoolean())
			{
				// fWD_encaisserTable receives the whole array, the table parameter converted with
				// val, and the floor. A false result keeps the window open with the entries intact
				// for another attempt.
				WDAPIDialogue.info( "Une erreur s'est produite durant l'envoi des informations d'encaissements." );
				WDContexte.getMoiMeme().setEtat( 0 );

			}
			else
			{
				// After a successful send, gbRet is true whether or not the total is covered; only
				// the caller's plan-colour flag differs. Example: total 50 with 50 collected
				// leaves remaining 0, so FEN_TICKET's gbMajCoulPlan is set true, while with 30
				// collected it is set false.
				if (vWD_gmoMontantRestant.opInfEgal( 0 ))
				{
					// Le montant total est réglé. On va fermer la table
					vWD_gbRet.setValeur( true  );
					//Et l'ordre à été envoyé. On peut donc changer la couleur sur le plan.
					if (vWD_sFen.opEgal( "FEN_TICKET" ))
					{
						// getFEN_TICKET reaches the ticket window held by the project, and it is
						// touched only when sFen names that window.
						GWDPHandBook.ms_Project.getFEN_TICKET().vWD_gbMajCoulPlan.setValeur( true  );
					}
				}
				else
				{
					// Un montant par saisie a été réalisé mais le montant total n'est pas réglé.
					vWD_gbRet.setValeur( true  );
					if (vWD_sFen.opEgal( "FEN_TICKET" ))
					{
						// Pas de changement de couleur sur le plan.
						GWDPHandBook.ms_Project.getFEN_TICKET().vWD_gbMajCoulPlan.setValeur( false  );
					}
				}

				// Both success cases close with gbRet true, telling the caller that the payments
				// were sent.
				WDAPIFenetre.ferme( GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT, vWD_gbRet);
			}


		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic( );
		}

	}

	// Champs LIB_TITRE (Libelle)
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_TITRE
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3166659682055231538L  );
			super.setChecksum( "761682366"  );
			super.setNom( "LIB_TITRE" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			super.setLibelle( "Encaissement de table" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 0, 0 );
			super.setTailleInitiale( 323, 43 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true  );
			super.setAltitude( 4 );
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, 7029266, creerPolice_GEN( "Arial", -13.0, 1 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x000000, 0x000000, 7029266 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_TOTAL (Libelle)
	class GWDLIB_TOTAL extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_TOTAL
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192739681311285849L  );
			super.setChecksum( "824789892"  );
			super.setNom( "LIB_TOTAL" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			// Fixed caption; the amount is shown by LIB_INFO_TOTAL on the same row at y 53.
			super.setLibelle( "Total TTC :" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 6, 53 );
			super.setTailleInitiale( 114, 27 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true  );
			super.setAltitude( 5 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_RESTE (Libelle)
	class GWDLIB_RESTE extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_RESTE
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192739891765256860L  );
			super.setChecksum( "825363448"  );
			super.setNom( "LIB_RESTE" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			// Fixed caption paired with LIB_INFO_RESTE on the row at y 82.
			super.setLibelle( "Reste :" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 6, 82 );
			super.setTailleInitiale( 155, 27 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true  );
			super.setAltitude( 6 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_ARENDRE (Libelle)
	class GWDLIB_ARENDRE extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_ARENDRE
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192739999140053865L  );
			super.setChecksum( "825978078"  );
			super.setNom( "LIB_ARENDRE" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			// Caption for the change-due row at y 111, hidden from the start like
			// LIB_INFO_ARENDRE.
			super.setLibelle( "A rendre :" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 6, 111 );
			super.setTailleInitiale( 103, 27 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( false  );
			super.setAltitude( 7 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_INFO_TOTAL (Libelle)
	class GWDLIB_INFO_TOTAL extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_INFO_TOTAL
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192740566076458996L  );
			super.setChecksum( "826700269"  );
			super.setNom( "LIB_INFO_TOTAL" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			// "100€00" is designed sample text that init replaces with the formatted total.
			super.setLibelle( "100€00" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 59, 53 );
			super.setTailleInitiale( 117, 27 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 2 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true  );
			super.setAltitude( 8 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_INFO_RESTE (Libelle)
	class GWDLIB_INFO_RESTE extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_INFO_RESTE
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192740660566088844L  );
			super.setChecksum( "827049627"  );
			super.setNom( "LIB_INFO_RESTE" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			// "25€00" is sample text, replaced by init and by every fWD_afficherInformations call.
			super.setLibelle( "25€00" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 59, 82 );
			super.setTailleInitiale( 117, 27 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 2 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true  );
			super.setAltitude( 9 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_INFO_ARENDRE (Libelle)
	class GWDLIB_INFO_ARENDRE extends WDLibelle
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_INFO_ARENDRE
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192740720695907288L  );
			super.setChecksum( "827325941"  );
			super.setNom( "LIB_INFO_ARENDRE" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU("0") );
			// Starts hidden; code keeps writing the same 0€00 text into it.
			super.setLibelle( "0€00" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 59, 111 );
			super.setTailleInitiale( 117, 27 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 2 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( false  );
			super.setAltitude( 10 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( true  );
			super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "MS Shell Dlg", -7.0, 0 ), 3 );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1 , 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Champs LIB_CORRECTION (Bouton)
	class GWDLIB_CORRECTION extends WDBouton
	{
		@Override
		public void initialiserObjet() // Initialisation des propriétés de LIB_CORRECTION
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());
			super.setQuid( 3192771760411073245L  );
			super.setChecksum( "813851389"  );
			super.setNom( "LIB_CORRECTION" );
			super.setType( 4 );
			// Two-line caption split by \r\n, placed top right at (177, 50) beside the amount
			// rows.
			super.setLibelle( "Liste\r\nrèglements" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( true  );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 177, 50 );
			super.setTailleInitiale( 141, 60 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true  );
			super.setAltitude( 11 );
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000 );
			super.setNumTab( 5 );
			super.setLettreAppel( 0xFFFF );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false  );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 4 );
			super.setPresenceLibelle( true  );
			super.setImage( "" , 0, 1 );
			super.setStyleLibelleRepos( 0xFFFFFF, creerPolice_GEN( "Arial", -7.0, 0 ) );
			super.setStyleLibelleSurvol( 0xFFFFFF, creerPolice_GEN( "Arial", -7.0, 0 ) );
			super.setStyleLibelleEnfonce( 0xFFFFFF, creerPolice_GEN( "Arial", -7.0, 0 ) );
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF2000000, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,	4729868}, 90, null) , 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF2000000, -218103808, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,	4729868}, 90, null) , 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,	4729868}, 270, null) , 4, 4, 1, 1));
			super.setImageFond( "" , 1, 0 , 2, 1 );

			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void clicSurBoutonGauche() // Evt_Clic
		{
			super.clicSurBoutonGauche();

			// The array's dimension goes into gnDim, and the array is published in
			// GWDPHandBook.vWD_gstListeEncaissement, where the correction window works on it.
			// fermetureFenetreFille assigns the result back and recomputes the totals.
			vWD_gnDim.setValeur( WDAPIVM.dimension( vWD_gstEncaissement ) );
			GWDPHandBook.vWD_gstListeEncaissement.setValeur(vWD_gstEncaissement);

			// Opened as a child so that its closing reaches fermetureFenetreFille under the name
			// FEN_ENCAISSEMENT_CORRECTION.
			WDAPIFenetre.ouvreFille( GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_CORRECTION );

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic( );
		}

	}

	// Champs Saisie1 (Champ de saisie)
	class GWDSaisie1 extends WDChampSaisieMultiLigne
	{

		public void initialiserObjet() // Initialisation des propriétés de Saisie1
		{
			// Positioned at x -282, outside the 320-pixel-wide window, yet it remains the focus
			// target that fWD_ajouteEncaissement uses through repriseSaisie.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ENCAISSEMENT.this.getWDFenetreThis());

			super.setRectCompPrincipal(0, 2, 41, 20);
			super.setQuid(3193049588897113904L);
			super.setChecksum("750487329");
			super.setNom("Saisie1");
			super.setType(20001);
			super.setLibelle("&Champ de saisie");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial( 0 );
			super.setPositionInitiale(-282, 60);
			super.setTailleInitiale(41, 24);
			super.setValeurInitiale("");
			super.setPlan( 0 );
			super.setCadrageHorizontal( 0 );
			super.setMotDePasse( false  );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setIndication("");
			super.setNumTab(6);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique( false  );
			super.setFinSaisieAutomatique( false  );
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie( false  );
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier( 0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression( 0 );
			super.setPresenceLibelle(true);


			super.setStyleLibelle(0xF4000000 , creerPolice_GEN("MS Shell Dlg", -11.0, 0), 4);


			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -192937984, 4, 4, 1, 1));
			super.setStyleSaisie(0xF6000000 , creerPolice_GEN("MS Shell Dlg", -11.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}


}
