/*
 * Sends one Firebase Analytics event with a Bundle of parameters on behalf of an AnalyticsLogger,
 * as the body of a two-argument Kotlin suspend lambda. The constructor captures the event name,
 * the bundle and the logger. create copies them onto a fresh continuation, and invoke runs that
 * copy straight through invokeSuspend, which returns Unit without suspending. The event name is
 * normalised, the static AppConfig.instance is created if missing, and the logger's
 * FirebaseAnalytics is fetched lazily and cached on the logger before logEvent is called. Any
 * Exception inside the try is swallowed, so a failed event is simply lost.
 */
package com.selrabex.fotoaikeyboard.analytics2;

import android.os.Bundle;

import com.facebook.appevents.AppEventsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.os.BundleHelper;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.firebase.DefaultConfig;

import java.util.HashMap;

public final class BundleEventLogger extends SuspendLambda implements Function2 {
    public final String $eventName;
    public final Bundle $params;
    public final AnalyticsLogger this$0;

    public BundleEventLogger(String $eventName, Bundle $params, AnalyticsLogger $receiver, Continuation $completion) {
        // The arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, $completion);
        this.$eventName = $eventName;
        this.$params = $params;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope argument is ignored; only the captured name, bundle and logger carry over to
        // the new instance.
        return new BundleEventLogger(this.$eventName, this.$params, this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BundleEventLogger) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AnalyticsLogger analyticsLogger = this.this$0;
        String eventName = this.$eventName;
        Bundle params = this.$params;
        CoroutineSingletons $this$getCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the try, so a failure carried in $result is rethrown to the caller
        // rather than caught below.
        kotlin.ResultKt.throwOnFailure($result);
        try {
            // Events whose name AppEventsHelper.hasText does not accept are dropped without being sent.
            if (AppEventsHelper.hasText(eventName)) {
                // Trim, turn spaces and commas into '_', cut names longer than 40 chars, then drop ' and #
                String eventName2;
                // The length test runs on the trimmed name, and each replacement swaps one
                // character for one, so substring(0, 40) stays in bounds; a 50-character name
                // keeps its first 40.
                if (StringUtils.trim(eventName).toString().length() > 40) {
                    eventName2 = StringUtils2.replace(StringUtils2.replace(StringUtils.trim(eventName).toString(), " ", "_", false), ",", "_", false).substring(0, 40);
                    Intrinsics.checkNotNullExpressionValue(eventName2, "substring(...)");
                } else {
                    eventName2 = StringUtils2.replace(StringUtils2.replace(StringUtils.trim(eventName).toString(), " ", "_", false), ",", "_", false);
                }
                // Quote and hash removal comes after the cut, so the result can fall below 40
                // characters; "top #1 pick" becomes "top_1_pick".
                String eventName3 = StringUtils2.replace(StringUtils2.replace(eventName2, "'", "", false), "#", "", false);
                StringBuilder builder = new StringBuilder().append("FirebaseEvent: ").append(eventName3).append(' ');
                // When params is null, the message shows an empty bundle in its place.
                Intrinsics.checkNotNullParameter(builder.append(params == null ? BundleHelper.emptyBundle() : params).toString(), "msg");
                // Create the shared config on first use
                if (AppConfig.instance == null) {
                    AppConfig appConfig = new AppConfig();
                    appConfig.appName = "";
                    appConfig.packageName = "";
                    appConfig.appKey = "";
                    appConfig.routes = new HashMap<>();
                    AppConfig.instance = appConfig;
                }
                AppConfig appConfig2 = AppConfig.instance;
                // This cannot fail, because the block above sets the instance whenever it was
                // missing.
                Intrinsics.checkNotNull(appConfig2);
                if (analyticsLogger.firebaseAnalytics == null) {
                    // The value is stored on the shared logger, so later events reuse it; if null
                    // comes back, this event is skipped and the next one tries again.
                    analyticsLogger.firebaseAnalytics = DefaultConfig.getAnalytics();
                }
                FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = params;
                    if (bundle == null) {
                        bundle = null;
                    }
                    if (bundle == null) {
                        // logEvent therefore always receives a non-null Bundle.
                        bundle = BundleHelper.emptyBundle();
                    }
                    firebaseAnalytics.logEvent(eventName3, bundle);
                }
            }
        } catch (Exception e) {
            // Reached on any Exception from normalisation, config setup or logEvent; the coroutine
            // still completes with Unit.
            Intrinsics.checkNotNullParameter("Exception => " + e.getMessage(), "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig3 = new AppConfig();
                appConfig3.appName = "";
                appConfig3.packageName = "";
                appConfig3.appKey = "";
                appConfig3.routes = new HashMap<>();
                AppConfig.instance = appConfig3;
            }
            AppConfig appConfig4 = AppConfig.instance;
            Intrinsics.checkNotNull(appConfig4);
        }
        return Unit.INSTANCE;
    }
}
