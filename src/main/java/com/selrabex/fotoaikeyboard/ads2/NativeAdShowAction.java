/*
 * Takes an ad-backup item and, when a container is present, asks AdModuleController to load and
 * show a native ad in adLayout inside that container. It wires up a NativeAdEventHandler that
 * carries this action's callbacks and flags, and returns that call's result as is. With no
 * container, it runs onNoContent and returns -1 instead. The ad id for this load comes from the
 * item, while adTitle becomes the id the handler uses for its own later reloads.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdShowAction implements Function1 {
    public final Activity activity;
    public final String adTitle;
    public final FrameLayout adLayout;
    public final boolean autoShow;
    public final ViewGroup container;
    public final boolean forceReload;
    public final BannerAdTask fallback;
    public final boolean impressionEnabled;
    public final boolean isRewarded;
    public final boolean keepLayout;
    public final String keyFrom;
    public final Function0 onClose;
    public final Function0 onNoContent;
    public final Function0 onResult;
    public final boolean showCloseButton;

    public NativeAdShowAction(
        ViewGroup container,
        Activity activity,
        String keyFrom,
        boolean showCloseButton,
        boolean autoShow,
        boolean forceReload,
        FrameLayout adLayout,
        boolean keepLayout,
        Function0 onNoContent,
        Function0 onResult,
        boolean impressionEnabled,
        BannerAdTask fallback,
        String adTitle,
        boolean isRewarded,
        Function0 onClose
    ) {
        this.container = container;
        this.activity = activity;
        this.keyFrom = keyFrom;
        this.showCloseButton = showCloseButton;
        this.autoShow = autoShow;
        this.forceReload = forceReload;
        this.adLayout = adLayout;
        this.keepLayout = keepLayout;
        this.onNoContent = onNoContent;
        this.onResult = onResult;
        this.impressionEnabled = impressionEnabled;
        this.fallback = fallback;
        this.adTitle = adTitle;
        this.isRewarded = isRewarded;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object obj) {
        RCBackupAdAdIdDataModel item = (RCBackupAdAdIdDataModel) obj;
        // A null item throws here, before the container check, so onNoContent is not run for it.
        Intrinsics.checkNotNullParameter(item, "item");

        if (container != null) {
            // The handler's roles map onto this action's names: impressionEnabled becomes
            // useFallback, isRewarded becomes reportImpression, onResult becomes onLoad,
            // onNoContent becomes onFailure, onClose becomes onClick, and adTitle becomes adId. As
            // a result, a failed load runs the fallback and retries only when impressionEnabled is
            // true.
            NativeAdEventHandler handler = new NativeAdEventHandler(
                onResult,
                impressionEnabled,
                fallback,
                activity,
                keyFrom,
                adTitle,
                autoShow,
                adLayout,
                onNoContent,
                isRewarded,
                onClose
            );

            // Both this action's keyFrom and the item's own keyFrom are passed, and the item
            // supplies the ad id for this first load.
            return AdModuleController.Companion.with().loadAndShowNativeAd(
                activity,
                keyFrom,
                item.getAdid(),
                showCloseButton,
                autoShow,
                keepLayout,
                forceReload,
                false,
                false,
                adLayout,
                container,
                null,
                item.getKeyFrom(),
                handler
            );
        }

        // With no container no load is attempted, so onNoContent must be non-null on this path,
        // and the -1 return is how the caller detects it.
        onNoContent.invoke();
        return -1;
    }
}
