/*
 * A Kotlin suspend lambda, written out as a class, that shows an app open ad over whichever
 * activity the application last recorded. invoke builds a fresh copy bound to the given completion
 * and runs its body at once. The body reads holder's currentActivity reference and calls
 * AdManager.showAppOpenAd only when an activity is still reachable. It never suspends and always
 * finishes with Unit.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.ref.Reference;

public final class GenAdCoroutine extends SuspendLambda implements Function2 {
    public final LifecycleApplication holder;

    public GenAdCoroutine(LifecycleApplication holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    public Continuation create(Object value, Continuation continuation) {
        return new GenAdCoroutine(holder, continuation);
    }

    public Object invoke(Object arg, Object completion) {
        // The CoroutineScope argument only passes through create, which ignores it. Each call gets
        // its own instance tied to its completion.
        return ((GenAdCoroutine) this.create(((CoroutineScope) arg), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object value ) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any ad work.
        kotlin.ResultKt.throwOnFailure(value);
        LifecycleApplication app = this.holder;
        // Two null checks follow, because the field is null when no activity has been recorded and
        // get() returns null once the referent is cleared. Either way the ad is skipped.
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
