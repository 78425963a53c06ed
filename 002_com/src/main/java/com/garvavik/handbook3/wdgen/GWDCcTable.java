/*
 * Models one table on a floor plan as a drawable object layered on GWDCcDessin. It holds the
 * table's state: number, linked table, seats, server, reservation, late and bill flags, and
 * restaurant number. It exposes these members to the runtime by name and by index, draws the
 * seat-count or reservation label and the number and server label using zoom and origin read from
 * FR_PLAN, and picks a background colour from the state. The colour is stored in mWD_lCouleurFond,
 * which fWD_sauver writes to the OBJPLAN record, so fWD_miseAJourEtat must run before saving for
 * the saved colour to match the state. Saving also updates the matching Table record.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * The members below are all runtime WDObjet wrappers, so values are read and written through
 * setValeur, getBoolean and the op* operators rather than Java operators.
 */
class GWDCcTable extends GWDCcDessin {
	public WDObjet mWD_iNumero = new WDEntier();
	public WDObjet mWD_sNumTableJumeler = new WDChaineU();
	public WDObjet mWD_iNbPlaceDispo = new WDEntier();
	public WDObjet mWD_sServeur = new WDChaineU();
	public WDObjet mWD_lServeur = new WDEntier();
	public WDObjet mWD_nCoulTicket = new WDEntier();
	public WDObjet mWD_iNbPlaceOccupee = new WDEntier();
	public WDObjet mWD_bLibre = new WDBooleen();
	public WDObjet mWD_bReserve = new WDBooleen();
	public WDObjet mWD_sNomReservation = new WDChaineU();
	public WDObjet mWD_bRetard = new WDBooleen();
	public WDObjet mWD_bAddition = new WDBooleen();
	public WDObjet mWD_noResto = new WDEntier();
	public WDObjet mWD_nNiveauEncours = new WDEntier();
	public WDObjet mWD_nNiveauMax = new WDEntier();
	public WDObjet mWD_sDateHeureInactif = new WDChaineU();
	public WDObjet mWD_nEtatAttente = new WDEntier();
	public WDObjet mWD_bOptionGriseAutresCarres = new WDBooleen();
	public WDObjet mWD_lServeurEnCours = new WDEntier();
	public WDObjet mWD_bPayePMT = new WDBooleen();
	/**
	 * The base constructor receives the geometry and colour arguments first, then this constructor
	 * fills the table's own state. A new table starts free, unreserved, with no bill, no server,
	 * zero occupied seats and level counters at zero.
	 */
	public GWDCcTable(final WDObjet vWD_pPrec, final WDObjet vWD_pType, final WDObjet vWD_pX, final WDObjet vWD_pY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleurTrait, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_pDateHeureInactif, final WDObjet vWD_pNumeroTableJumeler, final WDObjet vWD_pbGriseAutresCarres, final WDObjet vWD_plServeurEnCours) {
		super(vWD_pPrec, vWD_pType, vWD_pX, vWD_pY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleurTrait, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage);
		// The init and fin calls bracket the body, and the try/finally makes
		// finExecConstructeurClasse run even if one of the setValeur calls throws.
		initExecConstructeurClasse();
		try	{
			// Stores a reference to this instance in the inherited mWD_pObjet member.
			mWD_pObjet.setValeur(this);
			mWD_iNumero.setValeur(vWD_pNumero);
			mWD_sNumTableJumeler.setValeur(vWD_pNumeroTableJumeler);
			mWD_sServeur.setValeur("");
			mWD_lServeur.setValeur(0);
			mWD_nCoulTicket.setValeur(-1);
			mWD_iNbPlaceDispo.setValeur(vWD_pNbPlaceDispo);
			mWD_iNbPlaceOccupee.setValeur(0);
			mWD_bReserve.setValeur(false);
			mWD_sNomReservation.setValeur("");
			mWD_bAddition.setValeur(false);
			mWD_bLibre.setValeur(true);
			mWD_bRetard.setValeur(false);
			mWD_noResto.setValeur(0);
			mWD_sDateHeureInactif.setValeur(vWD_pDateHeureInactif);
			mWD_nEtatAttente.setValeur(0);
			mWD_nNiveauEncours.setValeur(0);
			mWD_nNiveauMax.setValeur(0);
			mWD_bOptionGriseAutresCarres.setValeur(vWD_pbGriseAutresCarres);
			// mWD_bPayePMT is not assigned here and keeps the value it got from its field
			// initializer.
			mWD_lServeurEnCours.setValeur(vWD_plServeurEnCours);
		} finally	{
			finExecConstructeurClasse();
		}
	}
	
	@Override
	protected WDObjet getMembreByName( final String sNomMembre ) {
		// Name lookup uses exact, lowercase and unaccented keys, so a caller must pass lowercase
		// names. For example "bpayepmt" matches mWD_bPayePMT, while "bPayePMT" matches nothing
		// here and falls through to the base class lookup.
		return
		sNomMembre.equals( "inumero" ) ? mWD_iNumero : sNomMembre.equals( "snumtablejumeler" ) ? mWD_sNumTableJumeler : sNomMembre.equals( "inbplacedispo" ) ? mWD_iNbPlaceDispo : sNomMembre.equals( "sserveur" ) ? mWD_sServeur : sNomMembre.equals( "lserveur" ) ? mWD_lServeur : sNomMembre.equals( "ncoulticket" ) ? mWD_nCoulTicket : sNomMembre.equals( "inbplaceoccupee" ) ? mWD_iNbPlaceOccupee : sNomMembre.equals( "blibre" ) ? mWD_bLibre : sNomMembre.equals( "breserve" ) ? mWD_bReserve : sNomMembre.equals( "snomreservation" ) ? mWD_sNomReservation : sNomMembre.equals( "bretard" ) ? mWD_bRetard : sNomMembre.equals( "baddition" ) ? mWD_bAddition : sNomMembre.equals( "noresto" ) ? mWD_noResto : sNomMembre.equals( "nniveauencours" ) ? mWD_nNiveauEncours : sNomMembre.equals( "nniveaumax" ) ? mWD_nNiveauMax : sNomMembre.equals( "sdateheureinactif" ) ? mWD_sDateHeureInactif : sNomMembre.equals( "netatattente" ) ? mWD_nEtatAttente : sNomMembre.equals( "boptiongriseautrescarres" ) ? mWD_bOptionGriseAutresCarres : sNomMembre.equals( "lserveurencours" ) ? mWD_lServeurEnCours : sNomMembre.equals( "bpayepmt" ) ? mWD_bPayePMT : super.getMembreByName(sNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex( final int nIndice, final WDClasse.Membre membre ) {
		// Indices 0 to 19 describe this class's members in declaration order. Any higher index is
		// shifted down by 20 and handed to the base class, so index 23 reaches base member 3.
		// Adding a member here means renumbering the cases and changing the 20 in the default
		// branch.
		switch (nIndice) {
			case 0:
			membre.m_refMembre=mWD_iNumero;
			membre.m_strNomMembre="mWD_iNumero";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "iNumero";
			membre.m_bSerialisable = true;
			return true;
			case 1:
			membre.m_refMembre=mWD_sNumTableJumeler;
			membre.m_strNomMembre="mWD_sNumTableJumeler";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "sNumTableJumeler";
			membre.m_bSerialisable = true;
			return true;
			case 2:
			membre.m_refMembre=mWD_iNbPlaceDispo;
			membre.m_strNomMembre="mWD_iNbPlaceDispo";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "iNbPlaceDispo";
			membre.m_bSerialisable = true;
			return true;
			case 3:
			membre.m_refMembre=mWD_sServeur;
			membre.m_strNomMembre="mWD_sServeur";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "sServeur";
			membre.m_bSerialisable = true;
			return true;
			case 4:
			membre.m_refMembre=mWD_lServeur;
			membre.m_strNomMembre="mWD_lServeur";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "lServeur";
			membre.m_bSerialisable = true;
			return true;
			case 5:
			membre.m_refMembre=mWD_nCoulTicket;
			membre.m_strNomMembre="mWD_nCoulTicket";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "nCoulTicket";
			membre.m_bSerialisable = true;
			return true;
			case 6:
			membre.m_refMembre=mWD_iNbPlaceOccupee;
			membre.m_strNomMembre="mWD_iNbPlaceOccupee";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "iNbPlaceOccupee";
			membre.m_bSerialisable = true;
			return true;
			case 7:
			membre.m_refMembre=mWD_bLibre;
			membre.m_strNomMembre="mWD_bLibre";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "bLibre";
			membre.m_bSerialisable = true;
			return true;
			case 8:
			membre.m_refMembre=mWD_bReserve;
			membre.m_strNomMembre="mWD_bReserve";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "bReserve";
			membre.m_bSerialisable = true;
			return true;
			case 9:
			membre.m_refMembre=mWD_sNomReservation;
			membre.m_strNomMembre="mWD_sNomReservation";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "sNomReservation";
			membre.m_bSerialisable = true;
			return true;
			case 10:
			membre.m_refMembre=mWD_bRetard;
			membre.m_strNomMembre="mWD_bRetard";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "bRetard";
			membre.m_bSerialisable = true;
			return true;
			case 11:
			membre.m_refMembre=mWD_bAddition;
			membre.m_strNomMembre="mWD_bAddition";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "bAddition";
			membre.m_bSerialisable = true;
			return true;
			case 12:
			membre.m_refMembre=mWD_noResto;
			membre.m_strNomMembre="mWD_noResto";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "noResto";
			membre.m_bSerialisable = true;
			return true;
			case 13:
			membre.m_refMembre=mWD_nNiveauEncours;
			membre.m_strNomMembre="mWD_nNiveauEncours";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "nNiveauEncours";
			membre.m_bSerialisable = true;
			return true;
			case 14:
			membre.m_refMembre=mWD_nNiveauMax;
			membre.m_strNomMembre="mWD_nNiveauMax";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "nNiveauMax";
			membre.m_bSerialisable = true;
			return true;
			case 15:
			membre.m_refMembre=mWD_sDateHeureInactif;
			membre.m_strNomMembre="mWD_sDateHeureInactif";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "sDateHeureInactif";
			membre.m_bSerialisable = true;
			return true;
			case 16:
			membre.m_refMembre=mWD_nEtatAttente;
			membre.m_strNomMembre="mWD_nEtatAttente";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "nEtatAttente";
			membre.m_bSerialisable = true;
			return true;
			case 17:
			membre.m_refMembre=mWD_bOptionGriseAutresCarres;
			membre.m_strNomMembre="mWD_bOptionGriseAutresCarres";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "bOptionGriseAutresCarres";
			membre.m_bSerialisable = true;
			return true;
			case 18:
			membre.m_refMembre=mWD_lServeurEnCours;
			membre.m_strNomMembre="mWD_lServeurEnCours";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL = "lServeurEnCours";
			membre.m_bSerialisable = true;
			return true;
			case 19:
			membre.m_refMembre=mWD_bPayePMT;
			membre.m_strNomMembre="mWD_bPayePMT";
			membre.m_bStatique=false;
			// The runtime-facing name carries an accent, unlike the Java field and the key used in
			// getMembreByName.
			membre.m_strNomMembreWL = "bPayéPMT";
			membre.m_bSerialisable = true;
			return true;
			default:
			return super.getMembreByIndex(nIndice - 20, membre);
		}
	}
	
	/**
	 * Draws a short label centred near the bottom of the table: the free seat count, the occupied
	 * count, or the reservation name. It sets the pen and font first and draws only when the table
	 * has seats, so it changes the current drawing settings as a side effect.
	 */
	public void fWD_dessineCouvert()	{
		initExecMethodeClasse("DessineCouvert");
		try {
			WDObjet vWD_iX = new WDEntier();
			WDObjet vWD_iY = new WDEntier();
			WDObjet vWD_iLargeurTxt = new WDEntier();
			WDObjet vWD_iHauteurTxt = new WDEntier();
			WDObjet vWD_iLargeurImg = new WDEntier();
			WDObjet vWD_iHauteurImg = new WDEntier();
			WDObjet vWD_sTexteAffiche = new WDChaineU();
			// A free table shows its available seats and an occupied one shows its occupied seats.
			// The image box is 10 by 10 in every branch.
			if (mWD_bLibre.getBoolean()) {
				vWD_sTexteAffiche.setValeur(mWD_iNbPlaceDispo);
				vWD_iLargeurImg.setValeur(10);
				vWD_iHauteurImg.setValeur(10);
			}
			 else {
				vWD_sTexteAffiche.setValeur(mWD_iNbPlaceOccupee);
				vWD_iLargeurImg.setValeur(10);
				vWD_iHauteurImg.setValeur(10);
			}
			// A reservation overrides the seat count. A name longer than 9 characters keeps only
			// its first 9, so a 12-character name loses its last 3.
			if (mWD_bReserve.getBoolean()) {
				if (WDAPIChaine.taille(mWD_sNomReservation).opSup(9)) {
					vWD_sTexteAffiche.setValeur(WDAPIChaine.gauche(mWD_sNomReservation, 9));
				}
				 else {
					vWD_sTexteAffiche.setValeur(mWD_sNomReservation);
				}
				vWD_iLargeurImg.setValeur(10);
				vWD_iHauteurImg.setValeur(10);
			}
			// Text width stays 0 when the table has no seats. A reserved label is measured with
			// FR_PLAN's font minus 10. Otherwise the width is estimated as 5 plus 5 per character,
			// so the label "12" gives 5 + 5×2 = 15.
			if (mWD_iNbPlaceDispo.opSup(0)) {
				if (mWD_bReserve.getBoolean()) {
					vWD_iLargeurTxt.setValeur(WDAPIDivers.texteLargeur(GWDPHandBook.ms_Project.getFR_PLAN().mWD_CH_FONT_2, vWD_sTexteAffiche.getString()).opMoins(10));
				}
				 else {
					vWD_iLargeurTxt.setValeur(new WDEntier(5).opPlus(new WDEntier(5).opMult(WDAPIChaine.taille(vWD_sTexteAffiche))));
				}
				vWD_iHauteurTxt.setValeur(10);
			}
			// Returns early when the table's on-screen width, meaning width × unit × zoom/100, is
			// under 35. For example, width 10, unit 3 and zoom 100 give 30, so nothing is drawn.
			if (mWD_iLargeur.opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opInf(35)) {
				return;
			}
			// X is the table's screen left edge plus half its screen width, minus half of the
			// text-plus-image width, which centres the label horizontally. Y is the screen bottom
			// edge minus 2 minus the image height.
			vWD_iX.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opPlus(mWD_iLargeur.opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opDiv(2)).opMoins(vWD_iLargeurTxt.opPlus(vWD_iLargeurImg).opDiv(2)));
			vWD_iY.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opPlus(mWD_iHauteur.opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100))).opMoins(2).opMoins(vWD_iHauteurImg));
			
			// The pen and font are set before the seat check, so they change even when no text is
			// drawn.
			WDAPIDessin.dStylo(0xFF0000);
			if (mWD_bReserve.getBoolean()) {
				WDAPIDessin.dPolice("Small Font", 7);
			}
			else {
				WDAPIDessin.dPolice("MS Sans Serif", 8);
			}
			if (mWD_iNbPlaceDispo.opSup(0)) {
				// The text is drawn 2 pixels above the computed Y.
				WDAPIDessin.dTexte(vWD_iX.getInt(), vWD_iY.opMoins(2).getInt(), vWD_sTexteAffiche.getString());
			}
		} finally	{
			finExecMethodeClasse();
		}
	}

	/**
	 * Draws the table number near the bottom-right of the box given by the four arguments, then
	 * the server name if there is one. Offsets come from one of three modes, checked in this
	 * order: test mode, then the configuration's horizontal-writing flag, then the default. Each
	 * mode has its own thresholds for one-, two- and three-or-more-digit numbers.
	 */
	public void fWD_dessineNumero(WDObjet vWD_nx, WDObjet vWD_ny, WDObjet vWD_nlargeur, WDObjet vWD_nhauteur)	{
		initExecMethodeClasse("DessineNumero");
		try {
			WDObjet vWD_iLargeurCadreNum = new WDReel();
			WDObjet vWD_iLargeurCadreServeur = new WDReel();
			WDObjet vWD_iLargeurCadreJumeler = new WDReel();
			WDObjet vWD_iLargeurTxt = new WDReel();
			WDObjet vWD_iHauteurCadre = new WDReel();
			WDObjet vWD_sNomFont = new WDChaineU();
			WDObjet vWD_nTailleFont = new WDReel();
			vWD_iLargeurCadreNum.setValeur(18);
			vWD_iLargeurCadreServeur.setValeur(18);
			vWD_iLargeurCadreJumeler.setValeur(10);
			vWD_iHauteurCadre.setValeur(11);
			vWD_sNomFont.setValeur("Droid sans");
			vWD_nTailleFont.setValeur(10);
			// In default mode the number 42 gets a text offset of 16 and a frame height of 14, so
			// it is drawn at (x+w−16, y+h−14).
			if (WDAPIVM.enModeTest().getBoolean()) {
				if (mWD_iNumero.opInf(10)) {
					vWD_iLargeurTxt.setValeur(5);
				}
				 else if (mWD_iNumero.opInf(100)) {
					vWD_iLargeurTxt.setValeur(7);
				}
				 else {
					vWD_iLargeurTxt.setValeur(11);
				}
			}
			 else if ( ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bModeEcritureHorizontal.getBoolean()) {
				if (mWD_iNumero.opInf(10)) {
					vWD_iLargeurTxt.setValeur(-16);
				}
				 else if (mWD_iNumero.opInf(100)) {
					vWD_iLargeurTxt.setValeur(-10);
				}
				 else {
					vWD_iLargeurTxt.setValeur(-2);
				}
			}
			 else {
				if (mWD_iNumero.opInf(10)) {
					vWD_iLargeurTxt.setValeur(8);
				}
				 else if (mWD_iNumero.opInf(100)) {
					vWD_iLargeurTxt.setValeur(16);
				}
				 else {
					vWD_iLargeurTxt.setValeur(22);
				}
			}
			if (WDAPIVM.enModeTest().getBoolean()) {
				vWD_iHauteurCadre.setValeur(9);
			}
			 else if ( ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bModeEcritureHorizontal.getBoolean()) {
				vWD_iHauteurCadre.setValeur(-9);
			}
			 else {
				vWD_iHauteurCadre.setValeur(14);
			}
			WDAPIDessin.dStylo(0);
			// Rotation depends only on the configuration flag and not on test mode. In test mode
			// with the flag set, the test offsets (5, 7 or 11 and 9) are used with rotated 90°
			// text.
			if ( ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bModeEcritureHorizontal.getBoolean()) {
				WDAPIDessin.dPolice(vWD_sNomFont.getString(), vWD_nTailleFont.getInt(), 8, 90);
				// For rotated text the roles swap: the frame height shifts X left from the box's
				// right edge, and the text offset is added to Y below the box's bottom edge.
				WDAPIDessin.dTexte(vWD_nx.opPlus(vWD_nlargeur).opMoins(vWD_iHauteurCadre).getInt(), vWD_ny.opPlus(vWD_nhauteur).opPlus(vWD_iLargeurTxt).getInt(), WDAPINum.numeriqueVersChaine(mWD_iNumero).getString());
			}
			 else {
				WDAPIDessin.dPolice(vWD_sNomFont.getString(), vWD_nTailleFont.getInt(), 8);
				WDAPIDessin.dTexte(vWD_nx.opPlus(vWD_nlargeur).opMoins(vWD_iLargeurTxt).getInt(), vWD_ny.opPlus(vWD_nhauteur).opMoins(vWD_iHauteurCadre).getInt(), WDAPINum.numeriqueVersChaine(mWD_iNumero).getString());
			}
			// The server label is drawn only when mWD_sServeur is non-empty after sansEspace, so a
			// string of only spaces draws nothing. It uses a size-6 font and the same black pen.
			if (WDAPIChaine.sansEspace(mWD_sServeur).opDiff("")) {
				vWD_sNomFont.setValeur("Droid sans");
				vWD_nTailleFont.setValeur(6);
				WDAPIDessin.dStylo(0);
				if ( ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bModeEcritureHorizontal.getBoolean()) {
					if (WDAPIVM.enModeTest().getBoolean()) {
						WDAPIDessin.dPolice(vWD_sNomFont.getString(), vWD_nTailleFont.getInt(), 1, 90);
						// For rotated labels Y starts two box heights below ny. Test mode uses
						// offsets of 0 and −2, while normal mode uses +12 and −15.
						WDAPIDessin.dTexte(vWD_nx.getInt(), vWD_ny.opPlus(vWD_nhauteur.opMult(2)).opMoins(2).getInt(), mWD_sServeur.getString());
					}
					 else {
						WDAPIDessin.dPolice(vWD_sNomFont.getString(), vWD_nTailleFont.getInt(), 1, 90);
						WDAPIDessin.dTexte(vWD_nx.opPlus(12).getInt(), vWD_ny.opPlus(vWD_nhauteur.opMult(2)).opMoins(15).getInt(), mWD_sServeur.getString());
					}
				}
				 else {
					WDAPIDessin.dPolice(vWD_sNomFont.getString(), vWD_nTailleFont.getInt());
					// Unrotated server labels sit 2 pixels right of the box's top-left corner.
					WDAPIDessin.dTexte(vWD_nx.opPlus(2).getInt(), vWD_ny.getInt(), mWD_sServeur.getString());
				}
			}
		} finally	{
			finExecMethodeClasse();
		}
	}

	/**
	 * The shorter overloads pass 0 for each missing argument, so calling with no arguments
	 * positions the text against a zero-sized box at the origin.
	 */
	public void fWD_dessineNumero()	{
		fWD_dessineNumero(new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}

	public void fWD_dessineNumero(WDObjet vWD_nx)	{
		fWD_dessineNumero(vWD_nx, new WDEntier(0), new WDEntier(0), new WDEntier(0));
	}

	public void fWD_dessineNumero(WDObjet vWD_nx, WDObjet vWD_ny)	{
		fWD_dessineNumero(vWD_nx, vWD_ny, new WDEntier(0), new WDEntier(0));
	}

	public void fWD_dessineNumero(WDObjet vWD_nx, WDObjet vWD_ny, WDObjet vWD_nlargeur)	{
		fWD_dessineNumero(vWD_nx, vWD_ny, vWD_nlargeur, new WDEntier(0));
	}

	/**
	 * Chooses the background colour, and sometimes the pen, from the table's state, then clears
	 * mWD_nEtatAttente. Only mWD_lCouleurFond is changed in memory, and fWD_sauver is what
	 * persists it.
	 */
	public void fWD_miseAJourEtat()	{
		initExecMethodeClasse("MiseAJourEtat");
		try {
			if (mWD_bLibre.getBoolean()) {
				// A linked-table value of "-1" wins over every other flag, both for free and
				// occupied tables, and gives the same green, rvb(148, 201, 7).
				if (mWD_sNumTableJumeler.opEgal("-1")) {
					WDAPIDessin.dStylo(WDAPIDessin.rvb(5, 131, 242).getInt(), 0, 2);
					mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(148, 201, 7));
				}
				 else {
					WDAPIDessin.dStylo(WDAPIDessin.rvb(5, 131, 242).getInt(), 0, 2);
					mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(143, 192, 234));
					// For a free table that is not "-1", a reservation replaces the light blue
					// with blue, or with rvb(230, 150, 150) when it is late. The late flag has no
					// effect without a reservation.
					if (mWD_bReserve.getBoolean()) {
						if (!mWD_bRetard.getBoolean()) {
							mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(5, 131, 242));
						}
						 else {
							mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(230, 150, 150));
						}
					}
				}
			}
			 else {
				if (mWD_sNumTableJumeler.opEgal("-1")) {
					WDAPIDessin.dStylo(WDAPIDessin.rvb(5, 131, 242).getInt(), 0, 2);
					mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(148, 201, 7));
				}
				 else if (mWD_bAddition.getBoolean()) {
					WDAPIDessin.dStylo(WDAPIDessin.rvb(231, 120, 23).getInt(), 0, 2);
					mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(231, 120, 23));
				}
				 else {
					// Background colour depends on the restaurant number
					WDObjet _WDExpSelon0 = mWD_noResto;
					// Restaurants 1 to 3 set only the fill and leave the pen as it was, while any
					// other number, including the default 0, also sets the orange pen.
					if (_WDExpSelon0.opEgal(1)) {
						mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(205, 75, 95));
					}
					 else if (_WDExpSelon0.opEgal(2)) {
						mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(181, 0, 255));
					}
					 else if (_WDExpSelon0.opEgal(3)) {
						mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(0, 119, 254));
					}
					 else {
						WDAPIDessin.dStylo(WDAPIDessin.rvb(231, 120, 23).getInt(), 0, 2);
						mWD_lCouleurFond.setValeur(WDAPIDessin.rvb(249, 207, 85));
					}
				}
			}
			// The waiting state is reset on every call, whichever branch ran.
			mWD_nEtatAttente.setValeur(0);
		} finally	{
			finExecMethodeClasse();
		}
	}

	@Override
	public void fWD_sauver(WDObjet vWD_pClePlan, WDObjet vWD_pEtage)	{
		initExecMethodeClasse("Sauver");
		try {
			WDObjet vWD_bNouvelObjet = new WDBooleen();
			WDObjet vWD_sRequete = new WDChaineU();
			// Searches by identifier, then steps to the next record on the same key until one
			// belongs to the requested plan or the search runs out.
			GWDCPProc_HF.fWD_aHLitRecherche(new WDChaineU("OBJPLAN"), new WDChaineU("OBCLEUNIK"), mWD_lIdentifiant);
			while ((WDAPIHF.hTrouve().getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("p0cleunik").opDiff(vWD_pClePlan)))) {
				GWDCPProc_HF.fWD_aHLITSUIVANT(new WDChaineU("OBJPLAN"), new WDChaineU("OBCLEUNIK"));
			}
			// If no matching record exists, a blank record is added and read back. Its obcleunik
			// item becomes mWD_lIdentifiant, so later saves find it, and the plan key is set on
			// it.
			if (WDAPIHF.hTrouve().getBoolean()) {
				vWD_bNouvelObjet.setValeur(false);
			}
			 else {
				vWD_bNouvelObjet.setValeur(true);
				WDAPIHF.hRaz(new WDChaineU("OBJPLAN"));
				GWDCPProc_HF.fWD_aHAJOUTE(new WDChaineU("OBJPLAN"));
				GWDCPProc_HF.fWD_aHLIT(new WDChaineU("OBJPLAN"), new WDEntier(0));
				mWD_lIdentifiant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"));
				WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("p0cleunik").setValeur(vWD_pClePlan);
			}
			// These items are written into the current OBJPLAN buffer and stored only by the
			// modify at the end, which also fills in a freshly added record.
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage").setValeur(vWD_pEtage);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typeobjet").setValeur(mWD_sType);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posx").setValeur(mWD__iPosX);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posy").setValeur(mWD__iPosY);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("largeur").setValeur(mWD_iLargeur);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("hauteur").setValeur(mWD_iHauteur);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurtrait").setValeur(mWD_lCouleurTrait);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurfond").setValeur(mWD_lCouleurFond);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typefond").setValeur(mWD_iTypeFond);
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable").setValeur(mWD_iNumero);
			// Looks first for the Table record linked by obcleunik. When it is found, its seat
			// count is updated and the same count goes into OBJPLAN's texte item.
			GWDCPProc_HF.fWD_aHLitRecherche(new WDChaineU("Table"), new WDChaineU("OBCLEUNIK"), WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"));
			if (WDAPIHF.hTrouve().getBoolean()) {
				WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbplacedispo").setValeur(mWD_iNbPlaceDispo);
				GWDCPProc_HF.fWD_aHMODIFIE(new WDChaineU("Table"));
				WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("texte").setValeur(mWD_iNbPlaceDispo);
			}
			 else {
				// Otherwise falls back to the composite key of floor and table number. A match is
				// relinked to this object's identifier and updated the same way. If neither search
				// finds a record, Table is untouched and texte keeps its previous value.
				WDAPIHF.hLitRecherchePremier(new WDChaineU("Table"), new WDChaineU("EtageNumTable"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new String[] {mWD_iEtage.getString(), mWD_iNumero.getString()}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table")).getBoolean()) {
					WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("obcleunik").setValeur(mWD_lIdentifiant);
					WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbplacedispo").setValeur(mWD_iNbPlaceDispo);
					GWDCPProc_HF.fWD_aHMODIFIE(new WDChaineU("Table"));
					WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("texte").setValeur(mWD_iNbPlaceDispo);
				}
			}
			// This final modify stores every OBJPLAN item set above, including the texte set in
			// either Table branch.
			GWDCPProc_HF.fWD_aHMODIFIE(new WDChaineU("OBJPLAN"));
		} finally	{
			finExecMethodeClasse();
		}
	}
	

}
