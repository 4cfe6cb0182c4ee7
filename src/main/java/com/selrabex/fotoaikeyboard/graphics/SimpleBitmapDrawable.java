/*
 * Draws one bitmap stretched to the drawable's bounds and reports the bitmap's pixel size as both
 * intrinsic and minimum size. Alpha and the color filter go onto the shared Paint, so they take
 * effect on the next draw.
 */
package com.selrabex.fotoaikeyboard.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class SimpleBitmapDrawable extends Drawable {
    /**
     * Scaled bitmaps are smoothed.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public int alpha = 255;
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    /**
     * A null bitmap gives width and height 0, so the drawable reports no size and draw paints
     * nothing.
     */
    public SimpleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = this.bitmap.getHeight();
        } else {
            height = 0;
            width = 0;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap source = this.bitmap;
        if (source != null && !source.isRecycled()) {
            // The null source rectangle takes the whole bitmap, scaled into getBounds(). A bitmap
            // recycled after construction is skipped, because drawing it would throw.
            canvas.drawBitmap(this.bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getMinimumHeight() {
        return height;
    }

    @Override
    public final int getMinimumWidth() {
        return width;
    }

    // -3 is PixelFormat.TRANSLUCENT.
    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        // The alpha field only mirrors the value for getAlpha, while the paint carries it into
        // drawing.
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public final void setFilterBitmap(boolean filterBitmap) {
        paint.setFilterBitmap(filterBitmap);
    }
}
