/*
 * Adds visibility change events to the inherited success and error callbacks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRenderVisibilityListener extends AdRenderListener {
    void onVisibilityChanged(boolean isVisible);

}
