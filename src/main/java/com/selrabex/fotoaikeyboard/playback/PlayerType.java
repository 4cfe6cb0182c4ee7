/*
 * Player kinds whose int codes differ from their ordinals; for example, STREAMING_PLAYER has code
 * 3.
 */
package com.selrabex.fotoaikeyboard.playback;

public enum PlayerType {
    NOT_MOVIE(0),
    STREAMING_PLAYER(3),
    FULL_CACHE_PLAYER(1);

    public final int code;

    PlayerType(int i) {
        this.code = i;
    }
}
