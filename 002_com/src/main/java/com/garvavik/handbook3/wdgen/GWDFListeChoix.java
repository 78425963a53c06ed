package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * A choice among the records of a data file (FEN_ENCAISSEMENT_LIMO, FEN_LISTE_CLIENT,
 * FEN_LISTE_CLIENTHOTEL): a table with a column COL_<ITEM> for each item given, the record's id last,
 * in the order of a key. The row picked returns its id; leaving the window returns nothing.
 */
abstract class GWDFListeChoix extends WDFenetre
{
	private final String nomFenetre, nomTable, fichier, cle;
	private final String[] rubriques;
	public WDTable mWD_TABLE;

	GWDFListeChoix(String nomFenetre, String nomTable, String fichier, String cle, String... rubriques)
	{
		this.nomFenetre = nomFenetre;
		this.nomTable = nomTable;
		this.fichier = fichier;
		this.cle = cle;
		this.rubriques = rubriques;
	}

	protected void creerChamps()
	{
		mWD_TABLE = new GWDTABLE();
	}

	public void initialiserObjet()
	{
		super.setNom(nomFenetre);
		mWD_TABLE.setNom(nomTable);
		for (String rubrique : rubriques)
		{
			mWD_TABLE.ajouterColonne("COL_" + rubrique.toUpperCase(), new WDColonneTexteSimple());
		}
		super.ajouter(nomTable, mWD_TABLE);
	}

	/** one row a record, in the order of the key */
	public void init()
	{
		super.init();
		WDFichierHF vWD_fichier = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hLitPremier(vWD_fichier, WDAPIHF.getRubriqueSansCasseNiAccent(cle));
		while (!WDAPIHF.hEnDehors(vWD_fichier).getBoolean())
		{
			Object[] vWD_ligne = new Object[rubriques.length];
			for (int i = 0; i < rubriques.length; i++)
			{
				vWD_ligne[i] = vWD_fichier.getRubriqueSansCasseNiAccent(rubriques[i]);
			}
			WDAPITable.tableAjouteLigne(mWD_TABLE, vWD_ligne);
			WDAPIHF.hLitSuivant(vWD_fichier);
		}
	}

	/** the row picked returns its id, the last column */
	class GWDTABLE extends WDTable
	{
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIFenetre.ferme(GWDFListeChoix.this, mWD_TABLE.get(mWD_TABLE).get("COL_" + rubriques[rubriques.length - 1].toUpperCase()));
		}
	}
}
