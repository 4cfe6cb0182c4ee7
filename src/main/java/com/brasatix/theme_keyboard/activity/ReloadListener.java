/*
 * Acts as the exit-ad listener for CustomDiyActivity. onAdFailed, onAdCompleted and onAdSkipped
 * all delegate to onAdClosed, so a failed or skipped ad still lets the user leave.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AdConstants2;

/**
 * Every ending logs the exit event and closes the activity at once.
 */
public class ReloadListener implements AdLoader.AlertListener {
    public final CustomDiyActivity diyActivity;

    public ReloadListener(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public void onAdClosed() {
        AnalyticsLogger.logEvent("diy", "click", AdConstants2.diyExitEvent);
        CustomDiyActivity.closeAndFinish(diyActivity);
    }

    /**
     * Delegating means a failed ad does not block the exit.
     */
    @Override
    public void onAdFailed() {
        onAdClosed();
    }

    @Override
    public void onAdCompleted(boolean rewarded) {
        // The rewarded flag is ignored.
        onAdClosed();
    }

    @Override
    public void onAdSkipped() {
        onAdClosed();
    }
}
