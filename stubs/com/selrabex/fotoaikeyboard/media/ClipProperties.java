// Stand-in for Media3's MediaItem.ClippingProperties as the copied media-item bundle reader in dismissListeners.SwitchedCallback reads it.
package com.selrabex.fotoaikeyboard.media;

public class ClipProperties implements BundleStorable {
    public static final ClipProperties UNSET = new ClipProperties(0L, Long.MIN_VALUE, false, false, false);
    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    /**
     * Takes any values without checking them, unlike Media3's builder, which rejects a negative
     * start position.
     */
    public ClipProperties(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow,
            boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
        this.relativeToLiveWindow = relativeToLiveWindow;
        this.relativeToDefaultPosition = relativeToDefaultPosition;
        this.startsAtKeyFrame = startsAtKeyFrame;
    }
}
