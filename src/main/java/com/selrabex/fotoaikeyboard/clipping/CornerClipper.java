package com.selrabex.fotoaikeyboard.clipping;

import android.graphics.Path;
import android.graphics.RectF;

import com.selrabex.common.utilities.base.utils.round_corner.CornersHolder;

/**
 * The rounded clip of a view: its corner radii, its bounds and the path built from them.
 */
public final class CornerClipper {
    public final Object cornersHolder;
    public final Object path = new Path();
    public Object rectF = new RectF();

    public CornerClipper(CornersHolder corners) {
        this.cornersHolder = corners;
    }
}
