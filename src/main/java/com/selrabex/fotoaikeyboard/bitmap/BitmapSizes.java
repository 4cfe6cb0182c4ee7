package com.selrabex.fotoaikeyboard.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class BitmapSizes {

    // The bytes the bitmap's pixels take in memory.
    public static int allocationSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
