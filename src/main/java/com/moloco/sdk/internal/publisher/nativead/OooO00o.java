/*
 * Resumption frame for the repository's static suspend function DxDJysLV5r. It holds the
 * function's saved locals, its label and the latest result, and re-enters that function when the
 * awaited work completes.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.core.ResultUtils;

public final class OooO00o extends ContinuationImpl {
    public Object OooOOOo;
    public Object OooOOo0;
    public int OooOo00;
    public Object OooOOo;
    public final OooO0o OooOOoo;

    public OooO00o(OooO0o repository, ContinuationImpl continuation) {
        super(continuation);
        this.OooOOoo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.OooOOo = result;
        // The sign bit marks a resumption, so the suspend function continues from its saved state.
        this.OooOo00 |= Integer.MIN_VALUE;
        Object outcome = OooO0o.DxDJysLV5r(this.OooOOoo, null, null, null, this);
        // If the function suspends again, the marker is passed straight up; only a finished
        // outcome is returned inside a new ResultUtils.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultUtils(outcome);
    }
}
