/*
 * Each touch builds one particle, and drawFrame then advances it once per call. Motion moves a
 * fixed step per frame, so speed follows the frame rate. Scale and fade follow the elapsed
 * wall-clock time over the lifetime. A true result from drawFrame means the particle is finished.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.selrabex.diy.model.EffectModel;

import java.util.Random;

/**
 * One touch-effect particle: it flies from the touch point in a random direction at up to the
 * model's velocity, falls under gravity, may turn, shrink and fade, and ends after the model's
 * lifetime in milliseconds.
 */
public final class EffectParticle {
    public final Bitmap bitmap;
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    public final long startTime = System.currentTimeMillis();
    public final long lifetime;
    public final boolean rotate;
    public final boolean scale;
    public final boolean alpha;
    public final float gravity;
    public float posX;
    public float posY;
    public float speedX;
    public float speedY;
    public float angle;

    public EffectParticle(Context context, EffectModel model, Bitmap bitmap, float touchX, float touchY) {
        Random random = new Random();
        float density = context.getResources().getDisplayMetrics().density;
        this.bitmap = bitmap;
        // A missing model or a non-positive lifetime falls back to 1000 ms, which also keeps
        // drawFrame's division away from zero.
        this.lifetime = model != null && model.getLifetime() > 0 ? model.getLifetime() : 1000;
        this.rotate = model != null && model.isRotate();
        this.scale = model != null && model.isScale();
        this.alpha = model != null && model.isAlpha();
        // Gravity and velocity scale with screen density. A low-gravity model or no model adds
        // 0.05 per frame; otherwise gravity adds 0.2.
        this.gravity = (model == null || model.getLowGravity() ? 0.05f : 0.2f) * density;
        float velocity = (model != null && model.getVelocity() > 0 ? model.getVelocity() : 5) * density;
        double direction = random.nextDouble() * 2 * Math.PI;
        // Speed is 30% up to 100% of velocity: velocity 5 at density 2 gives 10 px per frame, so
        // speed lies in [3, 10).
        float speed = velocity * (0.3f + 0.7f * random.nextFloat());
        // The model's x and y add a fixed drift on top of the random direction.
        this.speedX = (float) (Math.cos(direction) * speed) + (model != null ? model.getX() : 0);
        this.speedY = (float) (Math.sin(direction) * speed) + (model != null ? model.getY() : 0);
        this.posX = touchX;
        this.posY = touchY;
    }

    /**
     * Moves and draws the particle for one frame. Returns true once its lifetime is over; it is
     * then not drawn.
     */
    public final boolean drawFrame(Canvas canvas) {
        // Progress is 0 at creation and 1 at the end of the lifetime: 250 ms into a 1000 ms life
        // gives 0.25.
        float progress = (System.currentTimeMillis() - this.startTime) / (float) this.lifetime;
        if (this.bitmap == null || this.bitmap.isRecycled() || progress >= 1f) {
            return true;
        }
        // Speed is updated before position, so gravity already acts on the first frame.
        this.speedY += this.gravity;
        this.posX += this.speedX;
        this.posY += this.speedY;
        float halfWidth = this.bitmap.getWidth() / 2f;
        float halfHeight = this.bitmap.getHeight() / 2f;
        // Offsetting by half the bitmap centres it on the particle position, and rotation and
        // scaling pivot on that point.
        this.matrix.setTranslate(this.posX - halfWidth, this.posY - halfHeight);
        if (this.rotate) {
            this.angle += 5f;
            this.matrix.postRotate(this.angle, this.posX, this.posY);
        }
        if (this.scale) {
            // At progress 0.25 the bitmap is drawn at 75% size.
            this.matrix.postScale(1f - progress, 1f - progress, this.posX, this.posY);
        }
        // The fade follows the same progress, so 0.25 gives alpha 191.
        this.paint.setAlpha(this.alpha ? (int) (255 * (1f - progress)) : 255);
        canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        return false;
    }
}
