// Replaces dinuscxj's CircleProgressBar (not served): a ring with a turning arc while it is shown.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(0x33000000);
        canvas.drawOval(oval, paint);
        paint.setColor(0xFF4285F4);
        // A quarter arc turning once a second, unlike the library, whose arc follows its progress
        // value.
        canvas.drawArc(oval, (System.currentTimeMillis() % 1000) * 0.36f, 90, false, paint);
        if (isShown()) postInvalidateOnAnimation();
    }
}
