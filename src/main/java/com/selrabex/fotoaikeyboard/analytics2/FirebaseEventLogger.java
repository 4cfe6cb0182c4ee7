/*
 * Runs one Firebase event as a coroutine body queued by AnalyticsLogger.logFirebaseEvent. It
 * writes the name and parameters to logcat under the EVENTS tag, then forwards them to the
 * logger's FirebaseAnalytics instance, replacing a null bundle with an empty one. The body never
 * suspends, so invoke runs it to completion in a single call.
 */
package com.selrabex.fotoaikeyboard.analytics2;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirebaseEventLogger extends SuspendLambda implements Function2 {
    public final String $eventName;
    public final Bundle $params;
    /**
     * This is read when the coroutine runs, so firebaseAnalytics is checked at that moment rather
     * than when the event was queued.
     */
    public final AnalyticsLogger this$0;

    public FirebaseEventLogger(String str, Bundle bundle, AnalyticsLogger analyticsLogger, Continuation continuation2) {
        super(2, continuation2);
        this.$eventName = str;
        this.$params = bundle;
        this.this$0 = analyticsLogger;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FirebaseEventLogger(this.$eventName, this.$params, this.this$0, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the bound copy's body directly with Unit as the resume value and returns Unit,
        // without going through a dispatcher.
        FirebaseEventLogger firebaseEventLogger = (FirebaseEventLogger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        firebaseEventLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before anything is logged.
        kotlin.ResultKt.throwOnFailure(obj);
        Log.e("EVENTS", "FirebaseAndMixPanel: " + this.$eventName + ' ' + (this.$params == null ? androidx.core.os.BundleKt.bundleOf() : this.$params));
        Bundle bundle = this.$params;
        AnalyticsLogger analyticsLogger = this.this$0;
        // Both branches skip silently when firebaseAnalytics is null; the only difference between
        // them is the parameter bundle passed.
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                String str = this.$eventName;
                firebaseAnalytics.logEvent(str, bundle);
            }
        } else {
            FirebaseAnalytics firebaseAnalytics2 = analyticsLogger.firebaseAnalytics;
            if (firebaseAnalytics2 != null) {
                String str2 = this.$eventName;
                Bundle emptyBundle = androidx.core.os.BundleKt.bundleOf();
                firebaseAnalytics2.logEvent(str2, emptyBundle);
            }
        }
        return Unit.INSTANCE;
    }
}
