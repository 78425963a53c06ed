/*
 * Holds one payment record as four runtime-typed fields: an identifier, a monetary amount and two
 * client IDs. It resolves each field by lowercase name or by position. Anything it does not own is
 * passed on to the parent structure.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCstEncaissement extends WDStructure
{
	public WDObjet mWD_nIdentifiant = new WDEntier();
	public WDObjet mWD_moMontant = new WDMonetaire();
	public WDObjet mWD_nIDClient = new WDEntier();
	public WDObjet mWD_nIDClientHotel = new WDEntier();

	public GWDCstEncaissement()
	{
	}

	/**
	 * Matching is exact and case-sensitive against all-lowercase keys. For example, "momontant"
	 * returns mWD_moMontant, but "moMontant" falls through to the superclass lookup.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		WDObjet ref = null;

		if (sNomMembre.equals("nidentifiant"))
		{
			ref = mWD_nIdentifiant;
		}
		else if (sNomMembre.equals("momontant"))
		{
			ref = mWD_moMontant;
		}
		else if (sNomMembre.equals("nidclient"))
		{
			ref = mWD_nIDClient;
		}
		else if (sNomMembre.equals("nidclienthotel"))
		{
			ref = mWD_nIDClientHotel;
		}
		else
		{
			ref = super.getMembreByName(sNomMembre);
		}
		return ref;
	}

	/**
	 * Fills the descriptor for positions 0 to 3 in field order, giving the Java name, the WL name,
	 * non-static and serialisable. It returns true for these positions, otherwise whatever the
	 * superclass returns.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean result = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD_nIdentifiant;
				membre.m_strNomMembre = "mWD_nIdentifiant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nIdentifiant";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_moMontant;
				membre.m_strNomMembre = "mWD_moMontant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "moMontant";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_nIDClient;
				membre.m_strNomMembre = "mWD_nIDClient";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nIDClient";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_nIDClientHotel;
				membre.m_strNomMembre = "mWD_nIDClientHotel";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nIDClientHotel";
				membre.m_bSerialisable = true;
				break;
			default:
				// The 4 is this class's own field count, so index 5 becomes parent index 1. Adding
				// a field means updating both the cases and this offset.
				result = super.getMembreByIndex(nIndice - 4, membre);
		} 
		return result;
	}
} // Fin de la classe.
