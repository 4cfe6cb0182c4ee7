/*
 * Abstract mutable holder pairing an optional bitmap with an optional matrix transform; subclasses
 * inherit the final accessors, which store and return references unchanged.
 */
package com.selrabex.diy.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public abstract class CommonEffectModel {
    @Nullable
    private Bitmap bitmap;
    @Nullable
    private Matrix matrix;

    // Defaults: no bitmap and an identity matrix
    public CommonEffectModel() {
        this(null, new Matrix());
    }

    /**
     * Neither argument is checked or copied, so null is accepted here and the caller's matrix
     * stays shared with this model.
     */
    public CommonEffectModel(@Nullable Bitmap bitmap, @Nullable Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = matrix;
    }

    @Nullable
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Nullable
    public final Matrix getMatrix() {
        return this.matrix;
    }

    public final void setMatrix(@Nullable Matrix matrix) {
        this.matrix = matrix;
    }
}
