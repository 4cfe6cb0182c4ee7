/*
 * Forwards native preloading to NativeAdHelper.preloadNative, which keeps at most one waiting ad
 * for the next screen.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class NativeAdLoader {
    public static void preload(Activity activity, String screenName, String adId, String backupAdId, FirebaseAnalytics analytics) {
        NativeAdHelper.preloadNative(activity, screenName, adId, backupAdId, analytics);
    }
}
