package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.InLineAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.WrapperAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the current tag of [XmlPullParser] into the given holders:
 * the "id" and "sequence" attributes and the first InLine or Wrapper child.
 */
internal suspend fun XmlPullParser.parseVastAd2(
    adHolder: Ref.ObjectRef<String?>,
    sequenceHolder: Ref.ObjectRef<Int?>,
    childHolder: Ref.ObjectRef<VastAd?>
) {
    // Throws CancellationException if the calling coroutine was cancelled, before the parser is
    // moved.
    currentCoroutineContext().ensureActive()

    // Go to the first event in stream
    if (isStartDocument) nextTag()

    // Nothing to read, e.g. end of the document has reached
    if (eventType == XmlPullParser.END_DOCUMENT) return

    // Iteration has to start at a START_TAG event
    if (!isStartTag) throw XmlPullParserException(
        "iterateCurrentTagEvents call is allowed only for START_TAG event"
    )
    // Events more than one level below this depth are skipped, and the loop stops once the depth
    // falls below it.
    val initialDepth = depth

    do {
        // Only the current tag and its direct children are processed
        when (depth - initialDepth) {
            0 -> {
                when {
                    isStartTag -> {
                        // A missing "sequence" attribute stays null; only a present non-numeric
                        // value, such as "abc", becomes 999.
                        adHolder.element = readAttribute("id")
                        // An unparsable sequence falls back to 999
                        sequenceHolder.element = readAttribute("sequence")?.let { it.toIntOrNull() ?: 999 }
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
                if (isStartTag && childHolder.element == null) {
                    childHolder.element = when (name) {
                        "InLine" -> readWrapperAd().let(::InLineAd)
                        "Wrapper" -> readSkipOffset()?.let(::WrapperAd)
                        else -> null
                    }
                }
            }
        }

        // Move through the reading stream
        next()
    } while (depth >= initialDepth)
}
