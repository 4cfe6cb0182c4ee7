/*
 * loadInterstitial prefetches into the static loadedAds map, keyed by the unit id that filled.
 * showInterstitial takes an ad out of that map and shows it; with showLoading it fetches one first
 * and shows it as soon as it loads. The listener passed to load sets the mode: null only stores
 * the ad, while non-null shows it at once and reports the outcome. A failed load falls back once
 * to the backup unit. The loading dialog lives in one static field, so only one is up at a time.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen ads: "admob_interstitial" loads an interstitial, any other ad type a rewarded ad.
 * A loaded ad is kept by its unit id until shown; the "loading ad" dialog is shown while one is
 * fetched for showing.
 */
public class AdLoader {
    /**
     * Holds at most one dialog; showLoadingDialog dismisses the earlier one before replacing it.
     */
    private static Dialog loadingDialog;
    /**
     * Maps a unit id to an InterstitialAd or a RewardedAd; show removes the entry, so each loaded
     * ad is shown at most once.
     */
    private static final Map<String, Object> loadedAds = new HashMap<>();

    /**
     * AdLoader itself calls only onAdFailed and onAdCompleted. The defaults let implementers
     * ignore the other methods, and onAdLoadFailed forwards to onAdFailed.
     */
    public interface AlertListener {
        default void onAdClosed() {
        }

        void onAdFailed();

        default void onAdLoadFailed() {
            onAdFailed();
        }

        void onAdCompleted(boolean rewarded);

        default void onAdSkipped() {
        }
    }

    public static void loadInterstitial(Activity activity, String adType, String adId, String backupAdId, String screenName,
                                        String placement, FirebaseAnalytics analytics, boolean fromKeyboard) {
        // Skips the request when either unit already has a finished ad waiting; a null backupAdId
        // counts as not loaded.
        if (!isLoaded(adId) && !isLoaded(backupAdId)) {
            // A null listener means the ad is only stored for a later showInterstitial.
            load(activity, adType, adId, backupAdId, null);
        }
    }

    /**
     * Same as loadInterstitial; adType still chooses interstitial or rewarded inside load.
     */
    public static void loadAd(Activity activity, String adType, String adId, String backupAdId, String screenName,
                              String placement, FirebaseAnalytics analytics, boolean fromKeyboard) {
        loadInterstitial(activity, adType, adId, backupAdId, screenName, placement, analytics, fromKeyboard);
    }

    /**
     * Shows the ad kept for adId or backupAdId; without one, showLoading fetches it now behind the
     * loading dialog, otherwise the listener hears onAdFailed at once.
     */
    public static void showInterstitial(Activity activity, boolean premium, boolean showLoading, String adType, String adId,
                                        String backupAdId, boolean fromKeyboard, AlertListener listener, String screenName,
                                        String placement, FirebaseAnalytics analytics) {
        // The primary unit wins when both units are loaded. Example: with only backupAdId loaded,
        // isLoaded(adId) is false and the backup ad is shown.
        if (isLoaded(adId) || isLoaded(backupAdId)) {
            show(activity, isLoaded(adId) ? adId : backupAdId, listener);
        } else if (showLoading) {
            // The dialog is closed later by show, or by failed once every unit has failed.
            showLoadingDialog(activity);
            load(activity, adType, adId, backupAdId, listener);
        } else {
            listener.onAdFailed();
        }
    }

    public static boolean isLoaded(String adId) {
        // A null id never matches, so callers may pass a missing backup id.
        return adId != null && loadedAds.containsKey(adId);
    }

    /**
     * Each ad type gets its own load callback, but both lead to loaded and failed, so storing,
     * showing and fallback work the same way for either type.
     */
    static void load(Activity activity, String adType, String adId, String backupAdId, AlertListener listener) {
        // The library's request class is fully qualified because this package has its own
        // AdRequest class.
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        if ("admob_interstitial".equals(adType)) {
            InterstitialAd.load(activity, adId, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    loaded(activity, adId, ad, listener);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    failed(activity, adType, backupAdId, listener);
                }
            });
        } else {
            RewardedAd.load(activity, adId, request, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    loaded(activity, adId, ad, listener);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    failed(activity, adType, backupAdId, listener);
                }
            });
        }
    }

    private static void loaded(Activity activity, String adId, Object ad, AlertListener listener) {
        // Stored first so that show can take the ad back out of the map by its id; without a
        // listener it waits there for showInterstitial.
        loadedAds.put(adId, ad);
        if (listener != null) {
            show(activity, adId, listener);
        }
    }

    private static void failed(Activity activity, String adType, String backupAdId, AlertListener listener) {
        // The retry passes a null backup, so at most two units are tried. Example: the primary
        // fails and the backup loads, so it is shown to the same listener; if the backup also
        // fails, the listener hears onAdFailed.
        if (backupAdId != null && !backupAdId.isEmpty()) {
            load(activity, adType, backupAdId, null, listener);
        } else if (listener != null) {
            dismissLoadingDialog(activity);
            listener.onAdFailed();
        }
    }

    /**
     * A closed interstitial counts as completed; a rewarded ad only when its reward was earned.
     */
    private static void show(Activity activity, String adId, AlertListener listener) {
        // Removing the entry instead of reading it makes the ad single-use; isLoaded for this id
        // stays false until another load finishes.
        Object ad = loadedAds.remove(adId);
        // A one-element array lets the reward lambda change the flag that the dismiss callback
        // later reads.
        boolean[] earned = {ad instanceof InterstitialAd};
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdCompleted(earned[0]);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                listener.onAdFailed();
            }
        };
        // Closed before showing, so the progress dialog does not stay around the full-screen ad.
        dismissLoadingDialog(activity);
        // Any stored object that is not an InterstitialAd is cast to RewardedAd, matching the two
        // types load stores.
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).setFullScreenContentCallback(callback);
            ((InterstitialAd) ad).show(activity);
        } else {
            ((RewardedAd) ad).setFullScreenContentCallback(callback);
            ((RewardedAd) ad).show(activity, reward -> earned[0] = true);
        }
    }

    public static void showLoadingDialog(Activity activity) {
        // Dismissing first keeps the single static field on the dialog that is actually on screen,
        // so no earlier dialog is left unreachable.
        dismissLoadingDialog(activity);
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        // Not cancelable, so the user cannot back out of it while the ad loads; only
        // dismissLoadingDialog closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        loadingDialog = null;
    }
}
