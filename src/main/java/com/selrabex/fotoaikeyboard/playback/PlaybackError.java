package com.selrabex.fotoaikeyboard.playback;

import androidx.media3.common.PlaybackException;

/** An error that stopped playback, kept by the playback it happened to. */
public class PlaybackError extends PlaybackException {
    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
