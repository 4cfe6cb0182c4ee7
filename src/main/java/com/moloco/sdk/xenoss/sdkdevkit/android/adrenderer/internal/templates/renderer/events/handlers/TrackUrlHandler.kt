/*
 * Validates one URL with the source's validator and, if it is valid, emits Unit through the
 * source's collector.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

internal class TrackUrlHandler(
    private val source: NetworkEventHandler,
    private val url: String,
) {
    suspend fun run() {
        val appServices = source.appServices
        val eventCollector = source.collector
        val isValid = appServices.urlValidator.isValidUrl(url)

        // A null collector drops the signal even for a valid URL, and the URL itself is never
        // emitted.
        if (isValid && eventCollector != null) {
            eventCollector.emit(Unit)
        }
    }
}
