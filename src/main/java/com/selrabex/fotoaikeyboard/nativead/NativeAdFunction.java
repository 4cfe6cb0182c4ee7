/*
 * Exposes two static AppLovinNativeAdImpl methods as an ObjectFunction bound to one native ad,
 * returning whatever the chosen method returns.
 */
package com.selrabex.fotoaikeyboard.nativead;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4;
import com.selrabex.fotoaikeyboard.function.ObjectFunction;

import org.json.JSONArray;

public final class NativeAdFunction implements ObjectFunction {
    public final int commandInt;
    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdFunction(AppLovinNativeAdImpl nativeAdImpl, int i) {
        this.commandInt = i;
        this.nativeAd = nativeAdImpl;
    }

    @Override // com.selrabex.fotoaikeyboard.function.ObjectFunction
    public final Object apply(Object obj) {
        // Tag 0 casts the argument to v4, and any other tag casts it to JSONArray, so callers must
        // match the argument type to the tag.
        switch (this.commandInt) {
            case 0:
                return AppLovinNativeAdImpl.HISPj7KHQ7(this.nativeAd, (v4) obj);
            default:
                return AppLovinNativeAdImpl.BsUTWEAMAI(this.nativeAd, (JSONArray) obj);
        }
    }
}
