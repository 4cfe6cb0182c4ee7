/*
 * Native ad callbacks: load, open and close, plus click and impression.
 */
package com.selrabex.common.utilities.ads;

public interface NativeAdListener extends AdLoadListener, CommonListener {
    void onAdClick();

    void onAdImpression(Boolean isPurchased);
}
