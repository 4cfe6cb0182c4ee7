/*
 * Wraps a single callback invocation as a coroutine body, so the given file can be delivered from
 * whichever scope or dispatcher the block is launched on. create copies the captured callback and
 * file into a fresh instance tied to the new continuation, and invoke runs that copy at once.
 */
package com.selrabex.fotoaikeyboard.gifdownload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;

import java.io.File;

public final class GifCallbackContinuation extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final File file;

    public GifCallbackContinuation(Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // No suspension point comes before this call, so the body finishes in one step and the
        // callback runs exactly once per launch.
        this.callback.invoke(file);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 function1 = callback;
        File file = this.file;
        return new GifCallbackContinuation(function1, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GifCallbackContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
