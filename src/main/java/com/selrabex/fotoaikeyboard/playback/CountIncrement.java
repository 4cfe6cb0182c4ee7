package com.selrabex.fotoaikeyboard.playback;

/** Two counts to add onto a running pair of load or playback totals. */
public final class CountIncrement {
    public final int primaryCount;
    public final int secondaryCount;

    public CountIncrement(int primaryCount, int secondaryCount) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }
}
