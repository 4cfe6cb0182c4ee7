/*
 * Reads the VAST root element from an XmlPullParser into caller-supplied holders: the version
 * attribute, the text of a child Error, and one entry per child Ad. It uses the same
 * depth-relative walk as the companion parser, checking cancellation once before it begins.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun CoroutineScope.parseVastRoot(
    parser: XmlPullParser,
    versionHolder: Ref.ObjectRef<String?>,
    errorHolder: Ref.ObjectRef<String?>,
    ads: ArrayList<Ad>
) {
    ensureActive()
    if (parser.isStartDocument()) {
        parser.nextTag()
    }
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }
    if (!parser.isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // Relative depth 0 is the root itself and 1 is its direct children; deeper events are passed
    // over.
    val currentDepth = parser.depth
    do {
        // 0: the element itself, 1: its direct children
        when (parser.depth - currentDepth) {
            0 -> {
                when {
                    parser.isStartTag -> {
                        versionHolder.element = parser.attributeOrNull("version")
                    }
                    else -> {
                        val safeParsedString = (if (parser.isText) parser.text else null)?.takeIf { it.isNotBlank() }?.let { parser.text.trim() }
                    }
                }
                // At depth 0 any end tag is the root's own closing tag, so returning leaves the
                // parser positioned on it.
                if (parser.isEndTag) {
                    return
                }
            }
            1 -> {
                if (parser.isStartTag) {
                    // A repeated Error overwrites the earlier one, and Ad entries are appended in
                    // document order, skipping those where the helper returns null.
                    when (parser.name) {
                        "Error" -> errorHolder.element = parser.readText()
                        "Ad" -> parser.readCompanionAds()?.let { ads.add(it) }
                    }
                }
            }
        }
        // Advances one event; the depth check ends the loop if the parser leaves the root without
        // reaching the return above.
        parser.next()
    } while (parser.depth >= currentDepth)
}
