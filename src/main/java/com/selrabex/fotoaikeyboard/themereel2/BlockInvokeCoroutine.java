/*
 * Wraps a ThemeReelAction as a two-argument coroutine body that runs the action once and finishes
 * with Unit. invoke makes a fresh instance through create and runs its body at once, and that body
 * never suspends.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

public final class BlockInvokeCoroutine extends SuspendLambda implements Function2 {

    public final ThemeReelAction callback;

    public BlockInvokeCoroutine(ThemeReelAction themeDataAction, Continuation continuation) {
        super(2, continuation);
        this.callback = themeDataAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockInvokeCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlockInvokeCoroutine blockInvokeCoroutine = (BlockInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blockInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the value passed in is a failed Result, so the action runs
        // only after a successful start.
        kotlin.ResultKt.throwOnFailure(obj);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
