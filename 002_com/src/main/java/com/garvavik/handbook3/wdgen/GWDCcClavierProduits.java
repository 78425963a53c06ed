package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * <p>Retranscription en Java de la classe WinDev : <code>clsClavierProduits</code>.</p>
 * <p>Classe générée.</p>
 * <p>Description associée de la classe : <em>Cette classe associe un bandeau à un produit ou une famille de produit ou une catégorie de famille de produit</em></p>
 */
class GWDCcClavierProduits extends WDClasse {
	/**
	 * <p>Membre de la classe correspondant à la propriété : Bandeau.</p>
	 */
	public WDObjet mWD_m_clUneTouche = WDVarNonAllouee.ref;
	/**
	 * <p>Membre de la classe correspondant à la propriété : Liste de bandeaux.</p>
	 */
	public WDObjet mWD_m_taTouchesBandeau = new WDTableauAssociatif(new WDChaineU(""),new IWDAllocateur() {
		@SuppressWarnings("all")
		@Override
		public WDObjet creerInstance() {
			// TODO : impossible de déterminer si création statique ou dynamique : ajouter explicitement la ligne de code correspondante
			return null;
		}

		@SuppressWarnings("all")
		@Override
		public Class getClasseWD() {
			// Entries of taTouchesBandeau are GWDCcClavierToucheBandeau objects, held as dynamic
			// instances as isDynamique states.
			return GWDCcClavierToucheBandeau.class;
		}

		/**
		 * Retourne le type WL de la classe générale pour tout objet de cet allocateur.
		 * @return Le type WL de la classe générale.
		 */
		@Override
		@SuppressWarnings("all")
		public int getTypeWL() {
			return 37;
		}

		@Override
		public boolean isDynamique() {
			return true;
		}
	});

	/**
	 * Constructeur de la classe.
	 */
	@SuppressWarnings("all")
	public GWDCcClavierProduits() {
		super();
		// Initialisation des membres de la classe séparément de la déclaration
		// (si membres alloués en création statique par l'analyseur).
		// Initialisation des membres de la classe.
		mWD_m_clUneTouche = new WDInstanceDynamique(GWDCcClavierToucheBandeau.class);
		// clUneTouche is allocated before the init/fin pair, and the constructor has no body
		// between them.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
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
		return sNomMembre.equals("m_clunetouche") ? mWD_m_clUneTouche :
		sNomMembre.equals("m_tatouchesbandeau") ? mWD_m_taTouchesBandeau :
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
		// Indices 0 and 1 are this class's own members, in declaration order. Any higher index is
		// shifted down by 2 before the superclass is asked, so adding a member means updating both
		// the cases and that offset.
		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_m_clUneTouche;
				membre.m_strNomMembre = "mWD_m_clUneTouche";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_clUneTouche";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_m_taTouchesBandeau;
				membre.m_strNomMembre = "mWD_m_taTouchesBandeau";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_taTouchesBandeau";
				membre.m_bSerialisable = true;
				break;
			default:
				// Demande du membre à la super classe.
				bResultat = super.getMembreByIndex(nIndice - 2, membre);
				break;
		}
		return bResultat;
	}

	/**
	 * Procédure générée pour la méthode opérationnelle : <code>Initialiser</code>.<br>
	 * Méthode générée.<br>
	 */
	@SuppressWarnings("all")
	public void fWD_initialiser() {
		// Début de la mise au point.
		initExecMethodeClasse("Initialiser");
		// The map is emptied first, so calling Initialiser again rebuilds it from the files
		// instead of adding to old keys. Key -1 is added only when [menu] holds at least one
		// record; every other key is a family id. One instance, clUneTouche, is reused for every
		// entry and gets a newly built object before each store.
		try {
			// Déclaration / La création des variables pour la méthode "Initialiser"
			// Variables locales
			// - LiLoop : (numérique) ;
			final WDVarNonAllouee LiLoop = WDVarNonAllouee.ref;
			// Corps de la méthode "Initialiser"
			// //Initialise le bandeau de produit
			// TableauSupprimeTout (taTouchesBandeau)
			WDAPITableau.tableauSupprimeTout(mWD_m_taTouchesBandeau);
			// clUneTouche = Allocation clsClavierToucheBandeau
			final WDObjet clUneTouche = new WDInstanceDynamique(GWDCcClavierToucheBandeau.class);
			// // Les bandeaux sont remplis d'après les id dans [ap_niveau_1]
			// Trace ("Initialisation bandeau personnalisé => début")
			GWDCPProceduresGlobales.fWD_trace(
				new WDChaineU("Initialisation bandeau personnalis\u00e9 => d\u00e9but")
			);
			// //Le premier tableau donne l'ouverture par défaut (pas d'id_pocket)
			// SI (hNbEnr([menu]) > 0) ALORS
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("menu")).opSup(0)) {
				// clUneTouche = allocation clsClavierToucheBandeau(-1)
				clUneTouche.setValeur(new GWDCcClavierToucheBandeau(new WDEntier(-1)));
				// taTouchesBandeau[-1] = clUneTouche
				mWD_m_taTouchesBandeau.get(-1).setValeur(clUneTouche);
				// FIN
			}
			// //On parcours les tableaux de produits
			// POUR TOUT famille AVEC [idpocket]...
			IWDParcours parcours1 = null;
			try {
				// Families are walked in idpocket key order. Only families whose id is at most
				// 100000000 get an entry, keyed by their id and built from their id_ap_niveau_1.
				// An id of 100000001 or more is skipped here.
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("famille"), WDAPIHF.getRubriqueSansCasseNiAccent("idpocket"), true);
				while (parcours1.testParcours()) {
				// Si ce n'est pas un pocket. (Les pockets sont traités un peu plus tard lors de l'affichage du bandeau)
				// SI ([famille].id <= 100000000) ALORS
				if (!WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("id").opSup(100000000)) {
					// clUneTouche = allocation clsClavierToucheBandeau([famille].id_ap_niveau_1)
					clUneTouche.setValeur(new GWDCcClavierToucheBandeau(WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("id_ap_niveau_1")));
					// taTouchesBandeau[[famille].id] = clUneTouche
					mWD_m_taTouchesBandeau.get(WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("id")).setValeur(clUneTouche);
					// FIN
				}
				}
			}
			finally {
				// The walk is ended in finally, so it is closed even when a read or a store
				// throws. parcours1 stays null if pourTout itself throws, hence the check.
				if (parcours1 != null) {
					parcours1.finParcours();
				}
			}
			// Trace ("Initialisation bandeau personnalisé => fin")
			GWDCPProceduresGlobales.fWD_trace(
				new WDChaineU("Initialisation bandeau personnalis\u00e9 => fin")
			);
		}
		finally {
			// Fin de la mise au point.
			finExecMethodeClasse();
		}
	}
}
