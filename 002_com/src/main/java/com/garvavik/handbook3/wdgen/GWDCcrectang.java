/*
 * Models a rectangle shape on a floor plan: it draws itself on the current drawing surface and
 * persists itself as a record of the HFSQL file OBJPLAN. The constructor passes the fixed type
 * string and the caller's position, size, colours, fill type and floor to GWDCcDessin, then adds
 * one text member, sTexte. fWD_afficher turns plan units into pixels using the globals
 * giOrigineX/Y, giUniteX/Y and giZoom, read by name through WDIndirection. fWD_sauver finds or
 * creates the OBJPLAN record for this shape and writes every drawn property into it. Both methods
 * share the inherited geometry and colour members with the parent class.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Adds only sTexte and the drawing and saving behaviour; every other member it uses belongs to
 * GWDCcDessin.
 */
class GWDCcrectang extends GWDCcDessin
{
	public GWDCcrectang( WDObjet pParamOriginal, WDObjet pWD__iPosX, WDObjet pWD__iPosY, WDObjet pWD_iLargeur, WDObjet pWD_iHauteur, WDObjet pWD_lCouleurTrait, WDObjet pWD_lCouleurFond, WDObjet pWD_iTypeFond, WDObjet pWD_iEtage )
	{
		// "RECTANGLE" goes ahead of the nine caller values as the parent's type argument.
		super( pParamOriginal, new WDChaineU( "RECTANGLE" ), pWD__iPosX, pWD__iPosY, pWD_iLargeur, pWD_iHauteur, pWD_lCouleurTrait, pWD_lCouleurFond, pWD_iTypeFond, pWD_iEtage );
		initExecConstructeurClasse();
		try
		{
			// Stores a reference to this object in the inherited mWD_pObjet. sTexte starts empty,
			// so fWD_afficher keeps the caller's fill colour.
			mWD_pObjet.setValeur( this );
			mWD_sTexte.setValeur( "" );
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	protected WDObjet getMembreByName( String sNomMembre )
	{
		// The match is exact and case-sensitive on the lowercase name. Any other name goes to the
		// parent.
		if ( sNomMembre.equals( "stexte" ) )
			return mWD_sTexte;
		return super.getMembreByName( sNomMembre );
	}

	//****************************************************************************
	//***************************** InfoClasseRT *********************************
	//****************************************************************************

	protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre )
	{
		// Index 0 is this class's only reflected member.
		switch ( nIndice )
		{
		case 0:
			membre.m_refMembre = mWD_sTexte;
			membre.m_strNomMembre = "mWD_sTexte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sTexte";
			membre.m_bSerialisable = true;
			return true;
		default:
			// Higher indexes are shifted down by one before going to the parent, so index 1 here
			// becomes the parent's index 0 and index 3 becomes its index 2.
			return super.getMembreByIndex( --nIndice, membre );
		}
	}
	//****************************************************************************
	//****************************** METHODES ************************************
	//****************************************************************************

	public void fWD_afficher( )
	{
		// Each corner is (pos − origin) × unit × (zoom / 100). For example, with posX 10,
		// giOrigineX 2, giUniteX 5 and giZoom 200, left = 8 × 5 × 2 = 80. With a width of 4, right
		// = (8 + 4) × 5 × 2 = 120. A non-empty sTexte first overwrites lCouleurFond with
		// glCouleurPlan. That change stays on the object, so a later fWD_sauver stores it.
		initExecMethodeClasse( "Afficher" );
		try
		{
			//*** SI (sTexte <> "") ALORS
			if( mWD_sTexte.opDiff( "" ) )
				//	lCouleurFond = glCouleurPlan
				mWD_lCouleurFond.setValeur( WDIndirection.get( "glCouleurPlan" ) );
			//FIN
			//*** SI (bSelectionne = FAUX) ALORS
			if( !mWD_bSelectionne.getBoolean() )
			{
				// Rectangle at (pos - origin) * unit * zoom/100
				WDAPIDessin.dRectangle( mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opPlus( mWD_iLargeur ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opPlus( mWD_iHauteur ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD_lCouleurFond.getInt(), mWD_lCouleurTrait.getInt() );
			}
			else
			{
				// Sets the pen to 255 before the three selected-state rectangles.
				WDAPIDessin.dStylo( 255 );
				// Selected: fill with the plan colour, frame it, then draw an inner frame one pixel inside
				WDAPIDessin.dRectangle( mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opPlus( mWD_iLargeur ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opPlus( mWD_iHauteur ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), WDIndirection.get( "glCouleurPlan" ).getInt(), WDIndirection.get( "glCouleurPlan" ).getInt() );
				// Same bounds as the previous call, filled with glCouleurPlan and outlined in 255.
				WDAPIDessin.dRectangle( mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opPlus( mWD_iLargeur ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opPlus( mWD_iHauteur ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).getInt(), WDIndirection.get( "glCouleurPlan" ).getInt(), 255 );
				// Each coordinate moves one pixel inward: +1 on the left and top, −1 on the right
				// and bottom. For the example bounds 80..120 this gives 81..119. No colour
				// arguments are passed here.
				WDAPIDessin.dRectangle( mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).opPlus( 1 ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).opPlus( 1 ).getInt(), mWD__iPosX.opMoins( WDIndirection.get( "giOrigineX" ) ).opPlus( mWD_iLargeur ).opMult( WDIndirection.get( "giUniteX" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).opMoins( 1 ).getInt(), mWD__iPosY.opMoins( WDIndirection.get( "giOrigineY" ) ).opPlus( mWD_iHauteur ).opMult( WDIndirection.get( "giUniteY" ) ).opMult( WDIndirection.get( "giZoom" ).opDiv( 100 ) ).opMoins( 1 ).getInt() );
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Acts as an upsert. It searches OBJPLAN on OBCLEUNIK for lIdentifiant, then reads forward
	 * while hTrouve holds and the record's P0cleunik differs from lCleUnik. If a record is found,
	 * it becomes the current record. If none is found, it clears the buffer, adds a record and
	 * reads it back. It then copies the record's OBCLEUNIK into lIdentifiant and links the record
	 * by setting P0cleunik to lCleUnik. Either way, all geometry, colour, fill type, type, floor
	 * and text fields are assigned, and HModifie writes them to the current record.
	 */
	public void fWD_sauver( WDObjet pWD_lCleUnik, WDObjet pWD_iEtage )
	{
		initExecMethodeClasse( "Sauver" );
		try
		{
			WDObjet creer = new WDBooleen();
			//	HLITRECHERCHE("OBJPLAN","OBCLEUNIK",lIdentifiant)
			GWDCPProc_HF.fWD_aHLitRecherche( new WDChaineU( "OBJPLAN" ), new WDChaineU( "OBCLEUNIK" ), mWD_lIdentifiant );
			//	TANTQUE(HTROUVE & (OBJPLAN<<P0cleunik <> lCleUnik))
			while( WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "p0cleunik" ).opDiff( pWD_lCleUnik ) )
				//	HLITSUIVANT("OBJPLAN","OBCLEUNIK")
				GWDCPProc_HF.fWD_aHLITSUIVANT( new WDChaineU( "OBJPLAN" ), new WDChaineU( "OBCLEUNIK" ) );
			//	FIN
			//	SI ( HTROUVE ) ALORS
			if( WDAPIHF.hTrouve().getBoolean() )
				//		creer=FAUX
				creer.setValeur( false );
				//	SINON
			else
			{
				//		creer=VRAI
				creer.setValeur( true );
				//		HRAZ("OBJPLAN")
				WDAPIHF.hRaz( new WDChaineU( "OBJPLAN" ) );
				//		HAJOUTE("OBJPLAN")
				GWDCPProc_HF.fWD_aHAJOUTE( new WDChaineU( "OBJPLAN" ) );
				//		HLIT("OBJPLAN",0)
				GWDCPProc_HF.fWD_aHLIT( new WDChaineU( "OBJPLAN" ), new WDEntier( 0 ) );
				//		lIdentifiant=OBJPLAN<<OBCLEUNIK
				mWD_lIdentifiant.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "obcleunik" ) );
				//		OBJPLAN<<P0cleunik = lCleUnik
				WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "p0cleunik" ).setValeur( pWD_lCleUnik );

				//	FIN
			}

			//*** OBJPLAN<<etage = iEtage ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "etage" ).setValeur( pWD_iEtage );
			//*** OBJPLAN<<typeobjet = sType ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "typeobjet" ).setValeur( mWD_sType );
			//*** OBJPLAN<<posx = iPosX ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "posx" ).setValeur( mWD__iPosX );
			//*** OBJPLAN<<posy = iPosY ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "posy" ).setValeur( mWD__iPosY );
			//*** OBJPLAN<<largeur = iLargeur ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "largeur" ).setValeur( mWD_iLargeur );
			//*** OBJPLAN<<hauteur = iHauteur ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "hauteur" ).setValeur( mWD_iHauteur );
			//*** OBJPLAN<<couleurtrait = lCouleurTrait ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "couleurtrait" ).setValeur( mWD_lCouleurTrait );
			//*** OBJPLAN<<couleurfond = lCouleurFond ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "couleurfond" ).setValeur( mWD_lCouleurFond );
			//*** OBJPLAN<<typefond = iTypeFond ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "typefond" ).setValeur( mWD_iTypeFond );
			//*** OBJPLAN<<Texte = sTexte ***
			WDAPIHF.getFichierSansCasseNiAccent( "objplan" ).getRubriqueSansCasseNiAccent( "texte" ).setValeur( mWD_sTexte );
			//*** HMODIFIE("OBJPLAN") ***
			GWDCPProc_HF.fWD_aHMODIFIE( new WDChaineU( "OBJPLAN" ) );
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Starts as an empty string. It is reachable by the name "stexte" and as reflected index 0,
	 * where it is flagged serialisable. fWD_sauver stores it in the OBJPLAN texte field.
	 */
	public WDObjet mWD_sTexte = new WDChaineU();
};
