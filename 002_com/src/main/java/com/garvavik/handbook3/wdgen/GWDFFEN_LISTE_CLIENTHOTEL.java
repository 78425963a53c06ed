package com.garvavik.handbook3.wdgen;

/**
 * Hotel customer list: the client_hotel records; it returns the chosen customer's id (above 0),
 * nothing when left.
 */
public class GWDFFEN_LISTE_CLIENTHOTEL extends GWDFListeChoix
{
	public GWDFFEN_LISTE_CLIENTHOTEL()
	{
		super("FEN_LISTE_CLIENTHOTEL", "TABLE_CLIENT", "client_hotel", "numchambre", "numchambre", "nomclient", "idclient_hotel");
	}
}
