package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Customer list; it returns the chosen customer's id (above 0), nothing when left.
 */
public class GWDFFEN_LISTE_CLIENT extends WDFenetre
{
}
