package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Menu quantity choice. Nothing in the present code reads its members.
 */
public class GWDFFEN_CHOIXQTTMENU extends WDFenetre
{
}
