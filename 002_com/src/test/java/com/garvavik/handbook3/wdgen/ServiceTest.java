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
import fr.pcsoft.wdjava.ui.Console;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pos.sync.SyncServer;

/**
 * "Start service" from FEN_DEMARRAGE against the sync server stand-in with the sample till data: a
 * new PAD id, the import, a second start answered "No", a server too old, a PAD the server does not know.
 */
class ServiceTest {
	static Path rep;
	static String console;
	static SyncServer serveur;
	static final List<String> ini = new ArrayList<>();
	static final List<String> releves = new ArrayList<>();

	static Path till() {
		try {
			Path t = Files.createTempDirectory("till");
			try (Stream<Path> f = Files.list(Path.of("stubs/sync-server/till"))) {
				for (Path p : (Iterable<Path>) f::iterator) if (p.toString().endsWith(".TXT")) Files.copy(p, t.resolve(p.getFileName()));
			}
			return t;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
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
	static Runnable releverIni() {
		return () -> {
			try {
				ini.add(Files.readAllLines(rep.resolve("handbook.ini")).get(1));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	@BeforeAll
	static void startsTheServiceFourTimes() throws Exception {
		rep = Files.createTempDirectory("handbook");
		Files.writeString(rep.resolve("handbook.ini"), Files.readString(Path.of("002_com/handbook.ini")).replace("ID=1", "ID="));
		System.setProperty("wdjava.repExe", rep.toString());
		Path till = till();
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Console.setFlux(DonneesTest.script(
				serveur(till, 20), "tap BTN_DEMARRER", releverIni(), (Runnable) () -> {
					for (String f : List.of("utilisateur", "tarification", "table_liste", "produit", "produit_tarif", "groupeaccomp", "objplan", "plan", "message_cuisine"))
						releves.add(f + "=" + DonneesTest.nbEnr(f));
					WDAPIHF.hLitRecherchePremier("produit", "plu", "106");
					releves.add("106:" + DonneesTest.rubrique("produit", "demande_accompagnement").getString());
					WDAPIHF.hLitRecherchePremier("produit", "plu", "101");
					releves.add("101:" + DonneesTest.rubrique("produit", "demande_accompagnement").getString() + "/" + DonneesTest.rubrique("produit", "id_famille_avecsans").getString());
					WDAPIHF.hLitRecherchePremier("table_liste", "etagenumtable", new fr.pcsoft.wdjava.core.types.collection.WDSerie(
							new fr.pcsoft.wdjava.core.WDObjet[] { DonneesTest.e(2), DonneesTest.e(10) }));
					releves.add("2-10:" + DonneesTest.rubrique("table_liste", "nbcouvertsmax").getString());
					DonneesTest.rubrique("produit", "libelle").setValeur("Entrecote maison");
					WDAPIHF.hModifie("produit");
				}, "back",
				"tap BTN_DEMARRER", "non", (Runnable) () -> {
					WDAPIHF.hLitRecherchePremier("produit", "plu", "101");
					releves.add("kept:" + DonneesTest.rubrique("produit", "libelle").getString());
				}, "back",
				serveur(till, 17), "tap BTN_DEMARRER",
				serveur(till(), 20), "tap BTN_DEMARRER", releverIni(), "windows"),
				new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Lanceur.lancer("com.garvavik.handbook3.wdgen.GWDPHandBook$WDLanceur");
		} finally {
			serveur.close();
		}
		console = sortie.toString(StandardCharsets.UTF_8);
	}

	@Test
	void aPadWithoutIdGetsOneImportsTheTillsDataAndReachesTheLogin() {
		assertEquals("ID=1", ini.get(0), console);
		assertEquals(List.of("utilisateur=3", "tarification=2", "table_liste=6", "produit=7", "produit_tarif=14", "groupeaccomp=3", "objplan=8", "plan=1",
				"message_cuisine=4", "106:0", "101:1/20", "2-10:8"), releves.subList(0, 12), console);
		assertTrue(console.contains("-- FEN_IMPORT_DONNEES closes\n-- FEN_LOGIN opens"), console);
	}

	@Test
	void answeringNoKeepsTheLocalDataAndGoesOnToTheLogin() {
		assertTrue(console.contains("[question] Voulez-vous récupérer la base de données ? (oui/non)\n> non\n-- FEN_IMPORT_DONNEES closes\n-- FEN_LOGIN opens"), console);
		assertEquals("kept:Entrecote maison", releves.get(12));
	}

	@Test
	void aServerBelowVersion18IsRefusedAndAnUnknownPadLosesItsId() {
		assertTrue(console.contains("La version du programme Syncorch n'est pas compatible\r\nSyncorch : 17 <  PAD : 18"), console);
		assertTrue(console.contains("PAD non autorisé détecté"), console);
		assertEquals("ID=", ini.get(1));
		assertEquals(3, console.split("-- FEN_IMPORT_DONNEES opens", -1).length, "imported once, asked once, then never opened");
	}
}
