/*
 * Wraps another drawable and, once a non-empty clip rectangle is set, draws the wrapped content
 * everywhere except inside that rectangle. The rectangle is held in the state passed to the
 * constructor, which must be a ClipState or the cast there throws.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.selrabex.fotoaikeyboard.rect.DrawableWrapper;
import com.selrabex.fotoaikeyboard.rect.WrapperState;

public final class ClipDrawable2 extends DrawableWrapper {
    public static final int DEFAULT_VALUE = 0;
    public ClipState clipState;

    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF rectF = this.clipState.clipRect;
        // The redraw is requested only when at least one edge changes, so repeating the same
        // rectangle costs nothing.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // An empty rectangle, such as the default all-zero one, means no clipping at all.
        if (this.clipState.clipRect.isEmpty()) {
            super.drawContent(canvas);
            return;
        }
        canvas.save();
        canvas.clipOutRect(this.clipState.clipRect);
        super.drawContent(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // The drawable gets a new ClipState built from the current one, and later setClipRect
        // calls go to that new instance.
        this.clipState = new ClipState(this.clipState);
        return this;
    }

    public ClipDrawable2(WrapperState clipState) {
        super(clipState);
        this.clipState = (ClipState) clipState;
    }
}
