package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.continuations.SuspendLambda;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.AppUtils;

import java.lang.ref.Reference;

public final class GenAdCoroutine extends SuspendLambda implements Function2 {
    public final ActivityAwareApp holder;

    public GenAdCoroutine(ActivityAwareApp holder, Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    public Continuation2 create(Object value, Continuation2 continuation) {
        Continuation2 coroutine = new GenAdCoroutine(holder, continuation);
        return coroutine;
    }

    public Object invoke(Object arg, Object completion) {
        return ((GenAdCoroutine) this.create(((CoroutineScope) arg), ((Continuation2) completion))).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object value ) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(value);
        ActivityAwareApp app = this.holder;
        Reference ref= app.currentActivity;
        if (ref != null) {
            Activity activity = (Activity) ref.get();
            if (activity != null) {
                AdManager.showAppOpenAd(activity, "gen", true,
                        ((MyApp) app).getActivityClasses(),
                        true, new LambdaDispatcher(7));
            }
        }

        return Unit.INSTANCE;
    }
}
