package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Customer list: the clients records; it returns the chosen customer's id (above 0), nothing when
 * left.
 */
public class GWDFFEN_LISTE_CLIENT extends WDFenetre
{
	public WDTable mWD_TABLE_CLIENT;

	protected void creerChamps()
	{
		mWD_TABLE_CLIENT = new GWDTABLE_CLIENT();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_LISTE_CLIENT");
		mWD_TABLE_CLIENT.setNom("TABLE_CLIENT");
		mWD_TABLE_CLIENT.ajouterColonne("COL_NOM", new WDColonneTexteSimple());
		mWD_TABLE_CLIENT.ajouterColonne("COL_ID", new WDColonneTexteSimple());
		super.ajouter("TABLE_CLIENT", mWD_TABLE_CLIENT);
	}

	/** one row a record of clients, in the order of nomclient */
	public void init()
	{
		super.init();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("clients"), WDAPIHF.getRubriqueSansCasseNiAccent("nomclient"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("clients")).getBoolean())
		{
			WDAPITable.tableAjouteLigne(mWD_TABLE_CLIENT, new Object[] {
				WDAPIHF.getFichierSansCasseNiAccent("clients").getRubriqueSansCasseNiAccent("nomclient"),
				WDAPIHF.getFichierSansCasseNiAccent("clients").getRubriqueSansCasseNiAccent("idclientsorchestra")
			});
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("clients"));
		}
	}

	/** the row picked returns its id */
	class GWDTABLE_CLIENT extends WDTable
	{
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIFenetre.ferme(GWDFFEN_LISTE_CLIENT.this, mWD_TABLE_CLIENT.get(mWD_TABLE_CLIENT).get("COL_ID"));
		}
	}
}
