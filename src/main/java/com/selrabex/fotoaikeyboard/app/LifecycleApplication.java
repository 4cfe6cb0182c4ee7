/*
 * Tracks the most recently started or resumed activity and reacts when the whole process comes to
 * the foreground. onCreate registers the instance both for activity lifecycle callbacks and as an
 * observer of the process lifecycle. The activity callbacks fill currentActivity, which the
 * process onStart and onResume then read. onStart requests an app-open ad load for that activity,
 * and onResume launches a background coroutine. Because the activity is held weakly, a finished
 * activity can be collected, and both process callbacks then do nothing. The concrete subclass
 * must be MyApp, since onStart casts this to it.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LifecycleApplication extends Application implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.DefaultLifecycleObserver {
    public static final int DEFAULT_STATE = 0;
    public final AtomicBoolean adShownFlag;
    /**
     * Last activity started or resumed while no app-open ad was showing; null until the first such
     * callback.
     */
    public WeakReference currentActivity;

    public LifecycleApplication() {
        this.adShownFlag = new AtomicBoolean(false);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An activity resumed while an app-open ad is showing is not recorded here.
        if (!AppOpenAdManager.INSTANCE.isShowingAd()) {
            this.currentActivity = new WeakReference(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Same rule as in onActivityResumed, so an activity started while the ad is on screen
        // never becomes the target of later ad loads.
        if (!AppOpenAdManager.INSTANCE.isShowingAd()) {
            this.currentActivity = new WeakReference(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Activity activity;
        WeakReference weakReference = this.currentActivity;
        // Returns early when no activity has been recorded yet or the recorded one has already
        // been garbage-collected.
        if (weakReference == null || (activity = (Activity) weakReference.get()) == null) {
            return;
        }
        // The cast to MyApp throws ClassCastException for any other subclass; the class list it
        // supplies goes to the loader together with the "gen" key and true.
        AdManager.instance.loadAppOpenForActivities(activity, "gen", true, ((MyApp) this).getActivityClasses());
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Acts only for the process-wide lifecycle owner, and only once that owner has actually
        // reached RESUMED.
        if (lifecycleOwner.equals(androidx.lifecycle.ProcessLifecycleOwner.get()) && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            WeakReference weakReference = this.currentActivity;
            if ((weakReference != null ? (Activity) weakReference.get() : null) == null) {
                return;
            }
            MainCoroutineDispatcher mainDispatcher = Dispatchers.Main;
            // Runs on the default dispatcher's scope rather than the main thread; the coroutine
            // receives this application.
            CoroutineLauncher.launch(CoroutineLauncher.scopeFor(Dispatchers.DEFAULT), null, null, new DelayedTaskCoroutine(this, null), 3);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both registrations happen before any activity is created, so the first activity start is
        // already recorded in currentActivity.
        registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner processLifecycleOwner = (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        processLifecycleOwner.getLifecycle().addObserver(this);
    }
}
