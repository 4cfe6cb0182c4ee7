package com.brasatix.theme_keyboard.ads;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Back-press interstitials; no ad ever fills, so showing closes at once.
 */
public class AdHelper2 {
    public interface AdCallback {
        default void onAdClosed() {
            onAdFinished();
        }

        default void onAdFinished() {
            onComplete();
        }

        default void onComplete() {
        }
    }

    public static void loadInterstitial(Activity activity, String adId, String screenName, String placement,
                                        FirebaseAnalytics analytics, boolean fromKeyboard) {
    }

    public static void showInterstitial(Activity activity, String adId, boolean fromKeyboard, String adType, AdCallback callback,
                                        String screenName, String placement, FirebaseAnalytics analytics) {
        callback.onAdClosed();
    }
}
