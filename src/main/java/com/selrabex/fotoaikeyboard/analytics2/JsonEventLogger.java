/*
 * Sends one Firebase Analytics event whose parameters come from a JSONObject, as the body of a
 * two-argument Kotlin suspend lambda run for an AnalyticsLogger. create copies the captured name,
 * JSON and logger onto a new continuation, and invoke passes that copy to invokeSuspend, which
 * finishes without suspending. The event name is normalised and the JSON is flattened into a fresh
 * Bundle. The shared AppConfig.instance and the logger's cached FirebaseAnalytics are then set up
 * lazily before logEvent. Any Exception, including a JSONException from reading values, is caught,
 * and the event is dropped.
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
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.firebase.DefaultConfig;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonEventLogger extends SuspendLambda implements Function2 {
    public final String $eventName;
    public final JSONObject $params;
    public final AnalyticsLogger this$0;

    public JsonEventLogger(String $eventName, JSONObject $params, AnalyticsLogger $receiver, Continuation $completion) {
        // The arity 2 matches invoke's coroutine scope and continuation arguments.
        super(2, $completion);
        this.$eventName = $eventName;
        this.$params = $params;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope argument is not kept; each run works from the same captured name, JSON and
        // logger.
        return new JsonEventLogger(this.$eventName, this.$params, this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((JsonEventLogger) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AnalyticsLogger analyticsLogger = this.this$0;
        String eventName = this.$eventName;
        JSONObject params = this.$params;
        CoroutineSingletons $this$getCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in $result is rethrown here, outside the try, so it reaches the
        // caller.
        kotlin.ResultKt.throwOnFailure($result);
        try {
            // Events whose name AppEventsHelper.hasText does not accept are dropped without being sent.
            if (AppEventsHelper.hasText(eventName)) {
                // Trim, turn spaces and commas into '_', cut names longer than 40 chars, then drop ' and #
                String eventName2;
                // The trimmed length decides the cut, and the space and comma replacements keep
                // the length, so substring(0, 40) cannot overrun; 45 characters become 40.
                if (StringUtils.trim(eventName).toString().length() > 40) {
                    eventName2 = StringUtils2.replace(StringUtils2.replace(StringUtils.trim(eventName).toString(), " ", "_", false), ",", "_", false).substring(0, 40);
                    Intrinsics.checkNotNullExpressionValue(eventName2, "substring(...)");
                } else {
                    eventName2 = StringUtils2.replace(StringUtils2.replace(StringUtils.trim(eventName).toString(), " ", "_", false), ",", "_", false);
                }
                // Dropping ' and # after the cut can leave fewer than 40 characters; "top #1 pick"
                // ends as "top_1_pick".
                String eventName3 = StringUtils2.replace(StringUtils2.replace(eventName2, "'", "", false), "#", "", false);
                // With null params the bundle stays empty, and the event is still sent.
                Bundle bundle = new Bundle();
                if (params != null) {
                    // Copy each JSON value into the bundle with its matching type
                    Iterator<String> keys = params.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Each key comes from the object's own key set, so get finds it.
                        Object value = params.get(key);
                        if (value instanceof String) {
                            bundle.putString(key, (String) value);
                        } else if (value instanceof Integer) {
                            bundle.putInt(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, ((Boolean) value).booleanValue());
                        } else if (value instanceof Double) {
                            bundle.putDouble(key, ((Number) value).doubleValue());
                        } else {
                            // Other values are stored as text: a nested object or array becomes
                            // its JSON string, and JSON null (JSONObject.NULL) becomes "null". For
                            // example, {"n":3,"ok":true,"t":["a"]} gives int n=3, boolean ok=true
                            // and string t=["a"].
                            bundle.putString(key, value.toString());
                        }
                    }
                }
                // The message shows the original JSON, or the word null when params is null, not
                // the converted bundle.
                Intrinsics.checkNotNullParameter("FirebaseEvent: " + eventName3 + ' ' + params, "msg");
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
                // This holds because the block above fills the instance when it is absent.
                Intrinsics.checkNotNull(appConfig2);
                if (analyticsLogger.firebaseAnalytics == null) {
                    // The result is cached on the logger and reused by later events; a null result
                    // skips this event and is fetched again next time.
                    analyticsLogger.firebaseAnalytics = DefaultConfig.getAnalytics();
                }
                FirebaseAnalytics firebaseAnalytics = analyticsLogger.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName3, bundle);
                }
            }
        } catch (Exception e) {
            // Reached when name handling, JSON conversion, config setup or logEvent throws an
            // Exception; the coroutine still returns Unit.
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
