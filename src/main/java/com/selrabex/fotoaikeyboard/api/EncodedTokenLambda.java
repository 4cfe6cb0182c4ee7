/*
 * Kotlin coroutine block built as a two-argument SuspendLambda. create copies it for a new
 * continuation, and invoke runs that copy straight through with no suspension point.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Reads the encoded API token and passes it to the callback as a successful result. */
public final class EncodedTokenLambda extends SuspendLambda implements Function2 {
    /**
     * Callback that receives the result; handed unchanged to every copy made in create.
     */
    public final Function1 completion;
    public final Context context;

    public EncodedTokenLambda(Context context, Continuation continuation2, Function1 function1) {
        super(2, continuation2);
        this.completion = function1;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Function1 function1 = this.completion;
        return new EncodedTokenLambda(this.context, continuation2, function1);
    }

    /**
     * Runs the fresh copy synchronously and discards its return value, so callers always get Unit
     * and see the token only through completion.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EncodedTokenLambda lambda = (EncodedTokenLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any token is read,
        // and completion is not called.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        String encodedToken = ComposeUtils.getEncodedToken(context);
        ResultUtils result = new ResultUtils(encodedToken);
        this.completion.invoke(result);
        return Unit.INSTANCE;
    }
}
