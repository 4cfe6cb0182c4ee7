/*
 * Moves one bitmap around a bounded area and draws it onto a canvas frame by frame. Its behavior
 * depends on an integer type that reset() parses from the effect model. Each draw() call advances
 * position and speed (except for type 3) and builds a fresh translate/rotate/scale matrix. It
 * sends the particle back through reset() once it passes the right or bottom bound or, for type 2,
 * grows past three times its size. Type 3 particles keep their position and instead start a
 * repeating ValueAnimator in the constructor.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.adapter2.AnimatorUpdateDispatcher;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import java.util.Random;

public final class LensParticle {
    public final Bitmap bitmap;
    public float gravity;
    public final Paint paint;
    public boolean rotate;
    public int type;
    public final int maxX;

    /**
     * reset() must run before the type check because reset() is what sets type; it also overwrites
     * the gravity, rotate and scale defaults assigned just above.
     */
    public LensParticle(LensEffectModel lensEffectModel, Bitmap bitmap, int i, int i2) {
        this.gravity = 0.01f;
        this.rotate = false;
        this.scale = false;
        this.matrix = new Matrix();
        this.paint = new Paint();
        this.model = lensEffectModel;
        this.bitmap = bitmap;
        this.maxX = i;
        this.maxY = i2;
        reset();
        // Type 3 particles start at a random spot and run an endless 0..255 animation
        if (this.type == 3) {
            this.posX = AppUtils.getCachedValue(this.maxX);
            this.posY = AppUtils.getCachedValue(this.maxY);
            ValueAnimator ofInt = ValueAnimator.ofInt(0, 255);
            ofInt.addUpdateListener(new AnimatorUpdateDispatcher(this, 5));
            // Duration is 500 ms plus AppUtils.getCachedValue(1000); with INFINITE repeats and
            // REVERSE mode the value runs 0 to 255 and back again with no end.
            ofInt.setDuration(((long) AppUtils.getCachedValue(1000)) + 500);
            ofInt.setStartDelay((long) AppUtils.getCachedValue(1500));
            ofInt.setRepeatCount(ValueAnimator.INFINITE);
            ofInt.setRepeatMode(ValueAnimator.REVERSE);
            ofInt.start();
        }
    }

    public final LensEffectModel model;

    public float posX;

    public float posY;

    public int rotationAngle;

    public boolean scale;

    public float scaleFactor;

    public float speedX;

    public float speedY;

    public float velocityRange;

    public final Matrix matrix;

    public final int maxY;

    public final void draw(Canvas canvas) {
        // Gravity is added to vertical speed before the move, so with gravity 0.01 speedY grows by
        // 0.01 every frame and the fall speeds up.
        if (this.type != 3) {
            this.speedY += this.gravity;
            this.posX += this.speedX;
            this.posY += this.speedY;
        }
        this.matrix.setTranslate(this.posX, this.posY);
        if (this.rotate) {
            // One degree per draw, pivoting about the bitmap's centre at its current position.
            this.rotationAngle++;
            this.matrix.postRotate((float) this.rotationAngle, this.posX + ((float) this.bitmap.getWidth()) / 2.0f, this.posY + ((float) this.bitmap.getHeight()) / 2.0f);
        }
        if (this.scale) {
            if (this.type == 2) {
                // Type 2 grows by 0.01 per draw; starting from 0.5 it passes 3.0 after about 250
                // draws and is then reset below.
                this.scaleFactor += 0.01f;
                this.matrix.postScale(this.scaleFactor, this.scaleFactor, this.posX + ((float) this.bitmap.getWidth()) / 2.0f, this.posY + ((float) this.bitmap.getHeight()) / 2.0f);
            }
        }
        // Only the right and bottom bounds trigger a reset, matching reset() placing particles at
        // the top or left edge.
        if (this.posY > ((float) this.maxY) || this.posX > ((float) this.maxX)) {
            reset();
        } else if (this.type == 2 && this.scaleFactor > 3.0f) {
            reset();
        }
        canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
    }

    public final void reset() {
        // Enter either from the top edge or from the left edge
        if (new Random().nextBoolean()) {
            // With maxX of 0 or less the position falls back to 1; a posY of minus the bitmap
            // height puts the particle just above the top edge.
            this.posX = this.maxX > 0 ? AppUtils.getCachedValue(this.maxX) : 1;
            this.posY = -1 * this.bitmap.getHeight();
        } else {
            this.posY = this.maxY > 0 ? AppUtils.getCachedValue(this.maxY) : 1;
            this.posX = -1 * this.bitmap.getWidth();
        }
        this.velocityRange = AppUtils.getCachedValue(this.model.getVelocity()) + 2;
        this.speedX = AppUtils.getCachedValue((int) this.velocityRange) + 1;
        this.speedY = AppUtils.getCachedValue((int) this.velocityRange) + 1;
        this.gravity = (float) this.model.getGravity();
        this.scale = this.model.isScale();
        this.rotate = this.model.isRotate();
        this.model.getLifetime();
        this.type = LayoutInflaterUtils.parseAnimationType(this.model.getAnimationType());
        this.rotationAngle = AppUtils.getCachedValue(360);
        if (this.type == 2) {
            this.posX = this.maxX / 2.0f;
            this.posY = this.maxY / 2.0f;
            // Math.random() * 10 - 6 yields speeds in [-6, 4), so type 2 particles leave the
            // centre in any direction, leaning up and left.
            this.speedX = (float) ((Math.random() * ((double) 10.0f)) - 6);
            this.speedY = (float) ((Math.random() * ((double) 10.0f)) - 6);
            // Start scale in [0, 1); draw() then grows it each frame.
            this.scaleFactor = new Random().nextFloat();
        }
    }
}
