package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * O'Resto window. Nothing in the present code reads its members.
 */
public class GWDFFEN_ORESTO extends WDFenetre
{
}
