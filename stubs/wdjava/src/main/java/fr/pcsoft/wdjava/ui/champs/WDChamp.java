/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a control of a window. It keeps its name,
 * label, value, rows, state and visibility; its layout and style settings are taken and ignored
 * (the console shows no layout). Events reach it by name: a tap runs clicSurBoutonGauche, picking a
 * row runs selectionLigne.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp extends WDObjet {
	protected String nom = "";
	protected String libelle = "";
	protected String note = "";
	protected boolean visible = true;
	protected int etat;
	protected int type;
	protected WDFenetre fenetre;
	/** the rows of a list, combo, looper or table; the value of a list is the selected row (1-based) */
	protected final List<WDObjet> lignes = new ArrayList<>();
	protected boolean ecouteClic;

	public WDChamp() {
		valeur = "";
	}

	public String getNomChamp() { return nom; }
	public String getLibelleTexte() { return libelle; }
	public boolean estVisible() { return visible; }
	public List<WDObjet> getLignes() { return lignes; }
	public boolean ecouteClic() { return ecouteClic; }

	// the events the runtime calls; the generated controls override them
	public void initialiserObjet() {}
	public void activerEcoute() {}
	public void clicSurBoutonGauche() {}
	public void appuiSurBoutonGauche() {}
	public void relacheBoutonGauche() {}
	public void selectionLigne() {}
	public void entreeChamp() {}
	public void init() {}
	public void initialiserSousObjets() {}
	public void appliquerAgencement(int indice) {}
	protected void initChampAssocie() {}
	protected int getIdEnteteAt(int colonne, int ligne) { return 0; }
	protected String getLibelleEnteteFromId(int id) { return ""; }

	public void activerEcouteurClic() { ecouteClic = true; }
	public void activerEcouteurSelection() { ecouteClic = true; }
	public void terminerInitialisation() {}
	public Object creerPolice_GEN(Object nom, Object taille, Object style) { return null; }
	public void creerAttributAuto() {}

	public void setNom(Object n) { nom = texte(n); }
	public void setLibelle(Object l) { libelle = texte(l); }
	public void setTitre(Object t) { libelle = texte(t); }
	public void setNote(Object n) { note = texte(n); }
	public WDObjet getNote() { return of(note); }
	public WDObjet getLibelle() { return of(libelle); }
	/** a property set by name: the caption or the note */
	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p, Object v) {
		if (p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE) setLibelle(v);
		else setNote(v);
	}
	public void setType(Object t) { type = (int) nombre(t); }
	public void setFenetre(Object f) { fenetre = (WDFenetre) f; }
	public void setValeurInitiale(Object v) { setValeur(v); }
	public void setVisibleInitial(Object v) { visible = of(v).getBoolean(); }
	public void setVisible(Object v) { visible = of(v).getBoolean(); }
	public WDObjet getVisible() { return of(visible); }
	public void setEtatInitial(Object e) { etat = (int) nombre(e); }
	public void setEtat(Object e) { etat = (int) nombre(e); }
	/** state 4: greyed, the control takes no tap */
	public boolean estGrise() { return etat == 4; }
	public void setCouleur(Object c) {}
	public void setCouleurFond(Object c) {}
	public void setPlan(Object p) {}
	public void setPositionInitiale(Object x, Object y) {}
	public void setTailleInitiale(Object l, Object h) {}
	public void setMasqueSaisie(Object m) {}
	public void setMenuContextuel(Object m) {}
	public void setBorneMin(Object v) {}
	public void setBorneMax(Object v) {}
	/** the initial rows of a combo or list, one a line */
	public void setContenuInitial(Object c) {
		lignes.clear();
		for (String l : texte(c).split("\r?\n")) if (!l.isEmpty()) lignes.add(of(l));
	}
	public WDObjet getValeurAffichee() {
		int i = (int) nombre(getValeurBrute());
		return i >= 1 && i <= lignes.size() ? lignes.get(i - 1) : of("");
	}
	/** a new row: an empty value */
	public WDObjet nouvelleLigne() { return of(""); }
	/** a row of a list, combo, looper or table (1-based) */
	public WDObjet get(Object index) {
		int i = (int) nombre(index);
		while (lignes.size() < i) lignes.add(nouvelleLigne());
		return i >= 1 ? lignes.get(i - 1) : this;
	}
	public fr.pcsoft.wdjava.core.types.WDEntier getOccurrence() { return new fr.pcsoft.wdjava.core.types.WDEntier(lignes.size()); }
	public WDObjet getHauteur() { return valeurNumerique(480); }
	public WDObjet getLargeur() { return valeurNumerique(320); }
	/** the picture drawn on the control (image controls), made at the control's size when first drawn on */
	public java.awt.image.BufferedImage dessin;

	public void setAjustable(Object p0) {}
	public void setAltitude(Object p0) {}
	public void setAncrageInitial(Object p0, Object p1, Object p2, Object p3, Object p4) {}
	public void setAnimationFenetre(Object p0) {}
	public void setAnimationInitiale(Object p0) {}
	public void setAvecRecherche(Object p0) {}
	public void setBoutonOnOff(Object p0) {}
	public void setBoutonSuppression(Object p0) {}
	public void setBtnEnrouleDeroule(Object p0) {}
	public void setCadrageHorizontal(Object p0) {}
	public void setCadrageVertical(Object p0) {}
	public void setCadreEnfonce(Object p0) {}
	public void setCadreExterieur(Object p0) {}
	public void setCadreInterne(Object p0) {}
	public void setCadreRepos(Object p0) {}
	public void setCadreSurvol(Object p0) {}
	public void setChargementEnTacheDeFond(Object p0) {}
	public void setChecksum(Object p0) {}
	public void setClavierEnSaisie(Object p0) {}
	public void setCouleurCellule(Object p0, Object p1, Object p2, Object p3) {}
	public void setCouleurTexteAutomatique(Object p0) {}
	public void setCouleursLigne(Object p0, Object p1, Object p2, Object p3) {}
	public void setDeplacable(Object p0) {}
	public void setDeplacementParDnd(Object p0) {}
	public void setDessinBandeauSelection(Object p0) {}
	public void setDessinerLigneVide(Object p0) {}
	public void setEffacementAutomatique(Object p0) {}
	public void setEllipse(Object p0) {}
	public void setEnregistrementSortieLigne(Object p0) {}
	public void setFinSaisieAutomatique(Object p0) {}
	public void setGFI(Object p0) {}
	public void setHauteurLigne(Object p0) {}
	public void setImage(Object p0, Object p1, Object p2) {}
	public void setImage(Object p0, Object p1, Object p2, Object p3) {}
	public void setImageEtat(Object p0) {}
	public void setImageFond(Object p0, Object p1, Object p2, Object p3) {}
	public void setImageFond(Object p0, Object p1, Object p2, Object p3, Object p4) {}
	public void setImageFondEtat(Object p0) {}
	public void setImagePlusMoins(Object p0) {}
	public void setIndication(Object p0) {}
	public void setLargeurInitiale(Object p0) {}
	public void setLargeurMin(Object p0) {}
	public void setLettreAppel(Object p0) {}
	public void setLibelleHAlign(Object p0) {}
	public void setLibelleVAlign(Object p0) {}
	public void setMasqueAffichage(Object p0) {}
	public void setMenuContextuelSysteme() {}
	public void setMiseABlancSiZero(Object p0) {}
	public void setModeAscenseur(Object p0, Object p1) {}
	public void setModeSelection(Object p0) {}
	public void setMotDePasse(Object p0) {}
	public void setNavigable(Object p0) {}
	public void setNbMaxLignes(Object p0) {}
	public void setNumColonneAncree(Object p0) {}
	public void setNumTab(Object p0) {}
	public void setOrientationExif(Object p0) {}
	public void setPCodeMultitouch(Object p0) {}
	public void setParamAffichage(Object p0, Object p1, Object p2, Object p3) {}
	public void setParamAnimation(Object p0, Object p1, Object p2, Object p3) {}
	public void setParamAnimationChamp(Object p0, Object p1, Object p2) {}
	public void setParamBtnActionClavier(Object p0, Object p1) {}
	public void setParamImage(Object p0, Object p1, Object p2, Object p3) {}
	public void setParamJauge(Object p0, Object p1, Object p2, Object p3, Object p4) {}
	public void setPersistant(Object p0) {}
	public void setPoliceColonne(Object p0) {}
	public void setPresenceLibelle(Object p0) {}
	public void setQuid(Object p0) {}
	public void setRectCompPrincipal(Object p0, Object p1, Object p2, Object p3) {}
	public void setRectLibelle(Object p0, Object p1, Object p2, Object p3) {}
	public void setRecyclageChamp(Object p0) {}
	public void setRetourneValeurProgrammation(Object p0) {}
	public void setRetraitGauche(Object p0) {}
	public void setSaisieEnCascade(Object p0) {}
	public void setScrollRapide(Object p0, Object p1) {}
	public void setScrollRapideTable(Object p0, Object p1) {}
	public void setSelectionEnAffichage(Object p0) {}
	public void setStyleBouton(Object p0, Object p1) {}
	public void setStyleElement(Object p0, Object p1, Object p2, Object p3) {}
	public void setStyleEnteteColonne(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {}
	public void setStyleJauge(Object p0, Object p1, Object p2, Object p3, Object p4) {}
	public void setStyleLibelle(Object p0, Object p1, Object p2) {}
	public void setStyleLibelle(Object p0, Object p1, Object p2, Object p3) {}
	public void setStyleLibelleEnfonce(Object p0, Object p1) {}
	public void setStyleLibelleRepos(Object p0, Object p1) {}
	public void setStyleLibelleSurvol(Object p0, Object p1) {}
	public void setStyleSaisie(Object p0, Object p1) {}
	public void setStyleSelection(Object p0, Object p1, Object p2) {}
	public void setStyleSeparateurHorizontaux(Object p0, Object p1) {}
	public void setStyleSeparateurVerticaux(Object p0, Object p1) {}
	public void setSwipe(Object p0) {}
	public void setSwipe(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {}
	public void setSymetrie(Object p0) {}
	public void setTaille(Object p0) {}
	public void setTailleMax(Object p0, Object p1) {}
	public void setTailleMin(Object p0, Object p1) {}
	public void setTauxAncrageLargeur(Object p0) {}
	public void setTauxParallaxe(Object p0, Object p1) {}
	public void setTransparence(Object p0) {}
	public void setTriable(Object p0) {}
	public void setTriee(Object p0) {}
	public void setTypeActionPredefinie(Object p0) {}
	public void setTypeBouton(Object p0) {}
	public void setTypeSaisie(Object p0) {}
	public void setVerifieOrthographe(Object p0) {}
	public void setZoneClicage(Object p0) {}
}
