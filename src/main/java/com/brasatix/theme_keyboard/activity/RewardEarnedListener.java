/*
 * Starts the pending effect download once BackPressAdHelper reports that its ad was dismissed. It
 * reaches the activity and row index through its AdResultListener, which reads them from the
 * PermissionResultListener behind it.
 */
package com.brasatix.theme_keyboard.activity;

import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;

public class RewardEarnedListener implements BackPressAdHelper.BackPressAdCallback {
    public final AdResultListener adResultListener;

    public RewardEarnedListener(AdResultListener adResultListener) {
        this.adResultListener = adResultListener;
    }

    @Override
    public void onAdDismissed() {
        // Same call as AdResultListener.onAdCompleted: downloads <name>.zip into the activity's
        // download directory for that row.
        TouchEffectListActivity.startDownload(adResultListener.permissionListener.owner, adResultListener.permissionListener.owner,
                adResultListener.permissionListener.owner.effects.get(adResultListener.permissionListener.requestCode).getEffectZip(),
                TouchEffectListActivity.getDownloadDir(adResultListener.permissionListener.owner).getAbsolutePath(),
                adResultListener.permissionListener.owner.effects.get(adResultListener.permissionListener.requestCode).getName() + ".zip",
                adResultListener.permissionListener.requestCode);
    }
}
