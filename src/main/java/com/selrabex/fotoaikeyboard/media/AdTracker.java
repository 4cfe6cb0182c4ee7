package com.selrabex.fotoaikeyboard.media;

import java.util.ArrayList;

/** The tracking images of an ad view; the layout shows none when the list is empty. */
public final class AdTracker {
    public final ArrayList items;

    public AdTracker(ArrayList items) {
        this.items = items;
    }
}
