package com.selrabex.fotoaikeyboard.model2;

/** Events of an ad's playback that extra tracking beacons fire on; a non-repeatable one sends each beacon once. */
public enum AdEvent {
    IMPRESSION(1, false),
    VT_100(2, false),
    CLICK_BEACON(3, true),
    PAUSE(4, true),
    RESUME(5, true),
    REWIND(6, true),
    CLOSE(7, false),
    ERROR(8, false);

    /** The number the campaign's "tr" entries send for the event ("ev"). */
    public final int code;
    public final boolean repeatable;

    AdEvent(int code, boolean repeatable) {
        this.code = code;
        this.repeatable = repeatable;
    }
}
