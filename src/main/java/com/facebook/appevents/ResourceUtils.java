package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import kotlin.Pair;

/** The app's own string and event-bundle helpers that the shrinker placed under this name. */
public final class ResourceUtils {

    public static String getString(int resId, Context context) {
        return OooO0OO.Oooo000(resId, context);
    }

    public static String resolveString(int resId, Context context) {
        return OooO0OO.Oooo000(resId, context);
    }

    public static Bundle buildBundle(Context context, Pair<Integer, ?>... params) {
        return OooO0OO.OooO0Oo(context, params);
    }

    public static Bundle buildEventParams(Context context, Pair<Integer, ?>... params) {
        return OooO0OO.OooO0Oo(context, params);
    }

    public static void logEvent(int resId, Context context) {
        EventLogger.logEvent(context, resId, new Bundle());
    }
}
