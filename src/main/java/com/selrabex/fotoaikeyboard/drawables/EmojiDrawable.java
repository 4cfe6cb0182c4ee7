/*
 * Draws an emoji string centred in the drawable's bounds and sizes it from the bounds' height on
 * every draw. Alpha and the colour filter are applied to the same paint that draws the text.
 */
package com.selrabex.fotoaikeyboard.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/** An emoji cell's image: the emoji's text in the device's emoji font, filling the cell. */
public final class EmojiDrawable extends CustomDrawable {
    public final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EmojiDrawable(String text) {
        this.text = text;
        // Centre alignment makes the x passed to drawText the middle of the text, not its left
        // edge.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The text is 80% of the cell height, so a 50 px cell gets 40 px text.
        paint.setTextSize(bounds.height() * 0.8f);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs sit centred vertically.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyph's pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
