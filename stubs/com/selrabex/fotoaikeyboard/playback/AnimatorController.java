// Stand-in for the media player library's non-public player implementation as the copied Five video player code
// reads it (adtiming.PlayerEventHandler, audio.PlayerTask, audio.BooleanTask, action.ActionRunnable): its listeners,
// its analytics collector (adLoader, set by its owner), its skip-silence setting, and whether play is requested with
// the last play command that audio focus changes give it. Five is an ad network stand-in.
package com.selrabex.fotoaikeyboard.playback;

import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

public final class AnimatorController {
    public final ListenerSet<Player.Listener> listeners;
    public com.selrabex.fotoaikeyboard.metrics.AdLoader2 adLoader;
    public boolean enabledState;
    public boolean playRequested;
    public int playerCommand;
    public int changeReason;

    public AnimatorController(Looper looper) {
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {
        });
    }

    public boolean isPlayRequested() {
        return playRequested;
    }

    public void applyPlayCommand(int playerCommand, int changeReason, boolean playRequested) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playRequested = playRequested;
    }
}
