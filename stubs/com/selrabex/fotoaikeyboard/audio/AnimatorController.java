package com.selrabex.fotoaikeyboard.audio;

/**
 * Replacement for the media player, which its relocated audio-focus code calls: keeps whether play is
 * requested and the last play command that focus changes give it.
 */
public final class AnimatorController {
    public boolean playRequested;
    public int playerCommand;
    public int changeReason;

    public boolean isPlayRequested() {
        return playRequested;
    }

    public void applyPlayCommand(int playerCommand, int changeReason, boolean playRequested) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playRequested = playRequested;
    }
}
