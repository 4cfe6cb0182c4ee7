/*
 * Clips a view's outline to the area below a settable top edge. The constructor installs the
 * provider on its view, and while top is -1 the view's ordinary background outline is used.
 */
package com.selrabex.fotoaikeyboard.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {

    public final View view;

    /** The outline's top boundary, or -1 if it does not clip. */
    public int top = -1;

    public ClipOutlineProvider(View view) {
        this.view = view;

        view.setOutlineProvider(this);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.top == -1) {
            // No clipping necessary.
            BACKGROUND.getOutline(view, outline);
            return;
        }

        // For example, top 40 on a 100 by 300 view gives the rectangle (0, 40, 100, 300).
        outline.setRect(0, this.top, view.getWidth(), view.getHeight());
    }

}
