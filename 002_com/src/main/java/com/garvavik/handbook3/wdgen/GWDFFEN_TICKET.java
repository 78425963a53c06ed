package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Ordering screen of a table. The present code reads its course count, the original ticket lines
 * and quantities of a transfer, and whether the floor plan's colours need refreshing.
 */
public class GWDFFEN_TICKET extends WDFenetre
{
	public WDObjet vWD_gnNiveauMax = new WDEntier();
	public WDObjet vWD_gtabIDTICKETLIGNEOrigine = new WDTableauSimple(new int[] { 0 }, null);
	public WDObjet vWD_gtabQTEINITIALETICKETORIGINE = new WDTableauSimple(new int[] { 0 }, null);
	public WDObjet vWD_gbMajCoulPlan = new WDBooleen();
}
