/*
 * Draws a fading particle image at each touch point reported to it, for a theme preview. Each call
 * to addTouchPoint or showEffect stores x, y and the uptime in points. onDraw drops points older
 * than 600 ms, fades the rest, and keeps scheduling frames until none remain. The particle is the
 * first file listed in the given folder under the app files directory, or the default_particle
 * drawable when that yields nothing.
 */
package com.brasatix.theme_keyboard.ph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.brasatix.theme_keyboard.R;

import java.io.File;
import java.util.ArrayList;

public class ThemePreviewView extends View {
    public final ArrayList<long[]> points = new ArrayList<>();
    public final Paint paint = new Paint();
    public Bitmap particle;

    public ThemePreviewView(Context context, boolean fromDiy, String densityFolder) {
        super(context);
        File file = new File(context.getFilesDir(), densityFolder);
        // File.list returns names in no defined order, so with several files the one that is used
        // can vary.
        String[] names = file.list();
        if (names != null && names.length > 0) {
            particle = BitmapFactory.decodeFile(new File(file, names[0]).getPath());
        }
        if (particle == null) {
            particle = BitmapFactory.decodeResource(getResources(), R.drawable.default_particle);
        }
    }

    public void addTouchPoint(int x, int y, boolean show) {
        if (show) {
            points.add(new long[]{x, y, SystemClock.uptimeMillis()});
            invalidate();
        }
    }

    public void showEffect(int x, int y, boolean hidden) {
        // hidden is inverted because addTouchPoint takes whether to show the point.
        addTouchPoint(x, y, !hidden);
    }

    @Override
    public void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Expired points are removed before drawing, so the list only holds points from the last
        // 600 ms.
        points.removeIf(p -> now - p[2] > 600);
        for (long[] p : points) {
            // Alpha falls linearly over 600 ms. A point 300 ms old is drawn at 255 minus 127,
            // which is 128.
            paint.setAlpha((int) (255 - (now - p[2]) * 255 / 600));
            if (particle != null) {
                // The particle is centred on the touch point.
                canvas.drawBitmap(particle, p[0] - particle.getWidth() / 2f, p[1] - particle.getHeight() / 2f, paint);
            }
        }
        if (!points.isEmpty()) {
            // A new frame is requested only while some point is still fading.
            postInvalidateOnAnimation();
        }
    }
}
