/*
 * Runs the whole app once, in the @BeforeAll, on a scripted console that mixes typed lines with
 * Runnables. The Runnables restart the sync server, copy the ini's pad-id line, and read or change
 * the HF files and table state through the generated procedures. What they record goes into the
 * static lists ini and releves, alongside the captured console text, and each @Test checks one
 * slice. The tests therefore rest on the script's order: releves 0–11 come from the first import,
 * 12–20 from the table calls after login, and 21 from the start answered "non".
 */
package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import fr.pcsoft.wdjava.Lanceur;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pos.sync.SyncServer;

/**
 * "Start service" from FEN_DEMARRAGE against the sync server stand-in with the sample till data: a
 * new PAD id, the import, a second start answered "No", a server too old, a PAD the server does not know.
 */
class ServiceTest {
	/**
	 * rep is the temp folder passed as wdjava.repExe, which holds the handbook.ini the app reads
	 * and rewrites. till is the data folder the first two servers share, and the test later reads
	 * the orders.txt in it.
	 */
	static Path rep, till;
	static String console;
	static SyncServer serveur;
	/**
	 * ini gets one entry per releverIni step. The script has two such steps, so ini.get(0) is
	 * taken after the first start and ini.get(1) after the last.
	 */
	static final List<String> ini = new ArrayList<>();
	static final List<String> releves = new ArrayList<>();

	/**
	 * Copies only the .TXT files of stubs/sync-server/till into a new temp folder, so each server
	 * started on a fresh copy begins from the sample data.
	 */
	static Path till() {
		try {
			Path t = Files.createTempDirectory("till");
			try (Stream<Path> f = Files.list(Path.of("stubs/sync-server/till"))) {
				// Casting the stream's iterator method to Iterable allows a plain for-each, so
				// Files.copy's IOException reaches the outer catch; a forEach lambda could not
				// throw it.
				for (Path p : (Iterable<Path>) f::iterator) if (p.toString().endsWith(".TXT")) Files.copy(p, t.resolve(p.getFileName()));
			}
			return t;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Returns a script step instead of starting the server now, so each switch happens at its
	 * place among the typed lines. The running server is closed first, so only the newest one,
	 * with the given till folder and version, is live.
	 */
	static Runnable serveur(Path till, int version) {
		return () -> {
			try {
				if (serveur != null) serveur.close();
				serveur = new SyncServer(till, version);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}
	/**
	 * Shorthand that delegates to DonneesTest.e, keeping the many table calls below short.
	 */
	static WDObjet e(long n) { return DonneesTest.e(n); }

	/**
	 * Keeps only line index 1 of the ini, the line the tests compare with "ID=1" or "ID=". The
	 * file must have at least two lines, or get(1) throws.
	 */
	static Runnable releverIni() {
		return () -> {
			try {
				ini.add(Files.readAllLines(rep.resolve("handbook.ini")).get(1));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	/**
	 * Script order: server version 20, first start and import, login as MARC and the table calls,
	 * back; a second start answered "non", back; server version 17 refused; then version 20 on a
	 * fresh till copy, which leads to "PAD non autorisé détecté".
	 */
	@BeforeAll
	static void startsTheServiceFourTimes() throws Exception {
		rep = Files.createTempDirectory("handbook");
		// Empties the pad id ("ID=1" becomes "ID="), so the first start takes the path of a pad
		// that has none yet.
		Files.writeString(rep.resolve("handbook.ini"), Files.readString(Path.of("002_com/handbook.ini")).replace("ID=1", "ID="));
		System.setProperty("wdjava.repExe", rep.toString());
		till = till();
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Console.setFlux(DonneesTest.script(
				serveur(till, 20), "tap BTN_DEMARRER", releverIni(), (Runnable) () -> {
					// One count per imported file, in the fixed order the first test's expected
					// list uses.
					for (String f : List.of("utilisateur", "tarification", "table_liste", "produit", "produit_tarif", "groupeaccomp", "objplan", "plan", "message_cuisine"))
						releves.add(f + "=" + DonneesTest.nbEnr(f));
					WDAPIHF.hLitRecherchePremier("produit", "plu", "106");
					releves.add("106:" + DonneesTest.rubrique("produit", "demande_accompagnement").getString());
					WDAPIHF.hLitRecherchePremier("produit", "plu", "101");
					releves.add("101:" + DonneesTest.rubrique("produit", "demande_accompagnement").getString() + "/" + DonneesTest.rubrique("produit", "id_famille_avecsans").getString());
					// The etagenumtable key is made of two values, so it is searched with a
					// two-item series: floor 2, table 10.
					WDAPIHF.hLitRecherchePremier("table_liste", "etagenumtable", new fr.pcsoft.wdjava.core.types.collection.WDSerie(
							new fr.pcsoft.wdjava.core.WDObjet[] { DonneesTest.e(2), DonneesTest.e(10) }));
					releves.add("2-10:" + DonneesTest.rubrique("table_liste", "nbcouvertsmax").getString());
					// Changing a product locally and saving it lets the run answered "non" prove,
					// through "kept:", that the local data was not reimported.
					DonneesTest.rubrique("produit", "libelle").setValeur("Entrecote maison");
					WDAPIHF.hModifie("produit");
				}, "type SAI_LOGIN MARC", "type SAI_MOT_DE_PASSE 1111", "tap BTN_VALIDER", (Runnable) () -> {
					// padId is the configuration's pad identifier. Switching it to "2" makes the
					// next lock call come from another pad, which gets -1 while pad 1 holds the
					// table; it is set back to "1" before the transfer.
					WDObjet padId = ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant;
					releves.add("lock:" + GWDCPProceduresGlobales.fWD_verrouillerTable(e(1), e(1)).getString());
					releves.add("new:" + GWDCPProceduresGlobales.fWD_verifierTableOuverte(e(1), e(1)).getString().trim());
					releves.add("add:" + GWDCPProc_Ticket.fWD_imprimerTicket(e(1), e(1)).getBoolean());
					releves.add("open:" + GWDCPProceduresGlobales.fWD_verifierTableOuverte(e(1), e(1)).getString().trim());
					padId.setValeur("2");
					releves.add("held:" + GWDCPProceduresGlobales.fWD_verrouillerTable(e(1), e(1)).getString());
					padId.setValeur("1");
					releves.add("moved:" + GWDCPProc_Ticket.fWD_transfererTable(e(1), e(1), e(2)).getBoolean()
							+ "/" + GWDCPProceduresGlobales.fWD_verifierTableOuverte(e(1), e(1)).getString().trim());
					GWDCPProceduresGlobales.fWD_libererTable(e(1), e(1));
					// Table 9 on floor 1 is one the server has no state for, and the call answers
					// "-3".
					releves.add("unknown:" + GWDCPProceduresGlobales.fWD_verifierTableOuverte(e(9), e(1)).getString());
					// After the table infos are fetched, table (1, 2), the target of the earlier
					// transfer, shows the ticket state and MARC's initials in "plan:6/1/MARC".
					GWDCPProceduresGlobales.fWD_recupereTableInfos(new WDBooleen(true));
					WDAPIHF.hLitRecherchePremier("table", "etagenumtable", new WDSerie(new WDObjet[] { e(1), e(2) }));
					releves.add("plan:" + DonneesTest.nbEnr("table") + "/" + DonneesTest.rubrique("table", "etatticket").getString() + "/" + DonneesTest.rubrique("table", "initiales").getString());
					// The local stock of product 105 is set to 5 before the update, so the 24 the
					// test expects shows that fWD_mettreAJourStocks wrote a different value over
					// it.
					WDAPIHF.hLitRecherchePremier("produit", "plu", "105");
					DonneesTest.rubrique("produit", "quantiteenstock").setValeur(5);
					WDAPIHF.hModifie("produit");
					GWDCPProceduresGlobales.fWD_mettreAJourStocks();
					WDAPIHF.hLitRecherchePremier("produit", "plu", "105");
					releves.add("stock:" + DonneesTest.rubrique("produit", "quantiteenstock").getString());
				}, "back",
				"tap BTN_DEMARRER", "non", (Runnable) () -> {
					WDAPIHF.hLitRecherchePremier("produit", "plu", "101");
					releves.add("kept:" + DonneesTest.rubrique("produit", "libelle").getString());
				}, "back",
				serveur(till, 17), "tap BTN_DEMARRER",
				serveur(till(), 20), "tap BTN_DEMARRER", releverIni(), "windows"),
				new PrintStream(sortie, true, StandardCharsets.UTF_8));
		// The console is read only after lancer returns, so the app runs on this thread until the
		// script ends; the finally closes the last server started, even if the app throws.
		try {
			Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		} finally {
			serveur.close();
		}
		console = sortie.toString(StandardCharsets.UTF_8);
	}

	@Test
	void aPadWithoutIdGetsOneImportsTheTillsDataAndReachesTheLogin() {
		// "ID=1" after the first start shows that the empty id was replaced.
		assertEquals("ID=1", ini.get(0), console);
		assertEquals(List.of("utilisateur=3", "tarification=2", "table_liste=6", "produit=7", "produit_tarif=14", "groupeaccomp=3", "objplan=9", "plan=1",
				"message_cuisine=4", "106:0", "101:1/20", "2-10:8"), releves.subList(0, 12), console);
		assertTrue(console.contains("-- FEN_IMPORT_DONNEES closes\n-- FEN_LOGIN opens"), console);
	}

	@Test
	void theServerKeepsTableLocksAndStatesFromTheOrdersItReceives() throws IOException {
		// The two lines of orders.txt are the messages the server received: the ticket addition
		// with its IDE header, then the transfer from table 1 to table 2.
		assertEquals(List.of("lock:0", "new:-1", "add:true", "open:MARC#-1#0#0", "held:-1", "moved:true/-1", "unknown:-3", "plan:6/1/MARC", "stock:24"),
				releves.subList(12, 21), console);
		assertTrue(console.contains("Traitement en cours sur un autre poste"), console);
		List<String> commandes = Files.readAllLines(till.resolve("orders.txt"));
		assertEquals(2, commandes.size());
		assertTrue(commandes.get(0).startsWith("IDE#1#MARC#1#Automatique#") && commandes.get(0).endsWith(" | ADD#1-1"), commandes.get(0));
		assertTrue(commandes.get(1).endsWith(" | TRS#MARC-1-1-1-2"), commandes.get(1));
	}

	@Test
	void answeringNoKeepsTheLocalDataAndGoesOnToTheLogin() {
		assertTrue(console.contains("[question] Voulez-vous récupérer la base de données ? (oui/non)\n> non\n-- FEN_IMPORT_DONNEES closes\n-- FEN_LOGIN opens"), console);
		assertEquals("kept:Entrecote maison", releves.get(21));
	}

	@Test
	void aServerBelowVersion18IsRefusedAndAnUnknownPadLosesItsId() {
		assertTrue(console.contains("La version du programme Syncorch n'est pas compatible\r\nSyncorch : 17 <  PAD : 18"), console);
		assertTrue(console.contains("PAD non autorisé détecté"), console);
		assertEquals("ID=", ini.get(1));
		// split with limit -1 gives one more part than there are matches, so 3 means the import
		// window opened exactly twice: at the first start and at the start answered "non".
		assertEquals(3, console.split("-- FEN_IMPORT_DONNEES opens", -1).length, "imported once, asked once, then never opened");
	}
}
