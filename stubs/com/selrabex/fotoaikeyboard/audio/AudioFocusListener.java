package com.selrabex.fotoaikeyboard.audio;

/** Replacement for the media player's audio-focus listener, which its relocated code reads: the manager it reports to. */
public final class AudioFocusListener {
    public final Object audioFocusManager;

    public AudioFocusListener(Object audioFocusManager) {
        this.audioFocusManager = audioFocusManager;
    }
}
