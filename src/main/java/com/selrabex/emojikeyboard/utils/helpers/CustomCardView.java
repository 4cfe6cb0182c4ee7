/*
 * A CardView that paints a rounded outline stroke over its children, with the stroke width and
 * color read from theme attributes and changeable at run time. The constructor reads both values
 * and the setters change them. Each change that moves the stroke edge recomputes rect through
 * updateRect before invalidating. dispatchDraw draws after the children, so the stroke sits on
 * top, and it skips drawing when the width is zero or less.
 */
package com.selrabex.emojikeyboard.utils.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.selrabex.fotoaikeyboard.keyboard.KeyboardConstants;
import com.selrabex.fotoaikeyboard.outline.OutlineProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomCardView extends CardView {
    public final Paint paint;
    public final RectF rect;
    public float strokeWidth;
    public int strokeColor;

    public CustomCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);

        this.rect = new RectF();

        // Index 1 of KeyboardConstants.attrs supplies the width and index 0 the color. Both
        // default to 0, so an unstyled view draws no stroke.
        TypedArray a  = context.getTheme().obtainStyledAttributes(attrs, KeyboardConstants.attrs, 0, 0);

        try {
            this.strokeWidth = a.getDimension(1, 0.0F);
            this.strokeColor = a.getColor(0, 0);
        } finally {
            a.recycle();
        }

        this.paint.setColor(this.strokeColor);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.setWillNotDraw(false);
        this.setClipToOutline(true);
        this.setOutlineProvider(new OutlineProvider(2, this));
    }

    // The stroke width is always 2; the width argument is not used
    public final void setFocusStroke(float width, int color) {
        if (this.strokeWidth != 2.0F || this.strokeColor != color) {
            this.strokeWidth = 2.0F;
            this.strokeColor = color;
            Paint strokePaint = this.paint;
            strokePaint.setStrokeWidth(2.0F);
            strokePaint.setColor(color);
            this.updateRect();
            this.invalidate();
        }

    }

    /**
     * Insets the rect by half the stroke because a stroke is centered on its path. With width 4 on
     * a 100x50 view the rect runs from 2,2 to 98,48, so the full stroke stays inside the bounds.
     */
    public final void updateRect() {
        float halfStroke = this.strokeWidth / (float)2;
        this.rect.set(halfStroke, halfStroke, (float)this.getWidth() - halfStroke, (float)this.getHeight() - halfStroke);
    }

    @Override
    public final void dispatchDraw(@NotNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.strokeWidth > 0.0F) {
            float cornerRadius = this.getRadius();
            canvas.drawRoundRect(this.rect, cornerRadius, cornerRadius, this.paint);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateRect();
    }

    /**
     * A color change does not move the stroke edge, so no updateRect call is needed here.
     */
    public final void setStrokeColor(int color) {
        if (this.strokeColor != color) {
            this.strokeColor = color;
            this.paint.setColor(color);
            this.invalidate();
        }

    }

    public final void setStrokeWidth(float width) {
        if (this.strokeWidth != width) {
            this.strokeWidth = width;
            this.paint.setStrokeWidth(width);
            this.updateRect();
            this.invalidate();
        }

    }
}
