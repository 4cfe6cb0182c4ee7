/*
 * Carries the locals of a suspended ImageCache.fetch call between suspensions, namely its reader,
 * decoder, bitmap, result and state label. On resumption, invokeSuspend stores the resumed value
 * in rawValue, marks the label and calls fetch again with itself. fetch can then read these fields
 * to continue.
 */
package com.selrabex.fotoaikeyboard.cache;

import android.graphics.Bitmap;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ImageCache cacheRef;
    public com.selrabex.fotoaikeyboard.request.ImageReader reader;
    public com.selrabex.fotoaikeyboard.request.ImageDecoder decoder;
    public NoOpHolder result;
    public Object rawValue;
    public Bitmap bitmap;
    public int label;
    public final ImageCache cacheOwner;

    public FetchContinuation(ImageCache self, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        cacheOwner = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rawValue = obj;
        // Sign bit marks this call as a resumption of the suspended fetch.
        label |= Integer.MIN_VALUE;
        return ImageCache.fetch(cacheOwner, null, 0, this);
    }
}
