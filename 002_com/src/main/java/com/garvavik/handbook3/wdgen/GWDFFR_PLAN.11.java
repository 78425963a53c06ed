package com.garvavik.handbook3.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window holding the plan zoom and origin, with three buttons that reset the origin or step the
 * zoom by 20.
 */
public class GWDFFR_PLAN extends WDFenetre {
   public GWDBTPLUS  mWD_BTPLUS;
   public GWDBTMOINS  mWD_BTMOINS;
  /**
   * These start as the shared unallocated marker and must be assigned before any click handler
   * below reads or writes them.
   */
  public WDObjet vWD_giZOOM = WDVarNonAllouee.ref;
  public WDObjet vWD_giOrigineX = WDVarNonAllouee.ref;
  public WDObjet vWD_giOrigineY = WDVarNonAllouee.ref;

   
  /**
   * Button that puts the origin back to (0, 0) and reloads and redraws the plan.
   */
  class GWDBTPLAN1 extends WDBouton {
   public void initialiserObjet() {
    super.initialiserObjet();
    setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
    setQuid(2710397519426876381L);
    setChecksum("656883500");
    setNom("BTPLAN1");
    setType(4);
    setLibelle("");
    setMenuContextuelSysteme();
    setNote("");
    setNavigable(false);
    setEtatInitial(0);
    // Positions and sizes come from the window's current layout index, applied before the
    // remaining settings.
    appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
    setPlan(0);
    setImageEtat(1);
    setImageFondEtat(4);
    setTailleMin(0, 0);
    // No upper size limit in either direction.
    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    setVisibleInitial(true);
    setAltitude(17);
    setNumTab(-1);
    setLettreAppel(65535);
    setTypeBouton(0);
    setTypeActionPredefinie(0);
    setBoutonOnOff(false);
    setTauxParallaxe(0, 0);
    setLibelleVAlign(1);
    setLibelleHAlign(4);
    setPresenceLibelle(true);
    setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-cible.png", 0, 2);
    setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266,  0, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 
     4, 4, 1, 1));
    setImageFond("", 1, 0, 2, 1);
    // The click listener is attached before terminerInitialisation, so the button reacts as soon
    // as it is initialised.
    activerEcoute();
    terminerInitialisation();
   }
   
   /**
    * Calls the parent first, then overrides position and size for layouts 0 to 4; any other index
    * keeps what the parent applied.
    */
   public void appliquerAgencement(final int nIndiceAgencement) {
    super.appliquerAgencement(nIndiceAgencement);
    switch(nIndiceAgencement) {
     case 0 :
      // Layout 0 packs the three 40 px buttons in a row at x = 2, 42 and 82, each one starting
      // where the previous one ends.
      setPositionInitiale(82, -47);
      setTailleInitiale(40, 40);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 1 :
      // Layouts 1 to 4 use 95 px buttons; in layout 1 the row is x = 2, 111, 220, a 109 px pitch
      // leaving 14 px gaps.
      setPositionInitiale(220, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 2 :
      // Layout 2 places the row at a negative y, above the window's top edge.
      setPositionInitiale(220, -226);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 3 :
      setPositionInitiale(194, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 4 :
      setPositionInitiale(220, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     default:
     break;
    }
   } // fin appliquerAgencement

   public void clicSurBoutonGauche() {
    super.clicSurBoutonGauche();
	// The origin is zeroed before the calls below so that they all receive (0, 0).
	vWD_giOrigineX.setValeur(0);
	vWD_giOrigineY.setValeur(0);
	// The same origin variables just zeroed are passed here, so this call and the reload and
	// redraw after it all work from (0, 0).
	fWD_oRIGINEAJOUTE(vWD_giOrigineX, vWD_giOrigineY, new WDBooleen(false));
	fWD_chargePlan(new WDBooleen(false));
	fWD_dessinePlan();
   } // fin clicSurBoutonGauche

   public void activerEcoute() {
    activerEcouteurClic();
   }
  }

  /**
   * Zoom-in button, stepping giZOOM up by 20 up to a cap of 240.
   */
  class GWDBTPLUS1 extends WDBouton {
   public void initialiserObjet() {
    super.initialiserObjet();
    setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
    setQuid(2710397519426745294L);
    setChecksum("656752413");
    setNom("BTPLUS1");
    setType(4);
    setLibelle("");
    setMenuContextuelSysteme();
    setNote("");
    setNavigable(false);
    setEtatInitial(0);
    appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
    setPlan(0);
    setImageEtat(1);
    setImageFondEtat(4);
    setTailleMin(0, 0);
    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    setVisibleInitial(true);
    setAltitude(16);
    setNumTab(-1);
    setLettreAppel(65535);
    setTypeBouton(0);
    setTypeActionPredefinie(0);
    setBoutonOnOff(false);
    setTauxParallaxe(0, 0);
    setLibelleVAlign(1);
    setLibelleHAlign(4);
    setPresenceLibelle(true);
    setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-zoom-plus.png", 0, 2);
    setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266,  0, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 
     4, 4, 1, 1));
    setImageFond("", 1, 0, 2, 1);
    activerEcoute();
    terminerInitialisation();
   }
   
   public void appliquerAgencement(final int nIndiceAgencement) {
    super.appliquerAgencement(nIndiceAgencement);
    switch(nIndiceAgencement) {
     case 0 :
      setPositionInitiale(42, -47);
      setTailleInitiale(40, 40);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 1 :
      setPositionInitiale(111, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 2 :
      setPositionInitiale(111, -226);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 3 :
      setPositionInitiale(98, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 4 :
      setPositionInitiale(111, 2);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     default:
     break;
    }
   } // fin appliquerAgencement

   public void clicSurBoutonGauche() {
    super.clicSurBoutonGauche();
	// Any zoom-in leaves room to zoom out again, so the minus button is reset and shown before the
	// cap is checked.
	mWD_BTMOINS.setEtat(0);
	mWD_BTMOINS.setVisible(true);
	// The cap is an equality test: zooming stops only when giZOOM lands exactly on 240, as it does
	// when stepping by 20 from 20.
	if(vWD_giZOOM.opEgal(240)){
		// At the cap the zoom is left unchanged and only the plus button's state changes.
		mWD_BTPLUS.setEtat(4);
		mWD_BTPLUS.setVisible(true);
	}
	else{
		// For example 100 becomes 120. The new value is stored before saving, so
		// fWD_sauvePlanCaracteristique runs after the update and before fWD_modifieZoom applies
		// it.
		vWD_giZOOM.setValeur(vWD_giZOOM.opPlus(20));
		fWD_sauvePlanCaracteristique();
		fWD_modifieZoom(vWD_giZOOM);
	}
   } // fin clicSurBoutonGauche

   public void activerEcoute() {
    activerEcouteurClic();
   }
  }

  /**
   * Zoom-out button, stepping giZOOM down by 20 to a floor of 20.
   */
  class GWDBTMOINS1 extends WDBouton {
   public void initialiserObjet() {
    super.initialiserObjet();
    setFenetre(GWDFFR_PLAN.this.getWDFenetreThis());
    setQuid(2710397519426614222L);
    setChecksum("656621341");
    setNom("BTMOINS1");
    setType(4);
    setLibelle("");
    setMenuContextuelSysteme();
    setNote("");
    setNavigable(false);
    setEtatInitial(0);
    appliquerAgencement(GWDFFR_PLAN.this.getIndexAgencement());
    setPlan(0);
    setImageEtat(1);
    setImageFondEtat(4);
    setTailleMin(0, 0);
    setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    setVisibleInitial(true);
    setAltitude(15);
    setNumTab(-1);
    setLettreAppel(65535);
    setTypeBouton(0);
    setTypeActionPredefinie(0);
    setBoutonOnOff(false);
    setTauxParallaxe(0, 0);
    setLibelleVAlign(1);
    setLibelleHAlign(4);
    setPresenceLibelle(true);
    setImage("C:\\Mes Projets Mobile\\UCashPDV\\HandBook3_Android\\images_new design\\icones-cercle\\88x88\\icon-zoom-moins.png", 0, 2);
    setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024,  -218103808, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 90, null), 
     4, 4, 0, 1));
    setCadreEnfonce(WDCadreFactory.creerCadre_GEN(4, 7029266,  0, 
     WDDegradeFactory.creerDegrade_GEN(new int[]{7029266,4729868}, 270, null), 
     4, 4, 1, 1));
    setImageFond("", 1, 0, 2, 1);
    activerEcoute();
    terminerInitialisation();
   }
   
   public void appliquerAgencement(final int nIndiceAgencement) {
    super.appliquerAgencement(nIndiceAgencement);
    switch(nIndiceAgencement) {
     case 0 :
      setPositionInitiale(2, -47);
      setTailleInitiale(40, 40);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 1 :
      setPositionInitiale(2, 1);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 2 :
      setPositionInitiale(2, -227);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 3 :
      setPositionInitiale(2, 1);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     case 4 :
      setPositionInitiale(2, 1);
      setTailleInitiale(95, 95);
      setAncrageInitial(0, 1000, 1000, 1000, 1000);
      setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -7.000000,  0));
      setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -7.000000,  0));
     break;
     default:
     break;
    }
   } // fin appliquerAgencement

   public void clicSurBoutonGauche() {
    super.clicSurBoutonGauche();
	// Any zoom-out leaves room to zoom in again, so the plus button is reset and shown before the
	// floor is checked.
	mWD_BTPLUS.setEtat(0);
	mWD_BTPLUS.setVisible(true);
	// The floor is an equality test: zooming stops only when giZOOM is exactly 20, which keeps the
	// zoom from reaching 0.
	if(vWD_giZOOM.opEgal(20)){
		mWD_BTMOINS.setEtat(4);
		mWD_BTMOINS.setVisible(true);
	}
	else{
		// For example 120 becomes 100. As with zooming in, the new value is stored first, then
		// saved, then applied.
		vWD_giZOOM.setValeur(vWD_giZOOM.opMoins(20));
		fWD_sauvePlanCaracteristique();
		fWD_modifieZoom(vWD_giZOOM);
	}
   } // fin clicSurBoutonGauche

   public void activerEcoute() {
    activerEcouteurClic();
   }
  }

}
