/*
 * Tests Authenticate and IDTDUKPT against a reference DUKPT derivation built in this class, with
 * no fixed expected bytes: referenceKey derives the key for KSN from BDK and applies a one-byte
 * XOR, challenge builds the reader's message under key XOR F0, and each test decrypts the
 * library's output under key XOR 3C and checks the frame around it with checkFrame. Mode 1 selects
 * triple DES and mode 2 selects AES, both for the library calls and through algorithm().
 */
package com.rallelia.POStest;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

/**
 * The library against a reference written here from the ANSI X9.24 DUKPT rules with javax.crypto:
 * initial key from the base key and KSN, the non-reversible key generation for each counter bit,
 * the data-key variant, then the key XOR and the CBC data step with a zero IV.
 */
class AuthenticateTest {
	static final byte[] BDK = HexFormat.of().parseHex("0123456789ABCDEFFEDCBA9876543210");
	static final byte[] KSN = HexFormat.of().parseHex("FFFF9876543210E0000B"); // counter 11: three key steps

	static byte[] cipher(String algorithm, int mode, byte[] key, byte[] data) throws Exception {
		Cipher c = Cipher.getInstance(algorithm + "/CBC/NoPadding");
		byte[] k = key;
		if (algorithm.equals("DESede")) {
			// An 8-byte key becomes K K K, so triple DES works as single DES. A 16-byte key
			// becomes K1 K2 K1, because copyOf pads it to 24 bytes and the arraycopy then puts K1
			// into the last 8.
			k = Arrays.copyOf(key.length == 8 ? concat(key, key) : key, 24);
			System.arraycopy(key, 0, k, 16, 8);
		}
		// The IV is all zeros: 16 bytes for AES and 8 for DES.
		c.init(mode, new SecretKeySpec(k, algorithm), new IvParameterSpec(new byte[algorithm.equals("AES") ? 16 : 8]));
		return c.doFinal(data);
	}

	static byte[] concat(byte[] a, byte[] b) {
		byte[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	static byte[] xor(byte[] a, byte[] b) {
		byte[] r = a.clone();
		// b repeats across a, so a one-byte b XORs every byte of a with that value.
		for (int i = 0; i < r.length; i++) r[i] ^= b[i % b.length];
		return r;
	}

	static byte[] des(byte[] key8, byte[] data) throws Exception {
		return cipher("DESede", Cipher.ENCRYPT_MODE, key8, data);
	}

	/** X9.24 non-reversible key generation of the next key from key and the 8-byte KSN register */
	static byte[] nextKey(byte[] key, byte[] ksnReg) throws Exception {
		byte[] right = generate(key, ksnReg);
		byte[] left = generate(xor(key, HexFormat.of().parseHex("C0C0C0C000000000C0C0C0C000000000")), ksnReg);
		return concat(left, right);
	}

	static byte[] generate(byte[] key, byte[] ksnReg) throws Exception {
		byte[] keyLeft = Arrays.copyOf(key, 8), keyRight = Arrays.copyOfRange(key, 8, 16);
		// One half of the next key: the right key half XORed into the register, encrypted under
		// the left key half, then XORed with the right half again.
		return xor(des(keyLeft, xor(ksnReg, keyRight)), keyRight);
	}

	/** the data key for KSN (its counter included) under the base key, XORed with xorKey */
	static byte[] referenceKey(byte[] bdk, byte[] ksn, int xorKey) throws Exception {
		byte[] initial = Arrays.copyOf(ksn, 8);
		// Clearing the low 5 bits of byte 7 removes the counter, leaving the register the initial
		// key is built from.
		initial[7] &= (byte) 0xE0;
		// The left half is encrypted under the base key and the right half under the masked base
		// key.
		byte[] key = concat(cipher("DESede", Cipher.ENCRYPT_MODE, bdk, initial),
				cipher("DESede", Cipher.ENCRYPT_MODE, xor(bdk, HexFormat.of().parseHex("C0C0C0C000000000C0C0C0C000000000")), initial));
		// For KSN …E0000B this gives (0xE0 & 0x1F) << 16 | 0x00 << 8 | 0x0B = 11.
		int counter = ((ksn[7] & 0x1F) << 16) | ((ksn[8] & 0xFF) << 8) | (ksn[9] & 0xFF);
		// The register is the last 8 KSN bytes with all 21 counter bits cleared; the loop then
		// sets them back one at a time.
		byte[] register = Arrays.copyOfRange(ksn, 2, 10);
		register[5] &= (byte) 0xE0;
		register[6] = 0;
		register[7] = 0;
		// Set bits are taken from the highest down, and each step keys on the counter value built
		// so far: for 11 the register counter goes 8, 10, 11, giving three nextKey calls.
		for (int bit = 1 << 20; bit > 0; bit >>= 1) {
			if ((counter & bit) == 0) continue;
			register[5] |= (byte) (bit >> 16);
			register[6] |= (byte) (bit >> 8);
			register[7] |= (byte) bit;
			key = nextKey(key, register);
		}
		byte[] variant = xor(key, HexFormat.of().parseHex("0000000000FF00000000000000FF0000"));
		// Each half of the variant is encrypted under the whole variant, and the two results form
		// the data key.
		byte[] dataKey = concat(cipher("DESede", Cipher.ENCRYPT_MODE, variant, Arrays.copyOf(variant, 8)),
				cipher("DESede", Cipher.ENCRYPT_MODE, variant, Arrays.copyOfRange(variant, 8, 16)));
		return xor(dataKey, new byte[] { (byte) xorKey });
	}

	static String algorithm(int mode) {
		return mode == 1 ? "DESede" : "AES";
	}

	/** the reader's side: KSN followed by the challenge encrypted under the key XOR F0 */
	static byte[] challenge(byte[] bdk, int mode, byte[] plain) throws Exception {
		// Gives 10 KSN bytes followed by 16 encrypted bytes, 26 in all.
		return concat(KSN, cipher(algorithm(mode), Cipher.ENCRYPT_MODE, referenceKey(bdk, KSN, 0xF0), plain));
	}

	static byte[] plainChallenge() {
		byte[] plain = HexFormat.of().parseHex("11223344556600000102030405060708");
		// Bytes 6 and 7 carry the KSN's last two bytes; flipping one of them, as the refusal test
		// does, breaks the match.
		plain[6] = KSN[8];
		plain[7] = KSN[9];
		return plain;
	}

	/**
	 * Frame layout: 0x02, 0x53, function, length, length body bytes, 0x03, then an LRC that XORs
	 * every byte before it. A frame is therefore length + 6 bytes: 22 for 16 bytes and 14 for 8.
	 */
	static void checkFrame(byte[] frame, int function, int length) {
		assertEquals(0x02, frame[0]);
		assertEquals(0x53, frame[1]);
		assertEquals((byte) function, frame[2]);
		assertEquals(length, frame[3]);
		assertEquals(0x03, frame[4 + length]);
		byte lrc = 0;
		for (int i = 0; i < 5 + length; i++) lrc ^= frame[i];
		assertEquals(lrc, frame[5 + length]);
	}

	@Test
	void authenticatesAndRepliesWithTripleDes() throws Exception {
		Authenticate auth = new Authenticate();
		assertTrue(auth.ActAuth(challenge(BDK, 1, plainChallenge()), BDK, 1));

		byte[] reply = new byte[22];
		assertTrue(auth.ActRply(BDK, 1, reply));
		checkFrame(reply, 0x82, 16);
		byte[] body = cipher("DESede", Cipher.DECRYPT_MODE, referenceKey(BDK, KSN, 0x3C), Arrays.copyOfRange(reply, 4, 20));
		// Expected reply body: the challenge's first six bytes, two zero bytes, then eight 0xAA
		// bytes.
		assertArrayEquals(HexFormat.of().parseHex("112233445566" + "0000" + "AAAAAAAAAAAAAAAA"), body);

		byte[] tdes = new byte[14];
		// In mode 1 the reply goes into the first buffer, 14 bytes for one DES block; in mode 2 it
		// goes into the second, as below.
		assertTrue(auth.DEACTRPLY(BDK, 1, tdes, new byte[22]));
		checkFrame(tdes, 0x81, 8);
		assertArrayEquals(HexFormat.of().parseHex("01020304050607" + "01"),
				cipher("DESede", Cipher.DECRYPT_MODE, referenceKey(BDK, KSN, 0x3C), Arrays.copyOfRange(tdes, 4, 12)));
	}

	@Test
	void authenticatesAndRepliesWithAes() throws Exception {
		Authenticate auth = new Authenticate();
		assertTrue(auth.ActAuth(challenge(BDK, 2, plainChallenge()), BDK, 2));

		byte[] reply = new byte[22];
		assertTrue(auth.ActRply(BDK, 2, reply));
		checkFrame(reply, 0x82, 16);
		assertArrayEquals(HexFormat.of().parseHex("112233445566" + "0000" + "AAAAAAAAAAAAAAAA"),
				cipher("AES", Cipher.DECRYPT_MODE, referenceKey(BDK, KSN, 0x3C), Arrays.copyOfRange(reply, 4, 20)));

		byte[] aes = new byte[22];
		assertTrue(auth.DEACTRPLY(BDK, 2, new byte[14], aes));
		checkFrame(aes, 0x81, 16);
		assertArrayEquals(HexFormat.of().parseHex("01020304050607" + "01" + "0000000000000000"),
				cipher("AES", Cipher.DECRYPT_MODE, referenceKey(BDK, KSN, 0x3C), Arrays.copyOfRange(aes, 4, 20)));
	}

	@Test
	void refusesAChallengeThatDoesNotMatchOrIsMalformed() throws Exception {
		byte[] wrongKey = BDK.clone();
		// Flipping one bit of the base key is enough for the challenge to fail.
		wrongKey[0] ^= 0x10;
		assertFalse(new Authenticate().ActAuth(challenge(wrongKey, 1, plainChallenge()), BDK, 1), "other base key");
		byte[] plain = plainChallenge();
		plain[7] ^= 1;
		assertFalse(new Authenticate().ActAuth(challenge(BDK, 1, plain), BDK, 1), "challenge does not name the KSN");
		assertFalse(new Authenticate().ActAuth(new byte[25], BDK, 1), "too short");
		assertFalse(new Authenticate().ActAuth(challenge(BDK, 1, plainChallenge()), BDK, 3), "unknown mode");
	}

	@Test
	void dukptDerivesTheSessionKeyAndWorksInPlace() throws Exception {
		for (int mode = 1; mode <= 2; mode++) {
			byte[] data = HexFormat.of().parseHex("00112233445566778899AABBCCDDEEFF");
			byte[] ksn = KSN.clone();
			// A last argument of 1 encrypts data in place under key XOR 3C; 0 decrypts it back, as
			// the next lines check.
			assertTrue(new IDTDUKPT(mode).DUKPT_Decryption(BDK, ksn, data, new byte[16], mode, (byte) 0x3C, 1));
			assertArrayEquals(cipher(algorithm(mode), Cipher.ENCRYPT_MODE, referenceKey(BDK, KSN, 0x3C),
					HexFormat.of().parseHex("00112233445566778899AABBCCDDEEFF")), data);
			assertArrayEquals(KSN, ksn, "the KSN comes back with its counter");
			assertTrue(new IDTDUKPT(mode).DUKPT_Decryption(BDK, ksn, data, new byte[16], mode, (byte) 0x3C, 0));
			assertArrayEquals(HexFormat.of().parseHex("00112233445566778899AABBCCDDEEFF"), data);
		}
		byte[] counterZero = HexFormat.of().parseHex("FFFF9876543210E00000");
		byte[] data = new byte[16];
		// With counter 0 the call returns false and leaves data untouched.
		assertFalse(new IDTDUKPT(1).DUKPT_Decryption(BDK, counterZero, data, new byte[16], 1, (byte) 0, 1));
		assertArrayEquals(new byte[16], data, "counter 0: nothing encrypted");
	}
}
