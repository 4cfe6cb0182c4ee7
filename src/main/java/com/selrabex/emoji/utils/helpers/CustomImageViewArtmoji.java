/*
 * Draws its trimmed text as centred lines, one per explicit newline, in white by default. It never
 * wraps and keeps no line count or draw listener. setText and setTextColor change what is drawn
 * and request a redraw.
 */
package com.selrabex.emoji.utils.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomImageViewArtmoji extends View {

    public String text = "";
    /**
     * In dp; only the constructor applies it to the paint, and no setter changes it.
     */
    public float textSize = 16.0f;
    public final Paint paint;

    public CustomImageViewArtmoji(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // This 16dp size ignores the font scale, unlike the
        // sp-based CustomImageView.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics()));
        // Opaque white as an ARGB int (0xFFFFFFFF).
        textPaint.setColor(-1);
        this.paint = textPaint;
        // One line of font height at construction, so an empty view still takes up a line.
        setMinimumHeight((int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent));
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Only "\n" breaks lines; a line wider than the view is drawn past its edges.
        List lines = StringUtils.split(StringUtils.trim(this.text).toString(), new String[]{"\n"}, 0, 6);

        float lineHeight = paint.descent() - paint.ascent();
        // The first baseline sits 10dp down, so glyph ascent reaches above it.
        float y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());
        int spaceBetweenLines = 10;
        int centerX = getWidth() / 2;

        for (String line : (List<String>) lines) {
            float x = centerX - paint.measureText(line) / 2;
            canvas.drawText(line, x, y, paint);
            // Each following baseline drops one font line plus 10 raw pixels.
            y += spaceBetweenLines + lineHeight;
        }
        canvas.drawText("", 100.0f, y + 50, paint);
    }

    public final void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        requestLayout();
        invalidate();
    }

    public final void setTextColor(int textColor) {
        paint.setColor(textColor);
        invalidate();
    }
}
