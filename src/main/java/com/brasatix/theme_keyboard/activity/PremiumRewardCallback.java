/*
 * Starts the download when a rewarded ad finishes, reusing the progress ring and position held by
 * the FontPremiumListener it wraps.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.rewarded.RewardedAdHelper;

public class PremiumRewardCallback implements RewardedAdHelper.OnAdFinishedListener {
    public final FontPremiumListener listener;

    public PremiumRewardCallback(FontPremiumListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFinished() {
        listener.activity.startAction(listener.bar, listener.position);
    }

}
