/*
 * Keeps the saved state of a suspended HostProcessor.getItemAt call. Resuming stores the result
 * and calls getItemAt again with index 0 and this object as its continuation.
 */
package com.selrabex.fotoaikeyboard.continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for HostProcessor.getItemAt.
public final class IndexedCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HostProcessor hostRef;

    public IndexedCallContinuation(HostProcessor host, ContinuationImpl completion) {
        super(completion); this.host = host;
    }
    @Override public final Object invokeSuspend(Object $result) {
        // The sign bit marks resumption, and the lower bits still hold the state number.
        result = $result; label |= Integer.MIN_VALUE;
        return host.getItemAt(0, this);
    }

    public final HostProcessor host;
}
