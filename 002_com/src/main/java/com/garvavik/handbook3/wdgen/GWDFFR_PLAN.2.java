package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Plan window that keeps its drawings in a list headed by vWD_goDessin and acts only on those
 * whose floor equals vWD_giEtageEnCours.
 */
public class GWDFFR_PLAN extends WDFenetre {
	public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
	/**
	 * Compared with each drawing's mWD_iEtage, and used as the default floor for new tables.
	 */
	public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
	

	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		// Supplies the defaults for every omitted argument. The floor is read from
		// vWD_giEtageEnCours at call time, so a table lands on whichever floor is current then.
		// Each longer overload below fixes one more argument and keeps the remaining defaults.
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(5),new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(0),vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDEntier(999),new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,new WDEntier(4),new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,new WDBooleen(true),new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,vWD_bDessine,new WDChaineU(""),new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine, WDObjet vWD_pDateHeureInactif) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,vWD_bDessine,vWD_pDateHeureInactif,new WDChaineU(""),new WDBooleen(false));
	}


	public WDObjet fWD_ajouteTable(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_bDessine, WDObjet vWD_pDateHeureInactif, WDObjet vWD_pNumeroTableJumeler) {
		return this.fWD_ajouteTable(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,vWD_pNumero,vWD_pNbPlaceDispo,vWD_bDessine,vWD_pDateHeureInactif,vWD_pNumeroTableJumeler,new WDBooleen(false));
	}


	/**
	 * Always reports no collision for any input, so callers such as fWD_deplaceObjet accept every
	 * move.
	 */
	public WDObjet fWD_collision(WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pSauf) {
		initExecProcLocale("Collision");

		try
		 {
			// Aucune collision n'est détectée
			return new WDBooleen(false);
		 }

		finally
		{
			// The finally block always pairs finExecProcLocale with initExecProcLocale, including
			// on an early return.
			finExecProcLocale();
		}
	}


	public WDObjet fWD_collision(WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
		 // Passes NULL as the excluded object, so no drawing is skipped.
		 return this.fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,WDObjet.NULL);
	}


	public void fWD_deselectionneTousObjets(WDObjet vWD_bMessage, WDObjet vWD_bDessine) {
		initExecProcLocale("DeselectionneTousObjets");
		finExecProcLocale();
	}


	public void fWD_deselectionneTousObjets(WDObjet vWD_bMessage) {
		 // Redraws by default.
		 this.fWD_deselectionneTousObjets(vWD_bMessage,new WDBooleen(true));
	}


	public void fWD_messageObjetDeselectionne() {
		initExecProcLocale("MessageObjetDeselectionne");
		finExecProcLocale();
	}


	public WDObjet fWD_selectionneObjet(WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		initExecProcLocale("SelectionneObjet");

		try
		 {
			// Walks the drawings as a linked list starting at vWD_goDessin; an empty list returns
			// false at once.
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			vWD_pDessin.setValeur(vWD_goDessin);

			// Parcourt les objets
			while (vWD_pDessin.isNotNull()) {
				// Objet de l'étage en cours situé sous le point
				if ((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iEtage.opEgal(vWD_giEtageEnCours) && (((GWDCcDessin) vWD_pDessin.getValeur())).fWD_contient(vWD_pPosX,vWD_pPosY).getBoolean()) {
					// Only the first object in list order on the current floor under the point is
					// handled, so overlapping objects further along are never reached.
					if (!(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.getBoolean()) {
						// Clears other selections without the deselection message, because
						// fWD_messageObjetSelectionne follows for the new object.
						fWD_deselectionneTousObjets(new WDBooleen(false));
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.setValeur(true);
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.invoquerMethode("fWD_afficher", null);
						fWD_messageObjetSelectionne((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_sType);
					} else {
						// Un objet déjà sélectionné est désélectionné
						fWD_deselectionneTousObjets(new WDBooleen(true));
					}
					// True means an object was hit, whether it was selected or deselected.
					return new WDBooleen(true);
				}
				// Advances through mWD_pSuivant, so the loop ends when the last drawing's
				// successor is null.
				vWD_pDessin.setValeur((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pSuivant);
			} // Fin de la boucle

			// Retour
		 	return new WDBooleen(false);
		 }

		finally
		{
			finExecProcLocale();
		}
	}


	public WDObjet fWD_deplaceObjet(WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		initExecProcLocale("DeplaceObjet");

		try
		 {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			vWD_pDessin.setValeur(vWD_goDessin);

			// Parcourt les objets
			while (vWD_pDessin.isNotNull()) {
				// Only the first selected object on the current floor is considered; any later
				// selected ones are not moved.
				boolean bSelectionne = (((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.getBoolean();
				// Déplacer l'objet sélectionné
				if ((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iEtage.opEgal(vWD_giEtageEnCours) & bSelectionne) {
					// On vérifie si l'objet n'est pas en collision avec un autre
					if (!fWD_collision(vWD_pPosX,vWD_pPosY,(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iLargeur,(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iHauteur,vWD_pDessin).getBoolean()) {
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD__iPosX.setValeur(vWD_pPosX);
						(((GWDCcDessin) vWD_pDessin.getValeur())).mWD__iPosY.setValeur(vWD_pPosY);
						return new WDBooleen(true);
					}
					// A collision stops the search and leaves the object's position unchanged.
					return new WDBooleen(false);
				}
				vWD_pDessin.setValeur((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pSuivant);
			} // Fin de la boucle

			// Retour
		 	return new WDBooleen(false);
		 }

		finally
		{
			finExecProcLocale();
		}
	}


	public WDObjet fWD_choixTable(WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
		initExecProcLocale("ChoixTable");

		try
		 {
			WDObjet vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
			vWD_pDessin.setValeur(vWD_goDessin);

			// Parcourt les objets
			while (vWD_pDessin.isNotNull()) {
				boolean bEtageEnCours = (((GWDCcDessin) vWD_pDessin.getValeur())).mWD_iEtage.opEgal(vWD_giEtageEnCours);
				// Table de l'étage en cours située sous le point
				if (WDAPIChaine.gauche((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_sType,WDAPIChaine.taille(new WDChaineU("TABLE")).getInt()).opEgal("TABLE") & bEtageEnCours && (((GWDCcDessin) vWD_pDessin.getValeur())).fWD_contient(vWD_pPosX,vWD_pPosY).getBoolean()) {
					// Clears any selection first; the chosen table's own flag is then forced to
					// false, so choosing never leaves it selected, and it is redrawn.
					fWD_deselectionneTousObjets(new WDBooleen(false));
					(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_bSelectionne.setValeur(false);
					(((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.invoquerMethode("fWD_afficher", null);
					// Numéro, état libre et état réservé séparés par des tabulations
					return (((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.getMembre("iNumero").opPlus("\t").opPlus((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.getMembre("bLibre")).opPlus("\t").opPlus((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pObjet.getMembre("bReserve"));
				}
				vWD_pDessin.setValeur((((GWDCcDessin) vWD_pDessin.getValeur())).mWD_pSuivant);
			} // Fin de la boucle

			// Retour
		 	return new WDEntier(-1);
		 }

		finally
		{
			finExecProcLocale();
		}
	}


	public void fWD_messageTableChoisie(WDObjet vWD_pNumero, WDObjet vWD_pNbPlace) {
		initExecProcLocale("MessageTableChoisie");
		finExecProcLocale();
	}

}
