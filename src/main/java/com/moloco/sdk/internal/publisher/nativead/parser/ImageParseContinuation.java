/*
 * Keeps the state a suspended prepareImage call resumes with: the ImageAsset being prepared, the
 * suspension label and the last result.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.publisher.NativeAssetPreparer;
import com.moloco.sdk.internal.publisher.nativead.model.ImageAsset;

// Suspension state for preparing an image asset
public final class ImageParseContinuation extends ContinuationImpl {
    public ImageAsset imageAsset;
    public int label;
    public Object result;

    public ImageParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, and the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters prepareImage with this object; the null arguments carry nothing, so imageAsset
        // must hold the input.
        return NativeAssetPreparer.prepareImage(null, null, this);
    }
}
