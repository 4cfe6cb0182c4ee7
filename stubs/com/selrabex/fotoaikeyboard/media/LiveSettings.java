// Stand-in for Media3's MediaItem.LiveConfiguration as the copied bundle reader in dismissListeners.SwitchedCallback builds it.
package com.selrabex.fotoaikeyboard.media;

/**
 * Equality here is by identity, unlike Media3's LiveConfiguration, whose equals compares all five
 * values.
 */
public final class LiveSettings {
    public static final LiveSettings UNSET = new LiveSettings(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
