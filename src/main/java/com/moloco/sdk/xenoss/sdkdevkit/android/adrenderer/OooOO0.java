package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/**
 * Listener that hears an ad was shown.
 */
public interface OooOO0 {
    void a();
}
