package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Native ads; no ad ever fills, so nothing is kept for later.
 */
public class NativeAdHelper {
    public enum AdSize { Small, Medium, Large }

    public static void loadNativeAd(Activity activity, boolean showLoading, String screenName, View container, AdSize size,
                                    String adId, String backupAdId, FirebaseAnalytics analytics) {
        container.setVisibility(View.GONE);
    }

    public static void preloadNative(Activity activity, String screenName, String adId, String backupAdId, FirebaseAnalytics analytics) {
    }
}
