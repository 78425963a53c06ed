package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * <p>Retranscription en Java de la classe WinDev : <code>clsClavierToucheBandeau</code>.</p>
 * <p>Classe générée.</p>
 * <p>Description associée de la classe : <em>Cette classe représente une touche qui donne accès à un bandeau de produits</em></p>
 */
class GWDCcClavierToucheBandeau extends WDClasse {
	/**
	 * <p>Membre de la classe correspondant à la propriété : Ligne du menu dans la table [menu].</p>
	 */
	public WDObjet mWD_m_ID_AP_NIVEAU_1 = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Famille générée.</p>
	 */
	public WDObjet mWD_m_ID_AP_NIVEAU_2 = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Les niveaux 2 à afficher.</p>
	 */
	public WDObjet mWD_m_taPosNiveau2 = new WDTableauAssociatif(new WDChaineU(""),0);

	/**
	 * Constructeur de la classe. Procédure générée pour le constructeur de la classe :
	 * <code>clsClavierToucheBandeau</code>.<br>
	 * @param idNiveau1 Un objet générique <code>Dynamique</code> en paramètre passé de <code>idNiveau1</code>.
	 */
	@SuppressWarnings("all")
	public GWDCcClavierToucheBandeau(final WDObjet idNiveau1) {
		super();
		// Initialisation des membres de la classe séparément de la déclaration
		// (si membres alloués en création statique par l'analyseur).
		initExecConstructeurClasse();
		// ID_AP_NIVEAU_2 always starts at 0. The file branch runs only when idNiveau1 is strictly
		// positive and vWD_gbBandeauAffichagePerso is set; otherwise taPosNiveau2 holds the single
		// key 0. With idNiveau1 = 12, the bounds (12, min, min) to (12, max, max) cover every
		// ak_ap_niveau_2 value whose first component is 12, whatever the other two components are.
		// Each matching id_ap_niveau_2 becomes a key with value 1. The filter is switched off
		// after the loop, so later reads of [ap_niveau_2] see the whole file.
		try {
			// Déclaration / La création des variables pour la méthode d'initialisation de la classe.
			// Aucune variable locale
			// Corps de la méthode du constructeur de la classe.
			// this..ID_AP_NIVEAU_1 = idNiveau1
			mWD_m_ID_AP_NIVEAU_1.setValeur(idNiveau1);
			// this..ID_AP_NIVEAU_2 = 0
			mWD_m_ID_AP_NIVEAU_2.setValeur(0);
			// SI idNiveau1 > 0 ET [PROJET].vWD_gbBandeauAffichagePerso ALORS
			if (idNiveau1.opSup(0)
					&& GWDPHandBook.ms_Project.vWD_gbBandeauAffichagePerso.getBoolean()) {
				// HFiltre([ap_niveau_2], [ap_niveau_2].ak_ap_niveau_2, [K0] = idNiveau1 ET [K2]="" )
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"), WDAPIHF.getRubriqueSansCasseNiAccent("ak_ap_niveau_2"),
					new WDSerie(new WDObjet[]{mWD_m_ID_AP_NIVEAU_1,IWDConstanteGen.WL_CARACT_MIN,IWDConstanteGen.WL_CARACT_MIN}),
					new WDSerie(new WDObjet[]{mWD_m_ID_AP_NIVEAU_1,IWDConstanteGen.WL_CARACT_MAX,IWDConstanteGen.WL_CARACT_MAX})
				);
				// HLitPremier([ap_niveau_2], [ap_niveau_2].ak_ap_niveau_2)
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"), WDAPIHF.getRubriqueSansCasseNiAccent("ak_ap_niveau_2"), 16384L);
				// TANTQUE NON hEnDehors([ap_niveau_2])
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2")).getBoolean()) {
					// TableauInitialise ( [ap_niveau_2].id_ap_niveau_2 , 1)
					mWD_m_taPosNiveau2.get(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("id_ap_niveau_2")).setValeur(1);
					// HLitSuivant([ap_niveau_2], [ap_niveau_2].ak_ap_niveau_2)
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"), WDAPIHF.getRubriqueSansCasseNiAccent("ak_ap_niveau_2"));
				}
				// hDésactiveFiltre ( [ap_niveau_2] )
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"));
			} else {
				// TableauInitialise ( this..taPosNiveau2[0] , 1)
				mWD_m_taPosNiveau2.get(0).setValeur(1);
			}
		}
		finally {
			// Runs even when a file call throws, so the constructor bookkeeping is always closed.
			finExecConstructeurClasse();
		}
	}

	/**
	 * Retourne le membre de la classe correspondant au nom transmis.<br>
	 * @param sNomMembre Le nom du membre à retourner (en minuscules).
	 * @return Le membre correspondant ou WL null si le membre n'a pas été trouvé.
	 */
	@SuppressWarnings("all")
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Appel de la méthode générée qui teste les membres existants de la classe.
		return sNomMembre.equals("m_id_ap_niveau_1") ? mWD_m_ID_AP_NIVEAU_1 :
		sNomMembre.equals("m_id_ap_niveau_2") ? mWD_m_ID_AP_NIVEAU_2 :
		sNomMembre.equals("m_taposniveau2") ? mWD_m_taPosNiveau2 :
		super.getMembreByName(sNomMembre);
	}

	/**
	 * Retourne le ième membre de la classe.<br>
	 * @param nIndice Le numéro du membre à retourner (commence à 0).
	 * @param membre Un conteneur de retour des éléments descriptifs du membre retourné.
	 * @return True si le membre a été trouvé, false sinon.
	 */
	@SuppressWarnings("all")
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		// Appel de la méthode générée qui va boucler dans les membres existants de la classe.
		boolean bResultat = true;
		// Indices 0 to 2 are the three own members in declaration order. Higher indices are
		// shifted down by 3 for the superclass, so adding a member means changing both.
		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_m_ID_AP_NIVEAU_1;
				membre.m_strNomMembre = "mWD_m_ID_AP_NIVEAU_1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_ID_AP_NIVEAU_1";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_m_ID_AP_NIVEAU_2;
				membre.m_strNomMembre = "mWD_m_ID_AP_NIVEAU_2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_ID_AP_NIVEAU_2";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_m_taPosNiveau2;
				membre.m_strNomMembre = "mWD_m_taPosNiveau2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_taPosNiveau2";
				membre.m_bSerialisable = true;
				break;
			default:
				// Demande du membre à la super classe.
				bResultat = super.getMembreByIndex(nIndice - 3, membre);
				break;
		}
		return bResultat;
	}

	/**
	 * Constructeur par défaut de la classe.<br>
	 */
	@SuppressWarnings("all")
	public GWDCcClavierToucheBandeau() {
		// The default constructor passes 0, so it never reads [ap_niveau_2], and taPosNiveau2 ends
		// as the single entry 0 = 1. The -1 used for the [menu] entry in GWDCcClavierProduits
		// takes the same branch.
		this(new WDEntier(0));
	}
}
