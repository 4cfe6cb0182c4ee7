package com.selrabex.fotoaikeyboard.audio;

/** Replacement for the media player's listener of its own components, which its relocated code reads: the player. */
public final class PlayerWrapper {
    public final AnimatorController player;

    public PlayerWrapper(AnimatorController player) {
        this.player = player;
    }
}
