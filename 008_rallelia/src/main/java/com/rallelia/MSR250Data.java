package com.rallelia;

/**
 * One swipe as the reader delivered it: the buffer and the count of its bytes that hold the swipe.
 * The reader reuses the buffer afterwards, so a user keeps a copy of what it needs.
 */
public class MSR250Data {
    private final byte[] swipeData;
    private final int dataLength;

    public MSR250Data(byte[] swipeData, int dataLength) {
        this.swipeData = swipeData;
        this.dataLength = dataLength;
    }

    public byte[] getSwipeData() {
        return swipeData;
    }

    public int getDataLength() {
        return dataLength;
    }
}
