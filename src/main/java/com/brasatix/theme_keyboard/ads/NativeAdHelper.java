package com.brasatix.theme_keyboard.ads;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Native ads; no ad ever fills, so nothing is kept for later.
 */
public class NativeAdHelper {
    public static void preloadNative(Activity activity, String screenName, String adId, String backupAdId, FirebaseAnalytics analytics) {
    }
}
