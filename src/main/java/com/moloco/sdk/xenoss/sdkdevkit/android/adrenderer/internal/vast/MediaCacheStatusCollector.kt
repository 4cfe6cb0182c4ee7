/*
 * Waits for one media file's cache download to reach a final state and returns that state. It asks
 * the loader's media cache for its state: a ResultWrapper supplies the cache directory, and a
 * ValueWrapper is passed directly to ConfigObserverCoroutine to build the flow. With a directory,
 * a usable file already on disk is emitted through FileStreamEmitter. Otherwise the collector
 * subscribes to the per-URL stream controller shared in the cache, creating one at zero progress
 * if no download has registered yet. The chosen flow is read until the first complete or failed
 * state, and each in-progress update is logged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.selrabex.fotoaikeyboard.files.hash
import com.selrabex.fotoaikeyboard.files.isUsable
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.FileStreamEmitter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ConfigObserverCoroutine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamFailure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamProgressDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastMediaFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Collector for monitoring media cache status updates.
 * 
 * This collector handles streaming status updates from the media cache
 * and determines when the download is complete.
 */
internal class MediaCacheStatusCollector(
    private val vastAdLoader: VastAdLoaderImpl,
    private val vastMediaFile: VastMediaFile,
) {
    
    /**
     * Collects the final cache status for the media file.
     * 
     * @return Final StreamState indicating completion or failure
     */
    suspend fun collectStatus(): StreamState {
        val mediaUrl = vastMediaFile.mediaFile.url
        
        val statusFlow = when (val cacheState = vastAdLoader.mediaCache.cacheState()) {
            is ResultWrapper -> {
                MolocoLogger.info(
                    "MediaCacheRepository",
                    "Collecting status for media file: $mediaUrl",
                )
                
                // The expected path is the cache directory joined with the hash of the media URL,
                // so every lookup for that URL points at the same file name.
                val targetFile = File(cacheState.value, mediaUrl.hash())
                
                // An existing file is reused only if it also passes isUsable; a present but
                // unusable file falls through to the download stream.
                val flow = if (targetFile.exists() && targetFile.isUsable()) {
                    flow(FileStreamEmitter(targetFile, null))
                } else {
                    MolocoLogger.info(
                        "MediaCacheRepository",
                        "Media file needs to be downloaded: $mediaUrl",
                    )
                    
                    // If a controller is already registered for this URL, its channel is reused,
                    // so this collector sees the same updates as the running download.
                    vastAdLoader.mediaCache.streamControllers[mediaUrl]?.channel ?: run {
                        MolocoLogger.info(
                            "MediaCacheRepository",
                            "Download has not yet started for: $mediaUrl",
                        )
                        
                        // The placeholder starts as in progress with zero progress and the target
                        // file, so collectors wait rather than finish at once.
                        val initialState = StreamController(
                            StreamInProgress(
                                file = targetFile,
                                progress = StreamProgressDefaults.zeroProgress,
                            ),
                        )
                        
                        // putIfAbsent returns the controller another caller stored between the
                        // lookup and this call, so both share it; null means ours was stored, so
                        // initialState is used.
                        val controller = vastAdLoader.mediaCache.streamControllers.putIfAbsent(
                            mediaUrl,
                            initialState,
                        ) ?: initialState
                        
                        controller.channel
                    }
                }
                
                flow
            }
            
            is ValueWrapper -> flow(ConfigObserverCoroutine(cacheState, null))
        }
        
        // Collect until we get a complete or error state
        return statusFlow.first { state ->
            when (state) {
                is StreamComplete -> true
                is StreamFailure -> true
                is StreamInProgress -> {
                    MolocoLogger.info(
                        "VastAdLoaderImpl",
                        "Stream status: ${state.progress.downloaded}/${state.progress.total} bytes downloaded",
                    )
                    // Returning false makes first keep waiting for the next emission; if the flow
                    // ends without a complete or failed state, first throws
                    // NoSuchElementException.
                    false
                }
            }
        }
    }
}
