/*
 * Handles AppUpdateInfo results from the Play Core AppUpdateManager and decides whether to start,
 * resume or announce an in-app update. The classId field selects one of two behaviours that share
 * the same InAppUpdateManager. Case 0 reports full status to the host activity and starts a new
 * flow when an update is available and allowed. The default case only resumes a
 * developer-triggered update or shows the downloaded snackbar. The manager's featureFlag picks the
 * update type: true means immediate (1) and false means flexible (0).
 */
package com.selrabex.fotoaikeyboard.inappupdate;

import android.app.PendingIntent;

import com.selrabex.common.utilities.base.inAppUpdate.manager.InAppUpdateStatus;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstallStateHandler implements Function1 {
    public final int $r8$classId;
    public final InAppUpdateManager manager;
    public final AppUpdateManager playManager;

    public InstallStateHandler(InAppUpdateManager manager, AppUpdateManager playAppUpdateManager, int i) {
        this.$r8$classId = i;
        this.manager = manager;
        this.playManager = playAppUpdateManager;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object p0) {
        // A value of 0 runs the full availability check; any other value runs the resume check.
        switch (this.$r8$classId) {
            case 0:
                AppUpdateInfo it = (AppUpdateInfo) p0;
                InAppUpdateManager inAppUpdateManager = this.manager;
                boolean z = inAppUpdateManager.featureFlag;
                int i = it.updateAvailability();
                // Play Core availability 2 is UPDATE_AVAILABLE.
                boolean z2 = i == 2;
                // Availability 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. An immediate update is
                // restarted, while a flexible one that has reached DOWNLOADED (11) only needs the
                // install prompt.
                if (i == 3) {
                    int i2 = z ? 1 : 0;
                    if (i2 == 1) {
                        inAppUpdateManager.startUpdateFlow(this.playManager, it, i2);
                    } else if (it.installStatus() == 11) {
                        inAppUpdateManager.showUpdateDownloadedSnackbar();
                    }
                } else {
                    int updateType = z ? 1 : 0;
                    boolean z3;
                    // z3 records whether Play allows the update type chosen by featureFlag, and it
                    // gates starting the flow below.
                    if (updateType != 0) {
                        if (updateType != 1) {
                            z3 = false;
                        } else {
                            // Both update options are always set, so this check never throws
                            byte setFlags = (byte) ((byte) 1 | 2);
                            if (setFlags != 3) {
                                StringBuilder missing = new StringBuilder();
                                if ((setFlags & 1) == 0) {
                                    missing.append(" appUpdateType");
                                }
                                if ((setFlags & 2) == 0) {
                                    missing.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                            }
                            z3 = it.isUpdateTypeAllowed(1);
                        }
                    } else {
                        // Both update options are always set, so this check never throws
                        byte setFlags = (byte) ((byte) 1 | 2);
                        if (setFlags != 3) {
                            StringBuilder missing = new StringBuilder();
                            if ((setFlags & 1) == 0) {
                                missing.append(" appUpdateType");
                            }
                            if ((setFlags & 2) == 0) {
                                missing.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                        }
                        z3 = it.isUpdateTypeAllowed(0);
                    }
                    int i3 = it.installStatus();
                    // The status carries the install status, the offered version code,
                    // availability, and whether the install is DOWNLOADED (11) or CANCELED (6).
                    InAppUpdateStatus inAppUpdateStatus = new InAppUpdateStatus(i3, it.availableVersionCode(), z2, i3 == 11, i3 == 6);
                    InAppUpdateHost inAppUpdateHost = inAppUpdateManager.activity;
                    // The host is cast to MainScreenActivity, so any other InAppUpdateHost
                    // implementation would throw ClassCastException here.
                    if (inAppUpdateHost != null) {
                        ((MainScreenActivity) inAppUpdateHost).onInAppUpdateStatus(inAppUpdateStatus);
                    }
                    // A flow starts only when an update is available and its type is allowed. For
                    // example, with featureFlag false, availability 2 and flexible allowed, the
                    // status goes to the host and startUpdateFlow runs with type 0.
                    if (z2 && z3) {
                        inAppUpdateManager.startUpdateFlow(this.playManager, it, updateType);
                    }
                }
                return Unit.INSTANCE;
            default:
                AppUpdateInfo it2 = (AppUpdateInfo) p0;
                InAppUpdateManager inAppUpdateManager2 = this.manager;
                boolean z4 = inAppUpdateManager2.featureFlag;
                int i4 = it2.updateAvailability();
                int installStatus = it2.installStatus();
                // This path reports nothing to the host. Inside the featureFlag branch, the type
                // passed is always immediate (1).
                if (i4 == 3) {
                    if (z4) {
                        inAppUpdateManager2.startUpdateFlow(this.playManager, it2, z4 ? 1 : 0);
                    } else if (installStatus == 11) {
                        inAppUpdateManager2.showUpdateDownloadedSnackbar();
                    }
                } else if (installStatus == 11) {
                    inAppUpdateManager2.showUpdateDownloadedSnackbar();
                }
                return Unit.INSTANCE;
        }
    }
}
