package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.emojikeyboard.activity.SplashActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;

/**
 * Coroutine body that stores the after-splash paywall decision on the activity.
 */
public final class PaywallCheck extends SuspendLambda implements Function2 {
    public final SplashActivity splashActivity;

    public PaywallCheck(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaywallCheck(this.splashActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs it straight through. The body never suspends,
        // so invoke always returns Unit.
        PaywallCheck task = (PaywallCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SplashActivity splashActivity = this.splashActivity;
        // Only this assignment updates isPaywallEnabled here, so code that reads it before this
        // coroutine finishes sees the earlier value.
        // The paywall may follow the splash while the splash is alive (navigateToPaywall checks premium itself).
        splashActivity.isPaywallEnabled = com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityAlive(splashActivity);
        return Unit.INSTANCE;
    }
}
