/*
 * Holds one sequential app-open load's arguments and, when invoked, calls loadAppOpenAds for the
 * next position while it stays below the captured remaining count.
 */
package com.selrabex.fotoaikeyboard.adcache2;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Loads the app open ad for the next position once the current one is done.
public final class AppOpenLoadContinuation implements Function0 {
    /**
     * AdCache passes its remaining count here, not a position; invoke uses it as the upper bound.
     */
    public final int $actualPos;
    /**
     * Receives AdCache's adID and hands it back in loadAppOpenAds' adID slot.
     */
    public final String $actName;
    public final Activity $activity;
    public final int $adLoadCount;
    public final String $adPosition;
    public final FullScreenLoadListener $fullScreenLoadListener;
    /**
     * Position that was just requested.
     */
    public final int $index;

    public AppOpenLoadContinuation(int index, int actualPos, Activity activity, String actName, String adPosition, int adLoadCount, FullScreenLoadListener fullScreenLoadListener) {
        this.$index = index;
        this.$actualPos = actualPos;
        this.$activity = activity;
        this.$actName = actName;
        this.$adPosition = adPosition;
        this.$adLoadCount = adLoadCount;
        this.$fullScreenLoadListener = fullScreenLoadListener;
    }

    /**
     * Example: $index 0 with $actualPos 2 loads position 1; $index 1 gives 2 and stops.
     */
    @Override
    public final Object invoke() {
        int i = this.$index + 1;
        if (i < this.$actualPos) {
            AdCache.loadAppOpenAds(this.$activity, this.$actName, this.$adPosition, this.$adLoadCount, false, i, this.$fullScreenLoadListener);
        }
        return Unit.INSTANCE;
    }
}
