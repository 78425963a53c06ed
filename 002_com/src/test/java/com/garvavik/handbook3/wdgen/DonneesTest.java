/*
 * Drives the app's data procedures (GWDCPProc_HF, GWDCPProc_Ticket, GWDCCImport) against real
 * files in a temporary Data folder. The BeforeAll run launches the app once with a script that
 * first adds a user through a Runnable step, then answers oui to the reset question. The tests
 * then check what the reset left and go on to use the same open files, so they depend on those
 * files starting empty and on the data layer's state staying open between tests. The static fields
 * carry the folder, the console text and the count taken before the reset. script is also used by
 * DemarrageTest and EcransTest to interleave code with console input.
 */
package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;

import fr.pcsoft.wdjava.Lanceur;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The app's data files, kept under Data/ beside the app, through its own procedures. */
class DonneesTest {
	static Path rep;
	static String console;
	static long utilisateursAvant;

	/**
	 * Tests write field values through this object before an add or modify, and read values back
	 * through it after a read.
	 */
	static WDObjet rubrique(String fichier, String rubrique) { return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique); }
	/**
	 * Number of records in the file, as an int, for assertEquals.
	 */
	static int nbEnr(String fichier) { return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt(); }
	/**
	 * Wraps a long as a runtime integer so plain numbers can be passed where the procedures expect
	 * a WDObjet.
	 */
	static WDObjet e(long n) { return new WDEntier(n); }

	/** console lines, with steps of the test run between them */
	static BufferedReader script(Object... pas) {
		// List.of throws NullPointerException on a null step, so every step must be a String or a
		// Runnable.
		Iterator<Object> suite = List.of(pas).iterator();
		// The BufferedReader wraps an empty reader and overrides only readLine, so every line the
		// console reads comes from the list.
		return new BufferedReader(Reader.nullReader()) {
			@Override public String readLine() {
				// A Runnable runs at the moment the console asks for its next line, then the loop
				// moves on to the following step. Several Runnables in a row all run before the
				// next String is returned.
				while (suite.hasNext()) {
					Object p = suite.next();
					// Any step that is neither a String nor a Runnable fails here with
					// ClassCastException.
					if (p instanceof String) return (String) p;
					((Runnable) p).run();
				}
				// null once the steps run out, which the console takes as the end of input.
				return null;
			}
		};
	}

	@BeforeAll
	static void startsAddsAUserThenResetsTheHandheld() throws Exception {
		// Each run gets its own folder, so the files are not shared with other test classes.
		rep = Files.createTempDirectory("handbook");
		Files.copy(Path.of("002_com/handbook.ini"), rep.resolve("handbook.ini"));
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// The first step runs inside the launched app, before any tap. It adds one user through
		// the app's own add procedure and counts the file before the reset. Answering oui
		// afterwards, unlike DemarrageTest's non, makes the reset go ahead.
		Console.setFlux(script((Runnable) () -> {
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
			rubrique("utilisateur", "login").setValeur("marc");
			GWDCPProc_HF.fWD_aHAJOUTE(new WDChaineU("utilisateur"));
			utilisateursAvant = nbEnr("utilisateur");
		}, "tap BTN_QUITTER1", "oui"), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		// Kept as the failure message of every test, so a broken assertion shows the whole run.
		console = sortie.toString(StandardCharsets.UTF_8);
	}

	@Test
	void resetEmptiesTheDataFolderAndForgetsThePadId() throws Exception {
		// The user count taken before the reset; it proves a record existed that the reset then
		// had to remove.
		assertEquals(1, utilisateursAvant, console);
		assertTrue(console.contains("[message] Terminé"), console);
		assertEquals(0, nbEnr("utilisateur"), "the data files start again empty");
		assertTrue(Files.isDirectory(rep.resolve("Data")));
		// Either line ending is accepted, since the ini may be written with \n or \r\n.
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("ID=\n") || Files.readString(rep.resolve("handbook.ini")).contains("ID=\r\n"));
	}

	@Test
	void aTicketIsBuiltOnLocalDataAndKeptOnDisk() {
		// Id 1 holds only because the reset emptied the ticket files before this test.
		WDObjet ticket = e(GWDCPProc_Ticket.fWD_creerNouveauTicket(e(1), e(3), e(4), e(12)).getInt());
		assertEquals(1, ticket.getInt(), "the ticket's automatic id");
		WDObjet ligne = e(GWDCPProc_Ticket.fWD_ajouterProduitStructure(ticket, e(1), new WDChaineU("101"), new WDChaineU("Steak"), e(0)).getInt());
		WDObjet ligne2 = e(GWDCPProc_Ticket.fWD_ajouterProduitStructure(ticket, e(1), new WDChaineU("102"), new WDChaineU("Salade"), e(0)).getInt());
		// The two product lines get consecutive ids.
		assertEquals(ligne.getInt() + 1, ligne2.getInt());

		// the same accompaniment twice adds up on the line found by its composite key; "sans" is another record
		GWDCPProc_Ticket.fWD_ajouterAccompagnementStructure(ligne, e(7), e(1), new WDBooleen(false), e(2), e(0));
		// The three calls use the keys (ligne, 7, false), (ligne, 7, false) and (ligne, 7, true),
		// with quantities 1, 2 and 2. The first two merge into one record of quantity 1 + 2 = 3,
		// and the third is a record of its own, so the file holds 2.
		GWDCPProc_Ticket.fWD_ajouterAccompagnementStructure(ligne, e(7), e(2), new WDBooleen(false), e(2), e(0));
		GWDCPProc_Ticket.fWD_ajouterAccompagnementStructure(ligne, e(7), e(1), new WDBooleen(true), e(2), e(0));
		assertEquals(2, nbEnr("ticket_ligne_accompagnement"));
		// The search value lists the three parts in the order of the composite key
		// id_ticket_ligneid_accompagnementflag_sans.
		WDSerie cle = new WDSerie(new WDObjet[] { ligne, e(7), new WDBooleen(false) });
		assertTrue(GWDCPProc_HF.fWD_aHLitRecherche(new WDChaineU("ticket_ligne_accompagnement"), new WDChaineU("id_ticket_ligneid_accompagnementflag_sans"), cle).getBoolean());
		assertEquals(3, rubrique("ticket_ligne_accompagnement", "quantite").getInt());
		assertEquals("<Inconnu>", rubrique("ticket_ligne_accompagnement", "libelle").getString());

		// the same key added again is a duplicate
		GWDCPProc_HF.fWD_aHAJOUTE(new WDChaineU("ticket_ligne_accompagnement"));
		// The record in the buffer still carries the key of an existing record, so the add is
		// refused as a duplicate and the count stays at 2.
		assertTrue(WDAPIHF.herreurDoublon().getBoolean());
		assertEquals(2, nbEnr("ticket_ligne_accompagnement"));

		// Deletes the record last read by the search, which leaves only the "sans" record.
		GWDCPProc_HF.fWD_aHSUPPRIME(new WDChaineU("ticket_ligne_accompagnement"));
		assertEquals(1, nbEnr("ticket_ligne_accompagnement"));

		// closed and opened again, the records are read back from Data/
		WDAPIHF.hFerme(new WDChaineU("*"));
		// The two product lines, read after the files were closed, so they came from disk.
		assertEquals(2, nbEnr("ticket_ligne"));
		// In id_produit order, Steak is read before Salade, and both lines belong to ticket 1.
		GWDCPProc_HF.fWD_aHLITPREMIER(new WDChaineU("ticket_ligne"), new WDChaineU("id_produit"));
		assertEquals("Steak", rubrique("ticket_ligne", "libelle").getString());
		GWDCPProc_HF.fWD_aHLITSUIVANT(new WDChaineU("ticket_ligne"), new WDChaineU("id_produit"));
		assertEquals("Salade", rubrique("ticket_ligne", "libelle").getString());
		assertEquals(1, rubrique("ticket_ligne", "id_ticket").getInt());
	}

	@Test
	void aFilterOnACompositeKeyKeepsOneFloorAndASavedPositionComesBack() {
		WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("table_liste"));
		// Rows as floor and table. Filtering floor 1 keeps (1, 9) and (1, 3), and reading them in
		// etagenumtable order gives 1-3 then 1-9.
		long[][] tables = { { 2, 5 }, { 1, 9 }, { 1, 3 }, { 2, 1 } };
		for (long[] t : tables) {
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("table_liste"));
			rubrique("table_liste", "numetage").setValeur(t[0]);
			rubrique("table_liste", "numtable").setValeur(t[1]);
			GWDCPProc_HF.fWD_aHAJOUTE(new WDChaineU("table_liste"));
		}
		// Bounds (1, lowest) to (1, highest) on the composite key take every table number on floor
		// 1 and nothing on floor 2.
		GWDCPProc_HF.fWD_aHFILTRE(new WDChaineU("table_liste"), new WDChaineU("etagenumtable"),
				new WDSerie(new WDObjet[] { e(1), fr.pcsoft.wdjava.core.IWDConstanteGen.WL_CARACT_MIN }),
				new WDSerie(new WDObjet[] { e(1), fr.pcsoft.wdjava.core.IWDConstanteGen.WL_CARACT_MAX }), new WDChaineU(""));
		StringBuilder lues = new StringBuilder();
		GWDCPProc_HF.fWD_aHLITPREMIER(new WDChaineU("table_liste"), new WDChaineU("etagenumtable"));
		// Saved right after the first read, on row 1-3, so returning to it gives numtable 3 after
		// the loop has gone past the end.
		WDObjet position = GWDCPProc_HF.fWD_ahsauveposition(new WDChaineU("table_liste"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("table_liste")).getBoolean()) {
			lues.append(rubrique("table_liste", "numetage").getString()).append('-').append(rubrique("table_liste", "numtable").getString()).append(' ');
			GWDCPProc_HF.fWD_aHLITSUIVANT(new WDChaineU("table_liste"), new WDChaineU("etagenumtable"));
		}
		assertEquals("1-3 1-9 ", lues.toString());
		GWDCPProc_HF.fWD_ahretourposition(position);
		assertEquals(3, rubrique("table_liste", "numtable").getInt());

		// The filter is turned off, or floor 2 could not be found.
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("table_liste"));
		// The key value is built from the strings "2" and "5" and finds row 2-5.
		assertTrue(WDAPIHF.hLitRecherchePremier(new WDChaineU("table_liste"), new WDChaineU("etagenumtable"),
				WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("table_liste"), new WDChaineU("etagenumtable"), new String[] { "2", "5" })).getBoolean());
		rubrique("table_liste", "nbcouvertsmax").setValeur(6);
		GWDCPProc_HF.fWD_aHMODIFIE(new WDChaineU("table_liste"));
		WDAPIHF.hFerme(new WDChaineU("*"));
		// Table numbers 5, 9, 3 and 1 are unique, so numtable 5 finds row 2-5 again. Since all
		// files were closed first, the 6 read here was written to disk by the modify.
		WDAPIHF.hLitRecherchePremier(new WDChaineU("table_liste"), new WDChaineU("numtable"), 5);
		assertEquals(6, rubrique("table_liste", "nbcouvertsmax").getInt());
	}

	@Test
	void theImportDropsAccompanimentsAProductHasNoneOf() {
		for (String f : List.of("produit", "groupeaccomp", "accompagnement", "menu_produit")) WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent(f));
		// Rows as plu, demande_accompagnement, id_famille_avecsans. The only links added are the
		// groupeaccomp row (ftcleunik 10, facleunik 5) and an accompagnement row in family 5.
		// After the check, only plu 10 keeps its flag; 20 loses its flag and 30 loses its 8.
		Object[][] produits = { { "10", true, 0 }, { "20", true, 0 }, { "30", false, 8 } };
		for (Object[] p : produits) {
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("produit"));
			rubrique("produit", "plu").setValeur(p[0]);
			rubrique("produit", "demande_accompagnement").setValeur(p[1]);
			rubrique("produit", "id_famille_avecsans").setValeur(p[2]);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("produit"));
		}
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp"));
		rubrique("groupeaccomp", "ftcleunik").setValeur(10);
		rubrique("groupeaccomp", "facleunik").setValeur(5);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp"));
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"));
		rubrique("accompagnement", "id_famille").setValeur(5);
		rubrique("accompagnement", "id_produit").setValeur(77);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"));

		new GWDCCImport().fWD_checkAccompagnementsEtIngredients();

		StringBuilder lus = new StringBuilder();
		// Read in plu order; the boolean prints as 1 or 0.
		for (WDAPIHF.hLitPremier("produit", "plu"); !WDAPIHF.hEnDehors("produit").getBoolean(); WDAPIHF.hLitSuivant("produit", "plu"))
			lus.append(rubrique("produit", "plu").getString()).append(':').append(rubrique("produit", "demande_accompagnement").getString())
					.append('/').append(rubrique("produit", "id_famille_avecsans").getString()).append(' ');
		assertEquals("10:1/0 20:0/0 30:0/0 ", lus.toString());
	}
}
