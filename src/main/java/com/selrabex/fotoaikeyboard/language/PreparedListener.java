/*
 * When a MediaPlayer finishes preparing, posts a KeyedTaskRunnable built from that player and 25
 * onto the owning KeySoundManager's handler, so the follow-up work runs there and not inside the
 * callback.
 */
package com.selrabex.fotoaikeyboard.language;

import android.media.MediaPlayer;

import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final KeySoundManager owner;

    public PreparedListener(KeySoundManager keySoundManager) {
        this.owner = keySoundManager;
    }

    @Override 
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.owner.handler.post(new KeyedTaskRunnable(mediaPlayer, 25));
    }
}
