package com.brasatix.theme_keyboard.ads;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Interstitial ads; no ad ever fills, so none is loaded and showing reports the failure.
 */
public class InterstitialAdHelper {
    public interface InterstitialCallback {
        void onAdDismissed();

        void onAdFailed(boolean resumed);
    }

    public static void loadInterstitial(Activity activity, String adId, String backupAdId, String screenName,
                                        FirebaseAnalytics analytics, boolean fromKeyboard, String placement) {
    }

    public static boolean isAdLoaded(Activity activity) {
        return false;
    }

    public static void showInterstitial(Activity activity, String adId, String backupAdId, boolean fromKeyboard,
                                        InterstitialCallback callback, String screenName, String placement, FirebaseAnalytics analytics) {
        callback.onAdFailed(false);
    }
}
