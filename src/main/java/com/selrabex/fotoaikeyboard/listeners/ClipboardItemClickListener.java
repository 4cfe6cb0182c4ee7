package com.selrabex.fotoaikeyboard.listeners;

/** The clipboard list's item click listener; owner is the clipboard panel that commits the clicked text. */
public final class ClipboardItemClickListener {
    public final Object owner;

    public ClipboardItemClickListener(Object owner) {
        this.owner = owner;
    }
}
