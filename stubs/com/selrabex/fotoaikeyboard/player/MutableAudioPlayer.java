// Stand-in for the media player library's non-public player implementation, which the copied player branches of
// init.DispatchRunnable, action.ActionRunnable and dispatch2.TaskRunner read: the playback state with its pending
// acknowledgements and discontinuity, the masking position, the media source holders, the video size, the
// listeners and the play command. The app's ad and call video plays through the library's own player.
package com.selrabex.fotoaikeyboard.player;

import android.view.Surface;

import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

public class MutableAudioPlayer implements PlayerContext {
    public PlaybackState playbackState;
    public int pendingAcks;
    public int discontinuityReason;
    public boolean hasPendingDiscontinuity;
    public int playWhenReadyReason;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final List<Object> sourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public VideoSize videoSize = VideoSize.UNKNOWN;
    public final Listeners listeners = new Listeners();
    public Object eventReporter;
    public Surface surface;
    public boolean playRequested;
    public int playCommand;
    public boolean enabledState;

    public MutableAudioPlayer(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public void updateState(PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionMs,
            int oldMaskingWindowIndex, boolean repeatCurrentMediaItem) {
        this.playbackState = state;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public boolean isPlayRequested() {
        return playRequested;
    }

    /** command: 1 play, 0 wait for focus, -1 do not play. */
    public void applyPlayCommand(int command, int reason, boolean playRequested) {
        this.playCommand = command;
        this.playRequested = playRequested;
    }

    /** The player's listeners; send hands an event to each listener at once. */
    public static final class Listeners {
        public final List<Object> listeners = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public void send(int eventFlag, ListenerSet.Event event) {
            for (Object listener : new ArrayList<>(listeners)) {
                event.invoke(listener);
            }
        }

        public void sendEvent(int eventFlag, ListenerSet.Event event) {
            send(eventFlag, event);
        }
    }
}
