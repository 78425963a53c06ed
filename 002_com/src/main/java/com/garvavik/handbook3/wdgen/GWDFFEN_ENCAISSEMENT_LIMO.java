package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Payment mode choice for the bar: the mode_reglement records; it returns the chosen mode_reglement
 * id, nothing when left.
 */
public class GWDFFEN_ENCAISSEMENT_LIMO extends WDFenetre
{
	public WDTable mWD_TABLE_MODE;

	protected void creerChamps()
	{
		mWD_TABLE_MODE = new GWDTABLE_MODE();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_ENCAISSEMENT_LIMO");
		mWD_TABLE_MODE.setNom("TABLE_MODE");
		mWD_TABLE_MODE.ajouterColonne("COL_LIBELLE", new WDColonneTexteSimple());
		mWD_TABLE_MODE.ajouterColonne("COL_ID", new WDColonneTexteSimple());
		super.ajouter("TABLE_MODE", mWD_TABLE_MODE);
	}

	/** one row a record of mode_reglement, in the order of libelle */
	public void init()
	{
		super.init();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement")).getBoolean())
		{
			WDAPITable.tableAjouteLigne(mWD_TABLE_MODE, new Object[] {
				WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("libelle"),
				WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("id")
			});
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"));
		}
	}

	/** the row picked returns its id */
	class GWDTABLE_MODE extends WDTable
	{
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIFenetre.ferme(GWDFFEN_ENCAISSEMENT_LIMO.this, mWD_TABLE_MODE.get(mWD_TABLE_MODE).get("COL_ID"));
		}
	}
}
