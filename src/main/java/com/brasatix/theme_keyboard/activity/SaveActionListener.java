/*
 * Handles the ad shown before a DIY theme is created. When that ad closes, a second, back-press ad
 * follows with DialogConfirmListener as its callback; on failure or completion the theme is
 * created at once.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.ads.AdLoader;

public class SaveActionListener implements AdLoader.AlertListener {
    public final CustomDiyActivity diyActivity;

    public SaveActionListener(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public void onAdClosed() {
        BackPressAdHelper.show(this.diyActivity, new DialogConfirmListener(this), CustomDiyActivity.getStorageLauncher(this.diyActivity));
    }

    @Override
    public void onAdFailed() {
        // Theme creation runs only while the activity reports a pending storage result; otherwise
        // nothing happens.
        if (CustomDiyActivity.isPendingStorageResult(this.diyActivity)) {
            this.diyActivity.new CreateThemeTask(null).execute("");
        }
    }

    @Override
    public void onAdCompleted(boolean loaded) {
        if (CustomDiyActivity.isPendingStorageResult(this.diyActivity)) {
            this.diyActivity.new CreateThemeTask(null).execute("");
        }
    }
}
