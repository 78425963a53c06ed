package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Payment mode choice for the bar; it returns the chosen mode_reglement id, nothing when left.
 */
public class GWDFFEN_ENCAISSEMENT_LIMO extends WDFenetre
{
}
