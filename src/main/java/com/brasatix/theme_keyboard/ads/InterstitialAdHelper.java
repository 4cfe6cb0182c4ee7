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

    public interface AdCallback {
        void onContinue();
    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    public static void loadInterstitial(Activity activity, String adId, String backupAdId, String screenName,
                                        FirebaseAnalytics analytics, boolean fromKeyboard, String placement) {
    }

    public static void loadInterstitial(Activity activity, String adId, String screenName, String placement,
                                        FirebaseAnalytics analytics, boolean fromKeyboard) {
    }

    public static void preload(Activity activity, String adId, String screenName, String placement,
                               FirebaseAnalytics analytics, boolean fromKeyboard) {
    }

    public static boolean isAdLoaded(Activity activity) {
        return false;
    }

    public static void showInterstitial(Activity activity, String adId, String backupAdId, boolean fromKeyboard,
                                        InterstitialCallback callback, String screenName, String placement, FirebaseAnalytics analytics) {
        callback.onAdFailed(false);
    }

    public static void showInterstitial(Activity activity, String adId, boolean fromKeyboard, String adType, AdCallback callback,
                                        String screenName, String placement, FirebaseAnalytics analytics) {
        callback.onContinue();
    }

    public static void show(Activity activity, String adId, boolean fromKeyboard, String adType, OnAdClosedListener listener,
                            String screenName, String placement, FirebaseAnalytics analytics) {
        listener.onAdClosed();
    }
}
