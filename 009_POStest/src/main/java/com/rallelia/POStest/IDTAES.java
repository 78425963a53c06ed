package com.rallelia.POStest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 block cipher for IDTDUKPT, on javax.crypto: the key and IV are set before each use, no
 * padding.
 */
public class IDTAES {
	private byte[] iv = new byte[16];
	private byte[] key = new byte[16];

	public IDTAES() {}

	public void setIV(byte[] vector) {
		iv = vector.clone();
	}

	/** takes the first keyLength bytes of k as the AES key */
	public void makeRoundKey(byte[] k, int keyLength) {
		key = java.util.Arrays.copyOf(k, keyLength);
	}

	/** encrypts the first length bytes of in into out; cbc 1 chains the blocks from the IV, 0 does not */
	public void encryptString(byte[] in, byte[] out, int length, int cbc) {
		run(Cipher.ENCRYPT_MODE, in, out, length, cbc);
	}

	/** decrypts the first length bytes of in into out; cbc as for encryptString */
	public void decryptString(byte[] in, byte[] out, int length, int cbc) {
		run(Cipher.DECRYPT_MODE, in, out, length, cbc);
	}

	private void run(int mode, byte[] in, byte[] out, int length, int cbc) {
		try {
			Cipher cipher = Cipher.getInstance(cbc == 1 ? "AES/CBC/NoPadding" : "AES/ECB/NoPadding");
			if (cbc == 1)
				cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv, 0, 16));
			else
				cipher.init(mode, new SecretKeySpec(key, "AES"));
			byte[] result = cipher.doFinal(in, 0, length);
			System.arraycopy(result, 0, out, 0, length);
		} catch (Exception e) {
			throw new IllegalArgumentException("AES: " + e.getMessage(), e);
		}
	}
}
