/*
 * Holds the saved state of a suspended `WordFrequencyStore.recordWord` call, so that call can be
 * resumed later. Resuming stores the incoming result and calls `recordWord` again with itself as
 * the continuation.
 */
package com.selrabex.fotoaikeyboard.continuation4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class WalkContinuation extends ContinuationImpl {
    public ArrayList savedList;
    public WordFrequencyStore savedStore;
    public int label;
    public Function1 resultHandler;
    public final WordFrequencyStore store;
    public Object result;

    public WalkContinuation(WordFrequencyStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object recordWord;
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, following Kotlin's
        // state-machine convention. The lower bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        recordWord = this.store.recordWord(null, null, null, this);
        return recordWord;
    }
}
