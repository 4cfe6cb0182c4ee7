/*
 * Holds the arguments of one sequential rewarded or interstitial load. When invoked, it starts the
 * load for the next position if that position is still below the remaining count captured when
 * AdCache built it.
 */
package com.selrabex.fotoaikeyboard.adcache2;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Loads the next rewarded (0) or interstitial (other) ad once the current one is done.
public final class AdLoadContinuation implements Function0 {
    public final int $actualPos;
    public final String $actName;
    public final Activity $activity;
    public final String $adId;
    public final int $adLoadCount;
    /**
     * Holds the cache key, passed back as keyForAdIDFromMap.
     */
    public final String $adPosition;
    /**
     * Remaining ad count computed by AdCache at construction; a next position at or beyond it ends
     * the chain.
     */
    public final int $i;
    public final FullScreenLoadListener $listener;
    public final int switching_field;

    public AdLoadContinuation(int actualPos, int i, Activity activity, String actName, String adPosition, String adId, int adLoadCount, FullScreenLoadListener listener, int switchingField) {
        this.switching_field = switchingField;
        this.$actualPos = actualPos;
        this.$i = i;
        this.$activity = activity;
        this.$actName = actName;
        this.$adPosition = adPosition;
        this.$adId = adId;
        this.$adLoadCount = adLoadCount;
        this.$listener = listener;
    }

    /**
     * Example: actualPos 1 with $i 3 gives position 2, which is below 3 and loads, while actualPos
     * 2 gives 3 and stops. Unit is returned in both cases.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                int $actualPos = this.$actualPos;
                int $i = this.$i;
                // The follow-up call always passes loadImmediately false, so the chain stays one
                // request at a time.
                if ($actualPos + 1 < $i) {
                    AdCache.loadRewardedAds(this.$adLoadCount, $actualPos + 1, this.$activity, this.$listener, this.$actName, this.$adPosition, this.$adId, false);
                }
                return unit;
            default:
                int $actualPos2 = this.$actualPos;
                int $i2 = this.$i;
                if ($actualPos2 + 1 < $i2) {
                    AdCache.loadInterstitialAds(this.$adLoadCount, $actualPos2 + 1, this.$activity, this.$listener, this.$actName, this.$adPosition, this.$adId, false);
                }
                return unit;
        }
    }
}
