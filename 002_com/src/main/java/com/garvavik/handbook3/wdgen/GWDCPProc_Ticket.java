package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPProc_Ticket extends WDCollProcAndroid {

    public static void fWD_ajouterAccompagnementMenuStructure(WDObjet vWD_pnIdentifiantProduit, WDObjet vWD_pnAccompagnementID, WDObjet vWD_pnQuantite, WDObjet vWD_pbSans, WDObjet vWD_nFamilleAccompPrec, WDObjet vWD_pnSurcout) {
        initExecProcGlobale("AjouterAccompagnementMenuStructure");
        try {
            WDObjet vWD_sLibAccomp = new WDChaineU();
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"), WDAPIHF.getRubriqueSansCasseNiAccent("id_ticket_menu_ligneid_accompagnementflag_sans"), new WDSerie(new WDObjet[]{vWD_pnIdentifiantProduit, vWD_pnAccompagnementID, vWD_pbSans}), 524288L).getBoolean()) {
                WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("quantite").opPlus(vWD_pnQuantite));
                WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("surcout").setValeur(vWD_pnSurcout);
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"));
                return;
            }
            if (WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("id_produit").opDiff(vWD_pnAccompagnementID) && (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"), WDAPIHF.getRubriqueSansCasseNiAccent("id_produit"), vWD_pnAccompagnementID).getBoolean())) {
                vWD_sLibAccomp.setValeur("<Inconnu>");
            } else {
                vWD_sLibAccomp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("libelle"));
            }
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("id_accompagnement").setValeur(vWD_pnAccompagnementID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("libelle").setValeur(vWD_sLibAccomp);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("quantite").setValeur(vWD_pnQuantite);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("id_ticket_menu_ligne").setValeur(vWD_pnIdentifiantProduit);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("flag_sans").setValeur(vWD_pbSans);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("facleunik").setValeur(vWD_nFamilleAccompPrec);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement").getRubriqueSansCasseNiAccent("surcout").setValeur(vWD_pnSurcout);
            if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement")).getBoolean()) {
                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout accompagnement : \r\n").opPlus(WDAPIHF.hErreurInfo(1070)));
            }
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_ajouterAccompagnementStructure(WDObjet vWD_pnIdentifiantProduit, WDObjet vWD_pnAccompagnementID, WDObjet vWD_pnQuantite, WDObjet vWD_pbSans, WDObjet vWD_pnFamilleAccomp, WDObjet vWD_pnSurcoutAcc) {
        initExecProcGlobale("AjouterAccompagnementStructure");
        try {
            WDObjet vWD_sLibAccomp = new WDChaineU();
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"), WDAPIHF.getRubriqueSansCasseNiAccent("id_ticket_ligneid_accompagnementflag_sans"), new WDSerie(new WDObjet[]{vWD_pnIdentifiantProduit, vWD_pnAccompagnementID, vWD_pbSans}), 524288L).getBoolean()) {
                WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("quantite").opPlus(vWD_pnQuantite));
                WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("surcout").setValeur(vWD_pnSurcoutAcc);
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"));
                return;
            }
            if (WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("id_produit").opDiff(vWD_pnAccompagnementID) && (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"), WDAPIHF.getRubriqueSansCasseNiAccent("id_produit"), vWD_pnAccompagnementID).getBoolean())) {
                vWD_sLibAccomp.setValeur("<Inconnu>");
            } else {
                vWD_sLibAccomp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("libelle"));
            }
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("id_accompagnement").setValeur(vWD_pnAccompagnementID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("libelle").setValeur(vWD_sLibAccomp);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("quantite").setValeur(vWD_pnQuantite);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("id_ticket_ligne").setValeur(vWD_pnIdentifiantProduit);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("flag_sans").setValeur(vWD_pbSans);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("facleunik").setValeur(vWD_pnFamilleAccomp);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement").getRubriqueSansCasseNiAccent("surcout").setValeur(vWD_pnSurcoutAcc);
            if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement")).getBoolean()) {
                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout accompagnement : \r\n").opPlus(WDAPIHF.hErreurInfo(1070)));
            }
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_ajouterMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNombreNiveau, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_nQuantite, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse) {
        initExecProcGlobale("AjouterMenuStructure");
        try {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"), WDAPIHF.getRubriqueSansCasseNiAccent("id_ticket"), vWD_nTicketID);
            while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu")).getBoolean()) {
                if (WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("id_menu").opEgal(vWD_nMenuID)) {
                    WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("quantite").opPlus(vWD_nQuantite));
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"));
                    return;
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"), WDAPIHF.getRubriqueSansCasseNiAccent("id_ticket"));
            }
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("id_ticket").setValeur(vWD_nTicketID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("id_menu").setValeur(vWD_nMenuID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("quantite").setValeur(vWD_nQuantite);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("quantitecaisse").setValeur(vWD_pnQuantiteCaisse);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("niveau").setValeur(vWD_nNombreNiveau);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("nidentifiantcaisse").setValeur(vWD_pnIdentifiantCaisse);
            if (vWD_psPrixVenteTTC.opDiff("")) {
                WDAPIHF.getFichierSansCasseNiAccent("ticket_menu").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(WDAPIChaine.val(vWD_psPrixVenteTTC));
            }
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"), 1024L);
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_ajouterMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNombreNiveau, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_nQuantite) {
        fWD_ajouterMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNombreNiveau, vWD_psPrixVenteTTC, vWD_nQuantite, new WDEntier(0), new WDEntier(0));
    }

    public static void fWD_ajouterMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNombreNiveau, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_nQuantite, WDObjet vWD_pnQuantiteCaisse) {
        fWD_ajouterMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNombreNiveau, vWD_psPrixVenteTTC, vWD_nQuantite, vWD_pnQuantiteCaisse, new WDEntier(0));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_sEstOffert, WDObjet vWD_pnSurcout, WDObjet vWD_psCommentaire, WDObjet vWD_psHeureReclame, WDObjet vWD_psNiveauBloque) {
        initExecProcGlobale("AjouterProduitMenuStructure");
        try {
            WDObjet guid = WDParametre.traiterParametre(vWD_psGUID, 10, false, 16);
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_ticket").setValeur(vWD_nTicketID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_tarification").setValeur(vWD_nTarificationID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_menu").setValeur(vWD_nMenuID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("niveau").setValeur(vWD_nNiveau);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("niveauaffichage").setValeur(vWD_pnNiveauMenu);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_produit").setValeur(vWD_nProduitID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("libelle").setValeur(vWD_sProduitLibelle);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("flag_cuisson").setValeur(vWD_bCuisson);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_cuisson").setValeur(vWD_nCuissonID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("quantite").setValeur(vWD_pnQuantite);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("quantitecaisse").setValeur(vWD_pnQuantiteCaisse);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("guid").setValeur(guid);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_ligne_caisse").setValeur(vWD_pnIdentifiantCaisse);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("orestoqttimprimecuisine").setValeur(vWD_pnQttORestoImprime);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("orestoqttimprimeprecommande").setValeur(vWD_pnQttORestoPreCommande);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("estoffert").setValeur(WDAPIChaine.val(vWD_sEstOffert));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("surcout").setValeur(vWD_pnSurcout);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("commentaire").setValeur(vWD_psCommentaire);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("heureenvoi").setValeur(WDAPIChaine.gauche(vWD_psHeureReclame, 5));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("niveau_verrouille").setValeur(vWD_psNiveauBloque.opEgal("O"));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"));
            WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"), 0L);
            return WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne").getRubriqueSansCasseNiAccent("id_ticket_menu_ligne");
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, new WDEntier(1), new WDChaineU(""), new WDEntier(-1), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, new WDChaineU(""), new WDEntier(-1), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, new WDEntier(-1), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, new WDEntier(0), new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, new WDEntier(0), new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, new WDChaineU("0"), new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_sEstOffert) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_sEstOffert, new WDReel((byte) 0), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_sEstOffert, WDObjet vWD_pnSurcout) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_sEstOffert, vWD_pnSurcout, new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_sEstOffert, WDObjet vWD_pnSurcout, WDObjet vWD_psCommentaire) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_sEstOffert, vWD_pnSurcout, vWD_psCommentaire, new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitMenuStructure(WDObjet vWD_nTicketID, WDObjet vWD_nMenuID, WDObjet vWD_nNiveau, WDObjet vWD_nProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_pnQuantite, WDObjet vWD_psGUID, WDObjet vWD_pnNiveauMenu, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_sEstOffert, WDObjet vWD_pnSurcout, WDObjet vWD_psCommentaire, WDObjet vWD_psHeureReclame) {
        return fWD_ajouterProduitMenuStructure(vWD_nTicketID, vWD_nMenuID, vWD_nNiveau, vWD_nProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_bCuisson, vWD_nCuissonID, vWD_pnQuantite, vWD_psGUID, vWD_pnNiveauMenu, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_sEstOffert, vWD_pnSurcout, vWD_psCommentaire, vWD_psHeureReclame, new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel, WDObjet vWD_psPoids, WDObjet vWD_psTypePoids, WDObjet vWD_psEstOffert, WDObjet vWD_psCommentaire, WDObjet vWD_psHeureReclame, WDObjet vWD_psNiveauBloque) {
        initExecProcGlobale("AjouterProduitStructure");
        try {
            WDObjet vWD_sPrixPoids = new WDChaineU();
            WDObjet guid = WDParametre.traiterParametre(vWD_psGUID, 9, false, 16);
            if (vWD_psPrixManuel.opDiff("")) {
                vWD_sPrixPoids.setValeur(new WDChaineU("(").opPlus(vWD_psPrixManuel).opPlus(")"));
            }
            if (vWD_psPoids.opDiff("")) {
                vWD_sPrixPoids.setValeur(vWD_sPrixPoids.opPlus(new WDChaineU("(").opPlus(vWD_psPoids).opPlus(vWD_psTypePoids).opPlus(")")));
            }
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne"));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("id_ticket").setValeur(vWD_nTicketID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("niveau").setValeur(vWD_nNiveau);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("id_produit").setValeur(vWD_sProduitID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("libelle").setValeur(vWD_sProduitLibelle.opPlus(vWD_sPrixPoids));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("quantite").setValeur(vWD_nQuantite);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("flag_cuisson").setValeur(vWD_bCuisson);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("id_cuisson").setValeur(vWD_nCuissonID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("id_tarification").setValeur(vWD_nTarificationID);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("quantitecaisse").setValeur(vWD_pnQuantiteCaisse);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("id_ligne_caisse").setValeur(vWD_pnIdentifiantCaisse);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("guid").setValeur(guid);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("orestoqttimprimecuisine").setValeur(vWD_pnQttORestoImprime);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("orestoqttimprimeprecommande").setValeur(vWD_pnQttORestoPreCommande);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("prixmanuel").setValeur(vWD_psPrixManuel);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("spoids").setValeur(vWD_psPoids);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("stypepoids").setValeur(vWD_psTypePoids);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("estoffert").setValeur(WDAPIChaine.val(vWD_psEstOffert));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("commentaire").setValeur(vWD_psCommentaire);
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("heureenvoi").setValeur(WDAPIChaine.gauche(vWD_psHeureReclame, 5));
            WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("niveau_verrouille").setValeur(vWD_psNiveauBloque.opEgal("O"));
            if (vWD_psPrixVenteTTC.opDiff("")) {
                WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(WDAPIChaine.val(vWD_psPrixVenteTTC));
            }
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne")).getBoolean();
            if ((WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_TICKET).opDiff(8)) && GWDPHandBook.ms_Project.getFEN_TICKET().vWD_gnNiveauMax.opInf(vWD_nNiveau)) {
                GWDPHandBook.ms_Project.getFEN_TICKET().vWD_gnNiveauMax.setValeur(vWD_nNiveau);
            }
            return WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne").getRubriqueSansCasseNiAccent("id_ticket_ligne");
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, new WDEntier(1), new WDBooleen(false), new WDEntier(0), new WDChaineU(""), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, new WDBooleen(false), new WDEntier(0), new WDChaineU(""), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, new WDEntier(0), new WDChaineU(""), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, new WDChaineU(""), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, new WDEntier(0), new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, new WDEntier(0), new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, new WDEntier(0), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, vWD_psPrixManuel, new WDChaineU(""), new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel, WDObjet vWD_psPoids) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, vWD_psPrixManuel, vWD_psPoids, new WDChaineU(""), new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel, WDObjet vWD_psPoids, WDObjet vWD_psTypePoids) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, vWD_psPrixManuel, vWD_psPoids, vWD_psTypePoids, new WDChaineU("0"), new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel, WDObjet vWD_psPoids, WDObjet vWD_psTypePoids, WDObjet vWD_psEstOffert) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, vWD_psPrixManuel, vWD_psPoids, vWD_psTypePoids, vWD_psEstOffert, new WDChaineU(""), new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel, WDObjet vWD_psPoids, WDObjet vWD_psTypePoids, WDObjet vWD_psEstOffert, WDObjet vWD_psCommentaire) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, vWD_psPrixManuel, vWD_psPoids, vWD_psTypePoids, vWD_psEstOffert, vWD_psCommentaire, new WDChaineU(""), new WDChaineU("N"));
    }

    public static WDObjet fWD_ajouterProduitStructure(WDObjet vWD_nTicketID, WDObjet vWD_nNiveau, WDObjet vWD_sProduitID, WDObjet vWD_sProduitLibelle, WDObjet vWD_nTarificationID, WDObjet vWD_nQuantite, WDObjet vWD_bCuisson, WDObjet vWD_nCuissonID, WDObjet vWD_psGUID, WDObjet vWD_pnQuantiteCaisse, WDObjet vWD_pnIdentifiantCaisse, WDObjet vWD_pnQttORestoImprime, WDObjet vWD_pnQttORestoPreCommande, WDObjet vWD_psPrixVenteTTC, WDObjet vWD_psPrixManuel, WDObjet vWD_psPoids, WDObjet vWD_psTypePoids, WDObjet vWD_psEstOffert, WDObjet vWD_psCommentaire, WDObjet vWD_psHeureReclame) {
        return fWD_ajouterProduitStructure(vWD_nTicketID, vWD_nNiveau, vWD_sProduitID, vWD_sProduitLibelle, vWD_nTarificationID, vWD_nQuantite, vWD_bCuisson, vWD_nCuissonID, vWD_psGUID, vWD_pnQuantiteCaisse, vWD_pnIdentifiantCaisse, vWD_pnQttORestoImprime, vWD_pnQttORestoPreCommande, vWD_psPrixVenteTTC, vWD_psPrixManuel, vWD_psPoids, vWD_psTypePoids, vWD_psEstOffert, vWD_psCommentaire, vWD_psHeureReclame, new WDChaineU("N"));
    }

    public static WDObjet fWD_chargeTable(WDObjet vWD__nEtage, WDObjet vWD__nTable) {
        initExecProcGlobale("ChargeTable");
        try {
            WDObjet vWD_sLue = new WDChaineU();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ChargeTable()"));
            WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
            vWD_sLue.setValeur(((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#HYS").opPlus(vWD__nEtage).opPlus("-").opPlus(vWD__nTable), new WDChaineU(""), new WDChaineU("HYS").opPlus(vWD__nEtage).opPlus("-").opPlus(vWD__nTable)));
            if (vWD_sLue.opEgal("")) {
                if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8)) {
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
                }
                vWD_sLue = new WDChaineU("-1");
            } else {
                vWD_sLue.setValeur(WDAPIChaine.remplace(vWD_sLue, new WDChaineU("#DEB"), new WDChaineU(""), 4));
                vWD_sLue.setValeur(WDAPIChaine.remplace(vWD_sLue, new WDChaineU("#FIN!"), new WDChaineU(""), 4));
                if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8)) {
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
                }
            }
            return vWD_sLue;
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_creerNouveauTicket(WDObjet vWD_gnEtageEnCours, WDObjet vWD_gnNiveauMax, WDObjet vWD_gnCouvertEnCours, WDObjet vWD_gnTableEnCours) {
        initExecProcGlobale("Cr\u00e9erNouveauTicket");
        try {
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Cr\u00e9erNouveauTicket( ) : d\u00e9but"));
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne"));
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"));
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"));
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"));
            WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"));
            WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("etage").setValeur(vWD_gnEtageEnCours);
            WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("niveau_max").setValeur(vWD_gnNiveauMax);
            WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nombre_couvert").setValeur(vWD_gnCouvertEnCours);
            WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("table_numero").setValeur(vWD_gnTableEnCours);
            WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("niveau_en_cours").setValeur(0);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Cr\u00e9erNouveauTicket( ) : fin"));
            return WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("id");
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_imprimerTicket(WDObjet vWD_pnTableEnCours, WDObjet vWD_pnEtageEnCours) {
        initExecProcGlobale("ImprimerTicket");
        try {
            WDObjet vWD_sTarification = new WDChaineU();
            WDObjet vWD_sCmd = new WDChaineU();
            WDObjet vWD_bTransmission = new WDBooleen();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            vWD_sTarification.setValeur("?");
            vWD_bTransmission.setValeur(true);
            WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ImprimerTicket( Table:").opPlus(vWD_pnTableEnCours).opPlus(" - Etage:").opPlus(vWD_pnEtageEnCours).opPlus(" )"));
            WDAPIDivers.sablier(true);
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarification"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIChaine.val(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sTarificationIDTable), 524288L).getBoolean()) {
                vWD_sTarification.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("libelle"));
            }
            vWD_sCmd.setValeur(fWD_enteteTransmission(vWD_sTarification, vWD_pnEtageEnCours));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("\r\nADD#").opPlus(vWD_pnTableEnCours).opPlus("-").opPlus(vWD_pnEtageEnCours)));
            vWD_bTransmission.setValeur(((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(vWD_sCmd, new WDChaineU("trans").opPlus(WDAPIDivers.donneIdentifiant()).opPlus(".out")));
            WDAPIDivers.sablier(false);
            return vWD_bTransmission;
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_enteteTransmission(WDObjet vWD_psTarification, WDObjet vWD_pnEtageEnCours) {
        initExecProcGlobale("EnteteTransmission");
        try {
            WDObjet vWD_sCmd = new WDChaineU();
            vWD_sCmd.setValeur("IDE");
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(GWDPHandBook.vWD_gsUtilisateurID)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(vWD_pnEtageEnCours)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus("#Automatique"));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(vWD_psTarification)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus("#3"));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(GWDPHandBook.vWD_gsAdresseMAC)));
            return vWD_sCmd;
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_encaisserTable(WDObjet vWD_pstListeEncaissement, WDObjet vWD_pnTable, WDObjet vWD_pnEtage) {
        initExecProcGlobale("EncaisserTable");
        try {
            WDObjet vWD_i = new WDEntier();
            WDObjet vWD_sCmd = new WDChaineU();
            WDObjet vWD_bTransmission = new WDBooleen();
            WDObjet vWD_sTarification = new WDChaineU();
            WDObjet vWD_sClientHotel = new WDChaineU();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet encaissements = WDParametre.traiterParametreTableau(vWD_pstListeEncaissement, 1, false, new int[]{0}, 36, GWDCstEncaissement.class);
            vWD_sTarification.setValeur("?");
            vWD_sClientHotel.setValeur("");
            WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("EncaisserTable( table = ").opPlus(vWD_pnTable).opPlus(" - etage = ").opPlus(vWD_pnEtage).opPlus(" )"));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Nombre d'encaissement: ").opPlus(encaissements.getOccurrence()));
            WDAPIDivers.sablier(true);
            if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarification"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIChaine.val(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sTarificationIDTable), 524288L).getBoolean()) {
                vWD_sTarification.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("libelle"));
            }
            vWD_sCmd.setValeur(fWD_enteteTransmission(vWD_sTarification, vWD_pnEtage));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus("\r\nPAY"));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(vWD_pnEtage)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("$").opPlus(vWD_pnTable)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("$").opPlus(GWDPHandBook.vWD_gsUtilisateurID)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus("$"));
            WDEntier occurrence = encaissements.getOccurrence();
            WDObjet borneMax = new WDEntier(occurrence);
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal(borneMax)) {
                if (vWD_i.opSup(1)) {
                    vWD_sCmd.setValeur(vWD_sCmd.opPlus("@"));
                }
                vWD_sClientHotel.setValeur("");
                if (((GWDCstEncaissement) encaissements.get(vWD_i).getValeur()).mWD_nIDClientHotel.opSup(0)) {
                    if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client_hotel"), WDAPIHF.getRubriqueSansCasseNiAccent("idclient_hotel"), ((GWDCstEncaissement) encaissements.get(vWD_i).getValeur()).mWD_nIDClientHotel).getBoolean()) {
                        vWD_sClientHotel.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("numchambre").opPlus("µ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("numfacture")).opPlus("µ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("numsejour")).opPlus("µ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("bextra")));
                    }
                }
                vWD_sCmd.setValeur(vWD_sCmd.opPlus(((GWDCstEncaissement) encaissements.get(vWD_i).getValeur()).mWD_nIdentifiant.opPlus("/").opPlus(((GWDCstEncaissement) encaissements.get(vWD_i).getValeur()).mWD_moMontant).opPlus("/").opPlus(((GWDCstEncaissement) encaissements.get(vWD_i).getValeur()).mWD_nIDClient).opPlus("/").opPlus(vWD_sClientHotel)));
                vWD_i.opInc();
            }
            vWD_bTransmission.setValeur(((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(vWD_sCmd, new WDChaineU("trans").opPlus(WDAPIDivers.donneIdentifiant()).opPlus(".out")));
            WDAPIDivers.sablier(false);
            return vWD_bTransmission;
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_reclamerSuiteTicket(WDObjet vWD_pnEtageEnCours, WDObjet vWD_pnTableEnCours) {
        initExecProcGlobale("ReclamerSuiteTicket");
        try {
            WDObjet vWD_sCmd = new WDChaineU();
            WDObjet vWD_bTransmission = new WDBooleen();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            vWD_bTransmission.setValeur(true);
            WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ReclamerSuiteTicket( pnEtageEnCours=").opPlus(vWD_pnEtageEnCours).opPlus(" -  pnTableEnCours=").opPlus(vWD_pnTableEnCours).opPlus(" )"));
            vWD_sCmd.setValeur(fWD_enteteTransmission(new WDChaineU(""), vWD_pnEtageEnCours));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("\r\nMSG#@-").opPlus(GWDPHandBook.vWD_gsUtilisateurID).opPlus("-").opPlus(vWD_pnEtageEnCours).opPlus("-").opPlus(vWD_pnTableEnCours).opPlus("-").opPlus(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant)));
            WDAPIDivers.sablier(true);
            vWD_bTransmission.setValeur(((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(vWD_sCmd, new WDChaineU("trans").opPlus(WDAPIDivers.donneIdentifiant()).opPlus(".out")));
            WDAPIDivers.sablier(false);
            return vWD_bTransmission;
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_messageCuisine(WDObjet vWD_nPoste, WDObjet vWD_sMessage, WDObjet vWD_pnTableEnCours) {
        initExecProcGlobale("MessageCuisine");
        try {
            WDObjet vWD_sCmd = new WDChaineU();
            WDObjet vWD_bTransmission = new WDBooleen();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("MessageCuisine(").opPlus(vWD_sMessage).opPlus(")"));
            WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
            WDAPIDivers.sablier(true);
            vWD_sCmd.setValeur(fWD_enteteTransmission(new WDChaineU(""), new WDEntier(0)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus("\r\nMSG"));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("#").opPlus(vWD_nPoste)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("-").opPlus(WDAPIChaine.remplace(vWD_sMessage, new WDChaineU("-"), new WDChaineU(" ")))));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("-").opPlus(GWDPHandBook.vWD_gsUtilisateurID)));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("-").opPlus(vWD_pnTableEnCours)));
            vWD_bTransmission.setValeur(((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(vWD_sCmd, new WDChaineU("trans").opPlus(WDAPIDivers.donneIdentifiant()).opPlus(".out")));
            WDAPIDivers.sablier(false);
            return vWD_bTransmission;
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_chercheNiveauMenu(WDObjet vWD__nMenuID, WDObjet vWD__nPLU, WDObjet vWD__nNiveau) {
        initExecProcGlobale("ChercheNiveauMenu");
        try {
            WDObjet vWD_nPosHF = new WDEntier();
            WDObjet vWD_nNiveauTrouve = new WDEntier();
            vWD_nNiveauTrouve.setValeur(0);
            vWD_nPosHF.setValeur(WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("menu_produit")));
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("menu_produit"), WDAPIHF.getRubriqueSansCasseNiAccent("idmenu"), vWD__nMenuID);
            while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("menu_produit")).getBoolean()) {
                if (WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_produit").opEgal(vWD__nPLU)) {
                    if (vWD_nNiveauTrouve.opEgal(0)) {
                        vWD_nNiveauTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("niveau"));
                    } else {
                        // The product appears on more than one level of the menu
                        vWD_nNiveauTrouve.setValeur(-1);
                    }
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("menu_produit"), WDAPIHF.getRubriqueSansCasseNiAccent("idmenu"));
            }
            WDAPIHF.hRetourPosition(vWD_nPosHF.getInt());
            if (vWD_nNiveauTrouve.opEgal(-1)) {
                vWD_nNiveauTrouve.setValeur(vWD__nNiveau);
            }
            return vWD_nNiveauTrouve;
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_traiteHistoriqueTable(WDObjet vWD_sLue, WDObjet vWD_gnTicketEnCours) {
        initExecProcGlobale("TraiteHistoriqueTable");
        try {
            WDObjet vWD_nIdLigneProduitMenu = new WDEntier();
            WDObjet vWD_nIDLigneProduit = new WDEntier();
            WDObjet vWD_nNombreNiveau = new WDEntier();
            WDObjet vWD_nPos = new WDEntier();
            WDObjet vWD_nAccomp = new WDEntier();
            WDObjet vWD_sChaine = new WDChaineU();
            WDObjet vWD_sChaineComp = new WDChaineU();
            WDObjet vWD_sTmp = new WDChaineU();
            WDObjet vWD_nTable = new WDEntier();
            WDObjet vWD_nCouvert = new WDEntier();
            WDObjet vWD_nPLU = new WDEntier();
            WDObjet vWD_sLibelle = new WDChaineU();
            WDObjet vWD_sType = new WDChaineU();
            WDObjet vWD_sMenu = new WDChaineU();
            WDObjet vWD_nMenuID = new WDEntier();
            WDObjet vWD_nQuantite = new WDEntier();
            WDObjet vWD_nNiveau = new WDEntier();
            WDObjet vWD_sCuissonNom = new WDChaineU();
            WDObjet vWD_nCuissonID = new WDEntier();
            WDObjet vWD_sAccompLibelle = new WDChaineU();
            WDObjet vWD_sAccompIDs = new WDChaineU();
            WDObjet vWD_sTarification = new WDChaineU();
            WDObjet vWD_nPLUAccomp = new WDEntier();
            WDObjet vWD_nQuantiteAccomp = new WDEntier();
            WDObjet vWD_bAvecOuSans = new WDBooleen();
            WDObjet vWD_nIdentifiantCaisse = new WDEntier();
            WDObjet vWD_nNiveauTicket = new WDEntier();
            WDObjet vWD_nQttORestoImprime = new WDEntier();
            WDObjet vWD_nQttORestoPreCommande = new WDEntier();
            WDObjet vWD_sGUID = new WDChaineU();
            WDObjet vWD_sPrixManuel = new WDChaineU();
            WDObjet vWD_sPoids = new WDChaineU();
            WDObjet vWD_sTypePoids = new WDChaineU();
            WDObjet vWD_nFamilleAccomp = new WDEntier();
            WDObjet vWD_sEstOffert = new WDChaineU();
            WDObjet vWD_sCommentaire = new WDChaineU();
            WDObjet vWD_sPrixVenteTTC = new WDChaineU();
            WDObjet vWD_nSurcoutMenu = new WDReel();
            WDObjet vWD_nSurcoutAcc = new WDReel();
            WDObjet vWD_sNiveauBloque = new WDChaineU();
            WDObjet vWD_sHeureReclame = new WDChaineU();
            WDObjet vWD_sHeure = new WDChaineU();
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("TraiteHistoriqueTable( ) : début"));
            vWD_sGUID.setValeur("");
            vWD_sHeure.setValeur(WDAPIDate.heureSys());
            if (vWD_sLue.opEgal("-1")) {
                if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE).opDiff(8)) {
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_ATTENTE);
                }
                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("TraiteHistoriqueTable( ) : fin"));
                return;
            }
            // Lines are separated by "§", fields within a line by "#"
            vWD_nPos.setValeur(1);
            vWD_sChaine.setValeur(WDAPIChaine.extraitChaine(vWD_sLue, vWD_nPos.getInt(), new WDChaineU("§")));
            while (vWD_sChaine.opDiff("\u0004")) {
                if (WDAPIChaine.sansEspace(vWD_sChaine).opDiff("")) {
                    vWD_nTable.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 1, new WDChaineU("#")));
                    vWD_nCouvert.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 2, new WDChaineU("#")));
                    vWD_nPLU.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 3, new WDChaineU("#")));
                    vWD_sLibelle.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 4, new WDChaineU("#")));
                    vWD_sType.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 5, new WDChaineU("#")));
                    vWD_sMenu.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 6, new WDChaineU("#")));
                    vWD_nMenuID.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 7, new WDChaineU("#")));
                    vWD_nQuantite.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 8, new WDChaineU("#")));
                    vWD_nNiveau.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 9, new WDChaineU("#")));
                    vWD_sCuissonNom.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 10, new WDChaineU("#")));
                    vWD_nCuissonID.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 11, new WDChaineU("#")));
                    vWD_sAccompLibelle.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 12, new WDChaineU("#")));
                    vWD_sAccompIDs.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 13, new WDChaineU("#")));
                    vWD_sTarification.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 14, new WDChaineU("#")));
                    vWD_nIdentifiantCaisse.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 15, new WDChaineU("#")));
                    vWD_nNiveauTicket.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 16, new WDChaineU("#")));
                    vWD_nQttORestoImprime.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 17, new WDChaineU("#")));
                    vWD_nQttORestoPreCommande.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 18, new WDChaineU("#")));
                    vWD_sPrixManuel.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 19, new WDChaineU("#")));
                    vWD_sPoids.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 20, new WDChaineU("#")));
                    vWD_sTypePoids.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 21, new WDChaineU("#")));
                    vWD_sEstOffert.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 22, new WDChaineU("#")));
                    vWD_sCommentaire.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 23, new WDChaineU("#")));
                    vWD_sPrixVenteTTC.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 24, new WDChaineU("#")));
                    vWD_nSurcoutMenu.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sChaine, 25, new WDChaineU("#"))));
                    vWD_sHeureReclame.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 26, new WDChaineU("#")));
                    vWD_sNiveauBloque.setValeur(WDAPIChaine.extraitChaine(vWD_sChaine, 27, new WDChaineU("#")));
                    if (vWD_nPos.opEgal(1)) {
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_gnTicketEnCours);
                        WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("niveau_en_cours").setValeur(vWD_nNiveauTicket);
                        GWDPHandBook.vWD_gnTicketNiveauEnCours.setValeur(vWD_nNiveauTicket);
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
                    }
                    if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_TICKET).opDiff(8) & vWD_nIdentifiantCaisse.opSup(0)) {
                        WDAPITableau.tableauAjoute(GWDPHandBook.ms_Project.getFEN_TICKET().vWD_gtabIDTICKETLIGNEOrigine, vWD_nIdentifiantCaisse);
                        WDAPITableau.tableauAjoute(GWDPHandBook.ms_Project.getFEN_TICKET().vWD_gtabQTEINITIALETICKETORIGINE, vWD_nQuantite);
                    }
                    if (vWD_sTarification.opEgal("?") || vWD_sTarification.opEgal("")) {
                        if (!WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarification"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIChaine.val(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sTarificationID), 524288L).getBoolean()) {
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tarification"));
                        }
                    } else if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tarification"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle"), vWD_sTarification, 2097152L).getBoolean()) {
                        GWDCPProceduresGlobales.fWD_erreurReseau(new WDChaineU("La tarification (").opPlus(vWD_sTarification).opPlus(") n'a pas été trouvée. Veuillez mettre à jour la base de données du pocket."));
                    }
                    if (vWD_sType.opEgal("P")) {
                        if (WDAPIChaine.sansEspace(vWD_sMenu).opEgal("")) {
                            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("plu"), vWD_nPLU);
                            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() && (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_accompagnement").getBoolean() | WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_cuisson").getBoolean() | vWD_sAccompIDs.opDiff(""))) {
                                vWD_sGUID.setValeur(WDAPIDiversSTD.donneGUID(0));
                            } else {
                                vWD_sGUID.setValeur("");
                            }
                        } else {
                            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("menu_produit"), WDAPIHF.getRubriqueSansCasseNiAccent("idmenuid_produit"), new WDSerie(new WDObjet[]{vWD_nMenuID, vWD_nPLU}));
                            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("menu_produit")).getBoolean() && (WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_accompagnement").getBoolean() | WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_cuisson").getBoolean())) {
                                vWD_sGUID.setValeur(WDAPIDiversSTD.donneGUID(0));
                            } else {
                                vWD_sGUID.setValeur("");
                            }
                        }
                    }
                    WDObjet selector = vWD_sType;
                    if (vWD_sType.opEgal("M")) {
                        vWD_nNombreNiveau.setValeur(GWDCPProceduresGlobales.fWD_donneMenuNiveauMax(vWD_nPLU));
                        fWD_ajouterMenuStructure(vWD_gnTicketEnCours, vWD_nPLU, vWD_nNombreNiveau, vWD_sPrixVenteTTC, vWD_nQuantite, vWD_nQuantite, vWD_nIdentifiantCaisse);
                    } else if (selector.opEgal("P")) {
                        if (WDAPIChaine.sansEspace(vWD_sMenu).opDiff("")) {
                            vWD_nIdLigneProduitMenu.setValeur(fWD_ajouterProduitMenuStructure(vWD_gnTicketEnCours, vWD_nMenuID, fWD_chercheNiveauMenu(vWD_nMenuID, vWD_nPLU, vWD_nNiveau), vWD_nPLU, vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_cuisson"), vWD_nCuissonID, vWD_nQuantite, vWD_sGUID, vWD_nNiveau, vWD_nQuantite, vWD_nIdentifiantCaisse, vWD_nQttORestoImprime, vWD_nQttORestoPreCommande, vWD_sEstOffert, vWD_nSurcoutMenu, vWD_sCommentaire, vWD_sHeureReclame, vWD_sNiveauBloque));
                            // Accompaniments are separated by ";", their fields by "/"
                            vWD_nAccomp.setValeur(1);
                            vWD_sChaineComp.setValeur(WDAPIChaine.extraitChaine(vWD_sAccompIDs, vWD_nAccomp.getInt(), new WDChaineU(";")));
                            while (vWD_sChaineComp.opDiff("\u0004")) {
                                if (WDAPIChaine.sansEspace(vWD_sChaineComp).opDiff("")) {
                                    vWD_sTmp.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineComp, 1, new WDChaineU("/")));
                                    vWD_nPLUAccomp.setValeur(WDAPIChaine.val(vWD_sTmp.extraireFinChaine(2)));
                                    if (WDAPIChaine.gauche(vWD_sTmp, 1).opEgal("+")) {
                                        vWD_bAvecOuSans.setValeur(false);
                                    } else {
                                        vWD_bAvecOuSans.setValeur(true);
                                    }
                                    if (!vWD_bAvecOuSans.getBoolean() && WDAPIChaine.extraitChaine(vWD_sChaineComp, 2, new WDChaineU("/")).opDiff("\u0004")) {
                                        vWD_nSurcoutAcc.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sChaineComp, 2, new WDChaineU("/"))));
                                    } else {
                                        vWD_nSurcoutAcc.setValeur(0);
                                    }
                                    if (WDAPIChaine.extraitChaine(vWD_sChaineComp, 3, new WDChaineU("/")).opDiff("\u0004")) {
                                        vWD_nQuantiteAccomp.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineComp, 3, new WDChaineU("/")));
                                    } else {
                                        vWD_nQuantiteAccomp.setValeur(1);
                                    }
                                    if (WDAPIChaine.extraitChaine(vWD_sChaineComp, 4, new WDChaineU("/")).opDiff("\u0004")) {
                                        vWD_nFamilleAccomp.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineComp, 4, new WDChaineU("/")));
                                    } else {
                                        vWD_nFamilleAccomp.setValeur(0);
                                    }
                                    fWD_ajouterAccompagnementMenuStructure(vWD_nIdLigneProduitMenu, vWD_nPLUAccomp, vWD_nQuantiteAccomp, vWD_bAvecOuSans, vWD_nFamilleAccomp, vWD_nSurcoutAcc);
                                }
                                vWD_nAccomp.opInc();
                                vWD_sChaineComp.setValeur(WDAPIChaine.extraitChaine(vWD_sAccompIDs, vWD_nAccomp.getInt(), new WDChaineU(";")));
                            }
                        } else {
                            vWD_nIDLigneProduit.setValeur(fWD_ajouterProduitStructure(vWD_gnTicketEnCours, vWD_nNiveau, vWD_nPLU, vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id"), vWD_nQuantite, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_cuisson"), vWD_nCuissonID, vWD_sGUID, vWD_nQuantite, vWD_nIdentifiantCaisse, vWD_nQttORestoImprime, vWD_nQttORestoPreCommande, vWD_sPrixVenteTTC, vWD_sPrixManuel, vWD_sPoids, vWD_sTypePoids, vWD_sEstOffert, vWD_sCommentaire, vWD_sHeureReclame, vWD_sNiveauBloque));
                            vWD_nAccomp.setValeur(1);
                            vWD_sChaineComp.setValeur(WDAPIChaine.extraitChaine(vWD_sAccompIDs, vWD_nAccomp.getInt(), new WDChaineU(";")));
                            while (vWD_sChaineComp.opDiff("\u0004")) {
                                if (WDAPIChaine.sansEspace(vWD_sChaineComp).opDiff("")) {
                                    vWD_sTmp.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineComp, 1, new WDChaineU("/")));
                                    vWD_nPLUAccomp.setValeur(WDAPIChaine.val(vWD_sTmp.extraireFinChaine(2)));
                                    if (WDAPIChaine.gauche(vWD_sTmp, 1).opEgal("+")) {
                                        vWD_bAvecOuSans.setValeur(false);
                                    } else {
                                        vWD_bAvecOuSans.setValeur(true);
                                    }
                                    if (!vWD_bAvecOuSans.getBoolean() && WDAPIChaine.extraitChaine(vWD_sChaineComp, 2, new WDChaineU("/")).opDiff("\u0004")) {
                                        vWD_nSurcoutAcc.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sChaineComp, 2, new WDChaineU("/"))));
                                    } else {
                                        vWD_nSurcoutAcc.setValeur(0);
                                    }
                                    if (WDAPIChaine.extraitChaine(vWD_sChaineComp, 3, new WDChaineU("/")).opDiff("\u0004")) {
                                        vWD_nQuantiteAccomp.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineComp, 3, new WDChaineU("/")));
                                    } else {
                                        vWD_nQuantiteAccomp.setValeur(1);
                                    }
                                    if (WDAPIChaine.extraitChaine(vWD_sChaineComp, 4, new WDChaineU("/")).opDiff("\u0004")) {
                                        vWD_nFamilleAccomp.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineComp, 4, new WDChaineU("/")));
                                    } else {
                                        vWD_nFamilleAccomp.setValeur(0);
                                    }
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"), WDAPIHF.getRubriqueSansCasseNiAccent("id_produit"), vWD_nPLUAccomp);
                                    fWD_ajouterAccompagnementStructure(vWD_nIDLigneProduit, vWD_nPLUAccomp, vWD_nQuantiteAccomp, vWD_bAvecOuSans, vWD_nFamilleAccomp, vWD_nSurcoutAcc);
                                }
                                vWD_nAccomp.opInc();
                                vWD_sChaineComp.setValeur(WDAPIChaine.extraitChaine(vWD_sAccompIDs, vWD_nAccomp.getInt(), new WDChaineU(";")));
                            }
                        }
                    }
                }
                vWD_nPos.opInc();
                vWD_sChaine.setValeur(WDAPIChaine.extraitChaine(vWD_sLue, vWD_nPos.getInt(), new WDChaineU("§")));
            }
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("TraiteHistoriqueTable( ) : fin"));
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_rechercherNiveauSuivant() {
        initExecProcGlobale("RechercherNiveauSuivant");
        try {
            WDObjet vWD_nNiveau = new WDEntier();
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("RechercherNiveauSuivant( )"));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("  ACTUEL : gnTicketNiveauEnCours = ").opPlus(GWDPHandBook.vWD_gnTicketNiveauEnCours));
            vWD_nNiveau.setValeur(GWDPHandBook.vWD_gnTicketNiveauEnCours);
            while (true) {
                vWD_nNiveau.opInc();
                if (vWD_nNiveau.opSup(GWDPHandBook.vWD_gnTicketNiveauMax)) {
                    GWDPHandBook.vWD_gnTicketNiveauEnCours.setValeur(GWDPHandBook.vWD_gnTicketNiveauMax);
                    return new WDBooleen(true);
                }
                if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("niveau"), vWD_nNiveau).getBoolean()) {
                    break;
                }
                if (WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("niveau"), vWD_nNiveau).getBoolean()) {
                    break;
                }
            }
            GWDPHandBook.vWD_gnTicketNiveauEnCours.setValeur(vWD_nNiveau);
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("  APRES : gnTicketNiveauEnCours = ").opPlus(GWDPHandBook.vWD_gnTicketNiveauEnCours));
            return new WDBooleen(true);
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_transfererTable(WDObjet vWD_pnEtageEnCours, WDObjet vWD_pnTableEnCours, WDObjet vWD_pnTableDestination) {
        initExecProcGlobale("TransfererTable");
        try {
            WDObjet vWD_sCmd = new WDChaineU();
            WDObjet vWD_bTransmission = new WDBooleen();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            vWD_bTransmission.setValeur(true);
            WDObjet vWD_clSocket = new WDInstance(new GWDCCSocket(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket));
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("TransfererTable( pnEtageEnCours=").opPlus(vWD_pnEtageEnCours).opPlus(" -  pnTableEnCours=").opPlus(vWD_pnTableEnCours).opPlus(" -  pnTableDestination=").opPlus(vWD_pnTableDestination).opPlus(")"));
            vWD_sCmd.setValeur(fWD_enteteTransmission(new WDChaineU(""), vWD_pnEtageEnCours));
            vWD_sCmd.setValeur(vWD_sCmd.opPlus(new WDChaineU("\r\nTRS#").opPlus(GWDPHandBook.vWD_gsUtilisateurID).opPlus("-").opPlus(vWD_pnEtageEnCours).opPlus("-").opPlus(vWD_pnTableEnCours).opPlus("-").opPlus(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant).opPlus("-").opPlus(vWD_pnTableDestination)));
            WDAPIDivers.sablier(true);
            vWD_bTransmission.setValeur(((GWDCCSocket) vWD_clSocket.getValeur()).fWD_envoyer(vWD_sCmd, new WDChaineU("trans").opPlus(WDAPIDivers.donneIdentifiant()).opPlus(".out")));
            WDAPIDivers.sablier(false);
            return vWD_bTransmission;
        } finally {
            finExecProcGlobale();
        }
    }
}
