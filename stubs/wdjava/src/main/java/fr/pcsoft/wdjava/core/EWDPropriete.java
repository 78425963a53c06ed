/* Stand-in runtime (see WDObjet): the properties set by name. */
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_LIBELLE, PROP_NOTE
}
