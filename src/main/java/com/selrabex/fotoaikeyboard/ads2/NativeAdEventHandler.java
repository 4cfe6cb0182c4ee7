/*
 * Handles one native ad's events for a single container. A load runs onLoad, and a click runs
 * onClick when one was given. No-internet, disabled, ad-free and exception events hide the
 * container with GONE. A failed load either runs the fallback banner task and requests native ads
 * again, or hides the container and runs onFailure, depending on useFallback. An impression can
 * also request more native ads, and opened, closed and no-id events are ignored.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import kotlin.jvm.functions.Function0;

public final class NativeAdEventHandler implements NativeAdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final String adId;
    public final boolean autoShow;
    public final String keyFrom;
    public final Function0 onClick;
    public final Function0 onFailure;
    public final Function0 onLoad;
    public final BannerAdTask fallback;
    public final boolean reportImpression;
    public final boolean useFallback;

    public NativeAdEventHandler(
        Function0 onLoad,
        boolean useFallback,
        BannerAdTask fallback,
        Activity activity,
        String keyFrom,
        String adId,
        boolean autoShow,
        FrameLayout adContainer,
        Function0 onFailure,
        boolean reportImpression,
        Function0 onClick
    ) {
        this.onLoad = onLoad;
        this.reportImpression = reportImpression;
        this.fallback = fallback;
        this.activity = activity;
        this.keyFrom = keyFrom;
        this.adId = adId;
        this.autoShow = autoShow;
        this.adContainer = adContainer;
        this.onFailure = onFailure;
        this.useFallback = useFallback;
        this.onClick = onClick;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClick() {
        // onClick is the only callback checked for null. onLoad must be non-null for loads, and
        // onFailure must be non-null whenever useFallback is false or an exception event arrives.
        if (onClick != null) {
            onClick.invoke();
        }
    }

    @Override
    public void onAdImpression(Boolean isPurchased) {
        // A reload happens when no purchase status is given or when reportImpression is set. For
        // example, isPurchased=false with reportImpression=false does nothing, while
        // isPurchased=null reloads regardless of the flag.
        if (isPurchased == null || reportImpression) {
            AdManager.instance.loadNativeAds(
                activity,
                keyFrom,
                adId,
                true,
                autoShow,
                true,
                new LambdaDispatcher(27)
            );
        }
    }

    @Override
    public void onAdLoad() {
        onLoad.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        if (useFallback) {
            // The fallback task runs before the retry, and on this path the container stays
            // visible. The retry passes false in the sixth argument where the impression path
            // passes true.
            fallback.invoke();
            AdManager.instance.loadNativeAds(
                activity,
                keyFrom,
                adId,
                true,
                autoShow,
                false,
                new LambdaDispatcher(27)
            );
        } else {
            // Without a fallback, a failed load collapses the container before reporting the
            // failure.
            adContainer.setVisibility(View.GONE);
            onFailure.invoke();
        }
    }

    @Override
    public void onAdNoInternet() {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisable() {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFree() {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdException() {
        // This mirrors the no-fallback failure path but ignores useFallback, so an exception never
        // triggers the fallback task or a retry.
        adContainer.setVisibility(View.GONE);
        onFailure.invoke();
    }
}
