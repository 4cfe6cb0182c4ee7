/*
 * Holds the paused state of AdCache.processEvents: saved locals, the resume label and the value
 * handed back on resume. Each time the coroutine resumes, invokeSuspend calls processEvents again
 * with this same object so that it continues from where it stopped.
 */
package com.moloco.sdk.acm.eventprocessing;

import com.selrabex.fotoaikeyboard.media.AdCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.work.WordJob;

public final class EventProcessingContinuation extends ContinuationImpl {
    public AdCache L$0;
    public WordJob L$1;
    public int label;
    public final AdCache owner;
    public Object result;

    public EventProcessingContinuation(AdCache adCache, ContinuationImpl completion) {
        super(completion);
        this.owner = adCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEvents(this);
    }
}
