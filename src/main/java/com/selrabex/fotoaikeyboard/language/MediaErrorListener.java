/*
 * MediaPlayer error listener whose kind selects the handler: kind 0 recovers KeySoundManager
 * playback, and other kinds pass the error on to L8.a.
 */
package com.selrabex.fotoaikeyboard.language;

import android.media.MediaPlayer;

import com.inmobi.media.L8;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;
    public MediaErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                KeySoundManager keySoundManager = (KeySoundManager) this.target;
                KeySoundManager.resetPlayer(keySoundManager.mediaPlayer);
                // Refills only when the pool holds fewer than 12 players. Returning false marks
                // the error as unhandled, so MediaPlayer then calls the OnCompletionListener if
                // one is set.
                if (keySoundManager.players.size() < 12) {
                    keySoundManager.fillPool();
                }
                return false;
            default:
                return L8.a((L8) this.target, mediaPlayer, what, extra);
        }
    }
}
