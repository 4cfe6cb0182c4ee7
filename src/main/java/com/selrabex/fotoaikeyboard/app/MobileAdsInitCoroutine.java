package com.selrabex.fotoaikeyboard.app;

import com.google.android.gms.ads.MobileAds;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.continuations.SuspendLambda;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.AppUtils;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2 {

    public final BaseApplication appContext;

    public final Function1 scope;

    public MobileAdsInitCoroutine( BaseApplication appContext, Function1 scope, Continuation2 completion) {
        super(2, completion);
        this.appContext = appContext;
        this.scope = scope;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new MobileAdsInitCoroutine( this.appContext, this.scope, completion);
    }

    public final Object invoke(Object arg, Object completion) {
        return ((MobileAdsInitCoroutine) this.create(((CoroutineScope) arg), ((Continuation2) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        AppUtils.throwIfError(result);
        AdInitListener listener = new AdInitListener(this.scope);
        MobileAds.initialize(this.appContext, listener);

        return Unit.INSTANCE;
    }
}
