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
import com.selrabex.fotoaikeyboard.snackbar.SnackbarManager;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateManager;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Checks for and starts in-app updates for MainScreenActivity. Once a download finishes, it shows
 * a restart snackbar.
 */
public final class InAppUpdateManager {
    public final MainScreenActivity activity;
    public final InAppUpdateHost updateHost;
    public final boolean updateCheckEnabled;
    public final boolean featureFlag;
    public final ActivityResultLauncher appUpdateLauncher;
    public AppUpdateManager appUpdateManager;
    public InstallStateListener installStateListener;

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
     * String.valueOf logs "null" instead of failing on a null message.
     */
    public static void logError(String str) {
        Log.e("InAppUpdate", String.valueOf(str));
    }

    /**
     * Launches the update flow with the given update type. Errors go to the host as code 1002 for
     * exceptions and 1003 for other throwables.
     */
    public final void startUpdateFlow(AppUpdateManager playAppUpdateManager, AppUpdateInfo appUpdateInfo, int i) {
        InAppUpdateHost inAppUpdateHost = this.updateHost;
        // Set before the liveness check, so the open-ad suppression applies even when the method
        // returns early.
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
            // With both bits set the value is always 3, so this branch is never taken.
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
            playAppUpdateManager.getClass();
            playAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultRegistration, appUpdateOptions);
            // An install-state listener is registered only for type 0. Any earlier listener is
            // unregistered first, so repeated calls keep just one registered.
            if (i == 0) {
                InstallStateListener installStateListener = this.installStateListener;
                if (installStateListener != null) {
                    playAppUpdateManager.unregisterListener(installStateListener);
                }
                InstallStateListener installStateListener2 = new InstallStateListener(appUpdateInfo, this);
                this.installStateListener = installStateListener2;
                playAppUpdateManager.registerListener(installStateListener2);
            }
        } catch (IntentSender.SendIntentException e) {
            if (inAppUpdateHost != null) {
                ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1002, e);
            }
        } catch (Exception e2) {
            if (inAppUpdateHost != null) {
                ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1002, e2);
            }
        } catch (Throwable th) {
            if (inAppUpdateHost != null) {
                ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1003, th);
            }
        }
    }

    /**
     * Does nothing when checks are disabled or no update manager exists. Success goes to
     * InstallStateHandler and failure back to this manager.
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
        InstallStateHandler installStateHandler = new InstallStateHandler(this, playAppUpdateManager, 0);
        appUpdateInfoTask.addOnSuccessListener(new CallbackDispatcher(installStateHandler, 19)).addOnFailureListener(new CallbackDispatcher(this, 20));
    }

    /**
     * Shows an indefinite "update downloaded" snackbar with a restart action. Returns silently if
     * the activity, its window or its content view is missing.
     */
    public final void showUpdateDownloadedSnackbar() {
        MainScreenActivity mainScreenActivity = this.activity;
        if (!AppUtils.isActivityAlive(mainScreenActivity) || mainScreenActivity.getWindow() == null) {
            return;
        }
        View contentView = mainScreenActivity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        String string = mainScreenActivity.getString(R.string.iau_update_downloaded);
        // Walk up to a CoordinatorLayout, else the window's content frame, else the outermost FrameLayout
        ViewGroup parentGroup = null;
        View view = contentView;
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                // A non-content FrameLayout is kept only as a candidate. The walk continues
                // upward, so the outermost one wins.
                parentGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        } while (view != null);
        // Thrown only if no CoordinatorLayout or FrameLayout exists anywhere up the chain.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(AppSnackbar.STYLE_ATTRS);
        // The material layout is used only when both styled attributes resolve. If either is
        // missing, the design layout is used.
        int resourceId = typedArray.getResourceId(0, -1);
        int resourceId2 = typedArray.getResourceId(1, -1);
        typedArray.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include, parentGroup, false);
        AppSnackbar appSnackbar = new AppSnackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) appSnackbar.view.getChildAt(0)).getMessageView().setText(string);
        // Because the duration is -2, the accessibility adjustment below is skipped and the
        // timeout stays -2.
        int timeout = -2;
        appSnackbar.duration = -2;
        String string2 = mainScreenActivity.getString(R.string.iau_restart);
        Oooo000 restartClickListener = new Oooo000(this, 20);
        Button actionView = ((SnackbarContentLayout) appSnackbar.view.getChildAt(0)).getActionView();
        // An empty label hides the action and marks the snackbar as having none.
        if (TextUtils.isEmpty(string2)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            appSnackbar.hasAction = false;
        } else {
            appSnackbar.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(string2);
            actionView.setOnClickListener(new ClickDispatcher(0, appSnackbar, restartClickListener));
        }
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int duration = appSnackbar.duration;
        if (duration != -2) {
            AccessibilityManager accessibilityManager = appSnackbar.accessibilityManager;
            if (Build.VERSION.SDK_INT >= 29) {
                // Content flags: icons and text, plus controls when an action is shown
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (appSnackbar.hasAction ? 4 : 0) | 3);
            } else if (!appSnackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                timeout = duration;
            }
        }
        SnackbarCallback snackbarCallback = appSnackbar.managerCallback;
        Object lock = snackbarManager.lock;
        // All queue changes happen under the manager's lock. If this snackbar is already showing,
        // only its duration and timeout are reset.
        synchronized (lock) {
            if (snackbarManager.isCurrent(snackbarCallback)) {
                SnackbarRecord snackbarRecord = (SnackbarRecord) snackbarManager.currentSnackbar;
                snackbarRecord.duration = timeout;
                ((Handler) snackbarManager.handler).removeCallbacksAndMessages(snackbarRecord);
                snackbarManager.scheduleTimeout((SnackbarRecord) snackbarManager.currentSnackbar);
            } else {
                SnackbarRecord snackbarRecord2 = (SnackbarRecord) snackbarManager.nextSnackbar;
                // Reuses the pending record when it already belongs to this callback, which avoids
                // queueing a duplicate.
                boolean isNext = snackbarRecord2 != null && snackbarRecord2.callback.get() == snackbarCallback;
                if (isNext) {
                    ((SnackbarRecord) snackbarManager.nextSnackbar).duration = timeout;
                } else {
                    snackbarManager.nextSnackbar = new SnackbarRecord(timeout, snackbarCallback);
                }
                SnackbarRecord snackbarRecord3 = (SnackbarRecord) snackbarManager.currentSnackbar;
                // Shows the next snackbar right away when nothing is current or the current one
                // can't be cancelled. Otherwise the next one appears after the cancellation.
                if (snackbarRecord3 == null || !snackbarManager.cancelSnackbar(snackbarRecord3, 4)) {
                    snackbarManager.currentSnackbar = null;
                    snackbarManager.showNextSnackbar();
                }
            }
        }
    }
}
