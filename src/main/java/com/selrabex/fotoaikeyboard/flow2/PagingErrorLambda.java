/*
 * A three-argument suspend lambda over a PagingContext, taking a scope, a Throwable and a
 * continuation. invoke builds a fresh instance bound to the given continuation and runs its body
 * right away, then returns Unit.
 */
package com.selrabex.fotoaikeyboard.flow2;

import com.selrabex.fotoaikeyboard.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PagingErrorLambda extends SuspendLambda implements Function3 {
    public final PagingContext pagingContext;

    public PagingErrorLambda(PagingContext pagingContext, Continuation continuation2) {
        super(3, continuation2);
        this.pagingContext = pagingContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope and throwable are only cast; a non-null argument of the wrong type throws
        // ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Throwable throwable = (Throwable) obj2;
        PagingErrorLambda pagingErrorLambda = new PagingErrorLambda(this.pagingContext, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        pagingErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.pagingContext.getClass();
        return Unit.INSTANCE;
    }
}
