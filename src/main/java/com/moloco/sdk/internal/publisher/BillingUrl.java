/*
 * Immutable holder for a billing URL string, which is rejected at construction if it is null.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.internal.Intrinsics;

public final class BillingUrl {
    public final String burl;

    public BillingUrl(String burl) {
        Intrinsics.checkNotNullParameter(burl, "burl");
        this.burl = burl;
    }
}
