/*
 * Attaches a paid-event listener to a loaded native ad. The listener is built from the placement,
 * screen name, ad id, the ad itself, a context and a new ProviderSwitch(10).
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.fotoaikeyboard.adtasks2.AdPaidEventListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

public abstract class AdPaidEventHelper {
    public static void attachPaidEventListener(Context context, String actName, String adId, String adFrom, NativeAd nativeAd) {
        // A fresh ProviderSwitch is made for each call and handed only to this listener.
        ProviderSwitch providerSwitch = new ProviderSwitch(10);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        // nativeAd is not null-checked. The listener set here takes the place of any one the ad
        // already had.
        nativeAd.setOnPaidEventListener(new AdPaidEventListener(adFrom, actName, adId, nativeAd, context, providerSwitch, 1));
    }
}
