package com.selrabex.fotoaikeyboard.reflect;

/** The listener object that a reflective registration hands to the target method. */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
