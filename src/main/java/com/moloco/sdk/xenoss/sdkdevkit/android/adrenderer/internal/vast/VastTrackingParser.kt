package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Tracking
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the children of the current tag and appends every <Tracking> entry to the provided trackings list.
 *
 * This loop will exhaust all content until the closing tag of the current element.
 *
 * @param trackings the list; model objects from the parsing are appended to this list.
 */
internal suspend fun XmlPullParser.parseTrackingSection(
    trackings: ArrayList<Tracking>,
) {
    coroutineContext.ensureActive()
    if (nextIfStartDocument()) nextTag()
    if (eventType == XmlPullParser.END_DOCUMENT) return
    // Callers must position the parser on the opening tag; any other event is rejected.
    if (!isStartTag) throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    val rangeDepth = depth
    while (depth >= rangeDepth) {
        // Only direct children are inspected. Other children and everything nested below them are
        // passed over one event at a time.
        when (depth - rangeDepth) {
            0 -> {
                if (isStartTag) {
                    // 진입 시점
                } else if (isText && !text.isNullOrBlank())
                    text.trim()
                        .toString()
                else if (isEndTag) { // Closing the tag we entered at.
                    // 종료 시점
                    return
                }
            }
            1 -> {
                if (isStartTag) {
                    // A null result from readTracking is dropped rather than appended.
                    when (name) {
                        "Tracking" -> readTracking()?.let { trackings.add(it) }
                        else -> {}
                    }
                }
            }
        }
        next()
    }
}
