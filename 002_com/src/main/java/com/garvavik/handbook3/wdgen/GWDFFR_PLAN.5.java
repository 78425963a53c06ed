package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Plan window that creates ovals and text objects only where they do not collide, and finds the
 * highest table number on the current floor.
 */
public class GWDFFR_PLAN extends WDFenetre {
    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur,
            WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond,
            WDObjet vWD_pEtage, WDObjet vWD_bDessine) {
        WDObjet vWD_pDessin = null;

        // Paired with finExecProcLocale in the finally block, so every return path closes the
        // local procedure context.
        initExecProcLocale("AjouteOvale");
        try {
            vWD_pDessin = WDVarNonAllouee.ref;

            // Creation is refused when the requested area collides; in that case nothing is
            // deselected or drawn and false is returned.
            if (!fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()) {
                // Déselectionne tous les objets
                fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);

                // Crée l'objet
                vWD_pDessin = new WDInstanceDynamique(GWDCcOvale.class);
                vWD_pDessin.setValeur(new GWDCcOvale(vWD_goDessin, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur,
                        vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage));
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);

                // Dessine l'objet
                if (vWD_bDessine.getBoolean()) {
                    ((GWDCcOvale) vWD_pDessin.getValeur()).fWD_afficher();
                }
                // Création OK
                return new WDBooleen(true);
            }
            // Création pas autorisée
            return new WDBooleen(false);
        } finally {
            finExecProcLocale();
        }
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
        // Shorter overloads fill the trailing parameters: 5 x 5 size, colour 0, background
        // rvb(128, 128, 255), fill type 6, the floor current at call time, and drawing on.
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(5), new WDEntier(5), new WDEntier(0), WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(5), new WDEntier(0), WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, new WDEntier(0), WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, WDAPIDessin.rvb(128, 128, 255), new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, new WDEntier(6), vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_giEtageEnCours, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteOvale(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
        return fWD_ajouteOvale(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pTexte, WDObjet vWD_bDessine) {
        WDObjet vWD_pDessin = null;

        initExecProcLocale("AjouteTexte");
        try {
            vWD_pDessin = WDVarNonAllouee.ref;

            if (!fWD_collision(vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur).getBoolean()) {
                // Déselectionne tous les objets
                fWD_deselectionneTousObjets(new WDBooleen(false), vWD_bDessine);

                // Crée l'objet
                vWD_pDessin = new WDInstanceDynamique(GWDCcrectang.class);
                vWD_pDessin.setValeur(new GWDCcrectang(vWD_goDessin, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur,
                        vWD_pCouleur, vWD_pCouleurFond,vWD_pTypeFond, vWD_pEtage));
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType.setValeur("TEXTE");
                ((GWDCcrectang) vWD_pDessin.getValeur()).mWD_sTexte.setValeur(vWD_pTexte);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
                ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);

                // Dessine l'objet
                if (vWD_bDessine.getBoolean()) {
                    ((GWDCcrectang) vWD_pDessin.getValeur()).fWD_afficher();
                }
                // Création OK
                return new WDBooleen(true);
            }
            // Création pas autorisée
            return new WDBooleen(false);
        } finally {
            finExecProcLocale();
        }
    }
    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY) {
        // Text defaults: width 5, height 1, colour 0, background 16777215 (0xFFFFFF, every 24-bit
        // colour bit set), fill type 0, text "TEXTE", drawing on.
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, new WDEntier(5), new WDEntier(1), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, new WDEntier(1), new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, new WDEntier(0), new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, new WDEntier(16777215), new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, new WDEntier(0), vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_giEtageEnCours, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, new WDChaineU("TEXTE"), new WDBooleen(true));
    }

    public WDObjet fWD_ajouteTexte(WDObjet vWD_pID, WDObjet vWD_pPosX, WDObjet vWD_pPosY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleur, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pTexte) {
        return fWD_ajouteTexte(vWD_pID, vWD_pPosX, vWD_pPosY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleur, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pTexte, new WDBooleen(true));
    }

    /**
     * Returns the highest table number on the current floor, or 0 if there is none.
     */
    public WDObjet fWD_rechercheNumMax() {
        WDObjet vWD_pDessin = null;
        WDObjet vWD_nNum = null;

        initExecProcLocale("RechercheNumMax");
        try {
            vWD_pDessin = WDVarNonAllouee.ref;
            vWD_nNum = new WDEntier();

            // Recherche dans les objets le numéro maxi de table
            vWD_pDessin = new WDInstanceDynamique(GWDCcDessin.class);
            vWD_pDessin.setValeur(vWD_goDessin);
            // Starting at 0 means no table, or only tables numbered 0 or below, yields 0.
            vWD_nNum.setValeur(0);
            // Walks the list from the head through mWD_pSuivant until the link is null; with no
            // objects the loop never runs and 0 is returned.
            while (vWD_pDessin.isNotNull()) {
                // Only objects whose type starts with "TABLE" and that sit on the current floor
                // count, so a type such as "TABLE_RONDE" also matches; the number is read from the
                // member "iNumero" of the attached object.
                if (WDAPIChaine.gauche(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_sType, WDAPIChaine.taille(new WDChaineU("TABLE")).getInt()).opEgal("TABLE") & ((GWDCcDessin) vWD_pDessin.getValeur()).mWD_iEtage.opEgal(vWD_giEtageEnCours) && vWD_nNum.opInf(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero"))) {
                    vWD_nNum.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pObjet.getMembre("iNumero"));
                }
                vWD_pDessin.setValeur(((GWDCcDessin) vWD_pDessin.getValeur()).mWD_pSuivant);
            }
        } finally {
            finExecProcLocale();
        }
        return vWD_nNum;
    }

    /**
     * Head of the drawing list walked by fWD_rechercheNumMax through mWD_pSuivant.
     */
    public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
    /**
     * Current floor; the overloads read it at each call as the default floor, and it filters the
     * table search.
     */
    public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
}
