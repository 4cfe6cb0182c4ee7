/*
 * Moves one falling-bitmap particle forward by one frame and draws it on a fixed canvas, then asks
 * the owning view to redraw on the next animation frame, so passing each particle through on every
 * draw keeps the animation going.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.config2.ParticleSetup;

import java.util.function.Consumer;

public final class BitmapDrawConsumer implements Consumer {
    public final KeyboardKeyView view;
    public final Canvas canvas;

    public BitmapDrawConsumer(KeyboardKeyView view, Canvas canvas) {
        this.view = view;
        this.canvas = canvas;
    }

    @Override
    public final void accept(Object obj) {
        ParticleSetup roomSetup = (ParticleSetup) obj;
        View view = this.view;
        // Null items are skipped and request no new frame.
        if (roomSetup != null) {
            Canvas canvas = this.canvas;
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            float y = roomSetup.y;
            Float offsetY = roomSetup.offsetY;
            Intrinsics.checkNotNull(offsetY);
            // y moves by the current speed before alpha is added to that speed, so alpha is a
            // per-frame acceleration: y 10, offsetY 2, alpha 0.5 gives y 12, offsetY 2.5.
            roomSetup.y = offsetY + y;
            Float offsetY2 = roomSetup.offsetY;
            Intrinsics.checkNotNull(offsetY2);
            roomSetup.offsetY = offsetY2 + roomSetup.alpha;
            float x = roomSetup.x += roomSetup.offsetX;
            Matrix matrix = roomSetup.matrix;
            matrix.setTranslate(x, roomSetup.y);
            Bitmap bitmap = roomSetup.bitmap;
            Intrinsics.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, matrix, roomSetup.paint);
            view.postInvalidateOnAnimation();
        }
    }
}
