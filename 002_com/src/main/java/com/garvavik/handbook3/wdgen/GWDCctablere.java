/*
 * Models a rectangular table on a floor plan and draws it on the current drawing surface, reusing
 * the table state and helpers inherited from GWDCcTable. The constructor passes every placement,
 * colour and seating argument to the base class along with a fixed shape tag. fWD_afficher first
 * refreshes the inherited state and then picks the background fill. It converts the plan position
 * to pixels from the FR_PLAN origin, unit and zoom values and draws the outline. Depending on the
 * state it may add a partial fill through fWD_affichePart, then draws the cover and the number
 * last.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Adds no fields of its own, so all state it reads (position, size, colours, flags, levels,
 * servers) lives in GWDCcTable.
 */
class GWDCctablere extends GWDCcTable
{
    /**
     * Member lookup by name goes straight to the base class because this class declares no
     * members.
     */
    protected WDObjet getMembreByName( String sNomMembre )
    {
      return super.getMembreByName( sNomMembre );
    }

    /**
     * The offset is 0 because no members are added here, so base-class indices stay unchanged.
     */
    protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre )
    {
      return super.getMembreByIndex( 0+nIndice, membre );
    }

/**
 * The parameters are handed on in the same order, with the shape tag inserted as the second
 * base-class argument.
 */
public GWDCctablere(WDObjet vWD_pPrec, WDObjet vWD_pX, WDObjet vWD_pY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur, WDObjet vWD_pCouleurTrait, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage, WDObjet vWD_pNumero, WDObjet vWD_pNbPlaceDispo, WDObjet vWD_pDateHeureInactif, WDObjet vWD_pNumeroTableJumeler, WDObjet vWD_pbGriseAutresCarres, WDObjet vWD_plServeurEnCours)
{
// The literal "TABLERECT" is the only thing this constructor sets differently from the base; it
// marks this table's shape for the inherited code.
super(vWD_pPrec, new WDChaineU("TABLERECT"), vWD_pX, vWD_pY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleurTrait, vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage, vWD_pNumero, vWD_pNbPlaceDispo, vWD_pDateHeureInactif, vWD_pNumeroTableJumeler, vWD_pbGriseAutresCarres, vWD_plServeurEnCours) ;
// Paired with finExecConstructeurClasse in the finally block, so the runtime's constructor
// bookkeeping is closed even if the body throws.
initExecConstructeurClasse() ;
try {
{
  // Stores a reference to this instance in the inherited mWD_pObjet member once the base
  // constructor has run.
  mWD_pObjet.setValeur(this) ;
  
}
  
}
finally {finExecConstructeurClasse() ;}


}

/**
 * Draws part pnPart of 16 as a filled fan inside the box (pnX1,pnY1)-(pnX2,pnY2), sweeping from
 * the middle of the top edge toward the left, then down the left edge, across the bottom and up
 * the right edge. Each step moves a quarter of the width or height, and the full perimeter counts
 * 16 steps.
 */
public void fWD_affichePart(WDObjet vWD_pnPart, WDObjet vWD_pnX1, WDObjet vWD_pnY1, WDObjet vWD_pnX2, WDObjet vWD_pnY2)
{
// The early return for an out-of-range part sits inside the try, so finExecMethodeClasse in the
// finally still runs for it.
initExecMethodeClasse("AffichePart") ;
try {
WDObjet vWD_lCouleurAddition = new WDEntier() ;
WDObjet vWD_nXcentre = new WDEntier() ;
WDObjet vWD_nYcentre = new WDEntier() ;
WDObjet vWD_nLargeur = new WDEntier() ;
WDObjet vWD_nHauteur = new WDEntier() ;
WDObjet vWD_nX1 = new WDEntier() ;
WDObjet vWD_nY1 = new WDEntier() ;
WDObjet vWD_nX2 = new WDEntier() ;
WDObjet vWD_nY2 = new WDEntier() ;
WDObjet vWD_nX3 = new WDEntier() ;
WDObjet vWD_nY3 = new WDEntier() ;
WDObjet vWD_nX4 = new WDEntier() ;
WDObjet vWD_nY4 = new WDEntier() ;
WDObjet vWD_nX5 = new WDEntier() ;
WDObjet vWD_nY5 = new WDEntier() ;
WDObjet vWD_nX6 = new WDEntier() ;
WDObjet vWD_nY6 = new WDEntier() ;
{
  // Width and height are computed before the range check and are only used by the drawing branches
  // below.
  vWD_nLargeur.setValeur(vWD_pnX2.opMoins(vWD_pnX1)) ;
  
  vWD_nHauteur.setValeur(vWD_pnY2.opMoins(vWD_pnY1)) ;
  
  // Parts below 1 or above 15 return without drawing, so 0 and 16 (empty and full) both leave the
  // surface untouched; the | operator evaluates both comparisons.
  if (vWD_pnPart.opInf(1) | vWD_pnPart.opSup(15)) {
    return;
    
  }
  
  // All parts are filled with this one fixed RGB colour, passed as the last int of each dPolygone
  // or dRectangle call.
  vWD_lCouleurAddition.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(231, 120, 23)) ;
  
  // For pnX1=10 and pnX2=50 the width is 40, so the centre x is 10+20=30, and a quarter-width
  // point lies at 10+10=20.
  vWD_nXcentre.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nYcentre.setValeur(vWD_pnY1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nHauteur.opDiv(2)))) ;
  
  // Fills, from the centre, the share pnPart/16 of the rectangle, ending at the middle of the top edge
   WDObjet partSelector = vWD_pnPart;
  if (partSelector.opEgal(1))
    {
    {
  // In each polygon call the first number counts the points including the centre; the remaining
  // coordinate pairs follow in the int array, with the colour last. Here the triangle runs from
  // the centre to the quarter-width point and the top middle.
  vWD_nX1.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(4)))) ;
  
  vWD_nY1.setValeur(vWD_pnY1) ;
  
  vWD_nX2.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY2.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(3, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(2))
    {
    {
  // Part 2 widens the triangle to the top-left corner, covering the whole left half of the top
  // edge.
  vWD_nX1.setValeur(vWD_pnX1) ;
  
  vWD_nY1.setValeur(vWD_pnY1) ;
  
  vWD_nX2.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY2.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(3, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(3))
    {
    {
  // For pnY1=0 and pnY2=40 this point is (pnX1, 10), a quarter of the way down the left edge, so
  // the polygon has four points.
  vWD_nX1.setValeur(vWD_pnX1) ;
  
  vWD_nY1.setValeur(vWD_pnY1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nHauteur.opDiv(4)))) ;
  
  vWD_nX2.setValeur(vWD_pnX1) ;
  
  vWD_nY2.setValeur(vWD_pnY1) ;
  
  vWD_nX3.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY3.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(4, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(4))
    {
    {
  // At part 4 the fan covers exactly the top-left quarter, so a plain filled rectangle from the
  // corner to the centre replaces the polygon.
  fr.pcsoft.wdjava.api.WDAPIDessin.dRectangle(vWD_pnX1.getInt(), vWD_pnY1.getInt(), vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_lCouleurAddition.getInt()) ;}
    
    }
  else if (partSelector.opEgal(5))
    {
    {
  vWD_nX1.setValeur(vWD_pnX1) ;
  
  // Three quarters down the left edge: for a height of 40 this gives pnY1+30.
  vWD_nY1.setValeur(vWD_pnY1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((new WDEntier(3)).opMult(vWD_nHauteur).opDiv(4)))) ;
  
  vWD_nX2.setValeur(vWD_pnX1) ;
  
  vWD_nY2.setValeur(vWD_pnY1) ;
  
  vWD_nX3.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY3.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(4, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(6))
    {
    {
  // Part 6 reaches the bottom-left corner, covering the full left edge.
  vWD_nX1.setValeur(vWD_pnX1) ;
  
  vWD_nY1.setValeur(vWD_pnY2) ;
  
  vWD_nX2.setValeur(vWD_pnX1) ;
  
  vWD_nY2.setValeur(vWD_pnY1) ;
  
  vWD_nX3.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY3.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(4, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(7))
    {
    {
  // The fan now turns onto the bottom edge, adding a fifth point a quarter of the width in from
  // the left.
  vWD_nX1.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(4)))) ;
  
  vWD_nY1.setValeur(vWD_pnY2) ;
  
  vWD_nX2.setValeur(vWD_pnX1) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY1) ;
  
  vWD_nX4.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(5, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(8))
    {
    {
  // Part 8 is exactly the left half, drawn as a rectangle from the top-left corner to the centre
  // column at the bottom edge.
  fr.pcsoft.wdjava.api.WDAPIDessin.dRectangle(vWD_pnX1.getInt(), vWD_pnY1.getInt(), vWD_nXcentre.getInt(), vWD_pnY2.getInt(), vWD_lCouleurAddition.getInt()) ;}
    
    }
  else if (partSelector.opEgal(9))
    {
    {
  // Three quarters along the bottom edge: for a width of 40 this is pnX1+30.
  vWD_nX1.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((new WDEntier(3)).opMult(vWD_nLargeur).opDiv(4)))) ;
  
  vWD_nY1.setValeur(vWD_pnY2) ;
  
  vWD_nX2.setValeur(vWD_pnX1) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY1) ;
  
  vWD_nX4.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(5, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(10))
    {
    {
  // Part 10 reaches the bottom-right corner.
  vWD_nX1.setValeur(vWD_pnX2) ;
  
  vWD_nY1.setValeur(vWD_pnY2) ;
  
  vWD_nX2.setValeur(vWD_pnX1) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY1) ;
  
  vWD_nX4.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(5, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(11))
    {
    {
  // The fan climbs the right edge; this point is three quarters down it, and the polygon grows to
  // six points.
  vWD_nX1.setValeur(vWD_pnX2) ;
  
  vWD_nY1.setValeur(vWD_pnY1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((new WDEntier(3)).opMult(vWD_nHauteur).opDiv(4)))) ;
  
  vWD_nX2.setValeur(vWD_pnX2) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY2) ;
  
  vWD_nX4.setValeur(vWD_pnX1) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  vWD_nX5.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY5.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(6, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_nX5.getInt(), vWD_nY5.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(12))
    {
    {
  vWD_nX1.setValeur(vWD_pnX2) ;
  
  // Halfway up the right edge, so twelve sixteenths cover everything except the top-right quarter.
  vWD_nY1.setValeur(vWD_pnY1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nHauteur.opDiv(2)))) ;
  
  vWD_nX2.setValeur(vWD_pnX2) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY2) ;
  
  vWD_nX4.setValeur(vWD_pnX1) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  vWD_nX5.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY5.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(6, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_nX5.getInt(), vWD_nY5.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(13))
    {
    {
  vWD_nX1.setValeur(vWD_pnX2) ;
  
  // A quarter of the way down the right edge.
  vWD_nY1.setValeur(vWD_pnY1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nHauteur.opDiv(4)))) ;
  
  vWD_nX2.setValeur(vWD_pnX2) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY2) ;
  
  vWD_nX4.setValeur(vWD_pnX1) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  vWD_nX5.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY5.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(6, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_nX5.getInt(), vWD_nY5.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(14))
    {
    {
  // Part 14 reaches the top-right corner, leaving only the strip between that corner and the top
  // middle unfilled.
  vWD_nX1.setValeur(vWD_pnX2) ;
  
  vWD_nY1.setValeur(vWD_pnY1) ;
  
  vWD_nX2.setValeur(vWD_pnX2) ;
  
  vWD_nY2.setValeur(vWD_pnY2) ;
  
  vWD_nX3.setValeur(vWD_pnX1) ;
  
  vWD_nY3.setValeur(vWD_pnY2) ;
  
  vWD_nX4.setValeur(vWD_pnX1) ;
  
  vWD_nY4.setValeur(vWD_pnY1) ;
  
  vWD_nX5.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY5.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(6, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_nX5.getInt(), vWD_nY5.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    }
  else if (partSelector.opEgal(15))
    {
    {
  // The last step adds a point three quarters along the top edge, making a seven-point polygon
  // that leaves one sixteenth empty.
  vWD_nX1.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((new WDEntier(3)).opMult(vWD_nLargeur).opDiv(4)))) ;
  
  vWD_nY1.setValeur(vWD_pnY1) ;
  
  vWD_nX2.setValeur(vWD_pnX2) ;
  
  vWD_nY2.setValeur(vWD_pnY1) ;
  
  vWD_nX3.setValeur(vWD_pnX2) ;
  
  vWD_nY3.setValeur(vWD_pnY2) ;
  
  vWD_nX4.setValeur(vWD_pnX1) ;
  
  vWD_nY4.setValeur(vWD_pnY2) ;
  
  vWD_nX5.setValeur(vWD_pnX1) ;
  
  vWD_nY5.setValeur(vWD_pnY1) ;
  
  vWD_nX6.setValeur(vWD_pnX1.opPlus(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(vWD_nLargeur.opDiv(2)))) ;
  
  vWD_nY6.setValeur(vWD_pnY1) ;
  
  fr.pcsoft.wdjava.api.WDAPIDessin.dPolygone(7, vWD_nXcentre.getInt(), vWD_nYcentre.getInt(), vWD_nX1.getInt(), vWD_nY1.getInt(), new int[] { vWD_nX2.getInt(), vWD_nY2.getInt(), vWD_nX3.getInt(), vWD_nY3.getInt(), vWD_nX4.getInt(), vWD_nY4.getInt(), vWD_nX5.getInt(), vWD_nY5.getInt(), vWD_nX6.getInt(), vWD_nY6.getInt(), vWD_lCouleurAddition.getInt() }) ;}
    
    
    }
  
  
}
  
}
finally {finExecMethodeClasse() ;}

}

/**
 * Draws the table at its plan position. It refreshes the state, sets the background, computes the
 * pixel box and draws the outline. It may draw a progress fill, then draws the cover outside
 * pocket mode and the number last so it sits on top.
 */
public void fWD_afficher()
{
initExecMethodeClasse("Afficher") ;
try {
WDObjet vWD_iX1 = new WDReel() ;
WDObjet vWD_iY1 = new WDReel() ;
WDObjet vWD_iX2 = new WDReel() ;
WDObjet vWD_iY2 = new WDReel() ;
{
  // Called before any field is read, so the flags and counters used below reflect the current
  // state.
  fWD_miseAJourEtat() ;
  
  // Greys the table when the grey-other-tables option is on and all of these hold: this table has
  // a server, another server is current, that server is non-zero, and the occupied-seat count is
  // not -1.
  if (mWD_bOptionGriseAutresCarres.getBoolean() & mWD_lServeur.opDiff(0) & mWD_lServeur.opDiff(mWD_lServeurEnCours) & (mWD_lServeurEnCours.opDiff(0) & mWD_iNbPlaceOccupee.opDiff(-1))) {
    fr.pcsoft.wdjava.api.WDAPIDessin.dFond(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(230, 230, 230).getInt(), 0) ;
    
    
  }
  else {
    // A background type of 0 means a solid fill in the table colour.
    if (mWD_iTypeFond.opEgal(0)) {
      fr.pcsoft.wdjava.api.WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 0) ;
      
    }
    else {
      // Any other type uses mode 2 with iTypeFond−1 as the third argument, so type 1 passes 0 and
      // type 3 passes 2.
      fr.pcsoft.wdjava.api.WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 2, mWD_iTypeFond.opMoins(1).getInt()) ;
      
    }
    
  }
  
  // Pixel x is (position − origin) × unit × zoom/100. For example, position 12, origin 2, unit 10
  // and zoom 150 give 10×10×1.5 = 150.
  vWD_iX1.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100))) ;
  
  vWD_iY1.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100))) ;
  
  // The width is added before scaling, so with width 4 the right edge in the example above is
  // (10+4)×10×1.5 = 210.
  vWD_iX2.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100))) ;
  
  vWD_iY2.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100))) ;
  
  // The thick outline is used only when the table is selected and has zero occupied seats.
  if (mWD_bSelectionne.getBoolean() & !mWD_iNbPlaceOccupee.opDiff(0)) {
    fr.pcsoft.wdjava.api.WDAPIDessin.dStylo(0xff) ;
    
    fr.pcsoft.wdjava.api.WDAPIDessin.dRectangle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt()) ;
    
    // A second rectangle one pixel inside the first doubles the border thickness.
    fr.pcsoft.wdjava.api.WDAPIDessin.dRectangle(vWD_iX1.opPlus(1).getInt(), vWD_iY1.opPlus(1).getInt(), vWD_iX2.opMoins(1).getInt(), vWD_iY2.opMoins(1).getInt()) ;
    
  }
  else {
    fr.pcsoft.wdjava.api.WDAPIDessin.dRectangle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt()) ;
    
    // The level fill is drawn only when the table is neither in addition nor free, and only above
    // level 1.
    if (!mWD_bAddition.getBoolean() & !mWD_bLibre.getBoolean()) {
      if (mWD_nNiveauEncours.opSup(1)) {
        if (mWD_nNiveauMax.opInf(1)) {
          // Clamping the maximum to at least 1 keeps the division below from using 0 or a negative
          // value. The clamp is stored on the object, so it persists.
          mWD_nNiveauMax.setValeur(1) ;
          
        }
        
        // The part is round((current−1)×16/max). Current 3 with max 4 gives 8 (the left half).
        // Current 5 with max 4 gives 16, which fWD_affichePart ignores. The box is shrunk so the
        // fill stays inside the outline.
        fWD_affichePart(fr.pcsoft.wdjava.api.WDAPIMath.arrondi(((mWD_nNiveauEncours.opMoins(1)).getClone().opMult(16)).opDiv(mWD_nNiveauMax)), vWD_iX1.opPlus(1), vWD_iY1.opPlus(1), vWD_iX2.opMoins(2), vWD_iY2.opMoins(2)) ;
        
      }
      
    }
    
  }
  
  // The cover is skipped when running in pocket mode.
  if (!(fr.pcsoft.wdjava.api.WDAPIVM.enModePocket().getBoolean())) {
    fWD_dessineCouvert() ;
    
  }
  
  // Passes the top-left corner plus half the pixel width and height, drawn after every fill so
  // nothing covers it.
  fWD_dessineNumero(vWD_iX1, vWD_iY1, vWD_iX2.opMoins(vWD_iX1).getClone().opDiv(2), vWD_iY2.opMoins(vWD_iY1).getClone().opDiv(2)) ;
  
  
}
  
}
finally {finExecMethodeClasse() ;}

}
}
