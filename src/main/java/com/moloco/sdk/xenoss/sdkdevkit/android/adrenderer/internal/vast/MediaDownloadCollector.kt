/*
 * Resolves each incoming MediaFile to a local file on the IO dispatcher through the loader's media
 * cache, then forwards the (MediaFile, File) pair downstream. useStreamingMedia chooses between a
 * streaming fetch that also takes socketTimeout and a whole-file fetch. Failures are not thrown;
 * they are mapped to an error, stored in the shared error reference, and nothing is emitted for
 * that file.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.CachedMediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCoroutine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.StreamMediaCoroutine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamFailure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Collector for media download operations in VAST ad loading.
 * 
 * This collector gathers media download results and transforms them
 * for downstream processing.
 */
internal class MediaDownloadCollector(
    private val downstream: FlowCollector<Pair<MediaFile, File>>,
    private val useStreamingMedia: Boolean,
    private val vastAdLoader: VastAdLoaderImpl,
    private val socketTimeout: String,
    private val error: Ref.ObjectRef<Any?>,
) : FlowCollector<MediaFile> {

    override suspend fun emit(value: MediaFile) {
        val result = if (useStreamingMedia) {
            withContext(
                Dispatchers.IO,
                StreamMediaCoroutine(value.url, vastAdLoader.mediaCache, socketTimeout, null),
            ).let { cacheState ->
                when (cacheState) {
                    is StreamComplete -> Pair(value, cacheState.file)
                    is StreamInProgress -> Pair(value, cacheState.file)
                    is StreamFailure -> {
                        // Each failure overwrites error.element, so after several failed files
                        // only the last error remains.
                        error.element = VastUtils.mapMediaResultToError(cacheState.failure)
                        null
                    }
                }
            }
        } else {
            withContext(
                Dispatchers.IO,
                MediaCoroutine(value.url, vastAdLoader.mediaCache, null),
            ).let { cacheState ->
                when (cacheState) {
                    is CachedMediaFile -> Pair(value, cacheState.file)
                    is MediaFailure -> {
                        error.element = VastUtils.mapMediaResultToError(cacheState)
                        null
                    }
                }
            }
        }

        // A null result marks a failure, so downstream receives only files that resolved.
        if (result != null) {
            downstream.emit(result)
        }
    }
}
