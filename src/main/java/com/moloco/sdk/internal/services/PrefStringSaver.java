/*
 * Suspend lambda that writes one string under one key into a SharedPreferencesHolder's preferences
 * and finishes in a single step, without suspending. create copies the captured value, holder and
 * key into a fresh instance, and invoke builds that instance and runs it with Unit.
 */
package com.moloco.sdk.internal.services;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrefStringSaver extends SuspendLambda implements Function2 {
    public final String value;
    public final SharedPreferencesHolder prefsHolder;
    public final String key;

    public PrefStringSaver(String value, SharedPreferencesHolder prefsHolder,
                           String key, Continuation cont) {
        super(2, cont);
        this.value = value;
        this.prefsHolder = prefsHolder;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrefStringSaver(this.value, this.prefsHolder, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrefStringSaver) create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows the exception if the coroutine was resumed with a failed Result, so no
        // write happens in that case.
        kotlin.ResultKt.throwOnFailure(result);
        String currentValue = this.value;
        String newKey = this.key;
        SharedPreferencesHolder holder = this.prefsHolder;
        // apply() updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting a write error.
        holder.preferences.edit().putString(newKey, currentValue).apply();
        return Unit.INSTANCE;
    }
}
