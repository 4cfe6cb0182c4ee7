package com.selrabex.fotoaikeyboard.ad;

import android.app.Activity;

/**
 * Sizes of the ad report dialog in pixels; the cancel button's click closes the dialog's activity.
 */
public final class Dimensions {
    public final Activity activity;

    public Dimensions(Activity activity) {
        this.activity = activity;
    }

    public int dp(int value) {
        return Math.round(value * this.activity.getResources().getDisplayMetrics().density);
    }

    public void handleClick() {
        this.activity.finish();
    }
}
