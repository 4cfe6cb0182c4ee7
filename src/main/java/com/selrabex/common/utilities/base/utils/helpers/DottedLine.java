/*
 * Paints a line of rounded dashes, running horizontally when orientation is 0 and vertically
 * otherwise, centred across the view's other dimension. The constructor reads lengths, colours and
 * orientation from the ThemeAttrIds.paddingAttrs styled attributes. useGradient picks between a
 * solid colour and a two-colour gradient. onSizeChanged prepares the shared Paint for that mode,
 * and onDraw walks the length in steps of dashLength plus dashGap.
 */
package com.selrabex.common.utilities.base.utils.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DottedLine extends View {
    public int dashGap;
    public int dashLength;
    public int gradientEndColor;
    public int gradientStartColor;
    public int lineThickness;
    public int orientation;
    public final Paint paint;
    public final RectF segmentRect;
    public int solidColor;
    public boolean useGradient;

    public DottedLine(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These defaults are raw pixels, and the attribute fallbacks below are pixels too.
        this.dashLength = 5;
        this.dashGap = 5;
        this.lineThickness = 3;
        this.solidColor = Color.parseColor("#000000");
        this.gradientStartColor = Color.parseColor("#FFCC64");
        this.gradientEndColor = Color.parseColor("#F97316");
        this.segmentRect = new RectF();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, ThemeAttrIds.paddingAttrs, 0, 0);
        try {
            this.orientation = typedArrayObtainStyledAttributes.getInt(5, 0);
            this.dashLength = typedArrayObtainStyledAttributes.getDimensionPixelSize(4, 5);
            this.dashGap = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, 5);
            this.lineThickness = typedArrayObtainStyledAttributes.getDimensionPixelSize(6, 3);
            this.solidColor = typedArrayObtainStyledAttributes.getColor(0, Color.parseColor("#000000"));
            try {
                // A gradient colour is applied only when its attribute holds a resource reference;
                // otherwise getResourceId returns -1 and the default colour stays.
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(3, -1);
                int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(2, -1);
                if (resourceId != -1) {
                    this.gradientStartColor = typedArrayObtainStyledAttributes.getColor(3, this.gradientStartColor);
                }
                if (resourceId2 != -1) {
                    this.gradientEndColor = typedArrayObtainStyledAttributes.getColor(2, this.gradientEndColor);
                }
            } catch (Exception unused) {
            }
            // Reached whenever reading completes. solidColor is applied only when useGradient
            // stays false.
            // A line given a solid colour draws it; one without keeps the default gradient.
            this.useGradient = !typedArrayObtainStyledAttributes.hasValue(0);
        } catch (Exception unused2) {
        } catch (Throwable th) {
            // Errors that are not Exceptions still recycle the array before propagating; every
            // other path reaches the single recycle below.
            typedArrayObtainStyledAttributes.recycle();
            throw th;
        }
        typedArrayObtainStyledAttributes.recycle();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        // Clears the will-not-draw flag so the framework calls onDraw.
        setWillNotDraw(false);
    }

    // Draws rounded dashes along the centre line, each clipped to the view's length
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0 || this.paint == null) {
            return;
        }
        // A corner radius of half the thickness rounds each dash end into a semicircle when the
        // dash is at least as long as the line is thick.
        float radius = this.lineThickness / 2.0f;
        int i = this.orientation;
        RectF rectF = this.segmentRect;
        if (i == 0) {
            // The band is centred vertically: a 10 px tall view with thickness 3 draws from y 3.5
            // to 6.5.
            float height = (getHeight() / 2.0f) - (this.lineThickness / 2.0f);
            float height2 = (this.lineThickness / 2.0f) + (getHeight() / 2.0f);
            for (float x = 0.0f; x < getWidth(); x += this.dashLength + this.dashGap) {
                // The last dash is cut at the view's edge. With width 22, dashLength 5 and dashGap
                // 5, dashes cover 0–5, 10–15 and 20–22.
                float segmentEnd = RangesKt.coerceAtMost(this.dashLength + x, getWidth());
                if (segmentEnd > x) {
                    rectF.set(x, height, segmentEnd, height2);
                    if (this.useGradient) {
                        // A new gradient spanning only this dash replaces the full-length shader
                        // from onSizeChanged, so every dash runs from the start colour to the end
                        // colour.
                        this.paint.setShader(new LinearGradient(x, 0.0f, segmentEnd, 0.0f, new int[]{this.gradientStartColor, this.gradientEndColor}, null, Shader.TileMode.CLAMP));
                    }
                    canvas.drawRoundRect(rectF, radius, radius, this.paint);
                }
            }
        } else {
            float width = (getWidth() / 2.0f) - (this.lineThickness / 2.0f);
            float width2 = (this.lineThickness / 2.0f) + (getWidth() / 2.0f);
            for (float y = 0.0f; y < getHeight(); y += this.dashLength + this.dashGap) {
                float segmentEnd2 = RangesKt.coerceAtMost(this.dashLength + y, getHeight());
                if (segmentEnd2 > y) {
                    rectF.set(width, y, width2, segmentEnd2);
                    if (this.useGradient) {
                        this.paint.setShader(new LinearGradient(0.0f, y, 0.0f, segmentEnd2, new int[]{this.gradientStartColor, this.gradientEndColor}, null, Shader.TileMode.CLAMP));
                    }
                    canvas.drawRoundRect(rectF, radius, radius, this.paint);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        LinearGradient linearGradient;
        super.onSizeChanged(w, h, oldw, oldh);
        if (getWidth() <= 0 || getHeight() <= 0 || this.paint == null) {
            return;
        }
        // The solid colour reaches the paint only here, so a solid line relies on this running
        // before the first draw at a non-zero size.
        if (this.useGradient) {
            if (this.orientation == 0) {
                linearGradient = new LinearGradient(0.0f, 0.0f, getWidth(), 0.0f, new int[]{this.gradientStartColor, this.gradientEndColor}, null, Shader.TileMode.CLAMP);
            } else {
                linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{this.gradientStartColor, this.gradientEndColor}, null, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(linearGradient);
            return;
        }
        this.paint.setShader(null);
        this.paint.setColor(this.solidColor);
    }
}
