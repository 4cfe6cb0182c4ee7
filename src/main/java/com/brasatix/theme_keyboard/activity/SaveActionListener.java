package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.ads.BackPressAdHelper;
import com.brasatix.theme_keyboard.dialog.AdHelper;

/**
 * Dismissal and result both lead to the same save, and only when a storage result is pending. A
 * request first shows the back-press ad, which saves on close.
 */
public class SaveActionListener implements AdHelper.AdListener {
    public final CustomDiyActivity diyActivity;

    public SaveActionListener(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public void onAdRequested() {
        BackPressAdHelper.show(this.diyActivity, new DialogConfirmListener(this), CustomDiyActivity.getStorageLauncher(this.diyActivity));
    }

    @Override
    public void onDismissed() {
        if (CustomDiyActivity.isPendingStorageResult(this.diyActivity)) {
            this.diyActivity.new SaveTask(null).execute("");
        }
    }

    @Override
    public void onResult(boolean loaded) {
        // The loaded flag is not checked. The save runs whether or not the ad loaded.
        if (CustomDiyActivity.isPendingStorageResult(this.diyActivity)) {
            this.diyActivity.new SaveTask(null).execute("");
        }
    }
}
