package com.selrabex.fotoaikeyboard.executors;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

/** The image loader's request options for loads decoded as bitmaps. */
public final class ImageDefaults {
    public static final RequestOptions defaultOptions = RequestOptions.decodeTypeOf(Bitmap.class).lock();
}
