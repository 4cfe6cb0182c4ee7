/*
 * Holds the suspended state of MediaDownloadCollector.emit while it is paused: the downstream
 * FlowCollector, the emitting collector and the current MediaFile. When the awaited step
 * completes, it calls emit again to continue.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.flow.FlowCollector;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public MediaDownloadCollector emitter;
    public final MediaDownloadCollector owner;
    public int label;
    public MediaFile response;

    public EmitContinuation(MediaDownloadCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation and returns its result unchanged, so if emit
        // suspends again, the suspended marker passes straight back to the caller.
        return owner.emit(null, this);
    }
}
