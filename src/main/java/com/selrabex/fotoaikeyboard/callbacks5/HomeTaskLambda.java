/*
 * invoke uses create to build a fresh copy bound to the given continuation, then runs that copy's
 * invokeSuspend with Unit. invokeSuspend rethrows a failed result, makes one call to
 * logKeyboardStatus and returns Unit without ever suspending. The activity passed in is carried
 * over to every copy.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine body of the home's keyboard stripe tap: logs whether the keyboard is enabled (logKeyboardStatus).
 */
public final class HomeTaskLambda extends SuspendLambda implements Function2 {
    public final MainScreenActivity activity;

    public HomeTaskLambda(MainScreenActivity mainScreenActivity, Continuation continuation) {
        // Arity 2 counts the scope and the continuation.
        super(2, continuation);
        this.activity = mainScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, and only the activity is shared.
        return new HomeTaskLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj is a failed Result, so the log call is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        KeyboardStatusLoggerKt.logKeyboardStatus(this.activity);
        return Unit.INSTANCE;
    }
}
