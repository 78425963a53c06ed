package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * User list. Nothing in the present code reads its members.
 */
public class GWDFFEN_LISTE_UTILISATEUR extends WDFenetre
{
}
