package com.selrabex.fotoaikeyboard.rect;

import android.graphics.RectF;

/** A fixed size, whatever the rect (adcontrol.AdController mode 1). */
public final class FixedRectMeasurer implements RectMeasurer {
    public final float size;

    public FixedRectMeasurer(float size) {
        this.size = size;
    }

    @Override
    public float measureWidth(RectF rect) {
        return size;
    }
}
