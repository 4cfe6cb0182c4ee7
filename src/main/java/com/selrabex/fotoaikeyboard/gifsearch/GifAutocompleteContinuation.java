/*
 * Holds the suspended state of GifSearchRepository.fetchAutoCompletion between resumptions: the
 * repository, limit and context kept across a suspension, the last result and a flag word.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GifAutocompleteContinuation extends ContinuationImpl {
    public GifSearchRepository repository;
    public long limit;
    public Context context;
    public Object result;
    /**
     * The sign bit is set on resumption; for example, 0 becomes Integer.MIN_VALUE, -2147483648.
     */
    public int stateBits;
    public final GifSearchRepository source;

    public GifAutocompleteContinuation(GifSearchRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering the suspended lookup.
        this.stateBits |= Integer.MIN_VALUE;
        return source.fetchAutoCompletion(null, null, null, 0L, this);
    }
}
