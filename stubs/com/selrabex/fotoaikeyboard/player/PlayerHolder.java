// Stand-in for the media player library's non-public component listener of its player, which the copied audio
// focus and video size branches read the player through.
package com.selrabex.fotoaikeyboard.player;

public final class PlayerHolder {
    public final MutableAudioPlayer player;

    public PlayerHolder(MutableAudioPlayer player) {
        this.player = player;
    }
}
