/*
 * Runs as a coroutine body that passes FontDataStore's static font map to a stored callback.
 * invoke makes a fresh instance through create and runs invokeSuspend on it at once. That step
 * rethrows a failed resume result; otherwise it calls the callback with the map reference as it is
 * at that moment and returns Unit.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

// Hands the shared font map to the callback.
public final class FontMapSuspendLambda extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public FontMapSuspendLambda(Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The value argument is dropped, and only the callback carries over to the new instance.
        return new FontMapSuspendLambda(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit whatever invokeSuspend returns, so a caller gets no suspension
        // marker back.
        FontMapSuspendLambda lambda = (FontMapSuspendLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback receives the static field's current reference, so it sees whatever
        // FontDataStore.fontMap holds at this point.
        callback.invoke(FontDataStore.fontMap);
        return Unit.INSTANCE;
    }
}
