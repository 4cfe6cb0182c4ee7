/*
 * Bridges the premium dialog back to OnlineFontActivity for one tapped grid item, keeping the
 * activity, that item's progress ring and its position so each unlocking path can call
 * startAction, which downloads the activity's pending font.
 */
package com.brasatix.theme_keyboard.activity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.brasatix.theme_keyboard.ads.PremiumDialog;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.rewarded.RewardedAdHelper;
import com.brasatix.theme_keyboard.utility.Utils;

public class FontPremiumListener implements PremiumDialog.PremiumListener {
    public final OnlineFontActivity activity;
    public final CircleProgressBar bar;
    public final int position;

    public FontPremiumListener(OnlineFontActivity activity, CircleProgressBar bar, int position) {
        this.activity = activity;
        this.bar = bar;
        this.position = position;
    }

    @Override
    public void onShowAd() {
        RewardedAdHelper.show(activity, new PremiumRewardCallback(this), activity.settingsLauncher);
    }

    @Override
    public void onAdComplete() {
        activity.startAction(bar, position);

    }

    @Override
    public void onAdResult(boolean rewarded) {
        activity.startAction(bar, position);
    }

    @Override
    public void onDismiss() {
        // Only the interstitial ad type still downloads on dismissal; other types hand the
        // dismissal to Utils. The activity is marked idle either way.
        if (Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY).equals("admob_interstitial")) {
            activity.startAction(bar, position);
        } else {
            Utils.handleDialogDismiss(activity.context);
        }
        activity.isIdle = true;
    }
}
