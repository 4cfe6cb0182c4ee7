/*
 * Coroutine body that runs two actions on different dispatchers. The first action runs
 * synchronously in whatever coroutine executes this body. When it returns, the second action is
 * wrapped in an ActionCoroutine and launched on a new Main-dispatcher scope.
 * SentenceUtils.runTwoActions launches this body on an IO scope, which gives a
 * background-then-main order.
 */
package com.selrabex.fotoaikeyboard.text2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DualActionCoroutine extends SuspendLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DualActionCoroutine(Function0 function0, Function0 function02, Continuation continuation2) {
        super(2, continuation2);
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DualActionCoroutine(this.firstAction, this.secondAction, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // As in ActionCoroutine, invoke copies both actions into a new instance and runs it
        // directly, so the first action finishes before invoke returns.
        DualActionCoroutine dualActionCoroutine = (DualActionCoroutine) create(coroutineScope, continuation2);
        Unit unit = Unit.INSTANCE;
        dualActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // If the first action throws, the exception leaves invokeSuspend before the launch below,
        // so the second action never starts.
        this.firstAction.invoke();
        CoroutineDispatcher defaultScheduler = Dispatchers.Default;
        // The second action runs in its own coroutine on Dispatchers.Main, not here, so
        // this body returns without waiting for it.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Main), null, null, new ActionCoroutine(this.secondAction, null), 3);
        return Unit.INSTANCE;
    }
}
