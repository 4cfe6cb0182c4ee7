/*
 * Defers a native ad load until invoked, holding every input it needs in final fields. When run,
 * it clears the ad model's current native ad, looks up the cache list for "native" ads, finds the
 * entry whose keyFrom matches, and picks a reusable cached ad if there is one. It then passes
 * everything, including that cached ad or null, to NativeAdUtils.loadAdIntoView and stores the
 * result in the shared resultHolder. The caller reads that holder after invoke returns.
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.fotoaikeyboard.adcache2.AdCache;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adparams.EventParam;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A Function0, so it can be handed to code that runs it later with no arguments.
 */
public final class NativeAdLoadTask2 implements Function0 {
    public final AdDataModel adData;
    /**
     * Shared with the creator, which reads element after invoke returns to get the load result.
     */
    public final ObjectRef resultHolder;
    public final NativeAdView adView;
    public final NativeAdListener listener;
    public final String placement;
    public final Context context;
    public final String adUnitId;
    public final boolean forceReload;
    public final boolean showPlaceholder;
    public final FrameLayout adContainer;
    public final ViewGroup parentView;
    public final EventParam adResult;
    public final String keyFrom;
    public final LambdaDispatcher callback;

    public NativeAdLoadTask2(
            AdDataModel adData,
            ObjectRef resultHolder,
            NativeAdView adView,
            NativeAdListener listener,
            String placement,
            Context context,
            String adUnitId,
            boolean forceReload,
            boolean showPlaceholder,
            FrameLayout adContainer,
            ViewGroup parentView,
            EventParam adResult,
            String keyFrom,
            LambdaDispatcher callback) {

        this.adData = adData;
        this.resultHolder = resultHolder;
        this.adView = adView;
        this.listener = listener;
        this.placement = placement;
        this.context = context;
        this.adUnitId = adUnitId;
        this.forceReload = forceReload;
        this.showPlaceholder = showPlaceholder;
        this.adContainer = adContainer;
        this.parentView = parentView;
        this.adResult = adResult;
        this.keyFrom = keyFrom;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        AdDataModel adData = this.adData;
        // Cleared before any reuse is chosen, so the model no longer points to its previous ad
        // while the new one loads.
        adData.setMNativeAd(null);
        adData.setOldActName(null);

        // Stays null when there is no native cache list, no entry for this keyFrom, or no suitable
        // ad; loadAdIntoView then receives null.
        AdDataModel adToReuse = null;
        // The map lookup returns null when no "native" list has been cached.
        ArrayList<AdsCachedModel> adCache = AdCache.adCacheByType.get("native");
        if (adCache != null) {
            AdsCachedModel cachedModel = null;
            // Only the first entry with a matching keyFrom is used; areEqual is null-safe, so a
            // null keyFrom matches an entry whose key is also null.
            Iterator<AdsCachedModel> iterator = adCache.iterator();
            while (iterator.hasNext()) {
                AdsCachedModel candidate = iterator.next();
                if (Intrinsics.areEqual(candidate.getKeyFrom(), keyFrom)) {
                    cachedModel = candidate;
                    break;
                }
            }
            if (cachedModel != null) {
                Iterable<?> cachedAds = cachedModel.getCachedAdList();
                if (cachedAds != null) {
                    // Picks the first cached ad that holds a loaded ad not in use, while the key reports a valid cached ad
                    for (Object cachedAd : cachedAds) {
                        AdDataModel candidateAd = (AdDataModel) cachedAd;
                        // An ad in use is skipped only when it is also flagged for destruction
                        // after impression; an ad in use without that flag can still be picked.
                        if (NativeAdUtils.hasValidCachedAd(keyFrom) && candidateAd.getMNativeAd() != null
                                && !(candidateAd.getWantToDestroyObjectAfterImpression() && candidateAd.isBannerAndNativeInUse())) {
                            adToReuse = candidateAd;
                            break;
                        }
                    }
                }
            }
        }

        // Every captured field is passed through unchanged, with the reuse choice placed just
        // before the callback.
        this.resultHolder.element =
                NativeAdUtils.loadAdIntoView(
                        adView,
                        listener,
                        placement,
                        context,
                        adUnitId,
                        forceReload,
                        showPlaceholder,
                        adContainer,
                        parentView,
                        adResult,
                        keyFrom,
                        false,
                        adToReuse,
                        callback
                );
        // Returns Unit; the real output is what was written to resultHolder.
        return Unit.INSTANCE;
    }
}
