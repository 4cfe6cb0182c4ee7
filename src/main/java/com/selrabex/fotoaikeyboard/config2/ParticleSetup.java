/*
 * Holds the starting state of one particle: its position, a fixed alpha of 0.3, a paint and matrix
 * for drawing, a 26sdp bitmap and a small random offset per axis. Nothing here moves the particle;
 * position and offsetY are public and mutable for other code.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random.Default;
import kotlin.random.Random;

public final class ParticleSetup {
    public final Bitmap bitmap;
    public final Paint paint;
    public final Matrix matrix;
    public Float offsetY;
    public float x;

    public final float alpha;
    public float y;

    public final float offsetX;


    public ParticleSetup(Context context, Bitmap bitmap, float x, float y) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.x = x;
        this.y = y;
        this.matrix = new Matrix();
        this.alpha = 0.3f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Default companion = Random.Default;
        int value = (int) 7.0F;
        companion.getClass();
        Random random = Random.Default;
        // Kotlin's nextInt(from, until) excludes the upper bound, so offsetX falls in -7..6 and
        // offsetY in -25..-16.
        this.offsetX = (float) random.nextInt(-value, value);
        this.offsetY = (float) random.nextInt(-25, -15);
        float bitmapWidth = (float) ((int) context.getResources().getDimension(R.dimen._26sdp));
        float bitmapHeight = (float) ((int) context.getResources().getDimension(R.dimen._26sdp));
        // A null bitmap falls back to the default particle drawable at its decoded size, skipping
        // the 26sdp scaling.
        this.bitmap = bitmap == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.default_particle) : Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);
    }

}
