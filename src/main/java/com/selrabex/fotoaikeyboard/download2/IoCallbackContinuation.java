/*
 * Adapts a plain Function0 to a coroutine body. ConfigRepository.runOnIo launches it on
 * PurchaseSyncLauncher.ioScope when the caller is on the main thread. Each invocation runs the
 * block exactly once and completes without suspending, so any exception from the block escapes
 * into the launching coroutine.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IoCallbackContinuation extends SuspendLambda implements Function2 {

    public final Function0 block;

    public IoCallbackContinuation(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same block, so every launch of this body runs that same function.
        return new IoCallbackContinuation(block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IoCallbackContinuation ioCallbackContinuation = (IoCallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ioCallbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only if the resume value is a failed Result. invoke always passes Unit, so
        // it does not throw there.
        kotlin.ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
