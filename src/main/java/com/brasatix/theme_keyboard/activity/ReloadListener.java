package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.v1.AdLoader;

/**
 * Dismissal, result and cancel each log the exit event and close the activity at once. A request
 * instead defers both until the back-press ad closes, through AlertConfirmListener.
 */
public class ReloadListener implements AdLoader.AlertListener {
    public final CustomDiyActivity diyActivity;

    public ReloadListener(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public void onAdRequested() {
        BackPressAdHelper.show(diyActivity, new AlertConfirmListener(this), CustomDiyActivity.getCameraLauncher(diyActivity));
    }

    @Override
    public void onDismissed() {
        AnalyticsLogger.logEvent("diy", "click", AdConstants2.diyExitEvent);
        CustomDiyActivity.closeAndFinish(diyActivity);
    }

    @Override
    public void onResult(boolean closed) {
        // The closed flag is not checked. The activity closes either way.
        AnalyticsLogger.logEvent("diy", "click", AdConstants2.diyExitEvent);
        CustomDiyActivity.closeAndFinish(diyActivity);
    }

    @Override
    public void onCancelled() {
        AnalyticsLogger.logEvent("diy", "click", AdConstants2.diyExitEvent);
        CustomDiyActivity.closeAndFinish(diyActivity);
    }
}
