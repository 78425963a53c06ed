/*
 * A drawing element that passes the fixed type text "ESCALIER" to its parent GWDCcDessin and draws
 * itself as a rectangle. Position, size, colours, background type and selection state all come
 * from inherited fields. fWD_afficher maps the element's coordinates to screen units through
 * global origin, unit and zoom values read by name. It then draws one outline set when the element
 * is unselected, or switches to fixed colours with an inset rectangle when it is selected. The
 * class declares no members of its own, so both member lookups defer entirely to the parent.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
class GWDCcescalie extends GWDCcDessin 
{
	
		/**
		 * With no fields declared here, every name lookup goes straight to the parent.
		 */
		@Override
	protected WDObjet getMembreByName( String sNomMembre )
	{
	return super.getMembreByName( sNomMembre );
	}
	
		/**
		 * The offset is 0 because this class adds no members, so index n is the parent's member n.
		 */
		@Override
	protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre )
	{
		return super.getMembreByIndex( nIndice-0, membre );
	}
	
	/**
	 * Constructeur
	 * @param pPere WDObjet
	 * @param iPosX WDObjet
	 * @param iPosY WDObjet
	 * @param iLargeur WDObjet
	 * @param iHauteur WDObjet
	 * @param lCouleurTrait WDObjet
	 * @param lCouleurFond WDObjet
	 * @param iTypeFond WDObjet
	 * @param iEtage WDObjet
	 */
	public GWDCcescalie( WDObjet pPere, WDObjet iPosX, WDObjet iPosY, WDObjet iLargeur, WDObjet iHauteur, WDObjet lCouleurTrait, WDObjet lCouleurFond, WDObjet iTypeFond, WDObjet iEtage )
	{
		// Java requires the parent constructor to run first. It receives "ESCALIER" as the type
		// text, ahead of the caller's geometry, colours, background type and iEtage.
		super(pPere, new WDChaineU("ESCALIER"), iPosX, iPosY, iLargeur, iHauteur, lCouleurTrait, lCouleurFond, iTypeFond, iEtage );
		initExecConstructeurClasse();
		// Stores the object itself in the inherited mWD_pObjet once the parent is built. This runs
		// inside the constructor bracket, so finExecConstructeurClasse runs even if the assignment
		// throws.
		try {
			// Initialisation des membres et des propriétés de la classe
			mWD_pObjet.setValeur( this) ;
		} finally {
			finExecConstructeurClasse();
		}
	}
	
	/**
	 * Each corner is computed as (coordinate − giOrigine) × giUnite × giZoom/100, with right and
	 * bottom using position plus width or height. For example, posX 50, giOrigineX 10, giUniteX 2,
	 * giZoom 200 and width 20 give a left edge of (50−10)×2×2 = 160 and a right edge of 60×2×2 =
	 * 240.
	 */
	public void fWD_afficher( )
	{
		initExecMethodeClasse("Afficher");
		try {
			// Sets the background from lCouleurFond, with iTypeFond lowered by one before it is
			// passed.
			WDAPIDessin.dFond( mWD_lCouleurFond.getInt(), 2, mWD_iTypeFond.opMoins( 1 ).getInt() );
			
			// Unselected: the pen takes the element's stroke colour. A rectangle with two extra
			// colour arguments is drawn first, then a four-argument rectangle on the same corners.
			if (! (mWD_bSelectionne.getBoolean())) {
				WDAPIDessin.dStylo(mWD_lCouleurTrait.getInt());
				WDAPIDessin.dRectangle(this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(this.mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(this.mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), 16777215, 0);
				WDAPIDessin.dRectangle(this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(this.mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(this.mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
	     } else {
	           // Selected: the pen and the last colour argument switch to fixed values. The second
	           // rectangle is pulled in by one unit on each side after scaling, so 160..240 from
	           // the example becomes 161..239.
	           WDAPIDessin.dStylo(255);
	           WDAPIDessin.dRectangle(this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(this.mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(this.mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(), 16777215, 255);
	           WDAPIDessin.dRectangle(this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus( 1).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus( 1).getInt(), this.mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(this.mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins( 1).getInt(), this.mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(this.mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins( 1).getInt());
	              }
		} finally {
			finExecMethodeClasse( );
		}
	}
}
