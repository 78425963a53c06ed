package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Colour choice. Nothing in the present code reads its members.
 */
public class GWDFFEN_SELECT_COULEUR extends WDFenetre
{
}
