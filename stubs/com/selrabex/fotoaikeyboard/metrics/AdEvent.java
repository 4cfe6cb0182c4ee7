// Stand-in for the media player library's analytics listener events (by kind) that audio.PlayerTask hands to the
// analytics collector stand-in (metrics.AdLoader2); no listener is told.
package com.selrabex.fotoaikeyboard.metrics;

public final class AdEvent {
    public final int kind;

    public AdEvent(int kind) {
        this.kind = kind;
    }
}
