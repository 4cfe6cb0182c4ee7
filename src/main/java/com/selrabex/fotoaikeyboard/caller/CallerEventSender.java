/*
 * Coroutine body that logs one analytics event: a Bundle with callerMain set to the screen value,
 * sent under the logName event name. CallPopupManager launches it with both values set to
 * callPopup or both set to callPopupEnd.
 */
package com.selrabex.fotoaikeyboard.caller;

import android.os.Bundle;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallerEventSender extends SuspendLambda implements Function2 {
    public final String logName;
    public final String screen;

    public CallerEventSender(String logName, String screen, Continuation continuation) {
        super(2, continuation);
        this.logName = logName;
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both strings into a new instance bound to the given continuation.
        return new CallerEventSender(this.logName, this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallerEventSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is logged. Otherwise it returns Unit
        // without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        bundle.putString("callerMain", this.screen);
        EventLogger.logParams(bundle, this.logName);
        return Unit.INSTANCE;
    }
}
