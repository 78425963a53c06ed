package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * <p>Retranscription en Java de la classe WinDev : <code>clsDessin</code>.</p>
 * <p>Classe générée.</p>
 * <p>Description associée de la classe : <em>Classe mère pour tout dessin dans l'éditeur de plan : <br>
 * Cette classe contient toutes les méthodes commune à tout objet car elle sera utilisée comme type de liste chainée<br>
 *  - Contient : <br>
 *  - Sauver : <br>
 *  - Détruire : </em></p>
 */
class GWDCcDessin extends WDClasse {
	/**
	 * <p>Membre de la classe correspondant à la propriété : Pointeur sur l'objet de simulation.</p>
	 */
	public WDObjet mWD_pObjet = WDVarNonAllouee.ref;
	/**
	 * <p>Membre de la classe correspondant à la propriété : Cordonnées du coin en haut à gauche.</p>
	 */
	public WDObjet mWD__iPosX = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Cordonnées du coin en haut à gauche.</p>
	 */
	public WDObjet mWD__iPosY = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Largeur du dessin</p>
	 */
	public WDObjet mWD_iLargeur = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Hauteur du dessin</p>
	 */
	public WDObjet mWD_iHauteur = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Couleur du stylo</p>
	 */
	public WDObjet mWD_lCouleurTrait = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Couleur du fond</p>
	 */
	public WDObjet mWD_lCouleurFond = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Type de remplissage</p>
	 */
	public WDObjet mWD_iTypeFond = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Obtention de la sélection des dessins</p>
	 */
	public WDObjet mWD_bSelectionne = new WDBooleen();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Type du dessin</p>
	 */
	public WDObjet mWD_sType = new WDChaineU();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Etage du dessin</p>
	 */
	public WDObjet mWD_iEtage = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Identifiant du dessin</p>
	 */
	public WDObjet mWD_lIdentifiant = new WDEntier();
	/**
	 * <p>Membre de la classe correspondant à la propriété : Liste chainée</p>
	 */
	public WDObjet mWD_pSuivant = WDVarNonAllouee.ref;

	/**
	 * Constructeur de la classe. Procédure générée pour le constructeur de la classe :
	 * <code>clsDessin</code>.<br>
	 * @param prec Un objet générique <code>Dynamique[clsDessin]</code> en paramètre passé de <code>prec</code>.
	 * @param type Un objet générique <code>Chaîne</code> en paramètre passé de <code>type</code>.
	 * @param x Un objet générique <code>Entier long</code> en paramètre passé de <code>x</code>.
	 * @param y Un objet générique <code>Entier long</code> en paramètre passé de <code>y</code>.
	 * @param lLargeur Un objet générique <code>Entier long</code> en paramètre passé de <code>lLargeur</code>.
	 * @param lHauteur Un objet générique <code>Entier long</code> en paramètre passé de <code>lHauteur</code>.
	 * @param lCouTrait Un objet générique <code>Entier long</code> en paramètre passé de <code>lCouTrait</code>.
	 * @param lCouFond Un objet générique <code>Entier long</code> en paramètre passé de <code>lCouFond</code>.
	 * @param iTypeRemplissage Un objet générique <code>Entier normal</code> en paramètre passé de <code>iTypeRemplissage</code>.
	 * @param iEtg Un objet générique <code>Entier normal</code> en paramètre passé de <code>iEtg</code>.
	 */
	@SuppressWarnings("all")
	public GWDCcDessin(final WDObjet prec, final WDObjet type, final WDObjet x, final WDObjet y, final WDObjet lLargeur, final WDObjet lHauteur, final WDObjet lCouTrait, final WDObjet lCouFond, final WDObjet iTypeRemplissage, final WDObjet iEtg) {
		super();
		// Initialisation des membres de la classe séparément de la déclaration
		// (si membres alloués en création statique par l'analyseur).
		// Dynamisation des membres.
		mWD_pObjet =
		new WDInstanceDynamique();
		// Both links are allocated as dynamic instances before the init/fin pair. pSuivant is
		// typed on GWDCcDessin, matching the casts in Detruire.
		mWD_pSuivant =
		new WDInstanceDynamique(GWDCcDessin.class);
		initExecConstructeurClasse();
		// Order matters here. pSuivant must take prec before prec is overwritten with this, or the
		// new drawing would link to itself. The net effect is a push at the head: the caller's
		// prec variable ends up pointing at the new drawing, whose pSuivant is the former head.
		// Every new drawing starts selected, with identifiant 0 until Sauver assigns the key of
		// the record it adds. pObjet refers back to the drawing itself.
		try {
			// Déclaration / La création des variables pour la méthode d'initialisation de la classe.
			// Aucune variable locale
			// Corps de la méthode du constructeur de la classe.
			// _iPosX = x
			mWD__iPosX.setValeur(x);
			// _iPosY = y
			mWD__iPosY.setValeur(y);
			// this..iHauteur = lHauteur
			mWD_iHauteur.setValeur(lHauteur);
			// this..iLargeur = lLargeur
			mWD_iLargeur.setValeur(lLargeur);
			// this..bSelectionne = Vrai
			mWD_bSelectionne.setValeur(true);
			// this..lCouleurTrait = lCouTrait
			mWD_lCouleurTrait.setValeur(lCouTrait);
			// this..lCouleurFond = lCouFond
			mWD_lCouleurFond.setValeur(lCouFond);
			// this..sType = type
			mWD_sType.setValeur(type);
			// this..iTypeFond = iTypeRemplissage
			mWD_iTypeFond.setValeur(iTypeRemplissage);
			// this..iEtage = iEtg
			mWD_iEtage.setValeur(iEtg);
			// this..lIdentifiant = 0
			mWD_lIdentifiant.setValeur(0);
			// this..pSuivant = prec
			mWD_pSuivant.setValeur(prec);
			// //l'objet graphique est ajouté à la liste des objets graphiques, c'est donc l'autheur qui remplace l'ancien premier l'object de la liste
			// prec = Reference(this)
			prec.setValeur(this);
			// this..pObjet = Reference(this)
			mWD_pObjet.setValeur(this);
		}
		finally {
			// Runs even when an assignment throws, so the constructor bookkeeping is always
			// closed.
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
		return sNomMembre.equals("pobjet") ? mWD_pObjet :
		sNomMembre.equals("_iposx") ? mWD__iPosX :
		sNomMembre.equals("_iposy") ? mWD__iPosY :
		sNomMembre.equals("ilargeur") ? mWD_iLargeur :
		sNomMembre.equals("ihauteur") ? mWD_iHauteur :
		sNomMembre.equals("lcouleurtrait") ? mWD_lCouleurTrait :
		sNomMembre.equals("lcouleurfond") ? mWD_lCouleurFond :
		sNomMembre.equals("itypefond") ? mWD_iTypeFond :
		sNomMembre.equals("bselectionne") ? mWD_bSelectionne :
		sNomMembre.equals("stype") ? mWD_sType :
		sNomMembre.equals("ietage") ? mWD_iEtage :
		sNomMembre.equals("lidentifiant") ? mWD_lIdentifiant :
		sNomMembre.equals("psuivant") ? mWD_pSuivant :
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
		// Indices 0 to 12 are the thirteen own members in declaration order, matching the name
		// lookup above. Higher indices are shifted down by 13 for the superclass, so adding a
		// member means changing both.
		switch (nIndice) {
			case 0 :
				membre.m_refMembre = mWD_pObjet;
				membre.m_strNomMembre = "mWD_pObjet";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "pObjet";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD__iPosX;
				membre.m_strNomMembre = "mWD__iPosX";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_iPosX";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD__iPosY;
				membre.m_strNomMembre = "mWD__iPosY";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_iPosY";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_iLargeur;
				membre.m_strNomMembre = "mWD_iLargeur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "iLargeur";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_iHauteur;
				membre.m_strNomMembre = "mWD_iHauteur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "iHauteur";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_lCouleurTrait;
				membre.m_strNomMembre = "mWD_lCouleurTrait";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "lCouleurTrait";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_lCouleurFond;
				membre.m_strNomMembre = "mWD_lCouleurFond";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "lCouleurFond";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_iTypeFond;
				membre.m_strNomMembre = "mWD_iTypeFond";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "iTypeFond";
				membre.m_bSerialisable = true;
				break;
			case 8 :
				membre.m_refMembre = mWD_bSelectionne;
				membre.m_strNomMembre = "mWD_bSelectionne";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bSelectionne";
				membre.m_bSerialisable = true;
				break;
			case 9 :
				membre.m_refMembre = mWD_sType;
				membre.m_strNomMembre = "mWD_sType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sType";
				membre.m_bSerialisable = true;
				break;
			case 10 :
				membre.m_refMembre = mWD_iEtage;
				membre.m_strNomMembre = "mWD_iEtage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "iEtage";
				membre.m_bSerialisable = true;
				break;
			case 11 :
				membre.m_refMembre = mWD_lIdentifiant;
				membre.m_strNomMembre = "mWD_lIdentifiant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "lIdentifiant";
				membre.m_bSerialisable = true;
				break;
			case 12 :
				membre.m_refMembre = mWD_pSuivant;
				membre.m_strNomMembre = "mWD_pSuivant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "pSuivant";
				membre.m_bSerialisable = true;
				break;
			default:
				// Demande du membre à la super classe.
				bResultat = super.getMembreByIndex(nIndice - 13, membre);
				break;
		}
		return bResultat;
	}

	/**
	 * Procédure générée pour la méthode opérationnelle : <code>Contient</code>.<br>
	 * <ul>
	 * <li>Description associée : <em>//Teste si une position est entre la position horizontale (x) et verticale (y) du dessin</em></li>
	 * </ul>
	 * @param lX Un objet générique <code>Entier normal</code> en paramètre passé de <code>lX</code>.
	 * @param lY Un objet générique <code>Entier normal</code> en paramètre passé de <code>lY</code>.
	 * @return Un objet générique <code> Booléen </code> en retour de la méthode.
	 */
	@SuppressWarnings("all")
	public WDObjet fWD_contient(final WDObjet lX, final WDObjet lY) {
		// Début de la mise au point.
		initExecMethodeClasse("Contient");
		// The box is half-open: a point on the left or top edge is inside, and one on the right or
		// bottom edge is not. With _iPosX = 10 and iLargeur = 5, lX from 10 to 14 is inside and 15
		// is outside. A width or height of 0 or less contains no point. The four tests use
		// non-short-circuit &, so all of them are always evaluated.
		try {
			// Déclaration / La création des variables pour la méthode "Contient".
			// Aucune variable locale
			// Corps de la méthode "Contient"
			// SI _iPosX <= lX ET _iPosX + iLargeur > lX ET_iPosY <= lY ET _iPosY + iHauteur > lY ALORS
			if (mWD__iPosX.opInfEgal(lX) & mWD__iPosX.opPlus(mWD_iLargeur).opSup(lX)
					& mWD__iPosY.opInfEgal(lY) & mWD__iPosY.opPlus(mWD_iHauteur).opSup(lY)) {
				// RENVOYER Vrai
				return new WDBooleen(true);
			}
			// RENVOYER Faux
			return new WDBooleen(false);
		}
		finally {
			// Fin de la mise au point.
			finExecMethodeClasse();
		}
	}

	/**
	 * Procédure générée pour la méthode opérationnelle : <code>Detruire</code>.<br>
	 * <ul>
	 * <li>Description associée : <em>//Détruit chaque objets chaînés à partir de l'objet dont la méthode est appelée<br>
	 * //Chaque objet libère son objet pointé avant d'être détruit.</em></li>
	 * </ul>
	 */
	@SuppressWarnings("all")
	public void fWD_detruire() {
		// Début de la mise au point.
		initExecMethodeClasse("Detruire");
		// The walk starts at pSuivant, not at this, so it releases the pObjet of every drawing
		// after this one in the chain and then this drawing's own. Drawings earlier in the chain
		// are untouched, and no link is cleared.
		try {
			// Déclaration / La création des variables pour la méthode "Detruire".
			// Variables locales
			// - LiLoop : (numérique) ;
			// - sChemin : (chaine) ;
			final WDVarNonAllouee LiLoop = WDVarNonAllouee.ref;
			final WDVarNonAllouee sChemin = WDVarNonAllouee.ref;
			// Corps de la méthode "Detruire"
			try {
				// dessin is the cursor and aux holds the node being released. The next link is
				// read from the cursor before the current node's pObjet is released, so pSuivant
				// is never read from a node after its release.
				WDObjet dessin = new WDInstanceDynamique(GWDCcDessin.class);
				WDObjet aux = new WDInstanceDynamique(GWDCcDessin.class);
				// //Affecte l'identification du premier objet
				// dDessin = Reference(pSuivant)
				dessin.setValeur(mWD_pSuivant);

				// POUR TOUT objet suivant de la liste chaînée
				while (dessin.isNotNull()) {
					// Temp = Reference(dDessin)
					aux.setValeur(dessin);
					// dDessin = Reference(dDessin..pSuivant)
					dessin.setValeur(((GWDCcDessin)dessin.getValeur()).mWD_pSuivant);
					// SI Temp <> 0 ALORS
					if (aux.isNotNull()) {
						// *Temp..pObjet..Liberer()
						((GWDCcDessin)aux.getValeur()).mWD_pObjet.liberer();
					}
				}

				// *this..pObjet..Liberer()
				aux.setValeur(this);
				// This drawing's own pObjet is released last, after every drawing that follows it.
				if (aux.isNotNull()) {
					((GWDCcDessin)aux.getValeur()).mWD_pObjet.liberer();
				}
			}
			catch (WDException e) {
			}
			finally {
				// Any WDException thrown during the walk stops it without being reported, and
				// reset clears the pending error so the caller does not see it. Drawings not yet
				// reached keep their pObjet.
				WDException.reset();
			}
		}
		finally {
			// Fin de la mise au point.
			finExecMethodeClasse();
		}
	}

	/**
	 * Procédure générée pour la méthode opérationnelle : <code>Sauver</code>.<br>
	 * <ul>
	 * <li>Description associée : <em>Enregistre le dessin dans [OBJPLAN], en créant l'enregistrement s'il n'existe pas pour ce plan.</em></li>
	 * </ul>
	 * @param clePlan Un objet générique <code>Entier long</code> en paramètre passé de <code>clePlan</code>.
	 * @param lEtg Un objet générique <code>Entier normal</code> en paramètre passé de <code>lEtg</code>.
	 */
	@SuppressWarnings("all")
	public void fWD_sauver(final WDObjet clePlan, final WDObjet lEtg) {
		// Début de la mise au point.
		initExecMethodeClasse("Sauver");
		// The lookup keys on lIdentifiant, then skips records with that identifiant that belong to
		// another plan until one matches clePlan. If none matches, a reset record is added and
		// read back. Its obcleunik becomes this drawing's lIdentifiant, and its p0cleunik is set
		// to clePlan. Either way, the fields are then written and saved by the single HModifie at
		// the end, so on a new record the plan key and geometry reach the file only through that
		// call. The stored etage comes from lEtg, not from iEtage. bTrouver ends true exactly when
		// a record was added.
		try {
			// Déclaration / La création des variables pour la méthode "Sauver".
			// Variables locales
			// - bTrouver : (Booléen) ;
			final WDObjet bTrouver = new WDBooleen();
			// Corps de la méthode "Sauver"
			// Recherche([OBJPLAN].obcleunik = this..lIdentifiant)
			GWDCPProc_HF.fWD_aHLitRecherche(
				new WDChaineU("OBJPLAN"),
				new WDChaineU("OBCLEUNIK"),
				mWD_lIdentifiant
			);
			// TANTQUE Trouve ET [OBJPLAN].p0cleunik <> clePlan
			while (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("p0cleunik").opDiff(clePlan)) {
				// Suivant
				GWDCPProc_HF.fWD_aHLITSUIVANT(new WDChaineU("OBJPLAN"), new WDChaineU("OBCLEUNIK"));
			}
			// SI Trouve ALORS
			if (WDAPIHF.hTrouve().getBoolean()) {
				// bTrouver = Faux
				bTrouver.setValeur(false);
				// SINON
			} else
			 {
				// bTrouver = Vrai
				bTrouver.setValeur(true);
				// HRAZ("OBJPLAN")
				WDAPIHF.hRaz(new WDChaineU("OBJPLAN"));
				// Ajoute
				GWDCPProc_HF.fWD_aHAJOUTE(new WDChaineU("OBJPLAN"));
				// Lit(0)
				GWDCPProc_HF.fWD_aHLIT(new WDChaineU("OBJPLAN"),new WDEntier(0));
				// this..lIdentifiant = [OBJPLAN].obcleunik
				mWD_lIdentifiant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik"));
				// [OBJPLAN].p0cleunik = clePlan
				WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("p0cleunik").setValeur(clePlan);
				// FIN
			}
			// [OBJPLAN].etage = lEtg
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage").setValeur(lEtg);
			// [OBJPLAN].typeobjet = this..sType
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typeobjet").setValeur(mWD_sType);
			// [OBJPLAN].posx = this.._iPosX
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posx").setValeur(mWD__iPosX);
			// [OBJPLAN].posy = this.._iPosY
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posy").setValeur(mWD__iPosY);
			// [OBJPLAN].largeur = this..iLargeur
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("largeur").setValeur(mWD_iLargeur);
			// [OBJPLAN].hauteur = this..iHauteur
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("hauteur").setValeur(mWD_iHauteur);
			// [OBJPLAN].couleurtrait = this..lCouleurTrait
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurtrait").setValeur(mWD_lCouleurTrait);
			// [OBJPLAN].couleurfond = this..lCouleurFond
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurfond").setValeur(mWD_lCouleurFond);
			// [OBJPLAN].typefond = this..iTypeFond
			WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typefond").setValeur(mWD_iTypeFond);
			// HModifie("OBJPLAN")
			GWDCPProc_HF.fWD_aHMODIFIE(new WDChaineU("OBJPLAN"));
		}
		finally {
			// Fin de la mise au point.
			finExecMethodeClasse();
		}
	}
}
