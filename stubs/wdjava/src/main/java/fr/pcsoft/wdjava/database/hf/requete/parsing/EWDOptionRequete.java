/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the options of a query tree's nodes. */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete {
	INDEX_RUB, TRI, SELECT, OPERATEUR_SOUS_REQUETE, TYPE_SOUS_REQUETE
}
