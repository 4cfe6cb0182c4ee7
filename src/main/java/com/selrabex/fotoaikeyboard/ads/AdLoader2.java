/*
 * Starts a native ad load for one list slot, handing the slot's stored ad data to AdManager with
 * two AdResultCallback instances that write the outcome back into the same AdContent.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.app.Activity;

import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoader2 {
    public static void loadAd(Activity activity, String actName, int position, ThemeResponse.AdContent adContent, String adFrom, Function3 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        // AdResultCallback treats variant 0 as failure and variant 1 as success, so swapping these
        // two arguments would invert the flags set on the slot.
        AdManager.loadNativeAdInList(activity, actName, true, new AdInListDataModel(adContent.getAdsData()), position, adFrom, new AdResultCallback(adContent, callback, 0), new AdResultCallback(adContent, callback, 1));
    }
}
