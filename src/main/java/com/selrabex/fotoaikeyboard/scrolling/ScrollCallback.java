package com.selrabex.fotoaikeyboard.scrolling;

import androidx.core.widget.NestedScrollView;

// Told when a scroll view scrolls, to load the next page at its end.
public interface ScrollCallback {
    void loadMoreOnScroll(NestedScrollView nestedScrollView, int i, int i2);
}
