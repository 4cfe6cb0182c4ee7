/*
 * A mutable holder of shadow, colour, transform and timing settings, with every default set in the
 * constructor. Its fields are public and are written directly by attribute readers such as
 * ColorAttrReader.
 */
package com.selrabex.fotoaikeyboard.attrs;

import android.graphics.RectF;

public final class ShadowStyle {

    public long fadeInDurationMs;
    public long fadeOutDurationMs;
    /**
     * Both arrays have a fixed length of four; their elements can be changed, but the arrays
     * cannot be replaced.
     */
    public final float[] cornerRadii = new float[4];
    public final int[] margins = new int[4];
    public int gravity;
    public int backgroundColor;
    public int shadowColor;
    public int offsetX;
    public int offsetY;
    public int blurRadius;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float alpha;
    public float elevation;
    public boolean isClickable;
    public boolean isVisible;
    public boolean isEnabled;
    public int maxLines;
    public int repeatCount;
    public long durationMs;

    public ShadowStyle() {
        new RectF();
        this.gravity = 0;
        // As an ARGB int, -1 is opaque white.
        this.backgroundColor = -1;
        this.shadowColor = 1291845631;
        this.offsetX = 0;
        this.offsetY = 0;
        this.blurRadius = 0;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotation = 0.0f;
        // Starts at half opacity, not fully opaque.
        this.alpha = 0.5f;
        this.elevation = 20.0f;
        this.isClickable = true;
        this.isVisible = true;
        // Starts true; ColorAttrReader sets it to true again for every style index other than 1.
        this.isEnabled = true;
        this.maxLines = -1;
        this.repeatCount = 1;
        this.durationMs = 1000L;
    }
}
