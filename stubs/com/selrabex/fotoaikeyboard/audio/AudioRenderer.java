package com.selrabex.fotoaikeyboard.audio;

import com.selrabex.fotoaikeyboard.render.AdRenderer;

/** Stand-in for Media3's codec audio renderer as its copied audio-sink listener reads it: the event dispatcher. */
public final class AudioRenderer {
    public final AdRenderer eventDispatcher;

    public AudioRenderer(AdRenderer eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
