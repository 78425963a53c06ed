package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Settings window, opened while the server is not set; its opener reads handbook.ini again once it closes.
 */
public class GWDFFEN_PARAMETRAGE extends WDFenetre
{
}
