package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The window's procedures add shapes to vWD_goDessin. Each add procedure has one full ten-argument
 * form, and shorter overloads fill the trailing arguments with fixed defaults.
 */
public class GWDFFR_PLAN extends WDFenetre
{
	public WDObjet vWD_goDessin = WDVarNonAllouee.ref;
	/**
	 * Every shorter overload reads this field at the moment it runs, so the default floor of a new
	 * shape follows the field's current value rather than any earlier one.
	 */
	public WDObjet vWD_giEtageEnCours = WDVarNonAllouee.ref;
	// Shapes added to the drawing (wall, staircase, plant, rectangle); the shorter overloads supply default arguments.
	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		// Walls get colour 8421504, background 0 and background type 3 by default. Width and
		// height have no default, so every wall overload requires them.
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(8421504),new WDEntier(0),new WDEntier(3),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(0),new WDEntier(3),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(3),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteMur(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajouteMur(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

	/**
	 * Adds a staircase only when fWD_collision reports no overlap, and returns true in that case.
	 * On a collision it returns false and changes nothing: no deselection, no new object and no
	 * drawing.
	 */
	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage,WDObjet vWD_bDessine)
	{
		// This call is paired with finExecProcLocale in the finally block, so the procedure
		// context is closed on both returns and on any exception.
		initExecProcLocale("AjouteEscalier");
		try
		{
			WDObjet vWD_pDessin = WDVarNonAllouee.ref;
			// The collision test gets only position and size. The floor argument plays no part in
			// whether the add is refused.
			if(!fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur).getBoolean())
			{
				// This runs after the collision test and before the new shape exists, so it cannot
				// act on the shape being added.
				fWD_deselectionneTousObjets(new WDBooleen(false),vWD_bDessine);
				{
					// The identifier and the unselected state are set before fWD_afficher, so the
					// first display already reflects them.
					vWD_pDessin = new WDInstanceDynamique(GWDCcescalie.class);
					vWD_pDessin.setValeur(new GWDCcescalie(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
					// When vWD_bDessine is false the shape is still created, identified and marked
					// unselected, but it is not displayed here.
					if(vWD_bDessine.getBoolean())
					{
						((GWDCcescalie)vWD_pDessin.getValeur()).fWD_afficher();
					}
				}
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The staircase defaults are size 10 by 5, colour 8421504 (the same as walls), background 0
	 * and background type 2. The shape goes on the current floor and is drawn immediately.
	 */
	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(10),new WDEntier(5),new WDEntier(8421504),new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(8421504),new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(8421504),new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(0),new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(2),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteEscalier(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajouteEscalier(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

	/**
	 * This follows the same flow and return rule as fWD_ajouteEscalier, but builds a GWDCcPlante.
	 */
	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage,WDObjet vWD_bDessine)
	{
		initExecProcLocale("AjoutePlante");
		try
		{
			WDObjet vWD_pDessin = WDVarNonAllouee.ref;
			if(!fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur).getBoolean())
			{
				fWD_deselectionneTousObjets(new WDBooleen(false),vWD_bDessine);
				{
					vWD_pDessin = new WDInstanceDynamique(GWDCcPlante.class);
					vWD_pDessin.setValeur(new GWDCcPlante(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
					if(vWD_bDessine.getBoolean())
					{
						((GWDCcPlante)vWD_pDessin.getValeur()).fWD_afficher();
					}
				}
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The plant defaults are size 5 by 5, colour 0, background 16777215 and background type 0. The
	 * shape goes on the current floor and is drawn immediately.
	 */
	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(5),new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(0),new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,new WDEntier(16777215),new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(0),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajoutePlante(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajoutePlante(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

	/**
	 * This follows the same flow and return rule as fWD_ajouteEscalier, but builds a GWDCcrectang.
	 */
	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage,WDObjet vWD_bDessine)
	{
		initExecProcLocale("AjouteRectangle");
		try
		{
			WDObjet vWD_pDessin = WDVarNonAllouee.ref;
			if(!fWD_collision(vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur).getBoolean())
			{
				fWD_deselectionneTousObjets(new WDBooleen(false),vWD_bDessine);
				{
					vWD_pDessin = new WDInstanceDynamique(GWDCcrectang.class);
					vWD_pDessin.setValeur(new GWDCcrectang(vWD_goDessin,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage));
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_lIdentifiant.setValeur(vWD_pID);
					((GWDCcDessin)vWD_pDessin.getValeur()).mWD_bSelectionne.setValeur(false);
					if(vWD_bDessine.getBoolean())
					{
						((GWDCcrectang)vWD_pDessin.getValeur()).fWD_afficher();
					}
				}
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The rectangle defaults are size 5 by 5, colour 0, background type 6, and a background built
	 * with WDAPIDessin.rvb(128,128,255) instead of a numeric literal. The shape goes on the
	 * current floor and is drawn immediately.
	 */
	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,new WDEntier(5),new WDEntier(5),new WDEntier(0),WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	/**
	 * Each longer overload keeps the caller's values and takes only the remaining defaults. For
	 * example, passing a width of 8 still gives height 5 and background type 6.
	 */
	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,new WDEntier(5),new WDEntier(0),WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,new WDEntier(0),WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,WDAPIDessin.rvb(128,128,255),new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,new WDEntier(6),vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_giEtageEnCours,new WDBooleen(true));
	}

	public WDObjet fWD_ajouteRectangle(WDObjet vWD_pID,WDObjet vWD_pPosX,WDObjet vWD_pPosY,WDObjet vWD_pLargeur,WDObjet vWD_pHauteur,WDObjet vWD_pCouleur,WDObjet vWD_pCouleurFond,WDObjet vWD_pTypeFond,WDObjet vWD_pEtage)
	{
		return fWD_ajouteRectangle(vWD_pID,vWD_pPosX,vWD_pPosY,vWD_pLargeur,vWD_pHauteur,vWD_pCouleur,vWD_pCouleurFond,vWD_pTypeFond,vWD_pEtage,new WDBooleen(true));
	}

}
