package com.moloco.sdk.internal.publisher;

/**
 * Lists seven ad formats; ordinal() follows declaration order, so reordering changes ordinals.
 */
public enum AdFormat {
    BANNER,
    BANNER_TABLET,
    MREC,
    NATIVE_AD_MEDIATION,
    NATIVE_BANNER,
    INTERSTITIAL,
    REWARDED
}
