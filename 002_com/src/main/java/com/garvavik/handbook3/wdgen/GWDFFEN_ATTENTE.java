/*
 * Wait window that shows the message passed as its first parameter in its one label until its
 * opener closes it. declarerGlobale stores that parameter, or an empty string when none is given,
 * and registers it as the global psMessage. init then copies it into the label.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Wait box: shows the text it is opened with until its opener closes it.
 */
public class GWDFFEN_ATTENTE extends WDFenetre
{
	public WDLibelle mWD_LIB_MESSAGE;
	public WDObjet vWD_psMessage = new WDChaineU();

	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		vWD_psMessage = tabParam.length > 0 ? tabParam[0] : new WDChaineU("");
		super.ajouterVariableGlobale("psMessage", vWD_psMessage);
	}

	protected void creerChamps()
	{
		mWD_LIB_MESSAGE = new WDLibelle();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_ATTENTE");
		mWD_LIB_MESSAGE.setNom("LIB_MESSAGE");
		super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
	}

	public void init()
	{
		super.init();
		mWD_LIB_MESSAGE.setValeur(vWD_psMessage);
	}
}
