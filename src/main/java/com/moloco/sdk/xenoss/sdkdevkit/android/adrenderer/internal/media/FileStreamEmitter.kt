/*
 * Wraps a finished temp file in a completed stream state and emits it to a StreamState flow, so a
 * flow can end a download in one call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamState
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits [StreamComplete] for the given file.
 */
internal suspend fun FlowCollector<StreamState>.emitDownloadedFile(tempDownloadFile: File) {
    emit(StreamComplete(tempDownloadFile))
}
