/*
 * Button part variant that holds a fill-parent flag and a width and height. ButtonPartLambda draws
 * nothing for it except an empty group.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class FixedSize extends PainterBase {
    public final boolean fillParent;
    public final int widthPx;
    public final int heightPx;

    public FixedSize(boolean fillParent, int widthPx, int heightPx) {
        this.fillParent = fillParent;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

}
