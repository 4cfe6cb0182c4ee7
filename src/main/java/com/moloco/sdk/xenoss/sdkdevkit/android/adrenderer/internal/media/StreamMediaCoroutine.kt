/*
 * Decides, per URL, whether media must be downloaded and hands back a StreamState at once instead
 * of waiting. A per-URL mutex serialises the checks. Inside it the cache directory is resolved, a
 * URL already in pendingDownloads gets its controller's state, and a cached file gets completion.
 * Otherwise the URL is marked pending, a StreamController is registered and downloadMedia runs in
 * a coroutine on scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.selrabex.fotoaikeyboard.files.fileNameFor
import com.selrabex.fotoaikeyboard.files.isMediaFileCached
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultFailure
import com.moloco.sdk.internal.ResultSuccess
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.DefaultDownloadState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaLoadFailure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamState
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * Streams the media for the given URL.
 *
 * @param url The URL of the media to be streamed.
 * @param mediaType The media type handed on to the download.
 * @return [StreamComplete] if the media file is already cached, a [MediaLoadFailure] if the URL is empty,
 * the failure of the cache directory lookup, or the current download state.
 */
internal suspend fun MediaCache.streamMedia(
    url: String,
    mediaType: String,
): StreamState {
    MolocoLogger.info("MediaCacheRepository", "Streaming media for: $url")

    if (url.isEmpty()) {
        return MediaLoadFailure(MediaFailureType.CANCELLED)
    }

    // Each URL gets its own lock, so calls for different URLs do not block each other.
    val mutexForUrl = mutexes.getOrPut(url) { Mutex() }

    mutexForUrl.withLock {
        // A failed directory lookup is itself returned as the StreamState.
        val directory = when (val directoryResult = currentState()) {
            is ResultFailure -> return directoryResult.value
            is ResultSuccess -> directoryResult.value
        }
        val tempDownloadFile = File(directory, fileNameFor(url))
        MolocoLogger.info("MediaCacheRepository", "Going to download the media file to location: ${tempDownloadFile.absolutePath}")

        val existingController = streamControllers[url]
        val isCurrentlyDownloading = pendingDownloads.contains(url)
        val defaultState = DefaultDownloadState

        // This check comes before the cache check, so a pending URL returns its in-progress state
        // without consulting the file.
        if (isCurrentlyDownloading) {
            MolocoLogger.info(
                "MediaCacheRepository",
                "Media file is already being downloaded, so returning in progress status for url: $url",
            )
            // If no controller is registered yet, a fresh in-progress state for the same file is
            // built.
            return existingController?.state ?: StreamInProgress(tempDownloadFile, defaultState)
        }

        if (tempDownloadFile.isMediaFileCached()) {
            return StreamComplete(tempDownloadFile)
        }

        MolocoLogger.info("MediaCacheRepository", "Media file needs to be downloaded: $url")
        // Marking the URL pending inside the lock, before launching, makes a later call for this
        // URL take the in-progress branch and start no second download.
        pendingDownloads.add(url)

        // An existing controller for the URL is reused rather than replaced.
        val controller = streamControllers.getOrPut(url) {
            StreamController(StreamInProgress(tempDownloadFile, defaultState))
        }

        scope.launch {
            downloadMedia(url, tempDownloadFile, mediaType, controller)
        }

        // The launched download runs on, so this is usually the initial in-progress state.
        return controller.state
    }
}
