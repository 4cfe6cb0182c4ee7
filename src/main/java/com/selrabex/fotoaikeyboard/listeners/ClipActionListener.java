package com.selrabex.fotoaikeyboard.listeners;

/** The clipboard popup's listener; owner is the keyboard panel whose paste state the popup's actions update. */
public final class ClipActionListener {
    public final Object owner;

    public ClipActionListener(Object owner) {
        this.owner = owner;
    }
}
