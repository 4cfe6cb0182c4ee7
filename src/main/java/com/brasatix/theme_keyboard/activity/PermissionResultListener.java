/*
 * Carries one effect row index from the permission request to the step that applies that effect.
 * Once permissions are granted, row 0 turns effects off and a row whose entry already exists in
 * the download directory is applied at once. A missing row is downloaded, either directly or, for
 * premium rows when the user is not premium, after an ad flow that reports to AdResultListener.
 * AdResultListener and RewardEarnedListener read the owner and requestCode fields further down
 * that chain.
 */
package com.brasatix.theme_keyboard.activity;

import android.widget.Toast;

import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.File;
import java.io.IOException;

public class PermissionResultListener implements PermissionHelper.PermissionCallback {
    public final com.brasatix.theme_keyboard.activity.TouchEffectListActivity owner;
    public final int requestCode;

    public PermissionResultListener(TouchEffectListActivity activity, int requestCode) {
        owner = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionGranted() {
        // Stored on the activity so its settingsLauncher callback can later download this same
        // row.
        owner.pendingPosition = requestCode;

        // Row 0 is the empty placeholder the activity puts ahead of the server list, so choosing
        // it disables the effect instead of downloading anything.
        if (requestCode == 0) {
            PrefsHelper.putBoolean(owner, PrefKeys.EFFECT_ENABLED, false);
            PrefsHelper.putInt(owner, PrefKeys.EFFECT_POSITION, requestCode);
            AnalyticsLogger.logEvent("effects_list", "click", "None");
            owner.effectAdapter.notifyDataSetChanged();
            TouchEffectListActivity.launchPreview(owner, owner.effects.get(requestCode).getName());
        } else {
            AnalyticsLogger.logEvent("effects_list", "click", owner.effects.get(owner.pendingPosition).getName());
            if (!TouchEffectListActivity.getDownloadDir(owner).exists()) {
                TouchEffectListActivity.getDownloadDir(owner).mkdir();
            }

            // Rejects effect names that resolve outside the download directory, such as ones
            // containing "..", before the name is used to build a file path.
            if (!isInsideDir(TouchEffectListActivity.getDownloadDir(owner), owner.effects.get(requestCode).getName())) {
                Toast.makeText(owner, R.string.download_failed, Toast.LENGTH_SHORT).show();
                return;
            }

            String filePath = TouchEffectListActivity.getDownloadDir(owner).getAbsolutePath()
                    + "/" + owner.effects.get(requestCode).getName();
            File file = new File(filePath);

            // An existing entry at <dir>/<name> counts as already downloaded; unzipEffect in the
            // activity stores that same path as the effect path.
            if (!file.exists()) {
                // The ad gate applies only to premium rows for users without the premium flag;
                // everyone else downloads straight away.
                if (owner.effects.get(requestCode).isPremium() && !PrefsHelper.getBoolean(owner, AppConstants.IS_PREMIUM)) {

                    Utils.showAdBeforeAction(
                            owner,
                            true,
                            Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY),
                            new com.brasatix.theme_keyboard.activity.AdResultListener(this),
                            "TouchEffectListActivity_effect_download"
                    );
                } else {
                    TouchEffectListActivity.startDownload(owner, owner, owner.effects.get(requestCode).getEffectZip(),
                            TouchEffectListActivity.getDownloadDir(owner).getAbsolutePath(),
                            owner.effects.get(requestCode).getName() + ".zip",
                            requestCode);
                }
            } else {
                // Writes the same preferences the activity stores after a successful download and
                // unzip, so both paths leave the same state before the preview opens.
                PrefsHelper.putBoolean(owner, PrefKeys.EFFECT_ENABLED, true);
                PrefsHelper.putInt(owner, PrefKeys.EFFECT_POSITION, requestCode);
                String name = owner.effects.get(requestCode).getName();
                PrefsHelper.putString(owner, PrefKeys.EFFECT_PATH, TouchEffectListActivity.getDownloadDir(owner).getAbsolutePath() + "/" + name);
                owner.effectAdapter.notifyDataSetChanged();
                TouchEffectListActivity.launchPreview(owner, owner.effects.get(requestCode).getName());
            }
        }
    }

    @Override
    public void onPermissionDenied(boolean serious) {
        Toast.makeText(owner, owner.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
    }

    /**
     * Canonicalizes both paths and requires the target to start with the base plus a separator.
     * Example: base /d/effects with name "Fire" gives /d/effects/Fire, which is accepted; name
     * "../x" gives /d/x, which is rejected. The added separator also rejects a sibling such as
     * /d/effects2. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getAbsoluteFile().getCanonicalPath();
            String target = new File(dir.getAbsoluteFile(), name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
