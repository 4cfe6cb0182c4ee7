/*
 * Base screen that ties coroutines, dialogs and startup work to the activity lifecycle. onCreate
 * starts locale setup and colors the status bar, choosing icon contrast from the bar color's
 * brightness. It also locks portrait and creates the job behind getCoroutineContext. It then wires
 * the subclass's loading and error LiveData to handlers and starts the update check and a one-time
 * auto-interstitial setup on an IO scope. onDestroy dismisses the dialog kept by registerDialog,
 * runs the subclass's onCleanup, clears Glide memory and cancels the job last.
 */
package com.selrabex.common.utilities.base.base;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.login.WaitDialog;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.api.CheckAppUpdated;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.appinit.RemoteConfigStatusReporter;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntState;
import com.selrabex.fotoaikeyboard.autointerstitial.SetAutoIntAdDataTask;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.GcCoroutine;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.dialog.LocaleSetupCoroutine;
import com.selrabex.fotoaikeyboard.dialog.ResponseHandler;
import com.selrabex.fotoaikeyboard.dialog3.InterstitialAdDialog;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleScopes;
import androidx.lifecycle.LiveData;
import kotlin.ResultKt;

import com.selrabex.fotoaikeyboard.service.BaseService;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned in onCreate and cancelled at the end of onDestroy; reading it before assignment
     * throws an uninitialized-property exception.
     */
    public CompletableJob job;
    /**
     * Created lazily by registerDialog; stays null if no dialog was ever registered, which
     * onDestroy tolerates.
     */
    public LinkedHashMap dialogs;
    /**
     * Only created for DIY screens in onCreate, so elsewhere it stays null and dismissDialog does
     * nothing.
     */
    public WaitDialog loadingDialog;

    /**
     * The message is only null-checked; the lasting effect is that AppConfig.instance exists
     * afterwards, created with empty name, package, key and routes if it was missing.
     */
    public static void reportError(String str) {
        Intrinsics.checkNotNullParameter("Error : ".concat(str), "msg");
        if (AppConfig.instance == null) {
            AppConfig appConfig = new AppConfig();
            appConfig.appName = "";
            appConfig.packageName = "";
            appConfig.appKey = "";
            appConfig.routes = new HashMap<>();
            AppConfig.instance = appConfig;
        }
        Intrinsics.checkNotNull(AppConfig.instance);
    }

    @Override
    public void onDestroy() {
        Collection collection;
        List list;
        LinkedHashMap linkedHashMap = this.dialogs;
        if (linkedHashMap == null || (collection = linkedHashMap.values()) == null) {
            list = null;
        } else {
            // Iterating over a copied list means changes to dialogs made while dismissing, such as
            // by a dismiss listener, cannot disturb the loop.
            list = CollectionsKt.toList((Iterable) collection);
        }
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Dialog dialog = (Dialog) it.next();
                // Dialogs already hidden, or all of them once the activity is no longer alive per
                // AppUtils, are left alone.
                if (dialog != null && dialog.isShowing() && AppUtils.isActivityAlive(this)) {
                    if (dialog instanceof InterstitialAdDialog) {
                        InterstitialAdDialog interstitialAdDialog = (InterstitialAdDialog) dialog;
                        // An interstitial's loading job is cancelled and cleared before dismissal
                        // so it does not keep running for a dialog that is gone.
                        Job job = interstitialAdDialog.loadingJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        interstitialAdDialog.loadingJob = null;
                    }
                    try {
                        dialog.dismiss();
                    } catch (Throwable th) {
                        // A failing dismiss is captured and dropped so the remaining dialogs are
                        // still processed.
                        ResultKt.createFailure(th);
                    }
                }
            }
        }
        LinkedHashMap linkedHashMap2 = this.dialogs;
        if (linkedHashMap2 != null) {
            linkedHashMap2.clear();
        }
        // A failure in onCleanup, the loading dialog dismissal or Glide skips the rest of this
        // block, but super.onDestroy and the job cancellation below still run.
        try {
            onCleanup();
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.appName = "";
                appConfig.packageName = "";
                appConfig.appKey = "";
                appConfig.routes = new HashMap<>();
                AppConfig.instance = appConfig;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            // Frees Glide's in-memory cache; GcCoroutine then runs on the IO scope, independent of
            // this activity's job.
            com.bumptech.glide.Glide.get(this).clearMemory();
            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new GcCoroutine(2, null), 3);
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter("Glide clear error : " + e2, "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig2 = new AppConfig();
                appConfig2.appName = "";
                appConfig2.packageName = "";
                appConfig2.appKey = "";
                appConfig2.routes = new HashMap<>();
                AppConfig.instance = appConfig2;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
        }
        super.onDestroy();
        // Cancelled after framework teardown; if onCreate never reached the job assignment, this
        // throws after super.onDestroy has already run.
        CompletableJob completableJob = this.job;
        if (completableJob != null) {
            completableJob.cancel(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onInit() {
    }

    /**
     * Called from onDestroy after the registered dialogs are dismissed and before the loading
     * dialog and Glide cleanup.
     */
    public abstract void onCleanup();

    /** Keeps the dialog so that it is dismissed when this activity is destroyed. */
    /** The language screen's name for registerDialog. */
    public final void addDialog(BaseActivity activity, Dialog dialog) {
        // The activity argument, not this, is what registerDialog checks for being alive.
        registerDialog(activity, dialog);
    }

    /**
     * Every dialog is stored under the same key "spl", so the map holds at most one dialog and a
     * new registration replaces the previous one; a null dialog or a dead activity registers
     * nothing.
     */
    public final void registerDialog(BaseActivity activity, Dialog dialog) {
        if (this.dialogs == null) {
            this.dialogs = new LinkedHashMap<>();
        }
        if (dialog != null && AppUtils.isActivityAlive(activity)) {
            Map map = this.dialogs;
            if (map != null) {
                map.put("spl", dialog);
            }
            // The dismiss listener replaces any listener the dialog already had.
            dialog.setOnDismissListener(new DismissDispatcher(this, 3));
        }
    }

    /**
     * May return null; onCreate then observes neither loading nor error state.
     */
    public abstract AdViewModel getConfig();

    /**
     * Does nothing while finishing or destroyed or when no loading dialog is showing; any
     * exception from dismissing is swallowed.
     */
    public final void dismissDialog() {
        try {
            if (!isFinishing() && !isDestroyed()) {
                Dialog shownDialog = this.loadingDialog;
                if (shownDialog == null || !shownDialog.isShowing()) {
                    return;
                }
                Dialog dialog = this.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * True for EKDIYActivity and its subclasses; decides whether onCreate builds the loading
     * dialog.
     */
    public boolean isDiyScreen() {
        return this instanceof EKDIYActivity;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.Main;
        kotlinx.coroutines.CoroutineDispatcher startMode = mainDispatcher;
        CompletableJob completableJob = this.job;
        if (completableJob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        startMode.getClass();
        return BaseService.withJob(startMode, completableJob);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Launched on the lifecycle scope before super.onCreate, so it does not depend on job,
        // which does not exist yet.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null,
                (kotlin.jvm.functions.Function2) (s, c) -> new LocaleSetupCoroutine(this).run((kotlin.coroutines.Continuation) c), 3);
        super.onCreate(bundle);
        int color = ContextCompat.getColor(this, R.color.color_background_primary);
        Lazy lazyHolder = AppUtils.lazyHolder;
        getWindow().setStatusBarColor(color);
        // Perceived brightness decides between dark and light status bar icons
        int red = Color.red(color) * 299;
        int redGreen = Color.green(color) * 587 + red;
        if ((Color.blue(color) * 114 + redGreen) / 1000 >= 149 && color != -16777216) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 0x2000);
        } else {
            // OR-ing in 0x2000 and then subtracting 8192, its decimal value, clears that bit
            // whatever its previous state.
            getWindow().getDecorView()
                    .setSystemUiVisibility((getWindow().getDecorView().getSystemUiVisibility() | 0x2000) - 8192);
        }
        Application application = getApplication();
        BaseApplication baseApplication;
        if (application instanceof BaseApplication) {
            baseApplication = (BaseApplication) application;
        } else {
            baseApplication = null;
        }
        // Remote config status is reported only when the application is a BaseApplication with ads
        // disabled.
        if (baseApplication != null && !BaseApplication.adsEnabled) {
            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null,
                    new RemoteConfigStatusReporter(baseApplication, null), 3);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Created after the observers' owner exists but before any use of getCoroutineContext.
        // onDestroy relies on it being set.
        this.job = CoroutineLauncher.createJob();
        // Observers bind to this activity as lifecycle owner, so they stop on destruction;
        // ResponseHandler gets 1 for loading, 2 for errors and 0 for the update check.
        AdViewModel config = getConfig();
        if (config != null) {
            LiveData loadingEvent = config.loadingState;
            if (loadingEvent != null) {
                ResponseHandler handler = new ResponseHandler(this, 1);
                loadingEvent.observe(this, new IndexedObserver(0, handler));
            }
        }
        AdViewModel config2 = getConfig();
        if (config2 != null) {
            LiveData errorEvent = config2.errorState;
            if (errorEvent != null) {
                ResponseHandler handler = new ResponseHandler(this, 2);
                errorEvent.observe(this, new IndexedObserver(0, handler));
            }
        }
        ResponseHandler handler = new ResponseHandler(this, 0);
        CoroutineScope ioScope = PurchaseSyncLauncher.ioScope;
        // Runs on the IO scope, not this activity's scope, so cancelling job does not stop the
        // update check.
        CoroutineLauncher.launch(ioScope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new CheckAppUpdated(this, handler).invoke((kotlin.coroutines.Continuation) c), 3);
        // autoIntReady is static, so this setup runs once per process, on the first
        // MainScreenActivity creation; it resets the shown count to 0 and adStatus to -1 before
        // scheduling SetAutoIntAdDataTask with the returned delay.
        if (this instanceof MainScreenActivity && !AutoIntAdController.autoIntReady) {
            AutoIntAdController.autoIntReady = true;
            AutoIntAdController.state = new AutoIntState();
            AutoIntState.showCount = 0;
            AutoIntAdController.adStatus = -1;
            long delay = com.facebook.appevents.OyIbF7L6XB.OooOo0O(this);
            TaskDispatcher task = new TaskDispatcher(this, 7);
            CoroutineLauncher.launch(ioScope, null, null, new SetAutoIntAdDataTask(delay, task, null), 3);
        }
        if (isDiyScreen()) {
            this.loadingDialog = new WaitDialog(this);
        }
    }
}
