// Stand-in for the Five ad SDK's playback event record (moved into this package by the renaming): it keeps
// what it is built from; nothing is reported.
package com.selrabex.fotoaikeyboard.playback;

import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.clock.AdClock;

public final class PlaybackSnapshot {
    public final AdPackRequest request;
    public final int type;
    public final AdClock source;
    public final long startTime;
    public final double ratio;

    public PlaybackSnapshot(AdPackRequest request, int type, AdClock source, long startTime, double ratio) {
        this.request = request;
        this.type = type;
        this.source = source;
        this.startTime = startTime;
        this.ratio = ratio;
    }
}
