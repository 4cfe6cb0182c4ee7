/*
 * Drives Play in-app updates for the main screen activity, which also serves as the error host.
 * checkForUpdate asks the Play AppUpdateManager for update info when checks are enabled. It hands
 * success to an InstallStateHandler and failure to a CallbackDispatcher bound to this manager.
 * startUpdateFlow launches the update through the activity's result launcher and, for flexible
 * updates (type 0), keeps one InstallStateListener registered in a field. Launch failures reach
 * the host as code 1002, or 1003 for throwables that are not Exceptions, and
 * showUpdateDownloadedSnackbar offers a restart action.
 */
package com.selrabex.fotoaikeyboard.inappupdate;

import android.content.Context;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.internal.Oooo000;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.listener.SnackbarRecord;
import com.selrabex.fotoaikeyboard.listener.AppSnackbar;
import com.selrabex.fotoaikeyboard.listener.ClickDispatcher;
import com.selrabex.fotoaikeyboard.listener.SnackbarCallback;
import com.selrabex.fotoaikeyboard.async.CallbackDispatcher;
import com.google.android.material.snackbar.Snackbar;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateManager;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class InAppUpdateManager {
    public final MainScreenActivity activity;
    /**
     * Always the same object as activity, which is why the catch blocks can cast it back to
     * MainScreenActivity.
     */
    public final InAppUpdateHost updateHost;
    public final boolean updateCheckEnabled;
    public final boolean featureFlag;
    /**
     * Passed to startUpdateFlowForResult, so the result of Play's update screen comes back through
     * this launcher.
     */
    public final ActivityResultLauncher appUpdateLauncher;
    /**
     * Created in the constructor; checkForUpdate still returns early if it is null.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * The listener currently registered with the Play manager, kept so a later flexible launch can
     * unregister it before adding a new one.
     */
    public InstallStateListener installStateListener;

    /**
     * The launcher check throws before any field is set; the Play manager is created from the
     * activity context.
     */
    public InAppUpdateManager(MainScreenActivity mainScreenActivity, boolean updateCheckEnabled, boolean featureFlag, ActivityResultLauncher activityResultRegistration) {
        Intrinsics.checkNotNullParameter(activityResultRegistration, "appUpdateLauncher");
        this.activity = mainScreenActivity;
        this.updateCheckEnabled = updateCheckEnabled;
        this.featureFlag = featureFlag;
        this.appUpdateLauncher = activityResultRegistration;
        this.updateHost = mainScreenActivity;
        this.appUpdateManager = AppUpdateManagerFactory.create(mainScreenActivity);
    }

    /**
     * String.valueOf turns a null message into the text "null", so Log.e always receives a string.
     */
    public static void logError(String str) {
        Log.e("InAppUpdate", String.valueOf(str));
    }

    /**
     * i is the Play update type given to AppUpdateOptions.defaultOptions; in Play Core, 0 is
     * FLEXIBLE and 1 is IMMEDIATE.
     */
    public final void startUpdateFlow(AppUpdateManager playAppUpdateManager, AppUpdateInfo appUpdateInfo, int i) {
        InAppUpdateHost inAppUpdateHost = this.updateHost;
        // This runs before the liveness check, so ad suppression is switched on even when the
        // activity is gone and nothing launches.
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        if (!AppUtils.isActivityAlive(this.activity)) {
            return;
        }
        try {
            // Keeps the checked SendIntentException catch below valid
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            // Options validation: bit 1 is the update type, bit 2 the asset pack deletion flag
            byte setProperties = (byte) ((byte) (1 | 0) | 2);
            // 1 | 2 is 3, so both bits are set and the missing-properties exception below is not
            // reached.
            if (setProperties != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setProperties & 1) == 0) {
                    builder.append(" appUpdateType");
                }
                if ((setProperties & 2) == 0) {
                    builder.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            AppUpdateOptions appUpdateOptions = AppUpdateOptions.defaultOptions(i);
            ActivityResultLauncher activityResultRegistration = this.appUpdateLauncher;
            // getClass() on a null manager throws NullPointerException, which the Exception catch
            // reports as 1002.
            playAppUpdateManager.getClass();
            playAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultRegistration, appUpdateOptions);
            // Only flexible updates (type 0) track install state here.
            if (i == 0) {
                // Unregistering the previous listener first means repeated flexible launches leave
                // one listener instead of several reacting to the same install events.
                InstallStateListener installStateListener = this.installStateListener;
                if (installStateListener != null) {
                    playAppUpdateManager.unregisterListener(installStateListener);
                }
                InstallStateListener installStateListener2 = new InstallStateListener(appUpdateInfo, this);
                this.installStateListener = installStateListener2;
                playAppUpdateManager.registerListener(installStateListener2);
            }
        } catch (IntentSender.SendIntentException e) {
            // A failed intent send becomes code 1002.
            if (inAppUpdateHost != null) {
                ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1002, e);
            }
        } catch (Exception e2) {
            // Any other Exception, including the NullPointerException from a null manager, is also
            // reported as 1002.
            if (inAppUpdateHost != null) {
                ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1002, e2);
            }
        } catch (Throwable th) {
            // Throwables that are not Exceptions, such as Errors, are reported as 1003 instead of
            // escaping the method.
            if (inAppUpdateHost != null) {
                ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1003, th);
            }
        }
    }

    /**
     * Returns at once because the info lookup is asynchronous, and does nothing when checks are
     * disabled or no Play manager exists.
     */
    public final void checkForUpdate() {
        if (!this.updateCheckEnabled) {
            return;
        }
        AppUpdateManager playAppUpdateManager = this.appUpdateManager;
        if (playAppUpdateManager == null) {
            return;
        }
        Task appUpdateInfoTask = playAppUpdateManager.getAppUpdateInfo();
        // The success listener wraps a handler holding this manager and the same Play manager; the
        // failure listener wraps this manager.
        InstallStateHandler installStateHandler = new InstallStateHandler(this, playAppUpdateManager, 0);
        appUpdateInfoTask.addOnSuccessListener(new CallbackDispatcher(installStateHandler, 19)).addOnFailureListener(new CallbackDispatcher(this, 20));
    }

    public final void showUpdateDownloadedSnackbar() {
        MainScreenActivity mainScreenActivity = this.activity;
        // Skips when the activity is no longer alive or has no window, since the snackbar needs an
        // attached view hierarchy.
        if (!AppUtils.isActivityAlive(mainScreenActivity) || mainScreenActivity.getWindow() == null) {
            return;
        }
        View contentView = mainScreenActivity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        String string = mainScreenActivity.getString(R.string.iau_update_downloaded);
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced; the
        // restart click goes to Oooo000 bound to this manager.
        Snackbar.make(contentView, string, Snackbar.LENGTH_INDEFINITE).setAction(mainScreenActivity.getString(R.string.iau_restart), new Oooo000(this, 20)).show();
    }
}
