/*
 * Holds mutable shape and animation settings as public fields that readers such as ColorStyleAttr
 * write into directly. The instance initializer sets the defaults before any constructor body
 * runs, so every instance starts from the same values. endTime and startTime keep Java's zero
 * default.
 */
package com.selrabex.fotoaikeyboard.styleattr;

import android.graphics.RectF;

public final class ShapeState {
    public long endTime;
    public long startTime;

    public final float[] cornerRadii;
    public final int[] cornerColors;


    public int maxLines;
    public int repeatCount;
    public long durationMillis;


    public int gravity;
    public int margin;
    public int padding;


    public int strokeColor;
    public int fillColor;
    public int shadowColor;
    public float elevation;


    public float scaleX;
    public float scaleY;
    public float rotation;
    public float pivotX;
    public boolean clipEnabled;
    public boolean visible;
    public boolean enabled;

    {
        // The array references are final, but their four elements remain writable.
        this.cornerRadii = new float[4];
        this.cornerColors = new int[4];

        new RectF();
        this.maxLines = 1;
        this.repeatCount = -1;
        this.durationMillis = 1000;

        this.gravity = 0;

        this.strokeColor = -1;
        // ColorStyleAttr keeps this value's top alpha byte when it replaces the fill RGB.
        this.fillColor = 1291845631;
        this.shadowColor = 0;
        this.elevation = 20.0f;

        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotation = 0.0f;
        this.pivotX = 0.5f;

        this.clipEnabled = true;
        this.visible = true;
        // This default true matters only for kind 1; other ColorStyleAttr kinds set enabled to
        // true again themselves.
        this.enabled = true;

    }
}
