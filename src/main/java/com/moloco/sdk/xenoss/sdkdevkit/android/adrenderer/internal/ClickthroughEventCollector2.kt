/*
 * Relays each clickthrough from the owner's renderer to its show listener, which is read anew for
 * every event.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

internal class ClickthroughEventCollector2(
    private val owner: StaticBannerView,
) {
    suspend fun collectClickthroughs() {
        owner.staticRenderer.clickthroughEvent.collect { 
            owner.adShowListener?.onClick() 
        }
    }
}
