package com.rallelia.POStest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES and two-key triple DES block cipher for IDTDUKPT, on javax.crypto: CBC with the IV held in
 * ORX_Victor, no padding, and no state kept between calls.
 */
public class IDTDES {
	/** the CBC initial vector of the next call */
	public byte[] ORX_Victor = new byte[8];

	public IDTDES() {}

	/** a[i] ^= b[i] for the first n bytes */
	public void memxor(byte[] a, byte[] b, int n) {
		for (int i = 0; i < n; i++)
			a[i] ^= b[i];
	}

	/**
	 * Encrypts (flag 1) or decrypts (flag 0) data, whose length is a multiple of 8, under an 8-byte
	 * DES key or a 16-byte triple DES key (K1 K2 K1); returns a new array of the same length.
	 */
	public byte[] DesEncrypt(byte[] key, byte[] data, int flag) {
		try {
			boolean single = key.length == 8;
			byte[] k = new byte[24];
			System.arraycopy(key, 0, k, 0, single ? 8 : 16);
			System.arraycopy(key, 0, k, 16, 8);
			if (single) System.arraycopy(key, 0, k, 8, 8);
			Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
			cipher.init(flag == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DESede"),
					new IvParameterSpec(ORX_Victor, 0, 8));
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new IllegalArgumentException("DES: " + e.getMessage(), e);
		}
	}
}
