/*
 * Decides what happens around the ad shown before a premium effect download. When the ad
 * completes, the effect's zip is downloaded. When it fails, the download still goes ahead for one
 * configured ad type, and any other type shows a notice instead. It reaches the activity, the
 * effect list and the row index through the PermissionResultListener that created it.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.utility.Utils;

public class AdResultListener implements AdLoader.AlertListener {
    public final PermissionResultListener permissionListener;

    public AdResultListener(PermissionResultListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * Hands BackPressAdHelper the activity's settings launcher and a RewardEarnedListener, which
     * starts the same download when that ad is dismissed.
     */
    public void showRewardAd() {
        BackPressAdHelper.show(permissionListener.owner, new RewardEarnedListener(this), TouchEffectListActivity.getSettingsLauncher(permissionListener.owner));
    }

    @Override
    public void onAdFailed() {
        // A failed ad still lets the download go ahead only when the remote ad type equals
        // "admob_interstitial"; any other type shows the not-available notice instead.
        if (Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY).equals("admob_interstitial"))
            TouchEffectListActivity.startDownload(permissionListener.owner, permissionListener.owner,
                    permissionListener.owner.effects.get(permissionListener.requestCode).getEffectZip(),
                    TouchEffectListActivity.getDownloadDir(permissionListener.owner).getAbsolutePath(),
                    permissionListener.owner.effects.get(permissionListener.requestCode).getName() + ".zip",
                    permissionListener.requestCode);
        else
            Utils.showAdNotAvailable(permissionListener.owner);
    }

    @Override
    public void onAdCompleted(boolean update) {
        // The update flag is not consulted: every completion downloads <name>.zip into the
        // activity's download directory for the row held in requestCode.
        TouchEffectListActivity.startDownload(permissionListener.owner, permissionListener.owner,
                permissionListener.owner.effects.get(permissionListener.requestCode).getEffectZip(),
                TouchEffectListActivity.getDownloadDir(permissionListener.owner).getAbsolutePath(),
                permissionListener.owner.effects.get(permissionListener.requestCode).getName() + ".zip",
                permissionListener.requestCode);
    }

    public void onDismiss() {
    }
}
