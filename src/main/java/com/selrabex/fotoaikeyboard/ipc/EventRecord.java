/*
 * Immutable value pairing an event type with a timestamp; two records are equal only when both
 * fields match.
 */
package com.selrabex.fotoaikeyboard.ipc;

public final class EventRecord {

    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventRecord) {
            EventRecord that = (EventRecord) object;
            return this.eventType == that.eventType && this.eventTimestamp == that.eventTimestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= eventType;
        h$ *= 1000003;
        // The long is folded by XORing its high and low halves; ^= on an int keeps only the low 32
        // bits, so a timestamp of 1L<<32 contributes 1.
        h$ ^= (eventTimestamp >>> 32) ^ eventTimestamp;
        return h$;
    }

    @Override
    public String toString() {
        return "EventRecord{"
                + "eventType=" + eventType
                + ", eventTimestamp=" + eventTimestamp
                + "}";
    }

}
