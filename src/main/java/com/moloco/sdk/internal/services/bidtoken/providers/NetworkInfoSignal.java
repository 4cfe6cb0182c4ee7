/*
 * Bundles nullable mobile country and network codes, a restriction flag and a network type object
 * into a value type. Equality and hashing cover all four fields: a null matches only a null and
 * hashes to 0, and networkType uses its own equals and hashCode.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.facebook.appevents.OooO0OO;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfoSignal {

    public final Integer mobileCountryCode;

    public final Integer mobileNetworkCode;

    public final Boolean networkRestricted;

    public final OooO0OO networkType;

    public NetworkInfoSignal(Integer mobileCountryCode, Integer mobileNetworkCode, Boolean networkRestricted, OooO0OO networkType) {
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetworkCode = mobileNetworkCode;
        this.networkRestricted = networkRestricted;
        this.networkType = networkType;
    }

    /**
     * Integer and Boolean fields compare by value through Intrinsics.areEqual, so two boxed codes
     * of 310 match even when they are different objects.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkInfoSignal)) {
            return false;
        }
        NetworkInfoSignal that = (NetworkInfoSignal) other;
        if (!Intrinsics.areEqual(this.mobileCountryCode, that.mobileCountryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNetworkCode, that.mobileNetworkCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkRestricted, that.networkRestricted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkType, that.networkType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds as ((mcc*31 + mnc)*31 + restricted)*31 + type. Codes 310 and 260 with the other two
     * fields null give (9610 + 260)*31*31 = 9485070.
     */
    @Override
    public final int hashCode() {
        Integer it = this.mobileCountryCode;
        int i = 0;
        int hashCode = (it != null ? it.hashCode() : 0) * 31;
        Integer it2 = this.mobileNetworkCode;
        int hashCode2 = 31 * (hashCode + (it2 != null ? it2.hashCode() : 0));
        Boolean it3 = this.networkRestricted;
        int hashCode3 = 31 * (hashCode2 + (it3 != null ? it3.hashCode() : 0));
        OooO0OO type = this.networkType;
        if (type != null) {
            i = type.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // networkType prints through its own toString, or as null when absent.
        return "NetworkInfoSignal(mobileCountryCode=" + this.mobileCountryCode + ", mobileNetworkCode=" + this.mobileNetworkCode + ", networkRestricted=" + this.networkRestricted + ", networkType=" + this.networkType + ')';
    }
}
