/*
 * Holds eight typed values, four integers and four booleans, as a structure that the WDStructure
 * runtime can reach by member name and by member index. getMembreByName maps lowercase names to
 * fields, and getMembreByIndex fills a Membre descriptor for indices 0 to 7. Both lookups hand any
 * other request on to the superclass. Both must be kept in step with the field list whenever a
 * field is added, removed or reordered.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstInfosLigneEnCours extends WDStructure
{
	/**
	 * Each field starts as a fresh default WDEntier or WDBooleen, and both lookups hand out these
	 * same objects, so a value set through a lookup is kept in the field.
	 */
	public WDObjet mWD_nNumLigne = new WDEntier();
	public WDObjet mWD_nIDProduit = new WDEntier();
	public WDObjet mWD_nIDTicketLigne = new WDEntier();
	public WDObjet mWD_nNiveau = new WDEntier();
	public WDObjet mWD_bMenu = new WDBooleen();
	public WDObjet mWD_bAvecCuisson = new WDBooleen();
	public WDObjet mWD_bAvecAccompagnement = new WDBooleen();
	public WDObjet mWD_bNouveauProduit = new WDBooleen();
	
	public GWDCstInfosLigneEnCours()
	{
	}

	protected WDObjet getMembreByName(String sNomMembre)
	{
		// String.equals is case-sensitive and every key is lowercase, so only all-lowercase names
		// match here; "nNumLigne" would fall through to super.getMembreByName.
		return sNomMembre.equals("nnumligne")?mWD_nNumLigne:
			   sNomMembre.equals("nidproduit")?mWD_nIDProduit:
			   sNomMembre.equals("nidticketligne")?mWD_nIDTicketLigne:
			   sNomMembre.equals("nniveau")?mWD_nNiveau:
			   sNomMembre.equals("bmenu")?mWD_bMenu:
			   sNomMembre.equals("baveccuisson")?mWD_bAvecCuisson:
			   sNomMembre.equals("bavecaccompagnement")?mWD_bAvecAccompagnement:
			   sNomMembre.equals("bnouveauproduit")?mWD_bNouveauProduit:	
			   super.getMembreByName(sNomMembre);
	}

	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bRetour = true;
		// Cases 0 to 7 follow field declaration order, and each marks its member as non-static and
		// serialisable with both its Java and WL names.
		switch(nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_nNumLigne;
			membre.m_strNomMembre = "mWD_nNumLigne";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nNumLigne";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nIDProduit;
			membre.m_strNomMembre = "mWD_nIDProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nIDProduit";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_nIDTicketLigne;
			membre.m_strNomMembre = "mWD_nIDTicketLigne";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nIDTicketLigne";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_nNiveau;
			membre.m_strNomMembre = "mWD_nNiveau";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nNiveau";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_bMenu;
			membre.m_strNomMembre = "mWD_bMenu";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bMenu";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_bAvecCuisson;
			membre.m_strNomMembre = "mWD_bAvecCuisson";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bAvecCuisson";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_bAvecAccompagnement;
			membre.m_strNomMembre = "mWD_bAvecAccompagnement";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bAvecAccompagnement";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_bNouveauProduit;
			membre.m_strNomMembre = "mWD_bNouveauProduit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "bNouveauProduit";
			membre.m_bSerialisable = true;
			break;
		default:
			// Indices past the local fields are shifted down by eight for the superclass, so index
			// 9 asks it for its member 1. Only this branch can return false.
			bRetour = super.getMembreByIndex(nIndice-8, membre);
		}
		return bRetour;
	}
}
