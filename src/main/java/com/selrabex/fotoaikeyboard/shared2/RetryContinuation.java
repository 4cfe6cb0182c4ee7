/*
 * Carries resume state for KeyboardHelper.recordRewardAdWatch. Resuming records the result, flags
 * label's sign bit and re-enters that method with null, null, 0 and itself.
 */
package com.selrabex.fotoaikeyboard.shared2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyboardHelper owner;

    public RetryContinuation(final KeyboardHelper owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Example: label 2 becomes 2 | Integer.MIN_VALUE, which is -2147483646; the low bits keep
        // 2.
        this.label |= Integer.MIN_VALUE;
        final KeyboardHelper owner = this.owner;
        return owner.recordRewardAdWatch(null, null, 0, this);
    }
}
