/*
 * Sends analytics events to Firebase Analytics through the two private send methods, which every
 * event method calls; the resource-id forms first look the name up in the context's strings. The
 * client lives in the static analytics field and is set only by a send that gets a non-null
 * context, so calls without a context log nothing until such a send has run. Most public methods
 * are synonyms over the same paths. It also checks the overlay permission and opens the keyboard
 * settings and the feedback screen.
 */
package com.selrabex.fotoaikeyboard.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class EventLogger {

    public static EventLogger instance;
    public static Object analyticsLibrary;
    /**
     * Reassigned on each send that has a context; FirebaseAnalytics.getInstance hands back the
     * process's single client, so repeated calls keep the same one.
     */
    private static FirebaseAnalytics analytics;
    public final int id;

    public EventLogger(int id) {
        this.id = id;
    }

    private static void send(Context context, String name, Bundle bundle) {
        if (context != null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
        // Null or empty names are dropped, as is any call made before a context has been seen.
        if (analytics == null || name == null || name.isEmpty()) {
            return;
        }
        // Spaces and commas become underscores and the name is cut to 40 characters, the longest
        // event name Firebase Analytics accepts; for example " rate us, home " becomes
        // "rate_us__home".
        String event = name.trim().replace(' ', '_').replace(',', '_');
        if (event.length() > 40) {
            event = event.substring(0, 40);
        }
        // A null bundle is sent as an empty one.
        analytics.logEvent(event, bundle != null ? bundle : new Bundle());
    }

    /**
     * With a null context nothing is sent, since the name cannot be read.
     */
    private static void send(Context context, int resId, Bundle bundle) {
        if (context != null) {
            send(context, context.getString(resId), bundle);
        }
    }

    /**
     * Each bundle helper from here on returns a new empty Bundle and does not read the context, so
     * events built on them carry only what the caller adds.
     */
    public static Bundle createBaseBundle(Context context) {
        return new Bundle();
    }

    public static Bundle createEventBundle(Context context) {
        return new Bundle();
    }

    public static Bundle getDeviceInfo(Context context) {
        return createBaseBundle(context);
    }

    public static Bundle getSessionId(Context context) {
        return createEventBundle(context);
    }

    public static Bundle getLogContext(Context context) {
        return createEventBundle(context);
    }

    public static Bundle buildEventParams(Context context) {
        return createEventBundle(context);
    }

    public static Bundle createBundle(Context context) {
        return createEventBundle(context);
    }

    /**
     * Settings.canDrawOverlays reports whether the app may draw over other apps.
     */
    public static boolean canShowAlert(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** The same check under the name the notification tap reads: with the overlay permission a receiver may start the screen. */
    public static boolean isEnabled(Context context) {
        return canShowAlert(context);
    }

    /**
     * User properties are set only on a client made by an earlier send with a context; before that
     * the call does nothing.
     */
    public static void log(String key, String value) {
        if (analytics != null) {
            analytics.setUserProperty(key, value);
        }
    }

    public static void log(Bundle bundle, String name) {
        send(null, name, bundle);
    }

    public static void logEvent(Bundle bundle, String name) {
        send(null, name, bundle);
    }

    public static void logEvent(Context context, int resId, Bundle bundle) {
        send(context, resId, bundle);
    }

    public static void logEvent(String name, String value, float[] values) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        send(null, name, bundle);
    }

    public static void logEventWithParams(Bundle bundle, String name) {
        send(null, name, bundle);
    }

    public static void logEventParams(Bundle bundle, String name) {
        send(null, name, bundle);
    }

    public static void logParams(Bundle bundle, String name) {
        send(null, name, bundle);
    }

    public static void logScreenEvent(Bundle bundle, String screen) {
        send(null, screen, bundle);
    }

    public static void logScreenEvent(int resId, Context context) {
        send(context, resId, null);
    }

    public static void logScreen(int resId, Context context) {
        send(context, resId, null);
    }

    public static void logScreenName(int resId, Context context) {
        send(context, resId, null);
    }

    public static void logScreenView(int resId, Context context) {
        send(context, resId, null);
    }

    public static void logScreenOpen(int resId, Context context) {
        send(context, resId, null);
    }

    /**
     * Logged as the event screen_view with the screen's string under screen_name, not as an event
     * named after the screen.
     */
    public static void setCurrentScreen(int resId, Context context) {
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", context.getString(resId));
            send(context, "screen_view", bundle);
        }
    }

    public static void logScreenClose(int resId, Context context) {
        if (context != null) {
            // The suffix is added before send's 40-character cut, so a 38-character screen string
            // plus _close, 44 characters, is logged as the string followed by _c.
            send(context, context.getString(resId) + "_close", null);
        }
    }

    public static void logScreenByRes(int resId, Context context) {
        send(context, resId, null);
    }

    public static void logEventByRes(int resId, Context context) {
        send(context, resId, null);
    }

    public static void track(int resId, Context context) {
        send(context, resId, null);
    }

    public static void apply(int resId, Context context) {
        send(context, resId, null);
    }

    public static void logResEvent(Context context, int resId, Bundle bundle) {
        send(context, resId, bundle);
    }

    public static void logResourceEvent(Context context, int resId, Bundle bundle) {
        send(context, resId, bundle);
    }

    public static void showMessage(Context context, int resId, Bundle bundle) {
        send(context, resId, bundle);
    }

    public static void logError(Context context, int resId, long startNanos, Throwable error) {
        logFailure(context, resId, startNanos, error);
    }

    public static void logFailure(Context context, int resId, long startNanos, Throwable error) {
        Bundle bundle = new Bundle();
        // A null error or null message becomes the text "null" through String.valueOf.
        bundle.putString("error", String.valueOf(error != null ? error.getMessage() : null));
        // Time since the caller's System.nanoTime reading, in whole milliseconds; for example
        // 2,500,000 ns gives 2.
        bundle.putLong("duration_ms", (System.nanoTime() - startNanos) / 1000000L);
        send(context, resId, bundle);
    }

    /**
     * Opens the system list of input methods; newTask adds FLAG_ACTIVITY_NEW_TASK, so the settings
     * screen starts in a task of its own.
     */
    public static void openKeyboardSetup(Activity activity, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    public static void openFromMenu(Activity activity, boolean fromKeyboard) {
        // The feedback screen is named by a class string, so a renamed or missing class shows up
        // only at launch, as ActivityNotFoundException.
        Intent intent = new Intent().setClassName(activity, "com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity");
        if (fromKeyboard) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
