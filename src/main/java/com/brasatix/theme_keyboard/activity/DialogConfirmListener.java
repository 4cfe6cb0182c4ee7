/*
 * Runs after the second, back-press ad in the save flow is dismissed: if the activity still has a
 * pending storage result, it starts CreateThemeTask with an empty-string argument.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;

public class DialogConfirmListener implements BackPressAdHelper.BackPressAdCallback {
    public final SaveActionListener parent;

    public DialogConfirmListener(SaveActionListener saveActionListener) {
        this.parent = saveActionListener;
    }

    @Override
    public void onAdDismissed() {
        if (CustomDiyActivity.isPendingStorageResult(this.parent.diyActivity)) {
            this.parent.diyActivity.new CreateThemeTask(null).execute("");
        }
    }
}
