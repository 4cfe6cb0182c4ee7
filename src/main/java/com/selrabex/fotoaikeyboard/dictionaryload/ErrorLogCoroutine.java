/*
 * Coroutine body that logs the captured exception with Log.e under the tag "AppName", only when
 * SuggestionSettings.logEnabled is set. create builds a new instance and stores the given scope in
 * L$0. invoke calls create and then invokeSuspend directly, because the body never suspends.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import android.util.Log;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorLogCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * The exception is captured at construction, and create passes it into each new instance.
     */
    public final Exception $exception;

    public ErrorLogCoroutine(Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorLogCoroutine errorLogCoroutineBumpedCoroutineScope = new ErrorLogCoroutine(this.$exception, continuation);
        // L$0 holds the CoroutineScope receiver, and invokeSuspend casts it back.
        errorLogCoroutineBumpedCoroutineScope.L$0 = obj;
        return errorLogCoroutineBumpedCoroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorLogCoroutine errorLogCoroutineBumpedCoroutineScope = (ErrorLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorLogCoroutineBumpedCoroutineScope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, that failure is rethrown before
        // anything is logged.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;

        // Concatenation uses the exception's toString, so a null exception gives "Error 1 : null".
        String message = "Error 1 : " + this.$exception;
        Intrinsics.checkNotNullParameter(message, "stValue");
        if (SuggestionSettings.logEnabled) {
            Log.e("AppName", message);
        }

        // getClass throws a NullPointerException if L$0 was never set, which happens when the
        // instance was not made through create.
        coroutineScope.getClass();
        if (SuggestionSettings.adManager != null) {
            int mode = LatinIME.currentMode;
        }
        return Unit.INSTANCE;
    }
}
