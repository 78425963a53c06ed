package com.garvavik.handbook3.wdgen;

import static org.junit.jupiter.api.Assertions.*;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.junit.jupiter.api.Test;

/** The runtime's text and number functions, in the forms the app calls them. */
class FonctionsTest {

	@Test
	void extraitChaineByRankByFirstAndNextRankAndWithTheDefaultSeparator() {
		assertEquals("b", WDAPIChaine.extraitChaine("a#b#c", 2, new WDChaineU("#")).getString());
		assertEquals("\u0004", WDAPIChaine.extraitChaine("a#b#c", 4, new WDChaineU("#")).getString(), "past the end");
		assertEquals("x", WDAPIChaine.extraitChaine("x\ty", 1).getString(), "tab by default");

		String lignes = "#DEB\r\nLSTUSERS.TXT\r\n#FIN";
		StringBuilder vues = new StringBuilder();
		WDObjet partie = WDAPIChaine.extraitChaine(lignes, new WDEntier8(-2147483648L).getInt(), new WDChaineU("\r\n"));
		while (partie.opDiff("\u0004")) {
			vues.append(partie.getString()).append('|');
			assertEquals("1", WDAPIChaine.extraitChaine("1#2", 1, new WDChaineU("#")).getString(), "a ranked call between keeps the walk");
			partie = WDAPIChaine.extraitChaine(lignes, new WDEntier8(-2147483647L).getInt(), new WDChaineU("\r\n"));
		}
		assertEquals("#DEB|LSTUSERS.TXT|#FIN|", vues.toString());
	}

	@Test
	void valNumeriqueVersChaineArrondiAndRemplace() {
		assertEquals(12, WDAPIChaine.val("12").getInt());
		assertEquals(3.5, WDAPIChaine.val("3.50 EUR").getDouble());
		assertEquals(0, WDAPIChaine.val("abc").getInt());
		assertEquals("7", WDAPINum.numeriqueVersChaine(7.0).getString());
		assertEquals("2.5", WDAPINum.numeriqueVersChaine(2.5).getString());
		assertEquals("3.50", WDAPINum.numeriqueVersChaine(3.5, ".2f").getString());
		assertEquals("05", WDAPINum.numeriqueVersChaine(5, "02d").getString());
		assertEquals(3, WDAPIMath.arrondi(2.5).getInt(), "halves away from zero");
		assertEquals(-3, WDAPIMath.arrondi(-2.5).getInt());
		assertEquals(1.24, WDAPIMath.arrondi(1.235, 2).getDouble());
		assertEquals("a-b-c", WDAPIChaine.remplace("a b c", " ", "-").getString());
		assertEquals("xBx", WDAPIChaine.remplace("aBa", "A", "x", 1).getString(), "ignoring case");
	}

	@Test
	void operatorsJoinTextsAndAddNumbers() {
		assertEquals("ID 1", new WDChaineU("ID ").opPlus(1).getString());
		assertEquals(5, WDObjet.of(2).opPlus(3).getInt());
		assertTrue(WDObjet.of(10).opSup("9"), "numbers compare by value");
		assertTrue(new WDChaineU("10").opEgal(10));
	}
}
