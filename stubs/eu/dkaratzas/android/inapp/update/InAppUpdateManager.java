package eu.dkaratzas.android.inapp.update;

import android.content.IntentSender;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Replacement for the android-inapp-update library (no registry serves it): the members the app calls,
 * over Play's in-app update library.
 */
public class InAppUpdateManager implements DefaultLifecycleObserver {
    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }

    private final AppCompatActivity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    private final InAppUpdateStatus status = new InAppUpdateStatus();
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;
    private boolean resumeUpdates = true;
    private boolean useCustomNotification;
    private String snackBarMessage = "An update has just been downloaded.";
    private String snackBarAction = "RESTART";
    private InAppUpdateHandler handler;
    private final InstallStateUpdatedListener listener = state -> {
        status.installStatus = state.installStatus();
        reportStatus();
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbar();
        }
    };

    private InAppUpdateManager(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.registerListener(listener);
        activity.getLifecycle().addObserver(this);
    }

    public static InAppUpdateManager Builder(AppCompatActivity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public InAppUpdateManager useCustomNotification(boolean useCustomNotification) {
        this.useCustomNotification = useCustomNotification;
        return this;
    }

    public InAppUpdateManager snackBarMessage(String snackBarMessage) {
        this.snackBarMessage = snackBarMessage;
        return this;
    }

    public InAppUpdateManager snackBarAction(String snackBarAction) {
        this.snackBarAction = snackBarAction;
        return this;
    }

    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            status.installStatus = info.installStatus();
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                int type = mode == Constants.UpdateMode.FLEXIBLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                        ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
                if (info.isUpdateTypeAllowed(type)) {
                    startUpdate(info, type);
                }
            }
            reportStatus();
        });
    }

    public void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!resumeUpdates) return;
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            status.installStatus = info.installStatus();
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbar();
                reportStatus();
            }
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info, AppUpdateType.IMMEDIATE);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        appUpdateManager.unregisterListener(listener);
    }

    private void startUpdate(AppUpdateInfo info, int type) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, type, activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            if (handler != null) handler.onInAppUpdateError(Constants.UPDATE_ERROR_START_APP_UPDATE, e);
        }
    }

    private void popupSnackbar() {
        if (useCustomNotification) return;
        Snackbar.make(activity.findViewById(android.R.id.content), snackBarMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction(snackBarAction, v -> completeUpdate()).show();
    }

    private void reportStatus() {
        if (handler != null) handler.onInAppUpdateStatus(status);
    }
}
