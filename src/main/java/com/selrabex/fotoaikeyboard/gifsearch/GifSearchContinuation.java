/*
 * Holds the suspended state of GifSearchRepository.searchGifs between resumptions, including the
 * page callback, paging fields and the last result. invokeSuspend records the result and calls
 * searchGifs again with null, false and zero arguments. It passes this object as the continuation
 * and returns whatever searchGifs returns.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.callback2.PageCallback;

public final class GifSearchContinuation extends ContinuationImpl {
    public GifSearchRepository repository;
    public PageCallback searchCall;
    public Context context;
    public boolean hasMore;
    public int stateBits;
    public long limit;
    public int page;
    public Object result;
    public final GifSearchRepository source;

    public GifSearchContinuation(GifSearchRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering the suspended search.
        this.stateBits |= Integer.MIN_VALUE;
        return source.searchGifs(null, null, null, false, 0L, null, 0, null, this);
    }
}
