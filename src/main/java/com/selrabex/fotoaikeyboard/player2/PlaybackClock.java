/*
 * Contract for a clock that reports playback position in microseconds and holds the playback
 * parameters applied to it.
 */
package com.selrabex.fotoaikeyboard.player2;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackClock {
    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    long getPositionUs();
}
