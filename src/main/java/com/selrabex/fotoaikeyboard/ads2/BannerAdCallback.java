/*
 * Listens for banner ad events and turns them into visibility changes on the container and calls
 * to the supplied functions. Disable, ad-free and no-internet events only hide the container,
 * exceptions hide it and run onError, and a load runs onLoad. A failed load is routed by whether
 * the current key is a backup one. A main key failing goes to onFailure. A backup key failing
 * either retries through backupTask and a smaller ad type, or hides the container and runs
 * onError.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class BannerAdCallback implements BannerAdListener {

    public final Function0 onLoad;

    public final RCBackupAdAdIdDataModel model;

    public final Function0 onFailure;

    public final boolean allowBackup;

    public final BannerAdTask backupTask;

    public final String adType;

    public final Activity activity;

    public final String placement;

    public final String adKey;

    public final boolean showFallback;

    public final FrameLayout container;

    public final Function0 onError;

    public BannerAdCallback(Function0 onLoad, RCBackupAdAdIdDataModel model, Function0 onFailure, boolean allowBackup, BannerAdTask backupTask, String adType, Activity activity, String placement, String adKey, boolean showFallback, FrameLayout container, Function0 onError) {
        this.onLoad = onLoad;
        this.model = model;
        this.onFailure = onFailure;
        this.allowBackup = allowBackup;
        this.backupTask = backupTask;
        this.adType = adType;
        this.activity = activity;
        this.placement = placement;
        this.adKey = adKey;
        this.showFallback = showFallback;
        this.container = container;
        this.onError = onError;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdDisable() {
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdException() {
        this.container.setVisibility(View.GONE);
        this.onError.invoke();
    }

    @Override
    public final void onAdFailToLoad() {
        // A key counts as backup when its key string contains "bkup"; any other key failing only
        // runs onFailure and leaves the container as it is.
        if (!StringUtils.contains(this.model.getKeyFrom(), "bkup", false)) {
            this.onFailure.invoke();
        } else if (this.allowBackup) {
            // A backup ad failed too: try a smaller ad type instead.
            this.backupTask.invoke();
            // backupTask runs first, then a new request is made with a mapped type: for example
            // "native" becomes "small_native" and "banner" becomes "adaptive_banner", while any
            // other type is requested unchanged.
            AdManager adManager = AdManager.instance;
            String type = this.adType;
            Intrinsics.checkNotNullParameter(type, "adType");
            if (type.equals("native")) {
                type = "small_native";
            } else if (type.equals("banner")) {
                type = "adaptive_banner";
            }
            adManager.loadAdByType(this.activity, this.placement, this.adKey, type, true, this.showFallback, false, new LambdaDispatcher(27));
        } else {
            // With backups not allowed, a failed backup ends the attempt: the container is set to
            // GONE so it takes no layout space, and onError tells the caller.
            this.container.setVisibility(View.GONE);
            this.onError.invoke();
        }
    }

    @Override
    public final void onAdFree() {
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoad() {
        this.onLoad.invoke();
    }

    @Override
    public final void onAdNoIDFound() {
    }

    @Override
    public final void onAdNoInternet() {
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
    }
}
