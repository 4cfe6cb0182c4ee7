package com.selrabex.fotoaikeyboard.inappupdate;

import com.google.android.play.core.install.zza;
import com.selrabex.common.utilities.base.inAppUpdate.manager.InAppUpdateStatus;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateInfo;

/**
 * Forwards each install-state change to the host. Availability is taken from the info passed in at
 * construction, while the status comes from each new state.
 */
public final class InstallStateListener {
    public final AppUpdateInfo info;
    public final InAppUpdateManager manager;

    public InstallStateListener(AppUpdateInfo info, InAppUpdateManager inAppUpdateManager) {
        this.info = info;
        this.manager = inAppUpdateManager;
    }

    public final void onStateUpdate(Object obj) {
        zza state = (zza) obj;
        AppUpdateInfo appUpdateInfo = this.info;
        int i = appUpdateInfo.updateAvailability;
        int i2 = state.HISPj7KHQ7_2;
        // The third flag is always true here. Status 11 also shows the downloaded snackbar, even
        // when no host is set.
        InAppUpdateStatus inAppUpdateStatus = new InAppUpdateStatus(i2, i, true, i2 == 11, i2 == 6);
        InAppUpdateHost inAppUpdateHost = this.manager.activity;
        if (inAppUpdateHost != null) {
            ((MainScreenActivity) inAppUpdateHost).onInAppUpdateStatus(inAppUpdateStatus);
        }
        if (state.HISPj7KHQ7_2 == 11) {
            this.manager.showUpdateDownloadedSnackbar();
        }
    }
}
