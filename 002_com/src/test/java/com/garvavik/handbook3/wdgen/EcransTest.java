/*
 * A single launch in BeforeAll drives many windows through one script of console lines and
 * Runnable steps. It starts against the ServiceTest till server, logs in, and opens the plan, the
 * number pad, the kitchen message, the payment windows, the product keyboard and the cooking
 * choice. Along the way it saves plan images as PNG files and collects window results in retours.
 * The tests only read what that run left: the images, the console dump, handbook.ini and the
 * till's orders.txt. Because they share that one run, each index into retours depends on where its
 * step sits in the script.
 */
package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import fr.pcsoft.wdjava.Lanceur;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Screens that the ordering windows open, opened by name with their parameters as their callers do. */
class EcransTest {
	/**
	 * till is the server's folder, where orders.txt records each order the app sends.
	 */
	static Path rep, till;
	static String console;
	/**
	 * Result of the first cooking choice, read right after its tap, before the same window is
	 * opened again.
	 */
	static String cuisson;

	/**
	 * In script order: 0 and 1 from the number pad ("12.5", "12-4"), 2 the kitchen message, 3
	 * sent, 4 next course, 5 the table payment, 6 the bar payment, 7 table 1, 8 the keyboard, and
	 * last the second FEN_FONCTION. The hotel transfer adds nothing.
	 */
	static final List<String> retours = new ArrayList<>();

	/** the app's PAD id, as another handheld's */
	static Runnable pad(String id) {
		// Changing the configuration's PAD id makes the running app act as another handheld until
		// the id is set back.
		return () -> ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.setValeur(id);
	}
	static Runnable ouvre(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre, String... parametres) {
		return () -> {
			WDObjet[] p = new WDObjet[parametres.length];
			// Every parameter reaches the window as a string, numbers such as "42.5" included.
			for (int i = 0; i < p.length; i++) p[i] = new fr.pcsoft.wdjava.core.types.WDChaineU(parametres[i]);
			WDAPIFenetre.ouvreFille(fenetre, p);
		};
	}
	static Runnable retour(fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre) {
		// Reads the returned value when the step runs, so the step must come after the window has
		// closed in the script.
		return () -> retours.add(fenetre.getValeurRenvoyee().getString());
	}

	@BeforeAll
	static void importsThenOpensThePlanTwiceAndTheCookingChoice() throws Exception {
		rep = Files.createTempDirectory("handbook");
		// The blanked PAD id makes BTN_DEMARRER go through the start that uses the till server.
		Files.writeString(rep.resolve("handbook.ini"), Files.readString(Path.of("002_com/handbook.ini")).replace("ID=1", "ID="));
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		till = ServiceTest.till();
		// The server step comes first, so the start has a till to answer it.
		Console.setFlux(DonneesTest.script(ServiceTest.serveur(till, 20), "tap BTN_DEMARRER",
				"type SAI_LOGIN MARC", "type SAI_MOT_DE_PASSE 1111", "tap BTN_VALIDER", (Runnable) () -> {
			// Zoom is fixed to 100 before the plan opens, so the saved images have the pixel
			// coordinates the tests use.
			WDAPIReg.iniEcrit("PLAN", "ZOOM", "100", GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
			((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nEtage.setValeur(1);
			// The plan opens on floor 1, set just before.
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FR_PLAN);
		}, "save IMGPLAN " + rep.resolve("libre.png"), (Runnable) () -> GWDCPProc_Ticket.fWD_imprimerTicket(new WDEntier(1), new WDEntier(1)),
				"tap METTRE_À_JOUR", "save IMGPLAN " + rep.resolve("ouverte.png"), "tap IMGPLAN 108 36", "tap BTN_BOUTON3", "tap BTN_OK", "back", (Runnable) () -> {
			// the ticket closed: the plan's 1 s timer redraws it from the local table file
			WDAPIHF.hLitRecherchePremier("table", "etagenumtable", new WDSerie(new WDObjet[] { new WDEntier(1), new WDEntier(4) }));
			DonneesTest.rubrique("table", "numticket").setValeur("7");
			WDAPIHF.hModifie("table");
			try {
				// 1600 ms lets the plan's timer fire at least once before minuterie.png is saved.
				Thread.sleep(1600);
			} catch (InterruptedException e) {
				// An interrupt stops the run instead of saving the image too early.
				throw new IllegalStateException(e);
			}
		}, "save IMGPLAN " + rep.resolve("minuterie.png"),
				pad("2"), "tap IMGPLAN 108 36", pad("1"), "tap BTHAUT", "save IMGPLAN " + rep.resolve("etage2.png"),
				"tap IMGPLAN 200 300 110 300", "save IMGPLAN " + rep.resolve("deplace.png"), "back",
				ouvre(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE, "Paiement", "Total", "Montant"), "tap BTN_BOUTON1", "tap BTN_BOUTON2", "tap BTN_VIRGULE", "tap BTN_BOUTON5", "tap BTN_OK",
				retour(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE),
				// an OK on the empty pad leaves it open, with input on the number
				"open FEN_GENERIQUE_NOMBRE \"Ouvre Table\" Table Numéro", "tap BTN_OK", "tap BTN_BOUTON1", "tap BTN_BOUTON2", "tap BTN_OK", "tap BTN_BOUTON4", "tap BTN_OK",
				retour(GWDPHandBook.ms_Project.mWD_FEN_GENERIQUE_NOMBRE),
				ouvre(GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE, "1"), "select ZR_MESSAGE_CUISINE 3", "tap BTN_VALIDER", retour(GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE),
				(Runnable) () -> retours.add("sent:" + GWDCPProc_Ticket.fWD_messageCuisine(new WDEntier(1), GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE.getValeurRenvoyee(), new WDEntier(1)).getBoolean()),
				(Runnable) () -> retours.add("next course:" + GWDCPProc_Ticket.fWD_reclamerSuiteTicket(new WDEntier(1), new WDEntier(2)).getBoolean()),
				ouvre(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT, "1", "42.5", "1", "FR_PLAN"), "select ZR_MODE_REGLEMENT 1", "type SAI_NOMBRE 20", "tap BTN_OK",
				"tap LIB_CORRECTION", "select TABLE_REGLEMENT 1", "tap BTN_SUPPRIMER", "tap BTN_VALIDER",
				"select ZR_MODE_REGLEMENT 1", "tap BTN_OK", "tap BTN_VALIDER", retour(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT),
				// table 2 transferred to the hotel: the last mode, then the second guest by room
				ouvre(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT, "2", "30", "1", "FR_PLAN"), "select ZR_MODE_REGLEMENT 5", "select TABLE_CLIENT 2", "tap BTN_VALIDER",
				// the bar payment: the first ticket paid by Cheque, the second mode by name
				ouvre(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_LIMONADE, "12#8.50§13#4.00"), "select TABLE_REGLEMENT 1", "select TABLE_MODE 2",
				"show", "tap BTN_VALIDER", retour(GWDPHandBook.ms_Project.mWD_FEN_ENCAISSEMENT_LIMONADE),
				(Runnable) () -> retours.add("table 1:" + GWDCPProceduresGlobales.fWD_verifierTableOuverte(new WDEntier(1), new WDEntier(1)).getString().trim()),
				(Runnable) () -> {
					GWDPHandBook.vWD_gbBandeauAffichagePerso.setValeur(true);
					GWDCcClavierProduits clavier = new GWDCcClavierProduits();
					// The keyboard is built directly, outside any window, after the display flag
					// is set.
					clavier.fWD_initialiser();
					WDTableauAssociatif touches = (WDTableauAssociatif) clavier.mWD_m_taTouchesBandeau;
					GWDCcClavierToucheBandeau plats = (GWDCcClavierToucheBandeau) touches.get(2).getValeur();
					// Worked result "keyboard:5 2 2": 5 keys, the key at 2 opens level 2, which
					// holds 2 positions.
					retours.add("keyboard:" + touches.taille() + " " + plats.mWD_m_ID_AP_NIVEAU_1.getString() + " " + ((WDTableauAssociatif) plats.mWD_m_taPosNiveau2).taille());
				}, (Runnable) () -> {
			// At ZOOM 240 the plan opens with BTPLUS greyed; the minus tap then leaves ZOOM=220 in
			// the ini.
			WDAPIReg.iniEcrit("PLAN", "ZOOM", "240", GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration());
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FR_PLAN);
		}, "show", "tap BTPLUS", "tap BTMOINS", "back", (Runnable) () -> {
			WDAPIHF.hCreation("cuisson");
			// Fourteen cooking records give a first page of 11 (Cuisson 1 to 11) and a second page
			// of 3 (12 to 14). Right then left comes back to page 1, where BTN_FONCTION2 returns
			// "2-Cuisson 2".
			for (int i = 1; i <= 14; i++) {
				WDAPIHF.hRaz("cuisson");
				DonneesTest.rubrique("cuisson", "id").setValeur(i);
				DonneesTest.rubrique("cuisson", "libelle").setValeur("Cuisson " + i);
				WDAPIHF.hAjoute("cuisson");
			}
			// Opened with 3 for the cooking choice; reopened below with "1", where the same button
			// returns ACCOMPAGNEMENT instead.
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_FONCTION, new WDObjet[] { new WDEntier(3) });
		}, "show", "tap BTN_FLECHEDROITE", "tap BTN_FLECHEGAUCHE", "tap BTN_FONCTION2", (Runnable) () -> {
			cuisson = GWDPHandBook.ms_Project.mWD_FEN_FONCTION.getValeurRenvoyee().getString();
		}, ouvre(GWDPHandBook.ms_Project.mWD_FEN_FONCTION, "1"), "tap BTN_FONCTION2", retour(GWDPHandBook.ms_Project.mWD_FEN_FONCTION)), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		} finally {
			// Closed in finally so the server does not outlive a failed run.
			ServiceTest.serveur.close();
		}
		console = sortie.toString(StandardCharsets.UTF_8);
	}

	@Test
	void thePlanDrawsTheFloorsTablesInTheColourOfTheirState() throws Exception {
		// plan unit 9 pixels at zoom 100: table 1 is 2,2 to 6,6, table 2 10,2 to 14,6
		BufferedImage libre = ImageIO.read(rep.resolve("libre.png").toFile()), ouverte = ImageIO.read(rep.resolve("ouverte.png").toFile());
		int blanc = 0xFFFFFF;
		// & 0xFFFFFF drops the alpha byte, so only the colour is compared with white.
		assertEquals(blanc, libre.getRGB(150, 300) & 0xFFFFFF, "outside the objects");
		assertNotEquals(blanc, libre.getRGB(36, 36) & 0xFFFFFF, "table 1");
		assertEquals(libre.getRGB(36, 36), libre.getRGB(108, 36), "two free tables");
		// After the ticket print and the update tap, table 1 is drawn in another colour, while
		// table 2 keeps its free colour.
		assertNotEquals(ouverte.getRGB(36, 36), ouverte.getRGB(108, 36), "table 1 opened, table 2 free");
		assertEquals(libre.getRGB(108, 36), ouverte.getRGB(108, 36));
		// table 4, 2,10 to 6,14, opened in the local file only: the timer's redraw shows it
		BufferedImage minuterie = ImageIO.read(rep.resolve("minuterie.png").toFile());
		assertEquals(libre.getRGB(36, 36), libre.getRGB(36, 108), "table 4 free at first");
		// Table 4 now has the colour that table 1 got when it was opened.
		assertEquals(ouverte.getRGB(36, 36), minuterie.getRGB(36, 108), "table 4 drawn open");
	}

	@Test
	void aTapOnAFreeTableAsksItsCoversAndOpensTheTicketAndALockedOneIsRefused() throws Exception {
		assertTrue(console.contains("LIB_TITRE = Table n° 2\n  LIB_QUESTION = Choisissez le nombre de couverts"), console);
		assertTrue(console.contains("-- FEN_GENERIQUE_NOMBRE closes\n-- FEN_TICKET opens"), console);
		// Table 2 was opened as PAD 1 earlier in the run; tapped again as PAD 2, it is refused and
		// the message names its holder.
		assertTrue(console.contains("[message] Table 2 Traitement en cours sur un autre poste (PAD.1)"), console);
		assertTrue(console.contains("NUMEROETAGE = 2"), console);
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("Etage=2"));
		BufferedImage etage2 = ImageIO.read(rep.resolve("etage2.png").toFile());
		assertNotEquals(0xFFFFFF, etage2.getRGB(45, 45) & 0xFFFFFF, "table 10 on floor 2");
		assertEquals(0xFFFFFF, etage2.getRGB(162, 36) & 0xFFFFFF, "floor 1's oval table 3 is not drawn");
		// dragged 90 pixels (10 units) left: table 11, 12,2 to 16,6, now starts at x 18
		BufferedImage deplace = ImageIO.read(rep.resolve("deplace.png").toFile());
		assertEquals(0xFFFFFF, deplace.getRGB(120, 36) & 0xFFFFFF);
		assertEquals(etage2.getRGB(120, 36), deplace.getRGB(36, 36));
		// The drag is saved as ORIGINEX=10 in the ini.
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("ORIGINEX=10"));
	}

	@Test
	void theNumberPadReturnsAnAmountWithADotOrATableAndItsCoversAndStaysOpenOnAnEmptyOk() {
		// BTN_VIRGULE enters the decimal separator, but the amount comes back with a dot. The
		// table pad returns table 12 and 4 covers as "12-4".
		assertEquals(List.of("12.5", "12-4"), retours.subList(0, 2));
		assertTrue(console.contains("(input on SAI_NOMBRE)\n== FEN_GENERIQUE_NOMBRE =="), console);
		assertTrue(console.contains("-- FEN_GENERIQUE_NOMBRE closes\n-- FEN_GENERIQUE_NOMBRE returns 12-4\n"), console);
	}

	@Test
	void aHotelTransferPaysTheTableForTheGuestChosenInTheHotelList() throws Exception {
		assertTrue(console.contains("      2. 102 | Mme Petit | 2\n"), console);
		List<String> commandes = Files.readAllLines(till.resolve("orders.txt"));
		// The hotel payment sent to the till ends with room 102 of the second guest.
		assertTrue(commandes.stream().anyMatch(c -> c.endsWith(" | PAY#1$2$MARC$-2/30/0/102µ2002µ5002µ1")), commandes.toString());
	}

	@Test
	void aKitchenMessageIsChosenAndSentTheNextCourseClaimedAndAPaymentAfterACorrectionClosesTheTableOnTheServer() throws Exception {
		// Entries 2 to 7 of retours, in the order the script added them.
		assertEquals(List.of("Client presse", "sent:true", "next course:true", "1", "12$3", "table 1:-1"), retours.subList(2, 8), console);
		assertTrue(console.contains("      1. 12 | 8.50 | Cheque | 3\n      2. 13 | 4.00 | <Aucun> | 0\n"), console);
		// 20 paid, then that entry deleted in the correction window, then the whole amount paid
		assertTrue(console.contains("LIB_TITRE = Encaissement de table 1\n"), console);
		assertTrue(console.contains("LIB_INFO_RESTE = 22€50"), console);
		assertTrue(console.contains("      1. Carte bancaire | 20 | 2\n") && console.contains("LIB_TOTAL = Total TTC : 20€00"), console);
		assertTrue(console.contains("-- FEN_ENCAISSEMENT_CORRECTION closes"), console);
		assertTrue(console.contains("LIB_INFO_RESTE = 0€00"), console);
		List<String> commandes = Files.readAllLines(till.resolve("orders.txt"));
		assertTrue(commandes.get(1).endsWith(" | MSG#1-Client presse-MARC-1"), commandes.get(1));
		assertTrue(commandes.get(2).endsWith(" | MSG#@-MARC-1-2-1"), commandes.get(2));
		assertTrue(commandes.get(3).endsWith(" | PAY#1$1$MARC$2/42.5/0/"), commandes.get(3)); // row 1: Carte bancaire, id 2
	}

	@Test
	void theProductKeyboardHasAKeyPerFamilyAndTheMenusWithTheFamilysSecondLevelPositions() {
		// families 1 to 4 and the menus' key -1; family 2 (Plats) opens second-level 2, which holds 10 and 11
		assertEquals("keyboard:5 2 2", retours.get(8));
	}

	@Test
	void thePlanOpensWithPlusGreyedAtTheLargestZoomAndMinusFreesIt() throws Exception {
		// avant runs from the last plan dump before the greyed notice up to that notice; apres
		// starts at the next plan dump, the one after the minus tap.
		int grise = console.indexOf("BTPLUS is greyed");
		assertTrue(grise > 0, console);
		String avant = console.substring(console.lastIndexOf("== FR_PLAN ==", grise), grise), apres = console.substring(console.indexOf("== FR_PLAN ==", grise));
		assertTrue(avant.contains("  BTPLUS (greyed)\n"), avant);
		assertTrue(apres.contains("  BTPLUS\n") && apres.contains("  BTMOINS\n"), apres);
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("ZOOM=220"));
	}

	@Test
	void theCookingArrowsTurnThePagesOfElevenAndATapReturnsTheChoice() {
		// Splitting on both header forms yields the text before the first dump, then page 1, page
		// 2 and page 1 again, so 4 pieces.
		String[] pages = console.split("== FEN_FONCTION - |== FEN_FONCTION ==");
		assertEquals(4, pages.length, console);
		assertTrue(pages[1].contains("BTN_FONCTION1 [Cuisson 1]") && pages[1].contains("BTN_FONCTION11 [Cuisson 11]"), pages[1]);
		assertTrue(pages[1].contains("BTN_FLECHEGAUCHE [ ] (hidden)") && !pages[1].contains("BTN_FLECHEDROITE [ ] (hidden)"), pages[1]);
		assertTrue(pages[2].contains("BTN_FONCTION1 [Cuisson 12]") && pages[2].contains("BTN_FONCTION3 [Cuisson 14]"), pages[2]);
		// Page 2 holds only the 3 remaining records, so no fourth button is labelled.
		assertFalse(pages[2].contains("BTN_FONCTION4 ["), pages[2]);
		assertTrue(pages[2].contains("BTN_FLECHEDROITE [ ] (hidden)") && !pages[2].contains("BTN_FLECHEGAUCHE [ ] (hidden)"), pages[2]);
		assertTrue(pages[3].contains("BTN_FONCTION1 [Cuisson 1]"), pages[3]);
		assertEquals("2-Cuisson 2", cuisson);
		// The last entry of retours comes from the reopened window.
		assertEquals("ACCOMPAGNEMENT", retours.get(retours.size() - 1), "the same button outside the cooking choice");
	}
}
