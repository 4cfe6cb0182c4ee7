/*
 * Wraps up to three banner implementations (VAST, MRAID and static) behind one AdEventReceiver and
 * routes listener setup, view attachment and teardown to whichever one is set, checked in the
 * order primaryBanner, fallbackBanner, defaultBanner. It owns a loading flag kept in a
 * MutableStateFlow that starts false and is exposed through a StateFlowAdapter; ShowStateForwarder
 * writes new values into it. CreativeTypeDetector fills creativeType from the bid markup, and
 * destroy hands teardown to a BannerDestroyer coroutine in the shared coroutineScope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.flow.StateFlowAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.links.ExternalLinkHandler;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.internal.ViewLifecycleOwner;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.internal.services.AppServices;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdEventReceiver;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderOptions;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdVisibilityListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AggregatedBannerView extends AdEventReceiver {
    public final AppServices clickthroughService;
    /**
     * Created in the constructor with this view and the event tracker, and returned by
     * getAdLoader.
     */
    public final BannerRenderer adLoader;
    /**
     * The three slots are read in this order by getBannerImpl and setAdShowListener, so a set
     * primaryBanner hides the other two.
     */
    public VastBannerView primaryBanner = null;
    public MraidBannerView fallbackBanner = null;
    public StaticBannerView defaultBanner = null;
    public AdVisibilityListener adShowListener = null;
    public final String bannerName = "AggregatedBanner";
    public final Context context;
    public final AdMarkup bid;
    public final AdRenderConfig adRenderer;
    public final ExternalLinkHandler externalLinkHandler;
    public final AdRenderOptions watermark;
    public final ViewLifecycleOwner viewLifecycleOwner;
    public final CoroutineScope coroutineScope;
    public final ButtonRegistry buttonTracker;
    /**
     * Null from construction until CreativeTypeDetector runs and stores the type it derives from
     * bid.adm.
     */
    public CreativeType creativeType;
    /**
     * Written by ShowStateForwarder; readers reach it through loadingStateFlow.
     */
    public final MutableStateFlow loadingState;
    public final StateFlowAdapter loadingStateFlow;

    @Override
    public final StateFlow getLoadingStateFlow() {
        return this.loadingStateFlow;
    }

    @Override
    public void setAdShowListener(AdRenderListener adRenderListener) {
        // Casts and delegates to the AdVisibilityListener overload, so both setters store and
        // forward the listener the same way.
        setAdShowListener((AdVisibilityListener) adRenderListener);
    }

    @Override
    @Nullable
    public AdVisibilityListener getAdShowListener() {
        return this.adShowListener;
    }

    /**
     * Stores the listener, then passes it to exactly one banner: the same first non-null slot
     * getBannerImpl would return. With no banner set, only the field changes.
     */
    public void setAdShowListener(@Nullable AdVisibilityListener adVisibilityListener) {
        this.adShowListener = adVisibilityListener;
        AdEventReceiver primary = this.primaryBanner;
        Unit unit;
        if (primary != null) {
            primary.setAdShowListener(adVisibilityListener);
            // unit stays null only when there is no primary banner, and that is what sends control
            // to the fallback branch below.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            AdEventReceiver fallback = this.fallbackBanner;
            if (fallback == null) {
                // Checked after fallbackBanner, so with primary and fallback both null the default
                // banner still gets the listener.
                fallback = this.defaultBanner;
            }
            if (fallback != null) {
                fallback.setAdShowListener(adVisibilityListener);
            }
        }
    }

    public AggregatedBannerView(Context context, EventTracker customUserEventBuilderService, AdMarkup bid, AdRenderConfig adRenderConfig, ExternalLinkHandler externalLinkHandler, AdRenderOptions watermark, ViewLifecycleOwner viewLifecycleOwner, CoroutineScope coroutineScope, AppServices clickthroughService, ButtonRegistry buttonTracker) {
        super(context, coroutineScope);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        Intrinsics.checkNotNullParameter(watermark, "watermark");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(clickthroughService, "clickthroughService");
        Intrinsics.checkNotNullParameter(buttonTracker, "buttonTracker");
        this.context = context;
        this.bid = bid;
        this.adRenderer = adRenderConfig;
        this.externalLinkHandler = externalLinkHandler;
        this.watermark = watermark;
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.coroutineScope = coroutineScope;
        this.clickthroughService = clickthroughService;
        this.buttonTracker = buttonTracker;
        setTag("MolocoAggregatedBannerView");
        this.creativeType = null;
        this.adLoader = new BannerRenderer(this, customUserEventBuilderService);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingStateFlow = new StateFlowAdapter(this.loadingState);
    }

    /**
     * Static bridges that let BannerDestroyer, a separate class, call the private getBannerImpl
     * and the superclass destroy.
     */
    public static final AdEventReceiver access$getBannerImpl(AggregatedBannerView $this) {
        return $this.getBannerImpl();
    }

    public static final void access$super$destroy(AggregatedBannerView $this) {
        $this.super$destroy();
    }

    @Override
    @NotNull
    public AdLoader getAdLoader() {
        return this.adLoader;
    }

    @Override
    @Nullable
    public CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final void destroy() {
        // Teardown runs in the BannerDestroyer coroutine launched in coroutineScope, so this
        // method may return before the banner is actually destroyed.
        CoroutineLauncher.launch(this.coroutineScope, null, null, new BannerDestroyer(this, null), 3);
    }

    /**
     * Returns the first non-null of primaryBanner, fallbackBanner, defaultBanner, or null when
     * none is set. For example, with only defaultBanner set, both earlier nulls fall through and
     * the default is returned.
     */
    private final AdEventReceiver getBannerImpl() {
        AdEventReceiver bannerImpl = this.primaryBanner;
        if (bannerImpl == null) {
            bannerImpl = this.fallbackBanner;
            if (bannerImpl == null) {
                bannerImpl = this.defaultBanner;
            }
        }
        return bannerImpl;
    }

    @Override
    public final void attachAdView() {
        // Passes the chosen banner to setAdView; this is null when no banner has been created yet.
        setAdView(getBannerImpl());
    }

    /**
     * Calls AdEventReceiver.destroy directly, skipping this class's override, which would launch
     * another BannerDestroyer.
     */
    private void super$destroy() {
        super.destroy();
    }
}
