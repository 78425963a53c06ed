package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Product keyboard window. Nothing in the present code reads its members.
 */
public class GWDFFEN_CLAVIER extends WDFenetre
{
}
