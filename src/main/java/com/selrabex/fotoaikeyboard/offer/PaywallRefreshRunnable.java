/*
 * Refreshes the paywall in two steps. Mode 0 reinitialises the app through
 * BaseApplication.remoteConfig when it is set, then posts a mode-1 instance to the main looper
 * with a 500 ms delay. Mode 1, or any non-zero mode, rebuilds the activity's views with initViews.
 */
package com.selrabex.fotoaikeyboard.offer;

import android.os.Handler;
import android.os.Looper;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.common.AppReference;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;

public final class PaywallRefreshRunnable implements Runnable {
    public final int mode;
    public final PaywallActivity activity;

    public PaywallRefreshRunnable(PaywallActivity paywallActivity, int i) {
        this.mode = i;
        this.activity = paywallActivity;
    }

    @Override
    public final void run() {
        PaywallActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PaywallActivity.defaultRequestCode;
                AppReference appReference = BaseApplication.remoteConfig;
                // When remoteConfig is null the reinitialisation is skipped, but the delayed view
                // rebuild is still posted.
                if (appReference != null) {
                    ((MyApp) appReference.app).initializeApp();
                }
                // Rebuild the views once the app has had time to reinitialize
                new Handler(Looper.getMainLooper()).postDelayed(new PaywallRefreshRunnable(activity, 1), 500L);
                break;
            default:
                int i2 = PaywallActivity.defaultRequestCode;
                // When reached through mode 0's post, this runs on the main thread 500 ms later.
                activity.initViews();
                break;
        }
    }
}
