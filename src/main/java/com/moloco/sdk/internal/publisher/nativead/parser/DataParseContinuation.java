/*
 * Keeps the state a suspended prepareVideo call resumes with: the VideoAsset, timeout and
 * VastAdContext, plus the suspension label and last result.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.publisher.NativeAssetPreparer;
import com.moloco.sdk.internal.publisher.nativead.model.VideoAsset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdContext;

// Suspension state for preparing a video asset
public final class DataParseContinuation extends ContinuationImpl {
    public VideoAsset videoAsset;
    public long timeoutMs;
    public VastAdContext vastAdContext;
    public int label;
    public Object result;

    public DataParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, and the lower bits keep which suspension point to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        // Re-enters prepareVideo with this object; the null and zero arguments carry nothing, so
        // the saved fields must hold its inputs.
        return NativeAssetPreparer.prepareVideo(null, null, 0L, this);
    }
}
