/*
 * Keeps the saved state of a suspended HostProcessor.countItems call, with an int count. Resuming
 * stores the result and calls countItems again with this object as its continuation.
 */
package com.selrabex.fotoaikeyboard.continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for HostProcessor.countItems.
public final class IntCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HostProcessor hostRef;
    public int count;

    public IntCallContinuation(HostProcessor host, ContinuationImpl completion) {
        super(completion); this.host = host;
    }
    @Override public final Object invokeSuspend(Object $result) {
        // The sign bit of label is the resumed-call flag, leaving the state number in the other
        // bits.
        result = $result; label |= Integer.MIN_VALUE;
        return host.countItems(0, this);
    }

    public final HostProcessor host;
}
