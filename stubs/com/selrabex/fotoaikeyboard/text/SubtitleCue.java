/*
 * Keeps each cue field exactly as passed, with nothing derived or defaulted.
 */
package com.selrabex.fotoaikeyboard.text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Stand-in for Media3's cue as its copied WebVTT subtitle (wrapper.PlayerWrapper) builds it field by field;
 * Media3 keeps that constructor non-public.
 */
public final class SubtitleCue {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
                       Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
                       int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
                       int windowColor, int verticalType, float shearDegrees) {
        // Media3's cue throws unless exactly one of text and bitmap is set, and copies the text;
        // here neither happens.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
