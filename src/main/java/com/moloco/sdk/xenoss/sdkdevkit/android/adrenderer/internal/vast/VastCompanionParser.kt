package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompanionAd
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Parses [XmlPullParser] to [CompanionAd] list.
 */
internal suspend fun XmlPullParser.parseCompanions(companions: ArrayList<CompanionAd>) {
    // Throws CancellationException if the calling coroutine was cancelled.
    currentCoroutineContext().ensureActive()

    // Go to the first event in stream
    if (isStartDocument) nextTag()

    // Nothing to read, e.g. end of the document has reached
    if (eventType == XmlPullParser.END_DOCUMENT) return

    // Iteration has to start at a START_TAG event
    if (!isStartTag) throw XmlPullParserException(
        "iterateCurrentTagEvents call is allowed only for START_TAG event"
    )
    // Direct children sit exactly one level below this depth, and deeper events are skipped.
    val initialDepth = depth
    do {
        // Only the current tag and its direct children are processed
        when (depth - initialDepth) {
            0 -> {
                when {
                    isStartTag -> {
                        // Nothing to read from the root tag itself
                    }

                    isText -> {
                        text.takeUnless { it.isNullOrBlank() }?.trim()
                    }

                    // Returns with the parser left on this tag's own END_TAG.
                    isEndTag -> return
                }
            }
            1 -> {
                // Choose specific entity based on tag type
                if (isStartTag) {
                    // Every Companion child with a non-null result is appended in document order.
                    // Other child tags are ignored.
                    when (name) {
                        "Companion" -> readAdPod()?.also(companions::add)
                    }
                }
            }
        }

        // Move through the reading stream
        next()
    } while (depth >= initialDepth)
}
