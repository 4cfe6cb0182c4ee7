// Stand-in for the media player library's analytics listener events (by kind) that audio.PlayerTask hands to the
// analytics collector stand-in (metrics.AdLoader2); no listener is told.
package com.selrabex.fotoaikeyboard.events;

public final class EventPayload {
    public final int kind;

    public EventPayload(int kind) {
        this.kind = kind;
    }
}
