/*
 * Continuation frame for a suspending call to MiscUtils.awaitPacket. On resume it saves the
 * result, marks label and calls awaitPacket again with itself.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.miscutils.MiscUtils;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual Kotlin marker that this frame is being
        // resumed rather than entered fresh.
        this.label |= Integer.MIN_VALUE;
        return MiscUtils.awaitPacket(null, this);
    }
}
