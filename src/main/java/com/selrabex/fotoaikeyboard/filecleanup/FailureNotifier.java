/*
 * Reports a file as failed to a two-argument callback, wrapped as a coroutine body. invoke creates
 * a copy bound to the given continuation and runs invokeSuspend synchronously, so the callback is
 * called before invoke returns Unit.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

import java.io.File;

public final class FailureNotifier extends SuspendLambda implements Function2 {
    /**
     * Called with ModuleScope.FAILED as the first argument and the stored file as the second.
     */
    public final kotlin.jvm.functions.Function2 callback;
    public final File file;

    public FailureNotifier(kotlin.jvm.functions.Function2 function2, File file, Continuation continuation3) {
        super(2, continuation3);
        this.callback = function2;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback and file into a new instance; the scope argument is not kept.
        return new FailureNotifier(this.callback, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FailureNotifier notifier = (FailureNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ModuleScope moduleScope = ModuleScope.FAILED;
        File file = this.file;
        this.callback.invoke(moduleScope, file);
        return Unit.INSTANCE;
    }
}
