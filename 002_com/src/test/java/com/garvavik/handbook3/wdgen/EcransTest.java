package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import fr.pcsoft.wdjava.Lanceur;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Screens that the ordering windows open, opened by name with their parameters as their callers do. */
class EcransTest {
	static Path rep;
	static String console;
	static String cuisson;

	@BeforeAll
	static void opensThePlanAtItsLargestZoomThenTheCookingChoice() throws Exception {
		rep = Files.createTempDirectory("handbook");
		Files.copy(Path.of("002_com/handbook.ini"), rep.resolve("handbook.ini"));
		System.setProperty("wdjava.repExe", rep.toString());
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Console.setFlux(DonneesTest.script((Runnable) () -> {
			WDAPIReg.iniEcrit("PLAN", "ZOOM", "240", GWDCPProceduresGlobales.fWD_cheminVersFichierDeConfiguration().getString());
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FR_PLAN);
		}, "show", "tap BTPLUS", "tap BTMOINS", "back", (Runnable) () -> {
			WDAPIHF.hCreation("cuisson");
			for (int i = 1; i <= 14; i++) {
				WDAPIHF.hRaz("cuisson");
				DonneesTest.rubrique("cuisson", "id").setValeur(i);
				DonneesTest.rubrique("cuisson", "libelle").setValeur("Cuisson " + i);
				WDAPIHF.hAjoute("cuisson");
			}
			WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_FONCTION, new WDObjet[] { new WDEntier(3) });
		}, "show", "tap BTN_FLECHEDROITE", "tap BTN_FLECHEGAUCHE", "tap BTN_FONCTION2", (Runnable) () -> {
			cuisson = GWDPHandBook.ms_Project.mWD_FEN_FONCTION.getValeurRenvoyee().getString();
		}), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		console = sortie.toString(StandardCharsets.UTF_8);
	}

	@Test
	void thePlanOpensWithPlusGreyedAtTheLargestZoomAndMinusFreesIt() throws Exception {
		String[] plans = console.split("== FR_PLAN ==");
		assertTrue(plans[1].contains("  BTPLUS (greyed)\n"), console);
		assertTrue(plans[1].contains("BTPLUS is greyed"), console);
		assertTrue(plans[2].contains("  BTPLUS\n") && plans[2].contains("  BTMOINS\n"), console);
		assertTrue(Files.readString(rep.resolve("handbook.ini")).contains("ZOOM=220"));
	}

	@Test
	void theCookingArrowsTurnThePagesOfElevenAndATapReturnsTheChoice() {
		String[] pages = console.split("== FEN_FONCTION - |== FEN_FONCTION ==");
		assertEquals(4, pages.length, console);
		assertTrue(pages[1].contains("BTN_FONCTION1 [Cuisson 1]") && pages[1].contains("BTN_FONCTION11 [Cuisson 11]"), pages[1]);
		assertTrue(pages[1].contains("BTN_FLECHEGAUCHE [ ] (hidden)") && !pages[1].contains("BTN_FLECHEDROITE [ ] (hidden)"), pages[1]);
		assertTrue(pages[2].contains("BTN_FONCTION1 [Cuisson 12]") && pages[2].contains("BTN_FONCTION3 [Cuisson 14]"), pages[2]);
		assertFalse(pages[2].contains("BTN_FONCTION4 ["), pages[2]);
		assertTrue(pages[2].contains("BTN_FLECHEDROITE [ ] (hidden)") && !pages[2].contains("BTN_FLECHEGAUCHE [ ] (hidden)"), pages[2]);
		assertTrue(pages[3].contains("BTN_FONCTION1 [Cuisson 1]"), pages[3]);
		assertEquals("2-Cuisson 2", cuisson);
	}
}
