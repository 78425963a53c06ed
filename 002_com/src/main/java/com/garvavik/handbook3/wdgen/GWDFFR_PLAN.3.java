package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/*
 * Plan window: methods that add oval tables and walls to the plan, with their
 * default-argument overloads.
 */
public class GWDFFR_PLAN extends WDFenetre
 {

	public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
	/**
	 * This is the floor that the short overloads use when no floor is given. Its value at call
	 * time decides where a table or wall goes.
	 */
	public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
	/**
	 * While this is true, tables are added without a collision check. Walls are always checked.
	 */
	public WDObjet vWD_gbChargementEnCours = WDVarNonAllouee.ref;



	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine, final WDObjet vWD_pDateHeureInactif, final WDObjet vWD_pNumTableJumeler, final WDObjet vWD_pbGriseAutresCarres ) {
		initExecProcLocale("AjouteTableOvale");
		try{
			WDObjet vWD_iNumero = new WDEntier();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_sFic = new WDChaineU();

			// Both branches below overwrite this value, so the 1 never reaches the drawing.
			vWD_iNumero.setValeur(1);
			// while a plan is being loaded, collisions are not checked
			if ((! (vWD_gbChargementEnCours.getBoolean()) && (fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()))) {
				// A rejected table leaves the current selection and the Table record position
				// untouched, because nothing has been deselected or read yet.
				return new WDBooleen(false);
			}

			// This runs only after the collision check passes, so a failed add never clears the
			// user's selection.
			fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);
			// 999 means: use the next free table number
			if (vWD_pNumero.opEgal(999)) {
				vWD_iNumero.setValeur(fWD_rechercheNumMax().opPlus(1));
			}
			else {
				vWD_iNumero.setValeur(vWD_pNumero);
			}

			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCctableov.class);
			vWD_pDessin.setValeur(new GWDCctableov(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_iNumero,vWD_pNbPlaceDispo,vWD_pDateHeureInactif,vWD_pNumTableJumeler,vWD_pbGriseAutresCarres,new WDEntier(0)));

			((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
			((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bSelectionne").setValeur(false);

			// The Table record is looked up by floor and the final table number together, so this
			// read must come after the number is chosen. A 999 request is looked up under its new
			// number, not under 999.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"), WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"), new String[]{vWD_pEtage.getString(), vWD_iNumero.getString()}));

			vWD_sFic.setValeur("Table");

			// The fields read below come from the record just found through the file name in
			// vWD_sFic. With no matching record, the occupancy members keep whatever the
			// constructor set and the method still returns true.
			if (WDAPIHF.hTrouve(vWD_sFic).getBoolean()) {

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceOccupee").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NbCouvert").getString(), 6));

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sDateHeureInactif").setValeur(WDIndirection.get(vWD_sFic.opPlus(".DateHeureInactif").getString(), 6));

				// An empty ticket number marks the table as free. Any non-empty value marks it as
				// taken, whatever else the record holds.
				if (WDIndirection.get(vWD_sFic.opPlus(".NumTicket").getString(), 6).opEgal("")) {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(true);
				}
				else {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(false);
				}

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("");
				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("noresto").setValeur(WDIndirection.get(vWD_sFic.opPlus(".ORestoEtat").getString(), 6));

				// Only the exact value 3 sets bAddition. Every other value, including an empty
				// field, clears it.
				if (WDIndirection.get(vWD_sFic.opPlus(".EtatTicket").getString(), 6).opEgal(3)) {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(true);
				}
				else {
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(false);
				}

				// A non-empty reservation time takes priority over ticket data. Levels and
				// initials are then not read, and sServeur shows the first five characters of the
				// formatted reservation time instead of initials.
				if (WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6).opDiff("")) {

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(true);

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)), 5));

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bRetard").setValeur(WDAPIDate.heureVersEntier(WDIndirection.get(vWD_sFic.opPlus(".HeureResa").getString(), 6)).opInf(WDAPIDate.heureVersEntier(WDAPIDate.heureSys())));

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("");
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
				}
				else {

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("");

					((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(false);

					// Levels and server initials are loaded only for a table holding a ticket and
					// no reservation. A free table gets an empty server and no level values from
					// the record.
					if (WDIndirection.get(vWD_sFic.opPlus(".NumTicket").getString(), 6).opDiff("")) {
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauEncours").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NiveauEnCours").getString(), 6));

						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauMax").setValeur(WDIndirection.get(vWD_sFic.opPlus(".NiveauMax").getString(), 6));

						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur(WDIndirection.get(vWD_sFic.opPlus(".Initiales").getString(), 6));
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
					}
					else {
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("");
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0);
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1);
					}
				}
			}


			// Without bDessine the object is still built and attached to vWD_goDessin but is not
			// displayed. Callers that pass false must redraw it themselves.
			if (vWD_bDessine.getBoolean()) {
				(((GWDCctableov)vWD_pDessin.getValeur())).fWD_afficher();
			}
			return new WDBooleen(true);
		}
		finally{
			// This runs on every exit, including the early false return and exceptions, so each
			// initExecProcLocale call gets its matching close.
			finExecProcLocale();
		}
	}

	/**
	 * Each shorter overload passes the trailing arguments unchanged: 5 by 5, colour 0, background
	 * 16777215, fill type 0, the current floor, number 999, 4 seats, drawn, empty dates, and not
	 * greyed. Change these defaults in every overload together.
	 */
	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(5), new WDEntier(5), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(5), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, new WDEntier(0), vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_giEtageEnCours, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, new WDEntier(999), new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, new WDEntier(4), new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_bDessine, new WDChaineU(""), new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine, final WDObjet vWD_pDateHeureInactif) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_bDessine, vWD_pDateHeureInactif, new WDChaineU(""), new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteTableOvale(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_pNumero, final WDObjet vWD_pNbPlaceDispo, final WDObjet vWD_bDessine, final WDObjet vWD_pDateHeureInactif, final WDObjet vWD_pNumTableJumeler) {
		return ( fWD_ajouteTableOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_bDessine, vWD_pDateHeureInactif, vWD_pNumTableJumeler, new WDBooleen(false)) );
	}

	public WDObjet fWD_ajouteMur(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur, final WDObjet vWD_pHauteur, final WDObjet vWD_pCouleur, final WDObjet vWD_pCouleurFond, final WDObjet vWD_pTypeFond, final WDObjet vWD_pEtage, final WDObjet vWD_bDessine) {
		initExecProcLocale("AjouteMur");
		try{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;

			// Unlike tables, walls are checked for collisions even while a plan is loading. Saved
			// walls that overlap another shape are therefore dropped on load.
			if ((! (fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()))) {
				fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);

				WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcMur.class);
				// Walls take no table number or Table record lookup, so no occupancy state is
				// loaded for them.
				vWD_pDessin.setValeur(new GWDCcMur(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);

				((GWDCcDessin) vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
				if (vWD_bDessine.getBoolean()) {
					(((GWDCcMur)vWD_pDessin.getValeur())).fWD_afficher();
				}
			}
			else {
				// A colliding wall is neither created nor drawn, and the selection stays as it
				// was.
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * A wall defaults to 10 by 1, colour 8421504, background 0, fill type 3, the current floor,
	 * and drawn. The overload below keeps the same defaults apart from the width.
	 */
	public WDObjet fWD_ajouteMur(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY) {
		return ( fWD_ajouteMur(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(10), new WDEntier(1), new WDEntier(8421504), new WDEntier(0), new WDEntier(3), vWD_giEtageEnCours, new WDBooleen(true)) );
	}

	public WDObjet fWD_ajouteMur(final WDObjet vWD_pID, final WDObjet vWD_pPosX, final WDObjet vWD_pPosY, final WDObjet vWD_pLargeur) {
		return ( fWD_ajouteMur(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(1), new WDEntier(8421504), new WDEntier(0), new WDEntier(3), vWD_giEtageEnCours, new WDBooleen(true)) );
	}
}
