/*
 * Implements the suspend lambda as a state machine driven by label. invoke makes a fresh copy
 * through create and runs invokeSuspend once. That step calls CacheLoader and either finishes at
 * once or returns the suspension marker, and the coroutine is later resumed in state 1.
 */
package com.selrabex.fotoaikeyboard.download3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The job unzipAsync launches: CacheLoader extracts the archive into the directory, then the callback runs on Main. */
public final class CacheLoadLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String zipFilePath;
    public final String destinationDirectory;
    public final Function0 extractedCallback;
    /**
     * 0 before the first step, 1 while waiting for CacheLoader to resume this continuation.
     */
    public int label;

    public CacheLoadLauncher(String zipFilePath, String destinationDirectory, Function0 extractedCallback, Continuation continuation) {
        super(2, continuation);
        this.zipFilePath = zipFilePath;
        this.destinationDirectory = destinationDirectory;
        this.extractedCallback = extractedCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own copy with label 0, so one launcher object can be invoked many
        // times without sharing state.
        return new CacheLoadLauncher(zipFilePath, destinationDirectory, extractedCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheLoadLauncher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension enters case 1
                // instead of calling CacheLoader again.
                label = 1;
                if (CacheLoaderKt.CacheLoader(zipFilePath, destinationDirectory, extractedCallback, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // Resumed with CacheLoader's outcome; a failure is rethrown here, not swallowed.
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
