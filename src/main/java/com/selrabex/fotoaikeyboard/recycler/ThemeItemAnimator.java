package com.selrabex.fotoaikeyboard.recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;

// Theme grids rebind an item when its selection changes; without change animations it does not
// flicker.
public final class ThemeItemAnimator extends DefaultItemAnimator {
    public ThemeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
