package com.selrabex.fotoaikeyboard.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** The player event (23) that tells each listener the new skip-silence setting; kind tags the player that sends it. */
public final class PlayerEvent implements ListenerSet.Event<Player.Listener> {
    public final boolean enabled;
    public final int kind;

    public PlayerEvent(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onSkipSilenceEnabledChanged(enabled);
    }
}
