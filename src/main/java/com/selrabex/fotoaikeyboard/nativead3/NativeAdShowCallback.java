/*
 * Shows a cached native ad when it is handed an AdDataModel. With no native ad, it signals the
 * continuation with true and reports a load failure. With an ad, it marks the matching element of
 * the "native" AdCache entry for adFrom as in use. It also records the screen on the model and
 * installs a NativeAdLoadTask2 callback and a click callback. Then it makes the container visible,
 * signals the continuation with false, fills adView with the ad and reports onAdLoad.
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.fotoaikeyboard.adcache2.AdCache;
import com.selrabex.fotoaikeyboard.adparams.EventParam;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds everything needed to bind an ad to one view. Several fields, such as keepView,
 * showAdChoices, parentGroup and adLoadListener, are only forwarded to NativeAdLoadTask2.
 */
public final class NativeAdShowCallback implements Function1 {
    public final String actName;
    public final EventParam adCallback;
    public final LambdaDispatcher continuation;
    public final Context context;
    public final boolean showAdChoices;
    public final String adFrom;
    public final String adId;
    public final NativeAdView adView;
    public final boolean keepView;
    public final ViewGroup parentGroup;
    public final NativeAdListener nativeListener;
    public final FrameLayout adContainer;
    public final ObjectRef adLoadListener;

    public NativeAdShowCallback(LambdaDispatcher continuation, NativeAdListener nativeListener, String actName, FrameLayout adContainer, Context context, NativeAdView adView, EventParam adCallback, String adFrom, ObjectRef adLoadListener, String adId, boolean keepView, boolean showAdChoices, ViewGroup parentGroup) {
        this.continuation = continuation;
        this.nativeListener = nativeListener;
        this.actName = actName;
        this.adContainer = adContainer;
        this.context = context;
        this.adView = adView;
        this.adCallback = adCallback;
        this.adFrom = adFrom;
        this.adLoadListener = adLoadListener;
        this.adId = adId;
        this.keepView = keepView;
        this.showAdChoices = showAdChoices;
        this.parentGroup = parentGroup;
    }

    @Override
    public final Object invoke(Object p1) {
        final AdDataModel adDataModel = (AdDataModel) p1;
        // A null model is handled the same way as a model without a loaded ad.
        NativeAd mNativeAd = adDataModel != null ? adDataModel.getMNativeAd() : null;
        Unit unit = null;
        if (mNativeAd == null) {
            // true is sent on failure, and false on the success path below.
            this.continuation.invoke(Boolean.TRUE);
            final NativeAdListener nativeAdListener = this.nativeListener;
            if (nativeAdListener == null) {
                return unit;
            }
            nativeAdListener.onAdFailToLoad();
        } else {
            // Mark the matching cached entry as in use
            final Iterable iterable = (ArrayList) AdCache.adCacheByType.get("native");
            final String adFrom = this.adFrom;
            // Stays -1 when there is no "native" list, no entry for adFrom, no cached list, or the
            // model is not in that list.
            int index = -1;
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                Object next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    if (Intrinsics.areEqual(((AdsCachedModel)next).getKeyFrom(), adFrom)) {
                        break;
                    }
                }
                AdsCachedModel adsCachedModel = (AdsCachedModel) next;
                if (adsCachedModel != null) {
                    ArrayList<AdDataModel> cachedAdList= adsCachedModel.getCachedAdList();
                    if (cachedAdList != null)
                    {
                        // Finds the model's position by equals in the cached list for this
                        // placement.
                        index = cachedAdList.indexOf(adDataModel);
                    }
                }
            }
            // The cache is searched again and the element at the found index is flagged in use.
            if (index != -1) {
                final Iterable iterable2 = (ArrayList) AdCache.adCacheByType.get("native");
                if (iterable2 != null) {
                    Iterator iterator2 = iterable2.iterator();
                    Object next2;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = iterator2.next();
                        if (Intrinsics.areEqual(((AdsCachedModel)next2).getKeyFrom(), adFrom)) {
                            break;
                        }
                    }
                    AdsCachedModel adsCachedModel2 = (AdsCachedModel) next2;
                    if (adsCachedModel2 != null) {
                        ArrayList<AdDataModel> cachedAdList2 = adsCachedModel2.getCachedAdList();
                        if (cachedAdList2 != null)
                        {
                            AdDataModel adDataModel3 = cachedAdList2.get(index);
                            if (adDataModel3 != null) {
                                adDataModel3.setBannerAndNativeInUse(true);
                            }
                        }
                    }
                }
            }
            final String actName = this.actName;
            adDataModel.setCurrentActName(actName);
            // The model itself is flagged in use whether or not it was found in the cache.
            adDataModel.setBannerAndNativeInUse(true);
            // The old callback is cleared and then replaced, so only this view's NativeAdLoadTask2
            // is left on the model.
            adDataModel.setCallback(null);

            adDataModel.setCallback(new NativeAdLoadTask2(adDataModel, this.adLoadListener, this.adView, this.nativeListener, this.actName, this.context, this.adId, this.keepView, this.showAdChoices, this.adContainer, this.parentGroup, this.adCallback, this.adFrom, this.continuation));
            adDataModel.setMAdClickedCallback(null);
            // Click events on this model are routed to nativeListener through TaskDispatcher.
            adDataModel.setMAdClickedCallback(new  TaskDispatcher(this.nativeListener, 9));

            // The container is shown and the continuation signalled before the view is filled in.
            this.adContainer.setVisibility(View.VISIBLE);
            this.continuation.invoke(Boolean.FALSE);
            final NativeAd mNativeAd2 = adDataModel.getMNativeAd();
            // The ad is read from the model again and throws if it has been cleared since the
            // earlier check.
            Intrinsics.checkNotNull(mNativeAd2);
            // Binds the ad's assets into adView, with adCallback passed along.
            NativeAdUtils.populateNativeAdView(this.context, mNativeAd2, this.adView, this.adCallback);
            final NativeAdListener nativeListener2 = this.nativeListener;
            if (nativeListener2 == null) {
                return unit;
            }
            nativeListener2.onAdLoad();
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
