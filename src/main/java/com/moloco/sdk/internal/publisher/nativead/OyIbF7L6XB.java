/*
 * Resumption frame for the repository's static suspend function eyd3OXAZgV. Between suspensions it
 * keeps an eventqueue OooO0OO value, an OooooO0 value, the latest result and the label.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import com.moloco.sdk.internal.publisher.OooooO0;

public final class OyIbF7L6XB extends ContinuationImpl {
    public com.moloco.sdk.eventqueue.OooO0OO OooOOo0;
    public Object OooOOoo;
    public OooooO0 OooOOo;
    public int OooOo0;
    public Object OooOOOo;
    public final OooO0o OooOo00;

    public OyIbF7L6XB(OooO0o repository, ContinuationImpl continuation) {
        super(continuation);
        this.OooOo00 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.OooOOoo = result;
        // The sign bit marks a resumption, so the suspend function continues from its saved state.
        this.OooOo0 |= Integer.MIN_VALUE;
        // The repository goes in as the first argument because eyd3OXAZgV is static. A renewed
        // suspension is returned as is, and any other outcome is wrapped in a new ResultUtils.
        Object outcome = OooO0o.eyd3OXAZgV(this.OooOo00, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultUtils(outcome);
    }
}
