/* Stand-in runtime (see fr.pcsoft.wdjava.ui.champs.WDChamp): a table's column; its rows are the table's cells. */
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDColonneTexteSimple extends WDChamp {
	/** the table the column belongs to */
	public WDTable table;

	public WDColonneTexteSimple() {}
	/** the cell of this column in the row given */
	@Override
	public WDObjet get(Object ligne) { return table == null ? super.get(ligne) : table.get(ligne).get(nom); }
}
