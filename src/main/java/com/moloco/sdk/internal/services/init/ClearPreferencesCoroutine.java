/*
 * Runs as a coroutine body that wipes every entry from the SharedPreferences held by a
 * PreferencesResetter. invoke builds a fresh instance bound to the same resetter through create,
 * then runs invokeSuspend once with Unit. The body has no suspension point, so it finishes in that
 * single pass.
 */
package com.moloco.sdk.internal.services.init;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPreferencesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreferencesResetter preferencesResetter;

    public ClearPreferencesCoroutine(PreferencesResetter preferencesResetter, Continuation continuation) {
        super(2, continuation);
        this.preferencesResetter = preferencesResetter;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearPreferencesCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPreferencesCoroutine(this.preferencesResetter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value is a failed Result, so no preference is
        // touched in that case.
        ResultKt.throwOnFailure(obj);
        // commit writes synchronously and blocks the calling thread until the write is done; its
        // boolean result is ignored.
        this.preferencesResetter.sharedPreferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
