package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/**
 * A renderer that shows an ad resource; destroy frees its view.
 */
public interface OooOoo0 {
    void destroy();
}
