/*
 * Builds coroutine lambdas that take a boolean flag, a value and a continuation and finish without
 * suspending. invoke makes a fresh instance of the same variant, copies flag and value into it and
 * runs its body, so the receiver's own fields are never read. Variants 0 to 2 yield the pair;
 * other variants yield the value or null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0;

// Suspend lambda combining a flag with a value; OooOOOo selects the variant.
public final class OooOo extends SuspendLambda implements Function3 {
    public boolean OooOOo0;
    public Object OooOOo;
    public final int OooOOOo;

    public OooOo(int i, Continuation continuation, int i1) {
        super(i, continuation);
        OooOOOo = i1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (OooOOOo) {
            default: {
                // A null or non-Boolean first argument throws here, before any copy is made.
                final boolean booleanValue = ((Boolean)o).booleanValue();
                final Continuation continuation = (Continuation)o3;
                OooOo lambda = new OooOo(3, continuation, OooOOOo);
                lambda.OooOOo0 = booleanValue;
                lambda.OooOOo = o2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            case 0:
            case 1:
            case 2: {
                final boolean booleanValue2 = ((Boolean)o).booleanValue();
                final Continuation continuation2 = (Continuation)o3;
                final OooOo lambda2 = new OooOo(3, continuation2, OooOOOo);
                lambda2.OooOOo0 = booleanValue2;
                lambda2.OooOOo = o2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (OooOOOo) {
            default: {
                final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if the resumed result holds a failure; invoke always passes Unit.
                kotlin.ResultKt.throwOnFailure(o);
                final boolean flag = this.OooOOo0;
                final OooOO0 value = (OooOO0)this.OooOOo;
                // The cast runs even when the flag is false, so the value must be null or an
                // OooOO0; with flag true and value v the result is v.
                return Boolean.valueOf(flag) ? value : null;
            }

            case 0:
            case 1:
            case 2: {
                final Object coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                final boolean flag2 = this.OooOOo0;
                return new Pair(Boolean.valueOf(flag2), this.OooOOo);
            }
        }
    }
}
