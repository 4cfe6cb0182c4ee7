/*
 * Sends one key and the text form of its value to EventLogger.log, creating EventLogger.instance
 * first if it does not exist yet. The constructor captures both; create copies them into a fresh
 * instance for a new continuation, and invoke runs that copy's invokeSuspend at once with Unit.
 * The logging therefore completes within the call, and the COROUTINE_SUSPENDED marker is never
 * returned.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SavePreferenceCoroutine extends SuspendLambda implements Function2 {
    public final String key;
    public final Object value;

    public SavePreferenceCoroutine(String str, Object obj, Continuation continuation2) {
        super(2, continuation2);
        this.key = str;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SavePreferenceCoroutine(this.key, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePreferenceCoroutine savePreferenceCoroutine = (SavePreferenceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        savePreferenceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the resume value is a failed Result; the Unit passed
        // in by invoke goes through.
        kotlin.ResultKt.throwOnFailure(obj);
        if (EventLogger.instance == null) {
            EventLogger.instance = new EventLogger(18);
        }
        Intrinsics.checkNotNull(EventLogger.instance);
        // String.valueOf turns a null value into the text "null" rather than throwing, so a
        // missing value is still logged under its key.
        EventLogger.log(this.key, String.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
