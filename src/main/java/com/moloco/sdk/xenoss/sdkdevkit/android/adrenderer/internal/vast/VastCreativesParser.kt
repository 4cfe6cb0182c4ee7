package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Creative
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the <Creatives> content and populates the provided creatives list.
 *
 * This loop will exhaust all content until the closing </Creatives> tag.
 *
 * @param allowUnknown passed on to the parser of each <Creative>.
 * @param creatives the list; model objects from the parsing are appended to this list.
 */
internal suspend fun XmlPullParser.parseCreativesSection(
    allowUnknown: Boolean,
    creatives: ArrayList<Creative>,
) {
    // Cancellation is checked only here, before any event is read.
    coroutineContext.ensureActive()
    // A leading START_DOCUMENT is skipped, so a parser that has not yet moved can be passed in.
    if (nextIfStartDocument()) nextTag()
    if (eventType == XmlPullParser.END_DOCUMENT) return
    if (!isStartTag) throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    // This is the depth of <Creatives>. The loop stops at its closing tag or once the depth drops
    // below it.
    val rangeDepth = depth
    while (depth >= rangeDepth) {
        when (depth - rangeDepth) {
            0 -> {
                if (isStartTag) {
                    // 진입 시점
                } else if (isText && !text.isNullOrBlank())
                    text.trim()
                        .toString()
                else if (isEndTag) { // Closing the tag we entered at (<Creatives>).
                    // 종료 시점
                    return
                }
            }

            1 -> {
                if (isStartTag) {
                    when (name) {
                        "Creative" -> {
                            // A null result adds nothing, so creatives holds only the entries that
                            // were read, in document order.
                            readTrackingLinks(allowUnknown)
                                ?.let { creatives.add(it) }
                        }

                        else -> {}
                    }
                }
            }
        }
        next()
    }
}
