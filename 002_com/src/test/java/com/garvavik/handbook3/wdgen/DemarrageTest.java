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
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Console.setFlux(new BufferedReader(new StringReader("show\ntap BTN_QUITTER1\nnon\nquit\n")),
				new PrintStream(sortie, true, StandardCharsets.UTF_8));

		Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");

		String console = sortie.toString(StandardCharsets.UTF_8);
		assertTrue(console.contains("== FEN_DEMARRAGE =="), console);
		assertTrue(console.contains("LIB_PAD_ID [ID: 900] = ID 1"), console);
		LocalDate d = LocalDate.now();
		String jour = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH);
		String date = Character.toUpperCase(jour.charAt(0)) + jour.substring(1) + " " + String.format("%02d", d.getDayOfMonth());
		assertTrue(console.contains("LIB_DATE [date] = " + date), console);
		assertTrue(Files.isDirectory(rep.resolve("Data")), "Data/ beside fRepExe");
		assertTrue(console.contains("[question] Etes vous sur de vouloir réinitialiser le logiciel Handbook  ? (oui/non)"), console);
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("ID=1"), "answered no: nothing reset");
	}
}
