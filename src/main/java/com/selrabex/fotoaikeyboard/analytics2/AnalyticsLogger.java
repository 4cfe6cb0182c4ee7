/*
 * Turns raw event names into Firebase-safe names and hands the actual logging to coroutines on
 * PurchaseSyncLauncher.ioScope, so callers do not block on analytics. logFirebaseEvent cleans the
 * name and queues a FirebaseEventLogger, while logEventAsync queues a BundleEventLogger with the
 * name untouched. sendEvent and logFirebaseEventWithDefaults are thin entry points into
 * logFirebaseEvent. The shared firebaseAnalytics field is read by the queued coroutine when it
 * runs, not at call time.
 */
package com.selrabex.fotoaikeyboard.analytics2;

import android.os.Bundle;

import com.facebook.appevents.AppEventsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

import java.util.HashMap;

public final class AnalyticsLogger {

    public static AnalyticsLogger instance;
    public static final ComponentFactory componentFactory = new ComponentFactory(18);
    /**
     * While null, a queued FirebaseEventLogger only writes to logcat and sends nothing to
     * Firebase.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Unlike logFirebaseEvent, no trimming, character replacement or length cap is applied to the
     * name here.
     */
    public final void logEventAsync(Bundle bundle, String eventName0) {
        Intrinsics.checkNotNullParameter(eventName0, "eventName0");
        CoroutineLauncher.launch$default(PurchaseSyncLauncher.ioScope, null, null, new BundleEventLogger(eventName0, bundle, this, null), 3);
    }

    public final void logFirebaseEvent(final Bundle bundle, String eventName0) {
        Intrinsics.checkNotNullParameter(eventName0, "eventName0");
        try {
            // Names rejected by AppEventsHelper.hasText are dropped without any log.
            if (AppEventsHelper.hasText(eventName0)) {
                // Firebase caps event names at 40 characters, so long names are trimmed, spaces
                // and commas become underscores, and the result is cut to 40. The length test uses
                // the untrimmed name, and Math.min keeps substring in range when trimming leaves
                // fewer than 40 characters.
                if (eventName0.length() > 40) {
                    String substring = StringUtils.trim(eventName0).toString();
                    String replace = StringUtils2.replace(substring, " ", "_", false);
                    String replaced = StringUtils2.replace(replace, ",", "_", false);
                    String substring2 = replaced.substring(0, Math.min(40, replaced.length()));
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    eventName0 = substring2;
                } else {
                    String substring3 = StringUtils.trim(eventName0).toString();
                    String replace2 = StringUtils2.replace(substring3, " ", "_", false);
                    eventName0 = StringUtils2.replace(replace2, ",", "_", false);
                }
                // Quotes and hashes are stripped after the cut, so a name can end up shorter than
                // 40. For example, "  User's Font, #1 " becomes "User's_Font__#1" and then
                // "Users_Font__1".
                String replace3 = StringUtils2.replace(eventName0, "'", "", false);
                String replace4 = StringUtils2.replace(replace3, "#", "", false);
                CoroutineLauncher.launch$default(PurchaseSyncLauncher.ioScope, null, null, new FirebaseEventLogger(replace4, bundle, this, null), 3);
            }
        } catch (Exception exc) {
            Intrinsics.checkNotNullParameter("exception logFirebaseEventsMessages: " + exc, "msg");
            // Any exception from cleaning the name or launching the coroutine is swallowed. This
            // block only makes sure AppConfig.instance is non-null afterwards, creating a blank
            // config if none exists.
            if (AppConfig.instance == null) {
                AppConfig newConfig = new AppConfig();
                newConfig.appName = "";
                newConfig.packageName = "";
                newConfig.appKey = "";
                newConfig.routes = new HashMap<>();
                AppConfig.instance = newConfig;
            }
            AppConfig appConfig = AppConfig.instance;
            Intrinsics.checkNotNull(appConfig);
        }
    }

    // The emoji panel's category event (ActionDispatcher 3): sent like any other Firebase event.
    public static void sendEvent(Bundle bundle, String eventName0) {
        // Delegates to the shared AnalyticsLogger from componentFactory.getInstance(), so names
        // get the same cleaning as direct calls.
        componentFactory.getInstance().logFirebaseEvent(bundle, eventName0);
    }

    public static void logEventSimple(Bundle bundle, String eventName0) {
        Intrinsics.checkNotNullParameter(eventName0, "eventName0");
    }

    public static void logFirebaseEventWithDefaults(AnalyticsLogger analyticsLogger, String str, Bundle bundle, boolean z, int i) {
        // When bit 2 of the mask is set, whatever bundle was passed is replaced with a new empty
        // one. With the bit clear, a null bundle passes through, and FirebaseEventLogger later
        // substitutes an empty bundle.
        if ((i & 2) != 0) {
            bundle = new Bundle();
        }
        analyticsLogger.logFirebaseEvent(bundle, str);
    }
}
