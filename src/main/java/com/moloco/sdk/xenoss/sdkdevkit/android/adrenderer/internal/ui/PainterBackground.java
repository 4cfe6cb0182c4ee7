/*
 * Immutable holder pairing a Painter with a label, a packed size, a background shape and a colour.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.ui.graphics.Shape;

public final class PainterBackground extends PainterBase {
    public final Shape backgroundShape;
    public final long color;
    public final String label;
    public final long size;

    public final androidx.compose.ui.graphics.painter.Painter painter;

    public PainterBackground(androidx.compose.ui.graphics.painter.Painter painter, String label, long size, Shape backgroundShape, long color) {
        super();
        // Only painter and backgroundShape are null-checked, throwing before any field is set;
        // label may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(painter, "painter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundShape, "backgroundShape");
        this.painter = painter;
        this.label = label;
        this.size = size;
        this.backgroundShape = backgroundShape;
        this.color = color;
    }
}
