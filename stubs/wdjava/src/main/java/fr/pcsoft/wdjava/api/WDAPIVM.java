/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the programme's own functions (events, end, pauses). */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.Console;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIVM {
	/** the event codes ExecuteTraitement uses here */
	public static final int TRT_INIT = 14, TRT_CLIC = 18, TRT_SELECTION = 33;

	public static WDObjet enModeTest() { return new WDBooleen(Boolean.getBoolean("wdjava.modeTest")); }
	public static WDObjet enModePocket() { return new WDBooleen(false); }
	public static WDObjet erreurInfo(Object info) { return new WDChaineU(WDException.getDerniere()); }

	/** runs a control's event: 14 initialisation, 18 click, 33 row selection */
	public static void executeTraitement(Object champ, Object traitement) {
		WDChamp c = (WDChamp) champ;
		switch ((int) WDObjet.nombre(traitement)) {
		case TRT_INIT: c.init(); break;
		case TRT_CLIC: c.clicSurBoutonGauche(); break;
		case TRT_SELECTION: c.selectionLigne(); break;
		default: throw new WDException("Traitement " + WDObjet.texte(traitement) + " inconnu");
		}
	}

	public static void finProgramme() { finProgramme(new WDObjet[0]); }
	/** ends the programme after showing its messages */
	public static void finProgramme(WDObjet[] messages) {
		for (WDObjet m : messages) if (m instanceof WDChaineU) Console.message(m.getString());
		WDProjet p = WDProjet.getInstance();
		if (p != null && !WDProjet.estFini()) p.fermerProjet();
		WDProjet.finProgramme();
	}

	/**
	 * lets other work run: a pause of n hundredths of a second; with n 0 or less, the pending
	 * events run instead: a command line already typed at the console, else a short pause
	 */
	public static void multitache(Object n) {
		long ms = (long) WDObjet.nombre(n) * 10;
		if (ms <= 0) {
			if (Console.commandeEnAttente()) return;
			ms = 10;
		}
		try {
			WDProjet.verrou.wait(ms);
		} catch (IllegalMonitorStateException e) {
			try { Thread.sleep(ms); } catch (InterruptedException i) { Thread.currentThread().interrupt(); }
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static WDObjet dimension(Object tableau) {
		return WDObjet.valeurNumerique(tableau instanceof WDTableauSimple ? ((WDTableauSimple) tableau).taille() : 0);
	}
}
