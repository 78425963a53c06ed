package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Information window. Nothing in the present code reads its members.
 */
public class GWDFFEN_INFO extends WDFenetre
{
}
