/*
 * Window for a free kitchen message, with one input field and a Valider button. Clicking Valider
 * closes the window and hands the input field back as its result, so the opener receives the typed
 * text.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Free kitchen message; it returns the typed text, nothing when left.
 */
public class GWDFFEN_MESSAGEPERSO extends WDFenetre
{
	public WDChampSaisieSimple mWD_SAI_MESSAGE;
	public WDBouton mWD_BTN_VALIDER;

	protected void creerChamps()
	{
		mWD_SAI_MESSAGE = new WDChampSaisieSimple();
		// Valider is the inner subclass, so its click can close this window with the message
		// field.
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_MESSAGEPERSO");
		mWD_SAI_MESSAGE.setNom("SAI_MESSAGE");
		super.ajouter("SAI_MESSAGE", mWD_SAI_MESSAGE);
		mWD_BTN_VALIDER.setNom("BTN_VALIDER");
		mWD_BTN_VALIDER.setLibelle("Valider");
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
	}

	class GWDBTN_VALIDER extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(GWDFFEN_MESSAGEPERSO.this, mWD_SAI_MESSAGE);
		}
	}
}
