package com.selrabex.fotoaikeyboard.progress;

/**
 * When a laid-out ad item shows: its metadata condition (context, matched by its mode) and the width and height
 * conditions, each a mode that the layout view checks against the container.
 */
public final class AdSlot {
    public final Object context;
    public final int widthMode;
    public final int heightMode;

    public AdSlot(Object context, int widthMode, int heightMode) {
        this.context = context;
        this.widthMode = widthMode;
        this.heightMode = heightMode;
    }
}
