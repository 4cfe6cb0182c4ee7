package com.selrabex.fotoaikeyboard.player2;

import com.selrabex.fotoaikeyboard.media.SpeedSettings;

/**
 * Positions are in microseconds.
 */
public interface PlaybackClock {
    void setPlaybackParameters(SpeedSettings playbackParameters);

    SpeedSettings getPlaybackParameters();

    long getPositionUs();
}
