/*
 * Holds the mid card's settings as final fields set once by the constructor, with separate
 * backgrounds and layouts for portrait and landscape. The untyped members are stored exactly as
 * passed, including null.
 */
package com.selrabex.fotoaikeyboard.midcard;

/** The fullscreen ad's mid card ("fmid" "cf"): orientation, close button, extension, backgrounds and layouts. */
public final class MidCardConfig {
    public final int orientation;
    public final boolean closable;
    public final Object extension;
    public final Object background;
    public final Object layout;
    public final Object landscapeBackground;
    public final Object landscapeLayout;

    public MidCardConfig(int orientation, boolean closable, Object extension, Object background, Object layout, Object landscapeBackground, Object landscapeLayout) {
        this.orientation = orientation;
        this.closable = closable;
        this.extension = extension;
        this.background = background;
        this.layout = layout;
        this.landscapeBackground = landscapeBackground;
        this.landscapeLayout = landscapeLayout;
    }
}
