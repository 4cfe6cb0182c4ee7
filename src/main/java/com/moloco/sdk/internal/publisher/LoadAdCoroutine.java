/*
 * Coroutine body that calls load on the owner's loader with the captured ad unit id and listener,
 * so a load can be started from a coroutine scope. create copies the captured values into a fresh
 * instance for each run, and invoke creates one and runs it at once.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.publisher.AdLoad;

public final class LoadAdCoroutine extends SuspendLambda implements Function2 {

    public final String $adUnitId;

    public final AdLoad.Listener $listener;

    public final Oooo00O this$0;

    public LoadAdCoroutine(Oooo00O oooo00o, String str, AdLoad.Listener listener, Continuation continuation) {
        super(2, continuation);
        this.this$0 = oooo00o;
        this.$adUnitId = str;
        this.$listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdCoroutine(this.this$0, this.$adUnitId, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; create receives it but keeps nothing from it, and only
        // the continuation is carried over.
        return ((LoadAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is rethrown here before load is
        // called. The body never suspends and returns Unit directly.
        ResultKt.throwOnFailure(result);
        this.this$0.Oooo0.load(this.$adUnitId, this.$listener);
        return Unit.INSTANCE;
    }
}
