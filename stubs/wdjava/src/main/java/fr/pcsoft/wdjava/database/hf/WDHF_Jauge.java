/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the progress a long data operation reports. */
package fr.pcsoft.wdjava.database.hf;

public interface WDHF_Jauge {
	void progression(int valeur, int maximum);
}
