package com.selrabex.fotoaikeyboard.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup of the test keyboard's theme grid: every item takes the given number of columns.
 */
public final class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int span;

    public ThemeSpanSizeLookup(int span) {
        this.span = span;
    }

    @Override
    public int getSpanSize(int position) {
        return span;
    }
}
