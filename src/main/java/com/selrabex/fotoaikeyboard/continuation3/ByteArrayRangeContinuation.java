/*
 * Keeps the saved state of a suspended HostProcessor.readBytes call, including a byte array with
 * an offset and length. On resume, invokeSuspend calls readBytes again with this object as its
 * continuation.
 */
package com.selrabex.fotoaikeyboard.continuation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for HostProcessor.readBytes.
public final class ByteArrayRangeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HostProcessor hostRef;
    public byte[] bytes;
    public int offset;
    public int length;

    public ByteArrayRangeContinuation(HostProcessor host, ContinuationImpl completion) {
        super(completion); this.host = host;
    }
    @Override public final Object invokeSuspend(Object $result) {
        // The sign bit flags a resumed call without disturbing the state number in the lower bits.
        result = $result; label |= Integer.MIN_VALUE;
        return host.readBytes(null, 0, 0, this);
    }

    public final HostProcessor host;
}
