package com.garvavik.handbook3.wdgen;

/**
 * Payment mode choice for the bar: the mode_reglement records; it returns the chosen mode_reglement
 * id, nothing when left.
 */
public class GWDFFEN_ENCAISSEMENT_LIMO extends GWDFListeChoix
{
	public GWDFFEN_ENCAISSEMENT_LIMO()
	{
		super("FEN_ENCAISSEMENT_LIMO", "TABLE_MODE", "mode_reglement", "libelle", "libelle", "id");
	}
}
