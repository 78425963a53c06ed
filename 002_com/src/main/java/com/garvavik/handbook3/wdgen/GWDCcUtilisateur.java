/*
 * Holds the profile of one signed-in user: a login, a name, an administrator flag and nine boolean
 * rights. The constructor resets every member to empty or false through fWD_init. fWD_memorize
 * later copies the matching items of the "utilisateur" data file into those members and writes a
 * short summary to the trace in test mode. getMembreByName and getMembreByIndex expose the twelve
 * members to the runtime by name and by position, and both hand anything they do not recognise to
 * the parent class.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
class GWDCcUtilisateur extends WDClasse 
{
	public WDObjet mWD_m_login = new WDChaineU();  // Le login de l'utilisateur
	public WDObjet mWD_m_Nom = new WDChaineU();  // Nom de l'utilisateur
	public WDObjet mWD_m_Administrateur = new WDBooleen();  // Si l'utilisateur est administrateur de la base de donnée
	/**
	 * The rights flags from here down start false and become true only when fWD_memorize copies
	 * them from the user file, where each one has an item with the same name in lowercase.
	 */
	public WDObjet mWD_m_DroitSuppLigne = new WDBooleen();
	public WDObjet mWD_m_DroitOffrirLigne = new WDBooleen();
	public WDObjet mWD_m_DroitTableStart = new WDBooleen();
	public WDObjet mWD_m_DroitTableFullAccess = new WDBooleen();
	public WDObjet mWD_m_DroitChangeSentLine = new WDBooleen();
	public WDObjet mWD_m_DroitTransfererTable = new WDBooleen();
	public WDObjet mWD_m_droitReaffecterTable = new WDBooleen();
	public WDObjet mWD_m_DroitChangeAfterAddition = new WDBooleen();
	public WDObjet mWD_m_DroitSuppLigneAfterAddition = new WDBooleen();
	
	/**
	 * Wraps fWD_init in the runtime's constructor bracket, so a new object always starts with an
	 * empty login and name and every flag false until fWD_memorize is called.
	 */
	public GWDCcUtilisateur()
	{
		super();
		// Initialisation des membres et des propriétés de la classe
		initExecConstructeurClasse();
		// The finally pairs finExecConstructeurClasse with initExecConstructeurClasse even if
		// fWD_init throws.
		try {
			// Appel du constructeur
			fWD_init();
		} finally {
			finExecConstructeurClasse();
		}
	}
	
		/**
		 * Resolves a member from its runtime name with exact, case-sensitive equals against
		 * lowercase keys. For example, "m_nom" returns mWD_m_Nom, while "m_Nom" matches nothing
		 * here and is passed to the parent lookup, which decides what an unknown name yields.
		 */
		@Override
	protected WDObjet getMembreByName( String sNomMembre )
	{
	return (sNomMembre.equals("m_login"))?mWD_m_login:
		(sNomMembre.equals("m_nom"))?mWD_m_Nom:
		(sNomMembre.equals("m_administrateur"))?mWD_m_Administrateur:
		(sNomMembre.equals("m_droitsuppligne"))?mWD_m_DroitSuppLigne:
		(sNomMembre.equals("m_droitoffrirligne"))?mWD_m_DroitOffrirLigne:
		(sNomMembre.equals("m_droittablestart"))?mWD_m_DroitTableStart:
		(sNomMembre.equals("m_droittablefullaccess"))?mWD_m_DroitTableFullAccess:
		(sNomMembre.equals("m_droitchangesentline"))?mWD_m_DroitChangeSentLine:
		(sNomMembre.equals("m_droittransferertable"))?mWD_m_DroitTransfererTable:
		(sNomMembre.equals("m_droitreaffectertable"))?mWD_m_droitReaffecterTable:
		(sNomMembre.equals("m_droitchangeafteraddition"))?mWD_m_DroitChangeAfterAddition:
		(sNomMembre.equals("m_droitsuppligneafteraddition"))?mWD_m_DroitSuppLigneAfterAddition:
		super.getMembreByName( sNomMembre );
	}

	
		/**
		 * Describes the member at a position. Indices 0 to 11 fill membre with the field
		 * reference, its Java name, its name without the mWD_ prefix, a non-static flag and a
		 * serialisable flag. Adding a member means adding a case here and raising the offset
		 * subtracted before calling super.
		 */
		@Override
	protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre )
	{
		boolean bOK = true;
		switch( nIndice - 0 )
		{
			case 0 :
				membre.m_refMembre					= mWD_m_login ;
				membre.m_strNomMembre				= "mWD_m_login" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_login" ;
				membre.m_bSerialisable				= true ;
				break;
			case 1 :
				membre.m_refMembre					= mWD_m_Nom ;
				membre.m_strNomMembre				= "mWD_m_Nom" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_Nom" ;
				membre.m_bSerialisable				= true ;
				break;
			case 2 :
				membre.m_refMembre					= mWD_m_Administrateur ;
				membre.m_strNomMembre				= "mWD_m_Administrateur" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_Administrateur" ;
				membre.m_bSerialisable				= true ;
				break;
			case 3 :
				membre.m_refMembre					= mWD_m_DroitSuppLigne ;
				membre.m_strNomMembre				= "mWD_m_DroitSuppLigne" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitSuppLigne" ;
				membre.m_bSerialisable				= true ;
				break;
			case 4 :
				membre.m_refMembre					= mWD_m_DroitOffrirLigne ;
				membre.m_strNomMembre				= "mWD_m_DroitOffrirLigne" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitOffrirLigne" ;
				membre.m_bSerialisable				= true ;
				break;
			case 5 :
				membre.m_refMembre					= mWD_m_DroitTableStart ;
				membre.m_strNomMembre				= "mWD_m_DroitTableStart" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitTableStart" ;
				membre.m_bSerialisable				= true ;
				break;
			case 6 :
				membre.m_refMembre					= mWD_m_DroitTableFullAccess ;
				membre.m_strNomMembre				= "mWD_m_DroitTableFullAccess" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitTableFullAccess" ;
				membre.m_bSerialisable				= true ;
				break;
			case 7 :
				membre.m_refMembre					= mWD_m_DroitChangeSentLine ;
				membre.m_strNomMembre				= "mWD_m_DroitChangeSentLine" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitChangeSentLine" ;
				membre.m_bSerialisable				= true ;
				break;
			case 8 :
				membre.m_refMembre					= mWD_m_DroitTransfererTable ;
				membre.m_strNomMembre				= "mWD_m_DroitTransfererTable" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitTransfererTable" ;
				membre.m_bSerialisable				= true ;
				break;
			case 9 :
				membre.m_refMembre					= mWD_m_droitReaffecterTable ;
				membre.m_strNomMembre				= "mWD_m_droitReaffecterTable" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_droitReaffecterTable" ;
				membre.m_bSerialisable				= true ;
				break;
			case 10 :
				membre.m_refMembre					= mWD_m_DroitChangeAfterAddition ;
				membre.m_strNomMembre				= "mWD_m_DroitChangeAfterAddition" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitChangeAfterAddition" ;
				membre.m_bSerialisable				= true ;
				break;
			case 11 :
				membre.m_refMembre					= mWD_m_DroitSuppLigneAfterAddition ;
				membre.m_strNomMembre				= "mWD_m_DroitSuppLigneAfterAddition" ;
				membre.m_bStatique					= false ;
				membre.m_strNomMembreWL					= "m_DroitSuppLigneAfterAddition" ;
				membre.m_bSerialisable				= true ;
				break;
			// Positions past this class's twelve members are shifted down by 12 for the parent, so
			// index 14 asks the parent for its member 2, and bOK is whatever the parent reports.
			default :
				bOK = super.getMembreByIndex( nIndice-12, membre );
				break;
		}
		return bOK;
	}
	
	/**
	 * Puts the members back to their defaults of empty text and false. The constructor calls it,
	 * and because it is public it can be called again to clear a profile. It is bracketed by
	 * initExecMethodeClasse and finExecMethodeClasse, as fWD_memorize is.
	 */
	public void fWD_init( )
	{
		initExecMethodeClasse("init");
		try {
			mWD_m_login.setValeur( "") ;
			mWD_m_Nom.setValeur( "") ;
			mWD_m_Administrateur.setValeur( false) ;
			mWD_m_DroitSuppLigne.setValeur( false) ;
			mWD_m_DroitOffrirLigne.setValeur( false) ;
			mWD_m_DroitTableStart.setValeur( false) ;
			mWD_m_DroitTableFullAccess.setValeur( false) ;
			mWD_m_DroitChangeSentLine.setValeur( false) ;
			mWD_m_DroitTransfererTable.setValeur( false) ;
			mWD_m_droitReaffecterTable.setValeur( false) ;
			mWD_m_DroitChangeAfterAddition.setValeur( false) ;
			mWD_m_DroitSuppLigneAfterAddition.setValeur( false) ;
		} finally {
			finExecMethodeClasse( );
		}
	}
	
	/**
	 * Copies the user file's items into the members. The file and each item are looked up by name
	 * on every line, so the values are those the file object holds at the moment of the call.
	 */
	public void fWD_memorize( )
	{
		initExecMethodeClasse("Memorize");
		try {
			// Each item name is the field name in lowercase without the mWD_m_ prefix, so renaming
			// an item in the file means changing the matching string here as well.
			mWD_m_login.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("login")) ;
			mWD_m_Nom.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nom")) ;
			mWD_m_Administrateur.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("administrateur")) ;
			mWD_m_DroitSuppLigne.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitsuppligne")) ;
			mWD_m_DroitOffrirLigne.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitoffrirligne")) ;
			mWD_m_DroitTableStart.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droittablestart")) ;
			mWD_m_DroitTableFullAccess.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droittablefullaccess")) ;
			mWD_m_DroitChangeSentLine.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitchangesentline")) ;
			mWD_m_DroitTransfererTable.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droittransferertable")) ;
			mWD_m_droitReaffecterTable.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitreaffectertable")) ;
			mWD_m_DroitChangeAfterAddition.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitchangeafteraddition")) ;
			mWD_m_DroitSuppLigneAfterAddition.setValeur( WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitsuppligneafteraddition")) ;
			// Runs only when the runtime reports test mode. It traces the login, the name, the
			// administrator flag and the full-access flag, separated by CRLF, and leaves out the
			// other eight rights.
			if ((WDAPIVM.enModeTest().getBoolean()) ) {
				WDAPITrace.trace(new WDChaineU("LOGIN : ").opPlus(this.mWD_m_login).opPlus("\r\n").opPlus("NOM : ").opPlus(this.mWD_m_Nom).opPlus("\r\n").opPlus("Admin = ").opPlus(this.mWD_m_Administrateur).opPlus("\r\n").opPlus("TABLE FULL ACCESS : ").opPlus(this.mWD_m_DroitTableFullAccess));
			}
		} finally {
			// Closes the method bracket even if a file or item lookup above throws.
			finExecMethodeClasse( );
		}
	}
}
