// Stand-in for the media player library's non-public player implementation as the copied Five video player code
// reads it (adtiming.PlayerEventHandler, audio.PlayerTask, audio.BooleanTask): its listeners, its analytics
// collector (adLoader, set by its owner) and its skip-silence setting. Five is an ad network stand-in.
package com.selrabex.fotoaikeyboard.playback;

import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

public final class AnimatorController {
    public final ListenerSet<Player.Listener> listeners;
    public Object adLoader;
    public boolean enabledState;

    public AnimatorController(Looper looper) {
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {
        });
    }
}
