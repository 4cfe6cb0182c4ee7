/*
 * Logs one key with the text form of its value through EventLogger.log; PreferenceStore.getCached
 * launches one of these on the IO scope after every cached read. The key and value are captured at
 * construction, and create copies them into a new instance for each continuation. invoke runs
 * invokeSuspend right away with Unit, so nothing suspends and the result is always Unit.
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

public final class SaveStringPreferenceTask extends SuspendLambda implements Function2 {
    public final String key;
    public final Object value;

    public SaveStringPreferenceTask(String str, Object obj, Continuation continuation2) {
        super(2, continuation2);
        this.key = str;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveStringPreferenceTask(this.key, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveStringPreferenceTask saveStringPreferenceTask = (SaveStringPreferenceTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveStringPreferenceTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is not a failed Result, so this check passes for the value invoke supplies and
        // rethrows only on a failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        if (EventLogger.instance == null) {
            EventLogger.instance = new EventLogger(18);
        }
        Intrinsics.checkNotNull(EventLogger.instance);
        // The value may be null when getCached was given a null default, and String.valueOf then
        // logs the text "null" instead of failing.
        EventLogger.log(this.key, String.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
