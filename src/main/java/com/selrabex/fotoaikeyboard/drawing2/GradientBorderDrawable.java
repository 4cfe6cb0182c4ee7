/*
 * A drawable that strokes a rounded-rectangle outline with a left-to-right gradient between two
 * colour resources. Stroke width and corner radius are read once from dimension resources in the
 * constructor. The gradient is rebuilt on every draw from the current bounds width, so it follows
 * size changes. Alpha and colour filter calls are ignored, and the drawable reports itself as
 * translucent.
 */
package com.selrabex.fotoaikeyboard.drawing2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.appevents.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class GradientBorderDrawable extends Drawable {
    public final Paint paint;
    public final Context context;
    public final float strokeWidth;
    public final float cornerRadius;

    public GradientBorderDrawable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.strokeWidth = context.getResources().getDimension(R.dimen._1sdp);
        this.cornerRadius = context.getResources().getDimension(R.dimen._4sdp);

        // Anti-aliasing keeps the rounded corners smooth.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // The rectangle is inset by half the stroke width because the stroke is centred on the
        // path; the inset keeps it inside the bounds. For example, a 3px stroke on 100×40 bounds
        // gives a rectangle from 1.5,1.5 to 98.5,38.5.
        RectF bounds = new RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                getBounds().width() - (strokeWidth / 2),
                getBounds().height() - (strokeWidth / 2)
        );

        Paint paint = this.paint;
        // A new horizontal gradient is built for each draw, running from x=0 to the bounds width.
        // CLAMP holds the edge colours outside that span.
        paint.setShader(new LinearGradient(
                0, 0, getBounds().width(), 0,
                ResourceUtils.getColor(R.color.color_gradient_start, context),
                ResourceUtils.getColor(R.color.color_gradient_end, context),
                Shader.TileMode.CLAMP
        ));

        float f = this.cornerRadius;
        canvas.drawRoundRect(bounds, f, f, paint);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // TRANSLUCENT is returned because only the outline is painted and the interior stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
