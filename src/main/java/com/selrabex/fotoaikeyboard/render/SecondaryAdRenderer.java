package com.selrabex.fotoaikeyboard.render;

/** Hands an audio player's events to its listener, which the posted player tasks read. */
public final class SecondaryAdRenderer {
    public final Object listener;

    public SecondaryAdRenderer(Object listener) {
        this.listener = listener;
    }
}
