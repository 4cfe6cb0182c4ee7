/*
 * Suspend lambda that fetches the encoded token via ComposeUtils from the held context and hands
 * it to the held callback. invoke turns the (scope, continuation) arguments into a new instance
 * through create, then starts it with invokeSuspend(Unit). With no suspension point the work
 * happens in one step, and Unit is the return value.
 */
package com.selrabex.fotoaikeyboard.api;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import kotlin.ResultKt;

// Delivers the encoded auth token to the callback as a successful result.
public final class AuthTokenLambda extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final Context context;

    public AuthTokenLambda(Context context, Continuation completion, Function1 callback) {
        // The 2 is the lambda's arity, which matches the two arguments invoke casts.
        super(2, completion);
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final Function1 fToken = callback;
        final Continuation nContinuationa = completion;
        return new AuthTokenLambda(context, nContinuationa, fToken);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AuthTokenLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any token lookup happens.
        ResultKt.throwOnFailure(result);
        String encodedToken = ComposeUtils.getEncodedToken(context);
        ResultUtils tokenResult = new ResultUtils(encodedToken);
        callback.invoke(tokenResult);
        return Unit.INSTANCE;
    }
}
