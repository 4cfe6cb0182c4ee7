/*
 * Builds one particle for a slide lens effect when the handler runs it. If the effect's model is
 * still the selected lens, it decodes that particle's image from the model's folder and scales it
 * to the particle's diameter. It then appends a ThankFulObject to the effect's item list. Nothing
 * is added when the lens has changed or the image fails to decode.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.view.View;

import com.selrabex.diy.customAnimations.ThankfulEffect;
import com.selrabex.diy.model.CommonEffectModel;
import com.selrabex.diy.model.LensEffectModel;
import kotlin.random.Random;

import java.util.ArrayList;

public final class ParticleSpawnTask implements Runnable {
    public final LensSlideAnimator effect;
    public final float radius;
    /**
     * Position in the model's bitmap path list; it must be below that list's size, or get throws.
     */
    public final int index;

    public ParticleSpawnTask(LensSlideAnimator effect, float radius, int index) {
        this.effect = effect;
        this.radius = radius;
        this.index = index;
    }

    @Override
    public final void run() {
        LensSlideAnimator effect = this.effect;
        // Spawns posted before the user switched lens reach this check and add nothing.
        if (effect.isActiveModel()) {
            float radius = this.radius;
            float x = -radius;
            Random helper = Random.Default;
            float random = helper.nextFloat();
            View view = effect.view;
            float viewWidth = view.getWidth();
            float startX = x;
            float rand = random;
            // addExact throws on int overflow. Example: radius 50, width 1080 and rand 0.5 give 50
            // + (980 * 0.5) = 540.
            int spawnX = Math.addExact((int) Math.abs(startX), (int) ((viewWidth - (2 * radius)) * rand));
            // Treats spawnX as an arc length on a circle of this radius and converts it to
            // degrees: 540 * 360 / (50 * 2π) ≈ 618.8.
            double angle = spawnX * 360 / (radius * 6.283185307179586);
            StringBuilder sb = new StringBuilder();
            LensEffectModel model = effect.lensModel;
            StringBuilder append = sb.append(model.getBasePath()).append('/');
            Object path = null;
            ArrayList<String> bitmapPaths = model.getBitmapPath();
            if (bitmapPaths != null) {
                path = bitmapPaths.get(this.index);
            }
            // A missing path falls back to "0"
            if (path == null) {
                path = 0;
            }
            // The file path is basePath + '/' + the entry. decodeFile returns null for a missing
            // or unreadable file, which ends the spawn here.
            Bitmap src = BitmapFactory.decodeFile(append.append(path).toString());
            if (src == null) {
                return;
            }
            ArrayList items = effect.getItems();
            // The particle starts at x = -radius, y = height - 2 * radius. spawnX only sets its
            // starting rotation. Colours and paint are ThankFulObject's defaults, written out.
            float centerY = view.getHeight() - (2 * radius);
            int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
            Paint circlePaint = new Paint();
            circlePaint.setShader(new SweepGradient(startX, centerY, colors, new float[]{0.25f, 0.5f, 0.75f, 0.99f}));
            circlePaint.setAntiAlias(true);
            CommonEffectModel item = new ThankfulEffect.ThankFulObject(radius, startX, centerY, 0.0f, (float) angle, colors, circlePaint);
            // The cast binds before the multiply, so a radius of 45.7 gives 90 pixels, not 91.
            int size = (int) radius * 2;
            item.setBitmap(Bitmap.createScaledBitmap(src, size, size, false));
            // Each successful spawn grows the list returned by getItems by exactly one.
            items.add(item);
        }
    }
}
