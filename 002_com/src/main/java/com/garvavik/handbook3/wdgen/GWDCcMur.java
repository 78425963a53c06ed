/*
 * Draws a wall on the plan as a scaled rectangle. It extends the shared drawing base class, which
 * holds the position, size, colours, background type and selection flag. The constructor passes
 * its arguments and the type tag "MUR" to the base, then stores a reference to the new object in
 * the inherited mWD_pObjet member. fWD_afficher reads giOrigineX, giOrigineY, giUniteX, giUniteY,
 * giZoom and glCouleurPlan by name on every call, so the current values of those globals decide
 * where and how large the rectangle appears.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcMur extends GWDCcDessin {
  @Override()
  protected WDObjet getMembreByName(String sNomMembre) {
    // Adds no members of its own, so name lookup goes straight to the base class.
    return super.getMembreByName(sNomMembre);
  }

  @Override()
  protected boolean getMembreByIndex(final int nIndice, final WDClasse.Membre membre) {
    // The offset of 0 means this class declares no members, so index n here is index n of the base
    // class.
    return super.getMembreByIndex(nIndice + 0, membre);
  }

  /**
   * Constructeur de la classe cc mur
   */
  public GWDCcMur(final WDObjet vWD_pPrec,final WDObjet vWD_pX,final WDObjet vWD_pY,final WDObjet vWD_pLargeur,final WDObjet vWD_pHauteur,final WDObjet vWD_pCouleurTrait,final WDObjet vWD_pCouleurFond,final WDObjet vWD_pTypeFond,final WDObjet vWD_pEtage)    {
    // The tag "MUR" is the only value this class supplies; every other argument reaches the base
    // unchanged.
    super(vWD_pPrec,new WDChaineU("MUR"),vWD_pX,vWD_pY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleurTrait,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage);
    initExecConstructeurClasse();
    try   {
      // Runs inside the bracket opened by initExecConstructeurClasse, and the finally block closes
      // that bracket even if the assignment throws.
      mWD_pObjet.setValeur(this);
    }
    finally   {
      finExecConstructeurClasse();
    }
  }

  /**
   * Méthode Afficher<br>
   * Afficher :<br>
   * - Un rectangle si on clique<br>
   */
  public void fWD_afficher()    {
    initExecMethodeClasse("Afficher");
    try   {
      // Type de fond 0 : fond simple, sinon fond avec le motif iTypeFond-1
      if (mWD_iTypeFond.opEgal(0))       {

        //le type de fond est à zero
        WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 0);
      }
      else       {
        // Background types from 1 upward select pattern iTypeFond-1, so type 1 gives pattern 0 and
        // type 3 gives pattern 2.
        WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 2, mWD_iTypeFond.opMoins(1).getInt());
      }
      // When selected, the first rectangle is filled with glCouleurPlan and bordered with 255. The
      // second is inset by one pixel on each side, after scaling, and uses pen 255 and the
      // background set above. For example, corners 80,40 to 120,90 give an inner rectangle from
      // 81,41 to 119,89.
      if (!mWD_bSelectionne.getBoolean())       {
        //Le mur n'est pas sélectionné
        WDAPIDessin.dStylo(mWD_lCouleurTrait.getInt());
        // Fond à la couleur du plan : glCouleurPlan
        WDAPIDessin.dRectangle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                WDIndirection.get("glCouleurPlan").getInt(), 0);
        // This four-argument call takes its fill and pen from the dFond and dStylo calls above, so
        // those calls must come first. Each corner maps to pixels as (position minus origin) times
        // unit times giZoom/100. With posX 10, giOrigineX 2, giUniteX 5 and giZoom 200, the left
        // edge is (10-2)*5*2 = 80, and a width of 4 gives a right edge of (10-2+4)*5*2 = 120.
        WDAPIDessin.dRectangle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
      }
      else       {
        //Le mur est sélectionné
        WDAPIDessin.dStylo(255);
        //           0x0000FF => RGB (255,0,0)=>dRouge
        WDAPIDessin.dRectangle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                WDIndirection.get("glCouleurPlan").getInt(), 255);
        // Contour intérieur décalé d'un pixel pour épaissir le trait.
        WDAPIDessin.dRectangle(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(1).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(1).getInt(),
                mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins(1).getInt(),
                mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins(1).getInt());
      }
    }
    finally   {
      // Matches initExecMethodeClasse, and the finally block reaches it on every exit path,
      // including when a drawing call throws.
      finExecMethodeClasse();
    }
  }


}
