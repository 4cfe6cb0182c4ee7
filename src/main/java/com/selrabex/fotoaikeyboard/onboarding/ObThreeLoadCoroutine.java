/*
 * A coroutine body that records on ObThreeActivity, in paywallEnabled, whether the activity is
 * still alive. create makes a fresh instance for each continuation, and invoke builds one and runs
 * its body at once with Unit as the resumed value. The body never suspends: it finishes in one
 * pass and returns Unit.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util4.AppUtils;

public final class ObThreeLoadCoroutine extends SuspendLambda implements Function2 {
        public final ObThreeActivity activity;

        public ObThreeLoadCoroutine(ObThreeActivity obThreeActivity, Continuation continuation2) {
            super(2, continuation2);
            this.activity = obThreeActivity;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation2) {
            // A new instance for each continuation keeps each run's state apart from this one.
            return new ObThreeLoadCoroutine(this.activity, continuation2);
        }

        @Override // com.selrabex.fotoaikeyboard.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            ObThreeLoadCoroutine obThreeLoadCoroutine = (ObThreeLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            // The body runs synchronously here, so the field is set before invoke returns.
            obThreeLoadCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value is a failed Result, before the field is touched.
            ResultKt.throwOnFailure(obj);
            ObThreeActivity obThreeActivity = this.activity;
            // Written straight onto the activity field, so later reads see whatever the most
            // recent run stored.
            // The paywall may follow the splash while the screen is alive (as PaywallCheck decides for the splash).
            obThreeActivity.paywallEnabled = com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityAlive(obThreeActivity);
            return Unit.INSTANCE;
        }
}
