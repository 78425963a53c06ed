package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import fr.pcsoft.wdjava.Lanceur;
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The kitchen message window opened from the console as a comment (type 2); its custom message is
 * typed in FEN_MESSAGEPERSO while the window waits for it in Multitache(-1). The lines are all
 * typed ahead, as a user types while the app waits.
 */
class MessageCuisineTest {
	static String console;

	@BeforeAll
	static void typesACustomCommentWhileTheWindowWaits() throws Exception {
		Path rep = Files.createTempDirectory("handbook");
		Files.copy(Path.of("002_com/handbook.ini"), rep.resolve("handbook.ini"));
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Console.setFlux(new BufferedReader(new StringReader(String.join("\n", "open FEN_MESSAGE_CUISINE 2", "select ZR_MESSAGE_CUISINE 1",
				"tap BTN_Valider", "type SAI_MESSAGE Sans sel, bien cuit", "tap BTN_VALIDER", "quit"))), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		Thread app = new Thread(() -> {
			try {
				Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
		app.start();
		app.join(60_000);
		// a window still waiting for its child's message would never end: it is released, and the test fails
		if (app.isAlive()) GWDPHandBook.ms_Project.mWD_FEN_MESSAGE_CUISINE.vWD_gbMessage.setValeur(true);
		app.join();
		console = sortie.toString(StandardCharsets.UTF_8);
	}

	@Test
	void aCommentIsTitledByItsTitlesInit() {
		assertTrue(console.contains("== FEN_MESSAGE_CUISINE ==\n  LIB_TITRE = Commentaire\n"), console);
	}

	@Test
	void theCustomMessageTypedInTheChildIsReturnedToTheCaller() {
		int fille = console.indexOf("-- FEN_MESSAGEPERSO closes\n");
		assertTrue(fille > 0 && console.indexOf("-- FEN_MESSAGE_CUISINE closes\n-- FEN_MESSAGE_CUISINE returns Sans sel, bien cuit\n") > fille, console);
	}
}
