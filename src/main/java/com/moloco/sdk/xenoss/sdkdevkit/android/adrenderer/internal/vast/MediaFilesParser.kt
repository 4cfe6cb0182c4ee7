/*
 * Collects the MediaFile entries of a VAST MediaFiles element from a pull parser positioned on its
 * start tag, walking by depth relative to that tag. Only direct children named MediaFile are read,
 * and the walk stops at the element's end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Walks the children of the current MediaFiles element and collects every MediaFile that could be read.
internal suspend fun XmlPullParser.parseMediaFiles(
    scope: CoroutineScope,
    mediaFiles: MutableList<MediaFile?>
) {
    scope.ensureActive()
    if (isStartDocument(this)) nextTag()
    if (eventType == XmlPullParser.END_DOCUMENT) return
    // After an initial start-document event is skipped, any event other than a start tag is
    // rejected.
    if (!isStartTag(this)) throw XmlPullParserException(
        "iterateCurrentTagEvents call is allowed only for START_TAG event"
    )
    val startDepth = depth
    while (depth >= startDepth) {
        when(depth - startDepth) {
            0 -> {
                when {
                    isStartTag(this) -> {}
                    isText(this) && !text.isNullOrBlank() -> {
                        text.trim()
                    }
                    isEndTag(this) -> {
                        return
                    }
                }
            }
            1 -> {
                when {
                    isStartTag(this) && name == "MediaFile" -> {
                        // A null from readMediaFile is dropped, so three MediaFile children with
                        // one returning null add two entries.
                        readMediaFile()?.let(mediaFiles::add)
                    }
                }
            }
        }
        next()
    }
}
