/*
 * Passes the fixed type "admob_interstitial" and a null backup id to AdLoader, so only the given
 * unit is loaded or shown. A failed show and a finished ad both end in the caller's onAdClosed.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Back-press interstitials: shown only when one was loaded before; every ending closes.
 */
public class AdHelper2 {
    /**
     * The defaults chain onAdClosed to onAdFinished to onComplete, so an implementer may override
     * any one level and is still reached. Overriding onAdClosed itself cuts off the two later
     * levels.
     */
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
        AdLoader.loadInterstitial(activity, "admob_interstitial", adId, null, screenName, placement, analytics, fromKeyboard);
    }

    public static void showInterstitial(Activity activity, String adId, boolean fromKeyboard, String adType, AdCallback callback,
                                        String screenName, String placement, FirebaseAnalytics analytics) {
        // premium and showLoading are false, so when nothing is loaded AdLoader calls onAdFailed
        // at once instead of fetching an ad.
        AdLoader.showInterstitial(activity, false, false, "admob_interstitial", adId, null, fromKeyboard, new AdLoader.AlertListener() {
            @Override
            public void onAdFailed() {
                callback.onAdClosed();
            }

            @Override
            public void onAdCompleted(boolean rewarded) {
                // The rewarded flag is dropped; only the closing matters here.
                callback.onAdClosed();
            }
        }, screenName, placement, analytics);
    }
}
