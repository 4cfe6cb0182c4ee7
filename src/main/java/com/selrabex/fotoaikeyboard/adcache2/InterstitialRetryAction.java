/*
 * Holds one request's ad-load arguments and, when invoked, calls AdCache.loadNativeAds again with
 * the index moved one step forward, as long as that index stays below limit.
 */
package com.selrabex.fotoaikeyboard.adcache2;

import android.content.Context;

import com.selrabex.common.utilities.ads.NativeAdListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class InterstitialRetryAction implements Function0 {
    /**
     * Position of the attempt that produced this action; invoke loads at index + 1, not at index.
     */
    public final int index;
    public final int limit;
    public final Context context;
    public final String adUnitId;
    public final String screenName;
    public final String placement;
    public final boolean showLoading;
    public final int style;
    public final NativeAdListener listener;

    public InterstitialRetryAction(int index, int limit, Context context, String adUnitId, String screenName, String placement, boolean showLoading, int style, NativeAdListener listener) {
        this.index = index;
        this.limit = limit;
        this.context = context;
        this.adUnitId = adUnitId;
        this.screenName = screenName;
        this.placement = placement;
        this.showLoading = showLoading;
        this.style = style;
        this.listener = listener;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        int i = index + 1;
        // Stops the chain once the next index reaches limit: with index 2 and limit 3 the next
        // index is 3, so nothing loads and only Unit is returned.
        if (i < limit) {
            LinkedHashMap linkedHashMap = AdCache.adCacheByType;
            AdCache.loadNativeAds(context, adUnitId, screenName, placement, showLoading, style, i, false, listener);
        }
        return Unit.INSTANCE;
    }
}
