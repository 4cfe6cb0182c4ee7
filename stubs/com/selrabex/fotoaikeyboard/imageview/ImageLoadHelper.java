package com.selrabex.fotoaikeyboard.imageview;

/** Stand-in for the Five ad SDK's image loader: no image is loaded. */
public final class ImageLoadHelper {
    public final Object holder;
    public final Object cache;

    public ImageLoadHelper(Object holder, Object cache) {
        this.holder = holder;
        this.cache = cache;
    }
}
