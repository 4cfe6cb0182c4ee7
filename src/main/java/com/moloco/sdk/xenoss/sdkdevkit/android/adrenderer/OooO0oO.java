package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/**
 * Something that frees what it holds when the ad that shows it goes away.
 */
public interface OooO0oO {
    void destroy();
}
