/*
 * Playback state with a duration in milliseconds; unlike Preparing, it keeps identity equality.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class Ready extends PlaybackState {
    public final long durationMillis;

    public Ready(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
