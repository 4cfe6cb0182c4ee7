/*
 * Builds and shows a new AlertDialog on each call. The cancel button and cancelling by back press
 * or an outside touch both reach onDismiss, so the caller hears any close. The get-premium button
 * starts an activity by class name through an explicit intent and calls no listener method. Of the
 * listener's methods, only onShowAd and onDismiss are called here.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.brasatix.theme_keyboard.R;

/**
 * Offers a premium item: watching an ad (onShowAd), going premium, or closing (onDismiss).
 */
public class PremiumDialog {
    public interface PremiumListener {
        void onShowAd();

        void onAdComplete();

        void onAdResult(boolean rewarded);

        void onDismiss();
    }

    public static void show(Activity activity, PremiumListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.premium)
                .setMessage(R.string.premium_item_message)
                .setPositiveButton(R.string.watch_ad, (d, w) -> listener.onShowAd())
                .setNeutralButton(R.string.get_premium, (d, w) -> activity.startActivity(new Intent().setClassName(activity,
                        "com.selrabex.common.utilities.subscription.activity.PayWallActivity")))
                .setNegativeButton(R.string.title_cancel, (d, w) -> listener.onDismiss())
                .setOnCancelListener(d -> listener.onDismiss())
                .show();
    }
}
