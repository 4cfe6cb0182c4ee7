package com.selrabex.fotoaikeyboard.render;

/** Hands a player's events to its listener, which the posted player tasks read. */
public final class AdRenderer {
    public final Object listener;
    public Object handler;

    public AdRenderer(Object listener) {
        this.listener = listener;
    }
}
