/*
 * Suspend predicate over a MraidWebViewError: it returns Boolean true when the error argument is
 * non-null and false when it is null, without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidWebViewError;

public final class WebViewErrorLambda extends SuspendLambda implements Function2 {
    public Object error$delegate;

    public WebViewErrorLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        // Each call builds a new instance with arity 2 and stores the argument for invokeSuspend,
        // whatever arity this instance was built with.
        WebViewErrorLambda l = new WebViewErrorLambda(2, completion);
        l.error$delegate = error;
        return (Continuation) l;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        // A non-null argument of another type fails this cast; null passes through and yields
        // false.
        return (((WebViewErrorLambda) create((MraidWebViewError) error, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return ((MraidWebViewError) this.error$delegate) != null;
    }
}
