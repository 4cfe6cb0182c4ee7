/*
 * Keeps the saved state of a suspended HostProcessor.processBuffer call. On resume, invokeSuspend
 * stores the result and calls processBuffer again with this object as its continuation.
 */
package com.selrabex.fotoaikeyboard.continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.buffer.BufferHolder;

// Suspend state for HostProcessor.processBuffer.
public final class BufferedSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HostProcessor hostRef;
    public BufferHolder buffer;

    public BufferedSourceContinuation(HostProcessor host, ContinuationImpl completion) {
        super(completion); this.host = host;
    }
    @Override public final Object invokeSuspend(Object $result) {
        // Setting the sign bit marks the call as resumed, while the state number stays in the
        // lower 31 bits.
        result = $result; label |= Integer.MIN_VALUE;
        return host.processBuffer(null, this);
    }

    public final HostProcessor host;
}
