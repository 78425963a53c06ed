/*
 * Specialises the shared table type for an oval shape: the constructor gives the parent the type
 * string "TABLEOVALE" and registers the instance, and fWD_afficher paints the table onto the plan.
 * Painting first picks a background from server ownership and the fill type. It then converts the
 * table's plan position and size into drawing coordinates using the plan's origin, unit and zoom.
 * Next it draws either the normal ellipse with an optional progress wedge or a thickened selection
 * outline. The wedge's end point comes from fWD_getCoordPortion, which turns a fraction of a full
 * turn into a point on the table's bounding box with help from fWD_coteOppose.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCctableov extends GWDCcTable
{

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Adds no members of its own, so index 0 maps straight to the parent's first member.
		return super.getMembreByIndex(nIndice + 0,membre);
	}

	public GWDCctableov(
		WDObjet vWD_pPrec,
		WDObjet vWD_pX,
		WDObjet vWD_pY,
		WDObjet vWD_pLargeur,
		WDObjet vWD_pHauteur,
		WDObjet vWD_pCouleurTrait,
		WDObjet vWD_pCouleurFond,
		WDObjet vWD_pTypeFond,
		WDObjet vWD_pEtage,
		WDObjet vWD_pNumero,
		WDObjet vWD_pNbPlaceDispo,
		WDObjet vWD_pDateHeureInactif,
		WDObjet vWD_pNumeroTableJumeler,
		WDObjet vWD_pbGriseAutresCarres,
		WDObjet vWD_plServeurEnCours)
	{
		// The fixed type string is the only argument this class adds; every other argument is
		// forwarded in the same order.
		super(
			vWD_pPrec,
			new WDChaineU("TABLEOVALE"),
			vWD_pX,
			vWD_pY,
			vWD_pLargeur,
			vWD_pHauteur,
			vWD_pCouleurTrait,
			vWD_pCouleurFond,
			vWD_pTypeFond,
			vWD_pEtage,
			vWD_pNumero,
			vWD_pNbPlaceDispo,
			vWD_pDateHeureInactif,
			vWD_pNumeroTableJumeler,
			vWD_pbGriseAutresCarres,
			vWD_plServeurEnCours);
		// The bookkeeping wraps the self-registration so finExecConstructeurClasse runs even if
		// setValeur throws.
		initExecConstructeurClasse();
		try
		{
			// Stores this instance in the inherited object reference, so code that reaches the
			// table through mWD_pObjet gets the oval subclass.
			mWD_pObjet.setValeur(this);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * Draws the table with the current drawing settings; the result depends on the selection,
	 * occupancy, free, addition and level fields and on the plan's origin, unit and zoom.
	 */
	public void fWD_afficher()
	{
		initExecMethodeClasse("Afficher");
		try
		{
			// Corners 1 and 2 hold the scaled bounding box; points 3 and 4 hold the start and end
			// of the progress wedge.
			WDObjet vWD_iX1 = new WDReel();
			WDObjet vWD_iY1 = new WDReel();
			WDObjet vWD_iX2 = new WDReel();
			WDObjet vWD_iY2 = new WDReel();
			WDObjet vWD_iX3 = new WDReel();
			WDObjet vWD_iY3 = new WDReel();
			WDObjet vWD_iX4 = new WDReel();
			WDObjet vWD_iY4 = new WDReel();
			WDObjet vWD_lCouleurAddition = new WDEntier();

			// State is refreshed before any flag below is read.
			fWD_miseAJourEtat();
			// The non-short-circuit & evaluates every test: the option must be on, the table's
			// server and the current server must both be nonzero and differ, and the occupied
			// count must not be -1.
			if (mWD_bOptionGriseAutresCarres.getBoolean() & mWD_lServeur.opDiff(0) & mWD_lServeur.opDiff(mWD_lServeurEnCours) & mWD_lServeurEnCours.opDiff(0) & mWD_iNbPlaceOccupee.opDiff(-1))
			{
				/*_Table held by another server: grey background*/
				WDAPIDessin.dFond(WDAPIDessin.rvb(230, 230, 230).getInt(), 0);
			}
			else
			{
				// Type 0 is a plain fill; any other type uses the three-argument form with the
				// type shifted down by one, so type 1 passes 0.
				if (mWD_iTypeFond.opEgal(0))
				{
					WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 0);
				}
				else
				{
					WDAPIDessin.dFond(mWD_lCouleurFond.getInt(), 2, mWD_iTypeFond.opMoins(1).getInt());
				}
			}
			// A selected table gets the thick outline only when its occupied count is exactly 0;
			// any other count, including -1, takes this normal path.
			if (!mWD_bSelectionne.getBoolean() | mWD_iNbPlaceOccupee.opDiff(0))
			{
				/*_Bounding box of the table in plan coordinates*/
				vWD_iX1.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				vWD_iY1.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				vWD_iX2.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				vWD_iY2.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				// The rectangle is drawn first, then the ellipse in the same box over it, filled
				// with the background chosen above.
				WDAPIDessin.dRectangle(vWD_iX1.getInt(),vWD_iY1.getInt(),vWD_iX2.getInt(),vWD_iY2.getInt(),GWDPHandBook.ms_Project.getFR_PLAN().vWD_glCouleurPlan.getInt(),-1);
				WDAPIDessin.dCercle(vWD_iX1.getInt(),vWD_iY1.getInt(),vWD_iX2.getInt(),vWD_iY2.getInt());
				// The progress wedge is drawn only for a table that is neither free nor flagged as
				// addition.
				if (!mWD_bLibre.getBoolean() & !mWD_bAddition.getBoolean())
				{
					vWD_lCouleurAddition.setValeur(WDAPIDessin.rvb(231, 120, 23));
					// Level 1 draws no wedge; level n draws (n-1)/max of a full turn.
					if (mWD_nNiveauEncours.opSup(1))
					{
						/*_Draw a portion of the ellipse proportional to the current level*/
						if (mWD_nNiveauMax.opInf(1))
						{
							// Clamping the maximum to at least 1 keeps the division on the next
							// line from using a value below 1.
							mWD_nNiveauMax.setValeur(1);
						}
						// getCoordPortion writes unscaled offsets into X4 and Y4, which are scaled
						// and shifted into place a few lines below; level 3 of max 4 gives 0.5,
						// the bottom middle of the box.
						fWD_getCoordPortion(mWD_nNiveauEncours.opMoins(1).getClone().opDiv(mWD_nNiveauMax), mWD_iLargeur, mWD_iHauteur, vWD_iX4, vWD_iY4);
						// The wedge starts at the top middle of the ellipse.
						vWD_iX3.setValeur(vWD_iX1.opPlus(mWD_iLargeur.opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opDiv(2)));
						vWD_iY3.setValeur(vWD_iY1);
						// Offsets are scaled the same way as the box, moved by the top-left
						// corner, then truncated to whole pixels.
						vWD_iX4.setValeur(WDAPIMath.partieEntiere(vWD_iX4.opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opPlus(vWD_iX1)));
						vWD_iY4.setValeur(WDAPIMath.partieEntiere(vWD_iY4.opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opPlus(vWD_iY1)));
						// The filled wedge is skipped in pocket mode, but the orange outline below
						// is drawn in both modes.
						if (!WDAPIVM.enModePocket().getBoolean())
						{
						    WDAPIDessin.dPortion(vWD_iX1.opMoins(1).getInt(),vWD_iY1.getInt(),vWD_iX2.getInt(),vWD_iY2.getInt(),vWD_iX3.getInt(),vWD_iY3.getInt(),vWD_iX4.getInt(),vWD_iY4.getInt(),vWD_lCouleurAddition.getInt());
						}
						WDAPIDessin.dCercle(vWD_iX1.getInt(),vWD_iY1.getInt(),vWD_iX2.getInt(),vWD_iY2.getInt(),-1,WDAPIDessin.rvb(231, 120, 23).getInt());
					}
				}
			}
			else
			{
				/*_Selected table: outline drawn several times, shifted by one pixel, to thicken it*/
				WDAPIDessin.dStylo(255);
				// The corners are computed in this branch too because fWD_dessineNumero uses them
				// after the if.
				vWD_iX1.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				vWD_iY1.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				vWD_iX2.setValeur(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				vWD_iY2.setValeur(mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)));
				WDAPIDessin.dCercle(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt());
				// The fill changes after the first ellipse, so only that ellipse uses the
				// background chosen above and the shifted copies add outline only.
				WDAPIDessin.dFond(-1,1);
				// Each copy moves one edge inward by one pixel: left here, then top, right and
				// bottom.
				WDAPIDessin.dCercle(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opPlus(1).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt());
				WDAPIDessin.dCercle(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opPlus(1).getInt(),mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt());
				WDAPIDessin.dCercle(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opMoins(1).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt());
				WDAPIDessin.dCercle(mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosX.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineX).opPlus(mWD_iLargeur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteX).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).getInt(),mWD__iPosY.opMoins(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giOrigineY).opPlus(mWD_iHauteur).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giUniteY).opMult(GWDPHandBook.ms_Project.getFR_PLAN().vWD_giZOOM.opDiv(100)).opMoins(1).getInt());
			}
			// Covers and number are drawn last so they sit on top of the table shape.
			if (!WDAPIVM.enModePocket().getBoolean())
			{
				fWD_dessineCouvert();
			}
			// Passes the top-left corner and half the box width and height, all in drawing units.
			fWD_dessineNumero(vWD_iX1,vWD_iY1,vWD_iX2.opMoins(vWD_iX1).getClone().opDiv(2),vWD_iY2.opMoins(vWD_iY1).getClone().opDiv(2));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns piCote times tan(piAngle), the side opposite the angle in a right triangle whose
	 * adjacent side is piCote. Angles whose absolute value is exactly 90 or 270 return 0 instead,
	 * because tangent has no finite value there.
	 */
	public WDObjet fWD_coteOppose(
		WDObjet vWD_piAngle,
		WDObjet vWD_piCote)
	{
		initExecMethodeClasse("CoteOppose");
		try
		{
			if (WDAPIMath.abs(vWD_piAngle).opEgal(90) | WDAPIMath.abs(vWD_piAngle).opEgal(270))
			{
				return new WDEntier(0);
			}
			else
			{
				return vWD_piCote.opMult(WDAPIMath.tang(vWD_piAngle.getDouble()));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Maps piPourcentage, a fraction of a full turn, to a point on the border of a piLargeur by
	 * piHauteur box, written into the out parameters piX and piY in the same unscaled units. The
	 * path runs anticlockwise from the top middle: 0.25 gives (0, h/2), 0.5 gives (w/2, h), 0.75
	 * gives (w, h/2) and 1 gives (w/2, 0).
	 */
	public void fWD_getCoordPortion(
		WDObjet vWD_piPourcentage,
		WDObjet vWD_piLargeur,
		WDObjet vWD_piHauteur,
		WDObjet vWD_piX,
		WDObjet vWD_piY)
	{
		initExecMethodeClasse("GetCoordPortion");
		try
		{
			WDObjet vWD_iAngle = new WDEntier();
			WDObjet vWD_iOppose = new WDEntier();
			WDObjet vWD_nQuartier = new WDEntier();

			// Truncated to whole degrees; 0.3 gives 108.
			vWD_iAngle.setValeur(WDAPIMath.partieEntiere(new WDEntier(360).opMult(vWD_piPourcentage)));
			// Quadrant bounds are inclusive at the top, so exactly 90 falls in quadrant 1 and
			// exactly 180 in quadrant 2.
			if (vWD_iAngle.opInfEgal(90))
			{
				vWD_nQuartier.setValeur(1);
			}
			else
			{
				if (vWD_iAngle.opInfEgal(180))
				{
					vWD_nQuartier.setValeur(2);
				}
				else
				{
					if (vWD_iAngle.opInfEgal(270))
					{
						vWD_nQuartier.setValeur(3);
					}
					else
					{
						vWD_nQuartier.setValeur(4);
					}
				}
			}
			// In each quadrant the angle is measured back from the quadrant's end, and the
			// opposite side moves the point along one edge away from that edge's midpoint; 108
			// falls in quadrant 2, becomes 72, and gives x = w/2 - h*tan(72) on the bottom edge.
			if (vWD_nQuartier.opEgal(1))
			{
				vWD_iAngle.setValeur(new WDEntier(90).opMoins(vWD_iAngle));
				vWD_iOppose.setValeur(fWD_coteOppose(vWD_iAngle,vWD_piLargeur));
				vWD_piX.setValeur(0);
				vWD_piY.setValeur(vWD_piHauteur.opDiv(2).opMoins(vWD_iOppose));
			}
			else if (vWD_nQuartier.opEgal(2))
			{
				vWD_iAngle.setValeur(new WDEntier(180).opMoins(vWD_iAngle));
				vWD_iOppose.setValeur(fWD_coteOppose(vWD_iAngle,vWD_piHauteur));
				vWD_piX.setValeur(vWD_piLargeur.opDiv(2).opMoins(vWD_iOppose));
				vWD_piY.setValeur(vWD_piHauteur);
			}
			else if (vWD_nQuartier.opEgal(3))
			{
				vWD_iAngle.setValeur(new WDEntier(270).opMoins(vWD_iAngle));
				vWD_iOppose.setValeur(fWD_coteOppose(vWD_iAngle,vWD_piLargeur));
				vWD_piX.setValeur(vWD_piLargeur);
				vWD_piY.setValeur(vWD_piHauteur.opDiv(2).opPlus(vWD_iOppose));
			}
			else if (vWD_nQuartier.opEgal(4))
			{
				// Quadrant 4 also receives any angle above 360, which makes the flipped angle
				// negative.
				vWD_iAngle.setValeur(new WDEntier(360).opMoins(vWD_iAngle));
				vWD_iOppose.setValeur(fWD_coteOppose(vWD_iAngle,vWD_piHauteur));
				vWD_piX.setValeur(vWD_piLargeur.opDiv(2).opPlus(vWD_iOppose));
				vWD_piY.setValeur(0);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
