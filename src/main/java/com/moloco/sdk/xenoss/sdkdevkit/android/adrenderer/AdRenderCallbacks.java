/*
 * Marker type adding nothing beyond the inherited success and error callbacks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRenderCallbacks extends AdRenderListener {
}
