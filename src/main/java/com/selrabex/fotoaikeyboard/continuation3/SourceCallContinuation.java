/*
 * Keeps the saved state of a suspended HostProcessor.readFromSource call, including a
 * SourceHandle. Resuming stores the result and calls readFromSource again with this object as its
 * continuation.
 */
package com.selrabex.fotoaikeyboard.continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.source.SourceHandle;

// Suspend state for HostProcessor.readFromSource.
public final class SourceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HostProcessor hostRef;
    public SourceHandle source;

    public SourceCallContinuation(HostProcessor host, ContinuationImpl completion) {
        super(completion); this.host = host;
    }
    @Override public final Object invokeSuspend(Object $result) {
        // The result field carries the resumed value, and setting the sign bit of label flags the
        // call as resumed, with the state number kept in the lower bits.
        result = $result; label |= Integer.MIN_VALUE;
        return host.readFromSource(null, this);
    }

    public final HostProcessor host;
}
