/*
 * Coroutine body that passes an OooOO0O value and ad markup content to a listener's HISPj7KHQ7
 * method in one pass without suspending. create makes a fresh copy for each launch, and invoke
 * runs that copy and returns Unit.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.moloco.sdk.internal.OooOO0O;
import com.moloco.sdk.internal.ortb.model.OooOoO0;
import com.moloco.sdk.internal.publisher.OooOOo0;
import com.moloco.sdk.internal.publisher.OooooO0;

public final class R7N8DF4OVS extends SuspendLambda implements Function2 {
    public final OooOoO0 OooOOo;
    public final OooOO0O OooOOo0;
    public final OooooO0 OooOOOo;

    /**
     * The listener is typed OooooO0, but invokeSuspend casts it to OooOOo0. A listener of any
     * other type therefore fails with ClassCastException when the body runs.
     */
    public R7N8DF4OVS(OooooO0 listener, OooOO0O error, OooOoO0 adMarkupContent, Continuation continuation) {
        super(2, continuation);
        this.OooOOOo = listener;
        this.OooOOo0 = error;
        this.OooOOo = adMarkupContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new R7N8DF4OVS(this.OooOOOo, this.OooOOo0, this.OooOOo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        R7N8DF4OVS lambda = (R7N8DF4OVS) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the listener call is skipped on failure.
        ResultKt.throwOnFailure(result);
        ((OooOOo0) this.OooOOOo).HISPj7KHQ7(this.OooOOo0, this.OooOOo);
        return Unit.INSTANCE;
    }
}
