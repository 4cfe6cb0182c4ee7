package com.selrabex.fotoaikeyboard.mraid;

import android.graphics.Rect;

/** The screen metrics an MRAID ad is told of: screen and max sizes, current and default positions. */
public final class Action {
    public final Rect screenSize;
    public final Rect maxSize;
    public final Rect currentPosition;
    public final Rect defaultPosition;

    public Action(Rect screenSize, Rect maxSize, Rect currentPosition, Rect defaultPosition) {
        this.screenSize = screenSize;
        this.maxSize = maxSize;
        this.currentPosition = currentPosition;
        this.defaultPosition = defaultPosition;
    }
}
