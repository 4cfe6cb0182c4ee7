/*
 * Holds one sequential banner load's arguments and, when invoked, calls loadBannerAds for the next
 * position while it stays below the remaining count that AdCache captured.
 */
package com.selrabex.fotoaikeyboard.adcache2;

import android.content.Context;

import com.selrabex.common.utilities.ads.BannerAdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Loads the banner for the next position once the current one is done.
public final class BannerLoadContinuation implements Function0 {
    /**
     * AdCache passes its remaining count here; invoke uses it as the exclusive upper bound.
     */
    public final int $actualPos;
    public final String $actName;
    public final String $adId;
    public final int $adLoadCount;
    public final String $adPosition;
    public final BannerAdListener $bannerAdListener;
    public final int $bannerIndex;
    /**
     * Carries AdCache's bannerAdControl string back into the same parameter.
     */
    public final String $bannerPos;
    public final Context $context;
    /**
     * Position that was just requested.
     */
    public final int $index;

    public BannerLoadContinuation(int index, int actualPos, Context context, String actName, String adPosition, String bannerPos, String adId, int bannerIndex, int adLoadCount, BannerAdListener bannerAdListener) {
        this.$index = index;
        this.$actualPos = actualPos;
        this.$context = context;
        this.$actName = actName;
        this.$adPosition = adPosition;
        this.$bannerPos = bannerPos;
        this.$adId = adId;
        this.$bannerIndex = bannerIndex;
        this.$adLoadCount = adLoadCount;
        this.$bannerAdListener = bannerAdListener;
    }

    /**
     * Example: $index 2 with $actualPos 4 loads position 3 with loadImmediately false; $index 3
     * gives 4 and stops. The same bannerIndex and count are reused at each step.
     */
    @Override
    public final Object invoke() {
        int i = this.$index + 1;
        if (i < this.$actualPos) {
            AdCache.loadBannerAds(this.$context, this.$actName, this.$adPosition, this.$bannerPos, this.$adId, this.$bannerIndex, this.$adLoadCount, i, false, this.$bannerAdListener);
        }
        return Unit.INSTANCE;
    }
}
