package com.selrabex.fotoaikeyboard.timeline;

/**
 * An event at a point in time; SwitchComparator orders events by time.
 */
public final class TimedEvent {
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }
}
