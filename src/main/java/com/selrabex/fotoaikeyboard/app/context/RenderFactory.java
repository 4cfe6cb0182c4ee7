/*
 * Thin static wrappers over Android's hardware-rendering APIs that create RenderNodes, a
 * HardwareRenderer and an ImageReader, and set node properties such as outline clipping, rotation
 * and compositing layers. Each method forwards to exactly one platform call, so its behavior and
 * API-level needs are those of the wrapped call.
 */
package com.selrabex.fotoaikeyboard.app.context;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public abstract class RenderFactory {
    public static RenderNode createComposeNode() { return new RenderNode("Compose"); }
    public static RenderNode createBlurNode() { return new RenderNode("BlurEffect"); }
    public static HardwareRenderer createHardwareRenderer() { return new HardwareRenderer(); }
    /**
     * Draws at the canvas origin with a null Paint, so any offset must come from the node's own
     * position or transform.
     */
    public static void drawBitmap(RecordingCanvas canvas, Bitmap bmp) { canvas.drawBitmap(bmp, 0f, 0f, null); }
    public static Bitmap wrapHardwareBuffer(HardwareBuffer buf) { return Bitmap.wrapHardwareBuffer(buf, null); }
    /**
     * A null Paint gives the forced offscreen layer default paint settings; the disable variant
     * passes null too.
     */
    public static void enableCompositingLayer(RenderNode rn) { rn.setUseCompositingLayer(true, null); }
    public static void disableCompositingLayer(RenderNode rn) { rn.setUseCompositingLayer(false, null); }
    public static void setOutline(RenderNode rn, Outline outline) { rn.setOutline(outline); }
    public static void setClipToOutline(RenderNode rn, boolean clip) { rn.setClipToOutline(clip); }
    public static void setRotationY(RenderNode rn, float deg) { rn.setRotationY(deg); }
    public static void setRotationZ(RenderNode rn, float deg) { rn.setRotationZ(deg); }
    public static void setIdentifier(Intent intent, String id) { intent.setIdentifier(id); }
    public static void enableOverlappingRendering(RenderNode rn) { rn.setHasOverlappingRendering(true); }
    public static void disableOverlappingRendering(RenderNode rn) { rn.setHasOverlappingRendering(false); }
    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest req) { req.syncAndDraw(); }
    public static void noOp() {}
    public static void noOpAlt() {}
    /**
     * Returns the same request for chaining; a later syncAndDraw on it then blocks until the frame
     * is presented.
     */
    public static HardwareRenderer.FrameRenderRequest waitForPresent(HardwareRenderer.FrameRenderRequest req) { return req.setWaitForPresent(true); }
    // Usage flags: GPU sampled image | GPU color output
    public static ImageReader createImageReader(int w, int h) { return ImageReader.newInstance(w, h, 1, 1, 256L | 512L); }
}
