package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The "loading ad" dialog shown while a full-screen ad is fetched.
 */
public class AdLoader {
    private static Dialog loadingDialog;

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
    }

    public static void loadAd(Activity activity, String adType, String adId, String backupAdId, String screenName,
                              String placement, FirebaseAnalytics analytics, boolean fromKeyboard) {
    }

    public static void showInterstitial(Activity activity, boolean premium, boolean showLoading, String adType, String adId,
                                        String backupAdId, boolean fromKeyboard, AlertListener listener, String screenName,
                                        String placement, FirebaseAnalytics analytics) {
        listener.onAdFailed();
    }

    public static void showLoadingDialog(Activity activity) {
        dismissLoadingDialog(activity);
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
