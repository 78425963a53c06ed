package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Free kitchen message; it returns the typed text, nothing when left.
 */
public class GWDFFEN_MESSAGEPERSO extends WDFenetre
{
}
