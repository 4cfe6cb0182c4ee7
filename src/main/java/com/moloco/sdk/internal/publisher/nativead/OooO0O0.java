/*
 * Resumption frame for the repository's instance suspend function cWbN6pumKk. It holds that
 * function's label and latest result, and re-enters it on the same repository when resumed.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.core.ResultUtils;

public final class OooO0O0 extends ContinuationImpl {
    public Object OooOOOo;
    public int OooOOo;
    public final OooO0o OooOOo0;

    public OooO0O0(OooO0o repository, ContinuationImpl continuation) {
        super(continuation);
        this.OooOOo0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.OooOOOo = result;
        // The sign bit marks a resumption, so the suspend function continues from its saved state.
        this.OooOOo |= Integer.MIN_VALUE;
        Object outcome = this.OooOOo0.cWbN6pumKk(null, null, null, this);
        // If the function suspends again, the marker is returned unchanged so the caller also
        // suspends; otherwise its outcome comes back inside a new ResultUtils.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultUtils(outcome);
    }
}
