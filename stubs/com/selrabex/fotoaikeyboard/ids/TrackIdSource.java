/*
 * Hands out track ids starting at firstTrackId and rising by increment; unlike Media3's generator,
 * it keeps no program prefix and no formatted id string.
 */
package com.selrabex.fotoaikeyboard.ids;

/** Stand-in for Media3's transport-stream track id generator. */
public final class TrackIdSource {
    private final int firstTrackId;
    private final int increment;
    public int trackId = Integer.MIN_VALUE;

    public TrackIdSource(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
    }

    public void ensureGenerated() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
