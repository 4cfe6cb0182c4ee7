/*
 * Removes one media entry from a MediaCache: it passes the key, file, stream and URL to the
 * cache's reflectedMethods on the IO dispatcher, then drops the key from the entries and
 * activeDownloads maps.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheEntryRemover(
    private val cache: MediaCache,
    private val cacheKey: String,
    private val cacheFile: File,
    private val mediaUrl: String,
    private val stream: StreamController,
) {
    suspend fun remove() {
        val reflectedMethods = this.cache.reflectedMethods
        // The call runs on Dispatchers.IO, and remove suspends until it returns.
        withContext(Dispatchers.IO) {
            reflectedMethods.removeAndJoinStreamJob(
                this@CacheEntryRemover.cacheKey,
                this@CacheEntryRemover.cacheFile,
                this@CacheEntryRemover.stream,
                this@CacheEntryRemover.mediaUrl,
            )
        }
        // This is reached only if the IO call returns without throwing; otherwise both map entries
        // for the key stay.
        this.cache.entries.remove(this.cacheKey)
        this.cache.activeDownloads.remove(this.cacheKey)
    }
}
