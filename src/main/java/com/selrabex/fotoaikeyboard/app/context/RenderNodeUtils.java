/*
 * Static one-line wrappers that set RenderNode properties: rotation, scale, translation and pivot,
 * alpha, elevation and shadow colors, bounds clipping, and bounds offsets.
 */
package com.selrabex.fotoaikeyboard.app.context;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    /**
     * The only wrapper here that returns the platform result, which is true when the
     * overlapping-rendering flag actually changed.
     */
    public static boolean enableOverlappingRendering(RenderNode rn) { return rn.setHasOverlappingRendering(true); }
    public static void setAlpha(RenderNode rn, float alpha) { rn.setAlpha(alpha); }
    public static void setSpotShadowColor(RenderNode rn, int col) { rn.setSpotShadowColor(col); }
    public static void setRotationX(RenderNode rn, float deg) { rn.setRotationX(deg); }
    public static void setAmbientShadowColor(RenderNode rn, int col) { rn.setAmbientShadowColor(col); }
    public static void setScaleX(RenderNode rn, float sx) { rn.setScaleX(sx); }
    /**
     * Moves top and bottom by the same amount, so the node moves without resizing; an offset of 5
     * on bounds 0..100 gives 5..105.
     */
    public static void offsetTopAndBottom(RenderNode rn, int offset) { rn.offsetTopAndBottom(offset); }
    /**
     * Pivots set the point that rotation and scale turn or grow around.
     */
    public static void setPivotX(RenderNode rn, float px) { rn.setPivotX(px); }
    public static void setTranslationY(RenderNode rn, float ty) { rn.setTranslationY(ty); }
    public static void setPivotY(RenderNode rn, float py) { rn.setPivotY(py); }
    public static void setElevation(RenderNode rn, float elevation) { rn.setElevation(elevation); }
    public static void setClipToBounds(RenderNode rn, boolean clip) { rn.setClipToBounds(clip); }
    public static void setScaleY(RenderNode rn, float sy) { rn.setScaleY(sy); }
    public static void offsetLeftAndRight(RenderNode rn, int offset) { rn.offsetLeftAndRight(offset); }
}
