package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutines.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body launched by runOnIo. It wraps a block that takes no arguments.
 */
public final class IoCallbackContinuation extends SuspendLambda implements Function2 {

    public final Function0 block;

    public IoCallbackContinuation(Function0 function0, Continuation2 continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each launch gets a fresh instance that carries the same block.
        return new IoCallbackContinuation(block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope. invokeSuspend runs directly and the block never suspends,
        // so this always returns Unit.
        IoCallbackContinuation ioCallbackContinuation = (IoCallbackContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        ioCallbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
