package com.selrabex.fotoaikeyboard.graphics;

import android.graphics.Rect;

import androidx.core.util.Pools;

/**
 * A pool of reusable rectangles.
 */
public final class RectPool extends Pools.SimplePool<Rect> {
    public RectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
