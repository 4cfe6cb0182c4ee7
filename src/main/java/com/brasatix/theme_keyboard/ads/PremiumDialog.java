package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

public class PremiumDialog {
    public interface PremiumListener {
        void onShowAd();

        void onAdComplete();

        void onAdResult(boolean rewarded);

        void onDismiss();
    }

    public static void show(Activity activity, PremiumListener listener) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("Go Premium", (d, w) -> activity.startActivity(new Intent().setClassName(activity,
                        "com.selrabex.common.utilities.subscription.activity.PayWallActivity")))
                .setNegativeButton("Watch Ad", (d, w) -> listener.onShowAd())
                .setOnCancelListener(d -> listener.onDismiss())
                .show();
    }
}
