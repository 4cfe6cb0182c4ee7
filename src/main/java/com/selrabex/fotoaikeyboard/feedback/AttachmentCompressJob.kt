/*
 * Rebuilds the activity's compressedPaths from its attachmentPaths, compressing files of one
 * megabyte or more and keeping smaller or failing ones at their original path, then fires the
 * callback. Clearing first stops repeated runs from piling up entries, and the callback runs only
 * after the loop, so it sees the finished list.
 */
package com.selrabex.fotoaikeyboard.feedback

import com.selrabex.common.utilities.feedback.custom.compress.Compressor
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask
import java.io.File

class AttachmentCompressJob(
    private val activity: FeedBackActivity,
    private val callback: BackgroundTask
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(activity: FeedBackActivity, callback: BackgroundTask, continuation: kotlin.coroutines.Continuation<*>?) : this(activity, callback)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.compressedPaths.clear()

        activity.attachmentPaths.forEachIndexed { index, originalPath ->
            // Skipped when the index equals the last index of the path string
            if (index == originalPath.lastIndex) return@forEachIndexed
            val file = File(originalPath)
            // Integer division truncates: 1,500,000 bytes gives 1 and is compressed, while
            // 1,048,575 bytes gives 0 and is kept.
            val sizeInMB = file.length() / 1024 / 1024

            if (sizeInMB >= 1) {
                try {
                    val compressed = Compressor.compress(activity, file)
                    activity.compressedPaths.add(compressed.absolutePath)
                } catch (e: Exception) {
                    activity.compressedPaths.add(originalPath)
                }
            } else {
                activity.compressedPaths.add(originalPath)
            }
        }

        callback()
    }
}
