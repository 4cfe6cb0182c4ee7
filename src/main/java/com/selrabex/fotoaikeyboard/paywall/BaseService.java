package com.selrabex.fotoaikeyboard.paywall;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Opens the paywall (PaywallActivity, named here because it is outside the compiled part yet) for a user without the
 * subscription, telling it the screen it was opened from; through the caller's launcher when one is registered, so
 * that the outcome comes back to the caller.
 */
public final class BaseService {
    public static final String PAYWALL_ACTIVITY = "com.selrabex.common.utilities.base.payWall.activity.PaywallActivity";

    public static void startWithRegistration(Activity activity, ActivityResultLauncher launcher, int openFromRes) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || OyIbF7L6XB.OooOoo0(activity)) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, PAYWALL_ACTIVITY)
                .putExtra(ResourceUtils.getString(R.string.open_from, activity), ResourceUtils.getString(openFromRes, activity));
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
