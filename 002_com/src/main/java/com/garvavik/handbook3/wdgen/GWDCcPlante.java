/*
 * Defines a drawable plant shape. It is a subclass of the shared drawing base that tags itself
 * with the type string "PLANTE" and renders itself on the current drawing surface. The constructor
 * passes position, size, colours, fill type and level to the base, then stores the instance in the
 * inherited object reference. Drawing maps each model coordinate to pixels through the global
 * origin, unit and zoom values, draws a frame whose look depends on the selection flag, and then
 * draws nine green circles over it. The member-lookup overrides add no members and pass straight
 * through to the base class.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Declares no fields of its own. Position, size, colours, fill type, selection flag and object
 * reference are all inherited members used by the drawing code below.
 */
class GWDCcPlante extends GWDCcDessin {
    /**
     * Name lookup goes entirely to the base class because this class declares no members of its
     * own.
     */
    protected WDObjet getMembreByName(String sNomMembre) {
        return super.getMembreByName(sNomMembre);
    }

    /**
     * Index-based member lookup, also delegated to the base class.
     */
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        // The offset of zero means this class adds no members, so each index is passed on
        // unchanged and maps directly onto the base class numbering.
        nIndice += 0;
        return super.getMembreByIndex(nIndice, membre);
    }

    /**
     * The parameters are, in order: previous element, X, Y, width, height, line colour, fill
     * colour, fill type and level. All of them go to the base constructor unchanged.
     */
    public GWDCcPlante(WDObjet vWD_pPrec, WDObjet vWD_pX, WDObjet vWD_pY, WDObjet vWD_pLargeur, WDObjet vWD_pHauteur,
            WDObjet vWD_pCouleurTrait, WDObjet vWD_pCouleurFond, WDObjet vWD_pTypeFond, WDObjet vWD_pEtage) {
        // The fixed string "PLANTE" is inserted as the second base argument, so every instance of
        // this class carries the same type tag.
        super(vWD_pPrec, new WDChaineU("PLANTE"), vWD_pX, vWD_pY, vWD_pLargeur, vWD_pHauteur, vWD_pCouleurTrait,
                vWD_pCouleurFond, vWD_pTypeFond, vWD_pEtage);
        // This call is paired with finExecConstructeurClasse in the finally block, so the
        // constructor context is closed even if the assignment below throws.
        initExecConstructeurClasse();
        try {
            // Points the inherited object reference at this instance, so code that holds the base
            // field reaches the concrete plant.
            mWD_pObjet.setValeur(this);
        } finally {
            finExecConstructeurClasse();
        }
    }

    /**
     * Draws the frame and then nine filled circles. A model X coordinate p becomes (p -
     * giOrigineX) * giUniteX * (giZoom / 100) pixels, and Y uses the matching Y globals. Every
     * global is fetched by name through WDIndirection at each use, so changing zoom or origin
     * takes effect on the next call without touching this object.
     */
    public void fWD_afficher() {
        // Opened here and closed by finExecMethodeClasse in the finally block, so the method
        // context is released on every exit path, including exceptions from the drawing calls.
        initExecMethodeClasse("Afficher");
        try {
            // Integer locals. The four corner variables and the two colour variables are
            // overwritten and reused for each of the nine circles.
            WDObjet vWD_iHauteur = new WDEntier();
            WDObjet vWD_iLargeur = new WDEntier();
            WDObjet vWD_iX1 = new WDEntier();
            WDObjet vWD_iY1 = new WDEntier();
            WDObjet vWD_iX2 = new WDEntier();
            WDObjet vWD_iY2 = new WDEntier();
            WDObjet vWD_lCoulFond = new WDEntier();
            WDObjet vWD_lCoulTrait = new WDEntier();
            // Scaled height in pixels, computed as height * giUniteY * (giZoom / 100). For
            // example, height 10, unit 5 and zoom 100 give 10 * 5 * 1 = 50.
            vWD_iHauteur.setValeur(mWD_iHauteur.opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)));
            // Scaled width in pixels, computed the same way with giUniteX.
            vWD_iLargeur.setValeur(mWD_iLargeur.opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)));
            // A selected shape gets a pen, a background and a double outline. An unselected one
            // gets a single rectangle whose colours are passed directly in the call.
            if (mWD_bSelectionne.getBoolean()) {
                // Sets the pen once, before both rectangles of the selected frame are drawn.
                WDAPIDessin.dStylo(255);
                // Fill type 0 uses the two-argument dFond form. Any other type goes into the
                // three-argument form as a value one lower, so type 1 passes 0, type 2 passes 1,
                // and so on.
                if (mWD_iTypeFond.opEgal(0)) {
                    WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 0);
                } else {
                    WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 2, mWD_iTypeFond.opMoins(1).getInt());
                }
                // The outer frame covers the full bounding box. The top-left corner is the
                // transformed position, and the bottom-right corner is the position plus width or
                // height, transformed. Here the size is added before scaling, whereas the circles
                // scale the base and the rounded offset separately.
                WDAPIDessin.dRectangle(
                        mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt());
                // A second rectangle inset by one pixel on every side (+1 at top-left, -1 at
                // bottom-right) gives a double line. For example, an outer box of 40,20 to 104,60
                // gives an inner box of 41,21 to 103,59.
                WDAPIDessin.dRectangle(
                        mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(1).getInt(),
                        mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(1).getInt(),
                        mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins(1).getInt(),
                        mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).opMoins(1).getInt());
            } else {
                // Single rectangle over the same box, with glCouleurPlan as the first colour
                // argument and -1 as the second. This branch makes no dStylo or dFond call, so the
                // pen and background are not changed here.
                WDAPIDessin.dRectangle(
                        mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opPlus(mWD_iLargeur).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opPlus(mWD_iHauteur).opMult(WDIndirection.get("giUniteY")).opMult(WDIndirection.get("giZoom").opDiv(100)).getInt(),
                        WDIndirection.get("glCouleurPlan").getInt(), -1);
            }
            // Foliage: green circles placed on a grid of eighths of the bounding box
            vWD_lCoulFond.setValeur(WDAPIDessin.rvb(0, 170, 0));
            // Outline colour 0 is used for the first eight circles. The ninth passes the fill
            // colour for both colour arguments instead.
            vWD_lCoulTrait.setValeur(0);
            // Each circle is given by its bounding box: the transformed shape position plus a
            // rounded offset of k/8 of the scaled width or height. The first circle spans columns
            // 2/8 to 6/8 and rows 0 to 4/8, which is top centre. For example, X 10, origin 0, unit
            // 4, zoom 100 and width 16 give a base of 40 and an offset of arrondi(2*16*4/8) = 16,
            // so x1 = 56.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(2).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // The top edge has no offset, so this circle touches the top of the frame.
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)));
            // Right edge at 6/8. With the same numbers, arrondi(6*16*4/8) = 48, so x2 = 88 and the
            // circle is 32 pixels wide, half of the 64-pixel box.
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(6).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Bottom edge at 4/8 of the scaled height, so the first circle fills the upper half
            // vertically.
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(4).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Only the offsets were rounded with arrondi. getInt converts each full corner value
            // just before the circle is drawn in the box (x1,y1)-(x2,y2).
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The second circle uses the same columns, 2/8 to 6/8, and rows 4/8 to 8/8. It is
            // bottom centre, directly below the first and sharing its middle line.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(2).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(4).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(6).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Offset 8/8 is the full scaled height, so this circle touches the bottom of the
            // frame.
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(8).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the bottom-centre circle with the same fill and outline colours.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The third circle spans columns 0 to 4/8 and rows 2/8 to 6/8, which is left middle.
            // The left edge has no offset, so no rounding is applied to it.
            vWD_iX1.setValeur(
                    mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX")).opMult(WDIndirection.get("giZoom").opDiv(100)));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(2).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(4).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(6).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the left-middle circle.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The fourth circle spans columns 4/8 to 8/8 and rows 2/8 to 6/8, mirroring the third
            // on the right. Circles one to four form a cross that touches all four sides of the
            // box.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(4).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(2).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(8).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(6).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the right-middle circle.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The fifth circle spans columns 1/8 to 3/8 and rows 1/8 to 3/8. It is a small
            // top-left circle a quarter of the box in each direction, filling the gap between the
            // top and left arms.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(1).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(1).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(3).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(3).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the top-left corner circle.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The sixth circle spans columns 5/8 to 7/8 and rows 1/8 to 3/8, the top-right corner
            // gap.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(5).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(1).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(7).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(3).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the top-right corner circle.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The seventh circle spans columns 1/8 to 3/8 and rows 5/8 to 7/8, the bottom-left
            // corner gap.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(1).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(5).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(3).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(7).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the bottom-left corner circle.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The eighth circle spans columns 5/8 to 7/8 and rows 5/8 to 7/8, the bottom-right
            // corner gap. This completes the four small circles between the arms of the cross.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(5).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(5).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(7).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(7).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Draws the last of the eight black-outlined circles.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulTrait.getInt());
            // The ninth circle spans 1/8 to 7/8 in both directions, a large central circle. It is
            // drawn last, so it paints over the inner parts of all eight earlier circles.
            vWD_iX1.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(1).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iY1.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(1).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            vWD_iX2.setValeur(mWD__iPosX.opMoins(WDIndirection.get("giOrigineX")).opMult(WDIndirection.get("giUniteX"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100))
                    .opPlus(
                            WDAPIMath.arrondi(
                                    new WDEntier(7).opMult(mWD_iLargeur).opMult(WDIndirection.get("giUniteX"))
                                            .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // Bottom edge at 7/8. With height 16, unit 4 and zoom 100 the offset is
            // arrondi(7*16*4/8) = 56, against 8 for the top edge.
            vWD_iY2.setValeur(mWD__iPosY.opMoins(WDIndirection.get("giOrigineY")).opMult(WDIndirection.get("giUniteY"))
                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opPlus(WDAPIMath.arrondi(
                            new WDEntier(7).opMult(mWD_iHauteur).opMult(WDIndirection.get("giUniteY"))
                                    .opMult(WDIndirection.get("giZoom").opDiv(100)).opDiv(8))));
            // The fill colour is passed as the outline colour too, so this circle has no black
            // edge. The earlier black outlines stay visible only where those circles reach beyond
            // it.
            WDAPIDessin.dCercle(vWD_iX1.getInt(), vWD_iY1.getInt(), vWD_iX2.getInt(), vWD_iY2.getInt(),
                    vWD_lCoulFond.getInt(), vWD_lCoulFond.getInt());

        } finally {
            // Closes the method context opened by initExecMethodeClasse, whether drawing finished
            // or threw.
            finExecMethodeClasse();
        }
    }
}
