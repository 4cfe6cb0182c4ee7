/*
 * Static wrappers for a GPU blur pass: the bitmap is recorded into a render node, the renderer
 * draws a frame into an image reader's buffer, and that buffer is wrapped back as a bitmap.
 */
package com.selrabex.fotoaikeyboard.platform;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

/** The API 31 rendering calls of the RenderNode blur: a GPU image reader, node and renderer, and the frame draw. */
public final class RenderApi31 {
    public static ImageReader newImageReader(int width, int height) {
        // Only one image can be held at a time, and the usage flags let the GPU both render into
        // the buffer and sample from it.
        return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static RenderNode newRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static HardwareRenderer newHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static void drawBitmap(RecordingCanvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    public static HardwareRenderer.FrameRenderRequest waitForPresent(HardwareRenderer.FrameRenderRequest request) {
        // With this set, syncAndDraw blocks until the frame is presented, so the reader's buffer
        // can be read right after.
        return request.setWaitForPresent(true);
    }

    public static int syncAndDraw(HardwareRenderer.FrameRenderRequest request) {
        return request.syncAndDraw();
    }

    public static Bitmap wrapHardwareBuffer(HardwareBuffer buffer) {
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }
}
