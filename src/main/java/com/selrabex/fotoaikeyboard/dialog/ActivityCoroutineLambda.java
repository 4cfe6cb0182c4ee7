/*
 * A two-argument suspend lambda that captures one BaseActivity and, when run, returns the result
 * of OyIbF7L6XB.OooOo0 for that activity. invoke builds a fresh copy through create, bound to the
 * given continuation, and runs its body at once with Unit.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.selrabex.common.utilities.base.base.BaseActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ActivityCoroutineLambda extends SuspendLambda implements Function2 {
    public final BaseActivity activity;

    public ActivityCoroutineLambda(BaseActivity baseActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only activity is carried over, so every copy shares the same activity but has its own
        // continuation.
        return new ActivityCoroutineLambda(this.activity, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityCoroutineLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before the activity call runs.
        kotlin.ResultKt.throwOnFailure(obj);
        return com.facebook.appevents.OyIbF7L6XB.OooOo0(this.activity);
    }
}
