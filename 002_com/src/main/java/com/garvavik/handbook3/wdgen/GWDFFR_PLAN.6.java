package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Floor-plan window: plan objects are read from objplan into a chain headed by goDessin, and their
 * table states are refreshed from the table file.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	public GWDNUMEROETAGE mWD_NUMEROETAGE;

	public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref;
	public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref;
	public WDObjet vWD_gbGrilleVisible = WDVarNonAllouee.ref;
	public WDObjet vWD_giZOOM = WDVarNonAllouee.ref;
	public WDObjet vWD_gsModeEnCours = WDVarNonAllouee.ref;
	public WDObjet vWD_glCouleurPlan = WDVarNonAllouee.ref;
	public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
	public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
	public WDObjet vWD_gbResponsableCarre = WDVarNonAllouee.ref;
	public WDObjet vWD_gbChargementEnCours = WDVarNonAllouee.ref;

	public void fWD_chargePlan(WDObjet vWD_bDessine) {
		initExecProcLocale( "ChargePlan") ;
		try {
			WDObjet vWD_nEtage = new WDEntier();
			WDObjet vWD_nPosX = new WDEntier();
			WDObjet vWD_nPosY = new WDEntier();
			WDObjet vWD_nLargeur = new WDEntier();
			WDObjet vWD_nHauteur = new WDEntier();
			WDObjet vWD_nCouleurTrait = new WDEntier();
			WDObjet vWD_nCouleurFond = new WDEntier();
			WDObjet vWD_nTypeFond = new WDEntier();
			WDObjet vWD_nNumero = new WDEntier();
			WDObjet vWD_nNbPlaceDispo = new WDEntier();
			WDObjet vWD_sTxt = new WDChaineU();
			WDObjet vWD_bGriseAutresCarres = new WDBooleen();
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ChargePlan"));
			vWD_bGriseAutresCarres.setValeur(false);
			// The previous chain is dropped before the records are read again, so each load starts
			// from an empty goDessin and never adds to old objects.
			if(vWD_goDessin.isNotNull()) {
				((GWDCcDessin) vWD_goDessin.getValeur()).fWD_detruire();
				vWD_goDessin.setValeur(WDObjet.NULL);
			}
			// Stays true while records are read and is cleared only at 216, after the loop
			// finishes normally; the finally block does not reset it.
			vWD_gbChargementEnCours.setValeur(true);
			vWD_gbResponsableCarre.setValeur(true);
			// Recuperation des objets
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("objplan"),WDAPIHF.getRubriqueSansCasseNiAccent("obcleunik"));
			// Reads objplan in obcleunik key order. An empty file skips the loop and leaves
			// goDessin null.
			while(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("objplan")).getBoolean() == false) {
				// Pour simplifier la programmation
				vWD_nPosX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posx"));
				vWD_nPosY.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posy"));
				vWD_nLargeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("largeur"));
				vWD_nHauteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("hauteur"));
				vWD_nCouleurTrait.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurtrait"));
				vWD_nCouleurFond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurfond"));
				vWD_nTypeFond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typefond"));
				vWD_nEtage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage"));
				vWD_sTxt.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("texte"));
				// Controle du type d'objet
				WDObjet typeObjet=WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typeobjet")); 
				if(typeObjet.opEgal("TABLERECT")) {
					// lecture de la table correspondante si elle existe afin de remplir le tableau 
					vWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable"));
					// A table is added only if table_liste has a record for the same etage and
					// numtable; otherwise the object is skipped. The places counter is reset to 0
					// for each table.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"),
							WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
							new WDSerie(new WDObjet[] {
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage"),
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable")
							}));
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean()) {
						vWD_nNbPlaceDispo.setValeur(0);
						fWD_ajouteTable(
								WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
								vWD_nPosX,
								vWD_nPosY,
								vWD_nLargeur,
								vWD_nHauteur,
								vWD_nCouleurTrait,
								vWD_nCouleurFond,
								vWD_nTypeFond,
								vWD_nEtage,
								vWD_nNumero,
								vWD_nNbPlaceDispo,
								vWD_bDessine,
								new WDChaineU(""),
								new WDChaineU(""),
								vWD_bGriseAutresCarres);
					}
				}
				else
					if(typeObjet.opEgal("TABLEOVALE")) {
						// lecture de la table correspondante si elle existe afin de remplir le tableau 
						vWD_nNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable"));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table_liste"),
								WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
								new WDSerie(new WDObjet[] {
										WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage"),
										WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable")
								}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean()) {
							vWD_nNbPlaceDispo.setValeur(0);
							fWD_ajouteTableOvale(
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
									vWD_nPosX,
									vWD_nPosY,
									vWD_nLargeur,
									vWD_nHauteur,
									vWD_nCouleurTrait,
									vWD_nCouleurFond,
									vWD_nTypeFond,
									vWD_nEtage,
									vWD_nNumero,
									vWD_nNbPlaceDispo,
									vWD_bDessine,
									new WDChaineU(""),
									new WDChaineU(""),
									vWD_bGriseAutresCarres);
						}
					}
					else
						if(typeObjet.opEgal("ESCALIER")) {
							this.fWD_ajouteEscalier(
									WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
									vWD_nPosX,
									vWD_nPosY,
									vWD_nLargeur,
									vWD_nHauteur,
									vWD_nCouleurTrait,
									vWD_nCouleurFond,
									vWD_nTypeFond,
									vWD_nEtage,
									vWD_bDessine);
						}
						else
							if(typeObjet.opEgal("MUR")) {
								this.fWD_ajouteMur(
										WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
										vWD_nPosX,
										vWD_nPosY,
										vWD_nLargeur,
										vWD_nHauteur,
										vWD_nCouleurTrait,
										vWD_nCouleurFond,
										vWD_nTypeFond,
										vWD_nEtage,
										vWD_bDessine);
							}
							else
								if(typeObjet.opEgal("PLANTE")) {
									this.fWD_ajoutePlante(
											WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
											vWD_nPosX,
											vWD_nPosY,
											vWD_nLargeur,
											vWD_nHauteur,
											vWD_nCouleurTrait,
											vWD_nCouleurFond,
											vWD_nTypeFond,
											vWD_nEtage,
											vWD_bDessine);
								}
								else
									if(typeObjet.opEgal("RECTANGLE")) {
										this.fWD_ajouteRectangle(
												WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
												vWD_nPosX,
												vWD_nPosY,
												vWD_nLargeur,
												vWD_nHauteur,
												vWD_nCouleurTrait,
												vWD_nCouleurFond,
												vWD_nTypeFond,
												vWD_nEtage,
												vWD_bDessine);
									}
									else
										if(typeObjet.opEgal("OVALE")) {
											this.fWD_ajouteOvale(
													WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
													vWD_nPosX,
													vWD_nPosY,
													vWD_nLargeur,
													vWD_nHauteur,
													vWD_nCouleurTrait,
													vWD_nCouleurFond,
													vWD_nTypeFond,
													vWD_nEtage,
													vWD_bDessine);
										}
										else
											if(typeObjet.opEgal("TEXTE")) {
												this.fWD_ajouteTexte(
														WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"),
														vWD_nPosX,
														vWD_nPosY,
														vWD_nLargeur,
														vWD_nHauteur,
														vWD_nCouleurTrait,
														vWD_nCouleurFond,
														vWD_nTypeFond,
														vWD_nEtage,
														vWD_sTxt,
														vWD_bDessine);
											}
				// Uses the same key as hLitPremier so the whole file is walked in one consistent
				// order.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("objplan"),WDAPIHF.getRubriqueSansCasseNiAccent("obcleunik"));
			}
			vWD_gbChargementEnCours.setValeur(false);
			GWDCPProceduresGlobales.fWD_trace(new WDChaineU("FinChargePlan"));
		} finally {
			finExecProcLocale() ;
		}
	}

	/**
	 * Loads and draws in one call.
	 */
	public void fWD_chargePlan() {
		fWD_chargePlan(new WDBooleen(true));
	}

	public WDObjet fWD_lectureTable() {
		initExecProcLocale( "LectureTable") ;
		try {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			// Lecture du fichier et Mise a jour pour :
			//   nbCouvert : Nombre de personnes en cours
			//   BLibre    : VRAI tables libre, FAUX Occupee
			vWD_pDessin.setValeur(vWD_goDessin);
			// Follows mWD_pSuivant from goDessin to the end of the chain. A null goDessin returns
			// at once.
			while(vWD_pDessin.isNotNull()) {
				// Compares the first taille("TABLE") = 5 characters, so any type starting with
				// TABLE matches, e.g. "TABLERECT" or "TABLEOVALE" both give "TABLE".
				if((WDAPIChaine.gauche(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType, WDAPIChaine.taille(new WDChaineU("TABLE")).getInt())).opEgal("TABLE")) {
					// The key is built from the object's floor and iNumero as strings, in the same
					// order as the etagenumtable key.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("table"),
							WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
							WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table"),
									WDAPIHF.getRubriqueSansCasseNiAccent("etagenumtable"),
									new String[]{
											((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage.getString() ,
											((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero").getString()
									}));
					// When no record is found, the object keeps the values from its previous read.
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("table")).getBoolean()) {
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNbPlaceOccupee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("nbcouvert"));
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sDateHeureInactif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("dateheureinactif")) ;
						// Gestion de l'etat de la table
						if(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("numticket").opEgal("")) {
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(true);
						} else {
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bLibre").setValeur(false);
						}
						// Positionnement du serveur
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sServeur").setValeur("") ;
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("lServeur").setValeur(0) ;
						// Couleur du ticket par defaut
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nCoulTicket").setValeur(-1) ;
						// Reservation
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bReserve").setValeur(false) ;
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNomReservation").setValeur("") ;
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("sNumTableJumeler").setValeur("") ;
						// Etat de ticket 3 : addition
						if(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("etatticket").opEgal(3)) { 
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(true) ;              
						} else {
							((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("bAddition").setValeur(false) ;              
						}
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauEncours").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("niveauencours"));
						((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("nNiveauMax").setValeur(WDAPIHF.getFichierSansCasseNiAccent("table").getRubriqueSansCasseNiAccent("niveaumax"));

					}
				}
				vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
			}
			// Always returns false.
			return new WDBooleen(false);
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_messageEtage() {
		initExecProcLocale( "MessageEtage") ;
		finExecProcLocale() ;
	}

	public void fWD_messageCouleurPlan() {
		initExecProcLocale( "MessageCouleurPlan") ;
		finExecProcLocale() ;
	}

	public void fWD_planRAZ() {
		initExecProcLocale( "PlanRAZ") ;
		try {
			vWD_giOrigineX.setValeur(0);
			vWD_giOrigineY.setValeur(0);
			vWD_gbGrilleVisible.setValeur(true);
			vWD_giZOOM.setValeur(100);
			// 16777215 is 0xFFFFFF, the same value used by ChargePlanCaracteristique.
			vWD_glCouleurPlan.setValeur(16777215);
			// The floor comes from the global configuration, not from the last floor shown.
			vWD_giEtageEnCours.setValeur(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
			// Same release as in ChargePlan, so a reset leaves no drawing behind.
			if(vWD_goDessin.isNotNull()) {
				((GWDCcDessin) vWD_goDessin.getValeur()).fWD_detruire();
				vWD_goDessin.setValeur(WDObjet.NULL);
			}
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_messageGrille() {
		initExecProcLocale( "MessageGrille") ;
		finExecProcLocale() ;
	}

	public void fWD_modifieZoom(WDObjet vWD_pZoom,WDObjet vWD_bDessine) {
		initExecProcLocale( "ModifieZoom") ;
		try {
			// Sablier pendant le rechargement du plan
			WDAPIDivers.sablier(true);
			vWD_giZOOM.setValeur(vWD_pZoom);
			// A zoom change always ends the DEPLACEMENT mode and returns to SELECTION before the
			// plan is rebuilt.
			if(vWD_gsModeEnCours.opEgal("DEPLACEMENT")) {
				fWD_modeSelection();
			}
			// Rebuilds the objects without drawing, then draws at most once at the end if bDessine
			// is true.
			fWD_chargePlan(new WDBooleen(false));
			if(vWD_bDessine.getBoolean()) {
				fWD_dessinePlan();
			}
			WDAPIDivers.sablier(false);
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_modifieZoom(WDObjet vWD_pZoom) {
		fWD_modifieZoom(vWD_pZoom,new WDBooleen(true));
	}

	public void fWD_modeSelection() {
		initExecProcLocale( "ModeSelection") ;
		try {
			vWD_gsModeEnCours.setValeur("SELECTION");
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_oRIGINEAJOUTE(WDObjet vWD_pX,WDObjet vWD_pY,WDObjet vWD_bDessine) {
		initExecProcLocale( "ORIGINEAJOUTE") ;
		try {
			// Offsets add to the current origin, e.g. origin 10 with pX = -5 gives 5.
			vWD_giOrigineX.setValeur(vWD_giOrigineX.opPlus(vWD_pX));
			vWD_giOrigineY.setValeur(vWD_giOrigineY.opPlus(vWD_pY));
			// The new origin is saved before the reload, so the saved values already include this
			// shift.
			fWD_sauvePlanCaracteristique();
			fWD_chargePlan(new WDBooleen(false));
			if(vWD_bDessine.getBoolean()) {
				fWD_dessinePlan();
			}
			WDAPIDivers.sablier(false);
		} finally {
			finExecProcLocale() ;
		}
	}

	public void fWD_oRIGINEAJOUTE(WDObjet vWD_pX,WDObjet vWD_pY) {
		fWD_oRIGINEAJOUTE(vWD_pX,vWD_pY,new WDBooleen(true));
	}

	public void fWD_chargePlanCaracteristique() {
		initExecProcLocale( "ChargePlanCaracteristique") ;
		try {
			WDObjet vWD_sFicIni = new WDChaineU();
			vWD_sFicIni.setValeur(GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
			// A missing key reads as "0" and val turns it into 0.
			vWD_giOrigineX.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("PLAN", "ORIGINEX", "0", vWD_sFicIni.getString())));
			vWD_giOrigineY.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("PLAN", "ORIGINEY", "0", vWD_sFicIni.getString())));
			// After loading, the grid is always hidden, while PlanRAZ sets it visible.
			vWD_gbGrilleVisible.setValeur(false);
			vWD_giZOOM.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("PLAN", "ZOOM", "100", vWD_sFicIni.getString())));
			// Zoom borne entre 20 et 240
			if(vWD_giZOOM.opInf(20)) {
				vWD_giZOOM.setValeur(20);
			}
			if(vWD_giZOOM.opSup(240)) {
				vWD_giZOOM.setValeur(240);
			}
			// Etage
			vWD_giEtageEnCours.setValeur(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage);
			vWD_glCouleurPlan.setValeur(16777215);
			// Must follow the floor assignment so the field shows the configured floor.
			mWD_NUMEROETAGE.setValeur(vWD_giEtageEnCours);
		} finally {
			finExecProcLocale() ;
		}
	}

}
