/*
 * Builds and animates one short-lived particle for an effect. The constructor picks a random
 * velocity, a 22sdp-square bitmap and a motion style, and drawFrame() advances the particle one
 * step per call until its lifetime runs out. Motion is either spread (straight-line drift) or
 * gravity, chosen once from the model's animationType; gravity also bends vertical speed each
 * frame. Fading, rotation and growth are switched on by the model's flags. drawFrame() returns
 * true once lifetime has reached zero and draws nothing after that.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.selrabex.diy.model.EffectModel;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class Particle {
    public final Bitmap bitmap;
    public final Context context;
    public int alpha;
    public final String animationType;
    public float gravity;
    public final Matrix matrix;
    public final EffectModel model;
    public final Paint paint;
    public float posX;
    public float posY;
    public float scale;
    public final float velocityX;
    public float velocityY;
    public final float width;
    public final float height;
    public int lifetime;

    public Particle(
            Context context,
            EffectModel effectModel,
            Bitmap bitmap,
            float posX,
            float posY) {
        this.gravity = 0.2f;
        this.alpha = 255;
        this.matrix = new Matrix();
        this.scale = 0.6f;
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.posX = posX;
        this.posY = posY;
        // Each axis gets a magnitude below the model's velocity with a random sign, e.g. velocity
        // 4 gives values from -3 to 3. Zero skips this branch because nextInt(0) would throw, and
        // a negative velocity throws here as well.
        if (effectModel.getVelocity() != 0) {
            this.velocityX =
                    (float)
                            (new Random().nextBoolean()
                                    ? new Random().nextInt(effectModel.getVelocity())
                                    : -new Random().nextInt(effectModel.getVelocity()));
            this.velocityY =
                    (float)
                            (new Random().nextBoolean()
                                    ? new Random().nextInt(effectModel.getVelocity())
                                    : -new Random().nextInt(effectModel.getVelocity()));
        } else {
            this.velocityX = 0.0f;
            this.velocityY = 0.0f;
        }
        this.lifetime = effectModel.getLifetime();
        // The dimension is truncated to whole pixels, so width and height match the integer size
        // passed to createScaledBitmap.
        this.width = (float) ((int) context.getResources().getDimension(R.dimen._22sdp));
        this.height = (float) ((int) context.getResources().getDimension(R.dimen._22sdp));
        // Only the exact string "spread" selects spreading; anything else, including null, becomes
        // gravity. The stored value is a resource string, and drawFrame compares it against the
        // same resource.
        this.animationType =
                Objects.equals(effectModel.getAnimationType(), "spread")
                        ? context.getString(R.string.effect_spread)
                        : context.getString(R.string.effect_gravity);
        this.model = effectModel;
        // A recycled bitmap cannot be scaled, so it is treated like a missing one.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
        } else {
            // Pick a random image from the effect folder, falling back to the default particle
            Bitmap particleBitmap;
            // A null or empty path list, or any decode error, lands in the catch; an unreadable
            // file makes decodeFile return null, which the check below handles.
            try {
                String basePath = effectModel.getBasePath();
                ArrayList bitmapPath = effectModel.getBitmapPath();
                Objects.requireNonNull(bitmapPath);
                particleBitmap = BitmapFactory.decodeFile(basePath + "/"
                        + (String) bitmapPath.get(new Random().nextInt(effectModel.getBitmapPath().size())));
            } catch (Exception e) {
                particleBitmap = BitmapFactory.decodeResource(
                        this.context.getResources(), R.drawable.default_particle);
            }
            if (particleBitmap == null) {
                particleBitmap = BitmapFactory.decodeResource(
                        this.context.getResources(), R.drawable.default_particle);
            }
            this.bitmap = Bitmap.createScaledBitmap(
                    particleBitmap, (int) width, (int) height, false);
        }
        if (this.animationType.equals(this.context.getString(R.string.effect_gravity))) {
            // With velocity, the particle is launched upward by an extra 5 (low gravity) or 9.
            // Gravity of 0.2 per frame then pulls it back, e.g. a start of -9 reaches zero after
            // 45 frames.
            if (effectModel.getVelocity() != 0) {
                if (effectModel.getLowGravity()) {
                    this.velocityY -= 5.0f;
                } else {
                    this.velocityY -= 9.0f;
                }
            } else {
                // Without velocity the particle starts still, and drawFrame changes its speed by
                // 0.5 each frame: downward for low gravity, upward otherwise.
                this.gravity = 0.5f;
                this.velocityY = 0.0f;
            }
        }
    }

    public final boolean drawFrame(Canvas canvas) {
        // Lifetime is checked before it is decremented, so a particle with lifetime 3 is drawn
        // three times and reports inactive on the fourth call.
        boolean notActive = this.lifetime <= 0;
        if (!notActive) {
            if (this.animationType.equals(this.context.getString(R.string.effect_gravity))) {
                if (this.model.getVelocity() != 0) {
                    this.velocityY += this.gravity;
                } else {
                    if (this.model.getLowGravity()) {
                        this.velocityY += this.gravity;
                    } else {
                        this.velocityY -= this.gravity;
                    }
                }
            }
            if (this.lifetime > 0) {
                this.lifetime--;
            }
            this.posX += this.velocityX;
            this.posY += this.velocityY;
            this.matrix.setTranslate(this.posX, this.posY);
            if (this.model.isAlpha()) {
                if (this.lifetime > 0) {
                    // Alpha drops by its share of the remaining frames using integer division:
                    // alpha 255 with 5 frames left becomes 255 - 51 = 204. On the last frame
                    // lifetime is 0, so alpha is kept rather than divided by zero.
                    this.alpha -= this.alpha / this.lifetime;
                }
                this.paint.setAlpha(this.alpha);
            }
            if (this.model.isRotate()) {
                this.matrix.postRotate(
                        this.posX, this.posX + this.width / 2.0f, this.posY + this.height / 2.0f);
            }
            if (this.model.isScale()) {
                // Scale starts at 0.6 and grows 0.01 per frame, pivoting on the bitmap's centre at
                // the new position.
                this.scale += 0.01f;
                this.matrix.postScale(this.scale, this.scale, this.posX + this.bitmap.getWidth() / 2.0f, this.posY + this.bitmap.getHeight() / 2.0f);
            }
            canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        }
        return notActive;
    }
}
