/*
 * A zero-argument function that defers a banner-ad setup. It captures sixteen values at
 * construction and, on each invocation, passes them unchanged and in the same order to
 * AdManager.prepareBannerAd before returning Unit. Nothing is reset between calls, so invoking it
 * twice repeats the same preparation with identical arguments.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.base.base.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NativeAdLoadAction implements Function0 {
    public final BaseActivity activity;
    public final String adId;
    public final FrameLayout adLayout;
    public final boolean autoShow;
    public final ViewGroup container;
    public final boolean flagB;
    public final String fallbackKey;
    public final boolean isInterstitial;
    public final boolean isTest;
    public final String keyFrom;
    public final String primaryKey;
    public final boolean showAd;
    public final Function0 onDismiss;
    public final Function0 onFailure;
    public final Function0 onSuccess;
    public final boolean useFallback;

    /**
     * The parameter order mirrors the argument order in invoke. Because six parameters are
     * boolean, four are String and three are Function0, swapping two of the same type still
     * compiles but silently changes which value prepareBannerAd receives.
     */
    public NativeAdLoadAction(
        BaseActivity activity,
        String adId,
        String keyFrom,
        boolean useFallback,
        boolean showAd,
        boolean isTest,
        boolean isInterstitial,
        boolean autoShow,
        ViewGroup container,
        FrameLayout adLayout,
        String primaryKey,
        String fallbackKey,
        boolean flagB,
        Function0 onSuccess,
        Function0 onFailure,
        Function0 onDismiss
    ) {
        this.activity = activity;
        this.adId = adId;
        this.keyFrom = keyFrom;
        this.useFallback = useFallback;
        this.showAd = showAd;
        this.isTest = isTest;
        this.isInterstitial = isInterstitial;
        this.autoShow = autoShow;
        this.container = container;
        this.adLayout = adLayout;
        this.primaryKey = primaryKey;
        this.fallbackKey = fallbackKey;
        this.flagB = flagB;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        // These locals are plain copies of the fields and carry the same values into the call.
        String str = primaryKey;
        String str2 = fallbackKey;

        AdManager.prepareBannerAd(
            activity,
            adId,
            keyFrom,
            useFallback,
            showAd,
            isTest,
            isInterstitial,
            autoShow,
            container,
            adLayout,
            str,
            str2,
            flagB,
            onSuccess,
            onFailure,
            onDismiss
        );
        return Unit.INSTANCE;
    }
}
