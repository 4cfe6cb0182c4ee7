package com.selrabex.fotoaikeyboard.audiosink;

/* Told when the audio sink fails, so the renderer can report it. */
public interface AudioSinkListener {
    void reportAudioError(Exception e);
}
