// Stand-in for the media player library's non-public component listener, through which the copied renderer events
// of audio.PlayerTask and audio.BooleanTask and the audio-focus changes of action.ActionRunnable reach the player.
package com.selrabex.fotoaikeyboard.playback;

public final class PlayerWrapper {
    public final AnimatorController player;

    public PlayerWrapper(AnimatorController player) {
        this.player = player;
    }
}
