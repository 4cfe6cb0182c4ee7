/*
 * Picks which native ad ID to show and shows it, returning a Pair of the chosen key and the show
 * result. invoke builds one NativeAdShowAction from this task's settings, then asks the controller
 * for the main native ID. Without backup, the main ID is shown directly. With backup, the source
 * is first reported through onSource. A loaded main ad is then shown; otherwise the first loaded
 * backup ad is shown, and if none is loaded, onNoAd runs and the main ID is shown anyway.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.ads.helper.AdsCacheController;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Iterator;

public final class NativeAdTask implements Function0 {
    public final AdsCacheController controller;

    public final String adKey;

    public final boolean useBackup;

    public final Activity activity;

    public final InterstitialShowAction onSource;

    public final Function0 onNoAd;

    public final ViewGroup container;

    public final String placement;

    public final boolean forceReload;

    public final boolean impressionEnabled;

    public final FrameLayout adLayout;

    public final boolean keepLayout;

    public final Function0 fallback;

    public final boolean showCloseButton;

    public final BannerAdTask closeAction;

    public final boolean autoShow;

    public final Function0 onComplete;

    public NativeAdTask(AdsCacheController controller, String adKey, boolean useBackup, Activity activity, InterstitialShowAction onSource, Function0 onNoAd, ViewGroup container, String placement, boolean forceReload, boolean impressionEnabled, FrameLayout adLayout, boolean keepLayout, Function0 fallback, boolean showCloseButton, BannerAdTask closeAction, boolean autoShow, Function0 onComplete) {
        this.controller = controller;
        this.adKey = adKey;
        this.useBackup = useBackup;
        this.activity = activity;
        this.onSource = onSource;
        this.onNoAd = onNoAd;
        this.container = container;
        this.placement = placement;
        this.forceReload = forceReload;
        this.impressionEnabled = impressionEnabled;
        this.adLayout = adLayout;
        this.keepLayout = keepLayout;
        this.fallback = fallback;
        this.showCloseButton = showCloseButton;
        this.closeAction = closeAction;
        this.autoShow = autoShow;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        Object found;
        // Built once so that whichever ID is chosen below is shown with the same container, layout
        // and callbacks.
        NativeAdShowAction nativeAdShowAction = new NativeAdShowAction(this.container, this.activity, this.placement, this.forceReload, this.impressionEnabled, this.useBackup, this.adLayout, this.keepLayout, this.onNoAd, this.fallback, this.showCloseButton, this.closeAction, this.adKey, this.autoShow, this.onComplete);
        // Resolved on every call, with or without backup, because each path can end up showing
        // this main ID.
        RCBackupAdAdIdDataModel adMobMainID = this.controller.getAdMobMainID("native", this.adKey, "YOUR_NATIVE_AD_UNIT_ID");
        boolean backupEnabled = this.useBackup;
        Activity currentActivity = this.activity;
        if (backupEnabled) {
            // Reports the ad source, then prefers a loaded backup ad when the main one is not loaded.
            if (OyIbF7L6XB.OooOOo0(currentActivity)) {
                this.onSource.invoke("gen");
            } else {
                this.onSource.invoke("bkup");
            }
            String key = adMobMainID.getKeyFrom();
            Intrinsics.checkNotNullParameter(key, "key");
            // Only a main ad that is not yet loaded sends the search to backups; a loaded main ad
            // skips straight to showing the main ID.
            if (!AdModuleController.Companion.with().isNativeAdLoaded(key)) {
                // Walks the backup IDs in the controller's order and stops at the first whose
                // native ad is loaded, leaving found null when none is.
                Iterator<RCBackupAdAdIdDataModel> it = this.controller.getAdmobBackUpID("native").iterator();
                found = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (AdModuleController.Companion.with().isNativeAdLoaded(((RCBackupAdAdIdDataModel) next).getKeyFrom())) {
                            found = next;
                            break;
                        }
                    }
                    else {
                        break;
                    }
                }
                RCBackupAdAdIdDataModel backupModel = (RCBackupAdAdIdDataModel) found;
                if (backupModel != null) {
                    // The Pair's first value is the backup key, so the result records which ID was
                    // shown.
                    return new Pair(backupModel.getKeyFrom(), nativeAdShowAction.invoke(backupModel));
                }
                // onNoAd runs before the main ID is shown, so it signals that no ad was loaded
                // even though showing still goes ahead.
                this.onNoAd.invoke();
                return new Pair(adMobMainID.getKeyFrom(), nativeAdShowAction.invoke(adMobMainID));
            }
            return new Pair(adMobMainID.getKeyFrom(), nativeAdShowAction.invoke(adMobMainID));
        }
        // Backup disabled: onSource is never called and no loaded check is made.
        String keyFrom = adMobMainID.getKeyFrom();
        return new Pair(keyFrom, nativeAdShowAction.invoke(adMobMainID));
    }
}
