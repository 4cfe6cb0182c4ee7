/*
 * Holds resume state for KeyboardHelper.loadSuspended. On resume it stores the result, sets the
 * sign bit of label and calls loadSuspended again, with null arguments and itself as continuation.
 */
package com.selrabex.fotoaikeyboard.shared2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyboardHelper owner;

    public ResultContinuation(final KeyboardHelper owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Example: label 1 becomes 1 | Integer.MIN_VALUE, which is -2147483647; the low bits still
        // read 1.
        this.label |= Integer.MIN_VALUE;
        final KeyboardHelper owner = this.owner;
        return owner.loadSuspended(null, null, this);
    }
}
