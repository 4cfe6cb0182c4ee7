/*
 * Resumption frame for the repository's suspend function HISPj7KHQ7. It stores ad markup content,
 * an OooooO0 value, the latest result and the label, so the function can continue after each
 * suspension point.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import com.moloco.sdk.internal.ortb.model.OooOoO0;
import com.moloco.sdk.internal.publisher.OooooO0;

public final class cWbN6pumKk extends ContinuationImpl {
    public OooOoO0 OooOOo0;
    public Object OooOOOo;
    public OooooO0 OooOOo;
    public int OooOo0;
    public Object OooOOoo;
    public final OooO0o OooOo00;

    public cWbN6pumKk(OooO0o repository, ContinuationImpl continuation) {
        super(continuation);
        this.OooOo00 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.OooOOoo = result;
        // The sign bit marks a resumption, so the suspend function continues from its saved state.
        this.OooOo0 |= Integer.MIN_VALUE;
        // Re-entry passes null, null, null and 0 together with this frame, which carries the state
        // the function needs. A renewed suspension propagates upward, and any other outcome is
        // returned in a new ResultUtils.
        Object outcome = this.OooOo00.HISPj7KHQ7(null, null, null, 0L, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultUtils(outcome);
    }
}
