/*
 * A mutable bag of placement values (edges, scale, gravity, visibility, index and a corner style)
 * that start at zero, false and null until set.
 */
package com.selrabex.fotoaikeyboard.graphics;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;

public final class FlowLayoutParams {
    public int index;
    public float bottom;
    public float left;
    public MultiHandler cornerStyle;
    public int gravity;
    public boolean visible;
    public float top;
    public float scale;
    public float right;
}
