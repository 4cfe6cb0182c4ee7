/*
 * Mutable lens-effect settings, close to EffectModel but with a numeric gravity in place of a
 * boolean flag; no setter validates input, and @Keep stops shrinking from removing or renaming the
 * class.
 */
package com.selrabex.diy.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LensEffectModel {
    @Nullable
    private String animationType;
    /**
     * This field is spelled isalpha, unlike isAlpha in EffectModel; Gson matches names
     * case-sensitively by default, so JSON carrying isAlpha would leave this false.
     */
    private boolean isalpha;
    private boolean isRotate;
    private boolean isScale;
    /**
     * The getter and setter share this list reference without copying it.
     */
    @Nullable
    private ArrayList<String> bitmapPath;
    /**
     * These ints default to 0 and are not range-checked.
     */
    private int lifetime;
    private int particleCount;
    private int velocity;
    @Nullable
    private String basePath;
    /**
     * This starts at 0.0 when unset or absent from parsed JSON, since it has no initializer; any
     * value, negative included, is stored as given.
     */
    private double gravity;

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

    public final boolean isRotate() {
        return this.isRotate;
    }

    public final void setRotate(boolean isRotate) {
        this.isRotate = isRotate;
    }

    public final double getGravity() {
        return this.gravity;
    }

    public final void setGravity(double gravity) {
        this.gravity = gravity;
    }

    public final boolean getIsalpha() {
        return this.isalpha;
    }

    public final void setIsalpha(boolean isalpha) {
        this.isalpha = isalpha;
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
