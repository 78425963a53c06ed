package com.garvavik.handbook3.wdgen;

/**
 * Customer list: the clients records; it returns the chosen customer's id (above 0), nothing when
 * left.
 */
public class GWDFFEN_LISTE_CLIENT extends GWDFListeChoix
{
	public GWDFFEN_LISTE_CLIENT()
	{
		super("FEN_LISTE_CLIENT", "TABLE_CLIENT", "clients", "nomclient", "nomclient", "idclientsorchestra");
	}
}
