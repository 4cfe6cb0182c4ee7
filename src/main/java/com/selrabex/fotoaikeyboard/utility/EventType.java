/*
 * Turns analytics key-value pairs into EventLogger calls, resolving string resource ids to keys
 * through the app context and values to strings. It also filters archive paths and gives a
 * listener that ignores full-screen ad callbacks.
 */
package com.selrabex.fotoaikeyboard.utility;

import android.content.Context;

import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.shared.GlobalHelpers;

/**
 * Kind 17 is a show listener that ignores every callback, 18 the shared holder of the analytics
 * key-values (user properties), 19 and 20 plain markers.
 */
public final class EventType implements FullScreenShowListener {
    public static EventType instance;
    public static final Object defaultValue = new Object();
    public final int kind;

    public EventType(int kind) {
        this.kind = kind;
    }

    private static String key(int resId) {
        // Without an app context the key is null and put drops the pair, so nothing is logged
        // before GlobalHelpers.appContext is set.
        Context context = GlobalHelpers.appContext;
        return context != null ? context.getString(resId) : null;
    }

    public static void put(String key, String value) {
        if (key != null) {
            EventLogger.log(key, value);
        }
    }

    public static void putBoolean(int resId, boolean value) {
        put(key(resId), String.valueOf(value));
    }

    public static void logEvent(int resId, boolean value) {
        put(key(resId), String.valueOf(value));
    }

    public static void logEvent(String key, String value) {
        put(key, value);
    }

    /**
     * A null value is sent as the text "null", as String.valueOf(Object) gives.
     */
    public static void setUserProperty(int resId, Object value) {
        put(key(resId), String.valueOf(value));
    }

    // Class files are left out of a resource archive's index.
    public static boolean keepPath(Object path) {
        String name = String.valueOf(path);
        // Only the part after the last '/' is checked; with no slash lastIndexOf gives -1 and the
        // whole name stays, so "a/B.CLASS" yields "B.CLASS" and false.
        name = name.substring(name.lastIndexOf('/') + 1);
        // Root-locale lowercasing keeps the match independent of the device language.
        return !name.toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdFailToShow() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
    }

    @Override
    public void onAdFree() {
    }
}
