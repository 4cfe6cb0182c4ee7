package com.selrabex.fotoaikeyboard.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** A bitmap found in the memory cache, with the extras it was stored with. */
public final class CachedImage {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedImage(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
