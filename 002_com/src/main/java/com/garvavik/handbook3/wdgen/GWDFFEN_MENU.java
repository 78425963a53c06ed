/*
 * Main menu window with a date label, a PAD id label, and an O'Resto group and list. creerChamps
 * creates them, and initialiserObjet names them and adds them to the window. The PAD id label is
 * its own subclass so that its init can fill it from the global configuration.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Main menu after login. The present code fills its date and PAD id labels and its O'Resto list.
 */
public class GWDFFEN_MENU extends WDFenetre
{
	public WDLibelle mWD_LIB_DATE;
	public WDLibelle mWD_LIB_PAD_ID;
	public WDGroupe mWD_GRP_ORESTO;
	public WDCombo mWD_LST_ORESTO;

	protected void creerChamps()
	{
		mWD_LIB_DATE = new WDLibelle();
		mWD_LIB_PAD_ID = new GWDLIB_PAD_ID();
		mWD_GRP_ORESTO = new WDGroupe();
		mWD_LST_ORESTO = new WDCombo();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_MENU");
		mWD_LIB_DATE.setNom("LIB_DATE");
		super.ajouter("LIB_DATE", mWD_LIB_DATE);
		mWD_LIB_PAD_ID.setNom("LIB_PAD_ID");
		super.ajouter("LIB_PAD_ID", mWD_LIB_PAD_ID);
		// The group is named through init rather than setNom, unlike the other fields.
		mWD_GRP_ORESTO.init("GRP_ORESTO");
		super.ajouter("GRP_ORESTO", mWD_GRP_ORESTO);
		mWD_LST_ORESTO.setNom("LST_ORESTO");
		super.ajouter("LST_ORESTO", mWD_LST_ORESTO);
	}

	/** its initialisation (executeTraitement 14) shows the PAD id */
	class GWDLIB_PAD_ID extends WDLibelle
	{
		public void init()
		{
			super.init();
			// Prefixes "ID " to the configuration's m_sPadIdentifiant, so an identifier of 7 shows
			// as "ID 7".
			setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("ID ").opPlus(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant));
		}
	}
}
