package com.selrabex.fotoaikeyboard.model2;

/** Events of an ad's playback that extra tracking beacons fire on; a non-repeatable one sends each beacon once. */
public enum AdEvent {
    IMPRESSION(false),
    VT_100(false),
    CLICK_BEACON(true),
    PAUSE(true),
    RESUME(true),
    REWIND(true),
    CLOSE(false),
    ERROR(false);

    public final boolean repeatable;

    AdEvent(boolean repeatable) {
        this.repeatable = repeatable;
    }
}
