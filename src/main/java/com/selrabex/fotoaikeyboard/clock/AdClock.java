package com.selrabex.fotoaikeyboard.clock;

import com.selrabex.fotoaikeyboard.config.ConfigSnapshot;

/**
 * The timing state an ad request or playback event carries: its kind, its run state and the
 * config snapshot it was taken under.
 */
public final class AdClock {
    public final int type;
    public final int state;
    public final int flags;
    public final ConfigSnapshot config;

    public AdClock(int type, int state, int flags, ConfigSnapshot config) {
        this.type = type;
        this.state = state;
        this.flags = flags;
        this.config = config;
    }

    // State 1 is the running state, the one a new request starts in.
    public final boolean isRunning() {
        return this.state == 1;
    }
}
