package com.selrabex.fotoaikeyboard.imageoptions;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/** Waits for a bitmap at its original size. */
public final class BitmapFutureTarget extends RequestFutureTarget<Bitmap> {

    public BitmapFutureTarget() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
