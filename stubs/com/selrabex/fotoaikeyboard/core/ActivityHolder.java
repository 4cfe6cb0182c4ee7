package com.selrabex.fotoaikeyboard.core;

import androidx.compose.ui.graphics.Canvas;

/**
 * Stand-in for Compose's draw context as copied inset code uses it: the canvas and the packed size, whose
 * Compose accessors carry names Java cannot call.
 */
public final class ActivityHolder {
    private final Canvas canvas;
    private long size;

    public ActivityHolder(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
