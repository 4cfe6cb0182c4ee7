/*
 * Immutable holder for a loaded native ad. It keeps one bid, the response model the bid came from
 * and the assets prepared for it, and compares and hashes by value across all three fields.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedNativeAd {
    public final com.moloco.sdk.internal.ortb.model.R7N8DF4OVS bid;
    public final com.moloco.sdk.internal.publisher.nativead.model.cWbN6pumKk ortbResponse;
    public final com.moloco.sdk.internal.publisher.nativead.model.OooO0Oo preparedAssets;

    public LoadedNativeAd(com.moloco.sdk.internal.ortb.model.R7N8DF4OVS bid, com.moloco.sdk.internal.publisher.nativead.model.cWbN6pumKk ortbResponse, com.moloco.sdk.internal.publisher.nativead.model.OooO0Oo preparedAssets) {
        // All three parts are required, so a null argument fails here at construction. Because of
        // this, later code such as hashCode can use the fields without null checks.
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ortbResponse, "ortbResponse");
        Intrinsics.checkNotNullParameter(preparedAssets, "preparedAssets");
        this.bid = bid;
        this.ortbResponse = ortbResponse;
        this.preparedAssets = preparedAssets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedNativeAd)) {
            return false;
        }
        LoadedNativeAd that = (LoadedNativeAd) other;
        return Intrinsics.areEqual(this.bid, that.bid) && Intrinsics.areEqual(this.ortbResponse, that.ortbResponse) && Intrinsics.areEqual(this.preparedAssets, that.preparedAssets);
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined in field order with multiplier 31. For example, hashes 1,
        // 2 and 3 give (2 + 1*31)*31 + 3 = 1026.
        return ((this.ortbResponse.hashCode() + (this.bid.hashCode() * 31)) * 31) + this.preparedAssets.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedNativeAd(bid=" + this.bid + ", ortbResponse=" + this.ortbResponse + ", preparedAssets=" + this.preparedAssets + ')';
    }
}
