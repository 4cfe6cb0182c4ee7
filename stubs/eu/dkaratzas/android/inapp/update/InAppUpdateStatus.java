package eu.dkaratzas.android.inapp.update;

import com.google.android.play.core.install.model.InstallStatus;

/**
 * Replacement for the android-inapp-update library (no registry serves it): the members the app calls.
 */
public class InAppUpdateStatus {
    int installStatus = InstallStatus.UNKNOWN;

    public boolean isDownloaded() {
        return installStatus == InstallStatus.DOWNLOADED;
    }
}
