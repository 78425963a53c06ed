/*
 * Login window that checks a typed login and password against the utilisateur file, in a mode
 * passed as parameter that defaults to "utilisateur". Valider runs fWD_verifier, which positions
 * on the matching record and compares its fields. On success it memorizes the global user, copies
 * the record's login and nom into the global user id and name, and closes with 1. Otherwise it
 * shows an error and the window stays open. Annuler closes with 0.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Login of a user of the utilisateur file, in mode "utilisateur" or "administrateur" (the user must
 * then be an administrator). It returns 1 with the user globals filled, 0 when cancelled.
 */
public class GWDFFEN_LOGIN extends WDFenetre
{
	public WDChampSaisieSimple mWD_SAI_LOGIN;
	public WDChampSaisieSimple mWD_SAI_MOT_DE_PASSE;
	public WDBouton mWD_BTN_VALIDER;
	public WDBouton mWD_BTN_ANNULER;
	public WDObjet vWD_psMode = new WDChaineU();

	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		// Without a parameter the window acts as a plain user login; only the value
		// "administrateur" adds the rights check.
		vWD_psMode = tabParam.length > 0 ? tabParam[0] : new WDChaineU("utilisateur");
		super.ajouterVariableGlobale("psMode", vWD_psMode);
	}

	protected void creerChamps()
	{
		mWD_SAI_LOGIN = new WDChampSaisieSimple();
		mWD_SAI_MOT_DE_PASSE = new WDChampSaisieSimple();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_LOGIN");
		mWD_SAI_LOGIN.setNom("SAI_LOGIN");
		super.ajouter("SAI_LOGIN", mWD_SAI_LOGIN);
		mWD_SAI_MOT_DE_PASSE.setNom("SAI_MOT_DE_PASSE");
		super.ajouter("SAI_MOT_DE_PASSE", mWD_SAI_MOT_DE_PASSE);
		mWD_BTN_VALIDER.setNom("BTN_VALIDER");
		mWD_BTN_VALIDER.setLibelle("Valider");
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
		mWD_BTN_ANNULER.setNom("BTN_ANNULER");
		mWD_BTN_ANNULER.setLibelle("Annuler");
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
	}

	/** the user's record when the login and password match and the mode's rights are met */
	public boolean fWD_verifier()
	{
		// Reads the first record whose login equals the typed value. That record stays current for
		// the password and rights checks below and for Valider's reads.
		if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), mWD_SAI_LOGIN).getBoolean())
		{
			return false;
		}
		if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("password").opDiff(mWD_SAI_MOT_DE_PASSE))
		{
			return false;
		}
		// Outside administrateur mode a matching password is enough; in that mode the record's
		// administrateur field must also be true.
		return !vWD_psMode.opEgal("administrateur") || WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("administrateur").getBoolean();
	}

	class GWDBTN_VALIDER extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (!fWD_verifier())
			{
				WDAPIDialogue.erreur("Identifiant ou mot de passe incorrect");
				return;
			}
			((GWDCcUtilisateur) GWDPHandBook.vWD_gclUser.getValeur()).fWD_memorize();
			// Login and nom come from the record fWD_verifier left current, so the check must run
			// first in this handler.
			GWDPHandBook.vWD_gsUtilisateurID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("login"));
			GWDPHandBook.vWD_gsUtilisateurNom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nom"));
			WDAPIFenetre.ferme(GWDFFEN_LOGIN.this, 1);
		}
	}

	class GWDBTN_ANNULER extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes with 0 without touching the user globals.
			WDAPIFenetre.ferme(GWDFFEN_LOGIN.this, 0);
		}
	}
}
