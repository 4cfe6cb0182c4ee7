package com.selrabex.fotoaikeyboard.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls a list until its target item lies at the start of the list (the language list's selected row). */
public final class SmoothScroller extends LinearSmoothScroller {
    public final int kind;

    public SmoothScroller(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
