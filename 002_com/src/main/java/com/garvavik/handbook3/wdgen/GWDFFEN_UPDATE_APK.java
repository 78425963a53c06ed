/*
 * Builds the update-progress window's gauge and text label, then names each and adds it to the
 * window under that same name. initialiserObjet dereferences both fields, so creerChamps has to
 * run first or it fails on null.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Progress of an application update download: its gauge and its step text.
 */
public class GWDFFEN_UPDATE_APK extends WDFenetre
{
	public WDJauge mWD_JAUGE_Jauge1;
	public WDLibelle mWD_LIB_TRAITEMENT;

	protected void creerChamps()
	{
		mWD_JAUGE_Jauge1 = new WDJauge();
		mWD_LIB_TRAITEMENT = new WDLibelle();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_UPDATE_APK");
		mWD_JAUGE_Jauge1.setNom("JAUGE_Jauge1");
		super.ajouter("JAUGE_Jauge1", mWD_JAUGE_Jauge1);
		mWD_LIB_TRAITEMENT.setNom("LIB_TRAITEMENT");
		super.ajouter("LIB_TRAITEMENT", mWD_LIB_TRAITEMENT);
	}
}
