/*
 * Plain mutable effect settings, read and written through getters and setters that validate
 * nothing; a Gson type token for this class appears in the DIY activity, and by default Gson
 * matches JSON keys to these exact field names. @Keep stops shrinking from removing or renaming
 * the class and fields that mapping relies on.
 */
package com.selrabex.diy.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class EffectModel {
    @Nullable
    private String animationType;
    /**
     * The getter returns and the setter stores this list reference itself, so later edits by a
     * caller show up in this model.
     */
    @Nullable
    private ArrayList<String> bitmapPath;
    /**
     * These three switches stay false unless set or present in the JSON being read.
     */
    private boolean isAlpha;
    private boolean isRotate;
    private boolean isScale;
    /**
     * This is the only field with a non-default start value: Gson builds this class through its
     * implicit no-argument constructor, so the initializer runs and a JSON object without this key
     * leaves it true.
     */
    private boolean lowGravity = true;
    /**
     * These ints start at 0 and have no range checks; negative or zero values pass through
     * unchanged to whatever consumes them.
     */
    private int lifetime;
    private int particleCount;
    @Nullable
    private String basePath;
    private int velocity;
    private int x;
    private int y;

    public final boolean isScale() {
        return this.isScale;
    }

    public final void setScale(boolean isScale) {
        this.isScale = isScale;
    }

    @Nullable
    public final String getBasePath() {
        return this.basePath;
    }

    public final void setBasePath(@Nullable String basePath) {
        this.basePath = basePath;
    }

    public final int getX() {
        return this.x;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getY() {
        return this.y;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final boolean isRotate() {
        return this.isRotate;
    }

    public final void setRotate(boolean isRotate) {
        this.isRotate = isRotate;
    }

    public final boolean getLowGravity() {
        return this.lowGravity;
    }

    public final void setLowGravity(boolean lowGravity) {
        this.lowGravity = lowGravity;
    }

    public final boolean isAlpha() {
        return this.isAlpha;
    }

    public final void setAlpha(boolean isAlpha) {
        this.isAlpha = isAlpha;
    }

    @Nullable
    public final ArrayList<String> getBitmapPath() {
        return this.bitmapPath;
    }

    public final void setBitmapPath(@Nullable ArrayList<String> bitmapPath) {
        this.bitmapPath = bitmapPath;
    }

    @Nullable
    public final String getAnimationType() {
        return this.animationType;
    }

    public final void setAnimationType(@Nullable String animationType) {
        this.animationType = animationType;
    }

    public final int getParticleCount() {
        return this.particleCount;
    }

    public final void setParticleCount(int particleCount) {
        this.particleCount = particleCount;
    }

    public final int getVelocity() {
        return this.velocity;
    }

    public final void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public final int getLifetime() {
        return this.lifetime;
    }

    public final void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }
}
