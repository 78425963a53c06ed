package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * With/without choice for a line. Nothing in the present code reads its members.
 */
public class GWDFFEN_AVECSANS extends WDFenetre
{
}
