package com.selrabex.fotoaikeyboard.audio;

import android.media.AudioManager;

/**
 * Replacement for the media player's audio-focus manager, which its relocated code calls: keeps the
 * focus state, the player's control, and gives up focus through the AudioManager.
 */
public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public Object playerControl;
    public int focusState;

    public AudioFocusManager(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener focusListener, Object playerControl) {
        this.audioManager = audioManager;
        this.focusListener = focusListener;
        this.playerControl = playerControl;
    }

    public void setFocusState(int state) {
        focusState = state;
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(focusListener);
    }
}
