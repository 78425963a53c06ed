/*
 * Draws an oval on the plan as an ellipse inscribed in its scaled bounding rectangle. It extends
 * the shared drawing base class, which holds the position, size, colours, background type and
 * selection flag. The constructor passes the tag "OVALE" to the base and stores the new object in
 * the inherited mWD_pObjet member. fWD_afficher sets the background from the shape's own colour
 * and type, paints the bounding rectangle in glCouleurPlan, then draws the ellipse. A selected
 * oval is drawn with pen 255, plus four extra ellipses, each with one side moved inward by a pixel
 * to thicken the outline.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCcOvale extends GWDCcDessin {
  @Override()
  protected WDObjet getMembreByName(String sNomMembre) {
    // Declares no members of its own, so name lookup falls straight through to the base class.
    return super.getMembreByName(sNomMembre);
  }

  @Override()
  protected boolean getMembreByIndex(final int nIndice, final WDClasse.Membre membre) {
    // The offset of 0 means this class adds no indexed members, so index n here is index n of the
    // base class.
    return super.getMembreByIndex(nIndice + 0, membre);
  }

  /**
   * Constructeur de la classe cc ovale
   */
  public GWDCcOvale(final WDObjet vWD_pPrec,final WDObjet vWD_pX,final WDObjet vWD_pY,final WDObjet vWD_pLargeur,final WDObjet vWD_pHauteur,final WDObjet vWD_pCouleurTrait,final WDObjet vWD_pCouleurFond,final WDObjet vWD_pTypeFond,final WDObjet vWD_pEtage)    {
    // Only the tag "OVALE" differs from what the caller passed; every other argument goes to the
    // base as given.
    super(vWD_pPrec,new WDChaineU("OVALE"),vWD_pX,vWD_pY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleurTrait,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage);
    initExecConstructeurClasse();
    try   {
      // Runs inside the constructor bracket, and the finally block closes that bracket even if
      // this assignment throws.
      mWD_pObjet.setValeur(this);
    }
    finally   {
      finExecConstructeurClasse();
    }
  }

  /**
   * Méthode Afficher<br>
   * Dessine l'ovale dans son rectangle
   */
  public void fWD_afficher()    {
    initExecMethodeClasse("Afficher");
    try   {
      WDEntier vrWD_ep = new WDEntier();
      WDEntier vrWD_ee  = new WDEntier();
      // Type 0 gives a plain background; from 1 upward, pattern iTypeFond-1 is used, so type 2
      // gives pattern 1.
      if (mWD_iTypeFond.opEgal(0))       {
        //le type de fond est à zero
        WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 0);
      }
      else       {
        WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 2, mWD_iTypeFond.opMoins(1).getInt());
      }
      //l'ovale n'est pas sélectionné
      if (!mWD_bSelectionne.getBoolean())       {
        WDAPIDessin.dStylo(mWD_lCouleurTrait.getInt());
        // Both colour arguments are glCouleurPlan, so the bounding box is painted in the plan
        // colour before the ellipse goes on top. Corners follow (position minus origin) times unit
        // times giZoom/100. With posY 6, giOrigineY 1, giUniteY 4, giZoom 300 and a height of 10,
        // the top is (6-1)*4*3 = 60 and the bottom is (6-1+10)*4*3 = 180.
        WDAPIDessin.dRectangle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                WDIndirection.get("glCouleurPlan").getInt(), WDIndirection.get("glCouleurPlan").getInt());
        //ellipse inscrite dans le rectangle
        WDAPIDessin.dCercle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
      }
      else       {
        //l'ovale est sélectionné
        WDAPIDessin.dRectangle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                WDIndirection.get("glCouleurPlan").getInt(), WDIndirection.get("glCouleurPlan").getInt());
        // The pen changes to 255 only after the rectangle, which passes its colours explicitly.
        // From here on, every ellipse in this branch is outlined with pen 255.
        WDAPIDessin.dStylo(255);
        //           0x0000FF => RGB (255,0,0)=>dRouge
        WDAPIDessin.dCercle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
        //contours décalés d'un pixel pour épaissir le trait
        WDAPIDessin.dFond(-1, 1);
        // The first red ellipse above still used the background set at the start of the method.
        // dFond(-1, 1) just before this call changes the background for the four offset ellipses.
        // This call moves only the left edge in by one pixel. The pixel is added after scaling, so
        // the shift stays one pixel at any giZoom; for example, a left edge of 60 becomes 61 while
        // the other edges stay put.
        WDAPIDessin.dCercle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(1).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
        // Same pattern for the top edge: only y1 gets the extra pixel, so a top of 60 becomes 61.
        WDAPIDessin.dCercle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(1).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
        // Et maintenant on met les contours.
        WDAPIDessin.dCercle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins(1).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
        // Only the bottom edge moves up by one pixel here, and the call before it does the same
        // for the right edge. Together, the four offset ellipses thicken the red outline inward on
        // every side.
        WDAPIDessin.dCercle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins(1).getInt());
      }
    }
    finally   {
      // Closes the bracket opened by initExecMethodeClasse, even when a drawing call throws.
      finExecMethodeClasse();
    }
  }


}
