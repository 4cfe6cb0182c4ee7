/*
 * A coroutine body that passes the written file to the listener and ignores whatever the listener
 * returns. The coroutine machinery starts it through invoke, which builds a copy bound to the new
 * continuation and runs it straight away.
 */
package com.selrabex.fotoaikeyboard.downloadtasks;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;

import java.io.File;

/**
 * Hands a downloaded file to its listener once the body has been written.
 */
public final class DownloadSavedBlock extends SuspendLambda implements Function2 {
    public final Function1 listener;
    public final File file;

    public DownloadSavedBlock(Function1 listener, File file, Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the scope and the continuation.
        super(2, continuation);
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown before the listener runs, so the listener only ever sees
        // a file when the body starts cleanly.
        kotlin.ResultKt.throwOnFailure(result);
        // The listener runs on whatever dispatcher started this block.
        listener.invoke(file);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadSavedBlock(listener, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadSavedBlock) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
