/*
 * Adapts several callback styles to AdLoader's interstitial flow. The overloads that take a backup
 * id call AdLoader directly; the others go through AdHelper2, which uses no backup unit. No show
 * path fetches on demand, so a caller hears the end at once when no ad is waiting and should
 * preload first. isAdLoaded checks only the two keyboard unit ids from AdConstants.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;

import com.brasatix.theme_keyboard.constants.AdConstants;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Interstitial ads through AdLoader: shown only when one was loaded before.
 */
public class InterstitialAdHelper {
    /**
     * Used by the showInterstitial overload that takes a backup id; this class passes false to
     * onAdFailed.
     */
    public interface InterstitialCallback {
        void onAdDismissed();

        void onAdFailed(boolean resumed);
    }

    /**
     * onContinue runs after the ad closes, fails to show, or when none was loaded, so the caller
     * goes on in each case.
     */
    public interface AdCallback {
        void onContinue();
    }

    /**
     * Gets the same outcomes as AdCallback, for callers of show.
     */
    public interface OnAdClosedListener {
        void onAdClosed();
    }

    public static void loadInterstitial(Activity activity, String adId, String backupAdId, String screenName,
                                        FirebaseAnalytics analytics, boolean fromKeyboard, String placement) {
        // The type is fixed, so load always requests an interstitial for these ids.
        AdLoader.loadInterstitial(activity, "admob_interstitial", adId, backupAdId, screenName, placement, analytics, fromKeyboard);
    }

    /**
     * Same as preload; neither passes a backup unit.
     */
    public static void loadInterstitial(Activity activity, String adId, String screenName, String placement,
                                        FirebaseAnalytics analytics, boolean fromKeyboard) {
        AdHelper2.loadInterstitial(activity, adId, screenName, placement, analytics, fromKeyboard);
    }

    public static void preload(Activity activity, String adId, String screenName, String placement,
                               FirebaseAnalytics analytics, boolean fromKeyboard) {
        AdHelper2.loadInterstitial(activity, adId, screenName, placement, analytics, fromKeyboard);
    }

    public static boolean isAdLoaded(Activity activity) {
        // Checks the fixed keyboard unit ids, not the ids passed to the load methods, so an ad
        // loaded for another unit is not seen here.
        return AdLoader.isLoaded(AdConstants.INTERSTITIAL_KEYBOARD) || AdLoader.isLoaded(AdConstants.INTERSTITIAL_KEYBOARD_BACKUP);
    }

    public static void showInterstitial(Activity activity, String adId, String backupAdId, boolean fromKeyboard,
                                        InterstitialCallback callback, String screenName, String placement, FirebaseAnalytics analytics) {
        // With showLoading false, when neither id has an ad waiting the callback hears
        // onAdFailed(false) at once.
        AdLoader.showInterstitial(activity, false, false, "admob_interstitial", adId, backupAdId, fromKeyboard, new AdLoader.AlertListener() {
            @Override
            public void onAdFailed() {
                callback.onAdFailed(false);
            }

            @Override
            public void onAdCompleted(boolean rewarded) {
                // The rewarded flag is dropped; any completion counts as dismissed.
                callback.onAdDismissed();
            }
        }, screenName, placement, analytics);
    }

    public static void showInterstitial(Activity activity, String adId, boolean fromKeyboard, String adType, AdCallback callback,
                                        String screenName, String placement, FirebaseAnalytics analytics) {
        // adType is passed on, but AdHelper2 shows with the fixed interstitial type. Only
        // onAdClosed is overridden, and AdHelper2 calls it for both outcomes, so onContinue runs
        // for each.
        AdHelper2.showInterstitial(activity, adId, fromKeyboard, adType, new AdHelper2.AdCallback() {
            @Override
            public void onAdClosed() {
                callback.onContinue();
            }
        }, screenName, placement, analytics);
    }

    public static void show(Activity activity, String adId, boolean fromKeyboard, String adType, OnAdClosedListener listener,
                            String screenName, String placement, FirebaseAnalytics analytics) {
        AdHelper2.showInterstitial(activity, adId, fromKeyboard, adType, new AdHelper2.AdCallback() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        }, screenName, placement, analytics);
    }
}
