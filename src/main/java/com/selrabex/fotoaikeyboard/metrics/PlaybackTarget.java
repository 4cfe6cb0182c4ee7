package com.selrabex.fotoaikeyboard.metrics;

/** Running playback totals of a source and the last playback error it reported. */
public final class PlaybackTarget {
    public Object error;
    public int primaryTotal;
    public int secondaryTotal;
}
