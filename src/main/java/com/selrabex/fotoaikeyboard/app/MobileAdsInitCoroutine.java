/*
 * A suspend lambda, written out as a class, that starts Mobile Ads SDK initialization on the given
 * application. invoke makes a fresh instance for the completion and runs the body straight away.
 * The body wraps the stored Function1 in an AdInitListener and passes it to MobileAds.initialize.
 * It then returns Unit without waiting, so the SDK reports completion only through that listener.
 */
package com.selrabex.fotoaikeyboard.app;

import com.google.android.gms.ads.MobileAds;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2 {

    public final BaseApplication appContext;

    /**
     * Despite its name this is a Function1, not a CoroutineScope. It reaches the SDK only through
     * the AdInitListener built in invokeSuspend.
     */
    public final Function1 scope;

    public MobileAdsInitCoroutine( BaseApplication appContext, Function1 scope, Continuation completion) {
        super(2, completion);
        this.appContext = appContext;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MobileAdsInitCoroutine( this.appContext, this.scope, completion);
    }

    public final Object invoke(Object arg, Object completion) {
        return ((MobileAdsInitCoroutine) this.create(((CoroutineScope) arg), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result rethrows here, so initialization is never started in that case.
        kotlin.ResultKt.throwOnFailure(result);
        AdInitListener listener = new AdInitListener(this.scope);
        MobileAds.initialize(this.appContext, listener);

        return Unit.INSTANCE;
    }
}
