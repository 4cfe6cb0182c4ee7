package com.selrabex.fotoaikeyboard.clock;

/**
 * A clock set from a network time reference: referenceTime (milliseconds since the epoch) was
 * current when the elapsed clock read referenceElapsed. A new clock has no reference yet.
 */
public final class NetworkClock {
    public long referenceTime;
    public long referenceElapsed;

    public final boolean isSynced() {
        return this.referenceTime != 0L;
    }
}
