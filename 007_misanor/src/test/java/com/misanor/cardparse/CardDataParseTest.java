package com.misanor.cardparse;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The track and field rules the service rests on. */
class CardDataParseTest {

	@Test
	void fieldsAreReadWithOrWithoutSentinels() {
		PostCardDataParse withSentinels = new PostCardDataParse();
		assertTrue(withSentinels.parseTrack1("%B5500000000000004^SMITH JR/ANNA M.DR^2806201999?".getBytes()));
		assertEquals("5500000000000004", withSentinels.accountNumber);
		assertEquals("SMITH", withSentinels.surname);
		assertEquals("JR", withSentinels.suffix);
		assertEquals("ANNA", withSentinels.firstName);
		assertEquals("M", withSentinels.middleInitial);
		assertEquals("DR", withSentinels.title);
		assertEquals("2806", withSentinels.expirationDate);
		assertEquals("201", withSentinels.serviceCode);
		assertEquals("999", withSentinels.track1DiscretionaryData);

		PostCardDataParse bare = new PostCardDataParse();
		assertTrue(bare.parseTrack2("5500000000000004=28062015555".getBytes()));
		assertEquals("5500000000000004", bare.accountNumber);
		assertEquals("5555", bare.track2DiscretionaryData);

		assertFalse(new PostCardDataParse().parseTrack1("%A123^X/Y^2806?".getBytes()), "not format B");
		assertFalse(new PostCardDataParse().parseTrack2(";5500000000000004?".getBytes()), "no separator");
	}

	@Test
	void cardTypesComeFromTheTracks() {
		PrepCardDataParse bank = new PrepCardDataParse();
		byte[] frame = ("\u0002\u0000" + "10" + "\u0030\u003E" + "%B4111^A/B^25?" + "x\r").getBytes();
		assertTrue(bank.parseDataClear(frame.length, frame));
		assertSame("_ISO/ABA", bank.cardType);
		assertEquals(0, bank.t1Error);
		assertEquals("%B4111^A/B^25?x", new String(bank.t1));

		PrepCardDataParse licence = new PrepCardDataParse();
		byte[] aamva = ("\u0002\u0000" + "10" + "\u0030\u0030" + "\u0000\r" + "\u00320\u0031\u0030" + ";636000123=2512?" + "x\r").getBytes();
		assertTrue(licence.parseDataClear(aamva.length, aamva));
		assertSame("AAMVA", licence.cardType);
		assertNull(licence.t1, "no track 1 on this card");
	}
}
