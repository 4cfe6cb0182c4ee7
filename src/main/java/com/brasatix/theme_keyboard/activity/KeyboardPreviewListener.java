/*
 * Switches the DIY screen into keyboard preview once the permission is granted. It prepares the
 * theme folder when neither CustomDiyActivity.isActive nor getFlag is set, swaps the bottom bars,
 * and replaces the preview container's content with a new ThemePreviewView.
 */
package com.brasatix.theme_keyboard.activity;

import android.view.View;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.ph.ThemePreviewView;

public class KeyboardPreviewListener implements PermissionHelper.PermissionCallback {
    public final CustomDiyActivity diyActivity;

    public KeyboardPreviewListener(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public void onPermissionGranted() {
        if (!CustomDiyActivity.isActive(this.diyActivity) && !CustomDiyActivity.getFlag(this.diyActivity)) {
            this.diyActivity.prepareThemeFolder();
        }
        AppConstants.keyboardPreviewFlag = false;
        CustomDiyActivity.getBottomBar2(this.diyActivity).setVisibility(View.VISIBLE);
        CustomDiyActivity.getApplyButton(this.diyActivity).setVisibility(View.GONE);
        CustomDiyActivity.getBottomBar(this.diyActivity).setVisibility(View.GONE);
        // Clearing first keeps a single preview view in the container when the preview is opened
        // more than once.
        CustomDiyActivity.getPreviewContainer(this.diyActivity).removeAllViews();
        CustomDiyActivity.setPreviewView(this.diyActivity, new ThemePreviewView(this.diyActivity, true, CustomDiyActivity.accessDensityPath(this.diyActivity, this.diyActivity)));
        CustomDiyActivity.getPreviewContainer(this.diyActivity).addView(CustomDiyActivity.getPreviewView(this.diyActivity));
        AnalyticsLogger.logEvent("diy", "click", "keyboard_preview");
    }

    /**
     * Denial leaves the screen and the flags unchanged.
     */
    @Override
    public void onPermissionDenied(boolean z) {
    }
}
