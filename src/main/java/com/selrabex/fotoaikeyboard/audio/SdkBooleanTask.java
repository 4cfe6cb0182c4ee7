/*
 * Runnable that, for kind 2, passes its stored flag to SJowARcXwM on the PlayerState held in the
 * AnalyticsHolder payload's eventsLogger; every other kind does nothing. The flag and payload are
 * fixed when the task is built, so the value used is the one given at construction.
 */
package com.selrabex.fotoaikeyboard.audio;

import com.selrabex.fotoaikeyboard.adtiming.PlayerState;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

/** Five's video-ad mute step (BooleanTask kind 2) split off audio.BooleanTask; only Five's VideoAdView posts it. */
public final class SdkBooleanTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final boolean enabled;

    public SdkBooleanTask(int kind, Object payload, boolean enabled) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    public final void run() {
        boolean enabled = this.enabled;
        Object payload = this.payload;
        switch (this.kind) {
            case 2:
                ((PlayerState) ((AnalyticsHolder) payload).eventsLogger).SJowARcXwM(enabled);
                return;
            default:
                return;
        }
    }
}
