/*
 * Banner view that shows a VAST ad its VastAdLoader has already loaded. renderAd reads the
 * loader's result, and a RenderError goes straight to the show listener. A loaded VastAd is turned
 * into an AdSource using the render settings, wrapped in a view from the settings' view factory,
 * and started. Its event flow is forwarded through VastShowStateHandler in the view's scope.
 * destroy releases that AdSource after the base class cleanup.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.view.View;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlin.NoWhenBranchMatchedException;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import com.selrabex.fotoaikeyboard.flow.ProgressFlow;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.operators.RewardCountUpdate;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.internal.AdStateBase;
import com.moloco.sdk.internal.ValueWrapper;
import com.moloco.sdk.internal.ResultWrapper;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdEventReceiver;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderVisibilityListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdSource;

import org.jetbrains.annotations.NotNull;

public final class VastBannerView extends AdEventReceiver {
    public final Context context;
    public final EventTracker userEventBuilderService;
    public final AdRenderSettings options;
    public final DeviceInfoProvider externalLinkHandler;
    public final CoroutineScope scope;
    public final VastAdLoader adLoader;
    public final CreativeType creativeType;

    public AdSource vastAd;

    public VastBannerView(Context context, EventTracker customUserEventBuilderService, AdRenderSettings options, DeviceInfoProvider externalLinkHandler, CoroutineScope scope, VastAdLoader adLoader) {
        // Java requires the super call first, so the null checks run only after context and scope
        // have been passed to the base class. options and adLoader are not checked.
        super(context, scope);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.userEventBuilderService = customUserEventBuilderService;
        this.options = options;
        this.externalLinkHandler = externalLinkHandler;
        this.scope = scope;
        this.adLoader = adLoader;
        setTag("MolocoVastBannerView");
        this.creativeType = CreativeType.VAST;
    }

    @Override
    public final void renderAd() {
        // The result is read at render time. Any value that is neither wrapper, including null,
        // reaches the NoWhenBranchMatchedException at the end.
        AdStateBase result = getAdLoader().result;
        if (result instanceof ValueWrapper) {
            RenderError renderError = (RenderError) ((ValueWrapper) result).value;
            // The listener must be an AdRenderVisibilityListener or null, otherwise the cast
            // throws. With null the error is dropped, and no view is created either way.
            AdRenderListener adShowListener = (AdRenderVisibilityListener) getAdShowListener();
            if (adShowListener != null) {
                adShowListener.onError(renderError);
            }
            return;
        }
        if (result instanceof ResultWrapper) {
            ResultWrapper success = (ResultWrapper) result;
            VastAd vastAd = (VastAd) success.value;
            AdRenderSettings options = this.options;
            // Every tuning value (autoplay, skip offset, close delay, click-through, tracking, end
            // card URL, timeout) comes from options, so options must be non-null here.
            AdSource adSource = OyIbF7L6XB.HISPj7KHQ7(vastAd, this.externalLinkHandler, this.context, this.userEventBuilderService, options.autoPlay, options.skipOffset, options.closeDelay, options.clickThrough, options.trackingEnabled, options.endCardUrl, options.timeoutMs);
            this.vastAd = adSource;
            setAdView((View) options.viewFactory.invoke(this.context, adSource));
            // The AdSource may have no progressFlow. In that case no handler is launched, and
            // listeners get no visibility, impression or error callbacks from it.
            AdSource currentAd = this.vastAd;
            if (currentAd != null) {
                ProgressFlow progressFlow = currentAd.progressFlow;
                if (progressFlow != null) {
                    VastShowStateHandler vastShowStateHandler = new VastShowStateHandler(this, null);
                    // Collection runs in this.scope, so it stops when that scope is cancelled.
                    CoroutineRunner.launch(new RewardCountUpdate(2, progressFlow, vastShowStateHandler), this.scope);
                }
            }
            // The ad is started last, after its view is set and its event collector launched.
            adSource.start();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void destroy() {
        super.destroy();
        AdSource adSource = this.vastAd;
        if (adSource != null) {
            adSource.destroy();
        }
        // Clearing the field makes a second destroy skip the AdSource.
        this.vastAd = null;
    }

    @Override
    @NotNull
    public CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    @NotNull
    public VastAdLoader getAdLoader() {
        return this.adLoader;
    }
}
