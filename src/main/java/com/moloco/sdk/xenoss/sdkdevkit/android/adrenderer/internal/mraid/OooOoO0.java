/*
 * Coroutine lambda that reduces a Pair of a Boolean and an optional error to one Boolean without
 * suspending: invoke builds a fresh instance through create and runs its body at once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r;

// True when the flag is set or an error is present.
public final class OooOoO0 extends SuspendLambda implements Function2 {

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        OooOoO0 function2 = new OooOoO0(2, p2);
        // The argument is held untyped here and cast to Pair only when the body runs.
        function2.OooOOOo = p1;
        return function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OooOoO0)create((Pair)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        Pair pair = (Pair)OooOOOo;
        boolean z = ((Boolean)pair.getFirst()).booleanValue();
        DxDJysLV5r error = (DxDJysLV5r)pair.getSecond();
        boolean z1 = false;
        // For example, (false, null) gives false, while (false, error) or (true, null) gives true;
        // a null first element throws on unboxing.
        if(z || error != null) {
            z1 = true;
        }

        return Boolean.valueOf(z1);
    }

    public Object OooOOOo;

    public OooOoO0(int i, Continuation continuation) {
        super(i, continuation);
    }
}
