/*
 * A three-argument suspend lambda that takes a day count and a session number, copies them into a
 * fresh instance and runs its body at once without suspending. The body makes sure the AppConfig
 * singleton exists and clears AutoIntAdController.autoIntReady.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.HashMap;

public final class SessionDataLogger extends SuspendLambda implements Function3 {
    public int day;
    public long session;

    public SessionDataLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        long longValue = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps day and session from leaking between invocations that
        // share this object.
        SessionDataLogger sessionDataLogger = new SessionDataLogger(3, continuation);
        sessionDataLogger.day = intValue;
        sessionDataLogger.session = longValue;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so calling it directly finishes the work before Unit is
        // returned.
        sessionDataLogger.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Intrinsics.checkNotNullParameter("Session Data => Day: " + this.day + " session: " + this.session, "msg");
        // When no config exists yet, a default one with empty strings and an empty route map is
        // installed; an existing one is left untouched.
        if (AppConfig.instance == null) {
            AppConfig appConfig = new AppConfig();
            appConfig.appName = "";
            appConfig.packageName = "";
            appConfig.appKey = "";
            appConfig.routes = new HashMap();
            AppConfig.instance = appConfig;
        }
        Intrinsics.checkNotNull(AppConfig.instance);
        // Cleared on every call, whatever the day and session values are.
        AutoIntAdController.autoIntReady = false;
        return Unit.INSTANCE;
    }
}
