// Stand-in for the media player library's playback info update, which the copied state update of
// init.DispatchRunnable applies: the new state, the acknowledged operations and the discontinuity and play-when-ready
// reasons it carries.
package com.selrabex.fotoaikeyboard.player;

public final class PlaybackInfoUpdate {
    public final PlaybackState state;
    public int acks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;

    public PlaybackInfoUpdate(PlaybackState state) {
        this.state = state;
    }
}
