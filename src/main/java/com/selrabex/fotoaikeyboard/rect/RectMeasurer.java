/*
 * Declares one operation that maps a rectangle to a float width.
 */
package com.selrabex.fotoaikeyboard.rect;

import android.graphics.RectF;

public interface RectMeasurer {
  float measureWidth(RectF rect);
}
