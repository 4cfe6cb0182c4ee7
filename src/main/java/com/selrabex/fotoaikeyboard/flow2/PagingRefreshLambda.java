/*
 * A two-argument suspend lambda over a PagingContext. create drops its first argument and binds a
 * new instance to the continuation, and invoke runs that instance at once.
 */
package com.selrabex.fotoaikeyboard.flow2;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PagingRefreshLambda extends SuspendLambda implements Function2 {
    public final PagingContext pagingContext;

    public PagingRefreshLambda(PagingContext pagingContext, Continuation continuation2) {
        super(2, continuation2);
        this.pagingContext = pagingContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PagingRefreshLambda(this.pagingContext, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or null, or the cast fails.
        return ((PagingRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.pagingContext.getClass();
        return Unit.INSTANCE;
    }
}
