/*
 * When the back-press ad is dismissed, logs the DIY exit event and closes the activity held by the
 * wrapping ReloadListener, repeating that listener's own closing steps.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AdConstants2;

public class AlertConfirmListener implements BackPressAdHelper.BackPressAdCallback {
    /**
     * Supplies the activity that onAdDismissed closes.
     */
    public final ReloadListener parent;

    public AlertConfirmListener(ReloadListener reloadListener) {
        this.parent = reloadListener;
    }

    @Override
    public void onAdDismissed() {
        AnalyticsLogger.logEvent("diy", "click", AdConstants2.diyExitEvent);
        CustomDiyActivity.closeAndFinish(parent.diyActivity);
    }
}
