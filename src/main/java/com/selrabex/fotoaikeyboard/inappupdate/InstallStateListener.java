/*
 * Tracks install-state changes for an update whose AppUpdateInfo was captured at registration. It
 * forwards each change to the host activity and prompts once the download completes.
 */
package com.selrabex.fotoaikeyboard.inappupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.selrabex.common.utilities.base.inAppUpdate.manager.InAppUpdateStatus;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateInfo info;
    public final InAppUpdateManager manager;

    public InstallStateListener(AppUpdateInfo info, InAppUpdateManager inAppUpdateManager) {
        this.info = info;
        this.manager = inAppUpdateManager;
    }

    public final void onStateUpdate(InstallState obj) {
        InstallState state = obj;
        AppUpdateInfo appUpdateInfo = this.info;
        int i = appUpdateInfo.availableVersionCode();
        int i2 = state.installStatus();
        // Availability is passed as true for every state, and the version code comes from the
        // captured info rather than the live state.
        InAppUpdateStatus inAppUpdateStatus = new InAppUpdateStatus(i2, i, true, i2 == 11, i2 == 6);
        InAppUpdateHost inAppUpdateHost = this.manager.activity;
        // As in InstallStateHandler, the host is cast to MainScreenActivity.
        if (inAppUpdateHost != null) {
            ((MainScreenActivity) inAppUpdateHost).onInAppUpdateStatus(inAppUpdateStatus);
        }
        // The snackbar is requested on each DOWNLOADED (11) callback, not just the first.
        if (state.installStatus() == 11) {
            this.manager.showUpdateDownloadedSnackbar();
        }
    }
}
