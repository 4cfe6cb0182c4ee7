/*
 * Runs an app-open ad when a started activity passes the registered filter, guarded by two fields:
 * isShowingAd blocks new loads while one is loading or on screen, and adHostActivity remembers
 * where the last ad was shown. registerActivityCallbacks must be called first, since it installs
 * both the filter and the lifecycle hook. Load failure, show failure and dismissal each reset
 * isShowingAd so a later start can try again.
 */
package com.brasatix.theme_keyboard.v1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brasatix.theme_keyboard.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when an activity starts, where the registered callbacks allow it.
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public ActivityCallbacks activityCallbacks;
    private boolean isShowingAd;
    private Activity adHostActivity;

    public interface ActivityCallbacks {
        Boolean isEnabledFor(Activity activity);
    }

    public void registerActivityCallbacks(ActivityCallbacks callbacks) {
        activityCallbacks = callbacks;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // isEnabledFor returns a boxed Boolean, so a null result throws on unboxing here.
        if (activityCallbacks == null || !activityCallbacks.isEnabledFor(activity)) {
            return;
        }
        if (isShowingAd) {
            return;
        }
        // Trace: activity A starts, the ad loads and covers A; after dismissal A starts again,
        // matches here, is cleared and gets no second ad; the next start of A after that can show
        // one.
        if (activity == adHostActivity) {
            adHostActivity = null;
            return;
        }
        // Set before the load begins so starts that arrive while it runs are skipped.
        isShowingAd = true;
        adHostActivity = activity;
        AppOpenAd.load(activity, getString(R.string.ADLIB_CONST_APPOPEN), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isShowingAd = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        isShowingAd = false;
                        adHostActivity = null;
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isShowingAd = false;
                adHostActivity = null;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Drops the host when it stops while no ad is running, so its next start counts as a new
        // one; during an ad the host is kept.
        if (!isShowingAd && activity == adHostActivity) {
            adHostActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
