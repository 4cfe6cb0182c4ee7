package com.selrabex.fotoaikeyboard.media;

import androidx.media3.common.Player;

/** Player.Listener with the seek-processed callback that the player's events still send. */
public interface PlayerListener extends Player.Listener {
    default void onSeekProcessed() {
    }
}
