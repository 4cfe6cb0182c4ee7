/*
 * Marker type adding nothing to the visibility and render callbacks it inherits.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdVisibilityListener extends AdRenderVisibilityListener {
}
