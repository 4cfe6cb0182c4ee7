package com.selrabex.fotoaikeyboard.layout;

import com.selrabex.fotoaikeyboard.display.LayoutConfig;

/** A layout laid out within the limits of its config. */
public abstract class BaseLayout {
    public final LayoutConfig config;

    public BaseLayout(LayoutConfig config) {
        this.config = config;
    }
}
