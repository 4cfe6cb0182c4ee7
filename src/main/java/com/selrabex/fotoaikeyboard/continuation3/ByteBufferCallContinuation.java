/*
 * Keeps the saved state of a suspended HostProcessor.readBuffer call, including a ByteBuffer.
 * Resuming stores the result and calls readBuffer again with this object as its continuation.
 */
package com.selrabex.fotoaikeyboard.continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.nio.ByteBuffer;

// Suspend state for HostProcessor.readBuffer.
public final class ByteBufferCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HostProcessor hostRef;
    public ByteBuffer buffer;

    public ByteBufferCallContinuation(HostProcessor host, ContinuationImpl completion) {
        super(completion); this.host = host;
    }
    @Override public final Object invokeSuspend(Object $result) {
        // OR-ing in Integer.MIN_VALUE makes label negative, which flags a resumed call, while its
        // low bits keep the state.
        result = $result; label |= Integer.MIN_VALUE;
        return host.readBuffer(null, this);
    }

    public final HostProcessor host;
}
