package com.misanor.cardparse;

/**
 * Splits one frame read from the reader into its tracks. Each clear track is handed on as the
 * reader framed it: start sentinel, data, end sentinel and one more byte (the track's LRC), for
 * MSRService to strip. Layouts:
 * <ul>
 * <li>clear: 4 header bytes and a length (low nibbles of two bytes), track 1, its LRC and one
 * more byte; then optionally 0x32 and 0x33 sections of the same shape (tag, status, length,
 * data, 2 bytes) for tracks 2 and 3. A status byte other than '0' marks the track as bad.</li>
 * <li>encrypted: a 10-byte header (3 card format, 4 track status bits, 5-7 the clear lengths of
 * tracks 1-3, 8 which clear tracks follow and 0x80 a serial number, 9 which tracks are encrypted
 * 0x01-0x04, hashes 0x08-0x20, session id 0x40, key serial number 0x80); then the clear (masked)
 * tracks, the encrypted tracks padded to the cipher's block (8 for TDES, 16 for AES), session id,
 * hashes, serial number, key serial number, and a 3-byte trailer.</li>
 * </ul>
 * The card type is read from the tracks: "AAMVA" for an AAMVA issuer number on track 2, "_ISO/ABA"
 * for a bank card (track 1 format code B), else "_ISO".
 */
public class PrepCardDataParse {
	public byte[] t1, t2, t3, t4;
	public byte[] t1e, t2e, t3e, t4e;
	public byte[] additionalSecurityInfo;
	public int t1Len, t2Len, t3Len, t4Len;
	public int t1eLen, t2eLen, t3eLen, t4eLen;
	public int addInfoLen;
	public int t1Error, t2Error, t3Error, t4Error;
	public String cardType = "_ISO";

	/** encryptAlgorithm values of the reader's settings */
	private static final int TDES = 2, AES = 3;

	public PrepCardDataParse() {
	}

	private static int nibbles(byte high, byte low) {
		return (high & 0x0F) << 4 | (low & 0x0F);
	}

	private static byte[] copy(byte[] frame, int from, int length) {
		byte[] track = new byte[length];
		System.arraycopy(frame, from, track, 0, length);
		return track;
	}

	/** 0 for a track framed by its sentinels, 1 for a bad one */
	private static int check(byte[] track, int length, char start) {
		return length >= 3 && track[0] == start && track[length - 2] == '?' ? 0 : 1;
	}

	public boolean parseDataClear(int length, byte[] frame) {
		if (length < 8) return false;
		int pos = 0;
		for (int track = 1; track <= 3 && pos + 4 <= length; track++) {
			byte tag = track == 1 ? (byte) '1' : frame[pos];
			if (track > 1 && tag != 0x32 && tag != 0x33) break;
			if (track == 2 && tag == 0x33) track = 3;
			int head = track == 1 ? 4 : 2; // the first section's header is 4 bytes, the others' 2
			int status = frame[pos + head - 1];
			int dataLength = nibbles(frame[pos + head], frame[pos + head + 1]);
			int start = pos + head + 2;
			if (start + dataLength + 1 > length) return false;
			pos = start + dataLength + 2;
			if (dataLength == 0) continue; // the card has no such track
			byte[] data = copy(frame, start, dataLength + 1); // with the LRC
			int error = status != '0' && status != 0 ? 1 : check(data, data.length, track == 1 ? '%' : track == 2 ? ';' : '+');
			if (track == 1) { t1 = data; t1Len = data.length; t1Error = error; }
			else if (track == 2) { t2 = data; t2Len = data.length; t2Error = error; }
			else { t3 = data; t3Len = data.length; t3Error = error; }
		}
		if (t1 == null && t2 == null && t3 == null) return false;
		cardType = cardType();
		return true;
	}

	public boolean parseDataOriginal(int length, byte[] frame, int encryptAlgorithm) {
		return parseEncrypted(length, frame, encryptAlgorithm);
	}

	public boolean parseDataEnhanced(int length, byte[] frame, int encryptAlgorithm) {
		return parseEncrypted(length, frame, encryptAlgorithm);
	}

	private static int padded(int length, int block) {
		return block == 0 ? 0 : (length + block - 1) / block * block;
	}

	private boolean parseEncrypted(int length, byte[] frame, int encryptAlgorithm) {
		if (length < 13) return false;
		int present = frame[8] & 0xFF, encrypted = frame[9] & 0xFF;
		int[] clear = { frame[5] & 0xFF, frame[6] & 0xFF, frame[7] & 0xFF };
		int block = encryptAlgorithm == TDES ? 8 : encryptAlgorithm == AES ? 16 : 0;
		int pos = 10;
		byte[][] tracks = new byte[3][];
		for (int i = 0; i < 3; i++) {
			if ((present & 1 << i) == 0) continue;
			if (pos + clear[i] > length) return false;
			tracks[i] = new byte[clear[i] + 1]; // a trailing byte in place of the LRC
			System.arraycopy(frame, pos, tracks[i], 0, clear[i]);
			pos += clear[i];
		}
		byte[][] enc = new byte[3][];
		for (int i = 0; i < 3; i++) {
			if ((encrypted & 1 << i) == 0) continue;
			int n = padded(clear[i], block);
			if (pos + n > length) return false;
			enc[i] = copy(frame, pos, n);
			pos += n;
		}
		if ((encrypted & 0x40) != 0) pos += block; // session id
		for (int bit = 0x08; bit <= 0x20; bit <<= 1)
			if ((encrypted & bit) != 0) pos += 20; // hashes
		int infoStart = pos;
		if ((present & 0x80) != 0) pos += 10; // serial number
		if ((encrypted & 0x80) != 0) pos += 10; // key serial number
		if (pos + 3 > length) return false;
		additionalSecurityInfo = copy(frame, infoStart, pos - infoStart);
		addInfoLen = additionalSecurityInfo.length;

		int status = frame[4] & 0xFF;
		if (tracks[0] != null) { t1 = tracks[0]; t1Len = t1.length; t1Error = (status & 0x01) != 0 ? 1 : 0; }
		if (tracks[1] != null) { t2 = tracks[1]; t2Len = t2.length; t2Error = (status & 0x02) != 0 ? 1 : 0; }
		if (tracks[2] != null) { t3 = tracks[2]; t3Len = t3.length; t3Error = (status & 0x04) != 0 ? 1 : 0; }
		if (enc[0] != null) { t1e = enc[0]; t1eLen = t1e.length; }
		if (enc[1] != null) { t2e = enc[1]; t2eLen = t2e.length; }
		if (enc[2] != null) { t3e = enc[2]; t3eLen = t3e.length; }
		cardType = cardType();
		return true;
	}

	private String cardType() {
		String track2 = t2 == null ? "" : new String(t2, 0, Math.max(0, t2.length - 1));
		String track1 = t1 == null ? "" : new String(t1, 0, Math.max(0, t1.length - 1));
		if (track2.startsWith(";636")) return "AAMVA";
		if (track1.startsWith("%B")) return "_ISO/ABA";
		return "_ISO";
	}
}
