// Stand-in for Media3's ExoPlaybackException (its typed constructor is private) as dismissListeners.SwitchedCallback
// reports the player's release time-out with it.
package com.selrabex.fotoaikeyboard.media;

import androidx.media3.common.PlaybackException;

public final class PlayerFailure extends PlaybackException {
    public final int type;

    public PlayerFailure(int type, Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause, errorCode);
        this.type = type;
    }
}
