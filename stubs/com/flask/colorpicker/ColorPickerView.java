/*
 * Unlike the library's view, this one has no lightness or alpha setting, so every colour it offers
 * is at full brightness, and it draws one wheel style whatever WHEEL_TYPE is chosen.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Replacement for the colorpicker library (served only on JitPack): a hue/saturation wheel of
 * density rings; a touch picks the nearest colour.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    /**
     * There is only a Context constructor, while the library's view also takes an AttributeSet for
     * XML layouts.
     */
    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    private float step() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    private int colorAt(int ring, int index, int count) {
        return Color.HSVToColor(new float[]{360f * index / count, (float) ring / (density - 1), 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = step();
        for (int ring = 0; ring < density; ring++) {
            int count = Math.max(1, ring * 6);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                int color = colorAt(ring, i, count);
                paint.setColor(color);
                float r = color == selectedColor ? step * 0.6f : step * 0.4f;
                canvas.drawCircle(cx + (float) (ring * step * Math.cos(angle)), cy + (float) (ring * step * Math.sin(angle)), r, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step()));
        int count = Math.max(1, ring * 6);
        double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
        selectedColor = colorAt(ring, (int) Math.round(angle / (2 * Math.PI) * count) % count, count);
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) listener.onColorSelected(selectedColor);
        invalidate();
        return true;
    }
}
