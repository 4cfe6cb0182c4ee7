package com.selrabex.fotoaikeyboard.listeners;

/** The event listener handed to the analytics library at start; kind tells which of its events it takes. */
public final class EventListeners {
    public final int kind;

    public EventListeners(int kind) {
        this.kind = kind;
    }
}
