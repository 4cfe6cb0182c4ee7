package com.selrabex.fotoaikeyboard.caller;

import android.os.Bundle;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.common.Unit;
import com.selrabex.fotoaikeyboard.continuation.Continuation;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body that logs one analytics event. The screen value is stored under "callerMain" and
 * logName is the event name.
 */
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
        return new CallerEventSender(this.logName, this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallerEventSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before anything is logged.
        AppUtils.throwIfError(obj);
        Bundle bundle = new Bundle();
        bundle.putString("callerMain", this.screen);
        EventLogger.logParams(bundle, this.logName);
        return Unit.INSTANCE;
    }
}
