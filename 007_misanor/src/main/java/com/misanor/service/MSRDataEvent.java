package com.misanor.service;

import jpos.events.DataEvent;

/**
 * A swipe's data event: the tracks as the reader framed them, the card type, and for encrypted
 * swipes the encrypted tracks and the additional security information. The status is set from
 * the track lengths once the sentinels are handled.
 */
public class MSRDataEvent extends DataEvent {
	private static final long serialVersionUID = 1L;

	private final byte[] track1, track2, track3, track4;
	private final String cardType;
	private final byte[] track1Encryption, track2Encryption, track3Encryption, track4Encryption;
	private final byte[] additionalSecurityInfo;

	public MSRDataEvent(Object source, byte[] track1, byte[] track2, byte[] track3, byte[] track4, String cardType) {
		this(source, track1, track2, track3, track4, cardType, null, null, null, null, null);
	}

	public MSRDataEvent(Object source, byte[] track1, byte[] track2, byte[] track3, byte[] track4, String cardType,
			byte[] track1Encryption, byte[] track2Encryption, byte[] track3Encryption, byte[] track4Encryption,
			byte[] additionalSecurityInfo) {
		super(source, 0);
		this.track1 = track1;
		this.track2 = track2;
		this.track3 = track3;
		this.track4 = track4;
		this.cardType = cardType;
		this.track1Encryption = track1Encryption;
		this.track2Encryption = track2Encryption;
		this.track3Encryption = track3Encryption;
		this.track4Encryption = track4Encryption;
		this.additionalSecurityInfo = additionalSecurityInfo;
	}

	/** the UPOS status: the length of track 1 in bits 0-7, track 2 in 8-15, track 3 in 16-23, track 4 in 24-31 */
	public void setStatus(int t1, int t2, int t3, int t4) {
		status = (t1 & 0xFF) | (t2 & 0xFF) << 8 | (t3 & 0xFF) << 16 | (t4 & 0xFF) << 24;
	}

	public byte[] getTrack1() { return track1; }
	public byte[] getTrack2() { return track2; }
	public byte[] getTrack3() { return track3; }
	public byte[] getTrack4() { return track4; }
	public String getCardType() { return cardType; }
	public byte[] getTrack1Encryption() { return track1Encryption; }
	public byte[] getTrack2Encryption() { return track2Encryption; }
	public byte[] getTrack3Encryption() { return track3Encryption; }
	public byte[] getTrack4Encryption() { return track4Encryption; }
	public byte[] getAdditionalSecurityInfo() { return additionalSecurityInfo; }
}
