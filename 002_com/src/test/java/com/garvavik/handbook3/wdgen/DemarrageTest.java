/*
 * Starts the whole app through the runtime's launcher in a fresh temporary folder, with console
 * input from a scripted reader and the console output captured in a byte stream. Each test then
 * checks the printed window dumps and the files left on disk. The wdjava.repExe property points
 * the app at that folder, so each run has its own copy of handbook.ini and its own Data folder.
 * The second test borrows the till server from ServiceTest and the script reader from DonneesTest.
 */
package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import fr.pcsoft.wdjava.Lanceur;
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.Test;

/** The app started from the runtime's launcher with the shipped handbook.ini, driven from the console. */
class DemarrageTest {

	@Test
	void startsOnFenDemarrageShowsThePadIdAndDateAndAnswersADialog() throws Exception {
		Path rep = Files.createTempDirectory("handbook");
		Files.copy(Path.of("002_com/handbook.ini"), rep.resolve("handbook.ini"));
		// Set before the launch so the app looks for handbook.ini and creates Data under the
		// temporary folder, which the Data check later relies on.
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Answering non to the reset question is why handbook.ini still holds ID=1 at the end.
		Console.setFlux(new BufferedReader(new StringReader("show\ntap BTN_QUITTER1\nnon\nquit\n")),
				new PrintStream(sortie, true, StandardCharsets.UTF_8));

		Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");

		String console = sortie.toString(StandardCharsets.UTF_8);
		assertTrue(console.contains("== FEN_DEMARRAGE =="), console);
		assertTrue(console.contains("LIB_PAD_ID = ID 1"), console);
		LocalDate d = LocalDate.now();
		String jour = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH);
		// Rebuilds the app's date label: the French day name, capitalised, then the day of the
		// month on two digits; a Monday that is day 5 of its month gives "Lundi 05".
		String date = Character.toUpperCase(jour.charAt(0)) + jour.substring(1) + " " + String.format("%02d", d.getDayOfMonth());
		assertTrue(console.contains("LIB_DATE = " + date), console);
		assertTrue(Files.isDirectory(rep.resolve("Data")), "Data/ beside fRepExe");
		assertTrue(console.contains("[question] Etes vous sur de vouloir réinitialiser le logiciel Handbook  ? (oui/non)"), console);
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("ID=1"), "answered no: nothing reset");
	}

	@Test
	void aDamagedDatabaseIsFormattedByTheAppsOwnHandlerAndTheServiceThenStarts() throws Exception {
		Path rep = Files.createTempDirectory("handbook");
		// The PAD id is blanked, so the start goes through the path for a handheld with no id,
		// which uses the till server.
		Files.writeString(rep.resolve("handbook.ini"), Files.readString(Path.of("002_com/handbook.ini")).replace("ID=1", "ID="));
		byte[] abime = new byte[8192];
		// The fixed seed writes the same 8192 bytes on every run, so the check that the file
		// changed is repeatable.
		new java.util.Random(1).nextBytes(abime);
		Files.createDirectories(rep.resolve("Data"));
		Files.write(rep.resolve("Data/handbook.mv.db"), abime);
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Closes the windows that an earlier launch in the same JVM may have left open, since
		// window objects are static in the project.
		fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.toutFermer();
		// the handler formats the data folder; the start it cut short leaves its wait window open
		Console.setFlux(DonneesTest.script(ServiceTest.serveur(ServiceTest.till(), 20), "back", "tap BTN_DEMARRER",
				"type SAI_LOGIN MARC", "type SAI_MOT_DE_PASSE 1111", "tap BTN_VALIDER"), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		} finally {
			// Closed in finally so a failing launch does not leave the server running for the next
			// test.
			ServiceTest.serveur.close();
		}

		String console = sortie.toString(StandardCharsets.UTF_8);
		// The bytes on disk no longer match what was written, so the database file was rewritten.
		assertFalse(java.util.Arrays.equals(abime, Files.readAllBytes(rep.resolve("Data/handbook.mv.db"))), console);
		assertTrue(console.contains("== FEN_MENU ==\n  LIB_DATE\n  LIB_PAD_ID = ID "), console);
	}
}
